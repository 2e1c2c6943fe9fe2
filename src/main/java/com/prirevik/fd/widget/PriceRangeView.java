/*
 * Keeps the chosen range mStart..mEnd inside mMin..mMax and maps values to x positions on the
 * track with xOf, and x back to values with valueAt; both are flipped in right-to-left layouts.
 * setRange changes the state from code without telling the listener. A touch picks a thumb on
 * ACTION_DOWN, moves it with moveThumb on each event, and reports to OnPriceValueChangeListener.
 * onDraw reads the same state and positions, so every change ends in invalidate.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Price range slider: a track from the lowest to the highest price with two round thumbs for
 * the chosen minimum and maximum; the part between them is highlighted. Dragging a thumb
 * reports the new whole-number range (the thumbs never cross), lifting the finger reports the
 * end of the change.
 */
public class PriceRangeView extends View {
    private static final int TRACK_COLOR = Color.parseColor("#E5E5E5");
    private static final int RANGE_COLOR = Color.parseColor("#222222");
    private static final int THUMB_STROKE_COLOR = Color.parseColor("#222222");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius, 10dp. The track is inset by it at both ends, so a thumb at either end stays
     * inside the view.
     */
    private final float mThumbRadius;
    private final float mTrackHeight;
    /**
     * Invariant mMin <= mStart <= mEnd <= mMax, kept by setRange and moveThumb.
     */
    private int mMin = 0;
    private int mMax = 100;
    private int mStart = 0;
    private int mEnd = 100;
    /** 0 none, 1 the minimum thumb, 2 the maximum thumb. */
    private int mDragging;
    private OnPriceValueChangeListener mListener;

    public PriceRangeView(Context context) {
        this(context, null);
    }

    public PriceRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        mTrackHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    /** Sets the whole range min..max and the chosen part start..end (kept inside the range). */
    public void setRange(int min, int max, int start, int end) {
        // A max below min is raised to min, then the ends are ordered and clamped: setRange(0,
        // 100, 80, 20) gives 20..80, and setRange(0, 100, -5, 120) gives 0..100.
        mMin = min;
        mMax = Math.max(min, max);
        mStart = clamp(Math.min(start, end));
        mEnd = clamp(Math.max(start, end));
        invalidate();
    }

    public void setOnPriceValueChangeListener(OnPriceValueChangeListener listener) {
        mListener = listener;
    }

    private int clamp(int value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private float trackStart() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /**
     * Linear map from value to x. With range 0..100 and a track from 10 to 210, value 25 gives
     * fraction 0.25 and x = 60, or x = 160 in right-to-left. An empty range (mMax == mMin) puts
     * both thumbs at the track start instead of dividing by zero.
     */
    private float xOf(int value) {
        float fraction = mMax == mMin ? 0f : (value - mMin) / (float) (mMax - mMin);
        if (isRtl()) {
            fraction = 1 - fraction;
        }
        return trackStart() + (trackEnd() - trackStart()) * fraction;
    }

    /**
     * Inverse of xOf, clamped to the track and rounded to a whole value. Before layout the width
     * is 0, so the result is mMin, or mMax in right-to-left.
     */
    private int valueAt(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0 ? 0f : (x - trackStart()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        if (isRtl()) {
            fraction = 1 - fraction;
        }
        return Math.round(mMin + fraction * (mMax - mMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits one thumb plus padding. The width asks only for the minimum width and
        // padding, so the layout decides it.
        int height = (int) Math.ceil(2 * mThumbRadius) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = mTrackHeight / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(TRACK_COLOR);
        canvas.drawRect(trackStart(), cy - half, trackEnd(), cy + half, mPaint);
        float x1 = xOf(mStart);
        float x2 = xOf(mEnd);
        mPaint.setColor(RANGE_COLOR);
        // min and max are needed because in right-to-left x1 lies to the right of x2.
        canvas.drawRect(Math.min(x1, x2), cy - half, Math.max(x1, x2), cy + half, mPaint);
        drawThumb(canvas, x1, cy);
        drawThumb(canvas, x2, cy);
    }

    private void drawThumb(Canvas canvas, float x, float cy) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, mThumbRadius - 1, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mTrackHeight / 1.5f);
        mPaint.setColor(THUMB_STROKE_COLOR);
        canvas.drawCircle(x, cy, mThumbRadius - 1, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb wins. When both are equally near, as when they overlap, a touch
                // below mStart takes the minimum thumb and any other touch the maximum, so
                // overlapping thumbs can still be pulled apart either way.
                float d1 = Math.abs(x - xOf(mStart));
                float d2 = Math.abs(x - xOf(mEnd));
                mDragging = d1 < d2 || (d1 == d2 && valueAt(x) < mStart) ? 1 : 2;
                // Keeps scrolling parents from taking the drag; it is released on UP or CANCEL.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Moving at once makes a tap jump the chosen thumb to the touch.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) {
                    // Called on every lift, even when the range did not change.
                    mListener.onTouchEventUp();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The dragged thumb stops at the other one: with 20..80, dragging the minimum thumb to 90
     * gives 80..80. The listener hears only real changes, and with mDragging 0 nothing moves.
     */
    private void moveThumb(float x) {
        int value = valueAt(x);
        int start = mStart;
        int end = mEnd;
        if (mDragging == 1) {
            start = Math.min(value, mEnd);
        } else if (mDragging == 2) {
            end = Math.max(value, mStart);
        }
        if (start != mStart || end != mEnd) {
            mStart = start;
            mEnd = end;
            invalidate();
            if (mListener != null) {
                mListener.onValueChange(mStart, mEnd);
            }
        }
    }

    public interface OnPriceValueChangeListener {
        /** The chosen range changed to start..end. */
        void onValueChange(int start, int end);

        /** The finger left the slider. */
        void onTouchEventUp();
    }
}
