/*
 * Holds one comment and provides data-binding adapters for the comment row. These load the
 * author's picture, show the edit icon only for the session user's own comments, set the flag
 * icon's opacity from the flag state, and set that flag when the report icon is tapped.
 */
package com.dalbero.model;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.dalbero.constants.SessionManager;

/**
 * One comment on a post. A flag changes only on this device.
 */
public class CommentModel {
    public String user_name;
    public String user_img;
    public String email;
    public String comment_text;
    public boolean flagged;

    public String getUser_name() { return user_name; }
    public String getComment_text() { return comment_text; }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, CommentModel item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.user_img);
    }

    /**
     * The edit icon shows only on the logged-in user's own comments.
     */
    @BindingAdapter({"bind:comment_edit"})
    public static void comment_edit(ImageView view, CommentModel item) {
        if (item == null) return;
        // The comparison runs on the session email, so a comment whose email is null simply fails
        // the match and the icon is hidden.
        ModelUtil.showIf(view, SessionManager.getEmail(view.getContext()).equals(item.email));
    }

    @BindingAdapter({"bind:flag_action"})
    public static void flag_action(ImageView view, CommentModel item) {
        if (item == null) return;
        // A flagged comment shows the icon fully opaque, and an unflagged one shows it at 0.4
        // opacity.
        view.setAlpha(item.flagged ? 1f : 0.4f);
    }

    @BindingAdapter(value = {"report_click"})
    public static void report_click(final ImageView view, final CommentModel item) {
        if (item == null) return;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set and then flag_action runs again, so the icon turns opaque at
                // once without rebinding the row.
                item.flagged = true;
                flag_action(view, item);
            }
        });
    }
}
