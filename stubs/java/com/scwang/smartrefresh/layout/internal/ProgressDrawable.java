// Stand-in for SmartRefreshLayout 1.x's internal.ProgressDrawable: a spinner of twelve spokes
// that turns while started, in the colour set by setColor.
package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class ProgressDrawable extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    private static final int SPOKES = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator;
    private int step; // 0..SPOKES-1: which spoke leads

    public ProgressDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffaaaaaa);
        animator = ValueAnimator.ofInt(0, SPOKES);
        animator.setDuration(1000); // one turn per second
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue() % SPOKES;
        if (value != step) {
            step = value;
            invalidateSelf();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (width <= 0 || height <= 0) {
            return;
        }
        float r = Math.max(1f, width / 22f);
        int alpha = paint.getAlpha();
        canvas.save();
        canvas.translate(bounds.left + width / 2f, bounds.top + height / 2f);
        for (int i = 0; i < SPOKES; i++) {
            canvas.save();
            canvas.rotate(i * 30f);
            // the leading spoke is opaque, the ones behind it fade
            int behind = (step - i + SPOKES) % SPOKES;
            paint.setAlpha(alpha * (SPOKES - behind) / SPOKES);
            canvas.drawRoundRect(-r, -height / 2f, r, -height / 2f + height / 4f, r, r, paint);
            canvas.restore();
        }
        paint.setAlpha(alpha);
        canvas.restore();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (20 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }
}
