/*
 * Gives callers typed access to the inquiries footer layout. It exposes no view fields, only the
 * module value. Each inflate and bind factory ends in ViewDataBinding.inflateInternal or bind,
 * called with R.layout.k_inquiries_recycler_item_footer_layout; without an explicit component,
 * DataBindingUtil's default is used. The subclass implements setModule.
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
 * Binding for R.layout.k_inquiries_recycler_item_footer_layout: one final field per view with an id, plus the bindable variables.
 * KInquiriesRecyclerItemFooterLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class KInquiriesRecyclerItemFooterLayoutBinding extends ViewDataBinding {
  /**
   * Holds the object last passed to setModule; null until the first call.
   */
  @Bindable
  protected java.lang.Object mModule;

  protected KInquiriesRecyclerItemFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Takes no view arguments: the binding keeps no child views of this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the shown subclass, this stores the value, sets dirty bit 0x1, notifies BR.module and
   * requests a rebind.
   */
  public abstract void setModule(@Nullable java.lang.Object module);

  @Nullable
  public java.lang.Object getModule() {
    return mModule;
  }

  @NonNull
  public static KInquiriesRecyclerItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KInquiriesRecyclerItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the footer is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<KInquiriesRecyclerItemFooterLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_recycler_item_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KInquiriesRecyclerItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KInquiriesRecyclerItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a footer view with no parent and no parent layout parameters.
    return ViewDataBinding.<KInquiriesRecyclerItemFooterLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_recycler_item_footer_layout, null, false, component);
  }

  @NonNull
  public static KInquiriesRecyclerItemFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KInquiriesRecyclerItemFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for a view inflated from this
    // layout.
    return (KInquiriesRecyclerItemFooterLayoutBinding)bind(component, view, R.layout.k_inquiries_recycler_item_footer_layout);
  }
}
