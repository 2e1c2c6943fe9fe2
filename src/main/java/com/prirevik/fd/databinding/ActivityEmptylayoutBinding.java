/*
 * Provides typed entry points for R.layout.activity_emptylayout. The inflate overloads that take
 * no component supply DataBindingUtil's default and defer to deprecated forms, which call
 * ViewDataBinding.inflateInternal; bind resolves an existing tree by the same id. No fields are
 * declared, so the constructor only forwards the local field count.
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
 * Binding for R.layout.activity_emptylayout: one final field per view with an id.
 * ActivityEmptylayoutBindingImpl sets the fields.
 */
public abstract class ActivityEmptylayoutBinding extends ViewDataBinding {
  protected ActivityEmptylayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEmptylayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptylayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding, and the type argument fixes the return type.
    return ViewDataBinding.<ActivityEmptylayoutBinding>inflateInternal(inflater, R.layout.activity_emptylayout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmptylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptylayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot return the inflated root unattached.
    return ViewDataBinding.<ActivityEmptylayoutBinding>inflateInternal(inflater, R.layout.activity_emptylayout, null, false, component);
  }

  @NonNull
  public static ActivityEmptylayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_emptylayout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptylayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to a subclass of this type.
    return (ActivityEmptylayoutBinding)bind(component, view, R.layout.activity_emptylayout);
  }
}
