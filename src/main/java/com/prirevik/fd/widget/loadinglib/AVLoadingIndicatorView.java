/*
 * Draws three pulsing dots without an animator or any per-frame state. Each onDraw reads the
 * uptime clock to size the dots and asks for the next frame about 16 ms later, but only while the
 * view is visible and attached. Its natural size is a 3:1 box: 48 dp by 16 dp at the 24 dp
 * default, so each of the three dot cells is a 16 dp square.
 */
package com.prirevik.fd.widget.loadinglib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Small "loading" indicator: three dots in a row that grow and shrink one after another while
 * the view is shown. Show and hide it with its visibility.
 */
public class AVLoadingIndicatorView extends View {
    private static final long PERIOD_MS = 750;
    private static final long FRAME_MS = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDefaultSize;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#222222"));
        mDefaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
    }

    public void setIndicatorColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mDefaultSize * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mDefaultSize * 2 / 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each dot gets the largest square cell that fits three across and the full height.
        float cell = Math.min(w / 3f, h);
        if (cell <= 0) {
            return;
        }
        float cy = getPaddingTop() + h / 2f;
        // Centres the row of three cells when the view is wider than three cells.
        float startX = getPaddingLeft() + (w - 3 * cell) / 2f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each dot runs the same pulse, a third of a period after the one before it.
            double phase = ((now + i * PERIOD_MS / 3) % PERIOD_MS) / (double) PERIOD_MS;
            // The scale is 1 at phase 0 and falls to 0.4 at half a period; the radius is at most
            // 80% of half a cell.
            float scale = 0.4f + 0.6f * (float) (0.5 + 0.5 * Math.cos(phase * 2 * Math.PI));
            canvas.drawCircle(startX + cell * (i + 0.5f), cy, cell / 2f * 0.8f * scale, mPaint);
        }
        // When the view is hidden or detached no next frame is scheduled, and the loop starts
        // again only with the next draw.
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
