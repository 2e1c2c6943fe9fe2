/*
 * Gives typed access to three text views (add, amount and reduce) inflated from
 * R.layout.include_goods_add_del_layout, and holds two bindable variables: a cart goods item and a
 * click handler. Every static inflate and bind overload reaches ViewDataBinding with this layout
 * id, and the short forms pass DataBindingUtil's default component. The view fields are final and
 * filled once by the constructor. mModule and mClick change only through the abstract setters and
 * are read back through the getters.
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
 * Binding for R.layout.include_goods_add_del_layout: one final field per view with an id.
 * IncludeGoodsAddDelLayoutBindingImpl sets the fields.
 */
public abstract class IncludeGoodsAddDelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView add2cartAddBtn;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView add2cartAmountBtn;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView add2cartReduceBtn;

  @Bindable
  protected com.prirevik.fd.bean.KCartGoodsInfo mModule;

  @Bindable
  protected com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent mClick;

  /**
   * The view arguments come in add, amount, reduce order and must already exist in the inflated
   * tree, because the final fields are never reassigned. The concrete binding passes 0 for
   * _localFieldCount.
   */
  protected IncludeGoodsAddDelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView add2cartAddBtn,
      com.prirevik.fd.widget.FDFontTextView add2cartAmountBtn,
      com.prirevik.fd.widget.FDFontTextView add2cartReduceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartAddBtn = add2cartAddBtn;
    this.add2cartAmountBtn = add2cartAmountBtn;
    this.add2cartReduceBtn = add2cartReduceBtn;
  }

  /**
   * The concrete binding stores the item, marks it dirty and asks for a rebind. Null is accepted
   * and makes later taps do nothing.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.KCartGoodsInfo module);

  @Nullable
  public com.prirevik.fd.bean.KCartGoodsInfo getModule() {
    return mModule;
  }

  /**
   * The handler is stored the same way as the item. Taps read it only when they happen, so it can
   * be swapped at any time.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent click);

  @Nullable
  public com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeGoodsAddDelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This gives the same result as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeGoodsAddDelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGoodsAddDelLayoutBinding>inflateInternal(inflater, R.layout.include_goods_add_del_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGoodsAddDelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeGoodsAddDelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached root and must add it
    // to a parent itself.
    return ViewDataBinding.<IncludeGoodsAddDelLayoutBinding>inflateInternal(inflater, R.layout.include_goods_add_del_layout, null, false, component);
  }

  @NonNull
  public static IncludeGoodsAddDelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeGoodsAddDelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, because the result is cast to this
    // binding type.
    return (IncludeGoodsAddDelLayoutBinding)bind(component, view, R.layout.include_goods_add_del_layout);
  }
}
