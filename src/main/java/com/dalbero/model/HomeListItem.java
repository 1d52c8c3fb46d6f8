/*
 * Backs one home-feed post for data binding. Display adapters write names, counts and images from
 * the fields. Click adapters either start intents through ModelUtil or change my_like, total_like
 * and flagged in place. A like tap reruns every binding of the row, so the count and the icon
 * refresh together, while a flag tap redraws only its own icon.
 */
package com.dalbero.model;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One post of the home feed. Likes and flags change only on this device: the app has no server
 * method for them.
 */
public class HomeListItem {
    public String name;
    public String user_image;
    public String post_text;
    public String post_image;
    public String post_type;
    public String setDate;
    public String setTime;
    public int total_like;
    public int total_comment;
    /**
     * like_click toggles this, and setMyLike dims the icon while it is false.
     */
    public boolean my_like;
    /**
     * Only a report tap sets this to true, and nothing in this class resets it.
     */
    public boolean flagged;

    public String getName() { return name; }
    public String getPost_text() { return post_text; }
    public String getSetDate() { return setDate; }
    public String getSetTime() { return setTime; }

    @BindingAdapter({"bind:flag_action"})
    public static void flag_action(ImageView view, HomeListItem item) {
        if (item == null) return;
        // An unflagged post shows its flag icon at 40% opacity.
        view.setAlpha(item.flagged ? 1f : 0.4f);
    }

    @BindingAdapter(value = {"report_click"})
    public static void report_click(final ImageView view, final HomeListItem item) {
        if (item == null) return;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing just this icon is enough, because within this class only flag_action
                // reads flagged.
                item.flagged = true;
                flag_action(view, item);
            }
        });
    }

    @BindingAdapter(value = {"like_click"})
    public static void like_click(final ImageView view, final HomeListItem item) {
        if (item == null) return;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the count move by the same step. A like on 10 with my_like false
                // gives true and 11, and a second tap gives false and 10.
                item.my_like = !item.my_like;
                item.total_like += item.my_like ? 1 : -1;
                // Rerunning every adapter of the binding that holds this view updates both the
                // Likes text and the like icon's alpha.
                DataBindingUtil.findBinding(view).invalidateAll();
            }
        });
    }

    @BindingAdapter({"bind:my_like"})
    public static void setMyLike(ImageView view, HomeListItem item) {
        if (item == null) return;
        view.setAlpha(item.my_like ? 1f : 0.4f);
    }

    /**
     * The icon between the post's date and time, shown when the post has a time.
     */
    @BindingAdapter({"bind:setvalue"})
    public static void setvalue(ImageView view, HomeListItem item) {
        if (item == null) return;
        // A null or blank time hides the separator icon.
        ModelUtil.showIf(view, !ModelUtil.isEmpty(item.setTime));
    }

    @BindingAdapter({"bind:post_image"})
    public static void setPostImage(ImageView view, HomeListItem item) {
        if (item == null) return;
        // The view is hidden before the load, so a post with no image takes no space.
        ModelUtil.showIf(view, !ModelUtil.isEmpty(item.post_image));
        ModelUtil.loadImage(view, item.post_image);
    }

    @BindingAdapter(value = {"post_img"})
    public static void post_img(ImageView view, HomeListItem item) {
        if (item == null) return;
        // The tap views the full image link; ModelUtil only logs a failure.
        ModelUtil.openUrlOnClick(view, item.post_image);
    }

    @BindingAdapter(value = {"Profile_View"})
    public static void Profile_View(ImageView view, HomeListItem item) {
        if (item == null) return;
        ModelUtil.openUrlOnClick(view, item.user_image);
    }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, HomeListItem item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.user_image);
    }

    /**
     * The app holds no comment screen and no comment request, so the icon does nothing.
     */
    @BindingAdapter(value = {"comment_post"})
    public static void comment_post(ImageView view, HomeListItem item) {
    }

    @BindingAdapter(value = {"readmore"})
    public static void readmore(final TextView view, HomeListItem item) {
        if (item == null) return;
        // Each bind collapses the text back to three lines, so a reused row starts out collapsed.
        view.setMaxLines(3);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setMaxLines(Integer.MAX_VALUE);
            }
        });
    }

    @BindingAdapter(value = {"share"})
    public static void share(TextView view, HomeListItem item) {
        if (item == null) return;
        // A plain-text send intent that carries only the post text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, item.post_text);
        ModelUtil.openOnClick(view, intent);
    }

    @BindingAdapter({"bind:comments_screen"})
    public static void comments_screen(TextView view, HomeListItem item) {
        if (item == null) return;
        // The count is written as it is; for example, 3 gives "3 Comments".
        view.setText(item.total_comment + " Comments");
    }

    @BindingAdapter({"bind:like_clickView"})
    public static void like_clickView(TextView view, HomeListItem item) {
        if (item == null) return;
        // like_click reruns this through invalidateAll, so after a like on 10 it shows "11 Likes".
        view.setText(item.total_like + " Likes");
    }

    @BindingAdapter({"bind:Post_View"})
    public static void Post_View(TextView view, HomeListItem item) {
        if (item == null) return;
        view.setText(item.name);
    }

    /**
     * The play mark over a video post.
     */
    @BindingAdapter({"bind:user_pic1"})
    public static void setPlayMark(TextView view, HomeListItem item) {
        if (item == null) return;
        // Only an exact "video" post_type shows the mark; any other type, or null, removes it.
        ModelUtil.showIf(view, "video".equals(item.post_type));
    }
}
