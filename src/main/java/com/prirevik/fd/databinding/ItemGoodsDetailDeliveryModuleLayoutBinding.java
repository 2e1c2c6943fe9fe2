/*
 * Abstract binding for the delivery module layout. The constructor keeps two views, a
 * ConstraintLayout Group and an FDFontTextView, in final fields. The static inflate overloads
 * create the layout through inflateInternal with this layout id, and the bind overloads wrap an
 * existing view. Each overload without a component argument passes DataBindingUtil's default
 * component.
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
 * Binding for R.layout.item_goods_detail_delivery_module_layout: one final field per view with an id.
 * ItemGoodsDetailDeliveryModuleLayoutBindingImpl sets the fields.
 */
public abstract class ItemGoodsDetailDeliveryModuleLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group deliveryGroup;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCurrentCountry;

  /**
   * The view arguments come in slot order from the bindings array mapped by the concrete subclass.
   */
  protected ItemGoodsDetailDeliveryModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group deliveryGroup,
      com.prirevik.fd.widget.FDFontTextView tvCurrentCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryGroup = deliveryGroup;
    this.tvCurrentCountry = tvCurrentCountry;
  }

  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root; false only borrows root's
    // layout params, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree and its binding for this layout id in one step.
    return ViewDataBinding.<ItemGoodsDetailDeliveryModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_delivery_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no parent layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDeliveryModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_delivery_module_layout, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailDeliveryModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the base class returns for this layout id.
    return (ItemGoodsDetailDeliveryModuleLayoutBinding)bind(component, view, R.layout.item_goods_detail_delivery_module_layout);
  }
}
