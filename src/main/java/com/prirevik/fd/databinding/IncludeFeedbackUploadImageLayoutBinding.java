/*
 * Holds the three FDImageView fields of R.layout.include_feedback_upload_image_layout and the four
 * bindable values that drive them: two click listeners, a boolean for the add view and the Uri of
 * the chosen image. The setters are abstract so that the subclass can set its dirty bits and
 * schedule a rebind, while the getters read back the stored fields. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which creates that subclass.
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
 * Binding for R.layout.include_feedback_upload_image_layout: the add, clear and preview image views, with the variables that drive them.
 */
public abstract class IncludeFeedbackUploadImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDImageView addImage;

  @NonNull
  public final com.prirevik.fd.widget.FDImageView clearImage;

  @NonNull
  public final com.prirevik.fd.widget.FDImageView uploadImage;

  /**
   * Each of these four fields is written only by its matching abstract setter and read by the
   * subclass's executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mAddClick;

  @Bindable
  protected android.view.View.OnClickListener mClearClick;

  /**
   * This is a primitive, so it is false until a setter runs.
   */
  @Bindable
  protected boolean mAddImageVisibility;

  /**
   * The subclass passes whether this is non-null to BindingAdpUtils.show for the preview and clear
   * views.
   */
  @Bindable
  protected android.net.Uri mImageUri;

  /**
   * The subclass supplies the three views in the order add, clear, upload, taken from mapBindings
   * slots 3, 2 and 1.
   */
  protected IncludeFeedbackUploadImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDImageView addImage,
      com.prirevik.fd.widget.FDImageView clearImage,
      com.prirevik.fd.widget.FDImageView uploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.clearImage = clearImage;
    this.uploadImage = uploadImage;
  }

  public abstract void setAddClick(@Nullable android.view.View.OnClickListener addClick);

  @Nullable
  public android.view.View.OnClickListener getAddClick() {
    return mAddClick;
  }

  public abstract void setClearClick(@Nullable android.view.View.OnClickListener clearClick);

  @Nullable
  public android.view.View.OnClickListener getClearClick() {
    return mClearClick;
  }

  public abstract void setAddImageVisibility(boolean addImageVisibility);

  /**
   * Returns the last value set, or false if none has been set.
   */
  public boolean getAddImageVisibility() {
    return mAddImageVisibility;
  }

  public abstract void setImageUri(@Nullable android.net.Uri imageUri);

  @Nullable
  public android.net.Uri getImageUri() {
    return mImageUri;
  }

  @NonNull
  public static IncludeFeedbackUploadImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFeedbackUploadImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFeedbackUploadImageLayoutBinding>inflateInternal(inflater, R.layout.include_feedback_upload_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFeedbackUploadImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFeedbackUploadImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<IncludeFeedbackUploadImageLayoutBinding>inflateInternal(inflater, R.layout.include_feedback_upload_image_layout, null, false, component);
  }

  public static IncludeFeedbackUploadImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFeedbackUploadImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (IncludeFeedbackUploadImageLayoutBinding)bind(component, view, R.layout.include_feedback_upload_image_layout);
  }
}
