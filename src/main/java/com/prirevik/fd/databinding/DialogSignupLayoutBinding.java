/*
 * Declares the six id'd views of R.layout.dialog_signup_layout as final fields, plus static
 * factories that inflate or attach the layout. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to a sibling. That sibling calls
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_signup_layout, then casts the
 * result. Fields are set only in the protected constructor, in the order
 * DialogSignupLayoutBindingImpl passes its slots 1 to 6.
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
 * Binding for R.layout.dialog_signup_layout: one final field per view with an id.
 * DialogSignupLayoutBindingImpl sets the fields.
 */
public abstract class DialogSignupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView confirm;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvTips;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvTitle;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.RelativeLayout rlCenterContent;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  /**
   * confirm, ftvTips and ftvTitle share FDFontTextView, and the two RelativeLayouts share a type,
   * so reordering within either group compiles but fills the wrong fields.
   */
  protected DialogSignupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView confirm,
      com.prirevik.fd.widget.FDFontTextView ftvTips,
      com.prirevik.fd.widget.FDFontTextView ftvTitle,
      android.widget.ImageView ivClose,
      android.widget.RelativeLayout rlCenterContent,
      android.widget.RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.ivClose = ivClose;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static DialogSignupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params; with true the view is also
    // added to root.
    return ViewDataBinding.<DialogSignupLayoutBinding>inflateInternal(inflater, R.layout.dialog_signup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<DialogSignupLayoutBinding>inflateInternal(inflater, R.layout.dialog_signup_layout, null, false, component);
  }

  @NonNull
  public static DialogSignupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_signup_layout inflation, since the lookup is keyed
    // by that layout id.
    return (DialogSignupLayoutBinding)bind(component, view, R.layout.dialog_signup_layout);
  }
}
