package com.dalbero.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A post by a leadership member: its text and picture; the tap shows the picture.
 */
public class LeadershipUserPostModel {
    public String post_text;
    public String image;

    public String getPost_text() { return post_text; }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, LeadershipUserPostModel item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.image);
    }

    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(LinearLayout view, LeadershipUserPostModel item) {
        if (item == null) return;
        ModelUtil.openUrlOnClick(view, item.image);
    }
}
