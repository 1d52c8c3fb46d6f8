/*
 * Handles incoming push data messages by first syncing changed records from the server and then
 * either handing the text to an open chat screen or posting a system notification.
 * onMessageReceived bumps the badge count, broadcasts, and calls callapi. The sync response is
 * written to the local database before handleDataMessage runs. handleDataMessage compares the
 * payload against the companion fields to pick between an EventBus post and a notification, and
 * uses noti_type to choose the activity that the notification opens.
 */
package com.dalbero.firebase

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalbero.Activity.OfferDiscription
import com.dalbero.Dashboard.DashBoardActivity
import com.dalbero.Dashboard.EventDetailDiscriptionActivity
import com.dalbero.Utils.UtilClass
import com.dalbero.chatmodule.ChatScreen2
import com.dalbero.chatmodule.ConciergeChat
import com.dalbero.chatmodule.ExpertChatScreen
import com.dalbero.constants.SessionManager
import com.dalbero.databaselibrary.DataBaseHelper
import com.dalbero.login.LoginActivity
import com.dalbero.retrofit.ServiceGenerator

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyFirebaseMessagingService2 : FirebaseMessagingService() {

    private var notificationUtils: NotificationUtils? = null
    /**
     * Every payload, parse failure and notification attempt is written here as well as to Logcat.
     */
    internal var errorlog = ErrorLog()

    companion object {
        val TAG = "MyFirebaseMessagingService2"
        // The EventBus routing in handleDataMessage happens only while this is true; when it is
        // false, every payload becomes a notification.
        var isVisible = false
        // The companion fields openChatReceiver, openChatSender, openChatType and openChatId are
        // compared with the payload's receiver, sender, noti_type and post_id.
        var openChatReceiver: String = ""
        var openChatSender: String = ""
        var openChatType: String = ""
        var openChatId: String = ""
        var noti_type: String = ""


    }

    fun callapi(remoteMessage: RemoteMessage) {
        // This is the payload kept for the fallback in the outer catch and in onFailure. It is
        // used when the sync response cannot be read or stored, or the sync cannot be reached.
        val json = JSONObject(remoteMessage.data)
        // The request carries a method name and a data object with email, last sync date, a fixed
        // user_type "eo" and login_id, and is sent as one string with key_salt.
        val requestobject = JSONObject()
        requestobject.put("method", "sync_updated_data")
        val dataobject = JSONObject()
        dataobject.put("email", SessionManager.getEmail(this))
        dataobject.put("offline_datetime", UtilClass.getLastModifyDate(this))
        dataobject.put("user_type", "eo")
        dataobject.put("login_id", SessionManager.getWeddingid(this))
        requestobject.put("data", dataobject)

        val call = ServiceGenerator.
                getServiceWithHeader().sendRequest(requestobject.toString(), SessionManager.key_salt)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The last-modify time is taken on the response but saved only once a status "1"
                // sync is stored, so a failed one is fetched again by the next sync.
                val syncTime = UtilClass.getTime()
                try {
                    // A missing body or non-JSON text throws here, so the outer catch shows the
                    // push from the original payload.
                    val responseText = response.body().string()
                    Log.e("TAG", responseText)
                    val responseJson = JSONObject(responseText)
                    // On any status other than "1", nothing is stored, no notification is shown
                    // and the last-modify time stays unchanged.
                    if (responseJson.getString("status").equals("1")) {
                        val jsonArray = responseJson.getJSONArray("Data")
                        // If Data is empty, no broadcast or notification follows, but the
                        // last-modify time is still saved below.
                        if (jsonArray.length() > 0) {
                            for (i in 0..jsonArray.length() - 1) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                // Each element needs record, table and action. A missing key
                                // throws to the outer catch, so rows stored before it stay stored,
                                // the time is not saved and the fallback notification is shown.
                                DataBaseHelper.storeData(this@MyFirebaseMessagingService2, jsonObject.getString("record"), jsonObject.getString("table"), jsonObject.getString("action"))
                            }
                            // Sent only after all rows are stored, so receivers of this action can
                            // read the new data.
                            val intent = Intent("start.fragment.action.post")
                            baseContext.sendBroadcast(intent)
                            try {
                                val payload = JSONObject(remoteMessage.data)
                                Log.e(TAG, "push json: " + payload.toString())

                                // Only "0" leads to handleDataMessage. If "silent" is absent, the
                                // inner catch logs it, no notification is shown and the sync time
                                // is still saved.
                                if (payload.getString("silent").equals("0")) {
                                    handleDataMessage(payload)
                                }
                            } catch (e: Exception) {
                                Log.e(TAG, "Exception: " + e.message)
                                errorlog.enterErrorLog("Data Payload Error: " + e.message)
                            }
                        }
                        SessionManager.setLastModifytime(this@MyFirebaseMessagingService2, syncTime)
                    }
                } catch (ea: Throwable) {
                    // This fallback and onFailure call handleDataMessage without checking
                    // "silent".
                    handleDataMessage(json)
                    ea.printStackTrace()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                handleDataMessage(json)
            }
        })

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // Messages with an empty data map do nothing here.
        if (remoteMessage!!.data.size > 0) {
            Log.e("firebase", remoteMessage.data.toString())
            errorlog.enterErrorLog("Data Payload: " + remoteMessage.data)
            // The badge is raised for every data message, silent ones included, before the sync
            // starts.
            SessionManager.setBadgeCount(baseContext, SessionManager.getBadgeCount(baseContext) + 1)
            val intent = Intent("start.fragment.action")
            intent.putExtra("value", "")
            baseContext.sendBroadcast(intent)
            callapi(remoteMessage)

        }


    }

    /**
     * title, body, receiver, sender and noti_type are required. If any is missing, a JSONException
     * is logged and nothing is posted or shown.
     */
    private fun handleDataMessage(json: JSONObject) {
        errorlog.enterErrorLog("Data Payload Json: " + json.toString())
        try {
            val title = json.getString("title")
            val message = json.getString("body")
            val rec: String = json.getString("receiver")
            val sen = json.getString("sender")
            // "post_id" is optional and stays empty when absent.
            var id = ""
            try {
                id = json.getString("post_id")
            } catch (ar: Exception) {
                print(ar.toString())
            }
            Log.e("notitype", json.getString("noti_type"))
            // A match on both sender and receiver takes priority over noti_type. For example, with
            // sender "a", receiver "b" and an open chat of "a" to "b", the text goes to EventBus
            // and no notification is shown.
            if (isVisible && sen == openChatSender && rec == openChatReceiver) {
                EventBus.getDefault().post(Message(message))
                return
            }
            // For noti_type 3 and 4 the match is on post_id against openChatId. A payload without
            // post_id has id "" and so matches only when openChatId is also "".
            if (isVisible && json.getString("noti_type") == ("3")
                    && openChatType == "exp" && id == openChatId) {
                EventBus.getDefault().post(Message(message))
                return
            } else if (isVisible && json.getString("noti_type") == ("4")
                    && openChatType == "con" && id == openChatId) {
                EventBus.getDefault().post(Message(message))
                return
            } else {
                val resultIntent: Intent
                // Routing: 1 opens ChatScreen2, 3 ExpertChatScreen, 4 ConciergeChat, 5
                // LoginActivity, 6 OfferDiscription, 7 EventDetailDiscriptionActivity, and any
                // other value DashBoardActivity.
                if (json.getString("noti_type") == "1")
                    resultIntent = Intent(getApplicationContext(), ChatScreen2::class.java)
                else if (json.getString("noti_type") == "3")
                    resultIntent = Intent(getApplicationContext(), ExpertChatScreen::class.java)
                else if (json.getString("noti_type") == "5")
                    resultIntent = Intent(getApplicationContext(), LoginActivity::class.java)
                else if (json.getString("noti_type") == "4")
                    resultIntent = Intent(getApplicationContext(), ConciergeChat::class.java)
                else if (json.getString("noti_type") == "6")
                    resultIntent = Intent(getApplicationContext(), OfferDiscription::class.java)
                else if (json.getString("noti_type") == "7")
                    resultIntent = Intent(getApplicationContext(), EventDetailDiscriptionActivity::class.java)
                else
                    resultIntent = Intent(getApplicationContext(), DashBoardActivity::class.java)

                // In the foreground, type 5 clears the session and opens the login screen at once,
                // and the notification is still posted after it.
                if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                    if (json.getString("noti_type") == "5") {
                        // A failure to open the login screen is swallowed, so the notification
                        // below is still shown.
                        try {
                            SessionManager.clearSession(this)
                            val intent = Intent(getApplicationContext(), LoginActivity::class.java)
                            // starting an activity from a service needs a new task
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        } catch (ef: Exception) {

                        }
                    }
                    // Unlike the background path, this one does not add a "message" extra.
                    resultIntent.putExtra("rec", rec)
                    resultIntent.putExtra("sen", sen)
                    resultIntent.putExtra("id", id)
                    if (message.contains("sent you a message")) {
                        // Removes the phrase and every dot: "Sam sent you a message." becomes "Sam
                        // ", with a trailing space.
                        resultIntent.putExtra("chat_username", message.replace("sent you a message", "").replace(".", ""))
                    }
                    if (TextUtils.isEmpty("")) {
                        showNotificationMessage(applicationContext, title, message, "alex", resultIntent)
                    } else {
                        showNotificationMessageWithBigImage(applicationContext, title, message, "alex", resultIntent, "")
                    }

                    return
                }
                // In the background, type 5 only clears the session. The login screen opens only
                // when the notification is tapped.
                if (json.getString("noti_type") == "5") {
                    SessionManager.clearSession(applicationContext)
                }
                // If the message is received while the app is in background
                resultIntent.putExtra("message", message)
                resultIntent.putExtra("rec", rec)
                resultIntent.putExtra("sen", sen)
                resultIntent.putExtra("id", id)
                if (message.contains("sent you a message")) {
                    resultIntent.putExtra("chat_username", message.replace("sent you a message", "").replace(".", ""))
                }
                if (TextUtils.isEmpty("")) {
                    showNotificationMessage(applicationContext, title, message, "alex", resultIntent)
                } else { // Image is present
                    showNotificationMessageWithBigImage(applicationContext, title, message, "alex", resultIntent, "")
                }

            }
        } catch (e: JSONException) {
            Log.e(TAG, "Json Exception: " + e.message)
            errorlog.enterErrorLog("Json Exception: " + e.message)

        } catch (e: Exception) {
            Log.e(TAG, "Exception: " + e.message)
            errorlog.enterErrorLog("Exception: " + e.message)

        }

    }


    /**
     * Any exception thrown here reaches the catch blocks in handleDataMessage.
     */
    private fun showNotificationMessage(context: Context, title: String, message: String, timeStamp: String, intent: Intent) {
        notificationUtils = NotificationUtils(context)
        // The assignment replaces any flags already on the intent, so tapping the notification
        // starts the target in a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationUtils!!.showNotificationMessage(title, message, timeStamp, intent)
        errorlog.enterErrorLog("Data Payload NotificationM ")


    }


    /**
     * Unlike showNotificationMessage, this method catches its own exceptions and only logs them.
     */
    private fun showNotificationMessageWithBigImage(context: Context, title: String, message: String, timeStamp: String, intent: Intent, imageUrl: String) {
        try {
            notificationUtils = NotificationUtils(context)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            notificationUtils!!.showNotificationMessage(title, message, timeStamp, intent, imageUrl)
        } catch (ae: Exception) {
            errorlog.enterErrorLog("Data Payload NotificationBigImage " + ae.toString())
        }

    }
}
