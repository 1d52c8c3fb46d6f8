/*
 * Binds a sponsor row: company, url and type through getters, the logo through ModelUtil, and the
 * sponsor_detail adapter that makes the row's tap view the url.
 */
package com.dalbero.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A sponsor; the tap opens its url.
 */
public class SponsorsModel {
    public String company_name;
    public String url;
    public String type;
    public String image;

    public String getCompany_name() { return company_name; }
    public String getUrl() { return url; }
    public String getType() { return type; }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, SponsorsModel item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.image);
    }

    @BindingAdapter(value = {"sponsor_detail"})
    public static void sponsor_detail(LinearLayout view, SponsorsModel item) {
        if (item == null) return;
        // The tap opens the same url that getUrl exposes.
        ModelUtil.openUrlOnClick(view, item.url);
    }
}
