package com.prirevik.fd.widget;

/**
 * Told by a goods-list page with a top filter when its filter popup opens or closes, so the
 * hosting screen can lock its tabs and pager meanwhile.
 */
public abstract class OnInterceptTouchEvent {

    /** touch: the page now takes the touches itself (the tabs should not). */
    public abstract void onInterceptTouchEvent(boolean touch);

    /** show: the filter popup is showing. */
    public abstract void onWindowShow(boolean show);
}
