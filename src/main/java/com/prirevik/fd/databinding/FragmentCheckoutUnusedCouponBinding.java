/*
 * Exposes four identified views of the fragment_checkout_unused_coupon layout as final fields: an
 * edit text, a recycler view and two text views. Instances come from inflate, which passes the
 * layout id to ViewDataBinding.inflateInternal, or from bind on an already inflated view. In both
 * cases the library builds the generated subclass, which supplies the views. The overloads without
 * a component forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.fragment_checkout_unused_coupon: the views its callers use, found by id.
 */
public abstract class FragmentCheckoutUnusedCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCouponCode;

  @NonNull
  public final RecyclerView rvCouponContainer;

  @NonNull
  public final FDFontTextView tvApplyBtn;

  @NonNull
  public final FDFontTextView tvCouponErrorTips;

  /**
   * Stores only the views it is handed. The parent constructor receives the local field count,
   * which sizes its list of watched observables.
   */
  protected FragmentCheckoutUnusedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCouponCode,
      RecyclerView rvCouponContainer,
      FDFontTextView tvApplyBtn,
      FDFontTextView tvCouponErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCouponCode = etCouponCode;
    this.rvCouponContainer = rvCouponContainer;
    this.tvApplyBtn = tvApplyBtn;
    this.tvCouponErrorTips = tvCouponErrorTips;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses a non-null root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentCheckoutUnusedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutUnusedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutUnusedCouponBinding>inflateInternal(inflater, R.layout.fragment_checkout_unused_coupon, root, attachToRoot, component);
  }

  /**
   * Gives no parent and attaches nothing, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static FragmentCheckoutUnusedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutUnusedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same library call as the four-argument form, with the parent fixed to null and attaching
    // off.
    return ViewDataBinding.<FragmentCheckoutUnusedCouponBinding>inflateInternal(inflater, R.layout.fragment_checkout_unused_coupon, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentCheckoutUnusedCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutUnusedCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind builds for this layout id to this type.
    return (FragmentCheckoutUnusedCouponBinding)bind(component, view, R.layout.fragment_checkout_unused_coupon);
  }
}
