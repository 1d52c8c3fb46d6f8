/*
 * Backs one expert row for data binding. Three adapters load the photo, make the row open the
 * expert chat screen, and show a call icon that dials the expert's phone. The chat extras pair the
 * signed-in user's email from SessionManager, as sender, with the expert's email_my, as receiver.
 */
package com.dalbero.model;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalbero.chatmodule.ExpertChatScreen;
import com.dalbero.constants.SessionManager;

/**
 * An expert the user can chat with or call.
 */
public class ExpertsModel {
    public String id;
    public String person_name;
    public String phone;
    public String email_my;
    public String image;

    public String getPerson_name() { return person_name; }
    public String getPhone() { return phone; }
    public String getEmail_my() { return email_my; }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, ExpertsModel item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.image);
    }

    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(LinearLayout view, ExpertsModel item) {
        if (item == null) return;
        // The intent is built when the row is bound, so the sender email is read from
        // SessionManager then, not when the row is tapped.
        Intent intent = new Intent(view.getContext(), ExpertChatScreen.class);
        intent.putExtra("sen", SessionManager.getEmail(view.getContext()));
        intent.putExtra("rec", item.email_my);
        intent.putExtra("chat_username", item.person_name);
        intent.putExtra("id", item.id);
        ModelUtil.openOnClick(view, intent);
    }

    /**
     * The call icon: shown when the expert has a phone number, the tap opens the dialer with it.
     */
    @BindingAdapter({"bind:setconditiondride"})
    public static void setCallIcon(ImageView view, ExpertsModel item) {
        if (item == null) return;
        // A null, empty or all-space phone hides the icon with GONE; for example, "  " trims to ""
        // and counts as empty.
        ModelUtil.showIf(view, !ModelUtil.isEmpty(item.phone));
        // ACTION_DIAL only fills in the number, so the user still places the call from the dialer.
        ModelUtil.openOnClick(view, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.phone)));
    }
}
