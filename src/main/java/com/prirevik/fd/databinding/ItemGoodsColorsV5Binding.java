/*
 * Declares the typed view handle for item_goods_colors_v5 and the static ways to obtain a binding.
 * The inflate overloads inflate the layout through inflateInternal, and the bind overloads wrap a
 * view that already exists. The forms without a component pass DataBindingUtil's default
 * component. colorContainer is filled once by the subclass constructor and never changes.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_goods_colors_v5: the views its callers use, found by id.
 */
public abstract class ItemGoodsColorsV5Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorContainer;

  protected ItemGoodsColorsV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView colorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the RecyclerView it found at mapping slot 1.
    this.colorContainer = colorContainer;
  }

  @NonNull
  public static ItemGoodsColorsV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsColorsV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // view itself.
    return ViewDataBinding.<ItemGoodsColorsV5Binding>inflateInternal(inflater, R.layout.item_goods_colors_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsColorsV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsColorsV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so the caller sets
    // params when adding the view.
    return ViewDataBinding.<ItemGoodsColorsV5Binding>inflateInternal(inflater, R.layout.item_goods_colors_v5, null, false, component);
  }

  public static ItemGoodsColorsV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsColorsV5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsColorsV5Binding)bind(component, view, R.layout.item_goods_colors_v5);
  }
}
