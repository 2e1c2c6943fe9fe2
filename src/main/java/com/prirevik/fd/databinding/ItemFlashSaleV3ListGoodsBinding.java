/*
 * Declares the typed view fields of R.layout.item_flash_sale_v3_list_goods, together with a
 * bindable Goods module. All twelve view fields are final and set once by the constructor.
 * setModule is abstract, and ItemFlashSaleV3ListGoodsBindingImpl implements it by storing the
 * value, marking it dirty and requesting a rebind. getModule returns the stored field. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both with this layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_flash_sale_v3_list_goods: one final field per view with an id, plus
 * the bindable goods. ItemFlashSaleV3ListGoodsBindingImpl sets the fields and implements the setter.
 */
public abstract class ItemFlashSaleV3ListGoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvShipping;

  @NonNull
  public final com.prirevik.fd.widget.FDImageView goodsImg;

  @NonNull
  public final android.widget.ImageView ivAdBrandMark;

  @NonNull
  public final android.widget.ImageView ivGoodsAddToCart;

  @NonNull
  public final android.widget.LinearLayout llIsHot;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView marketPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFlashsale;

  /**
   * The only view the Impl fills from module, with the goods name.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvGoodsName;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvShopPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSold;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSoldPercentProgress;

  @NonNull
  public final android.widget.ProgressBar viewSoldProgress;

  /**
   * Null until setModule runs. The Impl reads it on each binding pass.
   */
  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  /**
   * The parameters are positional. The Impl passes slot 1 for tvGoodsName and slots 2 to 12, in
   * order, for the rest, so the order here must not change.
   */
  protected ItemFlashSaleV3ListGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView ftvShipping,
      com.prirevik.fd.widget.FDImageView goodsImg,
      android.widget.ImageView ivAdBrandMark,
      android.widget.ImageView ivGoodsAddToCart,
      android.widget.LinearLayout llIsHot,
      com.prirevik.fd.widget.FDFontTextView marketPrice,
      com.prirevik.fd.widget.FDFontTextView tvFlashsale,
      com.prirevik.fd.widget.FDFontTextView tvGoodsName,
      com.prirevik.fd.widget.FDFontTextView tvShopPrice,
      com.prirevik.fd.widget.FDFontTextView tvSold,
      com.prirevik.fd.widget.FDFontTextView tvSoldPercentProgress,
      android.widget.ProgressBar viewSoldProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvShipping = ftvShipping;
    this.goodsImg = goodsImg;
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivGoodsAddToCart = ivGoodsAddToCart;
    this.llIsHot = llIsHot;
    this.marketPrice = marketPrice;
    this.tvFlashsale = tvFlashsale;
    this.tvGoodsName = tvGoodsName;
    this.tvShopPrice = tvShopPrice;
    this.tvSold = tvSold;
    this.tvSoldPercentProgress = tvSoldPercentProgress;
    this.viewSoldProgress = viewSoldProgress;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and requests a rebind, so the view
   * updates on the next pass rather than at once.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    // Returns the stored value without triggering any binding.
    return mModule;
  }

  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the overload that takes a component, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only if attachToRoot is true.
    return ViewDataBinding.<ItemFlashSaleV3ListGoodsBinding>inflateInternal(inflater, R.layout.item_flash_sale_v3_list_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<ItemFlashSaleV3ListGoodsBinding>inflateInternal(inflater, R.layout.item_flash_sale_v3_list_goods, null, false, component);
  }

  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlashSaleV3ListGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_flash_sale_v3_list_goods.
    return (ItemFlashSaleV3ListGoodsBinding)bind(component, view, R.layout.item_flash_sale_v3_list_goods);
  }
}
