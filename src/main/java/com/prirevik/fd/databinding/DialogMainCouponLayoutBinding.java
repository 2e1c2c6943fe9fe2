/*
 * Holds typed references to the seven views of the main coupon dialog and the MainDialogVM the
 * layout's expressions may read, and creates the binding through static inflate and bind
 * overloads. Each overload resolves to ViewDataBinding with R.layout.dialog_main_coupon_layout,
 * which returns the concrete subclass. The subclass fills every view field through the protected
 * constructor and implements setVm. The view fields are final, so they keep pointing at the same
 * views for the binding's lifetime, while mVm can be replaced through setVm.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.module.main.dialog.MainDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_main_coupon_layout: view fields in constructor order, as DialogMainCouponLayoutBindingImpl passes them.
 */
public abstract class DialogMainCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView couponBottomTips;

  @NonNull
  public final LinearLayout couponContainerLayout;

  @NonNull
  public final FDFontTextView couponSubTitle;

  @NonNull
  public final FDFontTextView couponTitle;

  @NonNull
  public final LinearLayout lvCouponUserTabs;

  @NonNull
  public final RecyclerView rvCouponUserTabs;

  @NonNull
  public final FDFontTextView tvCouponUserConfirm;

  /**
   * Bindable so that the property has a BR id. Subclasses write it; outside code reads it through
   * getVm.
   */
  @Bindable
  protected MainDialogVM mVm;

  /**
   * The seven views arrive in declaration order: couponBottomTips first and tvCouponUserConfirm
   * last.
   */
  protected DialogMainCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView couponBottomTips,
      LinearLayout couponContainerLayout,
      FDFontTextView couponSubTitle,
      FDFontTextView couponTitle,
      LinearLayout lvCouponUserTabs,
      RecyclerView rvCouponUserTabs,
      FDFontTextView tvCouponUserConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBottomTips = couponBottomTips;
    this.couponContainerLayout = couponContainerLayout;
    this.couponSubTitle = couponSubTitle;
    this.couponTitle = couponTitle;
    this.lvCouponUserTabs = lvCouponUserTabs;
    this.rvCouponUserTabs = rvCouponUserTabs;
    this.tvCouponUserConfirm = tvCouponUserConfirm;
  }

  /**
   * The concrete subclass provides the body; only it knows which bindings depend on the model.
   */
  public abstract void setVm(@Nullable MainDialogVM vm);

  @Nullable
  public MainDialogVM getVm() {
    // Returns null before any model is set, and again after setVm(null) if the subclass stores the
    // null.
    return mVm;
  }

  @NonNull
  public static DialogMainCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal unchanged, so null is allowed.
    return ViewDataBinding.<DialogMainCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_main_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogMainCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_main_coupon_layout, null, false, component);
  }

  public static DialogMainCouponLayoutBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails on the cast if ViewDataBinding returns a binding built for another layout.
    return (DialogMainCouponLayoutBinding)bind(component, view, R.layout.dialog_main_coupon_layout);
  }
}
