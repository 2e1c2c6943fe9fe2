/*
 * Declares the typed handle for the detail description dialog. It exposes a close ImageView, a
 * plain View named outsideView and the RecyclerView that holds the description entries, all as
 * final fields. Static factories inflate the layout or bind an existing view through
 * ViewDataBinding's inflateInternal or bind with this layout's id. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.dialog_detail_description: the views its callers use, found by id.
 */
public abstract class DialogDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View, so callers get only View methods on it, for example a click listener.
   */
  @NonNull
  public final View outsideView;

  /**
   * The binding only exposes this list; its adapter and layout manager come from whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvDescriptionContainer;

  protected DialogDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      View outsideView,
      RecyclerView rvDescriptionContainer) {
    // The local field count is passed to the base class, which sizes its observed-field table from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.outsideView = outsideView;
    this.rvDescriptionContainer = rvDescriptionContainer;
  }

  @NonNull
  public static DialogDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete subclass is created and returned under this type.
    return ViewDataBinding.<DialogDetailDescriptionBinding>inflateInternal(inflater, R.layout.dialog_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout attributes unresolved and the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailDescriptionBinding>inflateInternal(inflater, R.layout.dialog_detail_description, null, false, component);
  }

  public static DialogDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout; any other view yields another binding
    // type.
    return (DialogDetailDescriptionBinding)bind(component, view, R.layout.dialog_detail_description);
  }
}
