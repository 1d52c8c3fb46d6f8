/*
 * Holds one exhibitor's fields for data binding. The two static adapters load the exhibitor's
 * picture into an image view and make a row's tap open the website link, both through ModelUtil.
 */
package com.dalbero.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * An exhibitor; the tap opens its website.
 */
public class ExhibitorsModel {
    public String person_name;
    public String website;
    public String image;

    public String getPerson_name() { return person_name; }
    public String getWebsite() { return website; }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, ExhibitorsModel item) {
        // A null item returns at once and leaves the view as it was.
        if (item == null) return;
        ModelUtil.loadImage(view, item.image);
    }

    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(LinearLayout view, ExhibitorsModel item) {
        if (item == null) return;
        ModelUtil.openUrlOnClick(view, item.website);
    }
}
