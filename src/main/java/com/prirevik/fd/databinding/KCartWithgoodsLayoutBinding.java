/*
 * Declares the views and bindable variables of the k_cart_withgoods_layout cart screen and
 * provides static inflate and bind factories for it. It holds a SummaryInfo module and a
 * CartFullClickEvent handler; their setters are abstract and must be supplied by a subclass. The
 * factories either inflate the layout or bind an existing view, and the getters return the
 * variables stored by those setters.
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
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController;

public abstract class KCartWithgoodsLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.databinding.ItemRecyclerBannerAdvertLayoutBinding advert;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView allJumpImg;

  @NonNull
  public final android.widget.ImageView allSelectImg;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.LinearLayout buyContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView buyTextView;

  @NonNull
  public final android.widget.LinearLayout editContainer;

  @NonNull
  public final android.widget.LinearLayout flashContent;

  @NonNull
  public final android.widget.RelativeLayout idStickynavlayoutTopview;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView moveToSave;

  @NonNull
  public final android.widget.RelativeLayout normalcartEditContainer;

  @NonNull
  public final android.widget.RelativeLayout priceContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView remove;

  @NonNull
  public final android.widget.RelativeLayout removeContainer;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCategory;

  @NonNull
  public final android.widget.RelativeLayout stickyParent;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView titleTextview;

  @NonNull
  public final android.widget.ImageView totalImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView totalPrice;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView totalTip;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView usecoupon;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  @Bindable
  protected SummaryInfo mModule;

  @Bindable
  protected KCartFullController.CartFullClickEvent mClick;

  /**
   * Receives already-located views from a subclass constructor; _localFieldCount is the number of
   * observables the subclass watches.
   */
  protected KCartWithgoodsLayoutBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.prirevik.fd.databinding.ItemRecyclerBannerAdvertLayoutBinding advert,
      com.prirevik.fd.widget.RtlImageView allJumpImg, android.widget.ImageView allSelectImg,
      com.google.android.material.appbar.AppBarLayout appbar, android.widget.LinearLayout buyContainer,
      com.prirevik.fd.widget.FDFontTextView buyTextView, android.widget.LinearLayout editContainer,
      android.widget.LinearLayout flashContent, android.widget.RelativeLayout idStickynavlayoutTopview,
      com.prirevik.fd.widget.FDFontTextView moveToSave, android.widget.RelativeLayout normalcartEditContainer,
      android.widget.RelativeLayout priceContainer, androidx.recyclerview.widget.RecyclerView recyclerview,
      com.prirevik.fd.widget.FDFontTextView remove, android.widget.RelativeLayout removeContainer,
      androidx.coordinatorlayout.widget.CoordinatorLayout rootCategory, android.widget.RelativeLayout stickyParent,
      com.prirevik.fd.widget.FDFontTextView titleTextview, android.widget.ImageView totalImg,
      com.prirevik.fd.widget.FDFontTextView totalPrice, com.prirevik.fd.widget.FDFontTextView totalTip,
      com.prirevik.fd.widget.FDFontTextView usecoupon, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advert = advert;
    // Registers the included advert layout as a child binding of this one.
    setContainedBinding(this.advert);
    this.allJumpImg = allJumpImg;
    this.allSelectImg = allSelectImg;
    this.appbar = appbar;
    this.buyContainer = buyContainer;
    this.buyTextView = buyTextView;
    this.editContainer = editContainer;
    this.flashContent = flashContent;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.moveToSave = moveToSave;
    this.normalcartEditContainer = normalcartEditContainer;
    this.priceContainer = priceContainer;
    this.recyclerview = recyclerview;
    this.remove = remove;
    this.removeContainer = removeContainer;
    this.rootCategory = rootCategory;
    this.stickyParent = stickyParent;
    this.titleTextview = titleTextview;
    this.totalImg = totalImg;
    this.totalPrice = totalPrice;
    this.totalTip = totalTip;
    this.usecoupon = usecoupon;
    this.viewpager = viewpager;
  }

  /**
   * Subclasses store the value in mModule and schedule a rebind; getModule returns whatever was
   * last stored.
   */
  public abstract void setModule(@Nullable SummaryInfo Module);

  @Nullable
  public SummaryInfo getModule() {
    return mModule;
  }

  /**
   * The handler kept here is read by the subclass's bindings; getClick returns the last value set,
   * or null.
   */
  public abstract void setClick(@Nullable KCartFullController.CartFullClickEvent Click);

  @Nullable
  public KCartFullController.CartFullClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static KCartWithgoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KCartWithgoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, tied to R.layout.k_cart_withgoods_layout, with an explicit
    // component.
    return ViewDataBinding.<KCartWithgoodsLayoutBinding>inflateInternal(inflater, R.layout.k_cart_withgoods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KCartWithgoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KCartWithgoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KCartWithgoodsLayoutBinding>inflateInternal(inflater, R.layout.k_cart_withgoods_layout, null, false, component);
  }

  /**
   * Binds an already inflated view from this layout instead of inflating a new one.
   */
  public static KCartWithgoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KCartWithgoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from k_cart_withgoods_layout.
    return (KCartWithgoodsLayoutBinding)bind(component, view, R.layout.k_cart_withgoods_layout);
  }
}
