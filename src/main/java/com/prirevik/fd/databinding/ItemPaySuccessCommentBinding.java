/*
 * Holds typed references to the views of the item_pay_success_comment layout, plus static
 * factories that either inflate that layout or attach to a view tree that already exists. Each
 * inflate or bind overload that takes no component fetches DataBindingUtil's default component and
 * hands off to its deprecated twin. The twin does the work through
 * ViewDataBinding.inflateInternal, or through the inherited bind, using the layout id. A subclass
 * supplies the view instances through the protected constructor, and the fields are final, so the
 * references cannot change after construction.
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
 * Binding for R.layout.item_pay_success_comment: one final field per view with an id.
 * ItemPaySuccessCommentBindingImpl sets the fields.
 */
public abstract class ItemPaySuccessCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.SimpleRatingBar commentRatingBar;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvError;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvSubmit;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvTips;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvTitle;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llNotNow;

  @NonNull
  public final com.prirevik.fd.widget.SimpleRatingBar ratingBar;

  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields. The
   * views are stored in the order received, so swapping two arguments of the same type, such as
   * the two rating bars, would compile and quietly mislabel the fields.
   */
  protected ItemPaySuccessCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.SimpleRatingBar commentRatingBar,
      com.prirevik.fd.widget.FDFontTextView ftvError,
      com.prirevik.fd.widget.FDFontTextView ftvSubmit,
      com.prirevik.fd.widget.FDFontTextView ftvTips,
      com.prirevik.fd.widget.FDFontTextView ftvTitle,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llNotNow,
      com.prirevik.fd.widget.SimpleRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRatingBar = commentRatingBar;
    this.ftvError = ftvError;
    this.ftvSubmit = ftvSubmit;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.ivClose = ivClose;
    this.llNotNow = llNotNow;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static ItemPaySuccessCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that never set one get the same
    // result as passing null to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaySuccessCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and the caller adds the view later.
    return ViewDataBinding.<ItemPaySuccessCommentBinding>inflateInternal(inflater, R.layout.item_pay_success_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaySuccessCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the inflated views get layout params only from the layout file
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaySuccessCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false creates a detached tree, which suits callers that add the view
    // themselves, such as a dialog or a list adapter.
    return ViewDataBinding.<ItemPaySuccessCommentBinding>inflateInternal(inflater, R.layout.item_pay_success_comment, null, false, component);
  }

  @NonNull
  public static ItemPaySuccessCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaySuccessCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed as ViewDataBinding, hence the cast to this class. The layout id
    // selects which binding is built for the given view.
    return (ItemPaySuccessCommentBinding)bind(component, view, R.layout.item_pay_success_comment);
  }
}
