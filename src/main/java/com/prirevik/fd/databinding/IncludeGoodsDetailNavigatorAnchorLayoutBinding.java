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
 * Binding for R.layout.include_goods_detail_navigator_anchor_layout: the views its callers use, found by id.
 */
public abstract class IncludeGoodsDetailNavigatorAnchorLayoutBinding extends ViewDataBinding {
  protected IncludeGoodsDetailNavigatorAnchorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGoodsDetailNavigatorAnchorLayoutBinding>inflateInternal(inflater, R.layout.include_goods_detail_navigator_anchor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeGoodsDetailNavigatorAnchorLayoutBinding>inflateInternal(inflater, R.layout.include_goods_detail_navigator_anchor_layout, null, false, component);
  }

  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeGoodsDetailNavigatorAnchorLayoutBinding)bind(component, view, R.layout.include_goods_detail_navigator_anchor_layout);
  }
}
