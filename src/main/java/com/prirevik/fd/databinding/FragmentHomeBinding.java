/*
 * Declares the typed handle for R.layout.fragment_home: eight view fields, set once from the
 * constructor, and a bindable vm variable of type Object. Callers get an instance through inflate,
 * which goes through ViewDataBinding.inflateInternal, or through bind on an already inflated root.
 * The forms without a component use DataBindingUtil.getDefaultComponent().
 * FragmentHomeBindingImpl's setVm stores vm, and getVm reads it back.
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
 * Binding for R.layout.fragment_home: one final field per view with an id, plus the bindable variables.
 * FragmentHomeBindingImpl sets the fields and implements the setters.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDSearchEditTextWithDelFunc etSearchContent;

  @NonNull
  public final android.view.View placeHolder;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView rivSignupAnim;

  @NonNull
  public final android.widget.FrameLayout rootContainer;

  @NonNull
  public final android.widget.ImageView signupIv;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.LinearLayout topNotificationLayout;

  @NonNull
  public final com.prirevik.fd.widget.RtlViewPager viewPager;

  @Bindable
  protected java.lang.Object mVm;

  /**
   * The parameters follow the order in which the subclass casts its bindings array;
   * _localFieldCount is the number of observable slots, 0 for FragmentHomeBindingImpl.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDSearchEditTextWithDelFunc etSearchContent,
      android.view.View placeHolder,
      com.airbnb.lottie.LottieAnimationView rivSignupAnim,
      android.widget.FrameLayout rootContainer,
      android.widget.ImageView signupIv,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.LinearLayout topNotificationLayout,
      com.prirevik.fd.widget.RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.placeHolder = placeHolder;
    this.rivSignupAnim = rivSignupAnim;
    this.rootContainer = rootContainer;
    this.signupIv = signupIv;
    this.tabLayout = tabLayout;
    this.topNotificationLayout = topNotificationLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can pair storing the value with its dirty-flag and rebind
   * bookkeeping.
   */
  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    // Returns null until setVm or setVariable(BR.vm, ...) has run.
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
