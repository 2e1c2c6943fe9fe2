/*
 * Holds the views of the upload-success layout: two action text views, three tip text views and
 * the included title bar binding. All of them are final and set once by the constructor. The
 * static inflate and bind overloads pass the activity_buyer_show_upload_success layout id to the
 * library, and the shorter ones supply DataBindingUtil's default component. No bindable variable
 * is declared, so the title bar is the only child binding to drive.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityBuyerShowUploadSuccessBinding extends ViewDataBinding {
  public final FDFontTextView btnShownow;

  public final FDFontTextView btnUploadmore;

  public final IncludeNativeTitleBarBinding titlebar;

  public final FDFontTextView uploadSuccessTips1;

  public final FDFontTextView uploadSuccessTips2;

  public final FDFontTextView uploadSuccessTipsMid;

  /**
   * Views arrive already resolved from the layout, in alphabetical field order. _localFieldCount
   * tells the base class how many fields are observed.
   */
  protected ActivityBuyerShowUploadSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView btnShownow, FDFontTextView btnUploadmore,
      IncludeNativeTitleBarBinding titlebar, FDFontTextView uploadSuccessTips1,
      FDFontTextView uploadSuccessTips2, FDFontTextView uploadSuccessTipsMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShownow = btnShownow;
    this.btnUploadmore = btnUploadmore;
    this.titlebar = titlebar;
    // Links the title bar binding to this one as its container, after the field is assigned.
    setContainedBinding(this.titlebar);
    this.uploadSuccessTips1 = uploadSuccessTips1;
    this.uploadSuccessTips2 = uploadSuccessTips2;
    this.uploadSuccessTipsMid = uploadSuccessTipsMid;
  }

  @NonNull
  public static ActivityBuyerShowUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout params for the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyerShowUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBuyerShowUploadSuccessBinding)ViewDataBinding.<ActivityBuyerShowUploadSuccessBinding>inflateInternal(inflater, R.layout.activity_buyer_show_upload_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyerShowUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyerShowUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBuyerShowUploadSuccessBinding)ViewDataBinding.<ActivityBuyerShowUploadSuccessBinding>inflateInternal(inflater, R.layout.activity_buyer_show_upload_success, null, false, component);
  }

  public static ActivityBuyerShowUploadSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyerShowUploadSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an activity_buyer_show_upload_success hierarchy.
    return (ActivityBuyerShowUploadSuccessBinding)bind(component, view, R.layout.activity_buyer_show_upload_success);
  }
}
