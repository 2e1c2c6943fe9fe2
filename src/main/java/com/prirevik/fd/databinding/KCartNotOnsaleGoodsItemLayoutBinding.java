/*
 * Holds typed references to the five views of a cart goods row layout: two images, two text views
 * and a RelativeLayout. The constructor only stores each argument in a final field. The static
 * inflate and bind overloads all end in inflateInternal or bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when the caller passes no component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.k_cart_not_onsale_goods_item_layout: view fields in constructor order, as KCartNotOnsaleGoodsItemLayoutBindingImpl passes them.
 */
public abstract class KCartNotOnsaleGoodsItemLayoutBinding extends ViewDataBinding {
  /**
   * goodsImg and goodsSelImg are both ImageView, and the two FDFontTextView fields share a type
   * too, so these pairs are told apart only by their position in the constructor.
   */
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView goodsSelImg;

  @NonNull
  public final FDFontTextView outOfStockColorSize;

  @NonNull
  public final RelativeLayout outOfStockContainer;

  @NonNull
  public final FDFontTextView outOfStockGoodsName;

  /**
   * Arguments are taken in field order; swapping the two images or the two text views compiles yet
   * binds each field to the other view.
   */
  protected KCartNotOnsaleGoodsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg,
      ImageView goodsSelImg,
      FDFontTextView outOfStockColorSize,
      RelativeLayout outOfStockContainer,
      FDFontTextView outOfStockGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.goodsSelImg = goodsSelImg;
    this.outOfStockColorSize = outOfStockColorSize;
    this.outOfStockContainer = outOfStockContainer;
    // No view is changed here; the fields only keep references.
    this.outOfStockGoodsName = outOfStockGoodsName;
  }

  @NonNull
  public static KCartNotOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KCartNotOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KCartNotOnsaleGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.k_cart_not_onsale_goods_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KCartNotOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KCartNotOnsaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.<KCartNotOnsaleGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.k_cart_not_onsale_goods_item_layout, null, false, component);
  }

  public static KCartNotOnsaleGoodsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KCartNotOnsaleGoodsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the result is cast to this class.
    return (KCartNotOnsaleGoodsItemLayoutBinding)bind(component, view, R.layout.k_cart_not_onsale_goods_item_layout);
  }
}
