package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter (ListView, FlowLayout...) over a list of items: each row is inflated from one of
 * the given layouts and filled by {@link #convert} through an {@link AdapterHelper}, which is kept
 * on the row view and reused when the row is recycled.
 */
public abstract class Adapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> data;
    protected final int[] layoutIds;

    public Adapter(Context context, List<T> data, int[] layoutIds) {
        this.context = context;
        // Copies the caller's list, so later changes to it do not reach the adapter. Null gives an
        // empty list.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        this.layoutIds = layoutIds;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing, so convert must accept a null
        // item.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // At least 1 even with no layouts, since a ListView requires a view type count of 1 or
        // more.
        return layoutIds == null || layoutIds.length == 0 ? 1 : layoutIds.length;
    }

    /** The layout of a row of this view type; view types index the layouts given. */
    public int getLayoutResId(int viewType) {
        // Unknown view types fall back to the first layout. For example, viewType 3 with two
        // layouts uses layoutIds[0]. layoutIds must hold at least one id.
        return layoutIds[viewType >= 0 && viewType < layoutIds.length ? viewType : 0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHelper helper = AdapterHelper.get(context, convertView, parent,
                getLayoutResId(getItemViewType(position)), position);
        convert(helper, getItem(position));
        return helper.getItemView();
    }

    /** Fills one row with its item. */
    protected abstract void convert(AdapterHelper helper, T item);

    /** Replaces every item and redraws. */
    public void replaceAll(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }
}
