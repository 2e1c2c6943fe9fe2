package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for direction-bound icons (arrows, back buttons, tags pointing one way): in a
 * right-to-left layout its image is drawn mirrored around the view's vertical centre line, so it
 * points the way the reader reads.
 */
public class RtlImageView extends AppCompatImageView {

    public RtlImageView(Context context) {
        super(context);
    }

    public RtlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** True when the image is drawn mirrored. */
    protected boolean isMirrored() {
        // Subclasses override this to change when the image is mirrored.
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isMirrored()) {
            int save = canvas.save();
            // Flips the image in place around the view's centre. The background is drawn before
            // onDraw, so it is never flipped.
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
            super.onDraw(canvas);
            // Restored so that later drawing on this canvas is not mirrored.
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
