/*
 * Builds or reuses the view for one pager page and, unlike the list helpers, always adds that view
 * to parent before returning, as a pager's page creation must attach the page itself. A page can
 * come from inflating a layout id or from a view the caller already built. Either way the helper
 * is tagged on the view so a later get with the same view can find it again and update the
 * position.
 */
package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirevik.fd.R;

/**
 * PagerAdapter构建专门的ViewHelper
 */
public final class PagerAdapterHelper extends BaseAdapterHelper<PagerAdapterHelper> {
    protected View convertView; //整个View对象
    protected int position = -1;

    private PagerAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.views = new SparseArray<>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(R.id.tag_adapter_helper, this);
        // The page is attached here, so the caller must not add the returned view again.
        parent.addView(convertView);
    }

    /**
     * Wraps a caller-built view and tags it, replacing any helper tagged on it before, so earlier
     * cached child lookups are dropped.
     */
    private PagerAdapterHelper(Context context, ViewGroup parent, View convertView, int position) {
        this.position = position;
        this.views = new SparseArray<>();
        this.convertView = convertView;
        this.convertView.setTag(R.id.tag_adapter_helper, this);
        parent.addView(this.convertView);
    }

    static PagerAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId,
                                  int position) {
        PagerAdapterHelper existingHelper;
        if (convertView == null) {
            return new PagerAdapterHelper(context, parent, layoutId, position);
        }
        existingHelper = (PagerAdapterHelper) convertView.getTag(R.id.tag_adapter_helper);
        existingHelper.position = position;
        // Android's addView rejects a view that still has a parent, so a recycled page must have
        // been removed from the pager first.
        parent.addView(convertView);
        return existingHelper;
    }

    /**
     * 传入已经生成的View：notUseCache为true时用该View新建Helper，否则复用View上已绑定的Helper
     */
    static PagerAdapterHelper get(Context context, View convertView, ViewGroup parent,
                                  int position, boolean notUseCache) {
        PagerAdapterHelper existingHelper;
        // With notUseCache true, a new helper with an empty view cache is made even if the view
        // already carries one.
        if (notUseCache) {
            return new PagerAdapterHelper(context, parent, convertView, position);
        }
        // With notUseCache false, the view must already hold a helper from an earlier call, or the
        // lookup yields null.
        existingHelper = (PagerAdapterHelper) convertView.getTag(R.id.tag_adapter_helper);
        existingHelper.position = position;
        parent.addView(convertView);
        return existingHelper;
    }

    @Override
    public View getItemView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }
}
