/*
 * Declares the typed binding for the item_goods_detail_model_info_item layout, holding one
 * ProductDescription variable named module. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins. Those twins ask
 * ViewDataBinding to inflate or bind the layout by its resource id and cast the result to this
 * type. Callers set the variable through setModule, which the subclass implements, and read it
 * back with getModule.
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
import com.prirevik.fd.bean.ProductDescription;

/**
 * Binding for R.layout.item_goods_detail_model_info_item: the views its callers use, found by id.
 */
public abstract class ItemGoodsDetailModelInfoItemBinding extends ViewDataBinding {
  @Bindable
  protected ProductDescription mModule;

  protected ItemGoodsDetailModelInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setModule(@Nullable ProductDescription module);

  @Nullable
  public ProductDescription getModule() {
    return mModule;
  }

  @NonNull
  public static ItemGoodsDetailModelInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailModelInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailModelInfoItemBinding>inflateInternal(inflater, R.layout.item_goods_detail_model_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailModelInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailModelInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes have no
    // parent to apply to and the caller must add the root itself.
    return ViewDataBinding.<ItemGoodsDetailModelInfoItemBinding>inflateInternal(inflater, R.layout.item_goods_detail_model_info_item, null, false, component);
  }

  public static ItemGoodsDetailModelInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailModelInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup goes by the layout id given here.
    return (ItemGoodsDetailModelInfoItemBinding)bind(component, view, R.layout.item_goods_detail_model_info_item);
  }
}
