/*
 * Gives typed access to the promotion goods item layout, which exposes no view fields and no
 * variables here. Inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.item_promotion_goods, bind wraps an existing view tree of that layout, and overloads
 * without a component pass DataBindingUtil's default.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_promotion_goods: the views its callers use, found by id.
 */
public abstract class ItemPromotionGoodsBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, as there are no view fields to store.
   */
  protected ItemPromotionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static ItemPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionGoodsBinding>inflateInternal(inflater, R.layout.item_promotion_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionGoodsBinding>inflateInternal(inflater, R.layout.item_promotion_goods, null, false, component);
  }

  public static ItemPromotionGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_promotion_goods.
    return (ItemPromotionGoodsBinding)bind(component, view, R.layout.item_promotion_goods);
  }
}
