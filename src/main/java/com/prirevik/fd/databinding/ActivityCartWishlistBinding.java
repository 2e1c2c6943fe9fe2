/*
 * Abstract binding for activity_cart_wishlist. It exposes ten final view fields and one bindable
 * variable, timer, of type TimerModule. The protected constructor receives the views in the order
 * the subclass reads them from mapped slots 1 to 10. setTimer is left to the subclass, which
 * stores the value in mTimer for getTimer to return. The static inflate and bind overloads produce
 * an instance for R.layout.activity_cart_wishlist, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.activity_cart_wishlist: the views its callers use, found by id.
 */
public abstract class ActivityCartWishlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCountDownTipsContainer;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ViewPager contentContainer;

  @NonNull
  public final ImageView goBackIv;

  @NonNull
  public final ConstraintLayout layoutBottomContainer;

  @NonNull
  public final TabLayout tabTitleContainer;

  @NonNull
  public final FDFontTextView tvBtnCheckout;

  @NonNull
  public final FDFontTextView tvCountDownTips;

  /**
   * Unlike the text fields around it, this field is a TextSwitcherTextView, so code assigning it
   * must use that type.
   */
  @NonNull
  public final com.prirevik.fd.widget.TextSwitcherTextView tvTips;

  @NonNull
  public final FDFontTextView tvTotalPrice;

  @Bindable
  protected com.prirevik.fd.bean.TimerModule mTimer;

  protected ActivityCartWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCountDownTipsContainer,
      ConstraintLayout clTitleContainer,
      ViewPager contentContainer,
      ImageView goBackIv,
      ConstraintLayout layoutBottomContainer,
      TabLayout tabTitleContainer,
      FDFontTextView tvBtnCheckout,
      FDFontTextView tvCountDownTips,
      com.prirevik.fd.widget.TextSwitcherTextView tvTips,
      FDFontTextView tvTotalPrice) {
    // All ten fields are final, so each must be assigned here exactly once, from the argument in
    // the same position.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCountDownTipsContainer = clCountDownTipsContainer;
    this.clTitleContainer = clTitleContainer;
    this.contentContainer = contentContainer;
    this.goBackIv = goBackIv;
    this.layoutBottomContainer = layoutBottomContainer;
    this.tabTitleContainer = tabTitleContainer;
    this.tvBtnCheckout = tvBtnCheckout;
    this.tvCountDownTips = tvCountDownTips;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * The implementation below stores the value, marks bit 0x1 dirty, notifies BR.timer listeners
   * and schedules a rebind; null is accepted.
   */
  public abstract void setTimer(@Nullable com.prirevik.fd.bean.TimerModule timer);

  @Nullable
  public com.prirevik.fd.bean.TimerModule getTimer() {
    // Returns null until setTimer, or setVariable with BR.timer, has been called.
    return mTimer;
  }

  @NonNull
  public static ActivityCartWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_cart_wishlist and builds the binding from the new tree; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivityCartWishlistBinding>inflateInternal(inflater, R.layout.activity_cart_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root's XML layout parameters stay unapplied until the view
    // gets a parent.
    return ViewDataBinding.<ActivityCartWishlistBinding>inflateInternal(inflater, R.layout.activity_cart_wishlist, null, false, component);
  }

  public static ActivityCartWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_cart_wishlist inflation for the cast to hold.
    return (ActivityCartWishlistBinding)bind(component, view, R.layout.activity_cart_wishlist);
  }
}
