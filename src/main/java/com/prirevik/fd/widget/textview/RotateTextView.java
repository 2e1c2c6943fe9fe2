package com.prirevik.fd.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn turned about its centre, like a stamp across a coupon corner ("Expired").
 * The view keeps its unrotated size; the default turn is {@link #DEFAULT_DEGREES}.
 */
public class RotateTextView extends AppCompatTextView {
    /** Clockwise turn in degrees. */
    public static final float DEFAULT_DEGREES = -30f;

    private float mDegrees = DEFAULT_DEGREES;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only redraws. The view's measured size stays unrotated.
     */
    public void setDegrees(float degrees) {
        mDegrees = degrees;
        invalidate();
    }

    public float getDegrees() {
        return mDegrees;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rotation is about the view centre and is undone afterwards. Canvas.rotate turns
        // clockwise for positive values, so the default -30 lifts the text's right end.
        int save = canvas.save();
        canvas.rotate(mDegrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
