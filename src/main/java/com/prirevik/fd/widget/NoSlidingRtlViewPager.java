package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RtlViewPager whose swiping can be switched off ({@link #setScanScroll(boolean)}), e.g. while a
 * popup lies over it; pages can still be changed from code or tabs.
 */
public class NoSlidingRtlViewPager extends RtlViewPager {
    private boolean mScanScroll = true;

    public NoSlidingRtlViewPager(Context context) {
        super(context);
    }

    public NoSlidingRtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the pages can be swiped. */
    public void setScanScroll(boolean scanScroll) {
        mScanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is checked before super, so a disabled pager neither intercepts nor starts a
        // drag, while its pages still get their touches.
        return mScanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Checked on every event, so switching it off during a drag stops further moves from
        // reaching the pager.
        return mScanScroll && super.onTouchEvent(ev);
    }
}
