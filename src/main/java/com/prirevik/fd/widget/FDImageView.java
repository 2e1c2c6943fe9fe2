package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's image view for goods pictures and icons loaded from the network. Callers size it
 * through its layout params (see the resize extensions) and set scale type, background and
 * image themselves.
 */
public class FDImageView extends AppCompatImageView {

    /**
     * Keeps the standard constructors so the view can be built from code or inflated from layouts,
     * with or without a style.
     */
    public FDImageView(Context context) {
        super(context);
    }

    public FDImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FDImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
