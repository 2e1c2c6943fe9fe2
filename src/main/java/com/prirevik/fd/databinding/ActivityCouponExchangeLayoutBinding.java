/*
 * Typed handle for the activity_coupon_exchange_layout layout: a list, a refresh container and an
 * included title bar, plus a bindable view model. Subclasses implement setVm to store the model
 * and schedule a rebind. The static inflate and bind methods create or attach instances, using the
 * default component when none is passed.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ActivityCouponExchangeLayoutBinding extends ViewDataBinding {

    /**
     * The view model last given to setVm. It may be null, and getVm returns it unchanged.
     */
    @Bindable
    protected com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM mVm;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout;

    @NonNull
    public final com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding titleBar;

    /**
     * setContainedBinding links the title bar binding so its state follows this binding.
     */
    protected ActivityCouponExchangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout, com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    /**
     * Implementations must store the model in mVm and schedule a rebind, so the list picks up the
     * model's adapter.
     */
    public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM vm);

    @Nullable
    public com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM getVm() {
        return mVm;
    }

    /**
     * Inflates the layout under the given parent with the default binding component.
     */
    @NonNull
    public static ActivityCouponExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCouponExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponExchangeLayoutBinding>inflateInternal(inflater, R.layout.activity_coupon_exchange_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCouponExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponExchangeLayoutBinding>inflateInternal(inflater, R.layout.activity_coupon_exchange_layout, null, false, component);
    }

    /**
     * Attaches to a view that already has this layout inflated, using the default component.
     */
    public static ActivityCouponExchangeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCouponExchangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCouponExchangeLayoutBinding)bind(component, view, R.layout.activity_coupon_exchange_layout);
    }
}
