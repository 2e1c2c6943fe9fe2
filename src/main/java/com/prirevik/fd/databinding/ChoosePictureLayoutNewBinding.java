/*
 * Declares the abstract binding for the choose-picture layout, holding the one view with an id and
 * the click variable. Its static inflate and bind methods obtain the binding through
 * ViewDataBinding for R.layout.choose_picture_layout_new. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work.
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
 * Binding for R.layout.choose_picture_layout_new: one final field per view with an id, plus the bindable variables.
 * ChoosePictureLayoutNewBindingImpl sets the fields and implements the setters.
 */
public abstract class ChoosePictureLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View element;

  @Bindable
  protected java.lang.Object mClick;

  protected ChoosePictureLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View element) {
    super(_bindingComponent, _root, _localFieldCount);
    this.element = element;
  }

  /**
   * The subclass stores the value, raises a property change for BR.click and requests a rebind.
   */
  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  @NonNull
  public static ChoosePictureLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePictureLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned without being added to root.
    return ViewDataBinding.<ChoosePictureLayoutNewBinding>inflateInternal(inflater, R.layout.choose_picture_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePictureLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePictureLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to a view group.
    return ViewDataBinding.<ChoosePictureLayoutNewBinding>inflateInternal(inflater, R.layout.choose_picture_layout_new, null, false, component);
  }

  @NonNull
  public static ChoosePictureLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePictureLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated choose_picture_layout_new.
    return (ChoosePictureLayoutNewBinding)bind(component, view, R.layout.choose_picture_layout_new);
  }
}
