/*
 * Holds typed references to the views of the activity_comment_order layout, the included title-bar
 * binding, and a bindable adapter whose methods the layout's click handlers call. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which resolves the
 * concrete binding for that layout. That concrete binding passes the views to the protected
 * constructor, which stores each one in its final field. setAdapter is abstract so the concrete
 * class can record the change and schedule a rebind, while getAdapter only returns the stored
 * field.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.comment.CommentOrderActivity;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.MyEditText;
import com.prirevik.fd.widget.SimpleRatingBar;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Exposes one public final field per view the layout gives an id, so callers reach views without
 * findViewById; the fields are set once in the constructor and never reassigned.
 */
public abstract class ActivityCommentOrderBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView addFileNoticeTv;

  @NonNull
  public final FlexboxLayout comfortFlexBoxLayout;

  @NonNull
  public final FDFontTextView comfortTitleTv;

  @NonNull
  public final MyEditText commentEt;

  @NonNull
  public final FrameLayout commentEtContainer;

  @NonNull
  public final ConstraintLayout fillCommentLayout;

  @NonNull
  public final ConstraintLayout fillPictureNoticeTv;

  @NonNull
  public final RecyclerView imgContainerRv;

  @NonNull
  public final FDFontTextView importantFlagTv;

  @NonNull
  public final ImageView ivCommentsCoupon;

  @NonNull
  public final ImageView ivCommentsImageCoupon;

  @NonNull
  public final ImageView ivCommentsPoints;

  @NonNull
  public final FDFontTextView materialComfortableTv;

  @NonNull
  public final FlexboxLayout materialFlexBoxLayout;

  @NonNull
  public final FDFontTextView materialSoftTv;

  @NonNull
  public final FDFontTextView materialStiffTv;

  @NonNull
  public final FDFontTextView materialTitleTv;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final ConstraintLayout normalCommentLayout;

  @NonNull
  public final FlexboxLayout qualityFlexBoxLayout;

  @NonNull
  public final FDFontTextView qualityTitleTv;

  @NonNull
  public final FDFontTextView ratingTitleTv;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final FDFontTextView referencePoseTv;

  @NonNull
  public final View separateLine;

  @NonNull
  public final FlexboxLayout sizeFlexBoxLayout;

  @NonNull
  public final FDFontTextView sizeLargeTv;

  @NonNull
  public final FDFontTextView sizeSmallTv;

  @NonNull
  public final FDFontTextView sizeTitleTv;

  @NonNull
  public final FDFontTextView sizeTrueTv;

  @NonNull
  public final FDFontTextView submitBtn;

  /**
   * Binding of the included title-bar layout rather than a plain view; its lifecycle owner,
   * invalidation and pending-binding checks are forwarded to it by the concrete class.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final ConstraintLayout topTipsTv;

  @NonNull
  public final FDFontTextView tvCommentCft;

  @NonNull
  public final FDFontTextView tvCommentPft;

  @NonNull
  public final FDFontTextView tvCommentPor;

  @NonNull
  public final FDFontTextView tvCommentUtf;

  @NonNull
  public final TextView tvCommentsCoupon;

  @NonNull
  public final TextView tvCommentsImagePoints;

  @NonNull
  public final FDFontTextView tvCommentsImagePoints2;

  @NonNull
  public final TextView tvCommentsPoints;

  @NonNull
  public final View viewPoint;

  @NonNull
  public final View viewQualityLine;

  /**
   * Adapter whose choose methods handle taps on the size, comfort, quality and material labels; it
   * is read at click time, so while it is null those taps do nothing.
   */
  @Bindable
  protected CommentOrderActivity.MyModuleAdapter mAdapter;

  /**
   * Views arrive positionally, in exactly this parameter order, so the concrete class's argument
   * list must match it one-for-one. _localFieldCount tells ViewDataBinding how many observed local
   * fields to track; the concrete class passes 1, for the title bar.
   */
  protected ActivityCommentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView addFileNoticeTv, FlexboxLayout comfortFlexBoxLayout,
      FDFontTextView comfortTitleTv, MyEditText commentEt, FrameLayout commentEtContainer,
      ConstraintLayout fillCommentLayout, ConstraintLayout fillPictureNoticeTv,
      RecyclerView imgContainerRv, FDFontTextView importantFlagTv, ImageView ivCommentsCoupon,
      ImageView ivCommentsImageCoupon, ImageView ivCommentsPoints,
      FDFontTextView materialComfortableTv, FlexboxLayout materialFlexBoxLayout,
      FDFontTextView materialSoftTv, FDFontTextView materialStiffTv,
      FDFontTextView materialTitleTv, NestedScrollView nestedSv,
      ConstraintLayout normalCommentLayout, FlexboxLayout qualityFlexBoxLayout,
      FDFontTextView qualityTitleTv, FDFontTextView ratingTitleTv, SimpleRatingBar ratingbar,
      FDFontTextView referencePoseTv, View separateLine, FlexboxLayout sizeFlexBoxLayout,
      FDFontTextView sizeLargeTv, FDFontTextView sizeSmallTv, FDFontTextView sizeTitleTv,
      FDFontTextView sizeTrueTv, FDFontTextView submitBtn, IncludeNativeTitleBarBinding titlebar,
      ConstraintLayout topTipsTv, FDFontTextView tvCommentCft, FDFontTextView tvCommentPft,
      FDFontTextView tvCommentPor, FDFontTextView tvCommentUtf, TextView tvCommentsCoupon,
      TextView tvCommentsImagePoints, FDFontTextView tvCommentsImagePoints2,
      TextView tvCommentsPoints, View viewPoint, View viewQualityLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFileNoticeTv = addFileNoticeTv;
    this.comfortFlexBoxLayout = comfortFlexBoxLayout;
    this.comfortTitleTv = comfortTitleTv;
    this.commentEt = commentEt;
    this.commentEtContainer = commentEtContainer;
    this.fillCommentLayout = fillCommentLayout;
    this.fillPictureNoticeTv = fillPictureNoticeTv;
    this.imgContainerRv = imgContainerRv;
    this.importantFlagTv = importantFlagTv;
    this.ivCommentsCoupon = ivCommentsCoupon;
    this.ivCommentsImageCoupon = ivCommentsImageCoupon;
    this.ivCommentsPoints = ivCommentsPoints;
    this.materialComfortableTv = materialComfortableTv;
    this.materialFlexBoxLayout = materialFlexBoxLayout;
    this.materialSoftTv = materialSoftTv;
    this.materialStiffTv = materialStiffTv;
    this.materialTitleTv = materialTitleTv;
    this.nestedSv = nestedSv;
    this.normalCommentLayout = normalCommentLayout;
    this.qualityFlexBoxLayout = qualityFlexBoxLayout;
    this.qualityTitleTv = qualityTitleTv;
    this.ratingTitleTv = ratingTitleTv;
    this.ratingbar = ratingbar;
    this.referencePoseTv = referencePoseTv;
    this.separateLine = separateLine;
    this.sizeFlexBoxLayout = sizeFlexBoxLayout;
    this.sizeLargeTv = sizeLargeTv;
    this.sizeSmallTv = sizeSmallTv;
    this.sizeTitleTv = sizeTitleTv;
    this.sizeTrueTv = sizeTrueTv;
    this.submitBtn = submitBtn;
    this.titlebar = titlebar;
    // Registered right after titlebar is assigned, so the included binding is tied to this one as
    // its container.
    setContainedBinding(this.titlebar);
    this.topTipsTv = topTipsTv;
    this.tvCommentCft = tvCommentCft;
    this.tvCommentPft = tvCommentPft;
    this.tvCommentPor = tvCommentPor;
    this.tvCommentUtf = tvCommentUtf;
    this.tvCommentsCoupon = tvCommentsCoupon;
    this.tvCommentsImagePoints = tvCommentsImagePoints;
    this.tvCommentsImagePoints2 = tvCommentsImagePoints2;
    this.tvCommentsPoints = tvCommentsPoints;
    this.viewPoint = viewPoint;
    this.viewQualityLine = viewQualityLine;
  }

  /**
   * Returns whatever setAdapter last stored, possibly null; nothing here creates a default.
   */
  public CommentOrderActivity.MyModuleAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations must store the value in mAdapter and request a rebind so later clicks see the
   * new adapter.
   */
  public abstract void setAdapter(@Nullable CommentOrderActivity.MyModuleAdapter adapter);

  /**
   * Uses the library's default component, so any binding adapters that need a component come from
   * that default.
   */
  @NonNull
  public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Single point that names R.layout.activity_comment_order for parented inflation; with
   * attachToRoot true the layout is added to root, otherwise root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentOrderBinding>inflateInternal(inflater, R.layout.activity_comment_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the caller must attach the
   * resulting root view itself.
   */
  @NonNull
  public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout resource as the parented variant, with root fixed to null and attachToRoot fixed
    // to false.
    return ViewDataBinding.<ActivityCommentOrderBinding>inflateInternal(inflater, R.layout.activity_comment_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the default
   * component is used.
   */
  public static ActivityCommentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ActivityCommentOrderBinding.
    return (ActivityCommentOrderBinding)bind(component, view, R.layout.activity_comment_order);
  }
}
