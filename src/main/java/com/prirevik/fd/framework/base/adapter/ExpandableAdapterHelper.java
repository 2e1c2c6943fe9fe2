/*
 * Does the same view recycling as the list helper, for an expandable list where a row is addressed
 * by a group index and a child index. The first call inflates the layout and tags the view with
 * its helper. Later calls with that view return the same helper with both indices overwritten.
 * Context, parent and layoutId are used only while inflating and are not kept.
 */
package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirevik.fd.R;

/**
 * ExpandableAdapter
 */
public final class ExpandableAdapterHelper extends BaseAdapterHelper<ExpandableAdapterHelper> {
    protected View convertView; //整个View对象
    protected int groupPosition = -1;
    protected int childPosition = -1;

    private ExpandableAdapterHelper(Context context, ViewGroup parent, int layoutId,
                                    int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.views = new SparseArray<>();
        // Inflated without attaching, so the expandable list can add the returned view itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(R.id.tag_adapter_helper, this);
    }

    static ExpandableAdapterHelper get(Context context, View convertView, ViewGroup parent,
                                       int layoutId, int groupPosition,
                                       int childPosition) {
        ExpandableAdapterHelper existingHelper = null;
        if (convertView == null) {
            return new ExpandableAdapterHelper(context, parent, layoutId, groupPosition,
                    childPosition);
        }
        // The recycled view must carry a helper set by the constructor above, or the lookup yields
        // null.
        existingHelper = (ExpandableAdapterHelper) convertView.getTag(R.id.tag_adapter_helper);
        // Both indices are replaced together, so a view reused from a group row as a child row, or
        // the other way round, reports its new place.
        existingHelper.groupPosition = groupPosition;
        existingHelper.childPosition = childPosition;
        return existingHelper;
    }

    @Override
    public View getItemView() {
        return convertView;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }
}
