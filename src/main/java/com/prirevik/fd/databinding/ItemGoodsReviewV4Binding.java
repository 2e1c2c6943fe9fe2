/*
 * Gives typed access to seven views of the item_goods_review_v4 layout, among them a RecyclerView
 * and two text views, through final fields. It also offers static factories that inflate the
 * layout or bind an existing view to it. Every factory ends in a ViewDataBinding call keyed by
 * R.layout.item_goods_review_v4, with DataBindingUtil's default component supplied when the caller
 * gives none.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_goods_review_v4: the views its callers use, found by id.
 */
public abstract class ItemGoodsReviewV4Binding extends ViewDataBinding {
  /**
   * Typed as plain View, unlike the ImageView detailSwitch in ItemGoodsReviewBinding. Callers
   * therefore reach only View methods without a cast.
   */
  @NonNull
  public final View detailSwitch;

  @NonNull
  public final ImageView ivAppDefaultBreathLogo1;

  @NonNull
  public final ImageView ivAppDefaultBreathLogo2;

  @NonNull
  public final LinearLayout llItemReviewV4;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView maxListComment;

  @NonNull
  public final FDFontTextView reviewsCount;

  @NonNull
  public final FDFontTextView tvViewMore;

  /**
   * Views are stored by position. The two ImageView and the two FDFontTextView parameters share
   * types, so their order must match the call in the subclass.
   */
  protected ItemGoodsReviewV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View detailSwitch,
      ImageView ivAppDefaultBreathLogo1,
      ImageView ivAppDefaultBreathLogo2,
      LinearLayout llItemReviewV4,
      androidx.recyclerview.widget.RecyclerView maxListComment,
      FDFontTextView reviewsCount,
      FDFontTextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailSwitch = detailSwitch;
    this.ivAppDefaultBreathLogo1 = ivAppDefaultBreathLogo1;
    this.ivAppDefaultBreathLogo2 = ivAppDefaultBreathLogo2;
    this.llItemReviewV4 = llItemReviewV4;
    this.maxListComment = maxListComment;
    this.reviewsCount = reviewsCount;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Uses DataBindingUtil's default component and inflates into root, attaching only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then the layout is inflated without a parent.
    return ViewDataBinding.<ItemGoodsReviewV4Binding>inflateInternal(inflater, R.layout.item_goods_review_v4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsReviewV4Binding>inflateInternal(inflater, R.layout.item_goods_review_v4, null, false, component);
  }

  /**
   * Binds a view already inflated from item_goods_review_v4, using the default component.
   */
  public static ItemGoodsReviewV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsReviewV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being of this type.
    return (ItemGoodsReviewV4Binding)bind(component, view, R.layout.item_goods_review_v4);
  }
}
