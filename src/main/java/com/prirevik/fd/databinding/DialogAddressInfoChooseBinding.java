/*
 * Declares the abstract binding for the address selection dialog. It holds twelve view fields, one
 * of them the binding of an included title bar, plus the AddressSelectDlgVM variable vm. The
 * constructor stores the fields and registers the title bar as a contained binding; setVm is left
 * to the subclass. The static inflate and bind methods create the binding through ViewDataBinding
 * for R.layout.dialog_address_info_choose, with the short forms using DataBindingUtil's default
 * component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSearchEditTextWithDelFunc;
import com.prirevik.fd.widget.NoSlidingRtlViewPager;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SupportMaxHeightRecyclerView;

/**
 * Binding for R.layout.dialog_address_info_choose: view fields in constructor order, as DialogAddressInfoChooseBindingImpl passes them.
 */
public abstract class DialogAddressInfoChooseBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final FDFontTextView location;

  @NonNull
  public final View placeholderLayout;

  @NonNull
  public final SupportMaxHeightRecyclerView recyclerView;

  @NonNull
  public final RtlImageView rightArrow;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final FDSearchEditTextWithDelFunc search;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * This is the binding of the included layout rather than a view; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  @NonNull
  public final FDFontTextView tvCity;

  @NonNull
  public final FDFontTextView tvState;

  @NonNull
  public final NoSlidingRtlViewPager viewPager;

  /**
   * getVm returns whatever the subclass's setVm stored here, or null if nothing was stored.
   */
  @Bindable
  protected AddressSelectDlgVM mVm;

  protected DialogAddressInfoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line,
      FDFontTextView location,
      View placeholderLayout,
      SupportMaxHeightRecyclerView recyclerView,
      RtlImageView rightArrow,
      HorizontalScrollView scrollView,
      FDSearchEditTextWithDelFunc search,
      RelativeLayout searchLayout,
      IncludeNativeTitleBarAdapterBinding titlebar,
      FDFontTextView tvCity,
      FDFontTextView tvState,
      NoSlidingRtlViewPager viewPager) {
    // The local field count comes from the subclass and gives how many observables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.location = location;
    this.placeholderLayout = placeholderLayout;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.scrollView = scrollView;
    this.search = search;
    this.searchLayout = searchLayout;
    this.titlebar = titlebar;
    // Registers the included title bar binding with this one, so that rebind requests from it are
    // forwarded to this binding. Its pending bindings then run as part of this binding's pass.
    setContainedBinding(this.titlebar);
    this.tvCity = tvCity;
    this.tvState = tvState;
    this.viewPager = viewPager;
  }

  /**
   * Implemented in the subclass, which decides how a new vm triggers a rebind.
   */
  public abstract void setVm(@Nullable AddressSelectDlgVM vm);

  @Nullable
  public AddressSelectDlgVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogAddressInfoChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressInfoChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to the inflation.
    return ViewDataBinding.<DialogAddressInfoChooseBinding>inflateInternal(inflater, R.layout.dialog_address_info_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressInfoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressInfoChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogAddressInfoChooseBinding>inflateInternal(inflater, R.layout.dialog_address_info_choose, null, false, component);
  }

  public static DialogAddressInfoChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressInfoChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_address_info_choose.
    return (DialogAddressInfoChooseBinding)bind(component, view, R.layout.dialog_address_info_choose);
  }
}
