/*
 * Exposes the three text views and the close image of R.layout.dialog_check_in_suc_type_coupon as
 * final fields and provides the static factories for that layout. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to a deprecated overload, and those
 * call into ViewDataBinding with this layout id. The subclass finds the views by id and passes
 * them to the constructor in field order.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_check_in_suc_type_coupon: the views its callers use, found by id.
 */
public abstract class DialogCheckInSucTypeCouponBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvOther;

  @NonNull
  public final FDFontTextView ftvSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FDFontTextView tvGetCouponValue;

  /**
   * Parameters arrive in the order of the subclass's slots 1 to 4, and each is stored unchanged.
   */
  protected DialogCheckInSucTypeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvOther,
      FDFontTextView ftvSure,
      ImageView ivClose,
      FDFontTextView tvGetCouponValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvOther = ftvOther;
    this.ftvSure = ftvSure;
    this.ivClose = ivClose;
    this.tvGetCouponValue = tvGetCouponValue;
  }

  /**
   * A non-null root with attachToRoot true adds the inflated view to it; with false, root only
   * provides layout params.
   */
  @NonNull
  public static DialogCheckInSucTypeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInSucTypeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, cast to
    // this class.
    return ViewDataBinding.<DialogCheckInSucTypeCouponBinding>inflateInternal(inflater, R.layout.dialog_check_in_suc_type_coupon, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the root stays detached.
   */
  @NonNull
  public static DialogCheckInSucTypeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInSucTypeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckInSucTypeCouponBinding>inflateInternal(inflater, R.layout.dialog_check_in_suc_type_coupon, null, false, component);
  }

  /**
   * The view must be the root of a dialog_check_in_suc_type_coupon layout for the cast to this
   * class to hold.
   */
  public static DialogCheckInSucTypeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckInSucTypeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding class that matches this view.
    return (DialogCheckInSucTypeCouponBinding)bind(component, view, R.layout.dialog_check_in_suc_type_coupon);
  }
}
