/*
 * Gives typed access to the upload guidance layout: a guidance image, a program text view and an
 * included title bar binding. The static inflate methods create the layout from
 * R.layout.activity_uploadguidance, while the bind methods attach to an existing root. Both routes
 * end in a concrete subclass that hands the located views to the constructor.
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

public abstract class ActivityUploadguidanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuidance;

  @NonNull
  public final IncludeTitleBackWithCartBinding titlebar;

  @NonNull
  public final FDFontTextView tvProgram;

  protected ActivityUploadguidanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGuidance, IncludeTitleBackWithCartBinding titlebar,
      FDFontTextView tvProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuidance = ivGuidance;
    this.titlebar = titlebar;
    // Links the included title bar binding to this one, so its rebind requests run through this
    // binding.
    setContainedBinding(this.titlebar);
    this.tvProgram = tvProgram;
  }

  @NonNull
  public static ActivityUploadguidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadguidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadguidanceBinding>inflateInternal(inflater, R.layout.activity_uploadguidance, null, false, component);
  }

  @NonNull
  public static ActivityUploadguidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadguidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadguidanceBinding>inflateInternal(inflater, R.layout.activity_uploadguidance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadguidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadguidanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadguidanceBinding)bind(component, view, R.layout.activity_uploadguidance);
  }
}
