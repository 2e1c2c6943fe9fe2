/*
 * Adapts a list to ViewPager pages. Each page is a view that PagerAdapterHelper builds from
 * layoutId and the subclass's convert fills; that view is also returned as the page's key, so
 * isViewFromObject only needs to compare identity. The list is copied on construction and changes
 * only through replaceAll.
 */
package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager adapter over a list of items: each page is inflated from the layout given and filled
 * by {@link #convert} through a {@link PagerAdapterHelper}.
 */
public abstract class ViewPagerAdapter<T> extends PagerAdapter {

    protected final Context context;
    protected final List<T> data;
    protected final int layoutId;

    public ViewPagerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        // A copy is taken, so later changes to the caller's list are not seen; null gives an empty
        // pager.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PagerAdapterHelper helper = PagerAdapterHelper.get(context, null, container, layoutId, position);
        convert(helper, data.get(position));
        return helper.getItemView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so replaceAll
        // redraws pages even when their positions did not change.
        return POSITION_NONE;
    }

    /** Fills one page with its item. */
    protected abstract void convert(PagerAdapterHelper helper, T item);

    /** Replaces every item and redraws. */
    public void replaceAll(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }
}
