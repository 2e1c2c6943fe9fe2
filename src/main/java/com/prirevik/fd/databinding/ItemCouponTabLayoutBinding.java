/*
 * Types the binding for one coupon tab, holding its title text view and its indicator view as
 * public final fields. A subclass supplies both views through the protected constructor, title
 * first, then indicator. The static inflate and bind overloads return this type for
 * R.layout.item_coupon_tab_layout via ViewDataBinding, and those without a component use
 * DataBindingUtil's default component.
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
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_coupon_tab_layout: view fields in constructor order, as ItemCouponTabLayoutBindingImpl passes them.
 */
public abstract class ItemCouponTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * Typed as a plain View, so callers can use only View methods on it, such as visibility.
   */
  @NonNull
  public final View vIndicate;

  /**
   * The title comes before the indicator, and a subclass must pass them in that order.
   */
  protected ItemCouponTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView tvTitle,
      View vIndicate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vIndicate = vIndicate;
  }

  @NonNull
  public static ItemCouponTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tab view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemCouponTabLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached tab view with no parent.
    return ViewDataBinding.<ItemCouponTabLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_tab_layout, null, false, component);
  }

  public static ItemCouponTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_coupon_tab_layout.
    return (ItemCouponTabLayoutBinding)bind(component, view, R.layout.item_coupon_tab_layout);
  }
}
