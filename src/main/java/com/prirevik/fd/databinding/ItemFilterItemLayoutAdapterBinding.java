/*
 * Holds the tvName text view and the ivSelect image of item_filter_item_layout_adapter, and
 * provides static factories that inflate the layout or bind an existing root. Each factory reaches
 * a library call keyed by this layout id that builds the concrete binding. That binding then fills
 * the two fields through this constructor. Overloads without a component use the default
 * DataBindingComponent.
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
 * Binding for R.layout.item_filter_item_layout_adapter: one final field per view with an id.
 * ItemFilterItemLayoutAdapterBindingImpl sets the fields.
 */
public abstract class ItemFilterItemLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvName;

  @NonNull
  public final android.widget.ImageView ivSelect;

  protected ItemFilterItemLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView tvName,
      android.widget.ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the slots mapBindings filled, tv_name at 1 and iv_select at 2, so the
    // fields can be used as soon as inflate or bind returns.
    this.tvName = tvName;
    this.ivSelect = ivSelect;
  }

  @NonNull
  public static ItemFilterItemLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterItemLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterItemLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_filter_item_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterItemLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterItemLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<ItemFilterItemLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_filter_item_layout_adapter, null, false, component);
  }

  @NonNull
  public static ItemFilterItemLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterItemLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ItemFilterItemLayoutAdapterBinding)bind(component, view, R.layout.item_filter_item_layout_adapter);
  }
}
