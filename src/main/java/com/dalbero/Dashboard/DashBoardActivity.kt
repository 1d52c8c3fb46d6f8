/*
 * Builds the dashboard's tab strip from the three day labels in dates plus Food Menu and Driver,
 * and swaps the fragment in dashboard_container whenever a tab is selected. The tabs are added
 * before the listener, so the automatic selection of the first tab is not reported, and onCreate
 * calls showTab(0) itself. The switch button starts SelectWedding.
 */
package com.dalbero.Dashboard

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.widget.Button

import com.dalbero.Fragment.DriverFragment
import com.dalbero.Fragment.EventsDetailFragment
import com.dalbero.Fragment.FoodMenuTabFragment
import com.dalbero.R
import com.dalbero.Utils.CommonActivity
import com.dalbero.login.SelectWedding

class DashBoardActivity : CommonActivity() {
    val dates = arrayListOf("7/08/18", "7/09/18", "7/10/18")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dashboard_layout)
        val tabs = findViewById<TabLayout>(R.id.dashboard_tabs)
        for (title in dates + listOf("Food Menu", "Driver")) {
            tabs.addTab(tabs.newTab().setText(title))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        findViewById<Button>(R.id.btn_switch_wedding).setOnClickListener {
            startActivity(Intent(this, SelectWedding::class.java))
        }
        showTab(0)
    }

    fun showTab(position: Int) {
        // Positions follow the tab order: 0 to 2 are the days, 3 is Food Menu, and 4 or any higher
        // position gives the Driver fragment.
        val fragment: Fragment = when (position) {
            // The fragment gets both its index and the whole dates list; for example, the second
            // tab passes 1.
            0, 1, 2 -> EventsDetailFragment.newInstance(position, dates)
            3 -> FoodMenuTabFragment()
            else -> DriverFragment.newInstance(0)
        }
        supportFragmentManager.beginTransaction().replace(R.id.dashboard_container, fragment).commit()
    }
}
