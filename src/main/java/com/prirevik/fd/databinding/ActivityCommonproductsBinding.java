/*
 * Gives typed access to the views of the activity_commonproducts layout, which combines an app bar
 * area, a coupon panel, a countdown, a banner, tab controls, a paging container and an included
 * title bar. It also carries a bindable FDTimeCounterModule, which a subclass stores through
 * setTimerModule and getTimerModule reads back from mTimerModule. Static inflate and bind methods
 * create an instance either from a LayoutInflater or from an already inflated root view with that
 * layout id, both going through the base ViewDataBinding methods.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FDTimeCounterModule;
import com.prirevik.fd.widget.FDFilterTopTabLayout;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.NoSlidingRtlViewPager;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.banner.Banner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCommonproductsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutContainer;

  @NonNull
  public final ImageView couponBgLayout;

  @NonNull
  public final ImageView couponClose;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final Group couponContentLayoutGroup;

  @NonNull
  public final FDFontTextView couponGet;

  @NonNull
  public final RtlImageView couponGetBgView;

  @NonNull
  public final TextView couponTips;

  @NonNull
  public final RtlImageView couponValueBgView;

  @NonNull
  public final FDFontTextView couponValueContent;

  @NonNull
  public final FDFontTextView couponValueValid;

  /**
   * Also a Group; it shows or hides the views it references together.
   */
  @NonNull
  public final Group groupTopCouponCounter;

  @NonNull
  public final ImageView ivStickBanner;

  @NonNull
  public final ConstraintLayout llTimerContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvNewTabs;

  @NonNull
  public final FDFilterTopTabLayout tabContainer;

  /**
   * Binding of the included title bar layout rather than a View; the constructor links it as a
   * child binding.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final FDFontTextView tvCouponValueTips;

  @NonNull
  public final FDFontTextView tvMid1;

  @NonNull
  public final FDFontTextView tvMid2;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresHours;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresMinute;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresSecond;

  @NonNull
  public final FDFontTextView tvNewTypeTips;

  @NonNull
  public final NoSlidingRtlViewPager vpContent;

  /**
   * Bindable timer state; only a subclass's setTimerModule assigns it, so it is null until then.
   */
  @Bindable
  protected FDTimeCounterModule mTimerModule;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields the
   * subclass tracks; the views must arrive in this fixed parameter order.
   */
  protected ActivityCommonproductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayoutContainer,
      ImageView couponBgLayout, ImageView couponClose, Group couponContentLayoutGroup,
      FDFontTextView couponGet, RtlImageView couponGetBgView, TextView couponTips,
      RtlImageView couponValueBgView, FDFontTextView couponValueContent,
      FDFontTextView couponValueValid, Group groupTopCouponCounter, ImageView ivStickBanner,
      ConstraintLayout llTimerContainer, ConstraintLayout rootContainer, RecyclerView rvNewTabs,
      FDFilterTopTabLayout tabContainer, IncludeNativeTitleBarAdapterBinding titlebar,
      Banner topBanner, FDFontTextView tvCouponValueTips, FDFontTextView tvMid1,
      FDFontTextView tvMid2, FDFontTextView tvNewRegisterExpiresHours,
      FDFontTextView tvNewRegisterExpiresMinute, FDFontTextView tvNewRegisterExpiresSecond,
      FDFontTextView tvNewTypeTips, NoSlidingRtlViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayoutContainer = coordinatorLayoutContainer;
    this.couponBgLayout = couponBgLayout;
    this.couponClose = couponClose;
    this.couponContentLayoutGroup = couponContentLayoutGroup;
    this.couponGet = couponGet;
    this.couponGetBgView = couponGetBgView;
    this.couponTips = couponTips;
    this.couponValueBgView = couponValueBgView;
    this.couponValueContent = couponValueContent;
    this.couponValueValid = couponValueValid;
    this.groupTopCouponCounter = groupTopCouponCounter;
    this.ivStickBanner = ivStickBanner;
    this.llTimerContainer = llTimerContainer;
    this.rootContainer = rootContainer;
    this.rvNewTabs = rvNewTabs;
    this.tabContainer = tabContainer;
    this.titlebar = titlebar;
    // Makes this binding the parent of the title bar binding so the two are handled as one tree.
    setContainedBinding(this.titlebar);
    this.topBanner = topBanner;
    this.tvCouponValueTips = tvCouponValueTips;
    this.tvMid1 = tvMid1;
    this.tvMid2 = tvMid2;
    this.tvNewRegisterExpiresHours = tvNewRegisterExpiresHours;
    this.tvNewRegisterExpiresMinute = tvNewRegisterExpiresMinute;
    this.tvNewRegisterExpiresSecond = tvNewRegisterExpiresSecond;
    this.tvNewTypeTips = tvNewTypeTips;
    this.vpContent = vpContent;
  }

  public abstract void setTimerModule(@Nullable FDTimeCounterModule timerModule);

  @Nullable
  public FDTimeCounterModule getTimerModule() {
    return mTimerModule;
  }

  @NonNull
  public static ActivityCommonproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonproductsBinding>inflateInternal(inflater, R.layout.activity_commonproducts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityCommonproductsBinding>inflateInternal(inflater, R.layout.activity_commonproducts, null, false, component);
  }

  public static ActivityCommonproductsBinding bind(@NonNull View view) {
    // Uses the default binding component; view is expected to be the root of an inflated
    // activity_commonproducts layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonproductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type for the activity_commonproducts layout
    // id.
    return (ActivityCommonproductsBinding)bind(component, view, R.layout.activity_commonproducts);
  }
}
