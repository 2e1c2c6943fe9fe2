/*
 * Typed entry point for R.layout.include_lucky_item_layout, a layout that exposes no views by id
 * and declares no variables, so the class keeps only what ViewDataBinding itself holds. Every
 * static inflate and bind overload hands this layout id to ViewDataBinding, and the short forms
 * pass DataBindingUtil's default component. Callers use it to inflate or attach the layout and
 * reach its root.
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
 * Binding for R.layout.include_lucky_item_layout: one final field per view with an id.
 * IncludeLuckyItemLayoutBindingImpl sets the fields.
 */
public abstract class IncludeLuckyItemLayoutBinding extends ViewDataBinding {
  /**
   * There are no view arguments, because no child of the root is exposed.
   */
  protected IncludeLuckyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeLuckyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLuckyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLuckyItemLayoutBinding>inflateInternal(inflater, R.layout.include_lucky_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLuckyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLuckyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is false, so the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<IncludeLuckyItemLayoutBinding>inflateInternal(inflater, R.layout.include_lucky_item_layout, null, false, component);
  }

  @NonNull
  public static IncludeLuckyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLuckyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to succeed.
    return (IncludeLuckyItemLayoutBinding)bind(component, view, R.layout.include_lucky_item_layout);
  }
}
