/*
 * Declares the view fields and two bindable variables for R.layout.item_flash_sale_layout. These
 * are a Goods module and a ClickListener. The nine view fields are final and are set once in the
 * constructor. setModule and setClick are abstract, so a subclass decides how new values are
 * stored and applied. getModule and getClick just return the protected fields. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter.ClickListener;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_flash_sale_layout: view fields in constructor order, as ItemFlashSaleLayoutBindingImpl passes them.
 */
public abstract class ItemFlashSaleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add2cartImg;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final FDFontTextView goodsOffTextview;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final FDFontTextView percentageTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * Written by the subclass setter. Stays null until a setter assigns it.
   */
  @Bindable
  protected Goods mModule;

  /**
   * The click handler variable, also assigned only through the subclass setter.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * The nine view parameters are positional. A subclass must pass the views in this exact order
   * for each field to get its own view.
   */
  protected ItemFlashSaleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add2cartImg,
      ImageView goodsImg,
      FDFontTextView goodsName,
      FDFontTextView goodsOffTextview,
      LinearLayout l1,
      FDFontTextView marketPrice,
      FDFontTextView percentageTextview,
      ProgressBar progressBar,
      FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartImg = add2cartImg;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsOffTextview = goodsOffTextview;
    this.l1 = l1;
    this.marketPrice = marketPrice;
    this.percentageTextview = percentageTextview;
    this.progressBar = progressBar;
    this.shopPrice = shopPrice;
  }

  /**
   * Implemented by a subclass, which is expected to store the value in mModule for getModule to
   * return.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    // Returns the stored field directly, without any rebind or check.
    return mModule;
  }

  /**
   * Implemented by a subclass. getClick returns whatever ends up in mClick.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemFlashSaleLayoutBinding>inflateInternal(inflater, R.layout.item_flash_sale_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemFlashSaleLayoutBinding>inflateInternal(inflater, R.layout.item_flash_sale_layout, null, false, component);
  }

  public static ItemFlashSaleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlashSaleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from item_flash_sale_layout. The cast relies on that layout id.
    return (ItemFlashSaleLayoutBinding)bind(component, view, R.layout.item_flash_sale_layout);
  }
}
