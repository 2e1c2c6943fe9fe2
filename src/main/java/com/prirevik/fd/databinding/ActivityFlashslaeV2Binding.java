/*
 * Declares the typed view holder for the activity_flashslae_v2 layout. The public final fields
 * expose its views and the binding of the included title bar, and mDateBean holds the single
 * bindable bean. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, which picks the concrete class by layout id. Code obtains an instance from one
 * of these factories, then passes data through setDateBean, which the subclass implements.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FlashSalePageInfo;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFlashslaeV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final ConstraintLayout timerLayout;

  /**
   * The included title bar appears here as its own binding object, not as a view.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  @NonNull
  public final FDFontTextView tvEndin;

  @NonNull
  public final FDFontTextView tvHour;

  @NonNull
  public final FDFontTextView tvMunite;

  @NonNull
  public final FDFontTextView tvSecond;

  @NonNull
  public final FDFontTextView tvSper1;

  @NonNull
  public final FDFontTextView tvSper2;

  @NonNull
  public final RtlViewPager vpContent;

  /**
   * Written by the subclass's setDateBean and read by getDateBean and during rebinding. Assigning
   * it alone marks nothing dirty.
   */
  @Bindable
  protected FlashSalePageInfo.DataBean mDateBean;

  protected ActivityFlashslaeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, LinearLayout llContainer, TabLayout tabContainer,
      ConstraintLayout timerLayout, IncludeNativeTitleBarAdapterBinding titlebar,
      FDFontTextView tvEndin, FDFontTextView tvHour, FDFontTextView tvMunite, FDFontTextView tvSecond,
      FDFontTextView tvSper1, FDFontTextView tvSper2, RtlViewPager vpContent) {
    // _localFieldCount fixes how many observable slots the base class tracks for listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.llContainer = llContainer;
    this.tabContainer = tabContainer;
    this.timerLayout = timerLayout;
    this.titlebar = titlebar;
    // Makes this binding the container of titlebar, so rebind requests from the title bar are
    // routed through it.
    setContainedBinding(this.titlebar);
    this.tvEndin = tvEndin;
    this.tvHour = tvHour;
    this.tvMunite = tvMunite;
    this.tvSecond = tvSecond;
    this.tvSper1 = tvSper1;
    this.tvSper2 = tvSper2;
    this.vpContent = vpContent;
  }

  /**
   * The subclass stores the bean, sets its dirty bit and schedules a rebind.
   */
  public abstract void setDateBean(@Nullable FlashSalePageInfo.DataBean dateBean);

  @Nullable
  public FlashSalePageInfo.DataBean getDateBean() {
    // Returns null before any setDateBean call.
    return mDateBean;
  }

  @NonNull
  public static ActivityFlashslaeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component as the source of binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flashslae_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFlashslaeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityFlashslaeV2Binding>inflateInternal(inflater, R.layout.activity_flashslae_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashslaeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root view unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flashslae_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFlashslaeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashslaeV2Binding>inflateInternal(inflater, R.layout.activity_flashslae_v2, null, false, component);
  }

  public static ActivityFlashslaeV2Binding bind(@NonNull View view) {
    // For a view already inflated from activity_flashslae_v2 that still needs a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFlashslaeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, and the cast depends on that id
    // mapping to this class.
    return (ActivityFlashslaeV2Binding)bind(component, view, R.layout.activity_flashslae_v2);
  }
}
