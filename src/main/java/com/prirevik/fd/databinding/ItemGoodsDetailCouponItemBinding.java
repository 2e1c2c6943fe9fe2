/*
 * Abstract binding for the coupon item layout. It holds four views as final fields set once by the
 * constructor: a text button, a close image, a RecyclerView and a plain View. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Binding for R.layout.item_goods_detail_coupon_item: one final field per view with an id.
 * ItemGoodsDetailCouponItemBindingImpl sets the fields.
 */
public abstract class ItemGoodsDetailCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView addToCartBtn;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lvCoupons;

  @NonNull
  public final android.view.View outsideView;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive in the order of their slots in the bindings array.
   */
  protected ItemGoodsDetailCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView addToCartBtn,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView lvCoupons,
      android.view.View outsideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.ivClose = ivClose;
    this.lvCoupons = lvCoupons;
    this.outsideView = outsideView;
  }

  @NonNull
  public static ItemGoodsDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the inflated view is added to root.
    // When it is false, root only supplies layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of the binding that inflateInternal creates for this
    // layout id.
    return ViewDataBinding.<ItemGoodsDetailCouponItemBinding>inflateInternal(inflater, R.layout.item_goods_detail_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view has no parent layout params
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailCouponItemBinding>inflateInternal(inflater, R.layout.item_goods_detail_coupon_item, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailCouponItemBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; the cast narrows the binding the base
    // class returns for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailCouponItemBinding)bind(component, view, R.layout.item_goods_detail_coupon_item);
  }
}
