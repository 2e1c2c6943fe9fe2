/*
 * Gives callers typed access to R.layout.activity_guess_price_layout: a RecyclerView and the
 * binding of an included title bar, held as final fields. Static inflate and bind methods pass the
 * layout id to the data binding library. The concrete subclass the library creates passes the
 * views it found to the protected constructor.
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
 * Binding for R.layout.activity_guess_price_layout: the views its callers use, found by id.
 */
public abstract class ActivityGuessPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. Both arguments must
   * come from one inflated tree.
   */
  protected ActivityGuessPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      IncludeNativeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Makes the title bar binding a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding created for it.
    return ViewDataBinding.<ActivityGuessPriceLayoutBinding>inflateInternal(inflater, R.layout.activity_guess_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the view detached, and layout parameters on the root element
    // are not resolved.
    return ViewDataBinding.<ActivityGuessPriceLayoutBinding>inflateInternal(inflater, R.layout.activity_guess_price_layout, null, false, component);
  }

  public static ActivityGuessPriceLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuessPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_guess_price_layout.
    return (ActivityGuessPriceLayoutBinding)bind(component, view, R.layout.activity_guess_price_layout);
  }
}
