/*
 * Produces the binding for the might-like title layout, which exposes no views and no variables,
 * so the class serves only to inflate that layout or attach to a view inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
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
 * Binding for R.layout.item_goods_might_like_title: one final field per view with an id.
 * ItemGoodsMightLikeTitleBindingImpl sets the fields.
 */
public abstract class ItemGoodsMightLikeTitleBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout has no id-tagged children; subclasses pass only the
   * component, root and observed-field count.
   */
  protected ItemGoodsMightLikeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoodsMightLikeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsMightLikeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; the binding still belongs
    // to the inflated layout, not to root.
    return ViewDataBinding.<ItemGoodsMightLikeTitleBinding>inflateInternal(inflater, R.layout.item_goods_might_like_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsMightLikeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsMightLikeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsMightLikeTitleBinding>inflateInternal(inflater, R.layout.item_goods_might_like_title, null, false, component);
  }

  @NonNull
  public static ItemGoodsMightLikeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsMightLikeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_goods_might_like_title.
    return (ItemGoodsMightLikeTitleBinding)bind(component, view, R.layout.item_goods_might_like_title);
  }
}
