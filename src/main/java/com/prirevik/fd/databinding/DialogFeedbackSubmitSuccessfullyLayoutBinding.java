/*
 * Holds the five views of the feedback-submitted dialog as public final fields: three
 * FDFontTextView views, a RelativeLayout and a plain View. Static factories inflate
 * R.layout.dialog_feedback_submit_successfully_layout or bind an existing tree of it. The
 * non-deprecated factories add DataBindingUtil's default component and delegate to the deprecated
 * ones, which call ViewDataBinding's inflateInternal or bind. The generated subclass fills every
 * field through the constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_feedback_submit_successfully_layout: the views its callers use, found by id.
 */
public abstract class DialogFeedbackSubmitSuccessfullyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView contentTv;

  /**
   * Typed only as View, so a caller can set listeners or visibility but must cast to reach
   * anything more specific.
   */
  @NonNull
  public final View okOperation;

  @NonNull
  public final FDFontTextView rlCenterContent;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final FDFontTextView titleTv;

  /**
   * Parameter order must stay in step with the slot order the subclass passes. Three parameters
   * share the FDFontTextView type, so a swap would compile and bind the wrong view.
   */
  protected DialogFeedbackSubmitSuccessfullyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView contentTv,
      View okOperation,
      FDFontTextView rlCenterContent,
      RelativeLayout rlContainer,
      FDFontTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.okOperation = okOperation;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackSubmitSuccessfullyLayoutBinding>inflateInternal(inflater, R.layout.dialog_feedback_submit_successfully_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree that gets no layout
    // parameters from a parent.
    return ViewDataBinding.<DialogFeedbackSubmitSuccessfullyLayoutBinding>inflateInternal(inflater, R.layout.dialog_feedback_submit_successfully_layout, null, false, component);
  }

  public static DialogFeedbackSubmitSuccessfullyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedbackSubmitSuccessfullyLayoutBinding)bind(component, view, R.layout.dialog_feedback_submit_successfully_layout);
  }
}
