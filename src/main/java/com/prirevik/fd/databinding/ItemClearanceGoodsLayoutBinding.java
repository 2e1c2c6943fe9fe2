/*
 * Abstract binding type for one clearance goods item. It holds final references to the image, its
 * frame and the price text, plus the nested binding of the included points layout and the row's
 * view model in mVm. The constructor stores the views and links the include as a contained
 * binding. setVm is left to the subclass, which also fills the views in executeBindings. The
 * static inflate and bind overloads create the concrete subclass for
 * R.layout.item_clearance_goods_layout, using the default component when none is given.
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
 * Binding for R.layout.item_clearance_goods_layout: one final field per view with an id, the
 * included points layout and the row's vm.
 * ItemClearanceGoodsLayoutBindingImpl sets the fields.
 */
public abstract class ItemClearanceGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView goodsImage;

  @NonNull
  public final android.widget.FrameLayout goodsImageLayout;

  /**
   * A child binding, not a view; its own views are reached through its getRoot().
   */
  @NonNull
  public final com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding includePointWrapLine;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopPrice;

  @Bindable
  protected com.prirevik.fd.module.goods.vm.ClearanceGoodsRecyclerVM mVm;

  protected ItemClearanceGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView goodsImage,
      android.widget.FrameLayout goodsImageLayout,
      com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding includePointWrapLine,
      com.prirevik.fd.widget.FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsImageLayout = goodsImageLayout;
    this.includePointWrapLine = includePointWrapLine;
    // Linking the include as a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.includePointWrapLine);
    this.shopPrice = shopPrice;
  }

  /**
   * Implementations must store vm in mVm and mark it dirty so the next executeBindings refreshes
   * the row.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.module.goods.vm.ClearanceGoodsRecyclerVM vm);

  @Nullable
  public com.prirevik.fd.module.goods.vm.ClearanceGoodsRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its concrete binding, including the nested include binding.
    return ViewDataBinding.<ItemClearanceGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_clearance_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClearanceGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ItemClearanceGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_clearance_goods_layout, null, false, component);
  }

  @NonNull
  public static ItemClearanceGoodsLayoutBinding bind(@NonNull View view) {
    // view must be the root of this layout for the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClearanceGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id over the existing view.
    return (ItemClearanceGoodsLayoutBinding)bind(component, view, R.layout.item_clearance_goods_layout);
  }
}
