package com.prirevik.fd.viewhelper.errormessage;

import android.view.View;

/**
 * The view shown in place of a list that has nothing to show: its layout, and the set-up of the
 * inflated view (texts, buttons).
 */
public interface LoadEmptyViewInterface {
    int getViewResId();

    /**
     * layout is the view inflated from getViewResId().
     */
    void initView(View layout);
}
