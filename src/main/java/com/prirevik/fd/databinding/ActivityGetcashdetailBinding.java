/*
 * Defines the typed view handles for the activity_getcashdetail layout: an included title bar and
 * seven text views, with no data variables. It also provides static factories that inflate the
 * layout or attach to an existing view. The factories that take no component pass
 * DataBindingUtil's default component, and all of them end in ViewDataBinding's inflateInternal or
 * bind with this layout's id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityGetcashdetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final FDFontTextView tvContent1;

  @NonNull
  public final FDFontTextView tvContent2;

  @NonNull
  public final FDFontTextView tvContent3;

  @NonNull
  public final FDFontTextView tvImportant;

  @NonNull
  public final FDFontTextView tvTitle1;

  @NonNull
  public final FDFontTextView tvTitle2;

  @NonNull
  public final FDFontTextView tvTitle3;

  /**
   * The subclass passes in views from its slot array; the order of these arguments must match the
   * order of the fields below.
   */
  protected ActivityGetcashdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNativeTitleBarBinding titlebar, FDFontTextView tvContent1, FDFontTextView tvContent2,
      FDFontTextView tvContent3, FDFontTextView tvImportant, FDFontTextView tvTitle1,
      FDFontTextView tvTitle2, FDFontTextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    // Registers the included title-bar binding as a child of this binding.
    setContainedBinding(this.titlebar);
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvImportant = tvImportant;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static ActivityGetcashdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetcashdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGetcashdetailBinding>inflateInternal(inflater, R.layout.activity_getcashdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetcashdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetcashdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityGetcashdetailBinding>inflateInternal(inflater, R.layout.activity_getcashdetail, null, false, component);
  }

  @NonNull
  public static ActivityGetcashdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetcashdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout.
    return (ActivityGetcashdetailBinding)bind(component, view, R.layout.activity_getcashdetail);
  }
}
