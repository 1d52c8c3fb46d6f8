/*
 * Builds a tab strip of three day labels for the food menu and keeps one child
 * FoodMenuDetailsFragmentCopy in foodmenu_day_container for the chosen day. Tab selection and the
 * first showing both go through showDay. showDay writes the position to the shared companion field
 * before it replaces the child, so the field already holds the new day when the child is created.
 */
package com.dalbero.Fragment

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalbero.R

/**
 * One tab per day; each shows FoodMenuDetailsFragmentCopy for that day. date_position is the day
 * on screen, which the lunch/dinner buttons of the child read.
 */
class FoodMenuTabFragment : Fragment() {

    companion object {
        /**
         * Lives in the companion object, so it is process-wide rather than per instance, and a
         * second FoodMenuTabFragment would overwrite the first one's value.
         */
        var date_position = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.foodmenu_tabs, container, false)
        val tabs = view.findViewById<TabLayout>(R.id.foodmenu_day_tabs)
        for (day in arrayOf("7/08/18", "7/09/18", "7/10/18")) {
            tabs.addTab(tabs.newTab().setText(day))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showDay(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first tab is selected when it is added, before the listener exists, so day 0 has to
        // be shown here; the container exists once the view has been created.
        showDay(0)
    }

    fun showDay(position: Int) {
        date_position = position
        // replace removes the previous day's fragment, so the container holds one day's details at
        // a time.
        childFragmentManager.beginTransaction()
            .replace(R.id.foodmenu_day_container, FoodMenuDetailsFragmentCopy.newInstance(position)).commit()
    }
}
