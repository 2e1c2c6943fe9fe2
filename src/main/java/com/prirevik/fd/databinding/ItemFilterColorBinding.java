/*
 * Base binding for item_filter_color, which exposes no view fields, only the root kept by
 * ViewDataBinding. Its static factories either inflate the layout or bind an existing root. The
 * overloads without a component pass the default DataBindingComponent on.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_filter_color: the views its callers use, found by id.
 */
public abstract class ItemFilterColorBinding extends ViewDataBinding {
  protected ItemFilterColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count given here is the number of observable values the binding watches; the
    // concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterColorBinding>inflateInternal(inflater, R.layout.item_filter_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemFilterColorBinding>inflateInternal(inflater, R.layout.item_filter_color, null, false, component);
  }

  public static ItemFilterColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_filter_color.
    return (ItemFilterColorBinding)bind(component, view, R.layout.item_filter_color);
  }
}
