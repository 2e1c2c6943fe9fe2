/*
 * Declares the typed handle for the dialog_pudo_open_time layout, through which callers reach the
 * close image and the detail container as two final fields. An instance comes either from
 * inflating the layout or from binding a view already inflated from it. Each non-deprecated
 * factory adds the default component and delegates to its deprecated twin, and that twin passes
 * the layout id to the library.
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
 * Binding for R.layout.dialog_pudo_open_time: one final field per view with an id.
 * DialogPudoOpenTimeBindingImpl sets the fields.
 */
public abstract class DialogPudoOpenTimeBinding extends ViewDataBinding {
  /**
   * Set once by the concrete subclass from the view with id iv_close and never reassigned. It is
   * non-null because that id is present in the layout.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout tlPudoOpenTimeDetail;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete binding
   * passes 0.
   */
  protected DialogPudoOpenTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout tlPudoOpenTimeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tlPudoOpenTimeDetail = tlPudoOpenTimeDetail;
  }

  @NonNull
  public static DialogPudoOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the app-wide default component held by DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPudoOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters, but the new view is added to it only
    // if attachToRoot is true.
    return ViewDataBinding.<DialogPudoOpenTimeBinding>inflateInternal(inflater, R.layout.dialog_pudo_open_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPudoOpenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPudoOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and is left
    // unattached.
    return ViewDataBinding.<DialogPudoOpenTimeBinding>inflateInternal(inflater, R.layout.dialog_pudo_open_time, null, false, component);
  }

  @NonNull
  public static DialogPudoOpenTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPudoOpenTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general binding type for a layout id, so the result is narrowed
    // here.
    return (DialogPudoOpenTimeBinding)bind(component, view, R.layout.dialog_pudo_open_time);
  }
}
