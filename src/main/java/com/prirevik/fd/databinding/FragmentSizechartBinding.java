/*
 * Exposes the size chart layout's RecyclerView and FDSmartRefreshLayout as typed fields and
 * declares no bindable variables. The static inflate and bind methods either take a component or
 * supply DataBindingUtil.getDefaultComponent(). They then hand R.layout.fragment_sizechart to
 * ViewDataBinding to inflate it or attach to an existing view, and cast the result to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

/**
 * Binding for R.layout.fragment_sizechart: the views its callers use, found by id.
 */
public abstract class FragmentSizechartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  /**
   * The subclass passes bindings slots 1 and 2 in this parameter order, and each is stored
   * unchanged.
   */
  protected FragmentSizechartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      FDSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentSizechartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSizechartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sizechart and types the returned binding as this class.
    return ViewDataBinding.<FragmentSizechartBinding>inflateInternal(inflater, R.layout.fragment_sizechart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSizechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSizechartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentSizechartBinding>inflateInternal(inflater, R.layout.fragment_sizechart, null, false, component);
  }

  public static FragmentSizechartBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.fragment_sizechart.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSizechartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_sizechart.
    return (FragmentSizechartBinding)bind(component, view, R.layout.fragment_sizechart);
  }
}
