/*
 * Inflates a list item layout once and stores the helper on the inflated view under
 * R.id.tag_adapter_helper. When the list later hands that view back, get returns the stored helper
 * with only its position updated. Callers use the static get in place of the private constructor
 * and return getItemView() to the list.
 */
package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirevik.fd.R;

/**
 * 适用于基础Adapter的ViewHelper
 */
public final class AdapterHelper extends BaseAdapterHelper<AdapterHelper> {
    public View convertView; //整个adapter的view对象
    public int position = -1;
    private final Context context; //上下文
    private final ViewGroup parent; //当前Adapter上填充的View视图
    private final int layoutId; //当前Adapter上填充的View的布局id

    private AdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.parent = parent;
        this.layoutId = layoutId;
        this.position = position;
        this.views = new SparseArray<>();
        // attachToRoot is false, so parent only supplies layout params and the view is not added
        // to it, because the list attaches the returned view itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(R.id.tag_adapter_helper, this);
    }

    /**
     * 复用已有的view，没有时重新构造view传递给Adapter
     */
    static AdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId,
                             int position) {
        AdapterHelper existingHelper = null;
        if (convertView == null) {
            return new AdapterHelper(context, parent, layoutId, position);
        }
        // A non-null convertView must have been built by this class, since only those views carry
        // a helper under this tag.
        existingHelper = (AdapterHelper) convertView.getTag(R.id.tag_adapter_helper);
        // The recycled view now shows another row, so only position changes while the helper and
        // its cached child views are kept.
        existingHelper.position = position;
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
