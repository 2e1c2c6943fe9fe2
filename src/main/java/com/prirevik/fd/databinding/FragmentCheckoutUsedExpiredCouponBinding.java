/*
 * Gives typed access to the single identified view of the fragment_checkout_used_expired_coupon
 * layout, a RecyclerView. Callers build it with inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal, or with bind on a view already inflated from that layout. The
 * library then creates the generated subclass, which takes the RecyclerView from slot 1 of its
 * mapped views. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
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
 * Binding for R.layout.fragment_checkout_used_expired_coupon: one final field per view with an id.
 * FragmentCheckoutUsedExpiredCouponBindingImpl sets the fields.
 */
public abstract class FragmentCheckoutUsedExpiredCouponBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the generated subclass supplies it from mapped slot 1.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCouponContainer;

  /**
   * The local field count goes straight to ViewDataBinding, where it sizes the watched-observable
   * list; the subclass passes 0.
   */
  protected FragmentCheckoutUsedExpiredCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCouponContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponContainer = rvCouponContainer;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the caller
   * attaches the tree.
   */
  @NonNull
  public static FragmentCheckoutUsedExpiredCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutUsedExpiredCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutUsedExpiredCouponBinding>inflateInternal(inflater, R.layout.fragment_checkout_used_expired_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload below.
   */
  @NonNull
  public static FragmentCheckoutUsedExpiredCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutUsedExpiredCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutUsedExpiredCouponBinding>inflateInternal(inflater, R.layout.fragment_checkout_used_expired_coupon, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  @NonNull
  public static FragmentCheckoutUsedExpiredCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutUsedExpiredCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the result is cast to this type.
    return (FragmentCheckoutUsedExpiredCouponBinding)bind(component, view, R.layout.fragment_checkout_used_expired_coupon);
  }
}
