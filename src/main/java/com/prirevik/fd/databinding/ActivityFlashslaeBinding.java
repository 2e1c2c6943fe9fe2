/*
 * Declares the typed view holder for the activity_flashslae layout. The public final fields expose
 * the layout's views and the binding of its included title bar, and the protected mDateBean holds
 * the one bindable variable. The static inflate and bind methods build or attach an instance
 * through ViewDataBinding, which returns the concrete class for that layout. Callers get an
 * instance from a factory and then supply data through setDateBean, which the subclass implements.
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

public abstract class ActivityFlashslaeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final ConstraintLayout timerLayout;

  /**
   * Unlike the other fields, this holds the binding object of the included title bar layout, not a
   * view.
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
   * Holds the last bean given to setDateBean and is read by getDateBean and by the subclass when
   * it rebinds; the subclass's setDateBean also marks it dirty.
   */
  @Bindable
  protected FlashSalePageInfo.DataBean mDateBean;

  protected ActivityFlashslaeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, LinearLayout llContainer, TabLayout tabContainer,
      ConstraintLayout timerLayout, IncludeNativeTitleBarAdapterBinding titlebar,
      FDFontTextView tvEndin, FDFontTextView tvHour, FDFontTextView tvMunite, FDFontTextView tvSecond,
      FDFontTextView tvSper1, FDFontTextView tvSper2, RtlViewPager vpContent) {
    // _localFieldCount sets how many observable slots the base class keeps for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.llContainer = llContainer;
    this.tabContainer = tabContainer;
    this.timerLayout = timerLayout;
    this.titlebar = titlebar;
    // Links titlebar to this binding as its container, so a rebind the title bar requests goes
    // through this binding.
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
    // Null until setDateBean has been called.
    return mDateBean;
  }

  @NonNull
  public static ActivityFlashslaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so binding adapters are looked up on that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flashslae, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFlashslaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root still supplies layout params
    // when it is not.
    return ViewDataBinding.<ActivityFlashslaeBinding>inflateInternal(inflater, R.layout.activity_flashslae, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashslaeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_flashslae, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFlashslaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashslaeBinding>inflateInternal(inflater, R.layout.activity_flashslae, null, false, component);
  }

  public static ActivityFlashslaeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_flashslae that has no binding yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFlashslaeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for the view, and the cast relies on that
    // id mapping to this class.
    return (ActivityFlashslaeBinding)bind(component, view, R.layout.activity_flashslae);
  }
}
