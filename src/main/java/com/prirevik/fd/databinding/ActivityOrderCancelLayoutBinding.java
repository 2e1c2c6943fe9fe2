/*
 * Abstract base for the order cancel screen's binding. It holds the container layout, recycler
 * view, submit button and included title bar, plus an OrderCancelVM variable whose setter the
 * implementing class provides. The inflate and bind overloads resolve against
 * R.layout.activity_order_cancel_layout, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityOrderCancelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDFontTextView submitBtn;

  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  /**
   * View model exposed to the layout. getVm returns whatever the implementing class's setVm last
   * stored, or null before any call.
   */
  @Bindable
  protected OrderCancelVM mVm;

  protected ActivityOrderCancelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, RecyclerView recyclerView,
      FDFontTextView submitBtn, IncludeNativeTitleBarAdapterBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding ties it to this binding's lifecycle and
    // rebinds.
    setContainedBinding(this.titleBar);
  }

  /**
   * Implementations store the model and schedule a rebind so the layout reflects the new model.
   */
  public abstract void setVm(@Nullable OrderCancelVM vm);

  @Nullable
  public OrderCancelVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityOrderCancelLayoutBinding>inflateInternal(inflater, R.layout.activity_order_cancel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityOrderCancelLayoutBinding>inflateInternal(inflater, R.layout.activity_order_cancel_layout, null, false, component);
  }

  public static ActivityOrderCancelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCancelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a layout other than
    // activity_order_cancel_layout.
    return (ActivityOrderCancelLayoutBinding)bind(component, view, R.layout.activity_order_cancel_layout);
  }
}
