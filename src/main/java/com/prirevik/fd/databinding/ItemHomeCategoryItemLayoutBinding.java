/*
 * Exposes the category item's title text view to callers and creates bindings for
 * R.layout.item_home_category_item_layout. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and defer to the long forms, which hand the layout id to
 * ViewDataBinding.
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
 * Binding for R.layout.item_home_category_item_layout: one final field per view with an id.
 * ItemHomeCategoryItemLayoutBindingImpl sets the fields.
 */
public abstract class ItemHomeCategoryItemLayoutBinding extends ViewDataBinding {
  /**
   * Final, and fixed at construction to the view the subclass looked up.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView title;

  protected ItemHomeCategoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemHomeCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root. root supplies layout params, and attachToRoot
    // decides whether the new view is added to it.
    return ViewDataBinding.<ItemHomeCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.item_home_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one and is left detached.
    return ViewDataBinding.<ItemHomeCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.item_home_category_item_layout, null, false, component);
  }

  @NonNull
  public static ItemHomeCategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of this layout.
    return (ItemHomeCategoryItemLayoutBinding)bind(component, view, R.layout.item_home_category_item_layout);
  }
}
