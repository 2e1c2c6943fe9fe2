/*
 * Supplies typed entry points for the network-recovery screen's layout binding: inflate builds the
 * views from R.layout.activity_net_recory_aty, and bind wraps a tree that already exists.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and all paths end
 * in the library's inflateInternal or bind, which create the generated subclass. No view fields
 * are declared, so the only view a caller holds is getRoot().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.activity_net_recory_aty: the views its callers use, found by id.
 */
public abstract class ActivityNetRecoryAtyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivityNetRecoryAtyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNetRecoryAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetRecoryAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the subclass registered for
    // this layout id.
    return ViewDataBinding.<ActivityNetRecoryAtyBinding>inflateInternal(inflater, R.layout.activity_net_recory_aty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetRecoryAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetRecoryAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ActivityNetRecoryAtyBinding>inflateInternal(inflater, R.layout.activity_net_recory_aty, null, false, component);
  }

  public static ActivityNetRecoryAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetRecoryAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from activity_net_recory_aty.
    return (ActivityNetRecoryAtyBinding)bind(component, view, R.layout.activity_net_recory_aty);
  }
}
