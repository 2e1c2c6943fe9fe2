/*
 * Exposes the notification-guide dialog's two text views and the static factories for its binding.
 * inflate builds a new tree from R.layout.dialog_guide_open_notification, and bind wraps an
 * existing tree. The single-purpose overloads add DataBindingUtil's default component and delegate
 * to the deprecated overloads that take it.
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
 * Binding for R.layout.dialog_guide_open_notification: one final field per view with an id.
 * DialogGuideOpenNotificationBindingImpl sets the fields.
 */
public abstract class DialogGuideOpenNotificationBinding extends ViewDataBinding {
  /**
   * Both view fields are FDFontTextView; the subclass fills them from slots 1 and 2 of the mapped
   * array.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnClose;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView confirmBtn;

  /**
   * btnClose comes before confirmBtn in both the field and parameter order. Since they share a
   * type, passing them the other way round would compile but swap the two buttons.
   */
  protected DialogGuideOpenNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView btnClose,
      com.prirevik.fd.widget.FDFontTextView confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.confirmBtn = confirmBtn;
  }

  @NonNull
  public static DialogGuideOpenNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and the overload below accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideOpenNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates against root; with attachToRoot false the tree comes back detached
    // and root only supplies layout parameters.
    return ViewDataBinding.<DialogGuideOpenNotificationBinding>inflateInternal(inflater, R.layout.dialog_guide_open_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout_ attributes have nothing to resolve against
    // at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideOpenNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideOpenNotificationBinding>inflateInternal(inflater, R.layout.dialog_guide_open_notification, null, false, component);
  }

  @NonNull
  public static DialogGuideOpenNotificationBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout; creates no views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideOpenNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for the view using the layout id, and
    // the result is cast to this type.
    return (DialogGuideOpenNotificationBinding)bind(component, view, R.layout.dialog_guide_open_notification);
  }
}
