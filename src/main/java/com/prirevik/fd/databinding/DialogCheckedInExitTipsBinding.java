/*
 * Holds references to the sixteen id-bearing views of R.layout.dialog_checked_in_exit_tips and one
 * bindable view-model variable of type CheckedInExitDialogVM. Static inflate and bind overloads
 * create or attach the binding; those without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding with this layout id. The constructor only stores views, so the view model is
 * supplied afterwards through the abstract setVm, which a subclass implements and which writes
 * mVm, the field that getVm reads back.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Binding for R.layout.dialog_checked_in_exit_tips: view fields in constructor order, as DialogCheckedInExitTipsBindingImpl passes them.
 */
public abstract class DialogCheckedInExitTipsBinding extends ViewDataBinding {
  /**
   * Views are typed by their layout classes, such as ConstraintLayout, Space and RtlImageView, so
   * each subclass cast must match the layout element with that id.
   */
  @NonNull
  public final ConstraintLayout clCheckInTips;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivCircleShadow;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llExchangeTips;

  @NonNull
  public final RtlImageView rivStepIcon;

  @NonNull
  public final Space spaceCoinStart;

  @NonNull
  public final Space spaceRedBgBottom;

  @NonNull
  public final Space spaceTextEnd;

  @NonNull
  public final FDFontTextView tvCheckInTips;

  @NonNull
  public final FDFontTextView tvFunctionButton;

  @NonNull
  public final FDFontTextView tvStep1;

  @NonNull
  public final FDFontTextView tvStep2;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final View vRedBg;

  @Bindable
  protected CheckedInExitDialogVM mVm;

  /**
   * The sixteen view arguments come in field order; the subclass builds them from its mapBindings
   * array, and _localFieldCount sizes the base class's observable-field tracking.
   */
  protected DialogCheckedInExitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCheckInTips,
      ImageView ivAccount,
      ImageView ivCircleShadow,
      ImageView ivCoin,
      LinearLayout llAccount,
      LinearLayout llExchangeTips,
      RtlImageView rivStepIcon,
      Space spaceCoinStart,
      Space spaceRedBgBottom,
      Space spaceTextEnd,
      FDFontTextView tvCheckInTips,
      FDFontTextView tvFunctionButton,
      FDFontTextView tvStep1,
      FDFontTextView tvStep2,
      FDFontTextView tvTitle,
      View vRedBg) {
    // The base class is set up before the final view fields are assigned, and those fields can
    // only be assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCheckInTips = clCheckInTips;
    this.ivAccount = ivAccount;
    this.ivCircleShadow = ivCircleShadow;
    this.ivCoin = ivCoin;
    this.llAccount = llAccount;
    this.llExchangeTips = llExchangeTips;
    this.rivStepIcon = rivStepIcon;
    this.spaceCoinStart = spaceCoinStart;
    this.spaceRedBgBottom = spaceRedBgBottom;
    this.spaceTextEnd = spaceTextEnd;
    this.tvCheckInTips = tvCheckInTips;
    this.tvFunctionButton = tvFunctionButton;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvTitle = tvTitle;
    this.vRedBg = vRedBg;
  }

  /**
   * The subclass stores the value into mVm; null is accepted, as the annotation shows.
   */
  public abstract void setVm(@Nullable CheckedInExitDialogVM vm);

  /**
   * mVm defaults to null, so this returns null until a subclass assigns it.
   */
  @Nullable
  public CheckedInExitDialogVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, a non-null root only
   * supplies layout params.
   */
  @NonNull
  public static DialogCheckedInExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckedInExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_checked_in_exit_tips and returns the binding created for its
    // root, cast to this type.
    return ViewDataBinding.<DialogCheckedInExitTipsBinding>inflateInternal(inflater, R.layout.dialog_checked_in_exit_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container layout params.
   */
  @NonNull
  public static DialogCheckedInExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckedInExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckedInExitTipsBinding>inflateInternal(inflater, R.layout.dialog_checked_in_exit_tips, null, false, component);
  }

  /**
   * The view must be the root of a dialog_checked_in_exit_tips layout, because the result is cast
   * to this class.
   */
  public static DialogCheckedInExitTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckedInExitTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create; any view model has to be set
    // afterwards through setVm.
    return (DialogCheckedInExitTipsBinding)bind(component, view, R.layout.dialog_checked_in_exit_tips);
  }
}
