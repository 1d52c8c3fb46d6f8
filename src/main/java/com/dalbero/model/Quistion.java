package com.dalbero.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question put to the concierge or an expert, answered in its chat. status "closed" marks a finished one.
 */
public abstract class Quistion {
    public String id;
    public String query;
    public String sender;
    public String receiver;
    public String name;
    public String image;
    public String status;

    public String getQuery() { return query; }

    /** The chat screen that answers this kind of question. */
    abstract Class<?> chatScreen();

    private static Intent chat(Context context, Quistion item) {
        Intent intent = new Intent(context, item.chatScreen());
        intent.putExtra("sen", item.sender);
        intent.putExtra("rec", item.receiver);
        intent.putExtra("chat_username", item.name);
        intent.putExtra("id", item.id);
        return intent;
    }

    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(LinearLayout view, Quistion item) {
        if (item == null) return;
        ModelUtil.openOnClick(view, chat(view.getContext(), item));
    }

    @BindingAdapter({"bind:speaker_question"})
    public static void speaker_question(TextView view, Quistion item) {
        if (item == null) return;
        view.setText(item.name);
    }

    @BindingAdapter({"bind:imageview"})
    public static void imageview(ImageView view, Quistion item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.image);
    }

    /**
     * Shown on a closed question; the tap opens its chat again.
     */
    @BindingAdapter({"bind:reopen"})
    public static void reopen(TextView view, Quistion item) {
        if (item == null) return;
        ModelUtil.showIf(view, "closed".equals(item.status));
        ModelUtil.openOnClick(view, chat(view.getContext(), item));
    }
}
