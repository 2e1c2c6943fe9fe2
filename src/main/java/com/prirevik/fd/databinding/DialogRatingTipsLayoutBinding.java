/*
 * Declares the typed handle for the dialog_rating_tips_layout layout, whose four views are the two
 * action texts, the tips text and the container, each held in a final field. Callers obtain it by
 * inflating the layout or by binding a view already inflated from it. The plain overloads add
 * DataBindingUtil's default component and delegate to the deprecated forms, which pass
 * R.layout.dialog_rating_tips_layout to the library's inflate or bind.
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
 * Binding for R.layout.dialog_rating_tips_layout: one final field per view with an id.
 * DialogRatingTipsLayoutBindingImpl sets the fields.
 */
public abstract class DialogRatingTipsLayoutBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null, and is set exactly once from the concrete subclass's array
   * slot for its id.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvCheck;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvOk;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvTips;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  /**
   * The parameter order must match the subclass's casts of slots 1 to 4: check, ok, tips,
   * container.
   */
  protected DialogRatingTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView ftvCheck,
      com.prirevik.fd.widget.FDFontTextView ftvOk,
      com.prirevik.fd.widget.FDFontTextView ftvTips,
      android.widget.RelativeLayout rlContainer) {
    // Passes the observable-field count through; the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.ftvOk = ftvOk;
    this.ftvTips = ftvTips;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static DialogRatingTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<DialogRatingTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_rating_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachment return a detached view without container layout
    // parameters.
    return ViewDataBinding.<DialogRatingTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_rating_tips_layout, null, false, component);
  }

  @NonNull
  public static DialogRatingTipsLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the layout id, so the cast narrows it to this
    // type.
    return (DialogRatingTipsLayoutBinding)bind(component, view, R.layout.dialog_rating_tips_layout);
  }
}
