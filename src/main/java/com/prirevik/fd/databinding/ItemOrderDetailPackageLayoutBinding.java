/*
 * Gives code typed handles to the views of the order-detail package item layout, and carries one
 * bindable view model for that layout. A caller gets an instance in one of two ways: it inflates
 * the layout through an inflate overload, or it wraps an already inflated view with bind. Both
 * routes reach ViewDataBinding with the same layout id. The subclass that builds instances passes
 * each view in constructor parameter order and stores the view model through setVm, which getVm
 * then reads back.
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
 * Binding for R.layout.item_order_detail_package_layout: one final field per view with an id, plus the bindable variables.
 * ItemOrderDetailPackageLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemOrderDetailPackageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.RtlImageView copyOrderSn;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView orderPackage;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView packageStatus;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView packageStatusContent;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shippingMethod;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView shippingMethodContent;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView trackNumber;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView trackNumberContent;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView viewDetail;

  @Bindable
  protected com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM mVm;

  /**
   * Only the subclass calls this, with the views already located. The order of the view parameters
   * must match the field assignments below: nine of them are FDFontTextView, so a swap would
   * compile but point fields at the wrong widgets.
   */
  protected ItemOrderDetailPackageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.RtlImageView copyOrderSn,
      android.view.View line,
      com.prirevik.fd.widget.FDFontTextView orderPackage,
      com.prirevik.fd.widget.FDFontTextView packageStatus,
      com.prirevik.fd.widget.FDFontTextView packageStatusContent,
      com.prirevik.fd.widget.FDFontTextView shippingMethod,
      com.prirevik.fd.widget.FDFontTextView shippingMethodContent,
      com.prirevik.fd.widget.FDFontTextView trackNumber,
      com.prirevik.fd.widget.FDFontTextView trackNumberContent,
      com.prirevik.fd.widget.FDFontTextView viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyOrderSn = copyOrderSn;
    this.line = line;
    this.orderPackage = orderPackage;
    this.packageStatus = packageStatus;
    this.packageStatusContent = packageStatusContent;
    this.shippingMethod = shippingMethod;
    this.shippingMethodContent = shippingMethodContent;
    this.trackNumber = trackNumber;
    this.trackNumberContent = trackNumberContent;
    this.viewDetail = viewDetail;
  }

  /**
   * Left to the subclass; getVm only sees the value if that implementation writes it to mVm.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM vm);

  @Nullable
  public com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOrderDetailPackageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one. With attachToRoot false, root is
    // used only for layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailPackageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id decides which XML is inflated, and the type
    // argument types the result as this class.
    return ViewDataBinding.<ItemOrderDetailPackageLayoutBinding>inflateInternal(inflater, R.layout.item_order_detail_package_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument form below inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailPackageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach leave the returned view detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemOrderDetailPackageLayoutBinding>inflateInternal(inflater, R.layout.item_order_detail_package_layout, null, false, component);
  }

  @NonNull
  public static ItemOrderDetailPackageLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailPackageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast types the shared bind result; a binding of another class fails here with
    // ClassCastException.
    return (ItemOrderDetailPackageLayoutBinding)bind(component, view, R.layout.item_order_detail_package_layout);
  }
}
