/*
 * Declares the middle-goods row binding: two mapped views plus three bindable variables
 * (clickArea, position and a Goods module). The variables are stored in protected fields that the
 * getters return. The abstract setters are implemented by the Impl subclass, which also raises
 * dirty flags. Static inflate and bind overloads funnel into ViewDataBinding with the
 * item_home_middle_goods_v1 layout id.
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
 * Binding for R.layout.item_home_middle_goods_v1: one final field per view with an id, plus the bindable variables.
 * ItemHomeMiddleGoodsV1BindingImpl sets the fields and implements the setters.
 */
public abstract class ItemHomeMiddleGoodsV1Binding extends ViewDataBinding {
  /**
   * A plain View container with an id; this binding only holds it.
   */
  @NonNull
  public final android.view.View containerView;

  /**
   * Receives the goods thumbnail during executeBindings in the subclass.
   */
  @NonNull
  public final android.widget.ImageView goodsImg;

  @Bindable
  protected java.lang.Object mClickArea;

  /**
   * Kept as Object, so any value fits; no view reads it in the subclass's pass.
   */
  @Bindable
  protected java.lang.Object mPosition;

  /**
   * The Goods whose thumbnail, price field and market price drive the row's views.
   */
  @Bindable
  protected com.prirevik.fd.bean.Goods mModule;

  /**
   * Parameters arrive from the subclass in the order bindings[1], bindings[2].
   */
  protected ItemHomeMiddleGoodsV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View containerView,
      android.widget.ImageView goodsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsImg = goodsImg;
  }

  /**
   * The subclass stores the value, marks flag 0x2 and requests a rebind.
   */
  public abstract void setClickArea(@Nullable java.lang.Object clickArea);

  @Nullable
  public java.lang.Object getClickArea() {
    // Returns whatever was last set, or null before any set.
    return mClickArea;
  }

  /**
   * The subclass marks flag 0x4 when this is set.
   */
  public abstract void setPosition(@Nullable java.lang.Object position);

  @Nullable
  public java.lang.Object getPosition() {
    return mPosition;
  }

  /**
   * Setting a new Goods marks flag 0x8, which redraws image, price and market price on the next
   * pass.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.Goods module);

  @Nullable
  public com.prirevik.fd.bean.Goods getModule() {
    // Returns the last Goods set, which executeBindings reads as the source for every view update.
    return mModule;
  }

  @NonNull
  public static ItemHomeMiddleGoodsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMiddleGoodsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_middle_goods_v1 and creates its binding; a component that is not null or
    // a DataBindingComponent is rejected.
    return ViewDataBinding.<ItemHomeMiddleGoodsV1Binding>inflateInternal(inflater, R.layout.item_home_middle_goods_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMiddleGoodsV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMiddleGoodsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent drops the root's layout_ attributes until the caller adds the view with its
    // own parameters.
    return ViewDataBinding.<ItemHomeMiddleGoodsV1Binding>inflateInternal(inflater, R.layout.item_home_middle_goods_v1, null, false, component);
  }

  @NonNull
  public static ItemHomeMiddleGoodsV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMiddleGoodsV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_middle_goods_v1; the binding built for that layout is
    // cast to this type.
    return (ItemHomeMiddleGoodsV1Binding)bind(component, view, R.layout.item_home_middle_goods_v1);
  }
}
