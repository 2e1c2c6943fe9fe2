/*
 * Declares the typed handle for the right-hand filter panel. It exposes sixteen views as final
 * fields and one bindable click handler of type DialogFactory.FilterClick. The views include the
 * minimum and maximum price inputs, apply and reset buttons, a RecyclerView, a ProgressBar and
 * three price-range text views. The subclass passes all sixteen views through the protected
 * constructor and implements setClick, while getClick reads the stored handler back. Instances
 * come from the inflate overloads or from bind on an existing view, and each ends in
 * ViewDataBinding with this layout id.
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
 * Binding for R.layout.pw_k_filter_right_layout: one final field per view with an id, plus the bindable variables.
 * PwKFilterRightLayoutBindingImpl sets the fields and implements the setters.
 */
public abstract class PwKFilterRightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView currencyValue;

  @NonNull
  public final android.widget.Button filterApplyButton;

  @NonNull
  public final android.widget.ImageView filterCloseImg;

  /**
   * filterMaxPrice and filterMinPrice are plain EditText views. Text the user enters is read from
   * them directly, because no bindable variable carries it.
   */
  @NonNull
  public final android.widget.EditText filterMaxPrice;

  @NonNull
  public final android.widget.EditText filterMinPrice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterRecyclerview;

  @NonNull
  public final android.widget.Button filterResetButton;

  @NonNull
  public final android.widget.RelativeLayout filterRootContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView highPriceArea;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView lowPriceArea;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView midPriceArea;

  @NonNull
  public final android.widget.LinearLayout minMaxContainer;

  @NonNull
  public final android.widget.LinearLayout priceIntervalContainer;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView priceTitle;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView totalCount;

  /**
   * The only bindable variable. getClick returns null until something assigns it.
   */
  @Bindable
  protected com.prirevik.fd.utils.DialogFactory.FilterClick mClick;

  /**
   * The sixteen views follow the three base values in declaration order. Several share a type (six
   * FDFontTextView, two Button, two EditText, two LinearLayout), so a misordered call still
   * compiles but puts the wrong view in a field.
   */
  protected PwKFilterRightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView currencyValue,
      android.widget.Button filterApplyButton,
      android.widget.ImageView filterCloseImg,
      android.widget.EditText filterMaxPrice,
      android.widget.EditText filterMinPrice,
      androidx.recyclerview.widget.RecyclerView filterRecyclerview,
      android.widget.Button filterResetButton,
      android.widget.RelativeLayout filterRootContainer,
      com.prirevik.fd.widget.FDFontTextView highPriceArea,
      com.prirevik.fd.widget.FDFontTextView lowPriceArea,
      com.prirevik.fd.widget.FDFontTextView midPriceArea,
      android.widget.LinearLayout minMaxContainer,
      android.widget.LinearLayout priceIntervalContainer,
      com.prirevik.fd.widget.FDFontTextView priceTitle,
      android.widget.ProgressBar progressBar,
      com.prirevik.fd.widget.FDFontTextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyValue = currencyValue;
    this.filterApplyButton = filterApplyButton;
    this.filterCloseImg = filterCloseImg;
    this.filterMaxPrice = filterMaxPrice;
    this.filterMinPrice = filterMinPrice;
    this.filterRecyclerview = filterRecyclerview;
    this.filterResetButton = filterResetButton;
    this.filterRootContainer = filterRootContainer;
    this.highPriceArea = highPriceArea;
    this.lowPriceArea = lowPriceArea;
    this.midPriceArea = midPriceArea;
    this.minMaxContainer = minMaxContainer;
    this.priceIntervalContainer = priceIntervalContainer;
    this.priceTitle = priceTitle;
    this.progressBar = progressBar;
    this.totalCount = totalCount;
  }

  /**
   * Abstract here. getClick only returns whatever ends up in mClick.
   */
  public abstract void setClick(@Nullable com.prirevik.fd.utils.DialogFactory.FilterClick click);

  @Nullable
  public com.prirevik.fd.utils.DialogFactory.FilterClick getClick() {
    return mClick;
  }

  /**
   * Passes the default component. With attachToRoot true, the panel is added to root as well as
   * bound; with false, a non-null root only supplies layout params.
   */
  @NonNull
  public static PwKFilterRightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwKFilterRightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PwKFilterRightLayoutBinding>inflateInternal(inflater, R.layout.pw_k_filter_right_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes are therefore not
   * turned into layout params, and the caller must place the root view.
   */
  @NonNull
  public static PwKFilterRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwKFilterRightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PwKFilterRightLayoutBinding>inflateInternal(inflater, R.layout.pw_k_filter_right_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static PwKFilterRightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwKFilterRightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from pw_k_filter_right_layout.
    return (PwKFilterRightLayoutBinding)bind(component, view, R.layout.pw_k_filter_right_layout);
  }
}
