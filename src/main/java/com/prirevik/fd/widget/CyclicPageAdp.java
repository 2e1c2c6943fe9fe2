/*
 * Serves a fixed list of page views to a ViewPager so that pager positions wrap round the list and
 * the same view objects come back on every lap. instantiateItem records the position each view was
 * last added for. destroyItem reads that record, so a view already moved to a newer position stays
 * where it is.
 */
package com.prirevik.fd.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endless pager adapter over a fixed list of page views: with two or more views the pager
 * positions run on without end and position p shows view p % size, so the pages repeat in a
 * circle. Subclasses fill a page when it is shown ({@link #instantiateCyclicItem}).
 */
public abstract class CyclicPageAdp extends PagerAdapter {
    private final List<View> mViews;
    /**
     * Holds the latest pager position each view was added for.
     */
    private final Map<View, Integer> mShownAt = new HashMap<>();

    public CyclicPageAdp(List<View> views) {
        mViews = views;
    }

    /** Fills view, the page for list index pos, each time it is shown. */
    public abstract void instantiateCyclicItem(View view, int pos);

    @Override
    public int getCount() {
        return mViews.size() > 1 ? Integer.MAX_VALUE : mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With 3 views, position 7 gives index 1. An empty list makes getCount 0, so the pager
        // never asks for a position here.
        int pos = position % mViews.size();
        View view = mViews.get(pos);
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.addView(view);
        mShownAt.put(view, position);
        instantiateCyclicItem(view, pos);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Integer shown = mShownAt.get(object);
        // With 2 views, pages 4 and 6 share view 0. Once page 6 has recorded 6, destroying page 4
        // leaves the view alone.
        if (shown == null || shown == position) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes notifyDataSetChanged rebuild every page, so each one is filled again.
        return POSITION_NONE;
    }
}
