package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view (user avatars) that shows its image cut to the largest circle fitting the view. */
public class CircleImageView extends AppCompatImageView {
    private final Path mClipPath = new Path();
    private boolean mDisableCircularTransformation;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** With true the image is drawn as is, not cut to a circle. */
    public void setDisableCircularTransformation(boolean disable) {
        if (mDisableCircularTransformation != disable) {
            mDisableCircularTransformation = disable;
            // Redraws only when the setting really changes.
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDisableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mClipPath.reset();
        // The radius is the smaller half-side. For example, a 100x60 view gives a circle of radius
        // 30 centred at (50, 30).
        mClipPath.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        int save = canvas.save();
        // The clip is set before super.onDraw so the image is cut; restoreToCount removes it for
        // anything drawn later.
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
