/*
 * Typed access to a comment-goods row: forty view fields and a CommentOrderGoodsWrapper in
 * mModule. The constructor takes the views in a fixed order and assigns each field once, so a
 * subclass must pass them in exactly that sequence. setModule is abstract, leaving it to the
 * concrete subclass how a new module reaches the views; getModule only returns mModule. Every
 * inflate and bind overload resolves R.layout.item_order_comment_goods through ViewDataBinding and
 * casts the result to this type, with the component-less ones fetching
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommentOrderGoodsWrapper;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.SimpleRatingBar;

/**
 * Binding for R.layout.item_order_comment_goods: view fields in constructor order, as ItemOrderCommentGoodsBindingImpl passes them.
 */
public abstract class ItemOrderCommentGoodsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, so it positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierPictureContainerBottom;

  @NonNull
  public final ConstraintLayout clRatingDetail;

  @NonNull
  public final EditText etCommentWritingContent;

  @NonNull
  public final ImageView ivAddPictureButton;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivPointsIcon;

  @NonNull
  public final ImageView ivWritingIcon;

  /**
   * Typed as a RecyclerView despite its ll prefix, so it needs an adapter and layout manager to
   * show anything.
   */
  @NonNull
  public final RecyclerView llMaterial;

  /**
   * Typed as LinearLayout, like llSameAsPic below.
   */
  @NonNull
  public final LinearLayout llOvrallFit;

  @NonNull
  public final LinearLayout llSameAsPic;

  /**
   * The project's own SimpleRatingBar widget, from com.prirevik.fd.widget.
   */
  @NonNull
  public final SimpleRatingBar ratingbar;

  /**
   * A second RecyclerView; it and llMaterial are separate lists in the same row.
   */
  @NonNull
  public final RecyclerView rvUploadedImages;

  /**
   * Most text fields here are FDFontTextView from com.prirevik.fd.widget; the rest are plain
   * TextView, as each declared type shows.
   */
  @NonNull
  public final FDFontTextView tvAddFileTips;

  @NonNull
  public final FDFontTextView tvCommentWritingErrorTips;

  @NonNull
  public final FDFontTextView tvExcellentText;

  @NonNull
  public final FDFontTextView tvGoodsName;

  @NonNull
  public final FDFontTextView tvGoodsSkuInfo;

  @NonNull
  public final TextView tvMaterialStar;

  @NonNull
  public final TextView tvMaterialTitle;

  @NonNull
  public final FDFontTextView tvNeedMaterialTips;

  @NonNull
  public final FDFontTextView tvNeedOvrallTips;

  @NonNull
  public final FDFontTextView tvNeedRatingTips;

  @NonNull
  public final FDFontTextView tvNeedSameAsPicTips;

  @NonNull
  public final TextView tvOvrallFitStar;

  @NonNull
  public final TextView tvOvrallFitTitle;

  @NonNull
  public final FDFontTextView tvPictureCounter;

  @NonNull
  public final TextView tvRatingDescribe;

  @NonNull
  public final TextView tvRatingStar;

  @NonNull
  public final FDFontTextView tvRatingTitle;

  @NonNull
  public final TextView tvSameAsPicStar;

  @NonNull
  public final TextView tvSameAsPicTitle;

  @NonNull
  public final FDFontTextView tvUploadImageTips;

  @NonNull
  public final FDFontTextView tvWritingCounter;

  @NonNull
  public final FDFontTextView tvWritingTips;

  /**
   * Typed only as View, so callers get View methods alone on it and on the other v-prefixed
   * fields.
   */
  @NonNull
  public final View vGoodsInfo;

  @NonNull
  public final View vItemSperateLine;

  @NonNull
  public final View vMaterial;

  @NonNull
  public final View vOvrallFit;

  @NonNull
  public final View vRatingAndTipsLine;

  @Bindable
  protected CommentOrderGoodsWrapper mModule;

  /**
   * Parameter order must match the field list one to one; a subclass swapping two arguments of the
   * same type would compile yet bind the wrong views.
   */
  protected ItemOrderCommentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPictureContainerBottom,
      ConstraintLayout clRatingDetail,
      EditText etCommentWritingContent,
      ImageView ivAddPictureButton,
      ImageView ivCouponIcon,
      ImageView ivGoodsImg,
      ImageView ivPointsIcon,
      ImageView ivWritingIcon,
      RecyclerView llMaterial,
      LinearLayout llOvrallFit,
      LinearLayout llSameAsPic,
      SimpleRatingBar ratingbar,
      RecyclerView rvUploadedImages,
      FDFontTextView tvAddFileTips,
      FDFontTextView tvCommentWritingErrorTips,
      FDFontTextView tvExcellentText,
      FDFontTextView tvGoodsName,
      FDFontTextView tvGoodsSkuInfo,
      TextView tvMaterialStar,
      TextView tvMaterialTitle,
      FDFontTextView tvNeedMaterialTips,
      FDFontTextView tvNeedOvrallTips,
      FDFontTextView tvNeedRatingTips,
      FDFontTextView tvNeedSameAsPicTips,
      TextView tvOvrallFitStar,
      TextView tvOvrallFitTitle,
      FDFontTextView tvPictureCounter,
      TextView tvRatingDescribe,
      TextView tvRatingStar,
      FDFontTextView tvRatingTitle,
      TextView tvSameAsPicStar,
      TextView tvSameAsPicTitle,
      FDFontTextView tvUploadImageTips,
      FDFontTextView tvWritingCounter,
      FDFontTextView tvWritingTips,
      View vGoodsInfo,
      View vItemSperateLine,
      View vMaterial,
      View vOvrallFit,
      View vRatingAndTipsLine) {
    // _localFieldCount comes from the subclass and sets how many observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPictureContainerBottom = barrierPictureContainerBottom;
    this.clRatingDetail = clRatingDetail;
    this.etCommentWritingContent = etCommentWritingContent;
    this.ivAddPictureButton = ivAddPictureButton;
    this.ivCouponIcon = ivCouponIcon;
    this.ivGoodsImg = ivGoodsImg;
    this.ivPointsIcon = ivPointsIcon;
    this.ivWritingIcon = ivWritingIcon;
    this.llMaterial = llMaterial;
    this.llOvrallFit = llOvrallFit;
    this.llSameAsPic = llSameAsPic;
    this.ratingbar = ratingbar;
    this.rvUploadedImages = rvUploadedImages;
    this.tvAddFileTips = tvAddFileTips;
    this.tvCommentWritingErrorTips = tvCommentWritingErrorTips;
    this.tvExcellentText = tvExcellentText;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSkuInfo = tvGoodsSkuInfo;
    this.tvMaterialStar = tvMaterialStar;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvNeedMaterialTips = tvNeedMaterialTips;
    this.tvNeedOvrallTips = tvNeedOvrallTips;
    this.tvNeedRatingTips = tvNeedRatingTips;
    this.tvNeedSameAsPicTips = tvNeedSameAsPicTips;
    this.tvOvrallFitStar = tvOvrallFitStar;
    this.tvOvrallFitTitle = tvOvrallFitTitle;
    this.tvPictureCounter = tvPictureCounter;
    this.tvRatingDescribe = tvRatingDescribe;
    this.tvRatingStar = tvRatingStar;
    this.tvRatingTitle = tvRatingTitle;
    this.tvSameAsPicStar = tvSameAsPicStar;
    this.tvSameAsPicTitle = tvSameAsPicTitle;
    this.tvUploadImageTips = tvUploadImageTips;
    this.tvWritingCounter = tvWritingCounter;
    this.tvWritingTips = tvWritingTips;
    this.vGoodsInfo = vGoodsInfo;
    this.vItemSperateLine = vItemSperateLine;
    this.vMaterial = vMaterial;
    this.vOvrallFit = vOvrallFit;
    this.vRatingAndTipsLine = vRatingAndTipsLine;
  }

  /**
   * Abstract here, so whether a new module triggers a rebind is decided by the concrete subclass;
   * a null module is allowed.
   */
  public abstract void setModule(@Nullable CommentOrderGoodsWrapper module);

  @Nullable
  public CommentOrderGoodsWrapper getModule() {
    // Returns the stored field as is; null until setModule has run.
    return mModule;
  }

  @NonNull
  public static ItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated row; attachToRoot true also adds it
    // to root.
    return ViewDataBinding.<ItemOrderCommentGoodsBinding>inflateInternal(inflater, R.layout.item_order_comment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCommentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row comes back detached and its root-level layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<ItemOrderCommentGoodsBinding>inflateInternal(inflater, R.layout.item_order_comment_goods, null, false, component);
  }

  public static ItemOrderCommentGoodsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCommentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_order_comment_goods layout for the cast to hold.
    return (ItemOrderCommentGoodsBinding)bind(component, view, R.layout.item_order_comment_goods);
  }
}
