/*
 * Declares the abstract binding for the activity_mypointsrecords layout. The protected constructor
 * takes six views, one of them an included title bar binding, and stores them in final fields. A
 * single @Bindable PointsRecordViewModel is read with getVm and written by the abstract setVm.
 * Static inflate and bind methods build instances, and the short forms supply the default
 * component.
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
import com.prirevik.fd.kotlin.module.points.PointsRecordViewModel;

public abstract class ActivityMypointsrecordsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout;

    /**
     * This is the included layout's own binding, not a plain view; its views are reached through
     * this object.
     */
    @NonNull
    public final com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding titlebar;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvPoints;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvTitle;

    @Bindable
    protected PointsRecordViewModel mVm;

    protected ActivityMypointsrecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llContainer, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout
        , com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding titlebar
        , com.prirevik.fd.widget.FDFontTextView tvPoints
        , com.prirevik.fd.widget.FDFontTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        // Registers the title bar binding as contained in this one, so ViewDataBinding treats it
        // as a child of this layout. It must follow the field assignment because it is passed that
        // field.
        setContainedBinding(this.titlebar);
        this.tvPoints = tvPoints;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the subclass decides whether a new view model triggers a rebind.
     */
    public abstract void setVm(@Nullable PointsRecordViewModel vm);

    @Nullable
    public PointsRecordViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMypointsrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMypointsrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_mypointsrecords with an explicit component.
        return ViewDataBinding.<ActivityMypointsrecordsBinding>inflateInternal(inflater, R.layout.activity_mypointsrecords, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMypointsrecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMypointsrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityMypointsrecordsBinding>inflateInternal(inflater, R.layout.activity_mypointsrecords, null, false, component);
    }
    @NonNull
    public static ActivityMypointsrecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMypointsrecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from R.layout.activity_mypointsrecords.
        return (ActivityMypointsrecordsBinding)bind(component, view, R.layout.activity_mypointsrecords);
    }
}
