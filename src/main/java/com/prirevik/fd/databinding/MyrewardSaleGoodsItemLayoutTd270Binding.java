/*
 * Declares the typed handle for the td270 variant of the sale-goods item. It exposes three views
 * as final fields and two bindable variables, clickArea and module, both held as plain Object. The
 * concrete subclass fills the fields from its constructor and stores the variables in its setters;
 * the getters here only read them back. Instances come from the static inflate overloads or from
 * bind on an existing view, and all of them route to ViewDataBinding with this layout id.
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
 * Binding for R.layout.myreward_sale_goods_item_layout_td270: one final field per view with an id, plus the bindable variables.
 * MyrewardSaleGoodsItemLayoutTd270BindingImpl sets the fields and implements the setters.
 */
public abstract class MyrewardSaleGoodsItemLayoutTd270Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View containerView;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopPrice;

  /**
   * Both variables are typed Object, so any value is accepted and a reader must cast it back. The
   * subclass's setVariable casts to Object as well, so no type check happens on the way in.
   */
  @Bindable
  protected java.lang.Object mClickArea;

  @Bindable
  protected java.lang.Object mModule;

  /**
   * Views arrive in the order containerView, goodsImg, shopPrice. The subclass takes them from
   * mapped slots 1, 2 and 3 in that same order.
   */
  protected MyrewardSaleGoodsItemLayoutTd270Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View containerView,
      android.widget.ImageView goodsImg,
      com.prirevik.fd.widget.FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.shopPrice = shopPrice;
  }

  public abstract void setClickArea(@Nullable java.lang.Object clickArea);

  /**
   * Returns null until setClickArea stores a value.
   */
  @Nullable
  public java.lang.Object getClickArea() {
    return mClickArea;
  }

  public abstract void setModule(@Nullable java.lang.Object module);

  @Nullable
  public java.lang.Object getModule() {
    return mModule;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root as well as bound. With false, it
   * stays detached, but a non-null root still supplies its layout params.
   */
  @NonNull
  public static MyrewardSaleGoodsItemLayoutTd270Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyrewardSaleGoodsItemLayoutTd270Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyrewardSaleGoodsItemLayoutTd270Binding>inflateInternal(inflater, R.layout.myreward_sale_goods_item_layout_td270, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view's layout_ attributes are not turned into layout params at
   * inflation.
   */
  @NonNull
  public static MyrewardSaleGoodsItemLayoutTd270Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyrewardSaleGoodsItemLayoutTd270Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyrewardSaleGoodsItemLayoutTd270Binding>inflateInternal(inflater, R.layout.myreward_sale_goods_item_layout_td270, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, and the result is cast from the base type.
   */
  @NonNull
  public static MyrewardSaleGoodsItemLayoutTd270Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyrewardSaleGoodsItemLayoutTd270Binding bind(@NonNull View view, @Nullable Object component) {
    return (MyrewardSaleGoodsItemLayoutTd270Binding)bind(component, view, R.layout.myreward_sale_goods_item_layout_td270);
  }
}
