/*
 * Abstract binding for the web-pay layout that exposes the included title bar binding and an
 * FDWebContainer. The static inflate methods call ViewDataBinding.inflateInternal with
 * R.layout.activity_webpay, and bind wraps an existing view of that layout. The overloads without
 * a component fill in DataBindingUtil's default component. A subclass resolves both views and
 * passes them to the protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebpayBinding extends ViewDataBinding {
    @NonNull
    public final IncludeNativeTitleBarBinding titlebar;
    @NonNull
    public final com.prirevik.fd.widget.web.FDWebContainer webview;

    /**
     * The title bar is passed before the web container, and a subclass must keep that order.
     */
    protected ActivityWebpayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeNativeTitleBarBinding titlebar
        , com.prirevik.fd.widget.web.FDWebContainer webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        // Ties the included binding to this one, so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.titlebar);
        this.webview = webview;
    }

    @NonNull
    public static ActivityWebpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component applies when the caller does not provide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent may be null; attachToRoot then has no effect on where the view ends up.
        return (ActivityWebpayBinding)ViewDataBinding.<ActivityWebpayBinding>inflateInternal(inflater, com.prirevik.fd.R.layout.activity_webpay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false; the caller must add the
        // root view to a hierarchy.
        return (ActivityWebpayBinding)ViewDataBinding.<ActivityWebpayBinding>inflateInternal(inflater, com.prirevik.fd.R.layout.activity_webpay, null, false, component);
    }
    @NonNull
    public static ActivityWebpayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebpayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_webpay layout.
        return (ActivityWebpayBinding)bind(component, view, com.prirevik.fd.R.layout.activity_webpay);
    }
}
