/*
 * Gives callers typed access to the dialog content layout's single text view, plus static entry
 * points that create or attach the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_xy_content_dialog_layout: the views its callers use, found by id.
 */
public abstract class ItemXyContentDialogLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView xyContent;

  protected ItemXyContentDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView xyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xyContent = xyContent;
  }

  @NonNull
  public static ItemXyContentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXyContentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step.
    return ViewDataBinding.<ItemXyContentDialogLayoutBinding>inflateInternal(inflater, R.layout.item_xy_content_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXyContentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXyContentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemXyContentDialogLayoutBinding>inflateInternal(inflater, R.layout.item_xy_content_dialog_layout, null, false, component);
  }

  public static ItemXyContentDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXyContentDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this class.
    return (ItemXyContentDialogLayoutBinding)bind(component, view, R.layout.item_xy_content_dialog_layout);
  }
}
