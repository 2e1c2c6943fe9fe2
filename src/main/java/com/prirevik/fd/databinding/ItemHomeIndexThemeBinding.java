/*
 * Declares the index-theme row binding: a RecyclerView for the theme's content and a title text
 * view, both filled once by the subclass constructor. Static inflate and bind overloads funnel
 * into ViewDataBinding with the item_home_index_theme layout id. The overloads without a component
 * use DataBindingUtil's default component.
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
 * Binding for R.layout.item_home_index_theme: one final field per view with an id.
 * ItemHomeIndexThemeBindingImpl sets the fields.
 */
public abstract class ItemHomeIndexThemeBinding extends ViewDataBinding {
  /**
   * Final and non-null; the adapter and layout manager must be set by the caller, since the
   * binding sets neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView indexThemeContentRv;

  /**
   * The title view, an FDFontTextView; its text is not set by this binding.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvThemeTitle;

  /**
   * Parameters follow the subclass's casts: bindings[1] becomes the list and bindings[2] the
   * title.
   */
  protected ItemHomeIndexThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView indexThemeContentRv,
      com.prirevik.fd.widget.FDFontTextView tvThemeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexThemeContentRv = indexThemeContentRv;
    this.tvThemeTitle = tvThemeTitle;
  }

  @NonNull
  public static ItemHomeIndexThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeIndexThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // One call inflates item_home_index_theme and creates its binding; a component that is not a
    // DataBindingComponent or null is rejected by the library.
    return ViewDataBinding.<ItemHomeIndexThemeBinding>inflateInternal(inflater, R.layout.item_home_index_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeIndexThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, then behaves like the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeIndexThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the root's layout_ attributes are ignored until the
    // caller adds the view with its own parameters.
    return ViewDataBinding.<ItemHomeIndexThemeBinding>inflateInternal(inflater, R.layout.item_home_index_theme, null, false, component);
  }

  @NonNull
  public static ItemHomeIndexThemeBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeIndexThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_index_theme; the binding built for that layout id is
    // cast to this type.
    return (ItemHomeIndexThemeBinding)bind(component, view, R.layout.item_home_index_theme);
  }
}
