/*
 * Holds the views of the activity_address_list layout: an add-address button, a FrameLayout
 * container and a nested title-bar binding. inflate builds the tree from that layout, and bind
 * wraps a tree that already exists. Both go through ViewDataBinding, which creates the concrete
 * subclass and calls the protected constructor with the located views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnAddNewAddress;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnAddNewAddress, FrameLayout rootContainer,
      IncludeNativeTitleBarAdapterBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewAddress = btnAddNewAddress;
    this.rootContainer = rootContainer;
    this.titlebar = titlebar;
    // Links the included title bar's binding to this one, so its rebind requests pass through this
    // parent.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The deprecated overloads take
    // an explicit component instead of the default one.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the layout root gets no LayoutParams from a container; the
    // caller must supply them when adding the view.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_address_list layout. The cast narrows the general
    // ViewDataBinding that the base method returns.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
