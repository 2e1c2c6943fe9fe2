/*
 * Declares the typed handle for R.layout.fragment_home_sort, exposing its RecyclerView and
 * ImageView, which are set once from the constructor. inflate builds a binding from the layout
 * through ViewDataBinding.inflateInternal, and bind wraps an already inflated root. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_home_sort: one final field per view with an id.
 * FragmentHomeSortBindingImpl sets the fields.
 */
public abstract class FragmentHomeSortBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentContainerRv;

  @NonNull
  public final android.widget.ImageView ivToTop;

  /**
   * The subclass passes the two views in this order; _localFieldCount is the number of observable
   * slots it tracks.
   */
  protected FragmentHomeSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView contentContainerRv,
      android.widget.ImageView ivToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerRv = contentContainerRv;
    this.ivToTop = ivToTop;
  }

  @NonNull
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still sizes the inflated view's layout params, but the view is
    // not added to it.
    return ViewDataBinding.<FragmentHomeSortBinding>inflateInternal(inflater, R.layout.fragment_home_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller has to add getRoot() to a container.
    return ViewDataBinding.<FragmentHomeSortBinding>inflateInternal(inflater, R.layout.fragment_home_sort, null, false, component);
  }

  @NonNull
  public static FragmentHomeSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the view should be the root of
    // R.layout.fragment_home_sort.
    return (FragmentHomeSortBinding)bind(component, view, R.layout.fragment_home_sort);
  }
}
