/*
 * Typed handle to R.layout.include_native_title_bar_adapter, holding eleven views found by id.
 * They are the title bar container, the title text, a search bar with its cart image and count,
 * several image views, a cancel text and an alignment line. No bindable variables are declared, so
 * the class offers views only. Every static inflate and bind overload hands this layout id to
 * ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.UiSearchBar;

/**
 * Binding for R.layout.include_native_title_bar_adapter: the views its callers use, found by id.
 */
public abstract class IncludeNativeTitleBarAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChangeCell;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final FDFontTextView title;

  @NonNull
  public final FDFontTextView tvWishlistCancel;

  @NonNull
  public final UiSearchBar uiSearchBar;

  @NonNull
  public final FDFontTextView uiSearchBarCartGoodsCount;

  @NonNull
  public final ImageView uiSearchBarCartImg;

  @NonNull
  public final android.view.View alignLine;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The parameter order differs from the field order and must follow slots 1 to 11 of the concrete
   * binding: ivChangeCell, rlTitlebar, tvWishlistCancel, uiSearchBar, the count, the cart image,
   * rightImg, title, alignLine, menu and ivSearch. Swapping two views of the same type would still
   * compile but would wire the wrong view.
   */
  protected IncludeNativeTitleBarAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChangeCell,
      RelativeLayout rlTitlebar,
      FDFontTextView tvWishlistCancel,
      UiSearchBar uiSearchBar,
      FDFontTextView uiSearchBarCartGoodsCount,
      ImageView uiSearchBarCartImg,
      ImageView rightImg,
      FDFontTextView title,
      android.view.View alignLine,
      ImageView menu,
      ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.ivChangeCell = ivChangeCell;
    this.rlTitlebar = rlTitlebar;
    this.tvWishlistCancel = tvWishlistCancel;
    this.uiSearchBar = uiSearchBar;
    this.uiSearchBarCartGoodsCount = uiSearchBarCartGoodsCount;
    this.uiSearchBarCartImg = uiSearchBarCartImg;
    this.rightImg = rightImg;
    this.title = title;
    this.menu = menu;
    this.ivSearch = ivSearch;
  }

  @NonNull
  public static IncludeNativeTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNativeTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNativeTitleBarAdapterBinding>inflateInternal(inflater, R.layout.include_native_title_bar_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNativeTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNativeTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because there is no parent and attachToRoot is false, the returned root is detached, and the
    // caller attaches it.
    return ViewDataBinding.<IncludeNativeTitleBarAdapterBinding>inflateInternal(inflater, R.layout.include_native_title_bar_adapter, null, false, component);
  }

  public static IncludeNativeTitleBarAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNativeTitleBarAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (IncludeNativeTitleBarAdapterBinding)bind(component, view, R.layout.include_native_title_bar_adapter);
  }
}
