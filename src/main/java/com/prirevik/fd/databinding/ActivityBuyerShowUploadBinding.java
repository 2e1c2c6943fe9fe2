/*
 * Declares the typed view holder for the buyer-show upload layout. It has one final field for each
 * view with an id, the included title bar binding, and a bindable adapter that a subclass sets.
 * The static inflate and bind overloads all lead to the library's inflateInternal or bind with the
 * activity_buyer_show_upload layout id; the shorter overloads supply the default binding
 * component. The views are fixed at construction, while the adapter can change through setAdapter.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.MyEditText;

public abstract class ActivityBuyerShowUploadBinding extends ViewDataBinding {
  /**
   * Source of the nickname state and click handlers that the subclass reads. It stays null until
   * setAdapter is called, and getAdapter returns it unchanged.
   */
  @Bindable
  protected BuyerShowUploadActivity.MyModuleAdapter mAdapter;

  public final ImageView iconAddIv;

  public final ImageView iconUploadIv;

  public final NestedScrollView rootNsv;

  public final ImageView selectedPictureIv;

  /**
   * A child binding for the included title bar layout, not a plain view, so it has its own
   * invalidate and execute cycle.
   */
  public final IncludeNativeTitleBarBinding titlebar;

  public final RelativeLayout uploadButtonLayout;

  public final MyEditText uploadCaptionContentEt;

  public final FDFontTextView uploadCaptionTitleTv;

  public final FDFontTextView uploadEmailContentTv;

  public final FDFontTextView uploadEmailTitleTv;

  public final RelativeLayout uploadFunctionLayout;

  public final EditText uploadNicknameContentEt;

  public final FDFontTextView uploadNicknameTipsTv;

  public final FDFontTextView uploadNicknameTitleTv;

  public final FDFontTextView uploadOrderNumContentTv;

  public final FDFontTextView uploadOrderNumTitleTv;

  public final RelativeLayout uploadSelectPicShowLayout;

  public final FDFontTextView uploadTipsBottomTv;

  public final FDFontTextView uploadTipsTv;

  /**
   * Receives views already pulled out of the layout, in this fixed parameter order.
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected ActivityBuyerShowUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconAddIv, ImageView iconUploadIv, NestedScrollView rootNsv,
      ImageView selectedPictureIv, IncludeNativeTitleBarBinding titlebar,
      RelativeLayout uploadButtonLayout, MyEditText uploadCaptionContentEt,
      FDFontTextView uploadCaptionTitleTv, FDFontTextView uploadEmailContentTv,
      FDFontTextView uploadEmailTitleTv, RelativeLayout uploadFunctionLayout,
      EditText uploadNicknameContentEt, FDFontTextView uploadNicknameTipsTv,
      FDFontTextView uploadNicknameTitleTv, FDFontTextView uploadOrderNumContentTv,
      FDFontTextView uploadOrderNumTitleTv, RelativeLayout uploadSelectPicShowLayout,
      FDFontTextView uploadTipsBottomTv, FDFontTextView uploadTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAddIv = iconAddIv;
    this.iconUploadIv = iconUploadIv;
    this.rootNsv = rootNsv;
    this.selectedPictureIv = selectedPictureIv;
    this.titlebar = titlebar;
    // Links the included title bar binding to this one as its container, after the field has been
    // assigned.
    setContainedBinding(this.titlebar);
    this.uploadButtonLayout = uploadButtonLayout;
    this.uploadCaptionContentEt = uploadCaptionContentEt;
    this.uploadCaptionTitleTv = uploadCaptionTitleTv;
    this.uploadEmailContentTv = uploadEmailContentTv;
    this.uploadEmailTitleTv = uploadEmailTitleTv;
    this.uploadFunctionLayout = uploadFunctionLayout;
    this.uploadNicknameContentEt = uploadNicknameContentEt;
    this.uploadNicknameTipsTv = uploadNicknameTipsTv;
    this.uploadNicknameTitleTv = uploadNicknameTitleTv;
    this.uploadOrderNumContentTv = uploadOrderNumContentTv;
    this.uploadOrderNumTitleTv = uploadOrderNumTitleTv;
    this.uploadSelectPicShowLayout = uploadSelectPicShowLayout;
    this.uploadTipsBottomTv = uploadTipsBottomTv;
    this.uploadTipsTv = uploadTipsTv;
  }

  /**
   * The subclass implementation stores the value, sets its adapter dirty bit and requests a
   * rebind.
   */
  public abstract void setAdapter(BuyerShowUploadActivity.MyModuleAdapter Adapter);

  public BuyerShowUploadActivity.MyModuleAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component set through DataBindingUtil. When attachToRoot is true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static ActivityBuyerShowUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyerShowUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class registered for this layout id.
    return (ActivityBuyerShowUploadBinding)ViewDataBinding.<ActivityBuyerShowUploadBinding>inflateInternal(inflater, R.layout.activity_buyer_show_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyerShowUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyerShowUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBuyerShowUploadBinding)ViewDataBinding.<ActivityBuyerShowUploadBinding>inflateInternal(inflater, R.layout.activity_buyer_show_upload, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_buyer_show_upload hierarchy.
   */
  public static ActivityBuyerShowUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyerShowUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's static bind, keyed by this layout id.
    return (ActivityBuyerShowUploadBinding)bind(component, view, R.layout.activity_buyer_show_upload);
  }
}
