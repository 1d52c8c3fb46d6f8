/*
 * Lets a user switch to another wedding. It also runs the login and database-download steps that
 * follow. initialize hides the login form and reads the local "weddings" table into arrayList,
 * then shows a radio-button dialog of those entries. Confirming a choice calls checkotp, which
 * sends a "chk_otp" request with this activity as the OnResponse callback, so the reply comes back
 * through onSucces. A reply carrying the "Logged in successfully." message stores the user's
 * details and downloads wedd.db before opening the dashboard. Other replies can refill arrayList
 * and show the dialog again, call checkotp directly, or show a toast.
 */
package com.dalbero.login

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.support.v4.widget.CompoundButtonCompat
import android.support.v7.widget.AppCompatRadioButton
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.androidnetworking.interfaces.DownloadProgressListener
import com.dinuscxj.progressbar.CircleProgressBar
import com.dalbero.Dashboard.DashBoardActivity
import com.dalbero.Font.EditTextRobot
import com.dalbero.Font.TextViewRegular
import com.dalbero.R
import com.dalbero.Utils.CommonActivity
import com.dalbero.Utils.CustomDialogue
import com.dalbero.Utils.InternetChecker
import com.dalbero.constants.SessionManager
import com.dalbero.databaselibrary.DataBaseHelper
import com.dalbero.model.WeedingList
import com.dalbero.retrofit.OnResponse
import com.dalbero.retrofit.UniversalApiResponse

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Acts as both the screen and the OnResponse listener, so the replies to checkotp and to the login
 * request sent from onRequestPermissionsResult all arrive in onSucces or onError here.
 */
open class SelectWedding : CommonActivity(),
    OnResponse {
    lateinit var context: Context
    /**
     * Reassigned for every button built in showSelectWeddingDialog and again in its change
     * listener, so it only holds the most recently touched button.
     */
    internal var radioButton: AppCompatRadioButton? = null
    /**
     * Read only in callIntent, where a value of 2 stores the spouse flag as true and any other
     * value stores it as false.
     */
    var usertype = 1
    /**
     * An empty string means nothing is chosen yet. The order button checks for this. The field
     * outlives each dialog, so an earlier choice carries over into a dialog shown again from
     * onSucces.
     */
    var selectedWeddingId = ""
    /**
     * Set from "file_path" in onSucces just before download_url reads it. Calling download_url
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var dbURL: String
    internal lateinit var mProgressDialog : ProgressDialog


    /**
     * Options for the wedding dialog. Each entry's position is also the view id of its radio
     * button, so the list must not be reordered or refilled between building the dialog and
     * reading a selection.
     */
    internal var arrayList: ArrayList<WeedingList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before initialize, which uses context for the ProgressDialog and the
        // database query.
        context = this
        initialize()
        // Looked up after initialize because the layout only exists once initialize has called
        // setContentView.
        val tvForgot = findViewById<TextViewRegular>(R.id.tv_forgot)
        tvForgot.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Open so a subclass can replace the whole setup, including the layout and the initial dialog.
     */
    open fun initialize() {
        setContentView(R.layout.activity_login)
        val toolbarTitle = findViewById<TextViewRegular>(R.id.tv_title_toolbar)
        toolbarTitle.text = "Switch Shaadi"
        val back = findViewById<ImageView>(R.id.nav_open_img)
        back.setImageResource(R.drawable.abc_ic_ab_back_material)
        back.setOnClickListener { finish() }
        val ll_main = findViewById<LinearLayout>(R.id.ll_main)
        // INVISIBLE hides the login form but keeps its space in the layout. The dialog is the
        // visible interface.
        ll_main.visibility = View.INVISIBLE
        mProgressDialog = ProgressDialog(context)
        mProgressDialog.setMessage("Please wait while downloading")
        mProgressDialog.isIndeterminate = false
        mProgressDialog.max = 100
        mProgressDialog.setCanceledOnTouchOutside(false)
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        setTypeFace()
        val cursor = DataBaseHelper.getlocal(context, "weddings", false)
        cursor.moveToFirst()
        // Cleared first so calling this again does not duplicate entries.
        arrayList.clear()
        // Runs cursor.count times from the first row. With zero rows the range 1..0 is empty, so
        // the dialog shows no options.
        for (i in 1..cursor.count) {
            val typemodel = WeedingList()
            typemodel.id = cursor.getString(cursor.getColumnIndex("id"))
            typemodel.name = cursor.getString(cursor.getColumnIndex("title"))
            arrayList.add(typemodel)
            cursor.moveToNext()

        }
        cursor.close()
        // The dialog sizes itself from window.peekDecorView() width and height. The 200 ms delay
        // lets the first layout pass run before those sizes are read.
        Handler().postDelayed({
            showSelectWeddingDialog("")
        }, 200)
    }

    fun setTypeFace() {
        // createFromAsset throws if the font file is missing from the assets.
        val typeFace = Typeface.createFromAsset(assets, "RobotoSlab-Regular.ttf")
        val spouse = findViewById<RadioButton>(R.id.radiospouse)
        spouse.typeface = typeFace
        val eoMember = findViewById<RadioButton>(R.id.radioeomember)
        eoMember.typeface = typeFace
    }


    /**
     * Chooses a path by the exact "msg" text, then by "status". With status 1, a "weddings" array
     * of 3 entries rebuilds arrayList and reopens the dialog. An array of 1 entry skips the dialog
     * and calls checkotp with that entry's login_id. Any other status shows the server's message
     * as a toast.
     */
    override fun onSucces(response: Response<ResponseBody>) {
        // Hidden first so the progress indicator closes even when parsing below throws. A null
        // body fails at the !! and is only printed.
        hideProgressBAr()
        try {
            val responseText = response.body()!!.string()
            Log.e("TAG", responseText)
            var jObject = JSONObject(responseText)
            if (jObject.getString("msg") == "Logged in successfully.") {
                var em_id = findViewById<EditTextRobot>(R.id.edtTxtUserName)
                // The stored email is replaced only when the field is not blank.
                if (em_id.text.toString().trim() != "") SessionManager.setEmail(context, em_id.text.toString().trim())
                dbURL = jObject.getString("file_path")
                SessionManager.setUserType(this, "eo")
                download_url()
            } else{
                if(jObject.getInt("status")==1) {
                    try {
                        var jsonArray = jObject.getJSONArray("weddings")
                        if (jsonArray.length() > 1) {
                            arrayList.clear()
                            // Runs from 1 to length and reads index i - 1, so with 3 entries it
                            // reads indices 0, 1, 2.
                            for (i in 1..jsonArray.length()) {
                                val typemodel = WeedingList()
                                val jobj = jsonArray.getJSONObject(i - 1)
                                typemodel.id = jobj.getString("login_id")
                                typemodel.name = jobj.getString("title")
                                arrayList.add(typemodel)

                            }
                            val otp=jObject.getString("otp")
                            showSelectWeddingDialog(otp)
                        }else{
                            val jobj=jsonArray.getJSONObject(0)
                            val otp=jObject.getString("otp")
                            val loginid=jobj.getString("login_id")
                            checkotp(otp,loginid)

                        }
                    }catch (e:Exception){
                        val otp=jObject.getString("otp")
                        checkotp(otp,"")
                    }

                }else{
                    Toast.makeText(this,jObject.getString("msg"),Toast.LENGTH_SHORT).show()

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Stores weddingid in the session before sending. Builds {"method":"chk_otp","data":{phone,
     * login_id, device_token, device_type}}, where phone is the stored email. When offline it only
     * shows a custom dialog and stores nothing.
     */
    fun checkotp(otpvalue: String,weddingid:String) {
        if (InternetChecker.isNetworkAvailable(this@SelectWedding)) {
            SessionManager.setWeddingid(context,weddingid)
            val requestData = JSONObject()
            requestData.put("method", "chk_otp")
            val data = JSONObject()
            data.put("phone", SessionManager.getEmail(context))
            data.put("login_id",weddingid)
            data.put("device_token", SessionManager.getFcm(context))
            data.put("device_type", "android")
            requestData.put("data", data)
            Log.e("requestData", requestData.toString())
            showProgressBAr()
            UniversalApiResponse().apicall(this@SelectWedding, this, requestData.toString())
        } else {
            CustomDialogue.shoecustomdialoue(this@SelectWedding, "", "")
        }
    }

    /**
     * Only closes the progress indicator. The user sees no message, and the screen stays as it is.
     */
    override fun onError(error: String?) {
        hideProgressBAr()

    }

    /**
     * On request code 1, a granted result sends a "login" request. It uses the phone typed in
     * edtTxtUserName, and its reply reaches onSucces. A denial is only logged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("--per","permission")
                    var requestData = JSONObject()
                    requestData.put("method", "login")
                    var data = JSONObject()
                    var em_id = findViewById<EditTextRobot>(R.id.edtTxtUserName)
                    data.put("phone", em_id.text.toString().trim())
                    data.put("device_id", "android")
                    data.put("device_token", SessionManager.getFcm(this@SelectWedding))
                    requestData.put("data", data)
                    Log.e("datarequest", requestData.toString())
                    showProgressBAr()
                    UniversalApiResponse().apicall(this@SelectWedding, this,requestData.toString())
                } else if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Log.e("--per1","permission denied")
                }
                return
            }
        }
    }
    /**
     * Saves the file as <external storage>/Android/data/<package>/Wedding/wedd.db. The
     * non-cancelable dialog shows a circular progress bar. The client's connect, write and read
     * timeouts are each 100 * 60 = 6000 seconds.
     */
    internal fun download_url() {
        val filePath = Environment.getExternalStorageDirectory()
            .toString() + "/Android/data/" + application.packageName + File.separator + "Wedding"
        var path = File(filePath).absolutePath
        path = path + "/"
        Log.e("path", path)
        val pd_dialog = ProgressDialog(this@SelectWedding, R.style.CustomDialogTheme)
        pd_dialog.setCancelable(false)
        pd_dialog.show()
        pd_dialog.setContentView(R.layout.progress_layout_loading)
        val circleBar = pd_dialog.findViewById<CircleProgressBar>(R.id.solid_progress)
        val httpClient = OkHttpClient()
        val downloadClient = httpClient.newBuilder()
            .connectTimeout(100 * 60, TimeUnit.SECONDS)
            .writeTimeout(100 * 60, TimeUnit.SECONDS)
            .readTimeout(100 * 60, TimeUnit.SECONDS)
            .build()
        AndroidNetworking.download(dbURL, path, "wedd.db")
            .setTag("downloadTest")
            .setPriority(Priority.HIGH)
            .setOkHttpClient(downloadClient)
            .build()
            .setDownloadProgressListener(object : DownloadProgressListener {
                override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {
                    // Multiplies before dividing so Long math keeps the percentage: 512 of 2048
                    // bytes gives 51200 / 2048 = 25.
                    val percent = bytesDownloaded * 100 / totalBytes
                    circleBar.progress = percent.toInt()
                    Log.e("Total download", "$totalBytes - $bytesDownloaded")

                }
            })
            .startDownload(object : DownloadListener {
                // Looks up the stored email in the downloaded data and, on a match, replaces it
                // with the row's email_address. Lookup failures are only logged, and callIntent
                // runs either way.
                override fun onDownloadComplete() {
                    pd_dialog.cancel()
                    try {
                        val cursor = DataBaseHelper.getMyEmail(context, SessionManager.getEmail(context))
                        cursor.moveToFirst()
                        if (cursor.count > 0) {
                            SessionManager.setEmail(context, cursor.getString(cursor.getColumnIndex("email_address")))
                        }
                        cursor.close()
                    } catch (e:Exception){
                        Log.e("error","LoginActivity"+e.toString())
                    }
                    callIntent()
                }
                // The dialog closes and the user stays on this screen with no message.
                override fun onError(error: ANError) {
                    pd_dialog.cancel()
                    Log.e("error", "" + error.message)

                }
            })
    }
    /**
     * Builds a new non-cancelable dialog sized to 80% of the window's width and 85% of its height.
     * Its close icon finishes the whole activity. Radio button ids equal list indices, so with 3
     * weddings the ids are 0, 1, 2, and checking the second gives checkedId 1.
     */
    private fun showSelectWeddingDialog(otpvalue:String) {
        val weddingDialog = Dialog(this@SelectWedding, R.style.CustomDialogTheme)
        weddingDialog.setCancelable(false)
        weddingDialog.setContentView(R.layout.outlet_layout)
        val dlgWindow = weddingDialog.window
        dlgWindow!!.setLayout((window.peekDecorView().width * 0.8f).toInt(), (window.peekDecorView().height * 0.85f).toInt())
        val iv_close = weddingDialog.findViewById<ImageView>(R.id.iv_close)
        val llOrderNow = weddingDialog.findViewById<LinearLayout>(R.id.ll_button_order_now)
        val llTriangle = weddingDialog.findViewById<LinearLayout>(R.id.BallTrianglePath)
        val llradio = weddingDialog.findViewById<LinearLayout>(R.id.ll_radio_btn)
        // A fresh group per call, added to this dialog's container, so no buttons carry over from
        // an earlier dialog.
        val radioGroup = RadioGroup(this)
        radioGroup.setPadding(12, 12, 12, 12)
        iv_close.setOnClickListener { finish() }
        for (i in arrayList.indices) {
            val rdbparams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            radioButton = AppCompatRadioButton(this)

            // A single enabled-state entry tints the button circle with the primary color.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(
                    resources.getColor(R.color.colorPrimary)
                )
            )
            CompoundButtonCompat.setButtonTintList(radioButton!!, colorStateList)

            radioButton!!.text = arrayList[i].name
            radioButton!!.setTextColor(resources.getColor(R.color.black))
            radioButton!!.layoutParams = rdbparams
            radioButton!!.textSize=20f
            radioButton!!.typeface = Typeface.SERIF
            radioButton!!.setPadding(15, 15, 15, 15)
            // the view id doubles as the index into arrayList
            radioButton!!.id = i
            radioGroup.addView(radioButton)
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            llTriangle.setBackgroundColor(Color.parseColor("#1d569b"))
            val selectedButtonId = radioGroup.checkedRadioButtonId
            for (i in arrayList.indices) {
                radioButton = weddingDialog.findViewById(i)
            }
            // Because ids were set to indices, checkedId indexes arrayList directly.
            selectedWeddingId=arrayList[checkedId].id
            radioButton = weddingDialog.findViewById(selectedButtonId)


        }
        llradio.addView(radioGroup)

        weddingDialog.show()
        // An empty choice, or one equal to the wedding id already in the session, only shows a
        // toast. Any other choice sends checkotp and closes the dialog.
        llOrderNow.setOnClickListener {
            if(selectedWeddingId==""){
                Toast.makeText(this@SelectWedding,"Please select wedding option",Toast.LENGTH_SHORT).show()
            }
            else if(selectedWeddingId==SessionManager.getWeddingid(this)){
                Toast.makeText(this@SelectWedding,"Already selected",Toast.LENGTH_SHORT).show()

            }else {
                checkotp(otpvalue,selectedWeddingId)
                weddingDialog.dismiss()
            }
        }
    }
    /**
     * Finishes after starting the dashboard, so Back does not return here.
     */
    fun callIntent(){
        if(usertype==2){
            SessionManager.setSpouse(this,true)
        }else{
            SessionManager.setSpouse(this,false)
        }
        startActivity(Intent(this@SelectWedding, DashBoardActivity::class.java))
        finish()
    }
}
