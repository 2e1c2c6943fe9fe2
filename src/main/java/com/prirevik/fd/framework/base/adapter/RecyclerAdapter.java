package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: each row is inflated from the layout of its view
 * type and filled by {@link #convert} through its {@link RecyclerAdapterHelper}.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapterHelper> {

    protected final Context context;
    protected final List<T> data;
    protected final int[] layoutIds;

    public RecyclerAdapter(Context context, List<T> data, int layoutId) {
        // A single layout, so every row is view type 0.
        this(context, data, new int[]{layoutId});
    }

    public RecyclerAdapter(Context context, List<T> data, int[] layoutIds) {
        this.context = context;
        // Copies the caller's list; null gives an empty list.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        this.layoutIds = layoutIds;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        // Out-of-range positions give null, so convert and onBindData must accept a null item.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** The layout of a row of this view type; view types index the layouts given. */
    public int getLayoutResId(int viewType) {
        return layoutIds[viewType >= 0 && viewType < layoutIds.length ? viewType : 0];
    }

    @NonNull
    @Override
    public RecyclerAdapterHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot must be false: RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false);
        return new RecyclerAdapterHelper(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerAdapterHelper holder, int position) {
        convert(holder, getItem(position));
        // Runs after convert, so it can override what convert set.
        onBindData(holder, getItem(position), position, getLayoutResId(getItemViewType(position)));
    }

    /** Fills one row with its item; by default nothing. */
    protected void convert(RecyclerAdapterHelper helper, T item) {
    }

    /** Called after convert for each bound row, with its position and layout; by default nothing. */
    public void onBindData(RecyclerView.ViewHolder holder, T data, int position, int layoutId) {
    }

    /** Replaces every item and redraws. */
    public void replaceAll(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }
}
