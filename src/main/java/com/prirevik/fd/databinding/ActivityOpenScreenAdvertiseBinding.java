/*
 * Declares the abstract binding for R.layout.activity_open_screen_advertise, with one public final
 * field per exposed view: an ImageView, an FDFontTextView, a FixedTextureVideoView and a plain
 * View. A subclass passes these views to the constructor once it has located them, and the fields
 * never change after that. The inflate and bind factories resolve the concrete binding through
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.prirevik.fd.widget.FixedTextureVideoView;

/**
 * Binding for R.layout.activity_open_screen_advertise: view fields in constructor order, as ActivityOpenScreenAdvertiseBindingImpl passes them.
 */
public abstract class ActivityOpenScreenAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdBanner;

  @NonNull
  public final FDFontTextView tvSkip;

  @NonNull
  public final FixedTextureVideoView videoView;

  @NonNull
  public final View viewHolder;

  /**
   * Arguments are positional, and each view is stored in the field of the same position. A
   * subclass must keep this order, because a swapped pair that type-checks would go unnoticed;
   * viewHolder, for example, accepts any View.
   */
  protected ActivityOpenScreenAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdBanner,
      FDFontTextView tvSkip,
      FixedTextureVideoView videoView,
      View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdBanner = ivAdBanner;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static ActivityOpenScreenAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenScreenAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenScreenAdvertiseBinding>inflateInternal(inflater, R.layout.activity_open_screen_advertise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenScreenAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenScreenAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached and the
    // caller attaches it.
    return ViewDataBinding.<ActivityOpenScreenAdvertiseBinding>inflateInternal(inflater, R.layout.activity_open_screen_advertise, null, false, component);
  }

  public static ActivityOpenScreenAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenScreenAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ActivityOpenScreenAdvertiseBinding)bind(component, view, R.layout.activity_open_screen_advertise);
  }
}
