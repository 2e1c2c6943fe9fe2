/*
 * Typed entry points for the fragment_pudo_pickup_point layout. The inflate overloads create a
 * view tree and its binding together, and bind attaches a binding to a tree inflated earlier.
 * Overloads without a component take DataBindingUtil's default one and pass it on to the explicit
 * forms. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_pudo_pickup_point, so the layout id decides which concrete binding is built.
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
 * Binding for R.layout.fragment_pudo_pickup_point: the views its callers use, found by id.
 */
public abstract class FragmentPudoPickupPointBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so only the component, the root and the count of observed fields
   * reach the parent.
   */
  protected FragmentPudoPickupPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPudoPickupPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component and the caller's choice of whether to attach the tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPudoPickupPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the tree a child of root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentPudoPickupPointBinding>inflateInternal(inflater, R.layout.fragment_pudo_pickup_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPudoPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPudoPickupPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentPudoPickupPointBinding>inflateInternal(inflater, R.layout.fragment_pudo_pickup_point, null, false, component);
  }

  public static FragmentPudoPickupPointBinding bind(@NonNull View view) {
    // Takes DataBindingUtil's default component as it stands at the moment of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPudoPickupPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_pudo_pickup_point, because the
    // lookup uses that layout id.
    return (FragmentPudoPickupPointBinding)bind(component, view, R.layout.fragment_pudo_pickup_point);
  }
}
