package com.prirevik.fd.framework.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of a {@link RecyclerAdapter} row: finds the row's views by id (each looked up
 * once and kept) and sets their content.
 */
public class RecyclerAdapterHelper extends RecyclerView.ViewHolder {

    /**
     * Cached per holder; valid because a holder's itemView never changes.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerAdapterHelper(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id stores null, so it is looked up again on every call.
            views.put(viewId, view);
        }
        // Unchecked: a wrong target type throws ClassCastException at the caller's assignment.
        return (T) view;
    }

    public RecyclerAdapterHelper setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public RecyclerAdapterHelper setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public RecyclerAdapterHelper setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /** Shows the view, or hides it (GONE). */
    public RecyclerAdapterHelper setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // GONE also frees the view's space, unlike INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
