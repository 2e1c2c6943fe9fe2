package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's plain ViewPager (tab hosts, the goods-list tabs and the image carousel built by
 * {@link CarouselCreator}).
 */
public class FDViewPager extends ViewPager {

    public FDViewPager(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML; ViewPager has no three-argument constructor to pass on to.
     */
    public FDViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
