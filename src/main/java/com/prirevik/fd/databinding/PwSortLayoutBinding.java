/*
 * Declares the typed handle for the sort popup layout. It exposes an outsideView View and a
 * RecyclerView as final fields and has no bindable variables. Instances come from the inflate
 * overloads or from bind on an existing view. Each path ends in ViewDataBinding with this layout
 * id, and the subclass fills the two fields through the protected constructor.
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

/**
 * Binding for R.layout.pw_sort_layout: view fields in constructor order, as PwSortLayoutBindingImpl passes them.
 */
public abstract class PwSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View outsideView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * outsideView comes first, then recyclerview. Both are final and fixed for the life of the
   * binding.
   */
  protected PwSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View outsideView,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outsideView = outsideView;
    this.recyclerview = recyclerview;
  }

  /**
   * Passes the default component. With attachToRoot true, the layout is also added to root.
   */
  @NonNull
  public static PwSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PwSortLayoutBinding>inflateInternal(inflater, R.layout.pw_sort_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into layout params and the
   * caller attaches the view.
   */
  @NonNull
  public static PwSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PwSortLayoutBinding>inflateInternal(inflater, R.layout.pw_sort_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view, and the result is cast from the base type for this layout id.
   */
  public static PwSortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PwSortLayoutBinding)bind(component, view, R.layout.pw_sort_layout);
  }
}
