/*
 * Exposes the views and the three bindable variables of R.layout.item_top_pick_list_goods, a goods
 * row with image, hot flag, flash-sale text, name, prices and subtitle. The static factories pass
 * this layout's id to the data binding library, which creates the subclass. The subclass fills the
 * final view fields through the protected constructor and implements the abstract setters. The
 * getters only return the protected fields that those setters write.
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
 * Binding for R.layout.item_top_pick_list_goods: one final field per view with an id, plus the bindable variables.
 * ItemTopPickListGoodsBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemTopPickListGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdBrandMark;

  @NonNull
  public final android.widget.ImageView ivCartBag;

  @NonNull
  public final android.widget.ImageView ivGoodsImg;

  /**
   * Typed as a plain View even though the name suggests an image view, so image-specific calls
   * need a cast.
   */
  @NonNull
  public final android.view.View ivHotFlag;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFlashsale;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvGoodsName;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvGoodsSaleDescribe;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvMarketPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvShopPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSubtitle;

  @NonNull
  public final android.view.View vShoesBg;

  /**
   * Has the same variable set as the 730 row binding, but mActivityVm is declared first here.
   * Field order does not affect the BR ids.
   */
  @Bindable
  protected com.prirevik.fd.module.toppick.TopPickViewModel mActivityVm;

  @Bindable
  protected com.prirevik.fd.module.toppick.TopPickGoodsViewModel mVm;

  /**
   * Returned as stored and null by default. Code that reads it must handle the case where
   * setGoodsBean has not run yet.
   */
  @Bindable
  protected com.prirevik.fd.bean.Goods mGoodsBean;

  /**
   * The 11 view arguments match the field order. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ItemTopPickListGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdBrandMark,
      android.widget.ImageView ivCartBag,
      android.widget.ImageView ivGoodsImg,
      android.view.View ivHotFlag,
      com.prirevik.fd.widget.FDFontTextView tvFlashsale,
      com.prirevik.fd.widget.FDFontTextView tvGoodsName,
      com.prirevik.fd.widget.FDFontTextView tvGoodsSaleDescribe,
      com.prirevik.fd.widget.FDFontTextView tvMarketPrice,
      com.prirevik.fd.widget.FDFontTextView tvShopPrice,
      com.prirevik.fd.widget.FDFontTextView tvSubtitle,
      android.view.View vShoesBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdBrandMark = ivAdBrandMark;
    this.ivCartBag = ivCartBag;
    this.ivGoodsImg = ivGoodsImg;
    this.ivHotFlag = ivHotFlag;
    this.tvFlashsale = tvFlashsale;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSaleDescribe = tvGoodsSaleDescribe;
    this.tvMarketPrice = tvMarketPrice;
    this.tvShopPrice = tvShopPrice;
    this.tvSubtitle = tvSubtitle;
    this.vShoesBg = vShoesBg;
  }

  /**
   * Abstract, so assigning and notifying happen in the subclass. A null argument is permitted.
   */
  public abstract void setActivityVm(@Nullable com.prirevik.fd.module.toppick.TopPickViewModel activityVm);

  @Nullable
  public com.prirevik.fd.module.toppick.TopPickViewModel getActivityVm() {
    return mActivityVm;
  }

  public abstract void setVm(@Nullable com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm);

  @Nullable
  public com.prirevik.fd.module.toppick.TopPickGoodsViewModel getVm() {
    return mVm;
  }

  public abstract void setGoodsBean(@Nullable com.prirevik.fd.bean.Goods goodsBean);

  @Nullable
  public com.prirevik.fd.bean.Goods getGoodsBean() {
    return mGoodsBean;
  }

  /**
   * Forwards with the default component. The parent may be null, and then attachToRoot has no
   * effect.
   */
  @NonNull
  public static ItemTopPickListGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopPickListGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes R.layout.item_top_pick_list_goods as the layout every inflate overload resolves to.
    return ViewDataBinding.<ItemTopPickListGoodsBinding>inflateInternal(inflater, R.layout.item_top_pick_list_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopPickListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopPickListGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopPickListGoodsBinding>inflateInternal(inflater, R.layout.item_top_pick_list_goods, null, false, component);
  }

  @NonNull
  public static ItemTopPickListGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopPickListGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's lookup result. A view from another layout throws a ClassCastException at
    // this point.
    return (ItemTopPickListGoodsBinding)bind(component, view, R.layout.item_top_pick_list_goods);
  }
}
