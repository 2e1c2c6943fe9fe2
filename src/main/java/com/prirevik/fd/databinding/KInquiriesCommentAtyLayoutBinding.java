/*
 * Declares the typed holder for the inquiry comment layout: an EditText and the binding of an
 * included title bar, attached as a contained binding. The inflate methods build the view tree
 * from k_inquiries_comment_aty_layout, and the bind methods wrap an existing tree. No bindable
 * variable is declared.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class KInquiriesCommentAtyLayoutBinding extends ViewDataBinding {
  /**
   * Text input view of the layout, exposed for direct access.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final IncludeTitleBackWithCartBinding titlebar;

  protected KInquiriesCommentAtyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edit, IncludeTitleBackWithCartBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.titlebar = titlebar;
    // Makes this binding the container of the title bar binding.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static KInquiriesCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<KInquiriesCommentAtyLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_comment_aty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KInquiriesCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesCommentAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a parent.
    return ViewDataBinding.<KInquiriesCommentAtyLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_comment_aty_layout, null, false, component);
  }

  public static KInquiriesCommentAtyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KInquiriesCommentAtyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of k_inquiries_comment_aty_layout for this cast to hold.
    return (KInquiriesCommentAtyLayoutBinding)bind(component, view, R.layout.k_inquiries_comment_aty_layout);
  }
}
