/*
 * The view draws through three matrices: mBaseMatrix fits the picture into the view, mZoomMatrix
 * holds the user's zoom and pan on top of it, and mDrawMatrix is base followed by zoom. Each
 * gesture changes only the zoom matrix and then calls applyMatrix, which rebuilds the draw matrix
 * and pulls the picture back into place. onTouchEvent feeds every event to both detectors and then
 * decides whether the parents may intercept. A new drawable or view size re-fits the base matrix;
 * only a new drawable also resets the zoom.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Goods picture that can be zoomed with two fingers (1x to {@link #MAX_SCALE}x of the fitted
 * size) and, once zoomed, moved with one finger; a double tap zooms to 2x or back to the fitted
 * picture. Unzoomed, the picture is fitted and centred and single-finger swipes are left to the
 * parents (the gallery pager).
 */
public class PinchImageView extends AppCompatImageView {
    public static final float MAX_SCALE = 4f;

    /**
     * Base fits the picture, zoom holds the user's scale and pan, and draw is their product handed
     * to the ImageView.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mZoomMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Reused on every applyMatrix call for the picture's on-screen bounds, so no rectangle is
     * allocated per gesture frame.
     */
    private final RectF mRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Goes to super because this class's own setScaleType ignores every call.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // The new total scale is clamped and the step recomputed from it: at 3.5x with a
                // detector factor of 1.5 the target 5.25 becomes 4, so the step is 4 / 3.5, about
                // 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                mZoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Unzoomed, a drag moves nothing here, and onTouchEvent then lets the parent
                // intercept it.
                if (currentScale() > 1f) {
                    mZoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Resetting the zoom matrix shows the fitted picture again; otherwise it zooms 2x
                // around the tap point, and applyMatrix recentres or clamps the result.
                if (currentScale() > 1f) {
                    mZoomMatrix.reset();
                } else {
                    mZoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once no second tap can follow, so a double tap never also counts as a
                // click.
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view places the picture itself; the scale type always stays MATRIX.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mZoomMatrix == null) {
            // Called from ImageView's constructor, before this view's fields exist.
            return;
        }
        // A new picture drops the zoom and pan left from the previous one.
        mZoomMatrix.reset();
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the base matrix is rebuilt here; the user's zoom is kept.
        fitImage();
    }

    /** The base matrix shows the whole picture centred in the view (fit centre). */
    private void fitImage() {
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        // Without a laid-out view or a drawable with a positive intrinsic size, the base stays the
        // identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float currentScale() {
        float[] values = new float[9];
        mZoomMatrix.getValues(values);
        // Reads only the x scale; every scale step here is uniform, so after one double tap it
        // reads 2.
        return values[Matrix.MSCALE_X];
    }

    /** Keeps a zoomed picture covering the view where it can, then shows base x zoom. */
    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mZoomMatrix);
        Drawable d = getDrawable();
        if (d != null) {
            mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            float dx = 0;
            float dy = 0;
            // A picture no wider than the view is centred; a wider one has its gap edge pulled
            // back. For a view 1000 wide and mapped bounds 50 to 2050, the width 2000 exceeds 1000
            // and left is above 0, so dx is -50.
            if (mRect.width() <= getWidth()) {
                dx = (getWidth() - mRect.width()) / 2f - mRect.left;
            } else if (mRect.left > 0) {
                dx = -mRect.left;
            } else if (mRect.right < getWidth()) {
                dx = getWidth() - mRect.right;
            }
            if (mRect.height() <= getHeight()) {
                dy = (getHeight() - mRect.height()) / 2f - mRect.top;
            } else if (mRect.top > 0) {
                dy = -mRect.top;
            } else if (mRect.bottom < getHeight()) {
                dy = getHeight() - mRect.bottom;
            }
            // The correction is also written into the zoom matrix, so the next gesture starts from
            // the clamped position.
            mZoomMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mDrawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Parents may intercept only while the picture is at 1x and a single finger is down, which
        // keeps pinches and zoomed pans inside this view.
        boolean zoomed = currentScale() > 1f || event.getPointerCount() > 1;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(zoomed);
        }
        // Always consumes the event so this view receives the rest of the gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
