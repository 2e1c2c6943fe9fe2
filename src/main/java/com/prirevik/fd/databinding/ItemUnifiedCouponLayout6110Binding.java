/*
 * Declares the views of the coupon card layout as final public fields, plus a bindable countdown
 * model. An implementation subclass must fill these fields through the constructor from its mapped
 * view array. Callers obtain an instance either by inflating the layout through the static inflate
 * overloads or by attaching to an already inflated view with bind. The coupon checkout row reaches
 * it as an included binding. The abstract setter leaves the countdown wiring and rebind scheduling
 * to the subclass.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.MirrorImageView;

public abstract class ItemUnifiedCouponLayout6110Binding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is expected to be non-null for
   * the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout clCouponCountdownContainer;

  @NonNull
  public final AppCompatTextView couponPrice;

  @NonNull
  public final Guideline glCenterHorizontal;

  @NonNull
  public final MirrorImageView ivCouponBg;

  @NonNull
  public final ImageView ivCouponExpireSoonFlag;

  @NonNull
  public final ImageView ivCouponSelectButton;

  @NonNull
  public final Space spaceBgTopExtra;

  @NonNull
  public final FDFontTextView tvColonHoursMinute;

  @NonNull
  public final FDFontTextView tvColonMinuteSecond;

  @NonNull
  public final FDFontTextView tvCountdownHours;

  @NonNull
  public final FDFontTextView tvCountdownMinute;

  @NonNull
  public final FDFontTextView tvCountdownSecond;

  @NonNull
  public final FDFontTextView tvCouponCode;

  @NonNull
  public final FDFontTextView tvCouponLimit;

  @NonNull
  public final FDFontTextView tvCouponTimeText;

  @NonNull
  public final FDFontTextView tvCouponType;

  @NonNull
  public final FDFontTextView tvCouponValue;

  @NonNull
  public final FDFontTextView tvEndInTitle;

  @NonNull
  public final View vSpecialLine;

  /**
   * Holds the model that setCounterModule stores. The getter returns it as is, so it is null until
   * a module is set.
   */
  @Bindable
  protected FDTimeCounterModule mCounterModule;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register. The implementation passes 3, one per countdown field.
   */
  protected ItemUnifiedCouponLayout6110Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCouponCountdownContainer, AppCompatTextView couponPrice,
      Guideline glCenterHorizontal, MirrorImageView ivCouponBg, ImageView ivCouponExpireSoonFlag,
      ImageView ivCouponSelectButton, Space spaceBgTopExtra, FDFontTextView tvColonHoursMinute,
      FDFontTextView tvColonMinuteSecond, FDFontTextView tvCountdownHours,
      FDFontTextView tvCountdownMinute, FDFontTextView tvCountdownSecond, FDFontTextView tvCouponCode,
      FDFontTextView tvCouponLimit, FDFontTextView tvCouponTimeText, FDFontTextView tvCouponType,
      FDFontTextView tvCouponValue, FDFontTextView tvEndInTitle, View vSpecialLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponCountdownContainer = clCouponCountdownContainer;
    this.couponPrice = couponPrice;
    this.glCenterHorizontal = glCenterHorizontal;
    this.ivCouponBg = ivCouponBg;
    this.ivCouponExpireSoonFlag = ivCouponExpireSoonFlag;
    this.ivCouponSelectButton = ivCouponSelectButton;
    this.spaceBgTopExtra = spaceBgTopExtra;
    this.tvColonHoursMinute = tvColonHoursMinute;
    this.tvColonMinuteSecond = tvColonMinuteSecond;
    this.tvCountdownHours = tvCountdownHours;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponTimeText = tvCouponTimeText;
    this.tvCouponType = tvCouponType;
    this.tvCouponValue = tvCouponValue;
    this.tvEndInTitle = tvEndInTitle;
    this.vSpecialLine = vSpecialLine;
  }

  /**
   * The implementation must store the module, mark its dirty bit and request a rebind. Only the
   * implementation decides which views react.
   */
  public abstract void setCounterModule(@Nullable FDTimeCounterModule counterModule);

  @Nullable
  public FDTimeCounterModule getCounterModule() {
    return mCounterModule;
  }

  @NonNull
  public static ItemUnifiedCouponLayout6110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnifiedCouponLayout6110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding. root and attachToRoot
    // follow LayoutInflater rules: with a non-null root the layout params come from it, and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemUnifiedCouponLayout6110Binding>inflateInternal(inflater, R.layout.item_unified_coupon_layout_6110, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnifiedCouponLayout6110Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnifiedCouponLayout6110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnifiedCouponLayout6110Binding>inflateInternal(inflater, R.layout.item_unified_coupon_layout_6110, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_unified_coupon_layout_6110. bind looks up or
   * creates the binding for that layout id.
   */
  public static ItemUnifiedCouponLayout6110Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnifiedCouponLayout6110Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding resolved for this layout id is of this type.
    return (ItemUnifiedCouponLayout6110Binding)bind(component, view, R.layout.item_unified_coupon_layout_6110);
  }
}
