/*
 * Abstract binding type for one image cell in a comment's image list. It holds final references to
 * a status Group, a clear icon, the image and a status tip text. The constructor stores whatever
 * views the subclass passes. The static inflate and bind overloads create that subclass for
 * R.layout.item_comment_list_images, using DataBindingUtil's default component when none is given.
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
 * Binding for R.layout.item_comment_list_images: one final field per view with an id.
 * ItemCommentListImagesBindingImpl sets the fields.
 */
public abstract class ItemCommentListImagesBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to all the views it references at once, so one
   * call shows or hides the whole status overlay.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupImageStatus;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvStatusTips;

  /**
   * Parameter order matches the subclass's slots 1 to 4.
   */
  protected ItemCommentListImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group groupImageStatus,
      android.widget.ImageView ivClear,
      android.widget.ImageView ivImage,
      com.prirevik.fd.widget.FDFontTextView tvStatusTips) {
    // The subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImageStatus = groupImageStatus;
    this.ivClear = ivClear;
    this.ivImage = ivImage;
    this.tvStatusTips = tvStatusTips;
  }

  @NonNull
  public static ItemCommentListImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root just supplies layout
    // params.
    return ViewDataBinding.<ItemCommentListImagesBinding>inflateInternal(inflater, R.layout.item_comment_list_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<ItemCommentListImagesBinding>inflateInternal(inflater, R.layout.item_comment_list_images, null, false, component);
  }

  @NonNull
  public static ItemCommentListImagesBinding bind(@NonNull View view) {
    // view must be the root of this layout, or the cast in the next overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id over the existing view.
    return (ItemCommentListImagesBinding)bind(component, view, R.layout.item_comment_list_images);
  }
}
