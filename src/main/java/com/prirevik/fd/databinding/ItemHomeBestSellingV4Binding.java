/*
 * Types the binding for R.layout.item_home_best_selling_v4, with five views and three bindable
 * variables. The views run from the container and goods picture to the ad mark and the market and
 * shop price texts; the variables are the Goods module, its Integer position and a
 * BaseAdapter.ClickListener. The protected constructor receives the views already found by the
 * concrete subclass and keeps them in final fields, while the abstract setters leave storing and
 * rebinding to that subclass. Getters return the protected fields, which stay null until a setter
 * writes them. Static inflate and bind build or find the binding for this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Binding for R.layout.item_home_best_selling_v4: one final field per view with an id, plus the bindable variables.
 * ItemHomeBestSellingV4BindingImpl sets the fields and implements the setters.
 */
public abstract class ItemHomeBestSellingV4Binding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods on the container.
   */
  @NonNull
  public final android.view.View containerView;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final android.widget.ImageView ivAdBrandMark;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView marketPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopPrice;

  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * The adapter-level listener given to this item; it stays null until setClickEvent stores one.
   */
  @Bindable
  protected com.prirevik.fd.base.adapter.BaseAdapter.ClickListener mClickEvent;

  protected ItemHomeBestSellingV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View containerView,
      android.widget.ImageView goodsImg,
      android.widget.ImageView ivAdBrandMark,
      com.prirevik.fd.widget.FDFontTextView marketPrice,
      com.prirevik.fd.widget.FDFontTextView shopPrice) {
    // The count the subclass passes is how many observable slots it may register; this class does
    // not use it itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.ivAdBrandMark = ivAdBrandMark;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
  }

  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    return mModule;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickEvent(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener clickEvent);

  @Nullable
  public com.prirevik.fd.base.adapter.BaseAdapter.ClickListener getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static ItemHomeBestSellingV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the root to the parent; false uses the parent only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBestSellingV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBestSellingV4Binding>inflateInternal(inflater, R.layout.item_home_best_selling_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBestSellingV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBestSellingV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBestSellingV4Binding>inflateInternal(inflater, R.layout.item_home_best_selling_v4, null, false, component);
  }

  @NonNull
  public static ItemHomeBestSellingV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBestSellingV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBestSellingV4Binding)bind(component, view, R.layout.item_home_best_selling_v4);
  }
}
