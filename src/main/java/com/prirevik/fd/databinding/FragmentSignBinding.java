/*
 * Holds typed references to the fifteen views with ids in the sign-in layout, plus one bindable
 * variable, event, which the concrete subclass assigns through setEvent. Callers get an instance
 * only through the static inflate and bind methods. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its sibling. That sibling hands R.layout.fragment_sign
 * to ViewDataBinding, which either inflates a new view tree or attaches to an existing one, and
 * the result is cast to this type.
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
 * Binding for R.layout.fragment_sign: one final field per view with an id, plus the bindable variables.
 * FragmentSignBindingImpl sets the fields and implements the setters.
 */
public abstract class FragmentSignBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnCheckout;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnClearemail;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnClearpasswd;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnFacebook;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnGoogleplus;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView btnPasswdshow;

  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.EditText etPasswd;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvEmailerror;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvForgot;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvPasswderror;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView tvSignmore;

  @NonNull
  public final android.view.View vEmailline;

  @NonNull
  public final android.view.View vPasswdline;

  @NonNull
  public final android.view.View vSignmoreLine;

  /**
   * Written only by setEvent in the subclass. Clicks reach a handler only while this holds a
   * SignFragment.OnViewClickEvent, so null or any other value makes every listener do nothing.
   */
  @Bindable
  protected java.lang.Object mEvent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. The view arguments are stored as given, so their order must match the order in which
   * the subclass casts them out of its bindings array.
   */
  protected FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView btnCheckout,
      com.prirevik.fd.widget.FDFontTextView btnClearemail,
      com.prirevik.fd.widget.FDFontTextView btnClearpasswd,
      com.prirevik.fd.widget.FDFontTextView btnFacebook,
      com.prirevik.fd.widget.FDFontTextView btnGoogleplus,
      com.prirevik.fd.widget.FDFontTextView btnPasswdshow,
      android.widget.EditText etAccount,
      android.widget.EditText etPasswd,
      com.prirevik.fd.widget.FDFontTextView tvEmailerror,
      com.prirevik.fd.widget.FDFontTextView tvForgot,
      com.prirevik.fd.widget.FDFontTextView tvPasswderror,
      com.prirevik.fd.widget.FDFontTextView tvSignmore,
      android.view.View vEmailline,
      android.view.View vPasswdline,
      android.view.View vSignmoreLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.btnClearemail = btnClearemail;
    this.btnClearpasswd = btnClearpasswd;
    this.btnFacebook = btnFacebook;
    this.btnGoogleplus = btnGoogleplus;
    this.btnPasswdshow = btnPasswdshow;
    this.etAccount = etAccount;
    this.etPasswd = etPasswd;
    this.tvEmailerror = tvEmailerror;
    this.tvForgot = tvForgot;
    this.tvPasswderror = tvPasswderror;
    this.tvSignmore = tvSignmore;
    this.vEmailline = vEmailline;
    this.vPasswdline = vPasswdline;
    this.vSignmoreLine = vSignmoreLine;
  }

  /**
   * Implemented by the subclass, which stores the value, flags it dirty, notifies observers of
   * BR.event and requests a rebind.
   */
  public abstract void setEvent(@Nullable java.lang.Object event);

  @Nullable
  public java.lang.Object getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that uses the default component. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sign and returns the binding built for it, typed
    // here as FragmentSignBinding.
    return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, null, false, component);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.fragment_sign instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_sign; otherwise the result will not be
    // this binding type.
    return (FragmentSignBinding)bind(component, view, R.layout.fragment_sign);
  }
}
