/*
 * Binds one speaker row. Four getters give name, designation, place and company to the layout, the
 * picture loads through ModelUtil, and a tap views the speaker's url.
 */
package com.dalbero.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A speaker; the tap opens the speaker's link.
 */
public class RieSpeakersModel {
    public String person_name;
    public String designation;
    public String place;
    public String company_name;
    public String image;
    public String url;

    public String getPerson_name() { return person_name; }
    public String getDesignation() { return designation; }
    public String getPlace() { return place; }
    public String getCompany_name() { return company_name; }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, RieSpeakersModel item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.image);
    }

    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(LinearLayout view, RieSpeakersModel item) {
        if (item == null) return;
        // Any failure when tapped, such as no app for the url, is caught and logged in ModelUtil,
        // so the row simply stays put.
        ModelUtil.openUrlOnClick(view, item.url);
    }
}
