/*
 * Binds the item_add_2_cart_goods_picture_layout_adapter resource and gives callers two ImageView
 * fields and a background View to work on directly. Static inflate and bind factories create the
 * binding for that fixed layout id, filling in the default component when none is given. The
 * protected constructor stores the views that a subclass passes in, one final field each.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_add_2_cart_goods_picture_layout_adapter: view fields in constructor order, as ItemAdd2CartGoodsPictureLayoutAdapterBindingImpl passes them.
 */
public abstract class ItemAdd2CartGoodsPictureLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView goodsImgTemp;

  @NonNull
  public final View vBg;

  /**
   * The argument order is the contract with the subclass. The two ImageViews share a type, so
   * passing them swapped would compile but leave goodsImg and goodsImgTemp each pointing at the
   * other's view.
   */
  protected ItemAdd2CartGoodsPictureLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg,
      ImageView goodsImgTemp,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.goodsImgTemp = goodsImgTemp;
    this.vBg = vBg;
  }

  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdd2CartGoodsPictureLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdd2CartGoodsPictureLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_add_2_cart_goods_picture_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdd2CartGoodsPictureLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdd2CartGoodsPictureLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until the caller adds it
    // to one.
    return ViewDataBinding.<ItemAdd2CartGoodsPictureLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_add_2_cart_goods_picture_layout_adapter, null, false, component);
  }

  public static ItemAdd2CartGoodsPictureLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdd2CartGoodsPictureLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated, and the cast narrows the general binding type to
    // this class.
    return (ItemAdd2CartGoodsPictureLayoutAdapterBinding)bind(component, view, R.layout.item_add_2_cart_goods_picture_layout_adapter);
  }
}
