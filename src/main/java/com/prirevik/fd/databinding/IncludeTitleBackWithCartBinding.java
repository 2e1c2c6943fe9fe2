/*
 * Base binding type for the back-and-cart title bar: eight final view references and three
 * bindable variables, click, titlebar and rActive. The subclass's constructor fills in the views,
 * and its setters write the protected variables, which the getters here return as they are. Static
 * inflate and bind helpers pass this layout's id and, in the short forms, the default component.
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
 * Binding for R.layout.include_title_back_with_cart: one final field per view with an id and the
 * click, titlebar and rActive variables.
 * IncludeTitleBackWithCartBindingImpl sets the fields.
 */
public abstract class IncludeTitleBackWithCartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cart;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView cartCount;

  @NonNull
  public final android.widget.ImageView goBack;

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

  /**
   * Handler for back and cart taps; setClick stores it and the subclass's listeners read it at tap
   * time.
   */
  @Bindable
  protected com.prirevik.fd.bean.TitleBarClick mClick;

  /**
   * Source of the bar's picture and of the right text's colours; while it is null the subclass
   * leaves the text colour as it is.
   */
  @Bindable
  protected com.prirevik.fd.bean.Navigation mTitlebar;

  /**
   * Observed by the subclass: changing its value switches the right text between the two colours
   * without calling any setter.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mRActive;

  protected IncludeTitleBackWithCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cart,
      com.prirevik.fd.widget.FDFontTextView cartCount,
      android.widget.ImageView goBack,
      android.widget.FrameLayout rightContainer,
      android.widget.ImageView rightImg,
      com.prirevik.fd.widget.FDFontTextView rightText,
      android.widget.RelativeLayout rlTitlebar,
      com.prirevik.fd.widget.FDFontTextView title) {
    // The views are assigned after the base constructor has taken the root and the count of
    // watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cart = cart;
    this.cartCount = cartCount;
    this.goBack = goBack;
    this.rightContainer = rightContainer;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.rlTitlebar = rlTitlebar;
    this.title = title;
  }

  /**
   * Implemented in the subclass, which also sets a dirty bit and schedules a rebind.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.bean.TitleBarClick click);

  @Nullable
  public com.prirevik.fd.bean.TitleBarClick getClick() {
    return mClick;
  }

  public abstract void setTitlebar(@Nullable com.prirevik.fd.bean.Navigation titlebar);

  @Nullable
  public com.prirevik.fd.bean.Navigation getTitlebar() {
    return mTitlebar;
  }

  /**
   * The subclass moves its change listener from the old observable to the new one, so only the
   * current value's changes trigger a rebind.
   */
  public abstract void setRActive(@Nullable androidx.databinding.ObservableBoolean rActive);

  @Nullable
  public androidx.databinding.ObservableBoolean getRActive() {
    return mRActive;
  }

  @NonNull
  public static IncludeTitleBackWithCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBackWithCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or only take its layout
    // params.
    return ViewDataBinding.<IncludeTitleBackWithCartBinding>inflateInternal(inflater, R.layout.include_title_back_with_cart, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBackWithCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBackWithCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<IncludeTitleBackWithCartBinding>inflateInternal(inflater, R.layout.include_title_back_with_cart, null, false, component);
  }

  @NonNull
  public static IncludeTitleBackWithCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBackWithCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout and narrows the generic result to this type.
    return (IncludeTitleBackWithCartBinding)bind(component, view, R.layout.include_title_back_with_cart);
  }
}
