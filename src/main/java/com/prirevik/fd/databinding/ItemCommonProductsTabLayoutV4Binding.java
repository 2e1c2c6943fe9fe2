/*
 * Offers inflate and bind entry points for R.layout.item_common_products_tab_layout_v4 and exposes
 * no view fields, so callers reach its views through getRoot(). Each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and returns this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_common_products_tab_layout_v4: the views its callers use, found by id.
 */
public abstract class ItemCommonProductsTabLayoutV4Binding extends ViewDataBinding {
  /**
   * Takes no view arguments; a subclass forwards just the component, the root and the count of
   * observable fields.
   */
  protected ItemCommonProductsTabLayoutV4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommonProductsTabLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsTabLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; either way root supplies its layout
    // params.
    return ViewDataBinding.<ItemCommonProductsTabLayoutV4Binding>inflateInternal(inflater, R.layout.item_common_products_tab_layout_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsTabLayoutV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsTabLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductsTabLayoutV4Binding>inflateInternal(inflater, R.layout.item_common_products_tab_layout_v4, null, false, component);
  }

  public static ItemCommonProductsTabLayoutV4Binding bind(@NonNull View view) {
    // Uses the default component, then the deprecated overload below does the lookup by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsTabLayoutV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonProductsTabLayoutV4Binding)bind(component, view, R.layout.item_common_products_tab_layout_v4);
  }
}
