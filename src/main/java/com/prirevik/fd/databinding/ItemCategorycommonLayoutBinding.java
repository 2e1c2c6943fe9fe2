/*
 * Declares the item_categorycommon_layout binding with two bindable variables, a
 * CategoryCommonViewModel and a FilterSortBeanWrapper. A subclass must supply their setters, and
 * the getters return the stored fields. Static factories inflate the layout or bind an existing
 * view. The convenience forms pass DataBindingUtil.getDefaultComponent() to deprecated forms that
 * carry the layout id. The type holds no view fields, so callers reach views through getRoot().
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
import com.prirevik.fd.bean.FilterSortBeanWrapper;
import com.prirevik.fd.kotlin.module.catesort.CategoryCommonViewModel;

/**
 * Binding for R.layout.item_categorycommon_layout: view fields in constructor order, as ItemCategorycommonLayoutBindingImpl passes them.
 */
public abstract class ItemCategorycommonLayoutBinding extends ViewDataBinding {
  @Bindable
  protected CategoryCommonViewModel mVm;

  @Bindable
  protected FilterSortBeanWrapper mData;

  protected ItemCategorycommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable CategoryCommonViewModel vm);

  @Nullable
  public CategoryCommonViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable FilterSortBeanWrapper data);

  @Nullable
  public FilterSortBeanWrapper getData() {
    return mData;
  }

  @NonNull
  public static ItemCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root is used only for
    // layout params.
    return ViewDataBinding.<ItemCategorycommonLayoutBinding>inflateInternal(inflater, R.layout.item_categorycommon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorycommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorycommonLayoutBinding>inflateInternal(inflater, R.layout.item_categorycommon_layout, null, false, component);
  }

  public static ItemCategorycommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategorycommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding for this layout id, and the cast narrows it.
    return (ItemCategorycommonLayoutBinding)bind(component, view, R.layout.item_categorycommon_layout);
  }
}
