/*
 * Entry points for the other-reason cancel row. The inflate and bind overloads all reach
 * ViewDataBinding with R.layout.item_order_cancel_other_reason_layout and cast the result to this
 * type. The component-less ones first fetch DataBindingUtil.getDefaultComponent(). The only view
 * held here is the EditText, fixed in the constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_order_cancel_other_reason_layout: the views its callers use, found by id.
 */
public abstract class ItemOrderCancelOtherReasonLayoutBinding extends ViewDataBinding {
  /**
   * Always the view with id R.id.others_reason; the subclass takes it from slot 1 of its mapped
   * array.
   */
  @NonNull
  public final android.widget.EditText othersReason;

  protected ItemOrderCancelOtherReasonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText othersReason) {
    // _localFieldCount comes from the subclass, which passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.othersReason = othersReason;
  }

  @NonNull
  public static ItemOrderCancelOtherReasonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload called with the app-wide default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCancelOtherReasonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params; attachToRoot decides whether it
    // is also added to root.
    return ViewDataBinding.<ItemOrderCancelOtherReasonLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_other_reason_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCancelOtherReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCancelOtherReasonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached and the caller attaches it.
    return ViewDataBinding.<ItemOrderCancelOtherReasonLayoutBinding>inflateInternal(inflater, R.layout.item_order_cancel_other_reason_layout, null, false, component);
  }

  public static ItemOrderCancelOtherReasonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCancelOtherReasonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in has to be the root of this layout for the cast to hold.
    return (ItemOrderCancelOtherReasonLayoutBinding)bind(component, view, R.layout.item_order_cancel_other_reason_layout);
  }
}
