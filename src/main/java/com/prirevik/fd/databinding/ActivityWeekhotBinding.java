/*
 * Abstract binding for the week-hot layout that exposes its app bar, top bar, coordinator and
 * linear containers, tab layout, status-bar view, RTL view pager and included title bar binding as
 * public final fields. A subclass passes the resolved views to the protected constructor in
 * parameter order. The inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.activity_weekhot, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeekhotBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCategory;
    @NonNull
    public final android.widget.LinearLayout rootContainer;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabContainer;
    @NonNull
    public final IncludeNativeTitleBarBinding titlebar;
    @NonNull
    public final View vStatusbar;
    @NonNull
    public final com.prirevik.fd.widget.RtlViewPager vpContent;

    /**
     * The view parameters must arrive in this exact order; the fields are assigned from them one
     * to one.
     */
    protected ActivityWeekhotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.RelativeLayout rlTop
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootCategory
        , android.widget.LinearLayout rootContainer
        , com.google.android.material.tabs.TabLayout tabContainer
        , IncludeNativeTitleBarBinding titlebar
        , View vStatusbar
        , com.prirevik.fd.widget.RtlViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.rlTop = rlTop;
        this.rootCategory = rootCategory;
        this.rootContainer = rootContainer;
        this.tabContainer = tabContainer;
        this.titlebar = titlebar;
        // Links the title bar to this binding so invalidation and rebinding reach the included
        // layout.
        setContainedBinding(this.titlebar);
        this.vStatusbar = vStatusbar;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityWeekhotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeekhotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
        return (ActivityWeekhotBinding)ViewDataBinding.<ActivityWeekhotBinding>inflateInternal(inflater, com.prirevik.fd.R.layout.activity_weekhot, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWeekhotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeekhotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (ActivityWeekhotBinding)ViewDataBinding.<ActivityWeekhotBinding>inflateInternal(inflater, com.prirevik.fd.R.layout.activity_weekhot, null, false, component);
    }
    @NonNull
    public static ActivityWeekhotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeekhotBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_weekhot layout; the layout id selects the
        // binding class.
        return (ActivityWeekhotBinding)bind(component, view, com.prirevik.fd.R.layout.activity_weekhot);
    }
}
