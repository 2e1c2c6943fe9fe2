/*
 * Keeps one rating, mRating, between 0 and mRatingCount. setRating and setRatingCount set it from
 * code without telling the listener, while touches set it through ratingAt and changeRating.
 * onMeasure sizes the row from the star count. onDraw paints each star in the empty colour and
 * then clips a filled copy to its filled share. onDraw and ratingAt place star i at the same
 * offset from the start edge, mirrored in right-to-left.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars showing a rating: {@link #getRatingCount()} stars (5 by default), filled from
 * the start up to the rating, a part-filled star for a fraction (4.5 gives four and a half
 * stars). While enabled, tapping or dragging across the row sets a whole-star rating of at
 * least 1 and reports it to the {@link OnRatingChangedListener}.
 */
public class SimpleRatingBar extends View {
    private static final int FILLED_COLOR = Color.parseColor("#FFB000");
    private static final int EMPTY_COLOR = Color.parseColor("#DDDDDD");

    private int mRatingCount = 5;
    private float mRating;
    /**
     * Star side is 16dp and the gap is 4dp, both fixed at construction; measuring, drawing and
     * touch mapping all use them.
     */
    private final float mStarSize;
    private final float mStarSpacing;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One path is reused for every star and rebuilt by buildStar before each is drawn.
     */
    private final Path mStarPath = new Path();
    private OnRatingChangedListener mListener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mStarSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mPaint.setStyle(Paint.Style.FILL);
    }

    public float getRating() {
        return mRating;
    }

    /** The rating, kept between 0 and the star count. */
    public void setRating(float rating) {
        // Clamped: with 5 stars, 7 gives 5 and -1 gives 0. Fractions are kept.
        float newRating = Math.max(0f, Math.min(rating, mRatingCount));
        if (newRating != mRating) {
            mRating = newRating;
            invalidate();
        }
    }

    public int getRatingCount() {
        return mRatingCount;
    }

    public void setRatingCount(int ratingCount) {
        if (ratingCount > 0 && ratingCount != mRatingCount) {
            mRatingCount = ratingCount;
            // A smaller count trims the rating. The width depends on the count, hence
            // requestLayout.
            mRating = Math.min(mRating, ratingCount);
            requestLayout();
            invalidate();
        }
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 5 stars: 5 × 16dp + 4 × 4dp = 96dp, plus padding.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + mRatingCount * mStarSize + (mRatingCount - 1) * mStarSpacing);
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + mStarSize);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // Centres the stars vertically in the content area, never above the top padding.
        float top = getPaddingTop() + Math.max(0f, (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2f);
        for (int i = 0; i < mRatingCount; i++) {
            float offset = i * (mStarSize + mStarSpacing);
            // In right-to-left, star 0 sits at the right edge and later stars go left.
            float left = rtl ? getWidth() - getPaddingRight() - offset - mStarSize : getPaddingLeft() + offset;
            buildStar(left, top);
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mStarPath, mPaint);
            // Filled share of star i: with rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5, and
            // star 4 gets 0 (-0.5 clamped).
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0f) {
                int save = canvas.save();
                if (rtl) {
                    // The fill starts from the reading start: it covers the right part of the star
                    // in right-to-left and the left part otherwise.
                    canvas.clipRect(left + mStarSize * (1 - fill), top, left + mStarSize, top + mStarSize);
                } else {
                    canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                }
                mPaint.setColor(FILLED_COLOR);
                canvas.drawPath(mStarPath, mPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    /** A five-pointed star in the square at (left, top) of side mStarSize. */
    private void buildStar(float left, float top) {
        mStarPath.reset();
        float cx = left + mStarSize / 2f;
        float cy = top + mStarSize / 2f;
        float outer = mStarSize / 2f;
        float inner = outer * 0.4f;
        // Ten points 36° apart, starting at the top (−90°), alternate between the outer radius and
        // an inner radius of 0.4 of it, giving the five tips and the notches between them.
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking a drag across the stars.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched star counts at once
            case MotionEvent.ACTION_MOVE:
                // onRatingChanged is called on every DOWN and MOVE, even when the rating is
                // unchanged. onRatingChange fires only from changeRating, on a real change.
                changeRating(ratingAt(event.getX()));
                if (mListener != null) {
                    mListener.onRatingChanged(mRating);
                }
                return true;
            case MotionEvent.ACTION_UP:
                changeRating(ratingAt(event.getX()));
                if (mListener != null) {
                    mListener.onScrollFinished(mRating);
                }
                // Lets click listeners and accessibility see a tap on the bar.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Reports the current rating without reading the cancelled position.
                if (mListener != null) {
                    mListener.onScrollFinished(mRating);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The whole-star rating at x: the star under the finger and all before it, at least 1. */
    private int ratingAt(float x) {
        // Distance from the start edge, measured from the right in right-to-left.
        float distance = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? getWidth() - getPaddingRight() - x : x - getPaddingLeft();
        // Each star with its gap is one step. With 16dp stars and 4dp gaps, 45dp gives 45 / 20 = 2
        // and a rating of 3. A touch in the gap after a star still counts that star. Touches
        // before the first star or past the last are clamped to 1 or to the count.
        int stars = (int) (distance / (mStarSize + mStarSpacing)) + 1;
        return Math.max(1, Math.min(mRatingCount, stars));
    }

    /**
     * Notifies only on a real change; the values come from ratingAt and are already in range.
     */
    private void changeRating(float newRating) {
        float oldRating = mRating;
        if (newRating != oldRating) {
            mRating = newRating;
            invalidate();
            if (mListener != null) {
                mListener.onRatingChange(oldRating, newRating);
            }
        }
    }

    /** Told of ratings set by touch; implement the callbacks you need. */
    public interface OnRatingChangedListener {
        /** The rating changed from oldRating to newRating. */
        default void onRatingChange(float oldRating, float newRating) {
        }

        /** The rating under the finger while touching. */
        default void onRatingChanged(float ratingCount) {
        }

        /** The rating when the finger lifts. */
        default void onScrollFinished(float ratingCount) {
        }
    }
}
