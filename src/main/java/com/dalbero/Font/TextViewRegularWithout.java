/*
 * AppCompat text view given the RobotoSlab-Regular.ttf asset as its typeface at construction; its
 * body is the same as TextViewRegular's and TextViewFontAwesome's.
 */
package com.dalbero.Font;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewRegularWithout extends AppCompatTextView {
    public TextViewRegularWithout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf"));
    }
}
