/*
 * Exposes the seventeen views of the item_payment_success_header_layout layout as final fields and
 * offers the standard inflate and bind factories for it. The fields include FDFontTextView labels
 * and buttons, an ImageView banner and four ConstraintLayout Groups, each switching the visibility
 * of a set of views together. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding with the layout's
 * resource id. A subclass supplies all views through the protected constructor in field order, and
 * each field is assigned once.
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
 * Binding for R.layout.item_payment_success_header_layout: one final field per view with an id.
 * ItemPaymentSuccessHeaderLayoutBindingImpl sets the fields.
 */
public abstract class ItemPaymentSuccessHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The btn fields are FDFontTextView instances, so click listeners and text are set by callers;
   * this class attaches no behaviour.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnCheckOrder;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnCheckOrderBlack;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnGetTicket;

  /**
   * Setting visibility on this ConstraintLayout Group applies it to each referenced view, so
   * showing or hiding the coupon tips takes a single call.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCouponTips;

  /**
   * Shares the id name group_points with the wire transform header binding, so code handling both
   * layouts can treat the points row in the same way.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupPoints;

  /**
   * Like the other groups, only changes visibility. It has no click or text of its own.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupSpecialButton;

  /**
   * Controls the block that holds tvSpecialPaymentTips1 and tvSpecialPaymentTips2 only if the
   * layout lists them; this class does not link them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupSpecialTipsContainer;

  /**
   * An ImageView, so loading an image into it is left to the caller.
   */
  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvAddressDetail;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvAmountDetail;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvConsigneeDetail;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponTips;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvOrderNumberDetail;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvPhoneNumberDetail;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvPointsDetail;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSpecialPaymentTips1;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSpecialPaymentTips2;

  /**
   * Arguments come in field order: three buttons, four groups, the banner, then nine text views.
   * Swapping two arguments of the same type would compile and mislabel the fields.
   */
  protected ItemPaymentSuccessHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView btnCheckOrder,
      com.prirevik.fd.widget.FDFontTextView btnCheckOrderBlack,
      com.prirevik.fd.widget.FDFontTextView btnGetTicket,
      androidx.constraintlayout.widget.Group groupCouponTips,
      androidx.constraintlayout.widget.Group groupPoints,
      androidx.constraintlayout.widget.Group groupSpecialButton,
      androidx.constraintlayout.widget.Group groupSpecialTipsContainer,
      android.widget.ImageView ivBanner,
      com.prirevik.fd.widget.FDFontTextView tvAddressDetail,
      com.prirevik.fd.widget.FDFontTextView tvAmountDetail,
      com.prirevik.fd.widget.FDFontTextView tvConsigneeDetail,
      com.prirevik.fd.widget.FDFontTextView tvCouponTips,
      com.prirevik.fd.widget.FDFontTextView tvOrderNumberDetail,
      com.prirevik.fd.widget.FDFontTextView tvPhoneNumberDetail,
      com.prirevik.fd.widget.FDFontTextView tvPointsDetail,
      com.prirevik.fd.widget.FDFontTextView tvSpecialPaymentTips1,
      com.prirevik.fd.widget.FDFontTextView tvSpecialPaymentTips2) {
    // Hands the component, root view and observed-field count to ViewDataBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOrder = btnCheckOrder;
    this.btnCheckOrderBlack = btnCheckOrderBlack;
    this.btnGetTicket = btnGetTicket;
    this.groupCouponTips = groupCouponTips;
    this.groupPoints = groupPoints;
    this.groupSpecialButton = groupSpecialButton;
    this.groupSpecialTipsContainer = groupSpecialTipsContainer;
    this.ivBanner = ivBanner;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAmountDetail = tvAmountDetail;
    this.tvConsigneeDetail = tvConsigneeDetail;
    this.tvCouponTips = tvCouponTips;
    this.tvOrderNumberDetail = tvOrderNumberDetail;
    this.tvPhoneNumberDetail = tvPhoneNumberDetail;
    this.tvPointsDetail = tvPointsDetail;
    this.tvSpecialPaymentTips1 = tvSpecialPaymentTips1;
    this.tvSpecialPaymentTips2 = tvSpecialPaymentTips2;
  }

  @NonNull
  public static ItemPaymentSuccessHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reads DataBindingUtil's default component on each call, so a component set later through
    // DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentSuccessHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only provides
    // layout params.
    return ViewDataBinding.<ItemPaymentSuccessHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_payment_success_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentSuccessHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout params come only from the layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentSuccessHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach produce a detached tree that the caller adds to a parent.
    return ViewDataBinding.<ItemPaymentSuccessHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_payment_success_header_layout, null, false, component);
  }

  @NonNull
  public static ItemPaymentSuccessHeaderLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, for example one inflated without data
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentSuccessHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding from the inherited bind down to this class.
    return (ItemPaymentSuccessHeaderLayoutBinding)bind(component, view, R.layout.item_payment_success_header_layout);
  }
}
