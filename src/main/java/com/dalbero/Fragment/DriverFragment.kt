/*
 * Shows the driver name, phone, pickup time and vehicle number of the first itinerary row from the
 * local database. onCreateView inflates the card layout, queries itinerary_details and positions
 * the cursor; onActivityCreated later fills four text views from that row and closes the cursor.
 * The shared cursor field must be set before onActivityCreated reads it.
 */
package com.dalbero.Fragment

import android.database.Cursor
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalbero.Font.TextViewRegular
import com.dalbero.Font.TextViewRegularWithout
import com.dalbero.R
import com.dalbero.databaselibrary.DataBaseHelper

class DriverFragment : Fragment() {

    /**
     * Set in onCreateView and closed in onActivityCreated; reading it before onCreateView runs
     * throws, since it is lateinit.
     */
    lateinit var cursor: Cursor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.driveritinerary, container, false);
        ViewCompat.setElevation(view, 50.0f)
        cursor = DataBaseHelper.getalldata(activity, "itinerary_details", false)
        // Moves to the first row; onActivityCreated shows only that row, and nothing when the
        // table is empty.
        cursor.moveToFirst()

        return view
    }

    companion object {
        private const val ARG_POSITION = "position"
        /**
         * Stores position in the arguments Bundle under ARG_POSITION, so the value is kept when
         * the fragment is recreated.
         */
        fun newInstance(position: Int): DriverFragment {
            val driverfragment = DriverFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            driverfragment.arguments = args
            return driverfragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On an empty table no text is set, but the cursor is still closed below.
        if (cursor.count > 0) {
            (view!!.findViewById<TextViewRegular>(R.id.tv_driver_name)).text =
                cursor.getString(cursor.getColumnIndex("driver_name"))
            (view!!.findViewById<TextViewRegular>(R.id.tv_driver_contact)).text =
                cursor.getString(cursor.getColumnIndex("driver_phone"))
            (view!!.findViewById<TextViewRegularWithout>(R.id.tv_pickup_time)).text =
                cursor.getString(cursor.getColumnIndex("pickup_time"))
            (view!!.findViewById<TextViewRegularWithout>(R.id.tv_vechicle_no)).text =
                cursor.getString(cursor.getColumnIndex("vehicle_no"))
        }
        // Runs in both branches, so each new view creation opens a fresh query.
        cursor.close()
    }


}
