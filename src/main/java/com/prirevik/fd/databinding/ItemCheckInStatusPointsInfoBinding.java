/*
 * Exposes the twelve views of the item_check_in_status_points_info layout together with three
 * bindable inputs: one CheckInCycleData and two Boolean flags. Code that shows an item hands those
 * inputs in through the abstract setters, and the concrete binding implements them. The getters
 * here only read back the protected fields. The inflate and bind entry points mirror each other:
 * forms without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms,
 * which call into ViewDataBinding with this layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CheckInCycleData;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_check_in_status_points_info: view fields in constructor order, as ItemCheckInStatusPointsInfoBindingImpl passes them.
 */
public abstract class ItemCheckInStatusPointsInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and the constructor assigns each one exactly
   * once.
   */
  @NonNull
  public final ConstraintLayout clExtraGiftContainer;

  @NonNull
  public final ImageView ivAnimCoin;

  @NonNull
  public final ImageView ivCheckInExtraGift;

  @NonNull
  public final ImageView ivCheckInExtraGiftFlag;

  @NonNull
  public final ImageView ivCheckInStatusBg;

  @NonNull
  public final ImageView ivTraiangle;

  @NonNull
  public final Space spaceTraiangleTop;

  @NonNull
  public final FDFontTextView tvCheckInDate;

  @NonNull
  public final FDFontTextView tvCheckInPointsNum;

  @NonNull
  public final FDFontTextView tvExtraCouponValueTips;

  @NonNull
  public final View vItemLeftLine;

  @NonNull
  public final View vItemRightLine;

  /**
   * getData returns this field directly, with no copy and no default.
   */
  @Bindable
  protected CheckInCycleData mData;

  /**
   * The type is a boxed Boolean, so null is a state distinct from false, and any code that reads
   * this flag has to handle all three values.
   */
  @Bindable
  protected Boolean mAnimFlag;

  /**
   * This flag is also boxed, so null, false and true are three separate cases for whoever reads
   * getTodayFlag.
   */
  @Bindable
  protected Boolean mTodayFlag;

  /**
   * The twelve views are passed in the same order as the fields are declared. super receives the
   * observable-field count first, before any view is stored.
   */
  protected ItemCheckInStatusPointsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExtraGiftContainer,
      ImageView ivAnimCoin,
      ImageView ivCheckInExtraGift,
      ImageView ivCheckInExtraGiftFlag,
      ImageView ivCheckInStatusBg,
      ImageView ivTraiangle,
      Space spaceTraiangleTop,
      FDFontTextView tvCheckInDate,
      FDFontTextView tvCheckInPointsNum,
      FDFontTextView tvExtraCouponValueTips,
      View vItemLeftLine,
      View vItemRightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExtraGiftContainer = clExtraGiftContainer;
    this.ivAnimCoin = ivAnimCoin;
    this.ivCheckInExtraGift = ivCheckInExtraGift;
    this.ivCheckInExtraGiftFlag = ivCheckInExtraGiftFlag;
    this.ivCheckInStatusBg = ivCheckInStatusBg;
    this.ivTraiangle = ivTraiangle;
    this.spaceTraiangleTop = spaceTraiangleTop;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckInPointsNum = tvCheckInPointsNum;
    this.tvExtraCouponValueTips = tvExtraCouponValueTips;
    this.vItemLeftLine = vItemLeftLine;
    this.vItemRightLine = vItemRightLine;
  }

  /**
   * The concrete binding defines how a new CheckInCycleData reaches the views. This class only
   * declares the setter and the mData field that backs it.
   */
  public abstract void setData(@Nullable CheckInCycleData data);

  @Nullable
  public CheckInCycleData getData() {
    return mData;
  }

  /**
   * This is abstract like setData, and its value comes back through getAnimFlag by way of
   * mAnimFlag.
   */
  public abstract void setAnimFlag(@Nullable Boolean animFlag);

  @Nullable
  public Boolean getAnimFlag() {
    return mAnimFlag;
  }

  /**
   * This is abstract as well, and its value comes back through getTodayFlag by way of mTodayFlag.
   */
  public abstract void setTodayFlag(@Nullable Boolean todayFlag);

  @Nullable
  public Boolean getTodayFlag() {
    return mTodayFlag;
  }

  @NonNull
  public static ItemCheckInStatusPointsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is forwarded to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInStatusPointsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_check_in_status_points_info against root. root supplies layout
    // params, and the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCheckInStatusPointsInfoBinding>inflateInternal(inflater, R.layout.item_check_in_status_points_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckInStatusPointsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The call ends in inflateInternal with a null parent and attachToRoot false, so the view
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckInStatusPointsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckInStatusPointsInfoBinding>inflateInternal(inflater, R.layout.item_check_in_status_points_info, null, false, component);
  }

  public static ItemCheckInStatusPointsInfoBinding bind(@NonNull View view) {
    // The view passed in must be the root of a tree inflated from
    // item_check_in_status_points_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckInStatusPointsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (ItemCheckInStatusPointsInfoBinding)bind(component, view, R.layout.item_check_in_status_points_info);
  }
}
