/*
 * Static factory for the binding of the goods detail guide scroll layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_goods_detail_guide_scroll. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor passes the component, root and
 * local field count straight to ViewDataBinding.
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
 * Binding for R.layout.view_goods_detail_guide_scroll: one final field per view with an id.
 * ViewGoodsDetailGuideScrollBindingImpl sets the fields.
 */
public abstract class ViewGoodsDetailGuideScrollBinding extends ViewDataBinding {
  protected ViewGoodsDetailGuideScrollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGoodsDetailGuideScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent may be given for layout params; attachToRoot decides whether the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoodsDetailGuideScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodsDetailGuideScrollBinding>inflateInternal(inflater, R.layout.view_goods_detail_guide_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodsDetailGuideScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoodsDetailGuideScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return ViewDataBinding.<ViewGoodsDetailGuideScrollBinding>inflateInternal(inflater, R.layout.view_goods_detail_guide_scroll, null, false, component);
  }

  @NonNull
  public static ViewGoodsDetailGuideScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoodsDetailGuideScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library creates for this layout id.
    return (ViewGoodsDetailGuideScrollBinding)bind(component, view, R.layout.view_goods_detail_guide_scroll);
  }
}
