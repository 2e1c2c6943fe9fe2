/*
 * Abstract binding for k_goods_detail_outfit_layout with no view fields. The inflate and bind
 * overloads route to ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.k_goods_detail_outfit_layout. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.k_goods_detail_outfit_layout: the views its callers use, found by id.
 */
public abstract class KGoodsDetailOutfitLayoutBinding extends ViewDataBinding {
  /**
   * Subclasses state their observed local field count; KGoodsDetailOutfitLayoutBindingImpl states
   * 0.
   */
  protected KGoodsDetailOutfitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<KGoodsDetailOutfitLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_outfit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailOutfitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root arrives detached.
    return ViewDataBinding.<KGoodsDetailOutfitLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_outfit_layout, null, false, component);
  }

  public static KGoodsDetailOutfitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KGoodsDetailOutfitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes that layout.
    return (KGoodsDetailOutfitLayoutBinding)bind(component, view, R.layout.k_goods_detail_outfit_layout);
  }
}
