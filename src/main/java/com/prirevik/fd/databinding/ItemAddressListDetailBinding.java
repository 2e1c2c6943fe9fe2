/*
 * Exposes eleven views of the item_address_list_detail resource as final fields: three
 * ConstraintLayout containers, two ImageViews and six FDFontTextViews. The protected constructor
 * receives them in a fixed order from a subclass and stores each one once, so callers can read and
 * set them without lookups. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. Both fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.item_address_list_detail: one final field per view with an id.
 * ItemAddressListDetailBindingImpl sets the fields.
 */
public abstract class ItemAddressListDetailBinding extends ViewDataBinding {
  /**
   * The fields below follow the constructor's parameter order. ItemAddressListDetailBindingImpl
   * fills them from binding slots 1 through 11 in that same order, so clAddressInfo comes from
   * slot 1 and tvUserPhoneNumber from slot 11.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddressInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDeleteContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSetDefaultContainer;

  @NonNull
  public final android.widget.ImageView ivCurrentSelectedAddress;

  @NonNull
  public final android.widget.ImageView ivEditAddress;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvDefaultFlag;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvUserAddressCountryInfo;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvUserAddressDetailInfo;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvUserAddressProvinceInfo;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvUserName;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvUserPhoneNumber;

  /**
   * The parameter order must match the subclass call. Six FDFontTextViews sit side by side, so a
   * swap would still compile but would put, for example, the phone number view into tvUserName.
   */
  protected ItemAddressListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAddressInfo,
      androidx.constraintlayout.widget.ConstraintLayout clDeleteContainer,
      androidx.constraintlayout.widget.ConstraintLayout clSetDefaultContainer,
      android.widget.ImageView ivCurrentSelectedAddress,
      android.widget.ImageView ivEditAddress,
      com.prirevik.fd.widget.FDFontTextView tvDefaultFlag,
      com.prirevik.fd.widget.FDFontTextView tvUserAddressCountryInfo,
      com.prirevik.fd.widget.FDFontTextView tvUserAddressDetailInfo,
      com.prirevik.fd.widget.FDFontTextView tvUserAddressProvinceInfo,
      com.prirevik.fd.widget.FDFontTextView tvUserName,
      com.prirevik.fd.widget.FDFontTextView tvUserPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressInfo = clAddressInfo;
    this.clDeleteContainer = clDeleteContainer;
    this.clSetDefaultContainer = clSetDefaultContainer;
    this.ivCurrentSelectedAddress = ivCurrentSelectedAddress;
    this.ivEditAddress = ivEditAddress;
    this.tvDefaultFlag = tvDefaultFlag;
    this.tvUserAddressCountryInfo = tvUserAddressCountryInfo;
    this.tvUserAddressDetailInfo = tvUserAddressDetailInfo;
    this.tvUserAddressProvinceInfo = tvUserAddressProvinceInfo;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
  }

  @NonNull
  public static ItemAddressListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the parent. When it is false the parent only
    // supplies layout params for the root.
    return ViewDataBinding.<ItemAddressListDetailBinding>inflateInternal(inflater, R.layout.item_address_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<ItemAddressListDetailBinding>inflateInternal(inflater, R.layout.item_address_list_detail, null, false, component);
  }

  @NonNull
  public static ItemAddressListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the cast narrows the general binding
    // type to this class.
    return (ItemAddressListDetailBinding)bind(component, view, R.layout.item_address_list_detail);
  }
}
