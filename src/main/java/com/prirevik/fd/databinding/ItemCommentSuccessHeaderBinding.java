/*
 * Typed view of R.layout.item_comment_success_header, with nineteen final view references, three
 * bindable variables and the usual inflate and bind factories. The variables vm, data and click
 * are kept in protected fields that the getters return as they are. Their setters are abstract, so
 * storing a value and requesting a rebind are up to the subclass. The factories without a
 * component get DataBindingUtil's default component and delegate to the deprecated overloads that
 * carry this layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommentSuccessPageData;
import com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM;
import com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel.DataCallBack;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_comment_success_header: view fields in constructor order, as ItemCommentSuccessHeaderBindingImpl passes them.
 */
public abstract class ItemCommentSuccessHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivPointsIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * The ten text fields are typed FDFontTextView, so callers can use that class's members without
   * a cast.
   */
  @NonNull
  public final FDFontTextView tvContinueShoppingButton;

  @NonNull
  public final FDFontTextView tvCouponEndButton;

  @NonNull
  public final FDFontTextView tvCouponRule;

  @NonNull
  public final FDFontTextView tvGetCouponTips;

  @NonNull
  public final FDFontTextView tvGetPointsTips;

  @NonNull
  public final FDFontTextView tvOrderDetailButton;

  @NonNull
  public final FDFontTextView tvPointsEndButton;

  @NonNull
  public final FDFontTextView tvPointsRule;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final FDFontTextView tvTopPicksTitle;

  /**
   * The last five view fields are plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View vSeparateLine;

  @NonNull
  public final View vTitleBarBgTemp;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View vWhiteBottomSpace;

  @NonNull
  public final View vWhiteTopSpace;

  /**
   * Holds the last value given to setVm; it is null until one is set, and getVm returns it as is.
   */
  @Bindable
  protected CommentSuccessHeaderConvertVM mVm;

  /**
   * Page data for the header; null until setData is called, and returned by getData.
   */
  @Bindable
  protected CommentSuccessPageData mData;

  /**
   * Callback of type DataCallBack, nested in CommentSuccessViewModel; null until setClick is
   * called.
   */
  @Bindable
  protected DataCallBack mClick;

  /**
   * _localFieldCount is the number of observables the subclass watches, and it goes to the base
   * class.
   */
  protected ItemCommentSuccessHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCouponIcon,
      ImageView ivPointsIcon,
      ImageView ivTopBg,
      ImageView ivTopIcon,
      FDFontTextView tvContinueShoppingButton,
      FDFontTextView tvCouponEndButton,
      FDFontTextView tvCouponRule,
      FDFontTextView tvGetCouponTips,
      FDFontTextView tvGetPointsTips,
      FDFontTextView tvOrderDetailButton,
      FDFontTextView tvPointsEndButton,
      FDFontTextView tvPointsRule,
      FDFontTextView tvTitle,
      FDFontTextView tvTopPicksTitle,
      View vSeparateLine,
      View vTitleBarBgTemp,
      View vTopBg,
      View vWhiteBottomSpace,
      View vWhiteTopSpace) {
    // The base constructor must run first; each view is then stored exactly once, since the fields
    // are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponIcon = ivCouponIcon;
    this.ivPointsIcon = ivPointsIcon;
    this.ivTopBg = ivTopBg;
    this.ivTopIcon = ivTopIcon;
    this.tvContinueShoppingButton = tvContinueShoppingButton;
    this.tvCouponEndButton = tvCouponEndButton;
    this.tvCouponRule = tvCouponRule;
    this.tvGetCouponTips = tvGetCouponTips;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvOrderDetailButton = tvOrderDetailButton;
    this.tvPointsEndButton = tvPointsEndButton;
    this.tvPointsRule = tvPointsRule;
    this.tvTitle = tvTitle;
    this.tvTopPicksTitle = tvTopPicksTitle;
    this.vSeparateLine = vSeparateLine;
    this.vTitleBarBgTemp = vTitleBarBgTemp;
    this.vTopBg = vTopBg;
    this.vWhiteBottomSpace = vWhiteBottomSpace;
    this.vWhiteTopSpace = vWhiteTopSpace;
  }

  /**
   * Abstract: the subclass decides how the new vm is stored and whether a rebind is requested.
   */
  public abstract void setVm(@Nullable CommentSuccessHeaderConvertVM vm);

  @Nullable
  public CommentSuccessHeaderConvertVM getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable CommentSuccessPageData data);

  @Nullable
  public CommentSuccessPageData getData() {
    return mData;
  }

  public abstract void setClick(@Nullable DataCallBack click);

  @Nullable
  public DataCallBack getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCommentSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gets the default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated header to root; false only uses root's layout params.
    return ViewDataBinding.<ItemCommentSuccessHeaderBinding>inflateInternal(inflater, R.layout.item_comment_success_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the header's root gets no layout params from a parent.
    return ViewDataBinding.<ItemCommentSuccessHeaderBinding>inflateInternal(inflater, R.layout.item_comment_success_header, null, false, component);
  }

  public static ItemCommentSuccessHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentSuccessHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of item_comment_success_header.
    return (ItemCommentSuccessHeaderBinding)bind(component, view, R.layout.item_comment_success_header);
  }
}
