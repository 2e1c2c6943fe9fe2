/*
 * Base binding for fragment_checkout_my_coupons that exposes four views as public final fields: a
 * close ImageView, a plain View named outsideView, a TabLayout and a ViewPager. The subclass
 * constructor resolves them from slots 1 to 4 of its bindings array and passes them here in that
 * order. The static factories inflate the layout or bind an already-inflated root. The plain
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take a component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.fragment_checkout_my_coupons: the views its callers use, found by id.
 */
public abstract class FragmentCheckoutMyCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * This field is typed as plain View, so callers get only View methods. The subclass's cast of
   * slot 2 to View succeeds for any element type.
   */
  @NonNull
  public final View outsideView;

  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final ViewPager vpCouponContainer;

  /**
   * The parameter order matches slots 1 to 4 in FragmentCheckoutMyCouponsBindingImpl, which passes
   * the views in that order.
   */
  protected FragmentCheckoutMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      View outsideView,
      TabLayout tabContainer,
      ViewPager vpCouponContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.outsideView = outsideView;
    this.tabContainer = tabContainer;
    this.vpCouponContainer = vpCouponContainer;
  }

  @NonNull
  public static FragmentCheckoutMyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutMyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; either way, root provides
    // its layout params.
    return ViewDataBinding.<FragmentCheckoutMyCouponsBinding>inflateInternal(inflater, R.layout.fragment_checkout_my_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutMyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is not attached and the caller places getRoot() itself.
    return ViewDataBinding.<FragmentCheckoutMyCouponsBinding>inflateInternal(inflater, R.layout.fragment_checkout_my_coupons, null, false, component);
  }

  public static FragmentCheckoutMyCouponsBinding bind(@NonNull View view) {
    // The default component is null unless the app set one, so this binds with no component by
    // default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutMyCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of an inflated
    // fragment_checkout_my_coupons.
    return (FragmentCheckoutMyCouponsBinding)bind(component, view, R.layout.fragment_checkout_my_coupons);
  }
}
