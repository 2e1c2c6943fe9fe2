/*
 * Abstract binding for k_include_error_noitem_layout that exposes three views to callers: a
 * RelativeLayout, an ImageView and an FDFontTextView. Subclasses hand the views to the protected
 * constructor, which stores them in final fields. The static inflate and bind overloads create or
 * find the binding through ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.k_include_error_noitem_layout.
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

/**
 * Binding for R.layout.k_include_error_noitem_layout: view fields in constructor order, as KIncludeErrorNoitemLayoutBindingImpl passes them.
 */
public abstract class KIncludeErrorNoitemLayoutBinding extends ViewDataBinding {
  /**
   * Container view of the layout, set once by the constructor and never replaced.
   */
  @NonNull
  public final RelativeLayout depressedFaceContent;

  @NonNull
  public final ImageView depressedFaceImg;

  /**
   * Text view typed as the project's FDFontTextView, so callers get that widget's methods without
   * a cast.
   */
  @NonNull
  public final FDFontTextView warnMessage;

  /**
   * Each view argument is stored as given in its matching final field; the local field count goes
   * on to ViewDataBinding.
   */
  protected KIncludeErrorNoitemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout depressedFaceContent,
      ImageView depressedFaceImg,
      FDFontTextView warnMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depressedFaceContent = depressedFaceContent;
    this.depressedFaceImg = depressedFaceImg;
    this.warnMessage = warnMessage;
  }

  @NonNull
  public static KIncludeErrorNoitemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KIncludeErrorNoitemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<KIncludeErrorNoitemLayoutBinding>inflateInternal(inflater, R.layout.k_include_error_noitem_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KIncludeErrorNoitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KIncludeErrorNoitemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KIncludeErrorNoitemLayoutBinding>inflateInternal(inflater, R.layout.k_include_error_noitem_layout, null, false, component);
  }

  public static KIncludeErrorNoitemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KIncludeErrorNoitemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KIncludeErrorNoitemLayoutBinding)bind(component, view, R.layout.k_include_error_noitem_layout);
  }
}
