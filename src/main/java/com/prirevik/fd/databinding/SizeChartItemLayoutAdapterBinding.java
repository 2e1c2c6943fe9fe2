/*
 * Declares the typed binding for the size chart item layout, exposing its one text view as
 * ftvSize, and offers static factories. Every inflate overload ends in inflateInternal with the
 * same layout resource, and both bind overloads end in ViewDataBinding.bind. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class SizeChartItemLayoutAdapterBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the concrete binding mapped.
   */
  @NonNull
  public final FDFontTextView ftvSize;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   */
  protected SizeChartItemLayoutAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvSize = ftvSize;
  }

  @NonNull
  public static SizeChartItemLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SizeChartItemLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SizeChartItemLayoutAdapterBinding>inflateInternal(inflater, R.layout.size_chart_item_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static SizeChartItemLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SizeChartItemLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached, without parent layout parameters.
    return ViewDataBinding.<SizeChartItemLayoutAdapterBinding>inflateInternal(inflater,R.layout.size_chart_item_layout_adapter, null, false, component);
  }

  public static SizeChartItemLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SizeChartItemLayoutAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for the view is cast to this type, so the view is expected to come from
    // size_chart_item_layout_adapter.
    return (SizeChartItemLayoutAdapterBinding)bind(component, view, R.layout.size_chart_item_layout_adapter);
  }
}
