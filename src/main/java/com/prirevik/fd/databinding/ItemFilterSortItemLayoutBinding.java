/*
 * Gives callers the ways to inflate or attach the item_filter_sort_item_layout layout, and exposes
 * its single FDFontTextView, tvName. The subclass finds that view and passes it once to the
 * protected constructor, so the field never changes afterwards. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass this
 * layout id to ViewDataBinding.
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
 * Binding for R.layout.item_filter_sort_item_layout: one final field per view with an id.
 * ItemFilterSortItemLayoutBindingImpl sets the fields.
 */
public abstract class ItemFilterSortItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The subclass shown passes 0.
   */
  protected ItemFilterSortItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFilterSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it also becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemFilterSortItemLayoutBinding>inflateInternal(inflater, R.layout.item_filter_sort_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout params.
    return ViewDataBinding.<ItemFilterSortItemLayoutBinding>inflateInternal(inflater, R.layout.item_filter_sort_item_layout, null, false, component);
  }

  @NonNull
  public static ItemFilterSortItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterSortItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. A binding of another type makes the cast throw
    // ClassCastException.
    return (ItemFilterSortItemLayoutBinding)bind(component, view, R.layout.item_filter_sort_item_layout);
  }
}
