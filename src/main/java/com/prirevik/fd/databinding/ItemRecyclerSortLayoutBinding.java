/*
 * Declares the sort option row's text view and its module variable, plus static factories that
 * inflate or bind this layout. The module is held in mModule: getModule reads it, and the
 * subclass's setModule writes it and schedules a rebind. Callers therefore set data through
 * setModule or setVariable rather than through the field. The factories funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default component when none
 * is given.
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

/**
 * Binding for R.layout.item_recycler_sort_layout: the views its callers use, found by id.
 */
public abstract class ItemRecyclerSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView sortItemDes;

  /**
   * Bindable lets notifyPropertyChanged(BR.module) report changes to this field. It stays null
   * until setModule runs.
   */
  @Bindable
  protected FilterSortBeanWrapper mModule;

  /**
   * The subclass passes 0 observed fields and the text view from slot 1 of its bindings.
   */
  protected ItemRecyclerSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView sortItemDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortItemDes = sortItemDes;
  }

  /**
   * The subclass implements this to store the value, set the module dirty bit, notify listeners
   * and request a rebind.
   */
  public abstract void setModule(@Nullable FilterSortBeanWrapper module);

  @Nullable
  public FilterSortBeanWrapper getModule() {
    return mModule;
  }

  @NonNull
  public static ItemRecyclerSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Component-less overloads fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerSortLayoutBinding>inflateInternal(inflater, R.layout.item_recycler_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated detached and gets no container layout parameters.
    return ViewDataBinding.<ItemRecyclerSortLayoutBinding>inflateInternal(inflater, R.layout.item_recycler_sort_layout, null, false, component);
  }

  public static ItemRecyclerSortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this row layout, so the binding created for it has
    // this type.
    return (ItemRecyclerSortLayoutBinding)bind(component, view, R.layout.item_recycler_sort_layout);
  }
}
