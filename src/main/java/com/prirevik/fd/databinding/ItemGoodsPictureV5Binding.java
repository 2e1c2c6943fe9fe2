/*
 * Gives typed access to twenty-five views of the version-five goods picture layout and holds three
 * bindable variables: a GoodsClickEventV5 handler, a TimerModule and a Goods item. Subclasses
 * supply the views through the constructor and implement the three setters, while the getters read
 * the protected fields back. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.RtlViewPager;

/**
 * Binding for R.layout.item_goods_picture_v5: view fields in constructor order, as ItemGoodsPictureV5BindingImpl passes them.
 */
public abstract class ItemGoodsPictureV5Binding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it sits at the far edge of whichever referenced view
   * extends furthest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clVpContent;

  @NonNull
  public final FDFontTextView couponContent;

  /**
   * Typed only as View, so callers needing a more specific type must cast it.
   */
  @NonNull
  public final View couponLayout;

  @NonNull
  public final FDFontTextView couponPrice;

  @NonNull
  public final FDFontTextView couponPriceTitle;

  @NonNull
  public final RtlImageView couponRightArrow;

  @NonNull
  public final FDFontTextView couponSubContent;

  @NonNull
  public final FDFontTextView flashSale;

  @NonNull
  public final ImageView ivAdBrandMark;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so one call
   * shows or hides them all.
   */
  @NonNull
  public final Group llSelectedPic;

  @NonNull
  public final LinearLayout llTimerContainer;

  @NonNull
  public final RtlImageView rivImgs;

  @NonNull
  public final RtlImageView rivRight;

  @NonNull
  public final RtlImageView rivVideo;

  @NonNull
  public final ProgressBar soldProgress;

  @NonNull
  public final FDFontTextView tvCurrentAndMax;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresHours;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresMinute;

  @NonNull
  public final FDFontTextView tvNewRegisterExpiresSecond;

  @NonNull
  public final TipsTextSwitcher tvToast;

  @NonNull
  public final RtlViewPager vpContent;

  @NonNull
  public final RelativeLayout rlGoodsMarketingTag;

  /**
   * A ScrollView may hold only one direct child, so any content under it sits inside a single
   * container.
   */
  @NonNull
  public final ScrollView svAllPictureBinding;

  @NonNull
  public final LinearLayout llGoodsChooseSize;

  @Bindable
  protected GoodsClickEventV5 mClickEvent;

  @Bindable
  protected TimerModule mTimer;

  @Bindable
  protected Goods mGoods;

  /**
   * Subclasses must pass views in this exact order; runs of the same type, such as the
   * FDFontTextView and RtlImageView parameters, would still compile if swapped and bind fields to
   * the wrong views.
   */
  protected ItemGoodsPictureV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier,
      ConstraintLayout clVpContent,
      FDFontTextView couponContent,
      View couponLayout,
      FDFontTextView couponPrice,
      FDFontTextView couponPriceTitle,
      RtlImageView couponRightArrow,
      FDFontTextView couponSubContent,
      FDFontTextView flashSale,
      ImageView ivAdBrandMark,
      Group llSelectedPic,
      LinearLayout llTimerContainer,
      RtlImageView rivImgs,
      RtlImageView rivRight,
      RtlImageView rivVideo,
      ProgressBar soldProgress,
      FDFontTextView tvCurrentAndMax,
      FDFontTextView tvNewRegisterExpiresHours,
      FDFontTextView tvNewRegisterExpiresMinute,
      FDFontTextView tvNewRegisterExpiresSecond,
      TipsTextSwitcher tvToast,
      RtlViewPager vpContent,
      RelativeLayout rlGoodsMarketingTag,
      ScrollView svAllPictureBinding,
      LinearLayout llGoodsChooseSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clVpContent = clVpContent;
    this.couponContent = couponContent;
    this.couponLayout = couponLayout;
    this.couponPrice = couponPrice;
    this.couponPriceTitle = couponPriceTitle;
    this.couponRightArrow = couponRightArrow;
    this.couponSubContent = couponSubContent;
    this.flashSale = flashSale;
    this.ivAdBrandMark = ivAdBrandMark;
    this.llSelectedPic = llSelectedPic;
    this.llTimerContainer = llTimerContainer;
    this.rivImgs = rivImgs;
    this.rivRight = rivRight;
    this.rivVideo = rivVideo;
    this.soldProgress = soldProgress;
    this.tvCurrentAndMax = tvCurrentAndMax;
    this.tvNewRegisterExpiresHours = tvNewRegisterExpiresHours;
    this.tvNewRegisterExpiresMinute = tvNewRegisterExpiresMinute;
    this.tvNewRegisterExpiresSecond = tvNewRegisterExpiresSecond;
    this.tvToast = tvToast;
    this.vpContent = vpContent;
    this.rlGoodsMarketingTag = rlGoodsMarketingTag;
    this.svAllPictureBinding = svAllPictureBinding;
    this.llGoodsChooseSize = llGoodsChooseSize;
  }

  /**
   * Abstract: the subclass decides how the value is stored and applied; getClickEvent reads
   * mClickEvent, so it reflects the value only when the setter writes that field.
   */
  public abstract void setClickEvent(@Nullable GoodsClickEventV5 clickEvent);

  @Nullable
  public GoodsClickEventV5 getClickEvent() {
    return mClickEvent;
  }

  public abstract void setTimer(@Nullable TimerModule timer);

  @Nullable
  public TimerModule getTimer() {
    // Null until a subclass assigns mTimer.
    return mTimer;
  }

  /**
   * Goods is the third variable; like the others it may be set to null.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemGoodsPictureV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPictureV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsPictureV5Binding>inflateInternal(inflater, R.layout.item_goods_picture_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsPictureV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPictureV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemGoodsPictureV5Binding>inflateInternal(inflater, R.layout.item_goods_picture_v5, null, false, component);
  }

  public static ItemGoodsPictureV5Binding bind(@NonNull View view) {
    // Binds a view already inflated from item_goods_picture_v5 instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsPictureV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (ItemGoodsPictureV5Binding)bind(component, view, R.layout.item_goods_picture_v5);
  }
}
