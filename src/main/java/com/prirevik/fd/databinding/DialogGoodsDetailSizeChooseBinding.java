/*
 * Holds direct references to the fifteen id'd views of the size-choose dialog layout and offers
 * the static entry points that create a binding for it. The inflate overloads build a new view
 * tree from R.layout.dialog_goods_detail_size_choose, while the bind overloads wrap a tree that
 * already exists. The shorter form of each passes DataBindingUtil's default component on to the
 * deprecated form that takes it explicitly. The fields are final and set only in the constructor,
 * so a subclass must supply every view when it calls super.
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
 * Binding for R.layout.dialog_goods_detail_size_choose: one final field per view with an id.
 * DialogGoodsDetailSizeChooseBindingImpl sets the fields.
 */
public abstract class DialogGoodsDetailSizeChooseBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView addToCartBtn;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView clearsaleMarketPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView clearsaleShopPrice;

  /**
   * Typed as the app's FlowLayout, so the subclass's cast fails with ClassCastException if the
   * view found under fl_layout is of another type.
   */
  @NonNull
  public final com.prirevik.fd.widget.FlowLayout flLayout;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvElasticity;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvPoints;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvSizeDetails;

  /**
   * The only plain ImageView among the fields; the subclass casts slot 8 to this type.
   */
  @NonNull
  public final android.widget.ImageView ivElasticity;

  @NonNull
  public final android.widget.LinearLayout llBottomLeftContainer;

  @NonNull
  public final android.widget.LinearLayout llBottomLeftContainerClearsale;

  @NonNull
  public final android.widget.LinearLayout llPoints;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView marketPrice;

  /**
   * A plain View, so only generic View methods such as click listeners and visibility can be
   * reached through this field.
   */
  @NonNull
  public final android.view.View outsideView;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSkuAmountTips;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
   * this document passes 0. The view arguments follow the alphabetical order of the field names
   * and are assigned one to one. Swapping two arguments of the same type, such as marketPrice and
   * shopPrice, would still compile but wire the wrong view.
   */
  protected DialogGoodsDetailSizeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView addToCartBtn,
      com.prirevik.fd.widget.FDFontTextView clearsaleMarketPrice,
      com.prirevik.fd.widget.FDFontTextView clearsaleShopPrice,
      com.prirevik.fd.widget.FlowLayout flLayout,
      com.prirevik.fd.widget.FDFontTextView ftvElasticity,
      com.prirevik.fd.widget.FDFontTextView ftvPoints,
      com.prirevik.fd.widget.FDFontTextView ftvSizeDetails,
      android.widget.ImageView ivElasticity,
      android.widget.LinearLayout llBottomLeftContainer,
      android.widget.LinearLayout llBottomLeftContainerClearsale,
      android.widget.LinearLayout llPoints,
      com.prirevik.fd.widget.FDFontTextView marketPrice,
      android.view.View outsideView,
      com.prirevik.fd.widget.FDFontTextView shopPrice,
      com.prirevik.fd.widget.FDFontTextView tvSkuAmountTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.clearsaleMarketPrice = clearsaleMarketPrice;
    this.clearsaleShopPrice = clearsaleShopPrice;
    this.flLayout = flLayout;
    this.ftvElasticity = ftvElasticity;
    this.ftvPoints = ftvPoints;
    this.ftvSizeDetails = ftvSizeDetails;
    this.ivElasticity = ivElasticity;
    this.llBottomLeftContainer = llBottomLeftContainer;
    this.llBottomLeftContainerClearsale = llBottomLeftContainerClearsale;
    this.llPoints = llPoints;
    this.marketPrice = marketPrice;
    this.outsideView = outsideView;
    this.shopPrice = shopPrice;
    this.tvSkuAmountTips = tvSkuAmountTips;
  }

  @NonNull
  public static DialogGoodsDetailSizeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent; it may be null,
    // which the component parameter below allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailSizeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root. With attachToRoot false, the parent only
    // supplies layout parameters and the new tree comes back detached.
    return ViewDataBinding.<DialogGoodsDetailSizeChooseBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_size_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsDetailSizeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root view have no parent to
    // resolve them when the tree is created.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailSizeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsDetailSizeChooseBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_size_choose, null, false, component);
  }

  @NonNull
  public static DialogGoodsDetailSizeChooseBinding bind(@NonNull View view) {
    // Wraps a tree that has already been inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailSizeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for the view using the layout id, and
    // the result is cast to this type.
    return (DialogGoodsDetailSizeChooseBinding)bind(component, view, R.layout.dialog_goods_detail_size_choose);
  }
}
