package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab row above filtered goods lists. Touches can be switched off ({@link #setTouch(boolean)})
 * while the filter popup is open, so the tabs cannot change under it.
 */
public class FDFilterTopTabLayout extends TabLayout {
    private boolean mTouchable = true;

    public FDFilterTopTabLayout(Context context) {
        super(context);
    }

    public FDFilterTopTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FDFilterTopTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the tabs take touches; when not, touches on the row are swallowed. */
    public void setTouch(boolean touchable) {
        mTouchable = touchable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When touches are off, returning true marks each event handled without passing it on, so
        // no tab receives it.
        return !mTouchable || super.dispatchTouchEvent(ev);
    }
}
