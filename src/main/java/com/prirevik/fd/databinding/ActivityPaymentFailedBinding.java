/*
 * Gives callers typed access to the payment-failed screen. It holds three FDFontTextView fields
 * and the nested binding of the included title bar, each assigned once in the constructor.
 * ActivityPaymentFailedBindingImpl maps the views and passes them up to this constructor. The
 * static inflate and bind methods create the binding for R.layout.activity_payment_failed, or
 * attach it to a view already inflated, through the data binding library.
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
 * Binding for R.layout.activity_payment_failed: one final field per view with an id.
 * ActivityPaymentFailedBindingImpl sets the fields.
 */
public abstract class ActivityPaymentFailedBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnCheckOrder;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnTryagain;

  /**
   * Holds the binding of the included title bar layout rather than a plain view, so the title
   * bar's own views are reached through this field.
   */
  @NonNull
  public final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvFailedMsg;

  protected ActivityPaymentFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView btnCheckOrder,
      com.prirevik.fd.widget.FDFontTextView btnTryagain,
      com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar,
      com.prirevik.fd.widget.FDFontTextView tvFailedMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOrder = btnCheckOrder;
    this.btnTryagain = btnTryagain;
    this.titlebar = titlebar;
    // Makes this binding the title bar's container, so the child's rebind requests are routed
    // through this binding. It runs after the field is assigned because it needs the child.
    setContainedBinding(this.titlebar);
    this.tvFailedMsg = tvFailedMsg;
  }

  @NonNull
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated. They all end in inflateInternal with
    // this layout id.
    return ViewDataBinding.<ActivityPaymentFailedBinding>inflateInternal(inflater, R.layout.activity_payment_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<ActivityPaymentFailedBinding>inflateInternal(inflater, R.layout.activity_payment_failed, null, false, component);
  }

  @NonNull
  public static ActivityPaymentFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout. The cast relies on the layout id
    // selecting this binding type.
    return (ActivityPaymentFailedBinding)bind(component, view, R.layout.activity_payment_failed);
  }
}
