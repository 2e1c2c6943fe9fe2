/*
 * Typed binding for the measure-table item layout, exposing a RecyclerView and a GridLayout found
 * by id. Every static inflate and bind method routes to ViewDataBinding with
 * R.layout.item_measure_table_layout. The library creates the concrete subclass, which calls the
 * protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_measure_table_layout: one final field per view with an id.
 * ItemMeasureTableLayoutBindingImpl sets the fields.
 */
public abstract class ItemMeasureTableLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null afterwards.
   */
  @NonNull
  public final RecyclerView rvLabels;

  /**
   * Typed as GridLayout, so children are added as views rather than through an adapter.
   */
  @NonNull
  public final GridLayout rvItems;

  /**
   * The subclass must pass rvLabels first and rvItems second.
   */
  protected ItemMeasureTableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLabels,
      GridLayout rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabels = rvLabels;
    this.rvItems = rvItems;
  }

  @NonNull
  public static ItemMeasureTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeasureTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureTableLayoutBinding>inflateInternal(inflater, R.layout.item_measure_table_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeasureTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeasureTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and no attach, so the caller adds the returned root to a parent.
    return ViewDataBinding.<ItemMeasureTableLayoutBinding>inflateInternal(inflater, R.layout.item_measure_table_layout, null, false, component);
  }

  @NonNull
  public static ItemMeasureTableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeasureTableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_measure_table_layout.
    return (ItemMeasureTableLayoutBinding)bind(component, view, R.layout.item_measure_table_layout);
  }
}
