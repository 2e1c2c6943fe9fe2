/*
 * Declares the typed view references for R.layout.fragment_cart and the static entry points that
 * create them. inflate and bind resolve to ViewDataBinding, which builds FragmentCartBindingImpl
 * for the layout id; that subclass passes the looked-up views to the protected constructor, where
 * each final field is set once. The two nested bindings, llEmptyCartHeader and titlebar, are
 * registered as contained bindings so that their rebinds are driven from this one. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSkeletonScreenContainer;

/**
 * Binding for R.layout.fragment_cart: the views its callers use, found by id.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmptyFragmentContainer;

  @NonNull
  public final Group groupNormalContainer;

  @NonNull
  public final Group groupViewMore;

  /**
   * Binding of an included layout rather than a plain view; the constructor links it to this
   * binding.
   */
  @NonNull
  public final LayoutEmptyCartHeaderBinding llEmptyCartHeader;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final Group recommendCategoryGroup;

  @NonNull
  public final com.prirevik.fd.widget.banner.Banner rvBannerContainer;

  @NonNull
  public final RecyclerView rvNormalCartContainer;

  @NonNull
  public final RecyclerView rvNormalExtraModuleContainer;

  @NonNull
  public final FDSkeletonScreenContainer sscPlaceholderContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Also an included layout's binding, linked the same way as llEmptyCartHeader.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final FDFontTextView tvBtnCheckout;

  @NonNull
  public final FDFontTextView tvFreeShippingTips;

  @NonNull
  public final FDFontTextView tvRecommendModuleTitle;

  @NonNull
  public final FDFontTextView tvTotalMarketPrice;

  @NonNull
  public final FDFontTextView tvTotalPrice;

  @NonNull
  public final View vViewMoreClickArea;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the casts in FragmentCartBindingImpl's constructor, because each
   * argument is taken from a fixed slot of the mapped bindings array.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmptyFragmentContainer,
      Group groupNormalContainer,
      Group groupViewMore,
      LayoutEmptyCartHeaderBinding llEmptyCartHeader,
      NestedScrollView nestedSv,
      Group recommendCategoryGroup,
      com.prirevik.fd.widget.banner.Banner rvBannerContainer,
      RecyclerView rvNormalCartContainer,
      RecyclerView rvNormalExtraModuleContainer,
      FDSkeletonScreenContainer sscPlaceholderContainer,
      TabLayout tabLayout,
      IncludeNativeTitleBarBinding titlebar,
      FDFontTextView tvBtnCheckout,
      FDFontTextView tvFreeShippingTips,
      FDFontTextView tvRecommendModuleTitle,
      FDFontTextView tvTotalMarketPrice,
      FDFontTextView tvTotalPrice,
      View vViewMoreClickArea,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmptyFragmentContainer = flEmptyFragmentContainer;
    this.groupNormalContainer = groupNormalContainer;
    this.groupViewMore = groupViewMore;
    this.llEmptyCartHeader = llEmptyCartHeader;
    // Makes this binding the container of the included one, so a rebind the child requests is
    // routed through this binding instead of being scheduled on its own.
    setContainedBinding(this.llEmptyCartHeader);
    this.nestedSv = nestedSv;
    this.recommendCategoryGroup = recommendCategoryGroup;
    this.rvBannerContainer = rvBannerContainer;
    this.rvNormalCartContainer = rvNormalCartContainer;
    this.rvNormalExtraModuleContainer = rvNormalExtraModuleContainer;
    this.sscPlaceholderContainer = sscPlaceholderContainer;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
    this.tvBtnCheckout = tvBtnCheckout;
    this.tvFreeShippingTips = tvFreeShippingTips;
    this.tvRecommendModuleTitle = tvRecommendModuleTitle;
    this.tvTotalMarketPrice = tvTotalMarketPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.vViewMoreClickArea = vViewMoreClickArea;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding both happen in inflateInternal, keyed on
    // R.layout.fragment_cart.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view is not attached anywhere, and no container supplies layout
    // params for its root.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view being the root of
    // R.layout.fragment_cart.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
