/*
 * Draws a round gauge: a pale disc, then a green fill clipped to the disc whose top edge is a sine
 * wave sitting at the fraction progress / max of the diameter. While the view is attached, a
 * looping animator moves mPhase through one full period every two seconds and requests a redraw
 * each time, which makes the wave travel. setMax and setProgress only store their value and
 * request a redraw.
 */
package com.prirevik.fd.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Round gauge filled with water up to progress / max (the sports rewards steps): a light circle
 * with a moving wave whose level rises with the progress.
 */
public class WaveProgressView extends View {
    private static final int BACKGROUND_COLOR = Color.parseColor("#E8F5E9");
    private static final int WAVE_COLOR = Color.parseColor("#4CAF50");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private final Path mClipPath = new Path();
    private float mMax = 100f;
    private float mProgress;
    /**
     * Horizontal wave shift in radians, from 0 to 2π, written only by the animator.
     */
    private float mPhase;
    private ValueAnimator mWaveAnimator;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getMax() {
        return mMax;
    }

    /** The progress of a full gauge; values of 0 or less are ignored. */
    public void setMax(float max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public float getProgress() {
        return mProgress;
    }

    /** The level, kept between 0 and max. */
    public void setProgress(float progress) {
        mProgress = Math.max(0f, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on every attach and is cancelled and dropped on detach, so
        // nothing keeps redrawing a view that is not on screen.
        mWaveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        mWaveAnimator.setDuration(2000);
        mWaveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mWaveAnimator.setInterpolator(new LinearInterpolator());
        mWaveAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mWaveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWaveAnimator != null) {
            mWaveAnimator.cancel();
            mWaveAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = Math.min(w, h) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(BACKGROUND_COLOR);
        canvas.drawCircle(cx, cy, radius, mPaint);

        // With no progress only the disc is drawn.
        float fraction = mProgress / mMax;
        if (fraction <= 0f) {
            return;
        }
        float top = cy - radius;
        // Height of the water line. Example: radius 100, top 0, fraction 0.25 gives level 0 + 200
        // × 0.75 = 150, a quarter of the way up from the bottom at 200.
        float level = top + 2 * radius * (1 - fraction);
        // A full gauge gets a flat top so the fill covers the whole disc; otherwise the wave
        // height is 6% of the radius, e.g. 6 px for radius 100.
        float amplitude = fraction >= 1f ? 0f : radius * 0.06f;
        mWavePath.reset();
        float left = cx - radius;
        float right = cx + radius;
        // The path starts and ends on the bottom edge, so close() makes a filled shape under the
        // wave.
        mWavePath.moveTo(left, cy + radius);
        // Samples every 2 px; the angle covers exactly one sine period across the diameter, offset
        // by mPhase.
        for (float x = left; x <= right; x += 2f) {
            double angle = (x - left) / (2 * radius) * 2 * Math.PI + mPhase;
            mWavePath.lineTo(x, level + (float) (amplitude * Math.sin(angle)));
        }
        mWavePath.lineTo(right, cy + radius);
        mWavePath.close();

        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // The clip is undone afterwards so it does not hold for anything drawn later on the
        // canvas.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        mPaint.setColor(WAVE_COLOR);
        canvas.drawPath(mWavePath, mPaint);
        canvas.restoreToCount(save);
    }
}
