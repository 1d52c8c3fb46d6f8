/*
 * Reads the whole events table once in onCreate and adds one inflated dress_code_row to the
 * ll_dress_code_list container for each qualifying row, in the order the cursor returns them. The
 * dress code is rendered from HTML before the blank check, so markup with no visible text also
 * counts as blank, and a null column reads as empty through fromHtml. The cursor is closed once
 * every row has been visited.
 */
package com.dalbero.Activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.dalbero.R
import com.dalbero.Utils.CommonActivity
import com.dalbero.Utils.UtilClass
import com.dalbero.databaselibrary.DataBaseHelper

/**
 * Each event's name with its dress code; events without a dress code are left out.
 */
class DressCodeActivity : CommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dress_code_layout)
        val list = findViewById<LinearLayout>(R.id.ll_dress_code_list)
        val cursor = DataBaseHelper.getalldata(this, "events", false)
        while (cursor.moveToNext()) {
            val dress = UtilClass.fromHtml(cursor.getString(cursor.getColumnIndex("dress_code")))
            if (dress.trim().isEmpty()) continue
            val row = layoutInflater.inflate(R.layout.dress_code_row, list, false)
            row.findViewById<TextView>(R.id.tv_dress_event_name).text = cursor.getString(cursor.getColumnIndex("event_name"))
            row.findViewById<TextView>(R.id.tv_dress_code_text).text = dress
            list.addView(row)
        }
        cursor.close()
    }
}
