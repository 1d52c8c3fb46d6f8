/*
 * Binds one gallery album row. The cover loads through ModelUtil, the count string is written as
 * given, and a tap views the album url. A play mark appears only when type is exactly "video".
 */
package com.dalbero.model;

import android.databinding.BindingAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An album of the gallery: cover image, media count, and the link the tap opens.
 */
public class GalleryModelAlbum {
    public String title;
    public String image;
    public String url;
    public String count;
    public String type;

    public String getTitle() { return title; }

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, GalleryModelAlbum item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.image);
    }

    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(FrameLayout view, GalleryModelAlbum item) {
        if (item == null) return;
        ModelUtil.openUrlOnClick(view, item.url);
    }

    @BindingAdapter({"bind:albumMediaCount"})
    public static void albumMediaCount(TextView view, GalleryModelAlbum item) {
        if (item == null) return;
        // count is a String, so it is shown as sent, with no formatting.
        view.setText(item.count);
    }

    /**
     * The play mark, shown on a video album.
     */
    @BindingAdapter({"bind:play"})
    public static void setPlayMark(TextView view, GalleryModelAlbum item) {
        if (item == null) return;
        // The check is case-sensitive and null-safe, so "Video" or a null type hides the mark.
        ModelUtil.showIf(view, "video".equals(item.type));
    }
}
