/*
 * Exposes the single RecyclerView of the key-word item and the ways to create its binding. The
 * inflate overloads build a new view tree, and the bind overloads wrap a view that already exists.
 * The shorter forms add DataBindingUtil's default component, then delegate to the four-argument
 * inflate or the two-argument bind, which call ViewDataBinding with this layout id. The
 * implementing subclass hands the RecyclerView it found to the constructor, which stores it once.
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
 * Binding for R.layout.item_common_products_key_word: one final field per view with an id.
 * ItemCommonProductsKeyWordBindingImpl sets the fields.
 */
public abstract class ItemCommonProductsKeyWordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned. Nothing in this type gives it an adapter or
   * a layout manager, so the caller must supply both before any item appears.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemCommonProductsKeyWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps whatever view is passed. The argument must be the view that carries this layout's id,
    // or the field refers to the wrong view.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemCommonProductsKeyWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsKeyWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ItemCommonProductsKeyWordBinding>inflateInternal(inflater, R.layout.item_common_products_key_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsKeyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsKeyWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<ItemCommonProductsKeyWordBinding>inflateInternal(inflater, R.layout.item_common_products_key_word, null, false, component);
  }

  @NonNull
  public static ItemCommonProductsKeyWordBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonProductsKeyWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemCommonProductsKeyWordBinding)bind(component, view, R.layout.item_common_products_key_word);
  }
}
