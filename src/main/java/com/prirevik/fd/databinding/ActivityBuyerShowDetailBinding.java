/*
 * Exposes two containers and the embedded title-bar binding of the buyer-show detail layout.
 * Instances come from inflating R.layout.activity_buyer_show_detail or binding an existing view,
 * and each overload ends in inflateInternal or the base bind with that id. The constructor stores
 * the views a subclass hands it and links the title bar as a child binding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.activity_buyer_show_detail: the views its callers use, found by id.
 */
public abstract class ActivityBuyerShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * The binding of the included title-bar layout, reached through this field rather than as a
   * view.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  /**
   * Both containers share the ConstraintLayout type, so a subclass swapping their order would
   * compile but put each view in the wrong field.
   */
  protected ActivityBuyerShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer,
      ConstraintLayout rootContainer,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.rootContainer = rootContainer;
    this.titlebar = titlebar;
    // Links the title bar to this binding, so its rebind requests are forwarded here.
    setContainedBinding(this.titlebar);
  }

  /**
   * Default-component overload. attachToRoot chooses between adding the root to root and only
   * taking root's layout parameters.
   */
  @NonNull
  public static ActivityBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerShowDetailBinding>inflateInternal(inflater, R.layout.activity_buyer_show_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is returned unattached and without container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerShowDetailBinding>inflateInternal(inflater, R.layout.activity_buyer_show_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The result of the base bind is cast to this
   * type.
   */
  public static ActivityBuyerShowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyerShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyerShowDetailBinding)bind(component, view, R.layout.activity_buyer_show_detail);
  }
}
