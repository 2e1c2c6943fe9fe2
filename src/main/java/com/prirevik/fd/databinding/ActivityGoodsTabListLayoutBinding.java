/*
 * Declares the view references and the one bindable click variable for the goods tab list layout,
 * with static factories that inflate or bind activity_goods_tab_list_layout. A concrete subclass
 * passes each view to the constructor, and the included title bar binding is registered as
 * contained. setClick is left to the subclass, while getClick returns the stored handler. The
 * short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads that take a component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty;
import com.prirevik.fd.widget.FDViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGoodsTabListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View alignLine;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View coverBg;

  @NonNull
  public final RelativeLayout idStickynavlayoutTopview;

  @NonNull
  public final LinearLayout newArrivalContent;

  @NonNull
  public final CoordinatorLayout rootCategory;

  @NonNull
  public final ImageView sortImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabParent;

  @NonNull
  public final IncludeTitleBackWithCartBinding titlebar;

  @NonNull
  public final FDViewPager viewpager;

  @Bindable
  protected GoodsFilterTabListAty.FilterClickEvent mClick;

  protected ActivityGoodsTabListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alignLine, AppBarLayout appbar, View coverBg,
      RelativeLayout idStickynavlayoutTopview, LinearLayout newArrivalContent,
      CoordinatorLayout rootCategory, ImageView sortImg, TabLayout tabLayout,
      RelativeLayout tabParent, IncludeTitleBackWithCartBinding titlebar, FDViewPager viewpager) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.appbar = appbar;
    this.coverBg = coverBg;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.newArrivalContent = newArrivalContent;
    this.rootCategory = rootCategory;
    this.sortImg = sortImg;
    this.tabLayout = tabLayout;
    this.tabParent = tabParent;
    this.titlebar = titlebar;
    // Registers the included title bar with this binding so the two are managed together.
    setContainedBinding(this.titlebar);
    this.viewpager = viewpager;
  }

  public abstract void setClick(@Nullable GoodsFilterTabListAty.FilterClickEvent Click);

  @Nullable
  public GoodsFilterTabListAty.FilterClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGoodsTabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsTabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_tab_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsTabListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsTabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_tab_list_layout, null, false, component);
  }

  public static ActivityGoodsTabListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsTabListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_goods_tab_list_layout for the cast to this binding type to
    // hold.
    return (ActivityGoodsTabListLayoutBinding)bind(component, view, R.layout.activity_goods_tab_list_layout);
  }
}
