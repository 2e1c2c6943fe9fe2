/*
 * Typed handle to R.layout.include_native_title_bar, with fifteen views found by id and two
 * bindable variables: a TitleBarClick handler and a Navigation model. The views are final fields
 * filled once by the constructor. The variables live in protected fields that the getters return
 * as last stored, and storing them is left to the abstract setters. Every static inflate and bind
 * overload passes this layout id to ViewDataBinding, and the short forms use DataBindingUtil's
 * default component.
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
 * Binding for R.layout.include_native_title_bar: one final field per view with an id.
 * IncludeNativeTitleBarBindingImpl sets the fields.
 */
public abstract class IncludeNativeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View alignLine;

  @NonNull
  public final android.widget.ImageView goBack;

  @NonNull
  public final android.widget.ImageView ivChangeCell;

  @NonNull
  public final android.widget.FrameLayout rightContainer;

  @NonNull
  public final android.widget.ImageView rightImg;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView rightText;

  @NonNull
  public final android.widget.RelativeLayout rlTitlebar;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView title;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvWishlistCancel;

  @NonNull
  public final com.prirevik.fd.widget.UiSearchBar uiSearchBar;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView uiSearchBarCartGoodsCount;

  @NonNull
  public final android.widget.ImageView uiSearchBarCartImg;

  /**
   * This is a separate field from rightText, filled from its own constructor argument.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView righttext;

  @NonNull
  public final android.widget.ImageView menu;

  @NonNull
  public final com.prirevik.fd.widget.IconCenterEditText icetSearch;

  /**
   * This is null until a setter stores a handler, and getClick returns it unchanged.
   */
  @Bindable
  protected com.prirevik.fd.bean.TitleBarClick mClick;

  /**
   * Like mClick, this is null until set, and getTitlebar reads it back as is.
   */
  @Bindable
  protected com.prirevik.fd.bean.Navigation mTitlebar;

  /**
   * The arguments come in the same order as the fields are declared. A caller that passes
   * same-typed views into the wrong slots would still compile, but the wrong views would be wired.
   */
  protected IncludeNativeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View alignLine,
      android.widget.ImageView goBack,
      android.widget.ImageView ivChangeCell,
      android.widget.FrameLayout rightContainer,
      android.widget.ImageView rightImg,
      com.prirevik.fd.widget.FDFontTextView rightText,
      android.widget.RelativeLayout rlTitlebar,
      com.prirevik.fd.widget.FDFontTextView title,
      com.prirevik.fd.widget.FDFontTextView tvWishlistCancel,
      com.prirevik.fd.widget.UiSearchBar uiSearchBar,
      com.prirevik.fd.widget.FDFontTextView uiSearchBarCartGoodsCount,
      android.widget.ImageView uiSearchBarCartImg,
      com.prirevik.fd.widget.FDFontTextView righttext,
      android.widget.ImageView menu,
      com.prirevik.fd.widget.IconCenterEditText icetSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.goBack = goBack;
    this.ivChangeCell = ivChangeCell;
    this.rightContainer = rightContainer;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.rlTitlebar = rlTitlebar;
    this.title = title;
    this.tvWishlistCancel = tvWishlistCancel;
    this.uiSearchBar = uiSearchBar;
    this.uiSearchBarCartGoodsCount = uiSearchBarCartGoodsCount;
    this.uiSearchBarCartImg = uiSearchBarCartImg;
    this.righttext = righttext;
    this.menu = menu;
    this.icetSearch = icetSearch;
  }

  /**
   * This is abstract, so how the handler reaches the views is decided by the concrete binding.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.bean.TitleBarClick click);

  @Nullable
  public com.prirevik.fd.bean.TitleBarClick getClick() {
    return mClick;
  }

  /**
   * The concrete binding decides how the Navigation model is stored and applied.
   */
  public abstract void setTitlebar(@Nullable com.prirevik.fd.bean.Navigation titlebar);

  @Nullable
  public com.prirevik.fd.bean.Navigation getTitlebar() {
    return mTitlebar;
  }

  @NonNull
  public static IncludeNativeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNativeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNativeTitleBarBinding>inflateInternal(inflater, R.layout.include_native_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNativeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNativeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<IncludeNativeTitleBarBinding>inflateInternal(inflater, R.layout.include_native_title_bar, null, false, component);
  }

  @NonNull
  public static IncludeNativeTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNativeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to this binding type to hold.
    return (IncludeNativeTitleBarBinding)bind(component, view, R.layout.include_native_title_bar);
  }
}
