/*
 * Holds the list, refresh container and title bar of the buy-with-points layout. It gets them by
 * inflating R.layout.activity_buy_with_points or by binding to an existing view. The title bar is
 * itself a binding for an included layout, so the constructor links it to this one. Each factory
 * overload ends in inflateInternal or the base bind with the fixed layout id.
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

/**
 * Binding for R.layout.activity_buy_with_points: one final field per view with an id.
 * ActivityBuyWithPointsBindingImpl sets the fields.
 */
public abstract class ActivityBuyWithPointsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout;

  /**
   * This is the binding of the included title-bar layout, not a view; its views are reached
   * through it.
   */
  @NonNull
  public final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titleBar;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must pass the views in
   * exactly this order.
   */
  protected ActivityBuyWithPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout,
      com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Registers the title bar as contained in this binding, so its rebind requests are forwarded
    // here rather than handled on their own.
    setContainedBinding(this.titleBar);
  }

  /**
   * Uses the default component. attachToRoot decides whether the root is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static ActivityBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyWithPointsBinding>inflateInternal(inflater, R.layout.activity_buy_with_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root is returned detached and without container layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyWithPointsBinding>inflateInternal(inflater, R.layout.activity_buy_with_points, null, false, component);
  }

  /**
   * The view must come from this layout, since the result of the base bind is cast to this type.
   */
  @NonNull
  public static ActivityBuyWithPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyWithPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyWithPointsBinding)bind(component, view, R.layout.activity_buy_with_points);
  }
}
