/*
 * Base binding type for the simple title bar: three final view fields (back icon, title text,
 * bottom line) set once by the subclass, plus static inflate and bind helpers. The short overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones, which pass this
 * layout's id to ViewDataBinding.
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
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.include_simple_title_bar: the views its callers use, found by id.
 */
public abstract class IncludeSimpleTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  protected IncludeSimpleTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      FDFontTextView tvTitle,
      View vBottomLine) {
    // The views are stored after the base constructor, which takes the root and the count of
    // watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static IncludeSimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the inflation happens in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or only take its layout
    // params.
    return ViewDataBinding.<IncludeSimpleTitleBarBinding>inflateInternal(inflater, R.layout.include_simple_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return ViewDataBinding.<IncludeSimpleTitleBarBinding>inflateInternal(inflater, R.layout.include_simple_title_bar, null, false, component);
  }

  public static IncludeSimpleTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSimpleTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout and narrows the result; unlike the inflate methods,
    // these bind methods carry no @NonNull.
    return (IncludeSimpleTitleBarBinding)bind(component, view, R.layout.include_simple_title_bar);
  }
}
