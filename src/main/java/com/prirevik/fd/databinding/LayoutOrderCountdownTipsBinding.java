/*
 * Exposes the order countdown tips layout through one bindable variable, a timer module, plus
 * static entry points. These either inflate R.layout.layout_order_countdown_tips or wrap a view of
 * it. The overloads without a component pass DataBindingUtil's default to the deprecated ones.
 * Subclasses supply the setter that stores the module, and getTimerModule reads it back.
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
 * Binding for R.layout.layout_order_countdown_tips: one final field per view with an id, plus the bindable variables.
 * LayoutOrderCountdownTipsBindingImpl sets the fields and implements the setters.
 */
public abstract class LayoutOrderCountdownTipsBinding extends ViewDataBinding {
  @Bindable
  protected com.prirevik.fd.bean.FDTimeCounterModule mTimerModule;

  protected LayoutOrderCountdownTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the module, mark it dirty and request a rebind, as the Impl does.
   */
  public abstract void setTimerModule(@Nullable com.prirevik.fd.bean.FDTimeCounterModule timerModule);

  @Nullable
  public com.prirevik.fd.bean.FDTimeCounterModule getTimerModule() {
    // Returns the last value set, or null before any set.
    return mTimerModule;
  }

  @NonNull
  public static LayoutOrderCountdownTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderCountdownTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding to build, and the result is cast to this type.
    return ViewDataBinding.<LayoutOrderCountdownTipsBinding>inflateInternal(inflater, R.layout.layout_order_countdown_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderCountdownTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderCountdownTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<LayoutOrderCountdownTipsBinding>inflateInternal(inflater, R.layout.layout_order_countdown_tips, null, false, component);
  }

  @NonNull
  public static LayoutOrderCountdownTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderCountdownTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (LayoutOrderCountdownTipsBinding)bind(component, view, R.layout.layout_order_countdown_tips);
  }
}
