/*
 * Holds typed references to the views of the dialog_check_suc_tips layout and creates them through
 * static factories. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with R.layout.dialog_check_suc_tips, and bind does the same for
 * a view tree that is already inflated. DialogCheckSucTipsBindingImpl supplies the concrete views
 * through the protected constructor, and every field is final, so the references are fixed once
 * the binding exists.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogCheckSucTipsBinding extends ViewDataBinding {
  /**
   * Barrier that ConstraintLayout positions from the edges of the views it references; it draws
   * nothing and has no content to bind.
   */
  @NonNull
  public final Barrier barrierRewardTop;

  @NonNull
  public final Button btnGetIt;

  /**
   * DialogCheckSucTipsBindingImpl fills this from slot 0 of its bindings array, the root view,
   * which has no id entry and is found by its tag.
   */
  @NonNull
  public final LinearLayout clContentMain;

  @NonNull
  public final ConstraintLayout clDialogBottomContent;

  @NonNull
  public final ConstraintLayout clDialogTopContent;

  @NonNull
  public final ConstraintLayout clRewardDetail;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * double-reward views can be shown or hidden together.
   */
  @NonNull
  public final Group groupDoubleRewardTips;

  @NonNull
  public final Group groupSingleRewardPoints;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDoubleLeftRewardPoints;

  @NonNull
  public final ImageView ivDoubleRightRewardCoupon;

  @NonNull
  public final ImageView ivDoubleRightRewardPoints;

  @NonNull
  public final ImageView ivSingleRewardPoints;

  @NonNull
  public final ImageView ivTraiangle;

  @NonNull
  public final FDFontTextView tvCheckCoupon;

  @NonNull
  public final FDFontTextView tvCheckSucTitle;

  @NonNull
  public final FDFontTextView tvDoubleLeftRewardPointsNum;

  @NonNull
  public final FDFontTextView tvDoubleRightRewardText;

  @NonNull
  public final FDFontTextView tvExtraRewardTips;

  @NonNull
  public final FDFontTextView tvSingleRewardPointsNum;

  @NonNull
  public final FDFontTextView tvWinTips;

  @NonNull
  public final View vBottomBottomSpace;

  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vDoubleMidLine;

  @NonNull
  public final View vOverlappingArea;

  @NonNull
  public final View vTopSpace;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields ViewDataBinding
   * tracks for this binding, and DialogCheckSucTipsBindingImpl passes 0. The view arguments must
   * follow this parameter order, since each is assigned to its field by position.
   */
  protected DialogCheckSucTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRewardTop, Button btnGetIt, LinearLayout clContentMain,
      ConstraintLayout clDialogBottomContent, ConstraintLayout clDialogTopContent,
      ConstraintLayout clRewardDetail, Group groupDoubleRewardTips, Group groupSingleRewardPoints,
      ImageView ivClose, ImageView ivDoubleLeftRewardPoints, ImageView ivDoubleRightRewardCoupon,
      ImageView ivDoubleRightRewardPoints, ImageView ivSingleRewardPoints, ImageView ivTraiangle,
      FDFontTextView tvCheckCoupon, FDFontTextView tvCheckSucTitle,
      FDFontTextView tvDoubleLeftRewardPointsNum, FDFontTextView tvDoubleRightRewardText,
      FDFontTextView tvExtraRewardTips, FDFontTextView tvSingleRewardPointsNum,
      FDFontTextView tvWinTips, View vBottomBottomSpace, View vBottomSpace, View vDoubleMidLine,
      View vOverlappingArea, View vTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRewardTop = barrierRewardTop;
    this.btnGetIt = btnGetIt;
    this.clContentMain = clContentMain;
    this.clDialogBottomContent = clDialogBottomContent;
    this.clDialogTopContent = clDialogTopContent;
    this.clRewardDetail = clRewardDetail;
    this.groupDoubleRewardTips = groupDoubleRewardTips;
    this.groupSingleRewardPoints = groupSingleRewardPoints;
    this.ivClose = ivClose;
    this.ivDoubleLeftRewardPoints = ivDoubleLeftRewardPoints;
    this.ivDoubleRightRewardCoupon = ivDoubleRightRewardCoupon;
    this.ivDoubleRightRewardPoints = ivDoubleRightRewardPoints;
    this.ivSingleRewardPoints = ivSingleRewardPoints;
    this.ivTraiangle = ivTraiangle;
    this.tvCheckCoupon = tvCheckCoupon;
    this.tvCheckSucTitle = tvCheckSucTitle;
    this.tvDoubleLeftRewardPointsNum = tvDoubleLeftRewardPointsNum;
    this.tvDoubleRightRewardText = tvDoubleRightRewardText;
    this.tvExtraRewardTips = tvExtraRewardTips;
    this.tvSingleRewardPointsNum = tvSingleRewardPointsNum;
    this.tvWinTips = tvWinTips;
    this.vBottomBottomSpace = vBottomBottomSpace;
    this.vBottomSpace = vBottomSpace;
    this.vDoubleMidLine = vDoubleMidLine;
    this.vOverlappingArea = vOverlappingArea;
    this.vTopSpace = vTopSpace;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the dialog's root view.
   */
  @NonNull
  public static DialogCheckSucTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckSucTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument fixes the
    // return type, so this layout must map to this binding class.
    return ViewDataBinding.<DialogCheckSucTipsBinding>inflateInternal(inflater, R.layout.dialog_check_suc_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckSucTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: inflateInternal gets a null root and attachToRoot false, so the
    // root view's layout_ attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckSucTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCheckSucTipsBinding>inflateInternal(inflater, R.layout.dialog_check_suc_tips, null, false, component);
  }

  /**
   * For a view already inflated from dialog_check_suc_tips; bind(component, view, layoutId)
   * returns a ViewDataBinding that is cast to this type here.
   */
  public static DialogCheckSucTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for a caller-supplied binding component; the other entry points pass the
   * default component.
   */
  @Deprecated
  public static DialogCheckSucTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCheckSucTipsBinding)bind(component, view, R.layout.dialog_check_suc_tips);
  }
}
