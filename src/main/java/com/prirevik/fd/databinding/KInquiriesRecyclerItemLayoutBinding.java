/*
 * Gives callers typed access to the inquiry row layout: four text views (order number, item code,
 * subject, cancel reason) and a module value. Each inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind, called with R.layout.k_inquiries_recycler_item_layout;
 * without an explicit component, DataBindingUtil's default is used.
 * KInquiriesRecyclerItemLayoutBindingImpl passes the mapped views in and implements setModule.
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
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.k_inquiries_recycler_item_layout: the views its callers use, found by id.
 */
public abstract class KInquiriesRecyclerItemLayoutBinding extends ViewDataBinding {
  /**
   * The four text views are assigned once, in constructor parameter order; the subclass must pass
   * its mapped slots in that same order.
   */
  @NonNull
  public final FDFontTextView orderNumberTv;

  @NonNull
  public final FDFontTextView itemCodeTv;

  @NonNull
  public final FDFontTextView subjectTv;

  @NonNull
  public final FDFontTextView cancelReasonTv;

  @Bindable
  protected java.lang.Object mModule;

  protected KInquiriesRecyclerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView orderNumberTv, FDFontTextView itemCodeTv, FDFontTextView subjectTv,
      FDFontTextView cancelReasonTv) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNumberTv = orderNumberTv;
    this.itemCodeTv = itemCodeTv;
    this.subjectTv = subjectTv;
    this.cancelReasonTv = cancelReasonTv;
  }

  public abstract void setModule(@Nullable java.lang.Object module);

  @Nullable
  public java.lang.Object getModule() {
    return mModule;
  }

  @NonNull
  public static KInquiriesRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the row.
    return ViewDataBinding.<KInquiriesRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KInquiriesRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the row detached, with no parent layout parameters.
    return ViewDataBinding.<KInquiriesRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_recycler_item_layout, null, false, component);
  }

  public static KInquiriesRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KInquiriesRecyclerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for a view inflated from this
    // layout.
    return (KInquiriesRecyclerItemLayoutBinding)bind(component, view, R.layout.k_inquiries_recycler_item_layout);
  }
}
