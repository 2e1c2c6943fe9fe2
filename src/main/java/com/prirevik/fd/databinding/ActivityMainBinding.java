/*
 * Holds typed references to the sixteen views with ids in the main activity's layout and exposes
 * the static inflate and bind paths that build them. The concrete subclass finds the views by id
 * and passes them to the constructor, which only stores each one in a final field. There are no
 * included layouts and no bindable variables here, so nothing is registered as a contained binding
 * and no setter exists. Callers reach the navigation buttons, containers and count text directly
 * through these public fields after inflating or binding.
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
 * Binding for R.layout.activity_main: one final field per view with an id.
 * ActivityMainBindingImpl sets the fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNavCartContainer;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.FrameLayout flHomeActivityContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeSlidingMenu;

  @NonNull
  public final android.widget.ImageView ivHomeActivity;

  /**
   * The four nav buttons share the project type NavItemButton, so anything that compares them must
   * use the field, not the type.
   */
  @NonNull
  public final com.prirevik.fd.widget.NavItemButton rbAccount;

  @NonNull
  public final com.prirevik.fd.widget.NavItemButton rbCart;

  @NonNull
  public final com.prirevik.fd.widget.NavItemButton rbCategory;

  @NonNull
  public final com.prirevik.fd.widget.NavItemButton rbHome;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rgNavi;

  @NonNull
  public final android.widget.Space spaceAccountMidLine;

  @NonNull
  public final android.widget.Space spaceMidLine;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvNavCartCount;

  /**
   * Typed as plain View: only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View vCheckInTips;

  @NonNull
  public final android.view.View viewHolder;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Arguments are matched only by position; swapping two of the same type, such as the four
   * NavItemButtons or the three plain Views, still compiles and leaves a field pointing at the
   * wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clNavCartContainer,
      android.widget.FrameLayout flContainer,
      android.widget.FrameLayout flHomeActivityContainer,
      androidx.constraintlayout.widget.ConstraintLayout homeSlidingMenu,
      android.widget.ImageView ivHomeActivity,
      com.prirevik.fd.widget.NavItemButton rbAccount,
      com.prirevik.fd.widget.NavItemButton rbCart,
      com.prirevik.fd.widget.NavItemButton rbCategory,
      com.prirevik.fd.widget.NavItemButton rbHome,
      androidx.constraintlayout.widget.ConstraintLayout rgNavi,
      android.widget.Space spaceAccountMidLine,
      android.widget.Space spaceMidLine,
      com.prirevik.fd.widget.FDFontTextView tvNavCartCount,
      android.view.View vCheckInTips,
      android.view.View viewHolder,
      android.view.View viewLine) {
    // _localFieldCount comes from the subclass and sizes the table of observable slots the library
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNavCartContainer = clNavCartContainer;
    this.flContainer = flContainer;
    this.flHomeActivityContainer = flHomeActivityContainer;
    this.homeSlidingMenu = homeSlidingMenu;
    this.ivHomeActivity = ivHomeActivity;
    this.rbAccount = rbAccount;
    this.rbCart = rbCart;
    this.rbCategory = rbCategory;
    this.rbHome = rbHome;
    this.rgNavi = rgNavi;
    this.spaceAccountMidLine = spaceAccountMidLine;
    this.spaceMidLine = spaceMidLine;
    this.tvNavCartCount = tvNavCartCount;
    this.vCheckInTips = vCheckInTips;
    this.viewHolder = viewHolder;
    // All sixteen fields are final, so they are fixed once the constructor returns and never
    // change for this binding.
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() may be null when no default component was set; the
    // four-argument inflate accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the subclass registered for
    // activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
