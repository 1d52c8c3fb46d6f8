package com.dalbero.Utils

import android.app.ProgressDialog
import android.support.v7.app.AppCompatActivity

/**
 * Base of the app's screens: one progress dialog for the server calls, and the two food menu colours.
 */
open class CommonActivity : AppCompatActivity() {
    private var progressDialog: ProgressDialog? = null

    fun showProgressBAr() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog!!.setMessage("Please wait...")
            progressDialog!!.setCancelable(false)
        }
        progressDialog!!.show()
    }

    fun hideProgressBAr() {
        progressDialog?.dismiss()
    }

    companion object {
        var foodmenuprimary: String = "#1D569B"
        var secondmenuprimary: String = "#FFFFFF"
    }
}
