/*
 * Holds typed handles to the three id-bearing views of item_goods_detail_colors and offers static
 * factories. The subclass constructor receives the views found by mapBindings and stores them in
 * the final fields once. inflate creates the tree through inflateInternal, and bind wraps an
 * existing view. The component-free overloads pass DataBindingUtil's default component.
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
 * Binding for R.layout.item_goods_detail_colors: one final field per view with an id.
 * ItemGoodsDetailColorsBindingImpl sets the fields.
 */
public abstract class ItemGoodsDetailColorsBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 1 as a CircleImageView, so the layout's color_iv must be of that type
   * or the cast fails.
   */
  @NonNull
  public final com.prirevik.fd.widget.CircleImageView colorIv;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final android.view.View colorWhite;

  /**
   * Filled from slot 3, the selected_flag_iv ImageView.
   */
  @NonNull
  public final android.widget.ImageView selectedFlagIv;

  protected ItemGoodsDetailColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.CircleImageView colorIv,
      android.view.View colorWhite,
      android.widget.ImageView selectedFlagIv) {
    // The view arguments follow the order color_iv, color_white, selected_flag_iv, matching slots
    // 1 to 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorIv = colorIv;
    this.colorWhite = colorWhite;
    this.selectedFlagIv = selectedFlagIv;
  }

  @NonNull
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailColorsBinding>inflateInternal(inflater, R.layout.item_goods_detail_colors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored by LayoutInflater.
    return ViewDataBinding.<ItemGoodsDetailColorsBinding>inflateInternal(inflater, R.layout.item_goods_detail_colors, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailColorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailColorsBinding)bind(component, view, R.layout.item_goods_detail_colors);
  }
}
