/*
 * AppCompat button that replaces its typeface with the RobotoSlab-Regular.ttf asset; only the
 * two-argument constructor used by layout inflation exists.
 */
package com.dalbero.Font;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ButtonRegular extends AppCompatButton {
    public ButtonRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf"));
    }
}
