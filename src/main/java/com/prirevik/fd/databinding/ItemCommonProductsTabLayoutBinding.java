/*
 * Holds the title text view and the indicator view of R.layout.item_common_products_tab_layout for
 * callers that inflate that layout or bind an existing view of it. Every inflate overload resolves
 * to ViewDataBinding.inflateInternal and every bind overload to ViewDataBinding.bind, each given
 * this layout id. The result is typed as this abstract class, whose concrete subclass fills the
 * two final fields through the protected constructor. Omitting the component argument means
 * DataBindingUtil.getDefaultComponent() is used.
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
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_common_products_tab_layout: the views its callers use, found by id.
 */
public abstract class ItemCommonProductsTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final View vIndicate;

  /**
   * Subclasses pass the views they found by id; the final fields then never change.
   */
  protected ItemCommonProductsTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView tvTitle,
      View vIndicate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vIndicate = vIndicate;
  }

  @NonNull
  public static ItemCommonProductsTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductsTabLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<ItemCommonProductsTabLayoutBinding>inflateInternal(inflater, R.layout.item_common_products_tab_layout, null, false, component);
  }

  public static ItemCommonProductsTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_common_products_tab_layout; the lookup
    // is keyed by that layout id.
    return (ItemCommonProductsTabLayoutBinding)bind(component, view, R.layout.item_common_products_tab_layout);
  }
}
