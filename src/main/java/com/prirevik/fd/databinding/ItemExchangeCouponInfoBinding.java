/*
 * Declares the binding for the coupon exchange item layout. It exposes each view of
 * item_exchange_coupon_info as a final field, keeps the PointsExchangeCoupon and click proxy
 * variables, and offers static inflate and bind entry points. Subclasses implement setData and
 * setClick, which store the variables and schedule a rebind; the getters here just return what was
 * stored. Every inflate path ends in inflateInternal with the same layout id, and bind casts the
 * binding found for a view that is already inflated.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.PointsExchangeCoupon;
import com.prirevik.fd.module.rewards.MyRewardsActivity;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemExchangeCouponInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glCenterHorizontal;

  @NonNull
  public final Group groupExchangeCouponButtonAvailablePointsInfo;

  @NonNull
  public final Group groupNotAvailablePointsInfo;

  @NonNull
  public final RtlImageView ivCouponIcon;

  @NonNull
  public final ImageView ivFCoinAvailable;

  @NonNull
  public final ImageView ivFCoinTips;

  @NonNull
  public final FDFontTextView tvCouponFee;

  @NonNull
  public final FDFontTextView tvCouponLimit;

  @NonNull
  public final FDFontTextView tvGetPointsTips;

  @NonNull
  public final FDFontTextView tvNeedPointsNumAvailable;

  @NonNull
  public final FDFontTextView tvNeedPointsNumTips;

  @NonNull
  public final View vPointsNeedBg;

  @Bindable
  protected PointsExchangeCoupon mData;

  @Bindable
  protected MyRewardsActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The
   * views arrive in the order the subclass pulls them from its mapped array.
   */
  protected ItemExchangeCouponInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glCenterHorizontal, Group groupExchangeCouponButtonAvailablePointsInfo,
      Group groupNotAvailablePointsInfo, RtlImageView ivCouponIcon, ImageView ivFCoinAvailable,
      ImageView ivFCoinTips, FDFontTextView tvCouponFee, FDFontTextView tvCouponLimit,
      FDFontTextView tvGetPointsTips, FDFontTextView tvNeedPointsNumAvailable,
      FDFontTextView tvNeedPointsNumTips, View vPointsNeedBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCenterHorizontal = glCenterHorizontal;
    this.groupExchangeCouponButtonAvailablePointsInfo = groupExchangeCouponButtonAvailablePointsInfo;
    this.groupNotAvailablePointsInfo = groupNotAvailablePointsInfo;
    this.ivCouponIcon = ivCouponIcon;
    this.ivFCoinAvailable = ivFCoinAvailable;
    this.ivFCoinTips = ivFCoinTips;
    this.tvCouponFee = tvCouponFee;
    this.tvCouponLimit = tvCouponLimit;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvNeedPointsNumAvailable = tvNeedPointsNumAvailable;
    this.tvNeedPointsNumTips = tvNeedPointsNumTips;
    this.vPointsNeedBg = vPointsNeedBg;
  }

  public abstract void setData(@Nullable PointsExchangeCoupon data);

  @Nullable
  public PointsExchangeCoupon getData() {
    return mData;
  }

  public abstract void setClick(@Nullable MyRewardsActivity.ClickProxy click);

  @Nullable
  public MyRewardsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemExchangeCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemExchangeCouponInfoBinding>inflateInternal(inflater, R.layout.item_exchange_coupon_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<ItemExchangeCouponInfoBinding>inflateInternal(inflater, R.layout.item_exchange_coupon_info, null, false, component);
  }

  public static ItemExchangeCouponInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeCouponInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_exchange_coupon_info layout, since the binding looked
    // up for that layout id is cast to this type.
    return (ItemExchangeCouponInfoBinding)bind(component, view, R.layout.item_exchange_coupon_info);
  }
}
