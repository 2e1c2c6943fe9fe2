/*
 * Typed binding for frag_home_page with no view fields and no variables. The inflate overloads
 * build the tree from this layout id through the data binding library, the bind overloads wrap a
 * root that is already inflated, and callers use getRoot() plus the rebind calls inherited from
 * ViewDataBinding.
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
 * Binding for R.layout.frag_home_page: one final field per view with an id.
 * FragHomePageBindingImpl sets the fields.
 */
public abstract class FragHomePageBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and observable-field count to ViewDataBinding.
   */
  protected FragHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHomePageBinding>inflateInternal(inflater, R.layout.frag_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragHomePageBinding>inflateInternal(inflater, R.layout.frag_home_page, null, false, component);
  }

  @NonNull
  public static FragHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated frag_home_page root; the cast narrows the base type returned.
    return (FragHomePageBinding)bind(component, view, R.layout.frag_home_page);
  }
}
