/*
 * Gives typed access to three views of the colour-item layout, two image views and a plain view,
 * and produces the binding either by inflating that layout or by attaching to a view already
 * inflated from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one, which hands the layout id to
 * ViewDataBinding; ItemGoodsListColorsAdapterBindingImpl then finds the views and passes them to
 * the constructor.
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
 * Binding for R.layout.item_goods_list_colors_adapter: the views its callers use, found by id.
 */
public abstract class ItemGoodsListColorsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorIv;

  @NonNull
  public final View colorWhite;

  @NonNull
  public final ImageView selectedFlagIv;

  /**
   * Subclasses must pass the views in this order; each is kept in a final field, so a binding
   * never switches to another view.
   */
  protected ItemGoodsListColorsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorIv,
      View colorWhite,
      ImageView selectedFlagIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorIv = colorIv;
    this.colorWhite = colorWhite;
    this.selectedFlagIv = selectedFlagIv;
  }

  @NonNull
  public static ItemGoodsListColorsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false still lends its layout parameters to the inflated
    // view without adopting it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsListColorsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListColorsAdapterBinding>inflateInternal(inflater, R.layout.item_goods_list_colors_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListColorsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsListColorsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root's layout attributes are not applied; the caller sets
    // parameters when adding the view to a container.
    return ViewDataBinding.<ItemGoodsListColorsAdapterBinding>inflateInternal(inflater, R.layout.item_goods_list_colors_adapter, null, false, component);
  }

  public static ItemGoodsListColorsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListColorsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsListColorsAdapterBinding)bind(component, view, R.layout.item_goods_list_colors_adapter);
  }
}
