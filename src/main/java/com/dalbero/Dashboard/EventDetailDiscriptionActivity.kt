/*
 * Shows one event's details and lets the user set an RSVP with a guest count, which is sent to a
 * server. The screen is filled from an EventsModel passed in the "model" extra or, if that path
 * throws, from the local database row found by the "id" extra. After either path, init reads the
 * stored RSVP for event_id to set the banner, isGoing and guestcount. The inline icons and the
 * bottom sheet from showGuestsBottomSheet change those fields, redraw the banner and call
 * updateRsvp, whose request answers through onSucces or onError. A successful reply's Data rows
 * are written back into the local database.
 */
package com.dalbero.Dashboard

import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalbero.R
import com.dalbero.Utils.CommonActivity
import com.dalbero.Utils.InternetChecker
import com.dalbero.Utils.UtilClass
import com.dalbero.constants.SessionManager
import com.dalbero.databaselibrary.DataBaseHelper
import com.dalbero.model.EventsModel
import com.dalbero.retrofit.OnResponse
import com.dalbero.retrofit.UniversalApiResponse

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.events_disription.*

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Serves as its own OnResponse, so the UniversalApiResponse call made in updateRsvp reports back
 * to onSucces and onError on this same instance.
 */
class EventDetailDiscriptionActivity : CommonActivity(), OnResponse {

    /**
     * isGoing and guestcount mirror the RSVP shown on screen. event_id comes from the model or the
     * "id" extra, and both the RSVP lookup and updateRsvp use it.
     */
    var isGoing: Boolean = false
    var guestcount: Int = 0
    var event_id: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup happens in init; the RSVP fields are rebuilt from the database each time
        // rather than restored from savedInstanceState.
        init()
    }

    fun init() {
        setContentView(R.layout.events_disription)
        tv_title_toolbar.setText("Event Details")
        nav_open_img.setImageResource(R.drawable.abc_ic_ab_back_material)
        nav_open_img.setOnClickListener {
            finish()
        }
        // Tapping the going icon only opens the guest sheet; the request goes out when the user
        // confirms inside that sheet.
        img_u_r_g.setOnClickListener {
            isGoing = true
            showGuestsBottomSheet()
        }
        // Not going is sent at once with zero adults and status 0, but the guestcount field keeps
        // its value here, unlike the sheet's not-going icon, which zeroes it.
        img_u_r_n_g.setOnClickListener {
            isGoing = false
            textViewAreyougoing.setText("You're not going")
            textViewChange.setVisibility(View.VISIBLE)
            textViewChange.setTextColor(Color.RED)
            img_u_r_n_g.setVisibility(View.VISIBLE)
            img_u_r_n_g.setImageResource(R.drawable.not_going_red_icn)
            img_u_r_g.setVisibility(View.GONE)
            updateRsvp(0, 0)
        }
        textViewChange.setOnClickListener {
            showGuestsBottomSheet()
        }
        // Any exception not caught by an inner try, such as a failed cast, date parse or split
        // index, leaves the model path and runs the database path in the catch below.
        try {
            // The cast throws when the extra is absent or is not an EventsModel, which sends
            // control to the database path.
            val item = intent.getSerializableExtra("model") as EventsModel
            event_id = item.event_id
            tv_title_toolbar.setText(item.event_name)
            tv_event_name.setText(item.event_name)
            // The sponsor name has its own try, so a failure here does not abandon the rest of the
            // model path.
            try {
                tv_sponsorsname.setText(item.sponsor_name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tv_discription.setText(UtilClass.fromHtml(item.description))
            try {
                // The dress code card is hidden when the HTML reduces to blank text after
                // trimming.
                if (UtilClass.fromHtml(item.dress_code).trim().toString().equals("") || UtilClass.fromHtml(item.dress_code).trim().toString().equals(null)) {
                    card_dresscode.setVisibility(View.GONE)
                } else {
                    card_dresscode.setVisibility(View.VISIBLE)
                    tv_dresscode.setText(UtilClass.fromHtml(item.dress_code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Opens location_url with ACTION_VIEW. If parsing fails, or no app can handle the
            // intent, startActivity throws and a toast is shown instead.
            tv_location.setOnClickListener() {
                try {
                    val gmmIntentUri = Uri.parse(item.location_url)
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(mapIntent)
                } catch (e: Exception) {
                    Toast.makeText(this@EventDetailDiscriptionActivity, "Unable to find location", Toast.LENGTH_LONG).show()

                }
            }
            try {
                // Emptiness is judged on the converted text, but the WebView is given the raw
                // HTML. DOM storage is enabled before the content is loaded.
                if (UtilClass.fromHtml(item.food_menu).toString().equals("") || UtilClass.fromHtml(item.food_menu).equals(null)) {
                    flexfoodmenu.setVisibility(View.GONE)
                    expandable_layout_foodmenu.setVisibility(View.GONE)
                    wv_foodmenu.setVisibility(View.GONE)
                } else {
                    flexfoodmenu.setVisibility(View.VISIBLE)
                    expandable_layout_foodmenu.setVisibility(View.VISIBLE)
                    wv_foodmenu.setVisibility(View.VISIBLE)
                    wv_foodmenu.getSettings().setDomStorageEnabled(true);
                    wv_foodmenu.reload();
                    wv_foodmenu.loadDataWithBaseURL(null, item.food_menu, "text/html; charset=utf-8", "UTF-8", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val dateFormat = SimpleDateFormat("dd/mm/yy")
            val onDate = dateFormat.parse(item.on_date)
            // from_time is split on spaces: the piece before the first space goes to
            // gettodaytomorrw, and the card is hidden when that returns empty.
            var datesplit = item.from_time.split(" ")
            if (UtilClass.gettodaytomorrw(datesplit[0]).equals(null) || UtilClass.gettodaytomorrw(datesplit[0]).equals("")) {
                card_datetime.setVisibility(View.GONE)
            } else {
                card_datetime.setVisibility(View.VISIBLE)
                tv_date.setText("${UtilClass.gettodaytomorrw(datesplit[0])}")
            }
            var datesplitfrom = item.from_time.split(" ")
            var datesplitTo = item.to_time.split(" ")
            // Shows the piece after the first space of each time. For example, values ending in "
            // 18:30" and " 22:00" give "18:30 - 22:00 Hrs". A value without a space throws here
            // and falls to the database path.
            tv_time.setText("${datesplitfrom[1]}" + " - " + "${datesplitTo[1]}" + " Hrs")
            // The location card is shown only when the model has a non-empty location string.
            if (item.location.equals(null) || item.location.equals("")) {
                card_location.setVisibility(View.GONE)
            } else {
                card_location.setVisibility(View.VISIBLE)
                tv_location.setText("${item.location}")
            }
            if (item.location.equals(null) && item.location.equals("")) {
                card_datetime.setVisibility(View.GONE)
            }

            try {
                iv_event_image.setVisibility(View.VISIBLE)
                // The event image is cached on disk with DiskCacheStrategy.ALL and drawn
                // centre-cropped without animation. A load setup error is only logged.
                Glide.with(this)
                    .load(item.image)
                    .apply(
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .centerCrop().dontTransform()
                    )
                    .into(iv_event_image)
            } catch (e: Exception) {
                Log.e("error", e.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // No model passed: load the event from the local database by id
            event_id=intent.getStringExtra("id")
            var obj_cursor: Cursor = DataBaseHelper.getEventById(this, event_id)
            // moveToFirst is called before the count check; a count of zero means no row has this
            // id.
            obj_cursor.moveToFirst()
            if (obj_cursor.count > 0) {
                tv_title_toolbar.setText(obj_cursor.getString(obj_cursor.getColumnIndex("event_name")))
                tv_event_name.setText(obj_cursor.getString(obj_cursor.getColumnIndex("event_name")))
                tv_discription.setText(
                    UtilClass.fromHtml(obj_cursor.getString(obj_cursor.getColumnIndex("description")).trim())
                )
                // Uses the same space split as the model path, with the date part before the first
                // space.
                var datesplit = obj_cursor.getString(obj_cursor.getColumnIndex("from_time")).split(" ")
                if (UtilClass.gettodaytomorrw(datesplit[0]).equals(null) || UtilClass.gettodaytomorrw(datesplit[0]).equals("")) {
                    card_datetime.setVisibility(View.GONE)
                } else {
                    card_datetime.setVisibility(View.VISIBLE)
                    tv_date.setText("${UtilClass.gettodaytomorrw(datesplit[0])}")
                }


                var datesplitfrom = obj_cursor.getString(obj_cursor.getColumnIndex("from_time")).split(" ")
                var datesplitTo = obj_cursor.getString(obj_cursor.getColumnIndex("to_time")).split(" ")
                // This path formats the times differently. "18:30" and "22:00" give "18:30 Hrs
                // 22:00 Hrs".
                tv_time.setText("${datesplitfrom[1]}" + " Hrs" + "  " + "${datesplitTo[1]}" + " Hrs")
                if (obj_cursor.getString(obj_cursor.getColumnIndex("location")).equals(null) || obj_cursor.getString(obj_cursor.getColumnIndex("location")).equals("")) {
                    card_location.setVisibility(View.GONE)
                } else {
                    card_location.setVisibility(View.VISIBLE)
                    tv_location.setText("${obj_cursor.getString(obj_cursor.getColumnIndex("location"))}")
                }

                // The listener reads location_url from the cursor only when tapped, so it relies
                // on the cursor still being open on the first row. Any failure opens a fixed map
                // URL instead of showing a toast.
                tv_location.setOnClickListener() {
                    try {
                        val gmmIntentUri =
                            Uri.parse(obj_cursor.getString(obj_cursor.getColumnIndex("location_url")))
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        startActivity(mapIntent)
                    } catch (e: Exception) {
                        val gmmIntentUri =
                            Uri.parse("https://www.google.co.in/maps/@28.6469655,77.0932634,10z")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        startActivity(mapIntent)
                    }
                }
                try {
                    // Here emptiness is tested on the raw column string, not on converted HTML
                    // text as in the model path.
                    if (obj_cursor.getString(obj_cursor.getColumnIndex("food_menu")).equals("") || obj_cursor.getString(obj_cursor.getColumnIndex("food_menu")).equals(
                            null
                        )
                    ) {
                        flexfoodmenu.setVisibility(View.GONE)
                        expandable_layout_foodmenu.setVisibility(View.GONE)
                        wv_foodmenu.setVisibility(View.GONE)
                    } else {
                        flexfoodmenu.setVisibility(View.VISIBLE)
                        expandable_layout_foodmenu.setVisibility(View.VISIBLE)
                        wv_foodmenu.setVisibility(View.VISIBLE)
                        wv_foodmenu.getSettings().setDomStorageEnabled(true);
                        wv_foodmenu.reload();
                        wv_foodmenu.loadDataWithBaseURL(
                            null,
                            obj_cursor.getString(obj_cursor.getColumnIndex("food_menu")),
                            "text/html; charset=utf-8", "UTF-8", null
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The dress code card is hidden when the converted and trimmed text is blank.
                // Otherwise it shows the converted text.
                if (UtilClass.fromHtml(obj_cursor.getString(obj_cursor.getColumnIndex("dress_code"))).trim().toString().equals("") || UtilClass.fromHtml(
                        obj_cursor.getString(
                            obj_cursor.getColumnIndex("dress_code")
                        )
                    ).trim().toString().equals(null)
                ) {
                    card_dresscode.setVisibility(View.GONE)
                } else {
                    card_dresscode.setVisibility(View.VISIBLE)
                    tv_dresscode.setText(UtilClass.fromHtml(obj_cursor.getString(obj_cursor.getColumnIndex("dress_code"))))
                }
                try {
                    // The image is loaded only when the column is non-null, and any exception from
                    // the load setup is swallowed.
                    if (obj_cursor.getString(obj_cursor.getColumnIndex("image")) != null) {
                        iv_event_image.setVisibility(View.VISIBLE)
                        Glide.with(this)
                            .load(obj_cursor.getString(obj_cursor.getColumnIndex("image")))
                            .apply(
                                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontAnimate()
                                    .centerCrop()
                                    .dontTransform()
                            )
                            .into(iv_event_image)

                    }
                } catch (e: Exception) {
                }

            } else {

                // When no row matches, the user is told, the cursor is closed and the activity is
                // asked to finish.
                Toast.makeText(this, "Event doesn't exit!", Toast.LENGTH_SHORT).show()
                obj_cursor.close()
                finish()
            }

        }
        // The RSVP lookup runs after both paths and uses whichever event_id was set. With no row,
        // isGoing and guestcount keep their defaults of false and 0.
        var obj_cursor = DataBaseHelper.getEventrsvp(this, event_id)
        if (obj_cursor.moveToFirst()) {
            var coming_status = obj_cursor.getString(obj_cursor.getColumnIndex("comming_status"))
            var guest_count = obj_cursor.getString(obj_cursor.getColumnIndex("no_adult"))
            // Only the status string "1" counts as going. Any other value, including null, shows
            // the not-going state.
            if (coming_status.equals("1")) {
                isGoing = true
                // no_adult is stored as text and parsed here. For example, "2" gives guestcount 2
                // and the banner "You're going +2". A non-numeric value would throw.
                guestcount = guest_count.toInt()
                if (guestcount != 0) {
                    textViewAreyougoing.setText("You're going +" + guestcount)
                } else {
                    textViewAreyougoing.setText("You're going")
                }

                textViewChange.setVisibility(View.VISIBLE)
                textViewChange.setTextColor(Color.RED)
                img_u_r_n_g.setVisibility(View.GONE)
                img_u_r_g.setVisibility(View.VISIBLE)
                img_u_r_g.setImageResource(R.drawable.going_green_icn)
            } else {
                isGoing = false
                textViewAreyougoing.setText("You're not going")
                textViewChange.setVisibility(View.VISIBLE)
                textViewChange.setTextColor(Color.RED)
                img_u_r_n_g.setVisibility(View.VISIBLE)
                img_u_r_n_g.setImageResource(R.drawable.not_going_red_icn)
                img_u_r_g.setVisibility(View.GONE)
            }
        }
        // The cursor is closed whether or not an RSVP row was found.
        obj_cursor.close()
    }

    /**
     * Builds a new bottom sheet on each call and edits the guestcount field directly. Plus and
     * minus taps therefore stay in the field even if the sheet is dismissed without confirming,
     * while the screen banner changes only on confirm.
     */
    fun showGuestsBottomSheet() {

        val view = layoutInflater.inflate(R.layout.bottom_sheet_guests, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.show()

        var textViewAreyougoingBottom = view.findViewById<TextView>(R.id.textViewAreyougoing)
        var layoutExistingValue = view.findViewById<LinearLayout>(R.id.layoutExistingValue)
        var layoutNew = view.findViewById<LinearLayout>(R.id.layoutNew)
        var img_u_r_g_bottom = view.findViewById<ImageView>(R.id.img_u_r_g)
        var img_u_r_n_g_bottom = view.findViewById<ImageView>(R.id.img_u_r_n_g)
        var textViewValue = view.findViewById<TextView>(R.id.textViewValue)
        var imagViewMinus = view.findViewById<ImageView>(R.id.imagViewMinus)
        var imagViewPlus = view.findViewById<ImageView>(R.id.imagViewPlus)
        var btn_Next = view.findViewById<Button>(R.id.btn_Next)
        // The sheet header starts from the current isGoing, not from the guest count.
        if (isGoing) {
            textViewAreyougoingBottom.setText("You're going")
        } else {
            textViewAreyougoingBottom.setText("You're not going")
        }

        // Both branches show the existing-value layout and hide layoutNew; only the label differs.
        if (guestcount > 0) {
            textViewValue.setText("${guestcount}" + " Guest")
            layoutExistingValue.setVisibility(View.VISIBLE)
            layoutNew.setVisibility(View.GONE)
        } else {
            textViewValue.setText("0" + " Guest")
            layoutExistingValue.setVisibility(View.VISIBLE)
            layoutNew.setVisibility(View.GONE)
        }

        // Counts never drop below zero. Starting from 2, one tap gives "1 Guest" and "You're going
        // +1", a second gives "0 Guest" and "You're going", and further taps do nothing.
        imagViewMinus.setOnClickListener() {
            if (guestcount != 0) {
                if (guestcount > 0) {
                    guestcount = guestcount - 1
                }

                if (guestcount > 0) {
                    textViewValue.setText("${guestcount}" + " Guest")
                    textViewAreyougoingBottom.setText("You're going +" + guestcount)
                } else {
                    textViewValue.setText("0" + " Guest")
                    textViewAreyougoingBottom.setText("You're going")
                }
            }
        }

        // The count has no upper bound; each tap adds one and relabels the sheet.
        imagViewPlus.setOnClickListener() {
            guestcount = guestcount + 1
            textViewValue.setText("${guestcount}" + " Guest")
            textViewAreyougoingBottom.setText("You're going +" + guestcount)
        }

        // Confirming marks the user as going, closes the sheet, redraws the screen banner and
        // sends the current guestcount with status 1.
        btn_Next.setOnClickListener() {
            isGoing = true
            dialog.dismiss()
            if (guestcount != 0) {
                textViewAreyougoing.setText("You're going +" + guestcount)
            } else {
                textViewAreyougoing.setText("You're going")
            }

            textViewChange.setVisibility(View.VISIBLE)
            textViewChange.setTextColor(Color.RED)
            img_u_r_n_g.setVisibility(View.GONE)
            img_u_r_g.setVisibility(View.VISIBLE)
            img_u_r_g.setImageResource(R.drawable.going_green_icn)
            updateRsvp(guestcount, 1)
        }
        // The sheet's going icon behaves exactly like the Next button.
        img_u_r_g_bottom.setOnClickListener {
            isGoing = true
            dialog.dismiss()
            if (guestcount != 0) {
                textViewAreyougoing.setText("You're going +" + guestcount)
            } else {
                textViewAreyougoing.setText("You're going")
            }

            textViewChange.setVisibility(View.VISIBLE)
            textViewChange.setTextColor(Color.RED)
            img_u_r_n_g.setVisibility(View.GONE)
            img_u_r_g.setVisibility(View.VISIBLE)
            img_u_r_g.setImageResource(R.drawable.going_green_icn)
            updateRsvp(guestcount, 1)
        }

        // Not going from the sheet resets guestcount to 0 before sending zero adults and status 0,
        // so a later sheet starts from zero.
        img_u_r_n_g_bottom.setOnClickListener {
            isGoing = false
            guestcount = 0
            dialog.dismiss()
            textViewAreyougoing.setText("You're not going")
            textViewChange.setVisibility(View.VISIBLE)
            textViewChange.setTextColor(Color.RED)
            img_u_r_n_g.setVisibility(View.VISIBLE)
            img_u_r_n_g.setImageResource(R.drawable.not_going_red_icn)
            img_u_r_g.setVisibility(View.GONE)
            updateRsvp(0, 0)

        }
    }

    /**
     * Parses the server reply. With status "1", each entry of the Data array is passed to
     * DataBaseHelper.storeData as its record, table and action strings, in array order, and then a
     * success toast is shown. Any other status shows the server's msg. The progress bar is hidden
     * first, so it closes even when parsing fails.
     */
    override fun onSucces(response: Response<ResponseBody>?) {
        hideProgressBAr()
        try {
            var result = response!!.body()!!.string()
            Log.e("TAG", result)
            val jsonobject: JSONObject = JSONObject(result)
            if (jsonobject.getString("status").equals("1")) {
                val jsonarray: JSONArray = jsonobject.getJSONArray("Data")
                if (jsonarray.length() > 0) {
                    // An empty Data array skips storage but still reports success.
                    for (i in 0..jsonarray.length() - 1) {
                        val row: JSONObject = jsonarray.getJSONObject(i)
                        DataBaseHelper.storeData(
                            this,
                            row.getString("record"),
                            row.getString("table"),
                            row.getString("action")
                        )
                    }
                }
                Toast.makeText(this, "Successfully Updated", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(this, jsonobject.getString("msg"), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failures only hide the progress bar and log; no toast is shown and the on-screen RSVP is not
     * rolled back.
     */
    override fun onError(error: String?) {
        hideProgressBAr()
        Log.e("error", error.toString())
    }

    /**
     * Sends the RSVP as {"method":"update_rsvp","data":{...}}. The banner has already been changed
     * by the caller before this runs. The reply arrives through onSucces or onError.
     */
    private fun updateRsvp(adultcount: Int, comingstatus: Int) {
        if (InternetChecker.isNetworkAvailable(this)) {
            var jsonobject = JSONObject()
            jsonobject.put("method", "update_rsvp")
            var jsondata = JSONObject()
            // user_phone takes SessionManager.getEmail, and login_id takes getWeddingid. no_child
            // is always the string "0".
            jsondata.put("user_phone", SessionManager.getEmail(this))
            jsondata.put("event_id", event_id)
            jsondata.put("comming_status", comingstatus)
            jsondata.put("no_adult", adultcount)
            jsondata.put("login_id", SessionManager.getWeddingid(this))
            jsondata.put("no_child", "0")
            jsondata.put("offline_datetime", SessionManager.getLastModifytime(this))
            jsonobject.put("data", jsondata)
            Log.e("datarequest", jsonobject.toString())
            // The progress bar is shown only when a request actually starts, and the response
            // callbacks hide it.
            showProgressBAr()
            UniversalApiResponse().apicall(this, this, jsonobject.toString())
        } else {
            // Without a network nothing is queued or retried. The user sees a toast, and the RSVP
            // already shown on screen stays as set.
            Toast.makeText(
                this,
                "Check your internet connection.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
