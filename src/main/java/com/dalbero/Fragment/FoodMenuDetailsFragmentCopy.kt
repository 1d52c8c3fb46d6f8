/*
 * Shows one day's food menu as HTML in a web view, with Lunch and Dinner labels choosing the meal
 * and a veg/non-veg radio group choosing which stored HTML to show. newInstance puts a tab
 * position in the arguments, and onCreateView turns it into a date pattern and loads lunch through
 * getData. getData reads the first matching database row into vegdata and nonvegdata, shows the
 * veg HTML and checks the veg button. The radio listener then switches between those two cached
 * strings without querying again, while Lunch and Dinner taps query again using
 * FoodMenuTabFragment.date_position.
 */
package com.dalbero.Fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.dalbero.R
import com.dalbero.Utils.CommonActivity
import com.dalbero.databaselibrary.DataBaseHelper

@SuppressLint("ValidFragment")
class  FoodMenuDetailsFragmentCopy : Fragment() {
    /**
     * Assigned in onCreateView but not otherwise used here.
     */
    internal var tv_food_menus: TextView? = null
    /**
     * Null until onCreateView runs; getData dereferences it with !!, so it must only be called
     * after the view is inflated.
     */
    internal var wv: WebView?=null
    private var position: Int = 0
    lateinit var radiogrp:RadioGroup
    /**
     * HTML for the veg and non-veg menus, replaced only when getData finds a row, so a query with
     * no match leaves the previous meal's HTML in place.
     */
    var vegdata:String = ""
    var nonvegdata:String = ""
    /**
     * Set only when getData finds a row; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mealname:String

    companion object {
        private const val ARG_POSITION = "position"
        /**
         * The only place the position argument is written; creating the fragment another way
         * leaves arguments null and makes onCreateView fail.
         */
        fun newInstance(position: Int): FoodMenuDetailsFragmentCopy {
            val fragment = FoodMenuDetailsFragmentCopy()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fmenu = inflater.inflate(R.layout.foodmenufragment, container, false)
        ViewCompat.setElevation(fmenu, 50f)

        tv_food_menus = fmenu.findViewById(R.id.tv_food_menus)
        wv =  fmenu.findViewById(R.id.wv)
        radiogrp =  fmenu.findViewById(R.id.radioGroup)
        val radioveg: RadioButton = fmenu.findViewById(R.id.radioButtonveg)
        val radiononveg = fmenu.findViewById<RadioButton>(R.id.radioButtonnonveg)
        val tv_nofood = fmenu.findViewById<TextView>(R.id.tv_nofood)
        val ll_foodmenu = fmenu.findViewById<LinearLayout>(R.id.ll_foodmenu)
        val txtLunch = fmenu.findViewById<TextView>(R.id.txtLunch)
        val txtDinner = fmenu.findViewById<TextView>(R.id.txtDinner)
        // LIKE pattern matching the menu date
        var date ="%7/8/18%"

        // Position 0, 1 or 2 picks one of three patterns; any other value keeps the default
        // pattern above.
        position = arguments!!.getInt(ARG_POSITION)
        when (position) {
            0 -> date = "%7/08/18%"
            1 -> date = "%7/09/18%"
            2 -> date = "%7/10/18%"
        }

        getData(date,"lunch",fmenu)

        // The selected label gets the foodmenuprimary background with secondmenuprimary text, and
        // the other label gets the reverse; Color.parseColor throws if either string is not a
        // valid colour.
        txtLunch.setBackgroundColor(Color.parseColor(CommonActivity.foodmenuprimary))
        txtLunch.setTextColor(Color.parseColor(CommonActivity.secondmenuprimary))
        txtDinner.setBackgroundColor(Color.parseColor(CommonActivity.secondmenuprimary))
        txtDinner.setTextColor(Color.parseColor(CommonActivity.foodmenuprimary))

        txtLunch.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {

                txtLunch.setBackgroundColor(Color.parseColor(CommonActivity.foodmenuprimary))
                txtLunch.setTextColor(Color.parseColor(CommonActivity.secondmenuprimary))
                txtDinner.setBackgroundColor(Color.parseColor(CommonActivity.secondmenuprimary))
                txtDinner.setTextColor(Color.parseColor(CommonActivity.foodmenuprimary))

                // This uses the tab fragment's shared date_position, not this fragment's own
                // position, and date is a captured var, so an out-of-range value reuses the
                // pattern from the last tap.
                when (FoodMenuTabFragment.date_position) {
                    0 -> date = "%7/08/18%"
                    1 -> date = "%7/09/18%"
                    2 -> date = "%7/10/18%"
                }

                getData(date,"lunch",fmenu)
            }

        })

        txtDinner.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {

                // Same colour swap as the lunch handler, with Dinner as the selected label.
                txtLunch.setBackgroundColor(Color.parseColor(CommonActivity.secondmenuprimary))
                txtLunch.setTextColor(Color.parseColor(CommonActivity.foodmenuprimary))
                txtDinner.setBackgroundColor(Color.parseColor(CommonActivity.foodmenuprimary))
                txtDinner.setTextColor(Color.parseColor(CommonActivity.secondmenuprimary))

                when (FoodMenuTabFragment.date_position) {
                    0 -> date = "%7/08/18%"
                    1 -> date = "%7/09/18%"
                    2 -> date = "%7/10/18%"
                }

                getData(date,"dinner",fmenu)
            }

        })

        radioveg.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
        // The same settings are set again in getData before each load.
        wv!!.settings.useWideViewPort=true
        wv!!.settings.loadWithOverviewMode=true
        wv!!.settings.domStorageEnabled=true

        radiogrp.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {


                // Each branch shows the cached HTML for the checked option and colours the checked
                // label colorPrimary and the other textcolorprofile.
                when (checkedId) {
                    R.id.radioButtonnonveg ->

                    {
                        wv!!.settings.domStorageEnabled=true
                        wv!!.reload()
                        // nonvegdata and vegdata are set only when getData finds a row; until then
                        // they are empty and the web view shows nothing.
                        wv!!.loadDataWithBaseURL(null, nonvegdata, "text/html; charset=utf-8", "UTF-8", null)
                        radiononveg.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
                        radioveg.setTextColor(ContextCompat.getColor(activity!!, R.color.textcolorprofile))
                    }
                    R.id.radioButtonveg ->

                    {
                        wv!!.settings.domStorageEnabled=true
                        wv!!.reload()
                        wv!!.loadDataWithBaseURL(null, vegdata, "text/html; charset=utf-8", "UTF-8", null)
                        radioveg.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
                        radiononveg.setTextColor(ContextCompat.getColor(activity!!, R.color.textcolorprofile))
                    }
                }
            }

        })
        return fmenu
    }

    /**
     * Reads only the first row for the pattern and meal; with no row, the fields and web view keep
     * their earlier content.
     */
    fun getData(date:String,meal:String,rootView:View)
    {

        try {

            val menu_cursor = DataBaseHelper.getFoodDate(activity, date,meal)
            if (menu_cursor.moveToFirst()) {

                // getColumnIndex returns -1 for a missing column, so getString then throws and the
                // catch below handles it.
                mealname = menu_cursor.getString(menu_cursor.getColumnIndex("meal"))
                nonvegdata = menu_cursor.getString(menu_cursor.getColumnIndex("nonveg"))
                vegdata = menu_cursor.getString(menu_cursor.getColumnIndex("veg"))
                wv!!.settings.useWideViewPort=true
                wv!!.settings.loadWithOverviewMode=true
                wv!!.settings.domStorageEnabled=true
                wv!!.reload()
                wv!!.loadDataWithBaseURL(null, vegdata, "text/html; charset=utf-8", "UTF-8", null)

                val radioButton = rootView.findViewById(radiogrp.checkedRadioButtonId) as RadioButton

                val radioveg: RadioButton = rootView.findViewById(R.id.radioButtonveg)
                // Checking veg fires the radio listener only if the checked button changes; the
                // explicit load below shows the veg HTML either way.
                radioveg.isChecked=true

                wv!!.settings.domStorageEnabled=true
                wv!!.reload()
                wv!!.loadDataWithBaseURL(null, vegdata, "text/html; charset=utf-8", "UTF-8", null)
            }
            // Reached only when no exception occurs before it.
            menu_cursor.close()
        }
        catch (e:Throwable)
        {
            // Any failure, including a null cursor or web view, is only printed, so the screen
            // keeps its previous content.
            e.printStackTrace()
        }
    }
}
