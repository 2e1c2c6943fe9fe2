/*
 * Gives typed access to the size chart group layout's add-to-cart text view, close ImageButton and
 * TabLayout, with no bindable variables. Callers obtain it through static inflate or bind methods.
 * Each overload without a component uses DataBindingUtil.getDefaultComponent(). The
 * component-taking overloads pass R.layout.fragment_sizechartgroup to ViewDataBinding and cast the
 * result to this type.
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
 * Binding for R.layout.fragment_sizechartgroup: one final field per view with an id.
 * FragmentSizechartgroupBindingImpl sets the fields.
 */
public abstract class FragmentSizechartgroupBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnAdd2cart;

  @NonNull
  public final android.widget.ImageButton ibClose;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlTab;

  /**
   * The subclass supplies bindings slots 1 to 3 in this order, and each view is stored unchanged.
   */
  protected FragmentSizechartgroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView btnAdd2cart,
      android.widget.ImageButton ibClose,
      com.google.android.material.tabs.TabLayout tlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd2cart = btnAdd2cart;
    this.ibClose = ibClose;
    this.tlTab = tlTab;
  }

  @NonNull
  public static FragmentSizechartgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form. When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSizechartgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sizechartgroup and returns its binding typed as this class.
    return ViewDataBinding.<FragmentSizechartgroupBinding>inflateInternal(inflater, R.layout.fragment_sizechartgroup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSizechartgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSizechartgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentSizechartgroupBinding>inflateInternal(inflater, R.layout.fragment_sizechartgroup, null, false, component);
  }

  @NonNull
  public static FragmentSizechartgroupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.fragment_sizechartgroup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSizechartgroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from R.layout.fragment_sizechartgroup.
    return (FragmentSizechartgroupBinding)bind(component, view, R.layout.fragment_sizechartgroup);
  }
}
