/*
 * Gives callers typed entry points for the fragment_tab_category_2 layout. The inflate overloads
 * build a new view tree and the bind overloads wrap an existing one, each ending in the library's
 * inflateInternal or bind with this layout id. The short overloads fill in DataBindingUtil's
 * default component and forward to the longer ones. The class declares no view fields of its own.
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
 * Binding for R.layout.fragment_tab_category_2: one final field per view with an id.
 * FragmentTabCategory2BindingImpl sets the fields.
 */
public abstract class FragmentTabCategory2Binding extends ViewDataBinding {
  /**
   * Passes the observed-field count through unchanged; the Impl subclass supplies 0.
   */
  protected FragmentTabCategory2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTabCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabCategory2Binding>inflateInternal(inflater, R.layout.fragment_tab_category_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes get no parent to
    // resolve against and the view stays detached, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabCategory2Binding>inflateInternal(inflater, R.layout.fragment_tab_category_2, null, false, component);
  }

  @NonNull
  public static FragmentTabCategory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabCategory2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id given here, and the cast narrows its
    // result to this type.
    return (FragmentTabCategory2Binding)bind(component, view, R.layout.fragment_tab_category_2);
  }
}
