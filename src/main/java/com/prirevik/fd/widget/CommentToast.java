/*
 * Builds the toast's view in code, a TextView with a rounded background, instead of inflating a
 * layout. Every size is given in dp or sp and turned into pixels with the screen density, so the
 * box looks the same on any screen.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short toast for the review gallery: the message in white on a dark rounded box in the middle
 * of the screen.
 */
public class CommentToast extends Toast {

    public CommentToast(Context context, CharSequence message) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        // With density 2.0 the padding is 32 px left and right and 20 px top and bottom; the cast
        // drops any fraction.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        text.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        // The alpha byte 0xCC makes the black box about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(6 * density);
        text.setBackground(background);
        setView(text);
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(Toast.LENGTH_SHORT);
    }
}
