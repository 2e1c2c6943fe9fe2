/*
 * Declares the typed handle for the dialog_rating_feedback_layout layout, which exposes the cancel
 * and check text views and the container as final fields. Instances come from the static inflate
 * overloads, which inflate the layout, or from the bind overloads, which wrap a view already
 * inflated from it. The short overloads fill in the default component and pass control to the
 * deprecated ones, which name the layout id to the library.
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
 * Binding for R.layout.dialog_rating_feedback_layout: the views its callers use, found by id.
 */
public abstract class DialogRatingFeedbackLayoutBinding extends ViewDataBinding {
  /**
   * Like the other two fields, this is assigned once in the constructor from the view the concrete
   * subclass found by id.
   */
  @NonNull
  public final FDFontTextView ftvCancel;

  @NonNull
  public final FDFontTextView ftvCheck;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The three views arrive in the order the subclass's slot casts produce them: cancel, check,
   * container.
   */
  protected DialogRatingFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvCancel,
      FDFontTextView ftvCheck,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCancel = ftvCancel;
    this.ftvCheck = ftvCheck;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static DialogRatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the component installed on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root still lends its layout parameters, but the caller must add
    // the view itself.
    return ViewDataBinding.<DialogRatingFeedbackLayoutBinding>inflateInternal(inflater, R.layout.dialog_rating_feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same inflation with no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root means the inflated view carries no layout parameters from a container.
    return ViewDataBinding.<DialogRatingFeedbackLayoutBinding>inflateInternal(inflater, R.layout.dialog_rating_feedback_layout, null, false, component);
  }

  public static DialogRatingFeedbackLayoutBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this has no @NonNull mark on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the library and narrows the general binding it returns.
    return (DialogRatingFeedbackLayoutBinding)bind(component, view, R.layout.dialog_rating_feedback_layout);
  }
}
