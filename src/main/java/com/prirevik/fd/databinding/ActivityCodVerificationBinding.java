/*
 * Data-binding base class for the activity_cod_verification layout. It exposes sixteen view
 * references, one of which, titleBar, is itself the binding of an included title bar rather than a
 * view. It declares no bindable variables, so callers interact only with the views. The inflate
 * overloads create the hierarchy from this layout, and the bind overloads wrap an existing view.
 * Each overload without a component passes DataBindingUtil's default component on to the overload
 * that takes one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.VerificationCodeInput;

public abstract class ActivityCodVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clRootScroll;

  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final VerificationCodeInput inputVerifycode;

  @NonNull
  public final ScrollView svContent;

  /**
   * A nested binding, not a view. Its views are reached through its own fields.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  @NonNull
  public final FDFontTextView tvArea;

  @NonNull
  public final FDFontTextView tvCodedesc;

  @NonNull
  public final FDFontTextView tvOrderNumberDetail;

  @NonNull
  public final FDFontTextView tvOrderNumberTitle;

  @NonNull
  public final FDFontTextView tvPhone;

  @NonNull
  public final FDFontTextView tvSend;

  @NonNull
  public final FDFontTextView tvTotalPrice;

  @NonNull
  public final FDFontTextView tvTotalTitle;

  @NonNull
  public final FDFontTextView tvVerifyStatus;

  @NonNull
  public final ProgressBar verifyProgress;

  /**
   * Subclasses must pass the views in exactly this parameter order, since each argument is stored
   * in the field of the same position.
   */
  protected ActivityCodVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderInfo, ConstraintLayout clRootScroll,
      ConstraintLayout cvContent, VerificationCodeInput inputVerifycode, ScrollView svContent,
      IncludeNativeTitleBarBinding titleBar, FDFontTextView tvArea, FDFontTextView tvCodedesc,
      FDFontTextView tvOrderNumberDetail, FDFontTextView tvOrderNumberTitle,
      FDFontTextView tvPhone, FDFontTextView tvSend, FDFontTextView tvTotalPrice,
      FDFontTextView tvTotalTitle, FDFontTextView tvVerifyStatus, ProgressBar verifyProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderInfo = clOrderInfo;
    this.clRootScroll = clRootScroll;
    this.cvContent = cvContent;
    this.inputVerifycode = inputVerifycode;
    this.svContent = svContent;
    this.titleBar = titleBar;
    // Links the title-bar binding as a child right after assigning it, so that its rebind requests
    // flow through this binding.
    setContainedBinding(this.titleBar);
    this.tvArea = tvArea;
    this.tvCodedesc = tvCodedesc;
    this.tvOrderNumberDetail = tvOrderNumberDetail;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVerifyStatus = tvVerifyStatus;
    this.verifyProgress = verifyProgress;
  }

  @NonNull
  public static ActivityCodVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout id. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCodVerificationBinding>inflateInternal(inflater, R.layout.activity_cod_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached hierarchy that has no parent layout parameters.
    return ViewDataBinding.<ActivityCodVerificationBinding>inflateInternal(inflater, R.layout.activity_cod_verification, null, false, component);
  }

  public static ActivityCodVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view, then casts it to this type.
    return (ActivityCodVerificationBinding)bind(component, view, R.layout.activity_cod_verification);
  }
}
