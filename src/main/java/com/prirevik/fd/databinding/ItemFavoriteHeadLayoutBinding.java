/*
 * Holds the tvCount view of item_favorite_head_layout and provides static factories that inflate
 * that layout or bind an already inflated view. Every factory ends in a library call that creates
 * the concrete binding for this layout id. The overloads without a component pass the default
 * DataBindingComponent to the overloads that take one.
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
 * Binding for R.layout.item_favorite_head_layout: one final field per view with an id.
 * ItemFavoriteHeadLayoutBindingImpl sets the fields.
 */
public abstract class ItemFavoriteHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCount;

  protected ItemFavoriteHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass constructor from the slot that mapBindings filled, and never
    // reassigned.
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemFavoriteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ItemFavoriteHeadLayoutBinding>inflateInternal(inflater, R.layout.item_favorite_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteHeadLayoutBinding>inflateInternal(inflater, R.layout.item_favorite_head_layout, null, false, component);
  }

  @NonNull
  public static ItemFavoriteHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the result to be cast to this type.
    return (ItemFavoriteHeadLayoutBinding)bind(component, view, R.layout.item_favorite_head_layout);
  }
}
