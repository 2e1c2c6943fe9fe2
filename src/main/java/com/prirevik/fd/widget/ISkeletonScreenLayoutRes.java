package com.prirevik.fd.widget;

import android.view.ViewGroup;

/**
 * Where a screen shows its skeleton (placeholder) layout while its content loads: the layout
 * that receives it, the skeleton layout resource (0 for none) and the id of the view inside the
 * layout to put it in (0 to put it in the layout itself).
 */
public interface ISkeletonScreenLayoutRes {
    ViewGroup getSkeletonScreenLayout();

    int getSkeletonScreenLayoutResId();

    int getSkeletonScreenRootId();
}
