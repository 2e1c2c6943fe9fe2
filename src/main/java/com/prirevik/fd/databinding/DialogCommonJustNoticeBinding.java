/*
 * Holds final references to the three identified views of R.layout.dialog_common_just_notice: a
 * ConstraintLayout and two FDFontTextView views. Callers obtain an instance through the static
 * factories, which either inflate the layout or wrap a view already inflated from it. Overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * overloads that pass the layout id to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_common_just_notice: the views its callers use, found by id.
 */
public abstract class DialogCommonJustNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final FDFontTextView tvConfirmBtn;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * Calls the base constructor first, then stores the three views exactly as the subclass passes
   * them.
   */
  protected DialogCommonJustNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDialogContainer,
      FDFontTextView tvConfirmBtn,
      FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogContainer = clDialogContainer;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonJustNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonJustNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the layout to root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<DialogCommonJustNoticeBinding>inflateInternal(inflater, R.layout.dialog_common_just_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonJustNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonJustNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogCommonJustNoticeBinding>inflateInternal(inflater, R.layout.dialog_common_just_notice, null, false, component);
  }

  public static DialogCommonJustNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonJustNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_common_just_notice.
    return (DialogCommonJustNoticeBinding)bind(component, view, R.layout.dialog_common_just_notice);
  }
}
