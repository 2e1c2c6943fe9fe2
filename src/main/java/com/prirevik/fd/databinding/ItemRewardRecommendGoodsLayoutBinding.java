/*
 * Declares the six views of a recommended-goods card (container, name, image, market price, shop
 * price and sold count) and an untyped module variable. It also provides the factories that
 * inflate or bind the card layout. mModule is read through getModule and written through the
 * subclass's setModule, which schedules a rebind. The factories route to inflateInternal or
 * ViewDataBinding.bind with this layout id, using DataBindingUtil's default component when none is
 * given.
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
 * Binding for R.layout.item_reward_recommend_goods_layout: one final field per view with an id, plus the bindable variables.
 * ItemRewardRecommendGoodsLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemRewardRecommendGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View containerView;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView desName;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView marketPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSold;

  /**
   * Because the field is typed as Object, any value is accepted, and getModule hands it back as
   * Object, so a reader must cast it.
   */
  @Bindable
  protected java.lang.Object mModule;

  /**
   * The parameter order must match the slot order the subclass passes, slots 1 to 6.
   */
  protected ItemRewardRecommendGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View containerView,
      com.prirevik.fd.widget.FDFontTextView desName,
      android.widget.ImageView goodsImg,
      com.prirevik.fd.widget.FDFontTextView marketPrice,
      com.prirevik.fd.widget.FDFontTextView shopPrice,
      com.prirevik.fd.widget.FDFontTextView tvSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.desName = desName;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
    this.tvSold = tvSold;
  }

  /**
   * The subclass implements this to store the value, set its dirty bit, notify BR.module and
   * request a rebind.
   */
  public abstract void setModule(@Nullable java.lang.Object module);

  @Nullable
  public java.lang.Object getModule() {
    return mModule;
  }

  @NonNull
  public static ItemRewardRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Component-less overloads use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardRecommendGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_reward_recommend_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the card is inflated detached and gets no container layout parameters.
    return ViewDataBinding.<ItemRewardRecommendGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_reward_recommend_goods_layout, null, false, component);
  }

  @NonNull
  public static ItemRewardRecommendGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardRecommendGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this card layout's root, so the binding made for it has this
    // type.
    return (ItemRewardRecommendGoodsLayoutBinding)bind(component, view, R.layout.item_reward_recommend_goods_layout);
  }
}
