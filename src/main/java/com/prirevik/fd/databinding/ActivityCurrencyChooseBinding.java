/*
 * Gives typed access to the activity_currency_choose layout: a RecyclerView and the nested binding
 * of an included title bar. The static inflate and bind overloads fill in DataBindingUtil's
 * default component where none is given and hand the fixed layout id to ViewDataBinding, which
 * returns the binding typed as this class.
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

public abstract class ActivityCurrencyChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCurrencyConfigContainer;

  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  /**
   * Registers titleBar as a contained binding only after the field is set, so the title bar's
   * rebind requests are scheduled through this binding.
   */
  protected ActivityCurrencyChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCurrencyConfigContainer,
      IncludeNativeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCurrencyConfigContainer = rvCurrencyConfigContainer;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityCurrencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityCurrencyChooseBinding>inflateInternal(inflater, R.layout.activity_currency_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrencyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyChooseBinding>inflateInternal(inflater, R.layout.activity_currency_choose, null, false, component);
  }

  public static ActivityCurrencyChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_currency_choose; the cast relies on that
    // layout id mapping to this class.
    return (ActivityCurrencyChooseBinding)bind(component, view, R.layout.activity_currency_choose);
  }
}
