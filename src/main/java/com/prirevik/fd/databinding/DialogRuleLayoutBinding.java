/*
 * Declares the four id'd views of R.layout.dialog_rule_layout as final fields and offers static
 * factories that produce the binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to a sibling, which hands the layout id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type. Fields are set once,
 * through the protected constructor, in the order a subclass supplies them.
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
 * Binding for R.layout.dialog_rule_layout: one final field per view with an id.
 * DialogRuleLayoutBindingImpl sets the fields.
 */
public abstract class DialogRuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llRuleItems;

  @NonNull
  public final android.widget.RelativeLayout rlCenterContent;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  /**
   * rlCenterContent and rlContainer share a type, so swapping these two parameters still compiles
   * yet puts each RelativeLayout in the other's field.
   */
  protected DialogRuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llRuleItems,
      android.widget.RelativeLayout rlCenterContent,
      android.widget.RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llRuleItems = llRuleItems;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static DialogRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated view; with true the
    // view is also added to root.
    return ViewDataBinding.<DialogRuleLayoutBinding>inflateInternal(inflater, R.layout.dialog_rule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<DialogRuleLayoutBinding>inflateInternal(inflater, R.layout.dialog_rule_layout, null, false, component);
  }

  @NonNull
  public static DialogRuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_rule_layout inflation, since the lookup is keyed by
    // that layout id.
    return (DialogRuleLayoutBinding)bind(component, view, R.layout.dialog_rule_layout);
  }
}
