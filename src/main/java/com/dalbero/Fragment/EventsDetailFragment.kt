/*
 * Shows the events stored locally for one date and lets the user refresh them from the server with
 * a swipe. newInstance puts a list position and the date at that position into the arguments, and
 * onCreateView reads both back with !!, so creating the fragment any other way crashes. The swipe
 * sends a "sync_updated_data" request with this fragment as the callback. onSucces writes each
 * returned row to the database, queries the same date again and swaps in a new adapter. onSucces
 * and onError both stop the refresh spinner, and a radio group switches between the two lists.
 */
package com.dalbero.Fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.dalbero.Activity.DressCodeActivity
import com.dalbero.Font.ButtonRegular
import com.dalbero.R
import com.dalbero.Utils.UtilClass
import com.dalbero.adapter.CommonAdapter
import com.dalbero.constants.SessionManager
import com.dalbero.databaselibrary.DataBaseHelper
import com.dalbero.retrofit.OnResponse
import com.dalbero.retrofit.UniversalApiResponse

import java.util.ArrayList

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class EventsDetailFragment : Fragment(), OnResponse {
    /**
     * Set from the arguments in onCreateView.
     */
    private var position: Int = 0
    /**
     * This default is always replaced by the date from the arguments before any query runs.
     */
    private var dateofquery: String = "7/08/18"
    /**
     * These three are set in onCreateView and dereferenced with !! in the API callbacks, so a
     * callback that arrives after the view is gone will throw.
     */
    internal var rv_event: RecyclerView? = null
    internal var rv_offsite: RecyclerView? = null
    internal var swipeContainer: SwipeRefreshLayout? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so view is non-null here.
        view!!.findViewById<ButtonRegular>(R.id.tv_dresscode)
                .setBackgroundColor(UtilClass.getThemeAccentColor(activity))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.eventdetailoffsite, container, false)
        ViewCompat.setElevation(view, 50f)
        // arguments!! throws if the fragment was not built through newInstance.
        position = arguments!!.getInt(ARG_POSITION)
        dateofquery = arguments!!.getString(DATE_KEY)
        rv_event = view.findViewById<RecyclerView>(R.id.rv_event)
        rv_offsite = view.findViewById<RecyclerView>(R.id.rv_offsite)

        val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup)
        val radioEvents = view.findViewById<RadioButton>(R.id.radioButtonveg)
        val radioOffsite = view.findViewById<RadioButton>(R.id.radioButtonnonveg)
        // The events button starts in the selected color, matching the events list shown first.
        radioEvents.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
        swipeContainer = view.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)


        swipeContainer!!.setOnRefreshListener {
            // The request is sent only while the spinner is showing; its result comes back in
            // onSucces or onError.
            if (swipeContainer!!.isRefreshing) {
                val requestobject = JSONObject()
                requestobject.put("method", "sync_updated_data");
                val dataobject = JSONObject()
                dataobject.put("email", SessionManager.getEmail(activity))
                dataobject.put("login_id", SessionManager.getWeddingid(activity))
                dataobject.put("user_type", SessionManager.getUserType(activity))
                dataobject.put("offline_datetime", UtilClass.getLastModifyDate(activity))
                requestobject.put("data", dataobject)
                Log.e("datarequest", requestobject.toString())
                // Passing this fragment as the callback is what lets onSucces refill rv_event and
                // stop the spinner.
                UniversalApiResponse().apicall(activity, this@EventsDetailFragment, requestobject.toString())
            }
        }
        swipeContainer!!.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light)

        val tv_dresscode = view.findViewById<TextView>(R.id.tv_dresscode)
        tv_dresscode.setOnClickListener { startActivity(Intent(activity, DressCodeActivity::class.java)) }

        rv_event!!.layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration = DividerItemDecoration(rv_event!!.context,
                DividerItemDecoration.VERTICAL)
        val customDivider = ContextCompat.getDrawable(activity!!, R.drawable.custom_divider)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(customDivider!!)
        rv_event!!.addItemDecoration(dividerItemDecoration);
        rv_offsite!!.layoutManager = LinearLayoutManager(activity)
        // The date is wrapped in % on both sides for both query arguments, so "7/08/18" becomes
        // "%7/08/18%".
        var eventdata = DataBaseHelper.getEventDate(activity, "%$dateofquery%", "%$dateofquery%")
        val adapter = CommonAdapter(activity, eventdata, R.layout.events_short_adapter, "events_adapter", null, null, null)
        rv_event!!.adapter = adapter
        // Each branch shows one list, hides the other and swaps the two button colors; any other
        // checkedId changes nothing.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioButtonveg -> try {
                    rv_event!!.visibility = View.VISIBLE
                    rv_offsite!!.visibility = View.GONE
                    radioEvents.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
                    radioOffsite.setTextColor(ContextCompat.getColor(activity!!, R.color.textcolorprofile))
                } catch (e: Exception) {
                }
                R.id.radioButtonnonveg -> try {
                    rv_event!!.visibility = View.GONE
                    rv_offsite!!.visibility = View.VISIBLE
                    radioOffsite.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
                    radioEvents.setTextColor(ContextCompat.getColor(activity!!, R.color.textcolorprofile))
                } catch (e: Exception) {
                }
            }
        }
        return view
    }

    override fun onSucces(response: Response<ResponseBody>) {
        try {
            // A null body, a body that is not JSON or a missing key throws here or below, and the
            // catch only prints the stack trace.
            val jsonObject = JSONObject(response.body()!!.string())
            if (jsonObject.getString("status") == "1") {
                val jsonArray = jsonObject.getJSONArray("Data")
                // An empty Data array leads to no database writes and no adapter rebuild, so the
                // current list stays.
                if (jsonArray.length() > 0) {
                    (0..(jsonArray.length() - 1)).forEach {
                        val row = jsonArray.getJSONObject(it)
                        // Rows are stored in array order, each with its own record, table and
                        // action strings.
                        DataBaseHelper.storeData(activity, row.getString("record"),
                                row.getString("table"),
                                row.getString("action"))
                    }
                    var eventdata = DataBaseHelper.getEventDate(activity, "%$dateofquery%", "%$dateofquery%")
                    val adapter = CommonAdapter(activity, eventdata, R.layout.events_short_adapter, "events_adapter", null, null, null)
                    // A fresh adapter over the new query result replaces the old one rather than
                    // updating it in place.
                    rv_event!!.adapter = adapter
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This check sits outside the try, so the spinner stops even when parsing failed.
        if (swipeContainer!!.isRefreshing) {
            swipeContainer!!.setRefreshing(false)
        }
    }

    override fun onError(error: String) {
        // Only the spinner is stopped; the list keeps its existing data.
        if (swipeContainer!!.isRefreshing) {
            swipeContainer!!.setRefreshing(false)
        }
    }

    companion object {
        private val ARG_POSITION = "position"
        private val DATE_KEY = "fetchdate"
        /**
         * position must be a valid index into list or list.get throws; for example, position 2
         * with three dates stores the third date.
         */
        fun newInstance(position: Int, list: ArrayList<String>): EventsDetailFragment {
            val fragment = EventsDetailFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            args.putString(DATE_KEY, list.get(position))
            fragment.arguments = args
            return fragment
        }
    }
}
