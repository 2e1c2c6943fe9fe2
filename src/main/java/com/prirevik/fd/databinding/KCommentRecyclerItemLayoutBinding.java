/*
 * Gives the comment list row typed access to its four views and two bound values, a module object
 * and a click handler. The views are stored once by the constructor. The two values live in
 * protected fields, the setters are left abstract, and the getters here read the fields back. The
 * static inflate and bind overloads end in inflateInternal or bind with this layout's id, with
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.k_comment_recycler_item_layout: one final field per view with an id, plus the bindable variables.
 * KCommentRecyclerItemLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class KCommentRecyclerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.MyEditText commentEdit;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ratingText;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ratingTitle;

  @NonNull
  public final com.prirevik.fd.widget.SimpleRatingBar ratingbar;

  @Bindable
  protected com.prirevik.fd.kotlin.module.comment.CommentAty.Module mModule;

  /**
   * Like mModule: null until a value is stored, and read back by getClick.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent mClick;

  /**
   * The four views arrive in field order; ratingText and ratingTitle share a type, so swapping
   * them compiles but binds each to the other view.
   */
  protected KCommentRecyclerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.MyEditText commentEdit,
      com.prirevik.fd.widget.FDFontTextView ratingText,
      com.prirevik.fd.widget.FDFontTextView ratingTitle,
      com.prirevik.fd.widget.SimpleRatingBar ratingbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdit = commentEdit;
    this.ratingText = ratingText;
    this.ratingTitle = ratingTitle;
    this.ratingbar = ratingbar;
  }

  /**
   * Left abstract; getModule reads mModule, so an implementation must store the value there for
   * the getter to return it.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.kotlin.module.comment.CommentAty.Module module);

  @Nullable
  public com.prirevik.fd.kotlin.module.comment.CommentAty.Module getModule() {
    // Returns the last value stored, or null if none was set.
    return mModule;
  }

  /**
   * Abstract like setModule; getClick returns mClick, so an implementation keeps the value there.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent click);

  @Nullable
  public com.prirevik.fd.kotlin.module.comment.CommentAty.CommentClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static KCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KCommentRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_comment_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is detached and has no container layout params.
    return ViewDataBinding.<KCommentRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_comment_recycler_item_layout, null, false, component);
  }

  @NonNull
  public static KCommentRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KCommentRecyclerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this class.
    return (KCommentRecyclerItemLayoutBinding)bind(component, view, R.layout.k_comment_recycler_item_layout);
  }
}
