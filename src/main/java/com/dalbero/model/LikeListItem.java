/*
 * Holds one user's entry in a likes list: name and creation text through getters, and an adapter
 * that loads user_img into the avatar through ModelUtil.
 */
package com.dalbero.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

public class LikeListItem {
    public String user_name;
    public String user_img;
    public String created;

    public String getUser_name() { return user_name; }
    public String getCreated() { return created; }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, LikeListItem item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.user_img);
    }
}
