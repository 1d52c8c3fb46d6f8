/*
 * AppCompat image view with no added behaviour; only the constructor used by layout inflation is
 * declared.
 */
package com.dalbero.Utils;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CustomImageView extends AppCompatImageView {
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
