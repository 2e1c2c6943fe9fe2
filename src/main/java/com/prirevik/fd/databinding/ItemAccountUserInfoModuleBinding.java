/*
 * Wraps the views of the item_account_user_info_module layout and holds the AccountViewModel
 * variable that feeds them. Each view found in the layout is exposed as a final field, and a
 * subclass must implement setVm, which pushes view-model data into those views. The static inflate
 * methods create the layout through ViewDataBinding.inflateInternal. The bind methods attach to a
 * view that was already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.account.AccountViewModel;
import com.prirevik.fd.widget.FDImageView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAccountUserInfoModuleBinding extends ViewDataBinding {
  @NonNull
  public final Group groupCheckInTips;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSignUpTips;

  @NonNull
  public final ImageView ivTraiangle;

  @NonNull
  public final Layer layerSignUpTips;

  @NonNull
  public final LinearLayout pointsTipsBg;

  @NonNull
  public final FDImageView pointsTipsFlag;

  @NonNull
  public final TextView pointsTipsTv;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final AppCompatTextView tvSignUpGetCouponTips;

  @NonNull
  public final TextView tvWishListCount;

  @NonNull
  public final TextView tvWishListTitle;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final View vCoupon;

  @NonNull
  public final View vCouponTips;

  @NonNull
  public final View vPoints;

  @NonNull
  public final View vSeparateLine;

  @NonNull
  public final View vWishList;

  /**
   * View model currently bound to the layout. It is written by the subclass's setVm and read back
   * by getVm, and stays null until a view model is set.
   */
  @Bindable
  protected AccountViewModel mVm;

  /**
   * The subclass passes the views already cast and in exactly this parameter order, so reordering
   * parameters here also means reordering the subclass's arguments. _localFieldCount is the number
   * of observable sources the subclass may register.
   */
  protected ItemAccountUserInfoModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupCheckInTips, ImageView ivSettings, ImageView ivSignUpTips,
      ImageView ivTraiangle, Layer layerSignUpTips, LinearLayout pointsTipsBg,
      FDImageView pointsTipsFlag, TextView pointsTipsTv, ShapeableImageView sivUserAvatar,
      TextView tvCouponCount, TextView tvCouponTitle, TextView tvPointsCount,
      TextView tvPointsTitle, AppCompatTextView tvSignUpGetCouponTips, TextView tvWishListCount,
      TextView tvWishListTitle, AppCompatTextView userNameTv, View vCoupon, View vCouponTips,
      View vPoints, View vSeparateLine, View vWishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCheckInTips = groupCheckInTips;
    this.ivSettings = ivSettings;
    this.ivSignUpTips = ivSignUpTips;
    this.ivTraiangle = ivTraiangle;
    this.layerSignUpTips = layerSignUpTips;
    this.pointsTipsBg = pointsTipsBg;
    this.pointsTipsFlag = pointsTipsFlag;
    this.pointsTipsTv = pointsTipsTv;
    this.sivUserAvatar = sivUserAvatar;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponTitle = tvCouponTitle;
    this.tvPointsCount = tvPointsCount;
    this.tvPointsTitle = tvPointsTitle;
    this.tvSignUpGetCouponTips = tvSignUpGetCouponTips;
    this.tvWishListCount = tvWishListCount;
    this.tvWishListTitle = tvWishListTitle;
    this.userNameTv = userNameTv;
    this.vCoupon = vCoupon;
    this.vCouponTips = vCouponTips;
    this.vPoints = vPoints;
    this.vSeparateLine = vSeparateLine;
    this.vWishList = vWishList;
  }

  /**
   * Each implementation must store the value in mVm and schedule a rebind so the views pick up the
   * new model; null is accepted.
   */
  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component; attachToRoot follows the usual LayoutInflater
   * meaning, so with root null it must be false.
   */
  @NonNull
  public static ItemAccountUserInfoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountUserInfoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout id, so the returned binding always
    // matches this layout.
    return ViewDataBinding.<ItemAccountUserInfoModuleBinding>inflateInternal(inflater, R.layout.item_account_user_info_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountUserInfoModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountUserInfoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is not attached anywhere, and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemAccountUserInfoModuleBinding>inflateInternal(inflater, R.layout.item_account_user_info_module, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of an inflated
   * item_account_user_info_module layout.
   */
  public static ItemAccountUserInfoModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountUserInfoModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind looking the binding up by this layout id; a view from
    // another layout will not produce this type.
    return (ItemAccountUserInfoModuleBinding)bind(component, view, R.layout.item_account_user_info_module);
  }
}
