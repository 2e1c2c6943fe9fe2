/*
 * Declares typed references for the activity_ideal layout: a LinearLayout for payment methods and
 * the included title bar, held as a child binding. It also provides the static entry points that
 * create an instance. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_ideal, and the binding library builds the matching subclass from
 * that. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_ideal: one final field per view with an id.
 * ActivityIdealBindingImpl sets the fields.
 */
public abstract class ActivityIdealBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mPaymentMethodList;

  @NonNull
  public final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar;

  protected ActivityIdealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout mPaymentMethodList,
      com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPaymentMethodList = mPaymentMethodList;
    this.titlebar = titlebar;
    // Registers titlebar as a contained binding of this one, so a rebind the title bar requests is
    // routed through this parent; it must follow the assignment because it reads the field.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static ActivityIdealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root can be null; when given, it supplies layout params even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdealBinding>inflateInternal(inflater, R.layout.activity_ideal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityIdealBinding>inflateInternal(inflater, R.layout.activity_ideal, null, false, component);
  }

  @NonNull
  public static ActivityIdealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdealBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view that was already inflated from R.layout.activity_ideal and casts the library's
    // result to this type.
    return (ActivityIdealBinding)bind(component, view, R.layout.activity_ideal);
  }
}
