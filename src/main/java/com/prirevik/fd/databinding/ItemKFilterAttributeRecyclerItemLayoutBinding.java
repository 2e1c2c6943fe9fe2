/*
 * Declares the typed handle for one filter-attribute row: a title TextView, an attribute-names
 * TextView, an ImageView and a nested RecyclerView. All four are set once by the constructor and
 * never reassigned. The layout declares no variables, so the class has no setters and callers fill
 * the views directly. The inflate overloads without a component fill in DataBindingUtil's default
 * component and then call the deprecated overloads, which name the layout. bind wraps a view that
 * is already inflated.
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
 * Binding for R.layout.item_k_filter_attribute_recycler_item_layout: one final field per view with an id and the layout's variables.
 * ItemKFilterAttributeRecyclerItemLayoutBindingImpl sets the fields.
 */
public abstract class ItemKFilterAttributeRecyclerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView filterItemTitleTextview;

  @NonNull
  public final android.widget.TextView filterItemAttrnames;

  @NonNull
  public final android.widget.ImageView unwindImg;

  /**
   * Holds the row's own RecyclerView; its adapter and layout manager are set by whoever owns this
   * binding, not here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterItemRecyclerview;

  protected ItemKFilterAttributeRecyclerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView filterItemTitleTextview,
      android.widget.TextView filterItemAttrnames,
      android.widget.ImageView unwindImg,
      androidx.recyclerview.widget.RecyclerView filterItemRecyclerview) {
    // ItemKFilterAttributeRecyclerItemLayoutBindingImpl passes 0 local fields, so nothing is
    // observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemTitleTextview = filterItemTitleTextview;
    this.filterItemAttrnames = filterItemAttrnames;
    this.unwindImg = unwindImg;
    this.filterItemRecyclerview = filterItemRecyclerview;
  }

  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast is driven by the layout id: inflateInternal builds whichever binding class is
    // registered for that layout.
    return ViewDataBinding.<ItemKFilterAttributeRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.item_k_filter_attribute_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied and the view stays detached.
    return ViewDataBinding.<ItemKFilterAttributeRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.item_k_filter_attribute_recycler_item_layout, null, false, component);
  }

  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding bind(@NonNull View view) {
    // Fills in the default component and then takes the same path as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterAttributeRecyclerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ItemKFilterAttributeRecyclerItemLayoutBinding)bind(component, view, R.layout.item_k_filter_attribute_recycler_item_layout);
  }
}
