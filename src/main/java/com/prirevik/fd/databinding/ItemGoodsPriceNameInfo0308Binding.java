/*
 * Abstract data-binding class for the item_goods_price_name_info_0308 layout, exposing its rating
 * bars, coupon tags, price, sales and points views as final fields plus seven bindable variables.
 * Callers obtain an instance through one of the static inflate or bind factories, which resolve
 * the layout resource and return the concrete binding. They then push data in through the abstract
 * setters, whose implementations live in a concrete subclass. The getters only report the last
 * value stored in the protected fields, so they return null until the matching setter has run.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SimpleRatingBar;

public abstract class ItemGoodsPriceNameInfo0308Binding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar commentRatingBar;

  @NonNull
  public final SimpleRatingBar commentRatingBarBottom;

  @NonNull
  public final FrameLayout commentRatingBarBottomLayout;

  @NonNull
  public final FrameLayout commentRatingBarLayout;

  @NonNull
  public final Group commentRatingContainer;

  @NonNull
  public final Group commentRatingContainerBottom;

  @NonNull
  public final FDFontTextView couponTagFirst;

  @NonNull
  public final LinearLayout couponTagLayout;

  @NonNull
  public final RtlImageView couponTagRightArrow;

  @NonNull
  public final FDFontTextView couponTagSecond;

  @NonNull
  public final FDFontTextView couponTagThird;

  @NonNull
  public final FDFontTextView ftvGoodsName;

  @NonNull
  public final FDFontTextView ftvNew;

  @NonNull
  public final FDFontTextView ftvPoints;

  @NonNull
  public final FDFontTextView ftvSale;

  @NonNull
  public final LinearLayout llBreath;

  @NonNull
  public final Group llPoints;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView monthSales;

  @NonNull
  public final FDFontTextView pointsAdd;

  @NonNull
  public final RtlImageView pointsImg;

  @NonNull
  public final FDFontTextView rate;

  @NonNull
  public final RtlImageView rateArrow;

  @NonNull
  public final RtlImageView rateArrowBottom;

  @NonNull
  public final FDFontTextView rateBottom;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final FDFontTextView topPicks;

  @NonNull
  public final FDFontTextView xyContent;

  /**
   * Bindable state is kept in protected fields so that only subclass setters write it, while the
   * public getters below read it back unchanged.
   */
  @Bindable
  protected Goods mModule;

  @Bindable
  protected GoodsClickEventV5 mClickEvent;

  @Bindable
  protected TimerModule mTimer;

  @Bindable
  protected CommonPlaceholderModel mBreathModule;

  @Bindable
  protected String mCouponTagFirst;

  @Bindable
  protected String mCouponTagSecond;

  @Bindable
  protected String mCouponTagThird;

  /**
   * The long parameter list mirrors the view fields one to one; swapping two arguments of the same
   * type would silently wire the wrong view.
   */
  protected ItemGoodsPriceNameInfo0308Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleRatingBar commentRatingBar,
      SimpleRatingBar commentRatingBarBottom, FrameLayout commentRatingBarBottomLayout,
      FrameLayout commentRatingBarLayout, Group commentRatingContainer,
      Group commentRatingContainerBottom, FDFontTextView couponTagFirst,
      LinearLayout couponTagLayout, RtlImageView couponTagRightArrow,
      FDFontTextView couponTagSecond, FDFontTextView couponTagThird, FDFontTextView ftvGoodsName,
      FDFontTextView ftvNew, FDFontTextView ftvPoints, FDFontTextView ftvSale,
      LinearLayout llBreath, Group llPoints, FDFontTextView marketPrice,
      FDFontTextView monthSales, FDFontTextView pointsAdd, RtlImageView pointsImg,
      FDFontTextView rate, RtlImageView rateArrow, RtlImageView rateArrowBottom,
      FDFontTextView rateBottom, FDFontTextView shopPrice, FDFontTextView topPicks,
      FDFontTextView xyContent) {
    // The base class receives the root view and the local field count first, before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRatingBar = commentRatingBar;
    this.commentRatingBarBottom = commentRatingBarBottom;
    this.commentRatingBarBottomLayout = commentRatingBarBottomLayout;
    this.commentRatingBarLayout = commentRatingBarLayout;
    this.commentRatingContainer = commentRatingContainer;
    this.commentRatingContainerBottom = commentRatingContainerBottom;
    this.couponTagFirst = couponTagFirst;
    this.couponTagLayout = couponTagLayout;
    this.couponTagRightArrow = couponTagRightArrow;
    this.couponTagSecond = couponTagSecond;
    this.couponTagThird = couponTagThird;
    this.ftvGoodsName = ftvGoodsName;
    this.ftvNew = ftvNew;
    this.ftvPoints = ftvPoints;
    this.ftvSale = ftvSale;
    this.llBreath = llBreath;
    this.llPoints = llPoints;
    this.marketPrice = marketPrice;
    this.monthSales = monthSales;
    this.pointsAdd = pointsAdd;
    this.pointsImg = pointsImg;
    this.rate = rate;
    this.rateArrow = rateArrow;
    this.rateArrowBottom = rateArrowBottom;
    this.rateBottom = rateBottom;
    this.shopPrice = shopPrice;
    this.topPicks = topPicks;
    this.xyContent = xyContent;
  }

  /**
   * Left abstract: storing the value and refreshing the views is the subclass setter's job, and
   * null is accepted.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    // Returns whatever the setter last stored; before any setModule call this is null.
    return mModule;
  }

  public abstract void setClickEvent(@Nullable GoodsClickEventV5 clickEvent);

  @Nullable
  public GoodsClickEventV5 getClickEvent() {
    return mClickEvent;
  }

  public abstract void setTimer(@Nullable TimerModule timer);

  @Nullable
  public TimerModule getTimer() {
    return mTimer;
  }

  public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

  @Nullable
  public CommonPlaceholderModel getBreathModule() {
    return mBreathModule;
  }

  /**
   * All three coupon tag strings follow the same abstract setter and plain getter pattern, one
   * pair per string.
   */
  public abstract void setCouponTagFirst(@Nullable String couponTagFirst);

  @Nullable
  public String getCouponTagFirst() {
    return mCouponTagFirst;
  }

  public abstract void setCouponTagSecond(@Nullable String couponTagSecond);

  @Nullable
  public String getCouponTagSecond() {
    return mCouponTagSecond;
  }

  public abstract void setCouponTagThird(@Nullable String couponTagThird);

  @Nullable
  public String getCouponTagThird() {
    return mCouponTagThird;
  }

  @NonNull
  public static ItemGoodsPriceNameInfo0308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in DataBindingUtil's default binding component and forwards
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pass an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsPriceNameInfo0308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the binding for it; as with LayoutInflater,
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemGoodsPriceNameInfo0308Binding>inflateInternal(inflater, R.layout.item_goods_price_name_info_0308, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsPriceNameInfo0308Binding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, but without a parent or attach flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPriceNameInfo0308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ItemGoodsPriceNameInfo0308Binding>inflateInternal(inflater, R.layout.item_goods_price_name_info_0308, null, false, component);
  }

  public static ItemGoodsPriceNameInfo0308Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsPriceNameInfo0308Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id to the base bind call and casts the result; the view is
    // expected to come from that same layout.
    return (ItemGoodsPriceNameInfo0308Binding)bind(component, view, R.layout.item_goods_price_name_info_0308);
  }
}
