/*
 * Declares the inspiration goods item layout: a default background frame, a background view, the
 * goods picture and the market price text, plus one bindable Goods variable. getModule reads the
 * field that the concrete setModule writes, so the stored goods can be read back before any
 * rebind. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.item_inspiration_good. Those without a component pass DataBindingUtil's default one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_inspiration_good: the views its callers use, found by id.
 */
public abstract class ItemInspirationGoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDefaultBg;

  @NonNull
  public final View goodsBg;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView tvMarketPrice;

  /**
   * Written by setModule in the concrete binding; null until it is set.
   */
  @Bindable
  protected Goods mModule;

  /**
   * Fields are final and set once; the concrete binding passes a local field count of 0, so
   * nothing observable is watched.
   */
  protected ItemInspirationGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDefaultBg,
      View goodsBg,
      ImageView goodsImg,
      FDFontTextView tvMarketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDefaultBg = clDefaultBg;
    this.goodsBg = goodsBg;
    this.goodsImg = goodsImg;
    this.tvMarketPrice = tvMarketPrice;
  }

  /**
   * Implementations store the goods, mark it dirty and request a rebind.
   */
  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout params.
   */
  @NonNull
  public static ItemInspirationGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspirationGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspirationGoodBinding>inflateInternal(inflater, R.layout.item_inspiration_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspirationGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspirationGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInspirationGoodBinding>inflateInternal(inflater, R.layout.item_inspiration_good, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static ItemInspirationGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspirationGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInspirationGoodBinding)bind(component, view, R.layout.item_inspiration_good);
  }
}
