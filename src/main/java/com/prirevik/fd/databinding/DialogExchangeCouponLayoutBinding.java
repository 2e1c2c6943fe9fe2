/*
 * Declares the eleven views of the exchange-coupon dialog layout as public final fields. Static
 * factories either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * go to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The subclass
 * constructor supplies the views, so the fields are set once and only read by callers afterward.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_exchange_coupon_layout: the views its callers use, found by id.
 */
public abstract class DialogExchangeCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvOther;

  @NonNull
  public final FDFontTextView ftvSubtitle;

  @NonNull
  public final FDFontTextView ftvSure;

  @NonNull
  public final FDFontTextView ftvTips;

  @NonNull
  public final FDFontTextView ftvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView rivIcon;

  @NonNull
  public final FDFontTextView rlCenterContent;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vTopSpace;

  /**
   * Parameter order must match the order in which DialogExchangeCouponLayoutBindingImpl passes its
   * mapped views. Several parameters share the FDFontTextView type, so a swap would compile but
   * bind the wrong views.
   */
  protected DialogExchangeCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvOther,
      FDFontTextView ftvSubtitle,
      FDFontTextView ftvSure,
      FDFontTextView ftvTips,
      FDFontTextView ftvTitle,
      ImageView ivClose,
      ImageView rivIcon,
      FDFontTextView rlCenterContent,
      RelativeLayout rlContainer,
      View vBottomSpace,
      View vTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvOther = ftvOther;
    this.ftvSubtitle = ftvSubtitle;
    this.ftvSure = ftvSure;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.ivClose = ivClose;
    this.rivIcon = rivIcon;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
    this.vBottomSpace = vBottomSpace;
    this.vTopSpace = vTopSpace;
  }

  @NonNull
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogExchangeCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_exchange_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated without layout parameters from any
    // parent and stays detached.
    return ViewDataBinding.<DialogExchangeCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_exchange_coupon_layout, null, false, component);
  }

  public static DialogExchangeCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_exchange_coupon_layout tree; the cast assumes the
    // result is this binding type.
    return (DialogExchangeCouponLayoutBinding)bind(component, view, R.layout.dialog_exchange_coupon_layout);
  }
}
