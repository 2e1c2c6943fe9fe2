/*
 * Declares the typed handle for the detail interest points dialog. It exposes a close ImageView,
 * an outside View and a text view for the content as final fields, plus one bindable variable,
 * module, held as a plain Object. The concrete subclass supplies setModule, while getModule reads
 * back the stored field. Static factories inflate the layout or bind an existing view through
 * ViewDataBinding's inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when none is given.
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
 * Binding for R.layout.dialog_detail_interest_points: one final field per view with an id, plus the bindable variables.
 * DialogDetailInterestPointsBindingImpl sets the fields and implements the setters.
 */
public abstract class DialogDetailInterestPointsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.view.View outsideView;

  /**
   * Filled from the view with id tv_worry_free_content and never re-pointed after construction.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvWorryFreeContent;

  /**
   * Protected so the concrete setter can store into it; it is typed Object, so any value is
   * accepted, and it stays null until a setter call.
   */
  @Bindable
  protected java.lang.Object mModule;

  protected DialogDetailInterestPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.view.View outsideView,
      com.prirevik.fd.widget.FDFontTextView tvWorryFreeContent) {
    // The local field count is handed to the base class, which sizes its observed-field table from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.outsideView = outsideView;
    this.tvWorryFreeContent = tvWorryFreeContent;
  }

  /**
   * Abstract, so callers always reach the concrete subclass's setter and never assign the field
   * directly.
   */
  public abstract void setModule(@Nullable java.lang.Object module);

  @Nullable
  public java.lang.Object getModule() {
    // Returns only what the last setModule stored, or null if it was never called.
    return mModule;
  }

  @NonNull
  public static DialogDetailInterestPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailInterestPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete subclass, which is returned under this type.
    return ViewDataBinding.<DialogDetailInterestPointsBinding>inflateInternal(inflater, R.layout.dialog_detail_interest_points, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailInterestPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree stays detached, and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailInterestPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailInterestPointsBinding>inflateInternal(inflater, R.layout.dialog_detail_interest_points, null, false, component);
  }

  @NonNull
  public static DialogDetailInterestPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailInterestPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of this layout; another layout's view gives a
    // different binding type.
    return (DialogDetailInterestPointsBinding)bind(component, view, R.layout.dialog_detail_interest_points);
  }
}
