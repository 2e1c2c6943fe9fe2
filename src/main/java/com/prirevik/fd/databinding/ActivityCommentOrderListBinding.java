/*
 * Gives typed access to the views of the activity_comment_order_list layout and to the
 * CommentOrderViewModel bound to it. Static inflate and bind methods build an instance either from
 * a LayoutInflater or from an already inflated root view, both through the base ViewDataBinding
 * methods and the activity_comment_order_list layout id. A concrete subclass fills the final view
 * fields through the protected constructor and implements setVm, which stores the model in mVm for
 * getVm to read back. The included title bar is held as its own nested binding object rather than
 * as a plain view.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.comment.v2.CommentOrderViewModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityCommentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPageContent;

  @NonNull
  public final FrameLayout flFirstInWhiteBg;

  @NonNull
  public final ProgressBar pbGetPoints;

  @NonNull
  public final RecyclerView rvGoodsCommentContainer;

  /**
   * Binding of the included title bar layout rather than a View; the constructor links it to this
   * binding as a child.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  @NonNull
  public final FDFontTextView tvCommentCurrentCanGetPoints;

  @NonNull
  public final FDFontTextView tvCommentPageCounter;

  @NonNull
  public final FDFontTextView tvCommentTotalPoints;

  @NonNull
  public final FDFontTextView tvPointsTitle;

  /**
   * Bound view model; only a subclass's setVm writes it, so it stays null until then, and getVm
   * returns that null.
   */
  @Bindable
  protected CommentOrderViewModel mVm;

  protected ActivityCommentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPageContent, FrameLayout flFirstInWhiteBg, ProgressBar pbGetPoints,
      RecyclerView rvGoodsCommentContainer, IncludeNativeTitleBarAdapterBinding titleBar,
      FDFontTextView tvCommentCurrentCanGetPoints, FDFontTextView tvCommentPageCounter,
      FDFontTextView tvCommentTotalPoints, FDFontTextView tvPointsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPageContent = clPageContent;
    this.flFirstInWhiteBg = flFirstInWhiteBg;
    this.pbGetPoints = pbGetPoints;
    this.rvGoodsCommentContainer = rvGoodsCommentContainer;
    this.titleBar = titleBar;
    // Makes this binding the parent of the title bar binding so the nested one is handled as part
    // of this binding's tree.
    setContainedBinding(this.titleBar);
    this.tvCommentCurrentCanGetPoints = tvCommentCurrentCanGetPoints;
    this.tvCommentPageCounter = tvCommentPageCounter;
    this.tvCommentTotalPoints = tvCommentTotalPoints;
    this.tvPointsTitle = tvPointsTitle;
  }

  public abstract void setVm(@Nullable CommentOrderViewModel vm);

  @Nullable
  public CommentOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCommentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentOrderListBinding>inflateInternal(inflater, R.layout.activity_comment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityCommentOrderListBinding>inflateInternal(inflater, R.layout.activity_comment_order_list, null, false, component);
  }

  public static ActivityCommentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_comment_order_list layout, since
    // the result is cast to this type.
    return (ActivityCommentOrderListBinding)bind(component, view, R.layout.activity_comment_order_list);
  }
}
