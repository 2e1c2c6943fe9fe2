/*
 * Replaces its text with a self-drawn rounded box. getSize reserves the text width plus padding on
 * both sides, and draw paints the box and then the text at that width.
 */
package com.prirevik.fd.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text on a rounded rectangle: background colour and corner radius, the text in
 * textColor, with horizontal padding on both sides inside the rectangle.
 */
public class RounderCornerBackgroundSpan extends ReplacementSpan {
    private final int mBackgroundColor;
    private final int mRadius;
    private final int mTextColor;
    private final int mPadding;

    public RounderCornerBackgroundSpan(int backgroundColor, int radius, int textColor, int padding) {
        mBackgroundColor = backgroundColor;
        mRadius = radius;
        mTextColor = textColor;
        mPadding = padding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Leaves fm untouched, so the line height stays that of the surrounding text. Text 40px
        // wide with padding 6 takes 52px.
        return Math.round(paint.measureText(text, start, end)) + 2 * mPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * mPadding;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The box spans the font's ascent to descent around baseline y, not the whole line from
        // top to bottom.
        RectF rect = new RectF(x, y + fm.ascent, x + width, y + fm.descent);
        paint.setColor(mBackgroundColor);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        paint.setColor(mTextColor);
        canvas.drawText(text, start, end, x + mPadding, y, paint);
        // The paint is shared with the rest of the line, so its colour is restored.
        paint.setColor(oldColor);
    }
}
