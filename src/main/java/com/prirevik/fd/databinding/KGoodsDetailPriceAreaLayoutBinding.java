/*
 * Declares the typed view holder for the goods-detail price area. Public final fields give direct
 * access to each view with an id in that layout, to the nested binding of the included timer
 * layout, and to a bindable Goods slot that subclasses fill. Callers get an instance through the
 * static inflate or bind methods, which all resolve to the same layout resource and either build a
 * new view tree or wrap an existing one. setModule is left to the concrete subclass, which turns
 * the Goods into text and visibility on these views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KGoodsDetailPriceAreaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout a1;

  @NonNull
  public final FDFontTextView flashDayText;

  @NonNull
  public final FDFontTextView flashGoodsName;

  @NonNull
  public final FDFontTextView flashGoodsOffText;

  @NonNull
  public final FDFontTextView flashMarketPrice;

  @NonNull
  public final RelativeLayout flashOffContainer;

  @NonNull
  public final RelativeLayout flashPriceContainer;

  @NonNull
  public final FDFontTextView flashShopPrice;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final RelativeLayout preferentialParent;

  @NonNull
  public final FDFontTextView preferentialText;

  @NonNull
  public final FrameLayout priceArea;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * Binding of the included timer layout; the constructor registers it with setContainedBinding so
   * this binding acts as its container.
   */
  @NonNull
  public final TimerLayoutBinding timerContainer;

  /**
   * Goods currently shown; null until setModule is called, and returned as is by getModule.
   */
  @Bindable
  protected Goods mModule;

  protected KGoodsDetailPriceAreaLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout a1, FDFontTextView flashDayText,
      FDFontTextView flashGoodsName, FDFontTextView flashGoodsOffText,
      FDFontTextView flashMarketPrice, RelativeLayout flashOffContainer,
      RelativeLayout flashPriceContainer, FDFontTextView flashShopPrice, FDFontTextView goodsName,
      FDFontTextView marketPrice, RelativeLayout preferentialParent,
      FDFontTextView preferentialText, FrameLayout priceArea, RelativeLayout priceContainer,
      FDFontTextView shopPrice, TimerLayoutBinding timerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a1 = a1;
    this.flashDayText = flashDayText;
    this.flashGoodsName = flashGoodsName;
    this.flashGoodsOffText = flashGoodsOffText;
    this.flashMarketPrice = flashMarketPrice;
    this.flashOffContainer = flashOffContainer;
    this.flashPriceContainer = flashPriceContainer;
    this.flashShopPrice = flashShopPrice;
    this.goodsName = goodsName;
    this.marketPrice = marketPrice;
    this.preferentialParent = preferentialParent;
    this.preferentialText = preferentialText;
    this.priceArea = priceArea;
    this.priceContainer = priceContainer;
    this.shopPrice = shopPrice;
    this.timerContainer = timerContainer;
    // Links the nested timer binding to this one, so it is treated as part of this binding rather
    // than as a standalone one.
    setContainedBinding(this.timerContainer);
  }

  /**
   * The concrete binding implements this: it stores the goods, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  @NonNull
  public static KGoodsDetailPriceAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailPriceAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates k_goods_detail_price_area_layout and adds it to root only when attachToRoot is
    // true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<KGoodsDetailPriceAreaLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_price_area_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KGoodsDetailPriceAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailPriceAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<KGoodsDetailPriceAreaLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_price_area_layout, null, false, component);
  }

  public static KGoodsDetailPriceAreaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KGoodsDetailPriceAreaLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of creating new ones; the cast assumes the view is
    // the root of k_goods_detail_price_area_layout.
    return (KGoodsDetailPriceAreaLayoutBinding)bind(component, view, R.layout.k_goods_detail_price_area_layout);
  }
}
