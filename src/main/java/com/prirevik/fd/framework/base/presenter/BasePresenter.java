package com.prirevik.fd.framework.base.presenter;

import com.prirevik.fd.framework.base.activity.iimp.IBaseMethod;
import com.prirevik.fd.framework.base.activity.iimp.IBaseView;

/**
 * The presenter a framework screen creates for itself (by reflection, with the screen as both
 * method holder and view) and releases in onDestroy.
 */
public class BasePresenter<T> extends AbstractPresenter<T> {

    public BasePresenter(IBaseMethod<T> methods, IBaseView<T> view) {
        super(methods, view);
    }

    public BasePresenter(IBaseMethod<T> methods) {
        // For screens with no separate view layer; the view is null.
        super(methods, null);
    }

    /** Drops the screen, so late responses no longer reach it. */
    public void dispose() {
        // Does nothing when context is null.
        if (context != null) {
            context.clear();
        }
    }
}
