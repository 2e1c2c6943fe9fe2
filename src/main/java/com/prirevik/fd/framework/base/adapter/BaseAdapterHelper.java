package com.prirevik.fd.framework.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shared part of the row helpers: finds the views of one row by id (each looked up once and kept)
 * and sets their content.
 *
 * @param <H> the concrete helper, returned by the setters so calls can be chained
 */
public abstract class BaseAdapterHelper<H extends BaseAdapterHelper<H>> {

    /** Views of the row already looked up, by id. */
    protected SparseArray<View> views;

    /** The row's root view. */
    public abstract View getItemView();

    /**
     * Views must be assigned by the subclass before the first lookup.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = getItemView().findViewById(viewId);
            // A missing id stores null, so it is looked up again on every call.
            views.put(viewId, view);
        }
        // Unchecked: a wrong target type throws ClassCastException at the caller's assignment.
        return (T) view;
    }

    public H setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return self();
    }

    public H setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return self();
    }

    public H setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return self();
    }

    /** Shows the view, or hides it (GONE). */
    public H setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // GONE also frees the view's space, unlike INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return self();
    }

    @SuppressWarnings("unchecked")
    private H self() {
        return (H) this;
    }
}
