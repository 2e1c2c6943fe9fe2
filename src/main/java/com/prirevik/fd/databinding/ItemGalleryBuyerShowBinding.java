/*
 * Declares the view fields of R.layout.item_gallery_buyer_show, along with two bindable variables:
 * a BuyerShowBean module and a MyClickEvent click. The six view fields are final and are set once
 * by the constructor. setModule and setClick are abstract and left to
 * ItemGalleryBuyerShowBindingImpl. getModule and getClick return the protected fields directly.
 * The static inflate and bind overloads send this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_gallery_buyer_show: one final field per view with an id, plus the bindable variables.
 * ItemGalleryBuyerShowBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemGalleryBuyerShowBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView buyerShowDescribeTv;

  @NonNull
  public final android.widget.ImageView buyerShowPictureIv;

  @NonNull
  public final com.prirevik.fd.widget.CircleImageView buyerShowUserAvatarIv;

  @NonNull
  public final android.widget.LinearLayout likeLayout;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView likeNumbersTv;

  @NonNull
  public final android.widget.ImageView likeStatusIv;

  /**
   * Null until the subclass setter assigns it, and read back by getModule.
   */
  @Bindable
  protected com.prirevik.fd.bean.BuyerShowBean mModule;

  /**
   * The click handler, null until setClick's implementation assigns it.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent mClick;

  /**
   * The six view parameters are positional. A subclass must pass them in this order, or fields
   * such as likeNumbersTv and likeStatusIv would receive each other's views.
   */
  protected ItemGalleryBuyerShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView buyerShowDescribeTv,
      android.widget.ImageView buyerShowPictureIv,
      com.prirevik.fd.widget.CircleImageView buyerShowUserAvatarIv,
      android.widget.LinearLayout likeLayout,
      com.prirevik.fd.widget.FDFontTextView likeNumbersTv,
      android.widget.ImageView likeStatusIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerShowDescribeTv = buyerShowDescribeTv;
    this.buyerShowPictureIv = buyerShowPictureIv;
    this.buyerShowUserAvatarIv = buyerShowUserAvatarIv;
    this.likeLayout = likeLayout;
    this.likeNumbersTv = likeNumbersTv;
    this.likeStatusIv = likeStatusIv;
  }

  /**
   * Left to the subclass, which is expected to store the value in mModule.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.bean.BuyerShowBean module);

  @Nullable
  public com.prirevik.fd.bean.BuyerShowBean getModule() {
    // Returns the stored field without starting a binding pass.
    return mModule;
  }

  /**
   * Left to the subclass. getClick returns mClick as stored.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent click);

  @Nullable
  public com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static ItemGalleryBuyerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBuyerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemGalleryBuyerShowBinding>inflateInternal(inflater, R.layout.item_gallery_buyer_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBuyerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBuyerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemGalleryBuyerShowBinding>inflateInternal(inflater, R.layout.item_gallery_buyer_show, null, false, component);
  }

  @NonNull
  public static ItemGalleryBuyerShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBuyerShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from item_gallery_buyer_show.
    return (ItemGalleryBuyerShowBinding)bind(component, view, R.layout.item_gallery_buyer_show);
  }
}
