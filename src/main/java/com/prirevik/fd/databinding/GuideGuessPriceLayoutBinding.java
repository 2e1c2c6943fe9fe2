/*
 * Typed access to guide_guess_price_layout. The Guideline with id guide_seek_bar is kept in a
 * final field set by the constructor. Static inflate overloads create a new view tree and bind
 * overloads wrap one that already exists. The short ones supply DataBindingUtil's default
 * component and call the long ones, which pass this layout id to ViewDataBinding and cast the
 * result back to this type.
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
 * Binding for R.layout.guide_guess_price_layout: one final field per view with an id.
 * GuideGuessPriceLayoutBindingImpl sets the fields.
 */
public abstract class GuideGuessPriceLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline, held so callers can reach it by field instead of by id lookup;
   * it cannot be reassigned.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideSeekBar;

  /**
   * The Impl subclass supplies 0 for the field count and the Guideline taken from its slot 1.
   */
  protected GuideGuessPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guideSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideSeekBar = guideSeekBar;
  }

  @NonNull
  public static GuideGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this and the four-argument overload inflate through
    // the same call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideGuessPriceLayoutBinding>inflateInternal(inflater, R.layout.guide_guess_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuideGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideGuessPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GuideGuessPriceLayoutBinding>inflateInternal(inflater, R.layout.guide_guess_price_layout, null, false, component);
  }

  @NonNull
  public static GuideGuessPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideGuessPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class in the library, and the cast narrows the result to
    // this type.
    return (GuideGuessPriceLayoutBinding)bind(component, view, R.layout.guide_guess_price_layout);
  }
}
