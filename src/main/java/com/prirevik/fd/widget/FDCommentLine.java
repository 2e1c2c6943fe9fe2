/*
 * Draws the line in onDraw from one stored fraction. setPercent clamps and stores it and asks for
 * a redraw, onMeasure makes the height fit the marker, and onDraw maps the fraction to an x
 * position along the track, mirrored in right-to-left layouts.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One line of the review summary (comfort, quality, size): a grey track, its part up to the
 * average filled dark, and a round marker at the average. The average is a fraction from 0
 * (track start) to 1 (track end); 0.5 is the middle.
 */
public class FDCommentLine extends View {
    private static final int TRACK_COLOR = Color.parseColor("#E5E5E5");
    private static final int FILL_COLOR = Color.parseColor("#222222");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTrackHeight;
    private final float mMarkerRadius;
    /**
     * Until setPercent is called, the marker sits in the middle of the track.
     */
    private float mPercent = 0.5f;

    public FDCommentLine(Context context) {
        this(context, null);
    }

    public FDCommentLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FDCommentLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The track is 3 dp thick and the marker 5 dp in radius, turned into pixels once, when the
        // view is built.
        mTrackHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        mMarkerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
    }

    /** The average as a fraction of the track, kept between 0 and 1. */
    public void setPercent(float percent) {
        // A value of 1.4 becomes 1 and -0.2 becomes 0, so the marker stays on the track.
        mPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    public float getPercent() {
        return mPercent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the marker's diameter plus vertical padding; at density 3 that is 30 px before
        // padding. Width has no content size of its own, so it comes from the layout spec.
        int height = (int) Math.ceil(2 * mMarkerRadius) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // The track is inset by the marker radius on each side, so a marker at 0 or 1 still fits
        // inside the padding.
        float start = getPaddingLeft() + mMarkerRadius;
        float end = getWidth() - getPaddingRight() - mMarkerRadius;
        // A view too narrow to hold any track draws nothing.
        if (end <= start) {
            return;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Example: with start 15, end 215 and percent 0.25, the marker is at x 65 left to right,
        // or at 165 right to left.
        float markerX = rtl ? end - (end - start) * mPercent : start + (end - start) * mPercent;
        mPaint.setColor(TRACK_COLOR);
        canvas.drawRoundRect(start, cy - mTrackHeight / 2, end, cy + mTrackHeight / 2, mTrackHeight / 2, mTrackHeight / 2, mPaint);
        mPaint.setColor(FILL_COLOR);
        // The dark part runs from the track's starting edge to the marker: from start left to
        // right, or from the marker to end right to left.
        canvas.drawRoundRect(rtl ? markerX : start, cy - mTrackHeight / 2, rtl ? end : markerX, cy + mTrackHeight / 2,
                mTrackHeight / 2, mTrackHeight / 2, mPaint);
        // The marker is drawn in the fill colour that is still set on the shared paint.
        canvas.drawCircle(markerX, cy, mMarkerRadius, mPaint);
    }
}
