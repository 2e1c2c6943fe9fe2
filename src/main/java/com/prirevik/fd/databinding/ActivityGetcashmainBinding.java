/*
 * Defines the typed view handles for the activity_getcashmain layout: a button, a banner, an
 * included title bar, an image, a content container and a scroll view. It also provides static
 * factories that inflate the layout or attach to an existing view. The factories that take no
 * component pass DataBindingUtil's default component, and all of them end in ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.banner.Banner;

public abstract class ActivityGetcashmainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Banner bvpBanner;

  @NonNull
  public final IncludeNativeTitleBarBinding incTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * The views are supplied by a subclass that maps the inflated tree; the order of these arguments
   * must match the order of the fields.
   */
  protected ActivityGetcashmainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite, Banner bvpBanner, IncludeNativeTitleBarBinding incTitle, ImageView ivBg,
      LinearLayout llContent, NestedScrollView svContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.bvpBanner = bvpBanner;
    this.incTitle = incTitle;
    // Registers the included title-bar binding as a child of this binding.
    setContainedBinding(this.incTitle);
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.svContent = svContent;
  }

  @NonNull
  public static ActivityGetcashmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetcashmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActivityGetcashmainBinding>inflateInternal(inflater, R.layout.activity_getcashmain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetcashmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetcashmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<ActivityGetcashmainBinding>inflateInternal(inflater, R.layout.activity_getcashmain, null, false, component);
  }

  @NonNull
  public static ActivityGetcashmainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetcashmainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout.
    return (ActivityGetcashmainBinding)bind(component, view, R.layout.activity_getcashmain);
  }
}
