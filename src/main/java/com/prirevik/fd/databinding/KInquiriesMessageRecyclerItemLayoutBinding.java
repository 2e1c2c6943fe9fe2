/*
 * Gives callers typed access to the message row layout: a text view, an attachment link layout and
 * a module value. Each inflate and bind factory ends in ViewDataBinding.inflateInternal or bind,
 * called with R.layout.k_inquiries_message_recycler_item_layout. When no component is passed, the
 * factory uses DataBindingUtil's default one. KInquiriesMessageRecyclerItemLayoutBindingImpl
 * supplies the view objects through the constructor and implements setModule.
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
 * Binding for R.layout.k_inquiries_message_recycler_item_layout: the views its callers use, found by id.
 */
public abstract class KInquiriesMessageRecyclerItemLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it stays the same view object for the life of the
   * binding.
   */
  @NonNull
  public final android.widget.LinearLayout attachmentLinkLayout;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView messageTv;

  @Bindable
  protected java.lang.Object mModule;

  protected KInquiriesMessageRecyclerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout attachmentLinkLayout, com.prirevik.fd.widget.FDFontTextView messageTv) {
    // The base constructor must run before the fields are assigned; it records the component, the
    // root and the number of observed local fields, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLinkLayout = attachmentLinkLayout;
    this.messageTv = messageTv;
  }

  public abstract void setModule(@Nullable java.lang.Object module);

  @Nullable
  public java.lang.Object getModule() {
    return mModule;
  }

  @NonNull
  public static KInquiriesMessageRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no explicit component, the global default from DataBindingUtil is passed on, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesMessageRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<KInquiriesMessageRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_message_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KInquiriesMessageRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesMessageRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached row view with no parent layout parameters.
    return ViewDataBinding.<KInquiriesMessageRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_message_recycler_item_layout, null, false, component);
  }

  public static KInquiriesMessageRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KInquiriesMessageRecyclerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast holds only for a view
    // inflated from this layout.
    return (KInquiriesMessageRecyclerItemLayoutBinding)bind(component, view, R.layout.k_inquiries_message_recycler_item_layout);
  }
}
