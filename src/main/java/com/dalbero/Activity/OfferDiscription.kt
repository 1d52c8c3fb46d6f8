/*
 * Loads one offer row in onCreate and fills the title, the HTML description rendered as styled
 * text, and the image, which Glide fetches from the row's image value with iconblur shown until it
 * arrives. The content view is set through DataBindingUtil, though no binding variable is used.
 */
package com.dalbero.Activity

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalbero.R
import com.dalbero.Utils.CommonActivity
import com.dalbero.Utils.UtilClass
import com.dalbero.databaselibrary.DataBaseHelper

/**
 * The offer named by the "id" extra: title, description and image.
 */
class OfferDiscription : CommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.offerdisription)
        // A missing extra becomes "", which matches no row, so the screen keeps its layout's
        // defaults; only the first matching row is read.
        val cursor = DataBaseHelper.getOfferById(this, intent.getStringExtra("id") ?: "")
        if (cursor.moveToFirst()) {
            findViewById<TextView>(R.id.tv_offer_title).text = cursor.getString(cursor.getColumnIndex("title"))
            findViewById<TextView>(R.id.tv_offer_description).text = UtilClass.fromHtml(cursor.getString(cursor.getColumnIndex("description")))
            Glide.with(this)
                .load(cursor.getString(cursor.getColumnIndex("image")))
                .apply(RequestOptions().placeholder(R.drawable.iconblur))
                .into(findViewById<ImageView>(R.id.iv_offer_image))
        }
        cursor.close()
    }
}
