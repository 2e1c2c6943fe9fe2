package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that follows the layout direction: in a right-to-left layout the pager is mirrored
 * (and each page mirrored back), so page 0 is at the right and the next page comes in from the
 * left, while the pages themselves read normally. Positions, adapter and listeners are the same
 * as in a plain ViewPager.
 * <p>
 * While {@link #getHookOnInterceptTouchEvent() hookOnInterceptTouchEvent} is on (the default), a
 * touch starting on the pager asks its parents not to intercept the gesture, so a scrolling or
 * refreshing parent does not take swipes away from the pages. Pagers inside vertically
 * scrolling content switch it off.
 */
public class RtlViewPager extends ViewPager {
    private boolean mHookOnInterceptTouchEvent = true;
    /**
     * Starts false: left-to-right needs no scaling, so a first call with left-to-right changes
     * nothing.
     */
    private boolean mRtl;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getHookOnInterceptTouchEvent() {
        return mHookOnInterceptTouchEvent;
    }

    public void setHookOnInterceptTouchEvent(boolean hookOnInterceptTouchEvent) {
        mHookOnInterceptTouchEvent = hookOnInterceptTouchEvent;
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean rtl = layoutDirection == LAYOUT_DIRECTION_RTL;
        if (rtl != mRtl) {
            mRtl = rtl;
            // With scaleX -1 the pager flips its page order and swipe direction. Each page gets -1
            // as well, so its content reads normally (-1 × -1).
            float scale = rtl ? -1f : 1f;
            setScaleX(scale);
            for (int i = 0; i < getChildCount(); i++) {
                // Pages already added are updated here; pages added later get their scale in
                // addView.
                getChildAt(i).setScaleX(scale);
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The other ViewGroup.addView overloads end in this one, so every page gets the current
        // scale, and left-to-right resets it to 1.
        child.setScaleX(mRtl ? -1f : 1f);
        super.addView(child, index, params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asked only on ACTION_DOWN, once per gesture; the parent clears the request when the
        // gesture ends.
        if (mHookOnInterceptTouchEvent && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
