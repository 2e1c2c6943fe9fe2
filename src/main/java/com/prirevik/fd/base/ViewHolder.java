/*
 * Caches a list row's child views: the holder is stored as the row view's tag, so a recycled
 * convert view returns the same holder. Each child looked up by id is kept in a SparseArray, so
 * findViewById runs once per id, and the setters return the holder for chaining.
 */
package com.prirevik.fd.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    private SparseArray<View> componentViews;
    private View convertView;


    private ViewHolder(Context context, ViewGroup parent,
                          Integer layoutId, Integer position) {
        componentViews = new SparseArray<View>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    private ViewHolder(View convertView) {
        componentViews = new SparseArray<View>();
        this.convertView = convertView;
        convertView.setTag(this);
    }

    /**
     * Three cases: a null convert view inflates a new row; a convert view without a tag is wrapped
     * in a new holder; otherwise the existing tag is cast back, so a tag of another type throws
     * ClassCastException.
     */
    public static ViewHolder getViewHolderInstance(Context context,
                                                             View convertView, ViewGroup parent, Integer layoutId,
                                                             Integer position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            if (convertView.getTag() == null) {
                return new ViewHolder(convertView);
            }
            return (ViewHolder)convertView.getTag();
        }

    }


    /**
     * A missing id stores null, which is treated as not cached, so the next call searches again.
     * The unchecked cast means a wrong view type only fails where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(Integer viewId) {
        View componentView = componentViews.get(viewId);
        if (componentView == null) {
            if (convertView != null) {
                componentView = convertView.findViewById(viewId);
                componentViews.put(viewId, componentView);
            }
        }

        return (T) componentView;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * Takes a string resource id; the overload below takes literal text.
     */
    public ViewHolder setText(Integer viewId, Integer resourceId) {
        TextView textView = getView(viewId);
        textView.setText(resourceId);
        return this;
    }

    public ViewHolder setText(Integer viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }


    public ViewHolder setImage(Integer viewId, Integer resourceId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resourceId);
        return this;
    }



}
