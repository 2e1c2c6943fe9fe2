/*
 * Declares the typed binding for item_goods_detail_out_of_stock, exposing the view with id
 * out_of_stock_continue_shopping_tv as a final FDFontTextView field. Each inflate or bind overload
 * without a component forwards to its deprecated twin with DataBindingUtil's default component.
 * The twin inflates or binds by this layout's resource id and casts the result to this type. The
 * concrete subclass sets the field.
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
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_goods_detail_out_of_stock: the views its callers use, found by id.
 */
public abstract class ItemGoodsDetailOutOfStockBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView outOfStockContinueShoppingTv;

  /**
   * The field is assigned once here and never changes, so it points at the same view for as long
   * as the binding lives.
   */
  protected ItemGoodsDetailOutOfStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView outOfStockContinueShoppingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outOfStockContinueShoppingTv = outOfStockContinueShoppingTv;
  }

  @NonNull
  public static ItemGoodsDetailOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailOutOfStockBinding>inflateInternal(inflater, R.layout.item_goods_detail_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container, and its layout_ attributes are not applied at inflation.
    return ViewDataBinding.<ItemGoodsDetailOutOfStockBinding>inflateInternal(inflater, R.layout.item_goods_detail_out_of_stock, null, false, component);
  }

  public static ItemGoodsDetailOutOfStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailOutOfStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of this layout; the cast follows the lookup by layout
    // id.
    return (ItemGoodsDetailOutOfStockBinding)bind(component, view, R.layout.item_goods_detail_out_of_stock);
  }
}
