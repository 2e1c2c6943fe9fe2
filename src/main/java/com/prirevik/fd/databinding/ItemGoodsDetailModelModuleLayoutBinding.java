/*
 * Declares the typed binding for item_goods_detail_model_module_layout, exposing its ImageView and
 * RecyclerView as final public fields set once in the constructor. The inflate overloads that take
 * no component pass DataBindingUtil's default component on. The deprecated overloads inflate the
 * layout by resource id through ViewDataBinding, which builds the generated subclass. bind wraps a
 * view that was already inflated from this layout.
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
 * Binding for R.layout.item_goods_detail_model_module_layout: one final field per view with an id.
 * ItemGoodsDetailModelModuleLayoutBindingImpl sets the fields.
 */
public abstract class ItemGoodsDetailModelModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivModelImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsModel;

  /**
   * The subclass passes the views it found by id, ImageView first and then RecyclerView; the
   * fields keep them for the life of the binding.
   */
  protected ItemGoodsDetailModelModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivModelImg,
      androidx.recyclerview.widget.RecyclerView rvGoodsModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModelImg = ivModelImg;
    this.rvGoodsModel = rvGoodsModel;
  }

  @NonNull
  public static ItemGoodsDetailModelModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailModelModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null parent lets the root's layout_ attributes take effect; attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<ItemGoodsDetailModelModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_model_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailModelModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailModelModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are dropped and the root is not
    // attached anywhere.
    return ViewDataBinding.<ItemGoodsDetailModelModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_model_module_layout, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailModelModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailModelModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, since the lookup uses this
    // layout id.
    return (ItemGoodsDetailModelModuleLayoutBinding)bind(component, view, R.layout.item_goods_detail_model_module_layout);
  }
}
