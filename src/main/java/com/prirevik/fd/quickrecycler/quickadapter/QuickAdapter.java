package com.prirevik.fd.quickrecycler.quickadapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter written as two methods: the layout of a row (getLayoutId) and how one item fills
 * it (convert). Rows hold their views in a {@link VH}, which finds each view by id once.
 *
 * @param <T> the item type
 */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {

    /**
     * May be null: getItemCount then reports 0, so onBindViewHolder is never asked for a row.
     */
    private List<T> mDatas;

    public QuickAdapter(List<T> datas) {
        // The list is held by reference, so later changes the caller makes to it show on the next
        // bind.
        mDatas = datas;
    }

    /**
     * Replaces the items; the caller tells the list to redraw.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Marks the row at the position as the chosen one. Adapters that show a chosen row override
     * this; plain lists have none.
     */
    public void setSelected_position(int selected_position) {
    }

    /**
     * Called only when a new row is created, not on every bind.
     */
    public abstract int getLayoutId(int viewType);

    public abstract void convert(VH holder, T data, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return VH.get(parent, getLayoutId(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Only reached for positions below getItemCount, so the list is non-null here.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Row holder that keeps the views it has looked up by id.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        private VH(View itemView) {
            super(itemView);
        }

        /**
         * Inflates the layout as a row of the parent list.
         */
        public static VH get(ViewGroup parent, int layoutId) {
            // attachToRoot is false because RecyclerView adds the row itself. The parent still
            // gives the layout params of the row's root.
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new VH(view);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            // A stored null reads back like a missing key, so an id absent from the row is
            // searched for again on every call.
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            // The cast is unchecked. A wrong V fails with ClassCastException where the caller
            // assigns the result.
            return (V) view;
        }

        public void setText(int id, CharSequence text) {
            TextView view = getView(id);
            if (view != null) {
                view.setText(text);
            }
        }
    }
}
