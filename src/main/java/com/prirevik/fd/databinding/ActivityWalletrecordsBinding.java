/*
 * Abstract binding for the wallet-records layout that exposes the recycler view, the refresh
 * layout and the included title bar binding as final fields. Each static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_walletrecords. The
 * shorter overloads fill in DataBindingUtil's default component. A subclass resolves the views and
 * supplies them through the protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletrecordsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout;
    @NonNull
    public final IncludeNativeTitleBarBinding titlebar;

    /**
     * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding; the
     * views must already be resolved by the caller.
     */
    protected ActivityWalletrecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout
        , IncludeNativeTitleBarBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        // Links the included binding to this one, so the title bar's rebinds are driven from this
        // binding instead of being scheduled separately.
        setContainedBinding(this.titlebar);
    }

    @NonNull
    public static ActivityWalletrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root may be null. In that case attachToRoot has nothing to attach to, and the layout
        // is inflated without parent layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this abstract type; the object actually returned is whatever
        // subclass the binding component creates for this layout.
        return (ActivityWalletrecordsBinding)ViewDataBinding.<ActivityWalletrecordsBinding>inflateInternal(inflater, com.prirevik.fd.R.layout.activity_walletrecords, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWalletrecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return (ActivityWalletrecordsBinding)ViewDataBinding.<ActivityWalletrecordsBinding>inflateInternal(inflater, com.prirevik.fd.R.layout.activity_walletrecords, null, false, component);
    }
    @NonNull
    public static ActivityWalletrecordsBinding bind(@NonNull View view) {
        // For an already-inflated view, which must be the root of an activity_walletrecords
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletrecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (ActivityWalletrecordsBinding)bind(component, view, com.prirevik.fd.R.layout.activity_walletrecords);
    }
}
