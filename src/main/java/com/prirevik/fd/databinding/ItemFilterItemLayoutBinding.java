/*
 * Holds the ivSelect image and the tvName text view of item_filter_item_layout, and provides
 * static factories that inflate the layout or bind an existing root. The factories end in library
 * calls keyed by this layout id that build the concrete binding, which fills the fields through
 * this constructor. The overloads without a component pass the default DataBindingComponent.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_filter_item_layout: the views its callers use, found by id.
 */
public abstract class ItemFilterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FDFontTextView tvName;

  protected ItemFilterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      FDFontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    // Parameter order is image first, then text; the subclass passes slots 1 and 2 in that order.
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false only borrows root's layout params; the caller adds the returned view.
    return ViewDataBinding.<ItemFilterItemLayoutBinding>inflateInternal(inflater, R.layout.item_filter_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<ItemFilterItemLayoutBinding>inflateInternal(inflater, R.layout.item_filter_item_layout, null, false, component);
  }

  public static ItemFilterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of item_filter_item_layout.
    return (ItemFilterItemLayoutBinding)bind(component, view, R.layout.item_filter_item_layout);
  }
}
