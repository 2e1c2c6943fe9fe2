/*
 * Declares the view fields of R.layout.item_free_gift_layout, together with a bindable
 * FreeGiftRecyclerVM named vm. The three view fields are final and are set once in the
 * constructor. setVm is abstract, so a subclass decides how a new value is stored and applied, and
 * getVm returns the protected field. The static inflate and bind overloads pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_free_gift_layout: view fields in constructor order, as ItemFreeGiftLayoutBindingImpl passes them.
 */
public abstract class ItemFreeGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final FrameLayout goodsImageLayout;

  @NonNull
  public final FDFontTextView shopPrice;

  /**
   * Stays null until the subclass's setVm assigns it.
   */
  @Bindable
  protected FreeGiftRecyclerVM mVm;

  /**
   * The three view parameters are positional, so a subclass must pass goodsImage, goodsImageLayout
   * and shopPrice in this order.
   */
  protected ItemFreeGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage,
      FrameLayout goodsImageLayout,
      FDFontTextView shopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsImageLayout = goodsImageLayout;
    this.shopPrice = shopPrice;
  }

  /**
   * Implemented by a subclass, which is expected to store the value in mVm so that getVm can
   * return it.
   */
  public abstract void setVm(@Nullable FreeGiftRecyclerVM vm);

  @Nullable
  public FreeGiftRecyclerVM getVm() {
    // Returns the field as is, without a rebind or null check.
    return mVm;
  }

  @NonNull
  public static ItemFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_free_gift_layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.item_free_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemFreeGiftLayoutBinding>inflateInternal(inflater, R.layout.item_free_gift_layout, null, false, component);
  }

  public static ItemFreeGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_free_gift_layout.
    return (ItemFreeGiftLayoutBinding)bind(component, view, R.layout.item_free_gift_layout);
  }
}
