package com.prirevik.fd.viewhelper.errormessage;

import android.view.View;

import com.prirevik.fd.R;

/**
 * The default empty view of list pages: the plain "no item" layout, which carries its own text
 * and has nothing to wire up.
 */
public class NoItemLoadEmpty implements LoadEmptyViewInterface {

    @Override
    public int getViewResId() {
        return R.layout.item_noitem_layout;
    }

    /**
     * Empty, because this layout already carries its text and has no buttons.
     */
    @Override
    public void initView(View layout) {
    }
}
