/*
 * Declares the typed handles for the fragment_register layout: twenty view fields, an event
 * variable, and the inflate and bind entry points. The subclass constructor passes each mapped
 * view to the protected constructor, which stores it in a final field, so callers can read the
 * views directly after inflation. The event object is read through getEvent and written only
 * through the abstract setEvent. The subclass implements setEvent to store the object and schedule
 * a rebind. Overloads without a component fill in DataBindingUtil's default one and forward to the
 * forms that take it.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.fragment_register: the views its callers use, found by id.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Each field's type has to match the view in the layout, because the subclass casts every mapped
   * view to the declared type before passing it here.
   */
  @NonNull
  public final FDFontTextView btnCheckoutGroup;

  @NonNull
  public final FDFontTextView btnClearaccount;

  @NonNull
  public final FDFontTextView btnClearpasswd;

  @NonNull
  public final FDFontTextView btnFacebook;

  @NonNull
  public final FDFontTextView btnGoogleplus;

  @NonNull
  public final FDFontTextView btnPasswdshow;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPasswd;

  @NonNull
  public final FDFontTextView tvAccounterror;

  @NonNull
  public final AppCompatEditText tvBirthday;

  @NonNull
  public final FDFontTextView tvBirthdayerror;

  @NonNull
  public final FDFontTextView tvJoinus;

  @NonNull
  public final FDFontTextView tvPasswderror;

  @NonNull
  public final FDFontTextView tvSignUpGetCouponTips;

  @NonNull
  public final FDFontTextView tvSignmore;

  @NonNull
  public final View vBirthday;

  @NonNull
  public final View vEmailline;

  @NonNull
  public final ViewPager vPasswdline;

  @NonNull
  public final View vSignmoreLine;

  @Bindable
  protected Object mEvent;

  /**
   * The views arrive in the same order as the fields, matching array slots 1 to 20 in the
   * subclass.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView btnCheckoutGroup,
      FDFontTextView btnClearaccount,
      FDFontTextView btnClearpasswd,
      FDFontTextView btnFacebook,
      FDFontTextView btnGoogleplus,
      FDFontTextView btnPasswdshow,
      ConstraintLayout clContainer,
      AppCompatEditText etAccount,
      AppCompatEditText etPasswd,
      FDFontTextView tvAccounterror,
      AppCompatEditText tvBirthday,
      FDFontTextView tvBirthdayerror,
      FDFontTextView tvJoinus,
      FDFontTextView tvPasswderror,
      FDFontTextView tvSignUpGetCouponTips,
      FDFontTextView tvSignmore,
      View vBirthday,
      View vEmailline,
      ViewPager vPasswdline,
      View vSignmoreLine) {
    // _localFieldCount is 0 from the subclass, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckoutGroup = btnCheckoutGroup;
    this.btnClearaccount = btnClearaccount;
    this.btnClearpasswd = btnClearpasswd;
    this.btnFacebook = btnFacebook;
    this.btnGoogleplus = btnGoogleplus;
    this.btnPasswdshow = btnPasswdshow;
    this.clContainer = clContainer;
    this.etAccount = etAccount;
    this.etPasswd = etPasswd;
    this.tvAccounterror = tvAccounterror;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayerror = tvBirthdayerror;
    this.tvJoinus = tvJoinus;
    this.tvPasswderror = tvPasswderror;
    this.tvSignUpGetCouponTips = tvSignUpGetCouponTips;
    this.tvSignmore = tvSignmore;
    this.vBirthday = vBirthday;
    this.vEmailline = vEmailline;
    this.vPasswdline = vPasswdline;
    this.vSignmoreLine = vSignmoreLine;
  }

  /**
   * The implementation stores the value in mEvent, marks the event bit dirty, notifies property
   * listeners and requests a rebind.
   */
  public abstract void setEvent(@Nullable Object event);

  @Nullable
  public Object getEvent() {
    // Returns null until setEvent has been called.
    return mEvent;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree becomes a child of root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Looks up or creates the binding using the default component as it stands at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns the binding already tagged on view if there is one, otherwise it
    // maps the tree. A view from any other layout makes this cast fail.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
