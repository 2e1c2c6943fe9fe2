/*
 * Binding type for R.layout.activity_recyler_user_coupon_item_layout2, which exposes no view
 * fields or variables. The class only passes construction through to ViewDataBinding and offers
 * the usual static factories. inflate creates the view tree and its binding, with or without a
 * parent, and bind attaches to a view already inflated from this layout. The overloads without a
 * component use DataBindingUtil's default component.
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
 * Binding for R.layout.activity_recyler_user_coupon_item_layout2: one final field per view with an id.
 * ActivityRecylerUserCouponItemLayout2BindingImpl sets the fields.
 */
public abstract class ActivityRecylerUserCouponItemLayout2Binding extends ViewDataBinding {
  /**
   * Only forwards the component, root and observed-field count, since there are no fields to
   * assign.
   */
  protected ActivityRecylerUserCouponItemLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRecylerUserCouponItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecylerUserCouponItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent shapes the root's layout params, but the
    // view is not added to it.
    return ViewDataBinding.<ActivityRecylerUserCouponItemLayout2Binding>inflateInternal(inflater, R.layout.activity_recyler_user_coupon_item_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecylerUserCouponItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecylerUserCouponItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stands alone until the caller
    // adds it.
    return ViewDataBinding.<ActivityRecylerUserCouponItemLayout2Binding>inflateInternal(inflater, R.layout.activity_recyler_user_coupon_item_layout2, null, false, component);
  }

  @NonNull
  public static ActivityRecylerUserCouponItemLayout2Binding bind(@NonNull View view) {
    // Works on a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecylerUserCouponItemLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (ActivityRecylerUserCouponItemLayout2Binding)bind(component, view, R.layout.activity_recyler_user_coupon_item_layout2);
  }
}
