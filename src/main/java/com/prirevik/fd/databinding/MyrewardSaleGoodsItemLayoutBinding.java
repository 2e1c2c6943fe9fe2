/*
 * Declares the typed handle for the sale-goods item layout. It exposes four views as final fields
 * and three bindable variables: a Goods, a position and a click area, which a subclass stores
 * through the abstract setters. Callers get an instance by inflating the layout or by binding a
 * view already inflated from it. Each path ends in ViewDataBinding, which picks the concrete class
 * for the layout id. The getters only read the protected fields back, so they return null until a
 * setter has run.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.myreward_sale_goods_item_layout: view fields in constructor order, as MyrewardSaleGoodsItemLayoutBindingImpl passes them.
 */
public abstract class MyrewardSaleGoodsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View containerView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView shopPrice;

  @Bindable
  protected Goods mModule;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mClickArea;

  /**
   * Takes the three base values for ViewDataBinding, then the four views in a fixed order. The two
   * FDFontTextView arguments share a type, so a caller that swapped marketPrice and shopPrice
   * would still compile but would fill each field with the other view.
   */
  protected MyrewardSaleGoodsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerView,
      ImageView goodsImg,
      FDFontTextView marketPrice,
      FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  public abstract void setModule(@Nullable Goods module);

  /**
   * Returns the stored Goods. It is null before setModule runs or after setModule(null).
   */
  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickArea(@Nullable Integer clickArea);

  @Nullable
  public Integer getClickArea() {
    return mClickArea;
  }

  /**
   * Passes the default binding component. When attachToRoot is true, the inflated layout is also
   * added to root.
   */
  @NonNull
  public static MyrewardSaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyrewardSaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyrewardSaleGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.myreward_sale_goods_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The XML root's layout_ attributes are
   * therefore not turned into layout params, and the caller must add the root view to a parent
   * itself.
   */
  @NonNull
  public static MyrewardSaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyrewardSaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyrewardSaleGoodsItemLayoutBinding>inflateInternal(inflater, R.layout.myreward_sale_goods_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MyrewardSaleGoodsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyrewardSaleGoodsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The cast holds when the view came
    // from this layout id.
    return (MyrewardSaleGoodsItemLayoutBinding)bind(component, view, R.layout.myreward_sale_goods_item_layout);
  }
}
