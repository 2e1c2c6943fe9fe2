/*
 * Gives the lucky-draw exit dialog layout five typed view fields and one bindable view-model,
 * together with factories that inflate or bind R.layout.dialog_lucky_draw_exit_layout. Every
 * factory overload ends in ViewDataBinding.inflateInternal or bind, which construct the concrete
 * subclass. That subclass fills the final view fields through the protected constructor and
 * implements setVm. getVm returns the stored model as it is, so it is null until a model has been
 * set.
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
 * Binding for R.layout.dialog_lucky_draw_exit_layout: one final field per view with an id, plus the bindable variables.
 * DialogLuckyDrawExitLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class DialogLuckyDrawExitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout couponContainerLayout;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @NonNull
  public final android.widget.ImageView topImage;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvCouponUserConfirm;

  @Bindable
  protected com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM mVm;

  /**
   * The view arguments arrive in the same order as the fields are declared, and the subclass must
   * pass them in that order.
   */
  protected DialogLuckyDrawExitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout couponContainerLayout,
      android.widget.ImageView ivClose,
      android.widget.RelativeLayout rlContainer,
      android.widget.ImageView topImage,
      com.prirevik.fd.widget.FDFontTextView tvCouponUserConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponContainerLayout = couponContainerLayout;
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.topImage = topImage;
    this.tvCouponUserConfirm = tvCouponUserConfirm;
  }

  /**
   * Abstract here, so how a new model reaches the views is decided by the concrete subclass; getVm
   * below reads mVm only.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM getVm() {
    // No copy or null check is made; the caller gets the same instance that was stored.
    return mVm;
  }

  @NonNull
  public static DialogLuckyDrawExitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is the usual entry point from a dialog.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawExitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always wraps
    // dialog_lucky_draw_exit_layout whatever root is passed.
    return ViewDataBinding.<DialogLuckyDrawExitLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_exit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyDrawExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawExitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the caller must add getRoot() to a window or container itself.
    return ViewDataBinding.<DialogLuckyDrawExitLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_exit_layout, null, false, component);
  }

  @NonNull
  public static DialogLuckyDrawExitLayoutBinding bind(@NonNull View view) {
    // Used when the view already exists, for example after inflating it with a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawExitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only when the view is the root of this layout.
    return (DialogLuckyDrawExitLayoutBinding)bind(component, view, R.layout.dialog_lucky_draw_exit_layout);
  }
}
