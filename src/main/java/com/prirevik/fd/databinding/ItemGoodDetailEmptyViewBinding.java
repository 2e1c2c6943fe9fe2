/*
 * Typed binding for the item_good_detail_empty_view layout, which exposes no view fields or
 * variables, so callers reach its views only through getRoot(). The inflate overloads build the
 * tree, optionally attached to a parent, and bind wraps a tree inflated earlier. Every overload
 * ends in the base class with this layout id.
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
 * Binding for R.layout.item_good_detail_empty_view: one final field per view with an id.
 * ItemGoodDetailEmptyViewBindingImpl sets the fields.
 */
public abstract class ItemGoodDetailEmptyViewBinding extends ViewDataBinding {
  protected ItemGoodDetailEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoodDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the new view is not added to it.
    return ViewDataBinding.<ItemGoodDetailEmptyViewBinding>inflateInternal(inflater, R.layout.item_good_detail_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemGoodDetailEmptyViewBinding>inflateInternal(inflater, R.layout.item_good_detail_empty_view, null, false, component);
  }

  @NonNull
  public static ItemGoodDetailEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodDetailEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here; the one without a component passes the default component.
    return (ItemGoodDetailEmptyViewBinding)bind(component, view, R.layout.item_good_detail_empty_view);
  }
}
