/*
 * Declares the views of R.layout.activity_style_choose that callers use: a RecyclerView and three
 * FDFontTextView fields, each set once in the constructor. It also holds one bindable click
 * handler variable. The handler is stored in mClick, written through the subclass's setClick and
 * read back by getClick. Static inflate and bind overloads use DataBindingUtil's default component
 * when none is given and return the result typed to this class.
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
 * Binding for R.layout.activity_style_choose: one final field per view with an id, plus the bindable variables.
 * ActivityStyleChooseBindingImpl sets the fields and implements the setters.
 */
public abstract class ActivityStyleChooseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStyleContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvShop;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSkip;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvTips;

  @Bindable
  protected com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent mClick;

  protected ActivityStyleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvStyleContainer,
      com.prirevik.fd.widget.FDFontTextView tvShop,
      com.prirevik.fd.widget.FDFontTextView tvSkip,
      com.prirevik.fd.widget.FDFontTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStyleContainer = rvStyleContainer;
    this.tvShop = tvShop;
    this.tvSkip = tvSkip;
    this.tvTips = tvTips;
  }

  /**
   * Implemented by the subclass; a null handler is accepted.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent click);

  @Nullable
  public com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityStyleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStyleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStyleChooseBinding>inflateInternal(inflater, R.layout.activity_style_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStyleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStyleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityStyleChooseBinding>inflateInternal(inflater, R.layout.activity_style_choose, null, false, component);
  }

  @NonNull
  public static ActivityStyleChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStyleChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind build the matching binding for view, and the result is cast
    // to this type.
    return (ActivityStyleChooseBinding)bind(component, view, R.layout.activity_style_choose);
  }
}
