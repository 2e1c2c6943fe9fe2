/*
 * Gives typed access to the views of the fragment_checkout_shipping_choose_dialog layout. Callers
 * get an instance in one of two ways: inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal, or bind, on a view that already holds that layout. Either way
 * the library builds the generated subclass, whose constructor hands over the five views. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component, so each call shape ends in a single library call.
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
 * Binding for R.layout.fragment_checkout_shipping_choose_dialog: one final field per view with an id.
 * FragmentCheckoutShippingChooseDialogBindingImpl sets the fields.
 */
public abstract class FragmentCheckoutShippingChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.view.View outsideView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShippingMethod;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvShippingNote;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvShippingNote2;

  /**
   * Only stores the views it is given. _localFieldCount goes to ViewDataBinding, where it sizes
   * the list of watched observables; the generated subclass passes 0.
   */
  protected FragmentCheckoutShippingChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.view.View outsideView,
      androidx.recyclerview.widget.RecyclerView rvShippingMethod,
      com.prirevik.fd.widget.FDFontTextView tvShippingNote,
      com.prirevik.fd.widget.FDFontTextView tvShippingNote2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.outsideView = outsideView;
    this.rvShippingMethod = rvShippingMethod;
    this.tvShippingNote = tvShippingNote;
    this.tvShippingNote2 = tvShippingNote2;
  }

  /**
   * With attachToRoot true the new view tree is added to root. With false, a non-null root only
   * supplies layout parameters, and a null root leaves the tree detached.
   */
  @NonNull
  public static FragmentCheckoutShippingChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutShippingChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate with a parent ends here; the layout id tells the library which layout to
    // inflate and which binding class to build.
    return ViewDataBinding.<FragmentCheckoutShippingChooseDialogBinding>inflateInternal(inflater, R.layout.fragment_checkout_shipping_choose_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentCheckoutShippingChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutShippingChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutShippingChooseDialogBinding>inflateInternal(inflater, R.layout.fragment_checkout_shipping_choose_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentCheckoutShippingChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutShippingChooseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Whatever ViewDataBinding.bind builds for this layout id is cast to this abstract type.
    return (FragmentCheckoutShippingChooseDialogBinding)bind(component, view, R.layout.fragment_checkout_shipping_choose_dialog);
  }
}
