/*
 * Declares the two views of the item_common_products_flat_style_tab_layout layout, a title text
 * view and a background view, with no bindable variables. Both are passed into the constructor and
 * stay final, so the binding keeps a fixed reference to them for its life. inflate builds a new
 * view tree from the layout resource, while bind wraps a view already built from it. Each short
 * overload passes DataBindingUtil's default component to the deprecated form that takes a
 * component explicitly.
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
 * Binding for R.layout.item_common_products_flat_style_tab_layout: one final field per view with an id.
 * ItemCommonProductsFlatStyleTabLayoutBindingImpl sets the fields.
 */
public abstract class ItemCommonProductsFlatStyleTabLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the app's FDFontTextView widget, so callers get that type's methods without a cast.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTitle;

  /**
   * A plain View: only generic View operations apply to it.
   */
  @NonNull
  public final android.view.View vBg;

  /**
   * The two views are stored unchanged in the fields of the same name; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ItemCommonProductsFlatStyleTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView tvTitle,
      android.view.View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @NonNull
  public static ItemCommonProductsFlatStyleTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsFlatStyleTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemCommonProductsFlatStyleTabLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_flat_style_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsFlatStyleTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsFlatStyleTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the view is returned detached.
    return ViewDataBinding.<ItemCommonProductsFlatStyleTabLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_flat_style_tab_layout, null, false, component);
  }

  @NonNull
  public static ItemCommonProductsFlatStyleTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsFlatStyleTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base bind and casts the result to this type.
    return (ItemCommonProductsFlatStyleTabLayoutBinding)bind(component, view, R.layout.item_common_products_flat_style_tab_layout);
  }
}
