/*
 * Holds direct references to the twelve views of the item_checkout_order_items_tile layout: a
 * constraint Group, the goods ImageView, seven FDFontTextView labels, a nested RecyclerView and
 * two plain Views. No @Bindable variables are declared, so callers write every price, name,
 * quantity and tip into these fields themselves. An instance comes from inflate for a new tile or
 * from bind for an existing view. Either way the final fields are filled once by the constructor,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_checkout_order_items_tile: the views its callers use, found by id.
 */
public abstract class ItemCheckoutOrderItemsTileBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references in one step.
   */
  @NonNull
  public final Group groupGoodsXyActivityFlag;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * marketPrice and shopPrice are separate labels, and nothing in this class formats or links
   * their values.
   */
  @NonNull
  public final FDFontTextView marketPrice;

  /**
   * Nothing in this class sets an adapter or a layout manager on this nested list, so the caller
   * has to supply both.
   */
  @NonNull
  public final RecyclerView rvOrderItemsContainer;

  @NonNull
  public final FDFontTextView shopPrice;

  @NonNull
  public final FDFontTextView tvGoodsName;

  @NonNull
  public final FDFontTextView tvGoodsStyleInfo;

  @NonNull
  public final FDFontTextView tvQtyValue;

  @NonNull
  public final FDFontTextView tvStockTips;

  @NonNull
  public final FDFontTextView tvXyActivityDetailTips;

  /**
   * vBg and vBottom are typed as plain View, so only the generic View API is available through
   * them.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vBottom;

  /**
   * The twelve views are passed in the same order as the fields are declared. _localFieldCount is
   * the number of observable fields for ViewDataBinding to watch.
   */
  protected ItemCheckoutOrderItemsTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupGoodsXyActivityFlag,
      ImageView ivGoodsImg,
      FDFontTextView marketPrice,
      RecyclerView rvOrderItemsContainer,
      FDFontTextView shopPrice,
      FDFontTextView tvGoodsName,
      FDFontTextView tvGoodsStyleInfo,
      FDFontTextView tvQtyValue,
      FDFontTextView tvStockTips,
      FDFontTextView tvXyActivityDetailTips,
      View vBg,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGoodsXyActivityFlag = groupGoodsXyActivityFlag;
    this.ivGoodsImg = ivGoodsImg;
    this.marketPrice = marketPrice;
    this.rvOrderItemsContainer = rvOrderItemsContainer;
    this.shopPrice = shopPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsStyleInfo = tvGoodsStyleInfo;
    this.tvQtyValue = tvQtyValue;
    this.tvStockTips = tvStockTips;
    this.tvXyActivityDetailTips = tvXyActivityDetailTips;
    this.vBg = vBg;
    this.vBottom = vBottom;
  }

  @NonNull
  public static ItemCheckoutOrderItemsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is forwarded to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutOrderItemsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_checkout_order_items_tile against root. root gives layout
    // params, and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemCheckoutOrderItemsTileBinding>inflateInternal(inflater, R.layout.item_checkout_order_items_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutOrderItemsTileBinding inflate(@NonNull LayoutInflater inflater) {
    // This path ends in inflateInternal with a null root and attachToRoot false, so the view
    // returns detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutOrderItemsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutOrderItemsTileBinding>inflateInternal(inflater, R.layout.item_checkout_order_items_tile, null, false, component);
  }

  public static ItemCheckoutOrderItemsTileBinding bind(@NonNull View view) {
    // The argument must be the root of a tree inflated from item_checkout_order_items_tile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutOrderItemsTileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (ItemCheckoutOrderItemsTileBinding)bind(component, view, R.layout.item_checkout_order_items_tile);
  }
}
