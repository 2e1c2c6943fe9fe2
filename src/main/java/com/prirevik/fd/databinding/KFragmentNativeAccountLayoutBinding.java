/*
 * Declares the binding for the native account layout. It holds twenty-eight public final view
 * references and two nullable variables, a module and a click handler, both typed by nested
 * classes of KNativeAccFrag. The setters are abstract and left to the concrete binding, while the
 * getters read the protected fields directly. Every static inflate and bind overload passes
 * R.layout.k_fragment_native_account_layout to the data binding library, filling in the default
 * component when the caller gives none.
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
 * Binding for R.layout.k_fragment_native_account_layout: one final field per view with an id, plus the bindable variables.
 * KFragmentNativeAccountLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class KFragmentNativeAccountLayoutBinding extends ViewDataBinding {
  /**
   * The first of twelve FDFontTextView fields. Like every view field here, it is final, annotated
   * non-null and set once by the constructor from a view the subclass found.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView accCheckin;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView accCoupons;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView accFav;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView accHelpCenter;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView accInqu;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView accOrders;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView accPoints;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView accProfile;

  /**
   * One of five plain ImageView fields; headImg uses the project's CircleImageView type instead.
   */
  @NonNull
  public final android.widget.ImageView accSettings;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView accShipping;

  /**
   * The only Button among the view fields.
   */
  @NonNull
  public final android.widget.Button accSignBtn;

  /**
   * One of four LinearLayout fields; the others are orderPreparingContainer, shippedContainer and
   * unpaidContainer.
   */
  @NonNull
  public final android.widget.LinearLayout accUserContainer;

  @NonNull
  public final android.widget.RelativeLayout accWelContainer;

  /**
   * Typed as the androidx NestedScrollView, the scroll container that takes part in nested
   * scrolling.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView categoryScroll;

  @NonNull
  public final android.widget.FrameLayout flHeader;

  @NonNull
  public final com.prirevik.fd.widget.CircleImageView headImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView inviteFriend;

  @NonNull
  public final android.widget.LinearLayout orderPreparingContainer;

  @NonNull
  public final android.widget.ImageView preparingImg;

  /**
   * Typed as the project's FDSmartRefreshLayout, so callers reach it here without a findViewById
   * lookup.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout shippedContainer;

  @NonNull
  public final android.widget.ImageView shippedImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvBuyerShow;

  @NonNull
  public final android.widget.LinearLayout unpaidContainer;

  @NonNull
  public final android.widget.ImageView unpaidImg;

  /**
   * The only EditText among the view fields.
   */
  @NonNull
  public final android.widget.EditText userNameEdit;

  @NonNull
  public final android.widget.ImageView userNameEditImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView welText;

  /**
   * Module variable. It is null until assigned and is returned unchanged by getModule.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccModule mModule;

  /**
   * The click-handler variable is kept in a separate field from the module, so either can be
   * replaced without touching the other.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent mClick;

  /**
   * Parameters follow the fields in alphabetical order, and the subclass must pass its views in
   * exactly this order. The first eight all share the FDFontTextView type, so swapping two of them
   * would still compile.
   */
  protected KFragmentNativeAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView accCheckin,
      com.prirevik.fd.widget.FDFontTextView accCoupons,
      com.prirevik.fd.widget.FDFontTextView accFav,
      com.prirevik.fd.widget.FDFontTextView accHelpCenter,
      com.prirevik.fd.widget.FDFontTextView accInqu,
      com.prirevik.fd.widget.FDFontTextView accOrders,
      com.prirevik.fd.widget.FDFontTextView accPoints,
      com.prirevik.fd.widget.FDFontTextView accProfile,
      android.widget.ImageView accSettings,
      com.prirevik.fd.widget.FDFontTextView accShipping,
      android.widget.Button accSignBtn,
      android.widget.LinearLayout accUserContainer,
      android.widget.RelativeLayout accWelContainer,
      androidx.core.widget.NestedScrollView categoryScroll,
      android.widget.FrameLayout flHeader,
      com.prirevik.fd.widget.CircleImageView headImg,
      com.prirevik.fd.widget.FDFontTextView inviteFriend,
      android.widget.LinearLayout orderPreparingContainer,
      android.widget.ImageView preparingImg,
      com.prirevik.fd.widget.FDSmartRefreshLayout refreshLayout,
      android.widget.LinearLayout shippedContainer,
      android.widget.ImageView shippedImg,
      com.prirevik.fd.widget.FDFontTextView tvBuyerShow,
      android.widget.LinearLayout unpaidContainer,
      android.widget.ImageView unpaidImg,
      android.widget.EditText userNameEdit,
      android.widget.ImageView userNameEditImg,
      com.prirevik.fd.widget.FDFontTextView welText) {
    // The base constructor has to run first; the assignments below only store references and do no
    // lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.accCheckin = accCheckin;
    this.accCoupons = accCoupons;
    this.accFav = accFav;
    this.accHelpCenter = accHelpCenter;
    this.accInqu = accInqu;
    this.accOrders = accOrders;
    this.accPoints = accPoints;
    this.accProfile = accProfile;
    this.accSettings = accSettings;
    this.accShipping = accShipping;
    this.accSignBtn = accSignBtn;
    this.accUserContainer = accUserContainer;
    this.accWelContainer = accWelContainer;
    this.categoryScroll = categoryScroll;
    this.flHeader = flHeader;
    this.headImg = headImg;
    this.inviteFriend = inviteFriend;
    this.orderPreparingContainer = orderPreparingContainer;
    this.preparingImg = preparingImg;
    this.refreshLayout = refreshLayout;
    this.shippedContainer = shippedContainer;
    this.shippedImg = shippedImg;
    this.tvBuyerShow = tvBuyerShow;
    this.unpaidContainer = unpaidContainer;
    this.unpaidImg = unpaidImg;
    this.userNameEdit = userNameEdit;
    this.userNameEditImg = userNameEditImg;
    this.welText = welText;
  }

  /**
   * Left abstract; storing the module and scheduling a rebind are the subclass's job.
   */
  public abstract void setModule(@Nullable com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccModule module);

  @Nullable
  public com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccModule getModule() {
    // Returns whatever the field holds, including null, without forcing a pending rebind to run.
    return mModule;
  }

  /**
   * Follows the same pattern as setModule, for the click variable.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click);

  @Nullable
  public com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent getClick() {
    // Returns the stored click handler, or null if none has been assigned.
    return mClick;
  }

  @NonNull
  public static KFragmentNativeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and defers to the four-argument overload; root only supplies
    // layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KFragmentNativeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // One of the two places where the account layout id enters inflation; the parentless overload
    // repeats it.
    return ViewDataBinding.<KFragmentNativeAccountLayoutBinding>inflateInternal(inflater, R.layout.k_fragment_native_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KFragmentNativeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KFragmentNativeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<KFragmentNativeAccountLayoutBinding>inflateInternal(inflater, R.layout.k_fragment_native_account_layout, null, false, component);
  }

  @NonNull
  public static KFragmentNativeAccountLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated root of the account layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KFragmentNativeAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library hands back a general binding, so the result is cast to this class.
    return (KFragmentNativeAccountLayoutBinding)bind(component, view, R.layout.k_fragment_native_account_layout);
  }
}
