/*
 * Holds typed references to the seven views of the comment gallery layout and provides the usual
 * ways to get such a binding: inflating the layout, with or without a parent, or binding a view
 * that is already inflated. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which call into ViewDataBinding.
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
 * Binding for R.layout.activity_comment_gallery_layout: one final field per view with an id.
 * ActivityCommentGalleryLayoutBindingImpl sets the fields.
 */
public abstract class ActivityCommentGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView downloadIv;

  @NonNull
  public final com.prirevik.fd.widget.RtlImageView goBackIv;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.RelativeLayout titleBarLayout;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvComment;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvIndex;

  @NonNull
  public final com.prirevik.fd.widget.RtlViewPager vpGallery;

  /**
   * The views arrive already found and cast by a subclass and are only assigned here;
   * _localFieldCount is the number of observable fields that subclass registers.
   */
  protected ActivityCommentGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView downloadIv,
      com.prirevik.fd.widget.RtlImageView goBackIv,
      android.widget.ImageView ivImage,
      android.widget.RelativeLayout titleBarLayout,
      com.prirevik.fd.widget.FDFontTextView tvComment,
      com.prirevik.fd.widget.FDFontTextView tvIndex,
      com.prirevik.fd.widget.RtlViewPager vpGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIv = downloadIv;
    this.goBackIv = goBackIv;
    this.ivImage = ivImage;
    this.titleBarLayout = titleBarLayout;
    this.tvComment = tvComment;
    this.tvIndex = tvIndex;
    this.vpGallery = vpGallery;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCommentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class is created, and the type argument expects that
    // class to be this one.
    return ViewDataBinding.<ActivityCommentGalleryLayoutBinding>inflateInternal(inflater, R.layout.activity_comment_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is attached to nothing and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityCommentGalleryLayoutBinding>inflateInternal(inflater, R.layout.activity_comment_gallery_layout, null, false, component);
  }

  @NonNull
  public static ActivityCommentGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_comment_gallery_layout, since the layout
    // id passed here selects the binding class built for it.
    return (ActivityCommentGalleryLayoutBinding)bind(component, view, R.layout.activity_comment_gallery_layout);
  }
}
