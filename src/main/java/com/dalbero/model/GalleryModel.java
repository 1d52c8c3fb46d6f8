package com.dalbero.model;

import android.databinding.BindingAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One photo or video of the gallery: image is its picture, url the media the tap opens.
 */
public class GalleryModel {
    public String image;
    public String url;
    public String type;

    @BindingAdapter({"bind:user_pic"})
    public static void setProfileImage(ImageView view, GalleryModel item) {
        if (item == null) return;
        ModelUtil.loadImage(view, item.image);
    }

    @BindingAdapter(value = {"like_clickView"})
    public static void like_clickView(FrameLayout view, GalleryModel item) {
        if (item == null) return;
        ModelUtil.openUrlOnClick(view, item.url);
    }

    /**
     * The play mark, shown on a video.
     */
    @BindingAdapter({"bind:play"})
    public static void setPlayMark(TextView view, GalleryModel item) {
        if (item == null) return;
        ModelUtil.showIf(view, "video".equals(item.type));
    }
}
