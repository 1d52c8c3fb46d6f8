/*
 * Gathers the helpers that the model binding adapters share: Glide image loads, click listeners
 * that start an intent, visibility toggles and a blank-string test. The listeners catch any
 * exception from starting an activity and only print it, so a tap with no matching app does
 * nothing visible.
 */
package com.dalbero.model;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalbero.R;

/**
 * What the model binding methods share: an image load and a tap that starts an intent.
 */
class ModelUtil {

    static void loadImage(ImageView view, String link) {
        // Caches all versions on disk, skips the fade-in, crops to fill the view and shows
        // iconblur while the image loads.
        Glide.with(view.getContext())
                .load(link)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                        .centerCrop().placeholder(R.drawable.iconblur))
                .into(view);
    }

    static void openOnClick(View view, final Intent intent) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    static void openUrlOnClick(View view, final String url) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The intent is built at tap time inside the try, so any error in making or
                    // starting it is only logged.
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    static void showIf(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    static boolean isEmpty(String s) {
        // Blank means null or only whitespace; for example, "  " trims to "" and counts as empty.
        return s == null || s.trim().equals("");
    }
}
