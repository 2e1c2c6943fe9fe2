/*
 * Declares the typed handle for one filter value cell: a single name TextView plus two variables,
 * a module typed as Object and a FilterVC.ChildRecyclerItemClick handler. The generated subclass
 * implements both setters and reads both fields in its pass. The module is declared as Object, but
 * that pass casts it to FilterVC.AttrWrapper, so callers must supply that type or null. The
 * inflate and bind overloads follow the usual default-component route to the layout id.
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
 * Binding for R.layout.item_k_filter_elementattr_recycler_item_layout: one final field per view with an id and the layout's variables.
 * ItemKFilterElementattrRecyclerItemLayoutBindingImpl sets the fields.
 */
public abstract class ItemKFilterElementattrRecyclerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected java.lang.Object mModule;

  @Bindable
  protected com.prirevik.fd.vc.FilterVC.ChildRecyclerItemClick mClick;

  protected ItemKFilterElementattrRecyclerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    // The implementing class passes 0 local fields, so changes inside the module are not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setModule(@Nullable java.lang.Object module);

  @Nullable
  public java.lang.Object getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable com.prirevik.fd.vc.FilterVC.ChildRecyclerItemClick click);

  @Nullable
  public com.prirevik.fd.vc.FilterVC.ChildRecyclerItemClick getClick() {
    return mClick;
  }

  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKFilterElementattrRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.item_k_filter_elementattr_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied and the view stays detached.
    return ViewDataBinding.<ItemKFilterElementattrRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.item_k_filter_elementattr_recycler_item_layout, null, false, component);
  }

  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKFilterElementattrRecyclerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ItemKFilterElementattrRecyclerItemLayoutBinding)bind(component, view, R.layout.item_k_filter_elementattr_recycler_item_layout);
  }
}
