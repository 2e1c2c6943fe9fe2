/*
 * Exposes the eight id'd views of item_buyer_show_detail_title together with two bindable
 * variables: a BuyerShowBean in mModule and a BuyerShowDetailModel.MyClickEvent in mMClick. The
 * constructor stores each view in its final field, in parameter order. The two setters are
 * abstract and left to the concrete binding, while the matching getters read the protected fields
 * back. Every inflate overload and bind resolve to R.layout.item_buyer_show_detail_title and cast
 * the result to this type.
 */
package com.prirevik.fd.databinding;

import com.prirevik.fd.bean.BuyerShowBean;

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
 * Binding for R.layout.item_buyer_show_detail_title: one final field per view with an id, plus the bindable variables.
 * ItemBuyerShowDetailTitleBindingImpl sets the fields and implements the setters.
 */
public abstract class ItemBuyerShowDetailTitleBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the view found by id and is final, so
   * callers may keep the reference.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView buyerShowDetailDescribeTv;

  @NonNull
  public final android.widget.ImageView buyerShowTopIv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView dateTimeTv;

  @NonNull
  public final android.widget.LinearLayout likeLayout;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView likeNumbersTv;

  @NonNull
  public final android.widget.ImageView likeStatusIv;

  @NonNull
  public final com.prirevik.fd.widget.CircleImageView userAvaterIv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView userNameTv;

  @Bindable
  protected BuyerShowBean mModule;

  @Bindable
  protected com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent mMClick;

  protected ItemBuyerShowDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView buyerShowDetailDescribeTv,
      android.widget.ImageView buyerShowTopIv,
      com.prirevik.fd.widget.FDFontTextView dateTimeTv,
      android.widget.LinearLayout likeLayout,
      com.prirevik.fd.widget.FDFontTextView likeNumbersTv,
      android.widget.ImageView likeStatusIv,
      com.prirevik.fd.widget.CircleImageView userAvaterIv,
      com.prirevik.fd.widget.FDFontTextView userNameTv) {
    // Views arrive already cast by the concrete binding, so its argument order must match this
    // parameter list or fields get the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerShowDetailDescribeTv = buyerShowDetailDescribeTv;
    this.buyerShowTopIv = buyerShowTopIv;
    this.dateTimeTv = dateTimeTv;
    this.likeLayout = likeLayout;
    this.likeNumbersTv = likeNumbersTv;
    this.likeStatusIv = likeStatusIv;
    this.userAvaterIv = userAvaterIv;
    this.userNameTv = userNameTv;
  }

  /**
   * Abstract: how the module is stored and whether views refresh is up to the implementing
   * binding.
   */
  public abstract void setModule(@Nullable BuyerShowBean module);

  @Nullable
  public BuyerShowBean getModule() {
    return mModule;
  }

  /**
   * Abstract for the same reason; getMClick sees the value only after the implementation writes
   * mMClick.
   */
  public abstract void setMClick(@Nullable com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent mClick);

  @Nullable
  public com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent getMClick() {
    return mMClick;
  }

  @NonNull
  public static ItemBuyerShowDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerShowDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<ItemBuyerShowDetailTitleBinding>inflateInternal(inflater, R.layout.item_buyer_show_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyerShowDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerShowDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets its layout parameters only when the caller attaches
    // it.
    return ViewDataBinding.<ItemBuyerShowDetailTitleBinding>inflateInternal(inflater, R.layout.item_buyer_show_detail_title, null, false, component);
  }

  @NonNull
  public static ItemBuyerShowDetailTitleBinding bind(@NonNull View view) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerShowDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast holds only because the layout id resolves to
    // this binding type.
    return (ItemBuyerShowDetailTitleBinding)bind(component, view, R.layout.item_buyer_show_detail_title);
  }
}
