/*
 * Typed references to the views of the feedback layout, plus a bindable FeedbackVM slot whose
 * setter a subclass supplies. The constructor stores each view it is handed and registers the four
 * included-layout bindings (three image-upload includes and the title bar) as contained bindings,
 * so parent rebinding and lifecycle reach them. The static helpers inflate or attach
 * R.layout.activity_feed_back_layout through ViewDataBinding, defaulting the component from
 * DataBindingUtil when none is passed.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.feedback.vm.FeedbackVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDImageView;
import com.prirevik.fd.widget.MyEditText;

public abstract class ActivityFeedBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDImageView appErrorSelect;

  @NonNull
  public final FDFontTextView bottomPower;

  /**
   * centerImage, leftImage and rightImage are three separate instances of the same included
   * layout's binding, so each has its own views and state.
   */
  @NonNull
  public final IncludeFeedbackUploadImageLayoutBinding centerImage;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Typed as the custom MyEditText rather than a platform EditText, so callers reach its own
   * members directly.
   */
  @NonNull
  public final MyEditText descriptionContent;

  @NonNull
  public final FDFontTextView descriptionContentSizeFlag;

  /**
   * Typed as plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View descriptionFlag;

  @NonNull
  public final FDImageView descriptionIcon;

  @NonNull
  public final View descriptionLine;

  @NonNull
  public final FDFontTextView descriptionTitle;

  @NonNull
  public final FDImageView errorIcon;

  @NonNull
  public final IncludeFeedbackUploadImageLayoutBinding leftImage;

  @NonNull
  public final FDImageView othersIcon;

  @NonNull
  public final FDImageView othersSelect;

  @NonNull
  public final IncludeFeedbackUploadImageLayoutBinding rightImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FDFontTextView submitBtn;

  @NonNull
  public final FDImageView suggestionsIcon;

  @NonNull
  public final FDImageView suggestionsSelect;

  /**
   * Same title bar binding type as the web view screen, so the two screens share that included
   * layout's structure.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  @NonNull
  public final View topicFlag;

  @NonNull
  public final View topicLine;

  @NonNull
  public final FDFontTextView topicTitle;

  @NonNull
  public final View uploadFlag;

  @NonNull
  public final FDFontTextView uploadTitle;

  @Bindable
  protected FeedbackVM mVm;

  /**
   * Arguments are positional and many share a type (several FDImageView, FDFontTextView and View),
   * so a caller swapping two of the same type still compiles but binds the wrong views.
   */
  protected ActivityFeedBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDImageView appErrorSelect, FDFontTextView bottomPower,
      IncludeFeedbackUploadImageLayoutBinding centerImage, RelativeLayout containerLayout,
      MyEditText descriptionContent, FDFontTextView descriptionContentSizeFlag, View descriptionFlag,
      FDImageView descriptionIcon, View descriptionLine, FDFontTextView descriptionTitle,
      FDImageView errorIcon, IncludeFeedbackUploadImageLayoutBinding leftImage,
      FDImageView othersIcon, FDImageView othersSelect,
      IncludeFeedbackUploadImageLayoutBinding rightImage, NestedScrollView scrollView,
      FDFontTextView submitBtn, FDImageView suggestionsIcon, FDImageView suggestionsSelect,
      IncludeNativeTitleBarAdapterBinding titleBar, View topicFlag, View topicLine,
      FDFontTextView topicTitle, View uploadFlag, FDFontTextView uploadTitle) {
    // _localFieldCount tells the base class how many observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appErrorSelect = appErrorSelect;
    this.bottomPower = bottomPower;
    this.centerImage = centerImage;
    // Each included binding is registered right after assignment; an included binding left
    // unregistered would not be reached by this binding's rebinding.
    setContainedBinding(this.centerImage);
    this.containerLayout = containerLayout;
    this.descriptionContent = descriptionContent;
    this.descriptionContentSizeFlag = descriptionContentSizeFlag;
    this.descriptionFlag = descriptionFlag;
    this.descriptionIcon = descriptionIcon;
    this.descriptionLine = descriptionLine;
    this.descriptionTitle = descriptionTitle;
    this.errorIcon = errorIcon;
    this.leftImage = leftImage;
    setContainedBinding(this.leftImage);
    this.othersIcon = othersIcon;
    this.othersSelect = othersSelect;
    this.rightImage = rightImage;
    setContainedBinding(this.rightImage);
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.suggestionsIcon = suggestionsIcon;
    this.suggestionsSelect = suggestionsSelect;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.topicFlag = topicFlag;
    this.topicLine = topicLine;
    this.topicTitle = topicTitle;
    this.uploadFlag = uploadFlag;
    this.uploadTitle = uploadTitle;
  }

  /**
   * The subclass decides whether assigning the model marks anything dirty; passing null is
   * allowed.
   */
  public abstract void setVm(@Nullable FeedbackVM vm);

  @Nullable
  public FeedbackVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false only borrows its layout params; true also adds the
    // inflated tree to root.
    return ViewDataBinding.<ActivityFeedBackLayoutBinding>inflateInternal(inflater, R.layout.activity_feed_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no layout params until added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, with root null and attachToRoot false fixed.
    return ViewDataBinding.<ActivityFeedBackLayoutBinding>inflateInternal(inflater, R.layout.activity_feed_back_layout, null, false, component);
  }

  public static ActivityFeedBackLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_feed_back_layout.
    return (ActivityFeedBackLayoutBinding)bind(component, view, R.layout.activity_feed_back_layout);
  }
}
