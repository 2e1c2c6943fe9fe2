/*
 * Declares the typed binding for item_goods_detail_outfit_item_v5, exposing a container view, an
 * image and a price text view as final fields. It also holds a module variable typed as plain
 * Object. The subclass finds the three views by id and implements setModule, and getModule returns
 * whatever was last stored, of any type. Static inflate and bind overloads without a component use
 * DataBindingUtil's default component and resolve the layout by its resource id.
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
 * Binding for R.layout.item_goods_detail_outfit_item_v5: one final field per view with an id and the layout's variables.
 * ItemGoodsDetailOutfitItemV5BindingImpl sets the fields.
 */
public abstract class ItemGoodsDetailOutfitItemV5Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View containerView;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Typed Object, so any value can be stored; the subclass writes to the views only when the value
   * is a Goods.
   */
  @Bindable
  protected java.lang.Object mModule;

  protected ItemGoodsDetailOutfitItemV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View containerView,
      android.widget.ImageView goodsImg,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
    this.tvPrice = tvPrice;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setModule(@Nullable java.lang.Object module);

  @Nullable
  public java.lang.Object getModule() {
    return mModule;
  }

  @NonNull
  public static ItemGoodsDetailOutfitItemV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailOutfitItemV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailOutfitItemV5Binding>inflateInternal(inflater, R.layout.item_goods_detail_outfit_item_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailOutfitItemV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailOutfitItemV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root's layout_ attributes are not applied, and the caller
    // adds the root to a container.
    return ViewDataBinding.<ItemGoodsDetailOutfitItemV5Binding>inflateInternal(inflater, R.layout.item_goods_detail_outfit_item_v5, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailOutfitItemV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailOutfitItemV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold, since the lookup uses this
    // layout id.
    return (ItemGoodsDetailOutfitItemV5Binding)bind(component, view, R.layout.item_goods_detail_outfit_item_v5);
  }
}
