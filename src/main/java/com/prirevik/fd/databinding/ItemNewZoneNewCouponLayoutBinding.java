/*
 * Holds typed references to the new-coupon item's views and its view-model slot, plus static
 * factories that either inflate item_new_zone_new_coupon_layout or wrap an already inflated root.
 * A concrete subclass fills the fields through the constructor and implements setVm. getVm returns
 * whatever was stored in mVm.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemNewZoneNewCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FDFontTextView claimNow;

  /**
   * Binding of an included count-down layout rather than a plain view.
   */
  @NonNull
  public final IncludeCountDownLayoutBinding countDownContent;

  @NonNull
  public final FDFontTextView countDownTips;

  @NonNull
  public final ConstraintLayout couponContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topSpace;

  @Bindable
  protected NewZoneNewCouponRecyclerVM mVm;

  protected ItemNewZoneNewCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage, FDFontTextView claimNow,
      IncludeCountDownLayoutBinding countDownContent, FDFontTextView countDownTips,
      ConstraintLayout couponContainerLayout, RecyclerView recyclerView, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.claimNow = claimNow;
    this.countDownContent = countDownContent;
    // Registers the included count-down binding as contained by this one, so it is driven from
    // this binding rather than on its own.
    setContainedBinding(this.countDownContent);
    this.countDownTips = countDownTips;
    this.couponContainerLayout = couponContainerLayout;
    this.recyclerView = recyclerView;
    this.topSpace = topSpace;
  }

  public abstract void setVm(@Nullable NewZoneNewCouponRecyclerVM vm);

  @Nullable
  public NewZoneNewCouponRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNewZoneNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewZoneNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemNewZoneNewCouponLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewZoneNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewZoneNewCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ItemNewZoneNewCouponLayoutBinding>inflateInternal(inflater, R.layout.item_new_zone_new_coupon_layout, null, false, component);
  }

  public static ItemNewZoneNewCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewZoneNewCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_new_zone_new_coupon_layout; the result is cast to this type.
    return (ItemNewZoneNewCouponLayoutBinding)bind(component, view, R.layout.item_new_zone_new_coupon_layout);
  }
}
