/*
 * Declares the abstract binding for the rewards exchange item layout. It holds final references to
 * 21 views and five bindable variables: a view model, a click proxy and three banner data objects.
 * A subclass implements the setters, while the getters here return the stored fields. The inflate
 * overloads funnel into inflateInternal with this layout resource. The bind overloads attach to a
 * view that is already inflated, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonExtraData;
import com.prirevik.fd.module.rewards.RewardsViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemRewardsExchangeModuleLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view is passed in by the subclass constructor and never reassigned, so these references
   * last as long as the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFreePlayTipsContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFreePlayTipsContainerOne;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFreePlayTipsContainerTwo;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView couponCarousel;
  @NonNull
  public final android.widget.RelativeLayout couponCarouselContainerLayout;
  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupExchangeModuleContainer;
  @NonNull
  public final com.prirevik.fd.widget.RtlImageView ivArrow;
  @NonNull
  public final ImageView ivBanner;
  @NonNull
  public final ImageView ivBanner1;
  @NonNull
  public final ImageView ivBanner2;
  @NonNull
  public final LinearLayout llBannerTwo;
  @NonNull
  public final RelativeLayout llIvBanner;
  @NonNull
  public final RelativeLayout rlBannerOne;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCouponExchangeInfo;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvExchangeTitle;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvLuckyDrawFreePlayTips;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvLuckyDrawFreePlayTipsOne;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvLuckyDrawFreePlayTipsTwo;
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvMore;
  @NonNull
  public final View viewLine;
  @Bindable
  protected RewardsViewModel mVm;
  @Bindable
  protected com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy mClick;
  @Bindable
  protected CommonExtraData mBannerData;
  @Bindable
  protected CommonExtraData mBannerData2;
  @Bindable
  protected CommonExtraData mBannerData3;

  /**
   * Views arrive in alphabetical field order, and a subclass must pass them positionally in this
   * same order. _localFieldCount goes to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected ItemRewardsExchangeModuleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFreePlayTipsContainer,
      ConstraintLayout clFreePlayTipsContainerOne, ConstraintLayout clFreePlayTipsContainerTwo,
      ConstraintLayout clRoot, FDFontTextView couponCarousel,
      RelativeLayout couponCarouselContainerLayout, Group groupExchangeModuleContainer,
      RtlImageView ivArrow, ImageView ivBanner, ImageView ivBanner1, ImageView ivBanner2,
      LinearLayout llBannerTwo, RelativeLayout llIvBanner, RelativeLayout rlBannerOne,
      RecyclerView rvCouponExchangeInfo, FDFontTextView tvExchangeTitle,
      FDFontTextView tvLuckyDrawFreePlayTips, FDFontTextView tvLuckyDrawFreePlayTipsOne,
      FDFontTextView tvLuckyDrawFreePlayTipsTwo, FDFontTextView tvMore, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFreePlayTipsContainer = clFreePlayTipsContainer;
    this.clFreePlayTipsContainerOne = clFreePlayTipsContainerOne;
    this.clFreePlayTipsContainerTwo = clFreePlayTipsContainerTwo;
    this.clRoot = clRoot;
    this.couponCarousel = couponCarousel;
    this.couponCarouselContainerLayout = couponCarouselContainerLayout;
    this.groupExchangeModuleContainer = groupExchangeModuleContainer;
    this.ivArrow = ivArrow;
    this.ivBanner = ivBanner;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.llBannerTwo = llBannerTwo;
    this.llIvBanner = llIvBanner;
    this.rlBannerOne = rlBannerOne;
    this.rvCouponExchangeInfo = rvCouponExchangeInfo;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvLuckyDrawFreePlayTips = tvLuckyDrawFreePlayTips;
    this.tvLuckyDrawFreePlayTipsOne = tvLuckyDrawFreePlayTipsOne;
    this.tvLuckyDrawFreePlayTipsTwo = tvLuckyDrawFreePlayTipsTwo;
    this.tvMore = tvMore;
    this.viewLine = viewLine;
  }

  /**
   * Left abstract so the subclass can store the value in mVm, raise its own dirty bit and request
   * a rebind, as the check-in binding's setClick does.
   */
  public abstract void setVm(@Nullable RewardsViewModel Vm);

  @Nullable
  public RewardsViewModel getVm() {
    // Returns null until setVm has stored a value.
    return mVm;
  }

  public abstract void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy Click);

  @Nullable
  public com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setBannerData(@Nullable CommonExtraData BannerData);

  @Nullable
  public CommonExtraData getBannerData() {
    return mBannerData;
  }

  public abstract void setBannerData2(@Nullable CommonExtraData BannerData2);

  @Nullable
  public CommonExtraData getBannerData2() {
    return mBannerData2;
  }

  public abstract void setBannerData3(@Nullable CommonExtraData BannerData3);

  @Nullable
  public CommonExtraData getBannerData3() {
    return mBannerData3;
  }

  @NonNull
  public static ItemRewardsExchangeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsExchangeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRewardsExchangeModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_exchange_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsExchangeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsExchangeModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without a parent's layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ItemRewardsExchangeModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_exchange_module_layout, null, false, component);
  }

  @NonNull
  public static ItemRewardsExchangeModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsExchangeModuleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_rewards_exchange_module_layout, the layout
    // id passed to bind for the lookup.
    return (ItemRewardsExchangeModuleLayoutBinding)bind(component, view, R.layout.item_rewards_exchange_module_layout);
  }
}
