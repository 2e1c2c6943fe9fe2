/*
 * Declares the typed binding for the account order-entrance layout: twenty-one view references
 * plus an AccountViewModel variable, and static factories that either inflate the layout or bind
 * to a view already inflated from it. Callers get an instance from inflate or bind, and a subclass
 * such as ItemAccountOrderEntranceModuleBindingImpl fills the fields and implements setVm. The
 * view fields are final, so they are set once in the constructor and stay for the life of the
 * binding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.account.AccountViewModel;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemAccountOrderEntranceModuleBinding extends ViewDataBinding {
  @NonNull
  public final Group groupHalfBanner;

  @NonNull
  public final ImageView ivFullBanner;

  @NonNull
  public final ImageView ivHalfBanner1;

  @NonNull
  public final ImageView ivHalfBanner2;

  @NonNull
  public final RtlImageView rivComment;

  @NonNull
  public final RtlImageView rivOrderArrow;

  @NonNull
  public final RtlImageView rivPreparing;

  @NonNull
  public final RtlImageView rivShipped;

  @NonNull
  public final RtlImageView rivUnpaid;

  @NonNull
  public final TextView tvAllOrderTitle;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvPreparingCount;

  @NonNull
  public final TextView tvReviewPoints;

  @NonNull
  public final TextView tvShippedCount;

  @NonNull
  public final TextView tvUnpaidCount;

  @NonNull
  public final View vAllOrder;

  @NonNull
  public final View vComment;

  @NonNull
  public final View vPreparing;

  @NonNull
  public final View vSeparateLine;

  @NonNull
  public final View vShipped;

  @NonNull
  public final View vUnpaid;

  /**
   * The current view model, null until setVm is called; the subclass reads it both while binding
   * and when a tap arrives.
   */
  @Bindable
  protected AccountViewModel mVm;

  /**
   * The view arguments arrive already cast from the array the subclass built, and _localFieldCount
   * tells the parent how many observables can be watched; the shown subclass passes two.
   */
  protected ItemAccountOrderEntranceModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupHalfBanner, ImageView ivFullBanner, ImageView ivHalfBanner1,
      ImageView ivHalfBanner2, RtlImageView rivComment, RtlImageView rivOrderArrow,
      RtlImageView rivPreparing, RtlImageView rivShipped, RtlImageView rivUnpaid,
      TextView tvAllOrderTitle, TextView tvCommentCount, TextView tvPreparingCount,
      TextView tvReviewPoints, TextView tvShippedCount, TextView tvUnpaidCount, View vAllOrder,
      View vComment, View vPreparing, View vSeparateLine, View vShipped, View vUnpaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHalfBanner = groupHalfBanner;
    this.ivFullBanner = ivFullBanner;
    this.ivHalfBanner1 = ivHalfBanner1;
    this.ivHalfBanner2 = ivHalfBanner2;
    this.rivComment = rivComment;
    this.rivOrderArrow = rivOrderArrow;
    this.rivPreparing = rivPreparing;
    this.rivShipped = rivShipped;
    this.rivUnpaid = rivUnpaid;
    this.tvAllOrderTitle = tvAllOrderTitle;
    this.tvCommentCount = tvCommentCount;
    this.tvPreparingCount = tvPreparingCount;
    this.tvReviewPoints = tvReviewPoints;
    this.tvShippedCount = tvShippedCount;
    this.tvUnpaidCount = tvUnpaidCount;
    this.vAllOrder = vAllOrder;
    this.vComment = vComment;
    this.vPreparing = vPreparing;
    this.vSeparateLine = vSeparateLine;
    this.vShipped = vShipped;
    this.vUnpaid = vUnpaid;
  }

  /**
   * In the shown subclass this stores the model, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAccountOrderEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountOrderEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_account_order_entrance_module into root, attaching it
    // only when attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ItemAccountOrderEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_order_entrance_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountOrderEntranceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountOrderEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountOrderEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_order_entrance_module, null, false, component);
  }

  public static ItemAccountOrderEntranceModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountOrderEntranceModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemAccountOrderEntranceModuleBinding)bind(component, view, R.layout.item_account_order_entrance_module);
  }
}
