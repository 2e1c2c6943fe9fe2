/*
 * Abstract binding for item_dialog_buyer_show_goods_multiple_layout exposing two views, imageView
 * and imageViewBarrier, both typed as plain View, and no variables. Its static inflate and bind
 * overloads supply the default component when none is passed and hand
 * R.layout.item_dialog_buyer_show_goods_multiple_layout to ViewDataBinding. The views come only
 * through the subclass constructor.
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
 * Binding for R.layout.item_dialog_buyer_show_goods_multiple_layout: one final field per view with an id.
 * ItemDialogBuyerShowGoodsMultipleLayoutBindingImpl sets the fields.
 */
public abstract class ItemDialogBuyerShowGoodsMultipleLayoutBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers must cast it before using any image-specific method.
   */
  @NonNull
  public final android.view.View imageView;

  @NonNull
  public final android.view.View imageViewBarrier;

  /**
   * Views are assigned by position: the first argument becomes imageView and the second
   * imageViewBarrier.
   */
  protected ItemDialogBuyerShowGoodsMultipleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View imageView,
      android.view.View imageViewBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewBarrier = imageViewBarrier;
  }

  @NonNull
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root; when false, root only lends
    // layout params.
    return ViewDataBinding.<ItemDialogBuyerShowGoodsMultipleLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_buyer_show_goods_multiple_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result carries no container layout params.
    return ViewDataBinding.<ItemDialogBuyerShowGoodsMultipleLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_buyer_show_goods_multiple_layout, null, false, component);
  }

  @NonNull
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBuyerShowGoodsMultipleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding creating the binding type registered for this layout id.
    return (ItemDialogBuyerShowGoodsMultipleLayoutBinding)bind(component, view, R.layout.item_dialog_buyer_show_goods_multiple_layout);
  }
}
