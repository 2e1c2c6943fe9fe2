/*
 * Abstract handle for a cart goods row. It holds sixteen view references that a subclass hands in,
 * plus static factories. It declares no bindable variables, so these public final fields are the
 * only access it gives to the row's views. The inflate overloads create the layout together with
 * its binding, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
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
 * Binding for R.layout.item_cart_goods: one final field per view with an id.
 * ItemCartGoodsBindingImpl sets the fields.
 */
public abstract class ItemCartGoodsBinding extends ViewDataBinding {
  /**
   * All sixteen fields are final and set once in the constructor, in the order of its parameters.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDeleteContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFunctionContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQtyContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSizeContainer;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout goodsInfoContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView goodsName;

  /**
   * Of the sixteen fields, this and goodsImg are the only ImageViews. The rest are
   * ConstraintLayouts, FDFontTextViews and one plain View.
   */
  @NonNull
  public final android.widget.ImageView ivSizeChangeBtn;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView marketPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shopPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFlashsale;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvQtyValue;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSizeTitle;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSizeValue;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSpecialGoodsFlag;

  @NonNull
  public final android.view.View vSizeQtyLine;

  /**
   * Parameter order is the contract with the subclass, which passes its binding slots 1 to 16 in
   * exactly this order. Swapping two parameters of the same type, such as two ConstraintLayouts or
   * two FDFontTextViews, would still compile but bind the wrong views.
   */
  protected ItemCartGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clDeleteContainer,
      androidx.constraintlayout.widget.ConstraintLayout clFunctionContainer,
      androidx.constraintlayout.widget.ConstraintLayout clQtyContainer,
      androidx.constraintlayout.widget.ConstraintLayout clSizeContainer,
      android.widget.ImageView goodsImg,
      androidx.constraintlayout.widget.ConstraintLayout goodsInfoContainer,
      com.prirevik.fd.widget.FDFontTextView goodsName,
      android.widget.ImageView ivSizeChangeBtn,
      com.prirevik.fd.widget.FDFontTextView marketPrice,
      com.prirevik.fd.widget.FDFontTextView shopPrice,
      com.prirevik.fd.widget.FDFontTextView tvFlashsale,
      com.prirevik.fd.widget.FDFontTextView tvQtyValue,
      com.prirevik.fd.widget.FDFontTextView tvSizeTitle,
      com.prirevik.fd.widget.FDFontTextView tvSizeValue,
      com.prirevik.fd.widget.FDFontTextView tvSpecialGoodsFlag,
      android.view.View vSizeQtyLine) {
    // The parent constructor runs first. Only then may the final fields be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteContainer = clDeleteContainer;
    this.clFunctionContainer = clFunctionContainer;
    this.clQtyContainer = clQtyContainer;
    this.clSizeContainer = clSizeContainer;
    this.goodsImg = goodsImg;
    this.goodsInfoContainer = goodsInfoContainer;
    this.goodsName = goodsName;
    this.ivSizeChangeBtn = ivSizeChangeBtn;
    this.marketPrice = marketPrice;
    this.shopPrice = shopPrice;
    this.tvFlashsale = tvFlashsale;
    this.tvQtyValue = tvQtyValue;
    this.tvSizeTitle = tvSizeTitle;
    this.tvSizeValue = tvSizeValue;
    this.tvSpecialGoodsFlag = tvSpecialGoodsFlag;
    this.vSizeQtyLine = vSizeQtyLine;
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.setDefaultComponent, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is not added to root. root then only supplies
    // layout params.
    return ViewDataBinding.<ItemCartGoodsBinding>inflateInternal(inflater, R.layout.item_cart_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the row is returned detached, for example for a caller that adds it
    // later.
    return ViewDataBinding.<ItemCartGoodsBinding>inflateInternal(inflater, R.layout.item_cart_goods, null, false, component);
  }

  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_cart_goods layout.
    return (ItemCartGoodsBinding)bind(component, view, R.layout.item_cart_goods);
  }
}
