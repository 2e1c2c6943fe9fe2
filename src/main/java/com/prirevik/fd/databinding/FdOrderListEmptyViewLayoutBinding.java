/*
 * Binding for fd_order_list_empty_view_layout that exposes no view fields but carries one untyped
 * variable, vm. setVm is left to the concrete subclass, which stores the value and schedules a
 * rebind; getVm reads the stored field back. Instances come from the inflate and bind factories,
 * which pass this layout id to the data binding library.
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
 * Binding for R.layout.fd_order_list_empty_view_layout: the views its callers use, found by id.
 */
public abstract class FdOrderListEmptyViewLayoutBinding extends ViewDataBinding {
  /**
   * Declared as Object, so any value can be bound; null until setVm runs.
   */
  @Bindable
  protected Object mVm;

  protected FdOrderListEmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * setVariable with BR.vm routes here as well.
   */
  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  @NonNull
  public static FdOrderListEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FdOrderListEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FdOrderListEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.fd_order_list_empty_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FdOrderListEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FdOrderListEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: layout_ attributes on the top view are not applied against a
    // container.
    return ViewDataBinding.<FdOrderListEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.fd_order_list_empty_view_layout, null, false, component);
  }

  public static FdOrderListEmptyViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FdOrderListEmptyViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast on the library's base-type result.
    return (FdOrderListEmptyViewLayoutBinding)bind(component, view, R.layout.fd_order_list_empty_view_layout);
  }
}
