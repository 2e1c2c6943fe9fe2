/*
 * Holds typed references to the views of the inspiration_detail_head_layout resource and offers
 * static ways to create them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The forms that take
 * no component fill in DataBindingUtil.getDefaultComponent(). A subclass hands the view objects to
 * the protected constructor, which stores each one once in a final field, so callers read views
 * straight from the binding instead of looking them up.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.CircleImageView;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.inspiration_detail_head_layout: view fields in constructor order, as InspirationDetailHeadLayoutBindingImpl passes them.
 */
public abstract class InspirationDetailHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final FDFontTextView tvNick;

  @NonNull
  public final FDFontTextView tvProduct;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final FDFontTextView tvWatch;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Takes the views by position after the base arguments, and a subclass must pass them in exactly
   * this order. Four of them are FDFontTextViews, so swapping two would still compile but would
   * point tvNick or tvTitle at the wrong view.
   */
  protected InspirationDetailHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      View line,
      FDFontTextView tvNick,
      FDFontTextView tvProduct,
      FDFontTextView tvTitle,
      FDFontTextView tvWatch,
      CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.line = line;
    this.tvNick = tvNick;
    this.tvProduct = tvProduct;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static InspirationDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form of the four-argument inflate, with the process-wide default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspirationDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspirationDetailHeadLayoutBinding>inflateInternal(inflater, R.layout.inspiration_detail_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InspirationDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspirationDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false. The root view therefore comes back detached and without
    // parent layout params, and the caller must add it to a parent.
    return ViewDataBinding.<InspirationDetailHeadLayoutBinding>inflateInternal(inflater, R.layout.inspiration_detail_head_layout, null, false, component);
  }

  public static InspirationDetailHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspirationDetailHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns to this layout's
    // type.
    return (InspirationDetailHeadLayoutBinding)bind(component, view, R.layout.inspiration_detail_head_layout);
  }
}
