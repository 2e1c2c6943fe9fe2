/*
 * Abstract handle for a recommended-goods item. It holds four views and one bindable variable,
 * mVm, of type CartRecommendCategoryGoodsVM. A subclass supplies the views through the constructor
 * and implements setVm. getVm returns the value held in mVm, which is null until set. The static
 * inflate overloads build the layout with its binding, and the bind overloads wrap a view already
 * inflated from it.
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
 * Binding for R.layout.item_cart_recommend_category_goods_layout: one final field per view with an id, plus the bindable variables.
 * ItemCartRecommendCategoryGoodsLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemCartRecommendCategoryGoodsLayoutBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, in parameter order.
   */
  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final android.widget.ImageView ivBtnAdd;

  @NonNull
  public final android.widget.ImageView ivGoodsShoesBg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvShopPrice;

  @Bindable
  protected com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM mVm;

  /**
   * Parameter order is the contract with the subclass. goodsImg, ivBtnAdd and ivGoodsShoesBg are
   * all ImageViews, so swapping two of them would compile but bind the wrong views.
   */
  protected ItemCartRecommendCategoryGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView goodsImg,
      android.widget.ImageView ivBtnAdd,
      android.widget.ImageView ivGoodsShoesBg,
      com.prirevik.fd.widget.FDFontTextView tvShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.ivBtnAdd = ivBtnAdd;
    this.ivGoodsShoesBg = ivGoodsShoesBg;
    this.tvShopPrice = tvShopPrice;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and propagated.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM getVm() {
    // Reads the field directly, without locking. It is null until setVm has stored a value.
    return mVm;
  }

  @NonNull
  public static ItemCartRecommendCategoryGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartRecommendCategoryGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is not added to root. root then only supplies
    // layout params.
    return ViewDataBinding.<ItemCartRecommendCategoryGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_cart_recommend_category_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartRecommendCategoryGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartRecommendCategoryGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the item is returned detached.
    return ViewDataBinding.<ItemCartRecommendCategoryGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_cart_recommend_category_goods_layout, null, false, component);
  }

  @NonNull
  public static ItemCartRecommendCategoryGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartRecommendCategoryGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_cart_recommend_category_goods_layout
    // layout.
    return (ItemCartRecommendCategoryGoodsLayoutBinding)bind(component, view, R.layout.item_cart_recommend_category_goods_layout);
  }
}
