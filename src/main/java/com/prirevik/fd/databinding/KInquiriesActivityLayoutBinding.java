/*
 * Declares the typed holder for the inquiries screen layout: a root LinearLayout and the binding
 * of an included title bar, which is attached as a contained binding. The static inflate methods
 * build the view tree from k_inquiries_activity_layout, and the bind methods wrap a tree that
 * already exists. No bindable variable is declared.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class KInquiriesActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Binding of the included title bar layout; its views are reached through this field rather than
   * by view lookup.
   */
  @NonNull
  public final IncludeTitleBackWithCartBinding titlebar;

  protected KInquiriesActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootContainer,
      IncludeTitleBackWithCartBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.titlebar = titlebar;
    // Makes this binding the container of the title bar binding.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static KInquiriesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<KInquiriesActivityLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KInquiriesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a parent.
    return ViewDataBinding.<KInquiriesActivityLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_activity_layout, null, false, component);
  }

  public static KInquiriesActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KInquiriesActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for the view; the view must be the root of
    // k_inquiries_activity_layout.
    return (KInquiriesActivityLayoutBinding)bind(component, view, R.layout.k_inquiries_activity_layout);
  }
}
