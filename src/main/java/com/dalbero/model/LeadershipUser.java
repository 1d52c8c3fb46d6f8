/*
 * Binds a leadership member's row. The photo loads through ModelUtil, and a tap starts ChatScreen2
 * with the signed-in user as sender and the member's email as receiver. The getters expose name,
 * company, chapter and countid to binding expressions.
 */
package com.dalbero.model;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalbero.chatmodule.ChatScreen2;
import com.dalbero.constants.SessionManager;

/**
 * A member of the leadership list; the tap opens a chat with them.
 */
public class LeadershipUser {
    public String name;
    public String email;
    public String comapny_name;
    public String chapter_name;
    public String countid;
    public String image;

    public String getName() { return name; }
    public String getComapny_name() { return comapny_name; }
    public String getChapter_name() { return chapter_name; }
    public String getCountid() { return countid; }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, LeadershipUser item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.image);
    }

    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(LinearLayout view, LeadershipUser item) {
        if (item == null) return;
        // The intent is built when the row is bound, so the sender email comes from SessionManager
        // at that moment, not at the tap, and the same intent is reused for every tap.
        Intent intent = new Intent(view.getContext(), ChatScreen2.class);
        intent.putExtra("sen", SessionManager.getEmail(view.getContext()));
        intent.putExtra("rec", item.email);
        intent.putExtra("chat_username", item.name);
        ModelUtil.openOnClick(view, intent);
    }
}
