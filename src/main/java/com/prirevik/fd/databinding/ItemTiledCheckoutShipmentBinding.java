/*
 * Gives typed access to the views of R.layout.item_tiled_checkout_shipment, which holds shipping
 * title, time, fee and discount texts, a select icon and a view group. The class has no bindable
 * variables. The inflate and bind factories all lead to the data binding library, which creates
 * the generated subclass and passes the mapped views to the protected constructor. The overloads
 * that take no component supply DataBindingUtil.getDefaultComponent(), so calls through either
 * path behave alike.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_tiled_checkout_shipment: the views its callers use, found by id.
 */
public abstract class ItemTiledCheckoutShipmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group groupNormalShippingInfo;

  /**
   * Despite the "group" prefix, this field is typed as a text view, not a Group.
   */
  @NonNull
  public final FDFontTextView groupShippingCouponDiscount;

  @NonNull
  public final ImageView ivSelectButton;

  @NonNull
  public final FDFontTextView tvShippingFee;

  @NonNull
  public final FDFontTextView tvShippingFeeDiscount;

  @NonNull
  public final FDFontTextView tvShippingFeeOff;

  @NonNull
  public final FDFontTextView tvShippingFeeOrigin;

  @NonNull
  public final FDFontTextView tvShippingTime;

  @NonNull
  public final FDFontTextView tvShippingTimeActivity;

  @NonNull
  public final FDFontTextView tvShippingTitle;

  /**
   * The view arguments must arrive in the same order as the fields. The subclass casts each array
   * slot to the matching type, so a mismatch in the layout fails with a ClassCastException at
   * construction.
   */
  protected ItemTiledCheckoutShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupNormalShippingInfo,
      FDFontTextView groupShippingCouponDiscount,
      ImageView ivSelectButton,
      FDFontTextView tvShippingFee,
      FDFontTextView tvShippingFeeDiscount,
      FDFontTextView tvShippingFeeOff,
      FDFontTextView tvShippingFeeOrigin,
      FDFontTextView tvShippingTime,
      FDFontTextView tvShippingTimeActivity,
      FDFontTextView tvShippingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNormalShippingInfo = groupNormalShippingInfo;
    this.groupShippingCouponDiscount = groupShippingCouponDiscount;
    this.ivSelectButton = ivSelectButton;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeDiscount = tvShippingFeeDiscount;
    this.tvShippingFeeOff = tvShippingFeeOff;
    this.tvShippingFeeOrigin = tvShippingFeeOrigin;
    this.tvShippingTime = tvShippingTime;
    this.tvShippingTimeActivity = tvShippingTimeActivity;
    this.tvShippingTitle = tvShippingTitle;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemTiledCheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload ends here or in the parentless variant below, with this layout's id fixed.
   */
  @NonNull
  @Deprecated
  public static ItemTiledCheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTiledCheckoutShipmentBinding>inflateInternal(inflater, R.layout.item_tiled_checkout_shipment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemTiledCheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTiledCheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to a hierarchy.
    return ViewDataBinding.<ItemTiledCheckoutShipmentBinding>inflateInternal(inflater, R.layout.item_tiled_checkout_shipment, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from this layout, or the cast in the
   * next overload fails.
   */
  public static ItemTiledCheckoutShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTiledCheckoutShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id, and the result is cast to this type.
    return (ItemTiledCheckoutShipmentBinding)bind(component, view, R.layout.item_tiled_checkout_shipment);
  }
}
