/*
 * Base binding for R.layout.item_home_category_layout; it exposes no views or variables, only
 * factories. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms. Those let ViewDataBinding inflate or bind the layout and cast
 * the result.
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
 * Binding for R.layout.item_home_category_layout: the views its callers use, found by id.
 */
public abstract class ItemHomeCategoryLayoutBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the subclass passes 0 because nothing in this
   * layout is observed.
   */
  protected ItemHomeCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemHomeCategoryLayoutBinding>inflateInternal(inflater, R.layout.item_home_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached.
    return ViewDataBinding.<ItemHomeCategoryLayoutBinding>inflateInternal(inflater, R.layout.item_home_category_layout, null, false, component);
  }

  public static ItemHomeCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ItemHomeCategoryLayoutBinding)bind(component, view, R.layout.item_home_category_layout);
  }
}
