/*
 * AppCompat edit text that sets RobotoSlab-Regular.ttf from assets as its typeface at
 * construction, loading the font file again for each instance.
 */
package com.dalbero.Font;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class EditTextRobot extends AppCompatEditText {
    public EditTextRobot(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf"));
    }
}
