/*
 * Abstract binding for the delivery layout. The constructor sets five views once in final fields:
 * a plain View, a ConstraintLayout Group, an ImageView, a LinearLayout and an FDFontTextView. The
 * layout declares no variables. The static inflate overloads create the layout via
 * inflateInternal, the bind overloads wrap an already inflated view, and those without a component
 * use DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_goods_detail_delivery_layout: the views its callers use, found by id.
 */
public abstract class ItemGoodsDetailDeliveryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  /**
   * Group from ConstraintLayout: its visibility applies to every view it references.
   */
  @NonNull
  public final Group deliveryGroup;

  @NonNull
  public final ImageView icon;

  /**
   * The binding adds no children to this container, so its contents come from callers.
   */
  @NonNull
  public final LinearLayout llShippingItems;

  @NonNull
  public final FDFontTextView tvDeliveryTitle;

  /**
   * The view arguments follow slots 1 to 5 of the bindings array, in the order the subclass casts
   * them.
   */
  protected ItemGoodsDetailDeliveryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      Group deliveryGroup,
      ImageView icon,
      LinearLayout llShippingItems,
      FDFontTextView tvDeliveryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.deliveryGroup = deliveryGroup;
    this.icon = icon;
    this.llShippingItems = llShippingItems;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  @NonNull
  public static ItemGoodsDetailDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree and its binding for this layout id in one step.
    return ViewDataBinding.<ItemGoodsDetailDeliveryLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_delivery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDeliveryLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_delivery_layout, null, false, component);
  }

  public static ItemGoodsDetailDeliveryLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailDeliveryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the base class returns for this layout id.
    return (ItemGoodsDetailDeliveryLayoutBinding)bind(component, view, R.layout.item_goods_detail_delivery_layout);
  }
}
