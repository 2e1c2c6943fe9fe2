/*
 * Typed access to R.layout.item_comment_upload_img, made of three ImageViews and a
 * ConstraintLayout, with no bindable variables. The views arrive through the constructor and are
 * stored in final fields, so they stay fixed for the binding's life. The static inflate and bind
 * methods fill in DataBindingUtil's default component where none is given and pass this layout id
 * to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_comment_upload_img: view fields in constructor order, as ItemCommentUploadImgBindingImpl passes them.
 */
public abstract class ItemCommentUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final ImageView imgAddLayout;

  /**
   * Typed ConstraintLayout, so callers can use its layout members without a cast.
   */
  @NonNull
  public final ConstraintLayout imgContainerLayout;

  @NonNull
  public final ImageView uploadImg;

  /**
   * Views are taken in parameter order and each is stored once; _localFieldCount goes to the base
   * class.
   */
  protected ItemCommentUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImg,
      ImageView imgAddLayout,
      ConstraintLayout imgContainerLayout,
      ImageView uploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImg = clearImg;
    this.imgAddLayout = imgAddLayout;
    this.imgContainerLayout = imgContainerLayout;
    this.uploadImg = uploadImg;
  }

  @NonNull
  public static ItemCommentUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root's layout params.
    return ViewDataBinding.<ItemCommentUploadImgBinding>inflateInternal(inflater, R.layout.item_comment_upload_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ItemCommentUploadImgBinding>inflateInternal(inflater, R.layout.item_comment_upload_img, null, false, component);
  }

  public static ItemCommentUploadImgBinding bind(@NonNull View view) {
    // Gets the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of item_comment_upload_img.
    return (ItemCommentUploadImgBinding)bind(component, view, R.layout.item_comment_upload_img);
  }
}
