/*
 * Gives typed access to the four id-bearing views of dialog_style_f: a button text, a content
 * text, a line view and a LinearLayout. It declares no bindable variable, so there is no setter to
 * call; whatever the views show has to be set on the fields themselves or come from the layout.
 * The inflate and bind overloads all pass this one layout id to the data binding library.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_style_f: view fields in constructor order, as DialogStyleFBindingImpl passes them.
 */
public abstract class DialogStyleFBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView buttonTxt;

  @NonNull
  public final FDFontTextView contentTxt;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout tipImgContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, sizing the listener
   * slots in ViewDataBinding.
   */
  protected DialogStyleFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView buttonTxt,
      FDFontTextView contentTxt,
      View line1,
      LinearLayout tipImgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTxt = buttonTxt;
    this.contentTxt = contentTxt;
    this.line1 = line1;
    this.tipImgContainer = tipImgContainer;
  }

  @NonNull
  public static DialogStyleFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component from DataBindingUtil; null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStyleFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStyleFBinding>inflateInternal(inflater, R.layout.dialog_style_f, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStyleFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStyleFBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, not attached: the caller decides where getRoot() goes.
    return ViewDataBinding.<DialogStyleFBinding>inflateInternal(inflater, R.layout.dialog_style_f, null, false, component);
  }

  public static DialogStyleFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStyleFBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's base-type result to this binding.
    return (DialogStyleFBinding)bind(component, view, R.layout.dialog_style_f);
  }
}
