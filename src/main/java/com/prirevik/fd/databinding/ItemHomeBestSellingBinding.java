/*
 * Declares the handle for R.layout.item_home_best_selling: two view fields, the goods container
 * and its picture, plus two bindable variables, a Goods module and an Integer position. Callers
 * set the variables through the abstract setters, which the concrete subclass implements by
 * storing the value, marking it dirty and scheduling a rebind. The getters simply read back the
 * stored field. The static inflate and bind methods obtain the binding for this layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.item_home_best_selling: the views its callers use, found by id, and the
 * goods it shows.
 */
public abstract class ItemHomeBestSellingBinding extends ViewDataBinding {
  @NonNull
  public final View containerView;

  @NonNull
  public final android.widget.ImageView goodsImg;

  /**
   * Null until setModule runs; the subclass reads it when it rebinds and treats null as no goods
   * to show.
   */
  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  /**
   * Stored and reported to property listeners, but the subclass in this document binds no view
   * from it.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  protected ItemHomeBestSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerView,
      android.widget.ImageView goodsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
  }

  /**
   * An implementation must write mModule before requesting a rebind, because getModule and the
   * rebind both read that field.
   */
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

  @NonNull
  public static ItemHomeBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBestSellingBinding>inflateInternal(inflater, R.layout.item_home_best_selling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBestSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBestSellingBinding>inflateInternal(inflater, R.layout.item_home_best_selling, null, false, component);
  }

  public static ItemHomeBestSellingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBestSellingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBestSellingBinding)bind(component, view, R.layout.item_home_best_selling);
  }
}
