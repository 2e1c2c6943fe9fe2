/*
 * Declares the views of R.layout.activity_top_pick that callers use. They are an app bar with its
 * toolbar and title bar container, back and cart icons, a top background image, a tab layout, cart
 * count and title texts, and a view pager. All are final and set once by the constructor, in the
 * order of its parameters. One bindable TopPickViewModel is held in mVm, written by the subclass's
 * setVm and read by getVm. Static inflate and bind overloads fill in DataBindingUtil's default
 * component and return the result typed to this class.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.module.toppick.TopPickViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.RtlViewPager;

/**
 * Binding for R.layout.activity_top_pick: view fields in constructor order, as ActivityTopPickBindingImpl passes them.
 */
public abstract class ActivityTopPickBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablTitleBar;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final RtlImageView ivBack;

  @NonNull
  public final ImageView ivCartBag;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final FDFontTextView tvCartCount;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final RtlViewPager vpContent;

  /**
   * Not assigned in this class; getVm returns what the subclass last stored, or null if nothing
   * was.
   */
  @Bindable
  protected TopPickViewModel mVm;

  /**
   * Views must arrive in exactly this parameter order, because they are assigned one to one.
   * Swapping two of the same type, such as ivCartBag and ivTopBg or tvCartCount and tvTitle, would
   * still compile but bind the wrong view.
   */
  protected ActivityTopPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablTitleBar,
      ConstraintLayout clTitlebar,
      RtlImageView ivBack,
      ImageView ivCartBag,
      ImageView ivTopBg,
      TabLayout tabContainer,
      Toolbar toolbarView,
      FDFontTextView tvCartCount,
      FDFontTextView tvTitle,
      RtlViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablTitleBar = ablTitleBar;
    this.clTitlebar = clTitlebar;
    this.ivBack = ivBack;
    this.ivCartBag = ivCartBag;
    this.ivTopBg = ivTopBg;
    this.tabContainer = tabContainer;
    this.toolbarView = toolbarView;
    this.tvCartCount = tvCartCount;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  /**
   * Implemented by the subclass; a null view model is accepted.
   */
  public abstract void setVm(@Nullable TopPickViewModel vm);

  @Nullable
  public TopPickViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTopPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopPickBinding>inflateInternal(inflater, R.layout.activity_top_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityTopPickBinding>inflateInternal(inflater, R.layout.activity_top_pick, null, false, component);
  }

  public static ActivityTopPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopPickBinding)bind(component, view, R.layout.activity_top_pick);
  }
}
