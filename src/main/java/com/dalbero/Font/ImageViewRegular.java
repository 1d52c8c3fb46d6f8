/*
 * AppCompat image view that changes nothing of its parent and declares only the two-argument
 * constructor used by layout inflation.
 */
package com.dalbero.Font;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ImageViewRegular extends AppCompatImageView {
    public ImageViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
