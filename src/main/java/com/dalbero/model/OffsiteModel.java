/*
 * Binds one offsite place: name and short description through getters, the picture through
 * ModelUtil, and a row tap that views the place's url with ACTION_VIEW.
 */
package com.dalbero.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A place away from the venue; the tap opens its link (e.g. a map).
 */
public class OffsiteModel {
    public String name;
    public String short_desc;
    public String image;
    public String url;

    public String getName() { return name; }
    public String getShort_desc() { return short_desc; }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, OffsiteModel item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.image);
    }

    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(LinearLayout view, OffsiteModel item) {
        // A null item returns and keeps whatever listener the view already had.
        if (item == null) return;
        ModelUtil.openUrlOnClick(view, item.url);
    }
}
