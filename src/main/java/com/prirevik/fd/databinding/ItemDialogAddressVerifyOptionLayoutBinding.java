/*
 * Abstract binding for the address-verification option item. It exposes six text views, one image
 * view and one bindable view model of type AddressVerifyContentVM. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_dialog_address_verify_option_layout,
 * adding the default component when none is given. A subclass fixes the views at construction; the
 * view model is written through the abstract setVm and read back through getVm.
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
 * Binding for R.layout.item_dialog_address_verify_option_layout: one final field per view with an id, plus the bindable variables.
 * ItemDialogAddressVerifyOptionLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemDialogAddressVerifyOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView address;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView country;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView name;

  /**
   * This is the only image view among the seven; the other six are FDFontTextView.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDImageView optional;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView phone;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView street;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView title;

  @Bindable
  protected com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM mVm;

  /**
   * Views are taken in alphabetical order of their names and assigned by position. A subclass must
   * pass address, country, name, optional, phone, street and title in exactly that sequence.
   */
  protected ItemDialogAddressVerifyOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView address,
      com.prirevik.fd.widget.FDFontTextView country,
      com.prirevik.fd.widget.FDFontTextView name,
      com.prirevik.fd.widget.FDImageView optional,
      com.prirevik.fd.widget.FDFontTextView phone,
      com.prirevik.fd.widget.FDFontTextView street,
      com.prirevik.fd.widget.FDFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.country = country;
    this.name = name;
    this.optional = optional;
    this.phone = phone;
    this.street = street;
    this.title = title;
  }

  /**
   * This is abstract: storing into mVm and scheduling any rebind are left to the concrete
   * subclass. Null is permitted.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM vm);

  @Nullable
  public com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDialogAddressVerifyOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAddressVerifyOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the option layout into root; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemDialogAddressVerifyOptionLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_address_verify_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogAddressVerifyOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAddressVerifyOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the option view is created detached and the caller adds it to a container.
    return ViewDataBinding.<ItemDialogAddressVerifyOptionLayoutBinding>inflateInternal(inflater, R.layout.item_dialog_address_verify_option_layout, null, false, component);
  }

  @NonNull
  public static ItemDialogAddressVerifyOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAddressVerifyOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the option layout, so that the created
    // binding is of this type.
    return (ItemDialogAddressVerifyOptionLayoutBinding)bind(component, view, R.layout.item_dialog_address_verify_option_layout);
  }
}
