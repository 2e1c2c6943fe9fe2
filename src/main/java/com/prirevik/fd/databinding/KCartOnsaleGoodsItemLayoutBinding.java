/*
 * Declares the typed holder for the on-sale cart item layout. Each view with an id becomes a final
 * field, and two bindable properties, a KCartGoodsInfo module and a click handler, are stored for
 * a subclass that implements their abstract setters. The constructor receives views that the
 * caller has already located and registers the included add/delete layout as contained. The static
 * inflate and bind methods all target one layout resource. They either inflate it or attach to an
 * existing view, and they use the default binding component when none is given.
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
import com.prirevik.fd.bean.KCartGoodsInfo;
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController;

public abstract class KCartOnsaleGoodsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout a1;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView colorSizeTextview;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView colorTextview;

  @NonNull
  public final com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBinding deladd;

  @NonNull
  public final android.widget.RelativeLayout editstatusContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsCount;

  @NonNull
  public final android.widget.ImageView goodsEditImg;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsMarketPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsName;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsOffTextview;

  @NonNull
  public final android.widget.ImageView goodsSelImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsShopPrice;

  @NonNull
  public final android.widget.RelativeLayout itemRoot;

  @NonNull
  public final android.widget.RelativeLayout normalstatusContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView sizeTextview;

  /**
   * Backing field returned by getModule; only the concrete subclass's setModule writes it.
   */
  @Bindable
  protected KCartGoodsInfo mModule;

  /**
   * Backing field returned by getClick; only the concrete subclass's setClick writes it.
   */
  @Bindable
  protected KCartFullController.CartFullClickEvent mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to the base class.
   */
  protected KCartOnsaleGoodsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.RelativeLayout a1,
      com.prirevik.fd.widget.FDFontTextView colorSizeTextview,
      com.prirevik.fd.widget.FDFontTextView colorTextview,
      com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBinding deladd,
      android.widget.RelativeLayout editstatusContainer,
      com.prirevik.fd.widget.FDFontTextView goodsCount, android.widget.ImageView goodsEditImg,
      android.widget.ImageView goodsImg, com.prirevik.fd.widget.FDFontTextView goodsMarketPrice,
      com.prirevik.fd.widget.FDFontTextView goodsName,
      com.prirevik.fd.widget.FDFontTextView goodsOffTextview, android.widget.ImageView goodsSelImg,
      com.prirevik.fd.widget.FDFontTextView goodsShopPrice, android.widget.RelativeLayout itemRoot,
      android.widget.RelativeLayout normalstatusContainer,
      com.prirevik.fd.widget.FDFontTextView sizeTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a1 = a1;
    this.colorSizeTextview = colorSizeTextview;
    this.colorTextview = colorTextview;
    this.deladd = deladd;
    // Links the included add/delete binding to this one, so a rebind it requests is routed through
    // this binding.
    setContainedBinding(this.deladd);
    this.editstatusContainer = editstatusContainer;
    this.goodsCount = goodsCount;
    this.goodsEditImg = goodsEditImg;
    this.goodsImg = goodsImg;
    this.goodsMarketPrice = goodsMarketPrice;
    this.goodsName = goodsName;
    this.goodsOffTextview = goodsOffTextview;
    this.goodsSelImg = goodsSelImg;
    this.goodsShopPrice = goodsShopPrice;
    this.itemRoot = itemRoot;
    this.normalstatusContainer = normalstatusContainer;
    this.sizeTextview = sizeTextview;
  }

  /**
   * Implemented by the concrete binding; the getter below only reads mModule.
   */
  public abstract void setModule(@Nullable KCartGoodsInfo Module);

  @Nullable
  public KCartGoodsInfo getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable KCartFullController.CartFullClickEvent Click);

  @Nullable
  public KCartFullController.CartFullClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static KCartOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KCartOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<KCartOnsaleGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.k_cart_onsale_goods_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KCartOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KCartOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<KCartOnsaleGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.k_cart_onsale_goods_item_layout, null, false, component);
  }

  public static KCartOnsaleGoodsItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KCartOnsaleGoodsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a root of this layout that is already inflated instead of inflating a new one, then
    // casts the result to this type.
    return (KCartOnsaleGoodsItemLayoutBinding)bind(component, view, R.layout.k_cart_onsale_goods_item_layout);
  }
}
