/*
 * Holds the six id'd views of item_buy_with_points plus a BuyWithPointsRecyclerVM in mVm. A
 * concrete subclass supplies the views through the constructor in declared parameter order and
 * implements setVm. getVm reads the field back. Callers obtain an instance through the inflate or
 * bind factories, which all resolve to R.layout.item_buy_with_points and cast to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.buy.BuyWithPointsRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_buy_with_points: view fields in constructor order, as ItemBuyWithPointsBindingImpl passes them.
 */
public abstract class ItemBuyWithPointsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so a reference kept by
   * a caller stays valid across rebinds.
   */
  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final RelativeLayout itemGoodsImageLayout;

  @NonNull
  public final FDFontTextView itemGoodsPoints;

  @NonNull
  public final FDFontTextView itemGoodsPrice;

  @NonNull
  public final FDFontTextView itemGoodsPriceAfter;

  @Bindable
  protected BuyWithPointsRecyclerVM mVm;

  protected ItemBuyWithPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout goodsLayout,
      ImageView itemGoodsImage,
      RelativeLayout itemGoodsImageLayout,
      FDFontTextView itemGoodsPoints,
      FDFontTextView itemGoodsPrice,
      FDFontTextView itemGoodsPriceAfter) {
    // _localFieldCount is forwarded so the base class can size its slots for observables reached
    // through the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsLayout = goodsLayout;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsImageLayout = itemGoodsImageLayout;
    this.itemGoodsPoints = itemGoodsPoints;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemGoodsPriceAfter = itemGoodsPriceAfter;
  }

  /**
   * Abstract, so the implementing binding decides what storing a model does. getVm only sees a
   * model once that setter has written it to mVm.
   */
  public abstract void setVm(@Nullable BuyWithPointsRecyclerVM vm);

  @Nullable
  public BuyWithPointsRecyclerVM getVm() {
    // Returns the field as is, null until something assigns it.
    return mVm;
  }

  @NonNull
  public static ItemBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemBuyWithPointsBinding>inflateInternal(inflater, R.layout.item_buy_with_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyWithPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemBuyWithPointsBinding>inflateInternal(inflater, R.layout.item_buy_with_points, null, false, component);
  }

  public static ItemBuyWithPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyWithPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_buy_with_points inflation, and the cast relies on that
    // layout id mapping to this binding type.
    return (ItemBuyWithPointsBinding)bind(component, view, R.layout.item_buy_with_points);
  }
}
