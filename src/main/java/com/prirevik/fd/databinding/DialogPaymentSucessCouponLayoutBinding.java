/*
 * Gives the payment-success coupon dialog layout four typed view fields, and static factories that
 * inflate R.layout.dialog_payment_sucess_coupon_layout or bind to a view already inflated from it.
 * Every overload goes through ViewDataBinding, which creates the concrete subclass. That subclass
 * fills the final fields through the protected constructor. No bindable variable is declared, so
 * callers work only through these views, for example by giving rvCouponUserTabs an adapter and
 * setting the text of tvTitle.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_payment_sucess_coupon_layout: the views its callers use, found by id.
 */
public abstract class DialogPaymentSucessCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final RecyclerView rvCouponUserTabs;

  @NonNull
  public final FDFontTextView tvCouponUserConfirm;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * The views come in field order: container, list, confirm button, then title.
   */
  protected DialogPaymentSucessCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDialogContainer,
      RecyclerView rvCouponUserTabs,
      FDFontTextView tvCouponUserConfirm,
      FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialogContainer = llDialogContainer;
    this.rvCouponUserTabs = rvCouponUserTabs;
    this.tvCouponUserConfirm = tvCouponUserConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPaymentSucessCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component for the common case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentSucessCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, which must then be non-null.
    return ViewDataBinding.<DialogPaymentSucessCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_payment_sucess_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentSucessCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentSucessCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached, so the caller adds it to a dialog window or container.
    return ViewDataBinding.<DialogPaymentSucessCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_payment_sucess_coupon_layout, null, false, component);
  }

  public static DialogPaymentSucessCouponLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentSucessCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding is cast, so the view must come from this exact layout.
    return (DialogPaymentSucessCouponLayoutBinding)bind(component, view, R.layout.dialog_payment_sucess_coupon_layout);
  }
}
