/*
 * Lets callers inflate or bind the profile screen layout and reach its email field, head image,
 * container and the included title bar binding. The module variable is typed Object here and
 * stored through the abstract setModule; the concrete binding casts it when binding. The
 * constructor registers the title bar as a contained binding. Inflate and bind overloads without a
 * component use DataBindingUtil's default.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.k_myprofile_aty_layout: the views its callers use, found by id.
 */
public abstract class KMyprofileAtyLayoutBinding extends ViewDataBinding {
  /**
   * This field is not bound by the concrete binding, so callers handle its text.
   */
  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This is the included layout's binding, not a View; its root view is reached through getRoot().
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  /**
   * Typed Object so any value compiles, but the concrete binding casts it to ProfileAty.Module.
   */
  @Bindable
  protected Object mModule;

  protected KMyprofileAtyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailEdit,
      ImageView headImg,
      LinearLayout llContainer,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdit = emailEdit;
    this.headImg = headImg;
    this.llContainer = llContainer;
    this.titlebar = titlebar;
    // Links the title bar to this binding as its container, so its rebind requests go through this
    // binding.
    setContainedBinding(this.titlebar);
  }

  /**
   * The implementation marks the module dirty, which makes the next pass re-read all four text
   * fields.
   */
  public abstract void setModule(@Nullable Object module);

  @Nullable
  public Object getModule() {
    return mModule;
  }

  @NonNull
  public static KMyprofileAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KMyprofileAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<KMyprofileAtyLayoutBinding>inflateInternal(inflater, R.layout.k_myprofile_aty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KMyprofileAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KMyprofileAtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<KMyprofileAtyLayoutBinding>inflateInternal(inflater, R.layout.k_myprofile_aty_layout, null, false, component);
  }

  public static KMyprofileAtyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KMyprofileAtyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view of this layout and casts it.
    return (KMyprofileAtyLayoutBinding)bind(component, view, R.layout.k_myprofile_aty_layout);
  }
}
