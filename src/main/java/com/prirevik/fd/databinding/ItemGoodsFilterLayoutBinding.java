/*
 * Typed binding for the goods filter item layout, which declares no variables and keeps no view
 * fields. The static inflate overloads resolve the binding component and call inflateInternal with
 * this layout's id. The bind overloads wrap a view that already exists.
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
 * Binding for R.layout.item_goods_filter_layout: one final field per view with an id.
 * ItemGoodsFilterLayoutBindingImpl sets the fields.
 */
public abstract class ItemGoodsFilterLayoutBinding extends ViewDataBinding {
  /**
   * Protected, so only the generated subclass builds it; the count passed up is how many
   * observable fields the library tracks.
   */
  protected ItemGoodsFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default component; attachToRoot true adds the view to root, otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemGoodsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsFilterLayoutBinding>inflateInternal(inflater, R.layout.item_goods_filter_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds the returned root view to a container.
   */
  @NonNull
  public static ItemGoodsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsFilterLayoutBinding>inflateInternal(inflater, R.layout.item_goods_filter_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * library maps this layout id to this type.
   */
  @NonNull
  public static ItemGoodsFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsFilterLayoutBinding)bind(component, view, R.layout.item_goods_filter_layout);
  }
}
