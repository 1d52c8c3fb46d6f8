package com.dalbero.login

import android.Manifest
import android.support.v4.app.ActivityCompat
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast

import com.dalbero.Font.EditTextRobot
import com.dalbero.Font.TextViewRegular
import com.dalbero.R
import com.dalbero.constants.SessionManager

/**
 * Launcher: the phone form. The answers are handled by SelectWedding (permission grant -> login,
 * weddings dialog, chk_otp, download, dashboard).
 */
class LoginActivity : SelectWedding() {

    override fun initialize() {
        setContentView(R.layout.activity_login)
        findViewById<TextViewRegular>(R.id.tv_title_toolbar).text = "Login"
        findViewById<LinearLayout>(R.id.ll_main).visibility = View.VISIBLE
        setTypeFace()
        findViewById<Button>(R.id.btn_login).setOnClickListener {
            val phone = findViewById<EditTextRobot>(R.id.edtTxtUserName).text.toString().trim()
            if (phone == "") {
                Toast.makeText(this, "Please enter phone number", Toast.LENGTH_SHORT).show()
            } else {
                usertype = if (findViewById<RadioButton>(R.id.radiospouse).isChecked) 2 else 1
                // chk_otp sends the session email as phone; until the download it is the typed phone
                SessionManager.setEmail(this, phone)
                SessionManager.setWeddingid(this, "") // else the wedding of the last login is "Already selected"
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }
        }
    }
}
