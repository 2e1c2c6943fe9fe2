/*
 * Holds an ImageView and a FrameLayout from item_guess_price_top_item_layout in final fields. It
 * provides static factories to inflate the layout or bind an existing view to it. Overloads
 * without a component pass DataBindingUtil's default component to those that take one.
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
 * Binding for R.layout.item_guess_price_top_item_layout: one final field per view with an id.
 * ItemGuessPriceTopItemLayoutBindingImpl sets the fields.
 */
public abstract class ItemGuessPriceTopItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView goodsImage;

  @NonNull
  public final android.widget.FrameLayout goodsImageLayout;

  /**
   * Takes the ImageView first, then the FrameLayout. Their types differ, so a swapped call does
   * not compile.
   */
  protected ItemGuessPriceTopItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView goodsImage, android.widget.FrameLayout goodsImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsImageLayout = goodsImageLayout;
  }

  /**
   * Forwards with the default component. attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ItemGuessPriceTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuessPriceTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then the view is inflated without a parent.
    return ViewDataBinding.<ItemGuessPriceTopItemLayoutBinding>inflateInternal(inflater, R.layout.item_guess_price_top_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ItemGuessPriceTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuessPriceTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGuessPriceTopItemLayoutBinding>inflateInternal(inflater, R.layout.item_guess_price_top_item_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from item_guess_price_top_item_layout, using the default
   * component.
   */
  @NonNull
  public static ItemGuessPriceTopItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuessPriceTopItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (ItemGuessPriceTopItemLayoutBinding)bind(component, view, R.layout.item_guess_price_top_item_layout);
  }
}
