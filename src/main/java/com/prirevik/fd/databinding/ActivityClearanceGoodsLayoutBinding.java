/*
 * Data-binding base class for the activity_clearance_goods_layout layout. It exposes the recycler
 * list, the refresh layout and the nested title-bar binding, and it keeps a bindable
 * ClearanceGoodsVM slot whose setter each subclass must supply. The inflate overloads build an
 * instance by inflating that layout. The bind overloads attach one to a view that is already
 * inflated. Each overload without a component fills in DataBindingUtil's default component and
 * delegates to the overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.goods.vm.ClearanceGoodsVM;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityClearanceGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  /**
   * Written only through the subclass's setVm, so getVm returns null until a model has been set.
   */
  @Bindable
  protected ClearanceGoodsVM mVm;

  protected ActivityClearanceGoodsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, FDSmartRefreshLayout refreshLayout,
      IncludeNativeTitleBarAdapterBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Registers the included title-bar binding as a child of this binding, so the child's rebind
    // requests go through this binding instead of being scheduled on their own.
    setContainedBinding(this.titleBar);
  }

  public abstract void setVm(@Nullable ClearanceGoodsVM vm);

  @Nullable
  public ClearanceGoodsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the binding attached to the new
    // root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityClearanceGoodsLayoutBinding>inflateInternal(inflater, R.layout.activity_clearance_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached hierarchy that has no parent layout parameters.
    return ViewDataBinding.<ActivityClearanceGoodsLayoutBinding>inflateInternal(inflater, R.layout.activity_clearance_goods_layout, null, false, component);
  }

  public static ActivityClearanceGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearanceGoodsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view, and casts it to this
    // type.
    return (ActivityClearanceGoodsLayoutBinding)bind(component, view, R.layout.activity_clearance_goods_layout);
  }
}
