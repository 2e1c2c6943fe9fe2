/*
 * Holds typed references to the views of the item_goods_price_name_info layout and four bindable
 * variables, and offers static factories that inflate that layout or bind it to an existing view.
 * Each factory without a component argument passes DataBindingUtil's default component to the
 * overload that takes one, and that overload hands the layout id to ViewDataBinding. The protected
 * constructor stores each view once in a final field. Setters for the variables are abstract,
 * while the getters return the protected fields, so a getter shows only what a subclass setter has
 * stored.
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
 * Binding for R.layout.item_goods_price_name_info: one final field per view with an id, plus the bindable variables.
 * ItemGoodsPriceNameInfoBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemGoodsPriceNameInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.SimpleRatingBar commentRatingBar;

  @NonNull
  public final com.prirevik.fd.widget.SimpleRatingBar commentRatingBarBottom;

  @NonNull
  public final android.widget.FrameLayout commentRatingBarBottomLayout;

  @NonNull
  public final android.widget.FrameLayout commentRatingBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.Group commentRatingContainer;

  @NonNull
  public final androidx.constraintlayout.widget.Group commentRatingContainerBottom;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvGoodsName;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvPoints;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvSale;

  @NonNull
  public final android.widget.LinearLayout llBreath;

  @NonNull
  public final androidx.constraintlayout.widget.Group llPoints;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView marketPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView monthSales;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView pointsAdd;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView pointsImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView rate;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView rateArrow;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView rateArrowBottom;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView rateBottom;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView xyContent;

  /**
   * Starts as null, and getModule returns whatever a subclass has stored here. The same holds for
   * the click event, timer and breath module fields below.
   */
  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  @Bindable
  protected com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 mClickEvent;

  @Bindable
  protected com.prirevik.fd.bean.TimerModule mTimer;

  @Bindable
  protected com.prirevik.fd.bean.CommonPlaceholderModel mBreathModule;

  /**
   * Views are assigned by position, and several parameters share a type: two SimpleRatingBar, two
   * FrameLayout, three Group and nine FDFontTextView. A call that swaps two of the same type still
   * compiles but fills the wrong field, so the caller must keep this declared order.
   */
  protected ItemGoodsPriceNameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.SimpleRatingBar commentRatingBar,
      com.prirevik.fd.widget.SimpleRatingBar commentRatingBarBottom,
      android.widget.FrameLayout commentRatingBarBottomLayout,
      android.widget.FrameLayout commentRatingBarLayout,
      androidx.constraintlayout.widget.Group commentRatingContainer,
      androidx.constraintlayout.widget.Group commentRatingContainerBottom,
      com.prirevik.fd.widget.FDFontTextView ftvGoodsName,
      com.prirevik.fd.widget.FDFontTextView ftvPoints,
      com.prirevik.fd.widget.FDFontTextView ftvSale,
      android.widget.LinearLayout llBreath,
      androidx.constraintlayout.widget.Group llPoints,
      com.prirevik.fd.widget.FDFontTextView marketPrice,
      com.prirevik.fd.widget.FDFontTextView monthSales,
      com.prirevik.fd.widget.FDFontTextView pointsAdd,
      com.prirevik.fd.widget.RtlImageView pointsImg,
      com.prirevik.fd.widget.FDFontTextView rate,
      com.prirevik.fd.widget.RtlImageView rateArrow,
      com.prirevik.fd.widget.RtlImageView rateArrowBottom,
      com.prirevik.fd.widget.FDFontTextView rateBottom,
      com.prirevik.fd.widget.FDFontTextView shopPrice,
      com.prirevik.fd.widget.FDFontTextView xyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRatingBar = commentRatingBar;
    this.commentRatingBarBottom = commentRatingBarBottom;
    this.commentRatingBarBottomLayout = commentRatingBarBottomLayout;
    this.commentRatingBarLayout = commentRatingBarLayout;
    this.commentRatingContainer = commentRatingContainer;
    this.commentRatingContainerBottom = commentRatingContainerBottom;
    this.ftvGoodsName = ftvGoodsName;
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
    this.xyContent = xyContent;
  }

  /**
   * Abstract, so what a call does depends on the subclass. getModule only reads back mModule.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    return mModule;
  }

  public abstract void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 clickEvent);

  @Nullable
  public com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 getClickEvent() {
    return mClickEvent;
  }

  public abstract void setTimer(@Nullable com.prirevik.fd.bean.TimerModule timer);

  @Nullable
  public com.prirevik.fd.bean.TimerModule getTimer() {
    return mTimer;
  }

  public abstract void setBreathModule(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel breathModule);

  @Nullable
  public com.prirevik.fd.bean.CommonPlaceholderModel getBreathModule() {
    return mBreathModule;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one. With attachToRoot
   * true, the inflated tree is also added to root.
   */
  @NonNull
  public static ItemGoodsPriceNameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsPriceNameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the result comes back typed as this binding. root may be
    // null, and then the layout is inflated without a parent.
    return ViewDataBinding.<ItemGoodsPriceNameInfoBinding>inflateInternal(inflater, R.layout.item_goods_price_name_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ItemGoodsPriceNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsPriceNameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view detached from any parent.
    return ViewDataBinding.<ItemGoodsPriceNameInfoBinding>inflateInternal(inflater, R.layout.item_goods_price_name_info, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view must come from
   * item_goods_price_name_info.
   */
  @NonNull
  public static ItemGoodsPriceNameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsPriceNameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ItemGoodsPriceNameInfoBinding)bind(component, view, R.layout.item_goods_price_name_info);
  }
}
