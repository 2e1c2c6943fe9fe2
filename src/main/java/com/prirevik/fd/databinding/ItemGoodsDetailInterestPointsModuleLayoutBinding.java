/*
 * Exposes the interest-points LinearLayout and its worry-free and secure-payment title TextViews,
 * and offers static factories that inflate the layout or attach to a view inflated from it.
 * Overloads without a component argument take DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass R.layout.item_goods_detail_interest_points_module_layout to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The three fields are final and set only
 * in the constructor, so a subclass must supply every view when it calls super.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_goods_detail_interest_points_module_layout: the views its callers use, found by id.
 */
public abstract class ItemGoodsDetailInterestPointsModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout interestPointsGroup;

  @NonNull
  public final android.widget.TextView tvWorryFreeTitle;

  @NonNull
  public final android.widget.TextView tvSecurePaymentTitle;

  /**
   * Views arrive in the order the subclass casts them: the LinearLayout group first, then the
   * worry-free title and then the secure-payment title.
   */
  protected ItemGoodsDetailInterestPointsModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout interestPointsGroup,
      android.widget.TextView tvWorryFreeTitle,
      android.widget.TextView tvSecurePaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestPointsGroup = interestPointsGroup;
    this.tvWorryFreeTitle = tvWorryFreeTitle;
    this.tvSecurePaymentTitle = tvSecurePaymentTitle;
  }

  @NonNull
  public static ItemGoodsDetailInterestPointsModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailInterestPointsModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailInterestPointsModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_interest_points_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailInterestPointsModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root view where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailInterestPointsModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailInterestPointsModuleLayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_interest_points_module_layout, null, false, component);
  }

  public static ItemGoodsDetailInterestPointsModuleLayoutBinding bind(@NonNull View view) {
    // Forwards with the default component, and the two-argument form casts the result, so the view
    // must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailInterestPointsModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailInterestPointsModuleLayoutBinding)bind(component, view, R.layout.item_goods_detail_interest_points_module_layout);
  }
}
