/*
 * Typed entry points for R.layout.item_comment_submit_button. Each inflate overload without a
 * component fetches DataBindingUtil's default component and calls the matching deprecated
 * overload, which passes this layout id to ViewDataBinding's inflateInternal. bind works the same
 * way through ViewDataBinding.bind and casts the result. No view fields or variables are declared
 * here, so the constructor only forwards to the base class.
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
 * Binding for R.layout.item_comment_submit_button: one final field per view with an id.
 * ItemCommentSubmitButtonBindingImpl sets the fields.
 */
public abstract class ItemCommentSubmitButtonBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observables the base class tracks; the implementation passes 0.
   */
  protected ItemCommentSubmitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommentSubmitButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSubmitButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only to build layout params.
    return ViewDataBinding.<ItemCommentSubmitButtonBinding>inflateInternal(inflater, R.layout.item_comment_submit_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSubmitButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the inflated root keeps no layout params from a parent.
    return ViewDataBinding.<ItemCommentSubmitButtonBinding>inflateInternal(inflater, R.layout.item_comment_submit_button, null, false, component);
  }

  @NonNull
  public static ItemCommentSubmitButtonBinding bind(@NonNull View view) {
    // The default component is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSubmitButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a tree inflated from this layout.
    return (ItemCommentSubmitButtonBinding)bind(component, view, R.layout.item_comment_submit_button);
  }
}
