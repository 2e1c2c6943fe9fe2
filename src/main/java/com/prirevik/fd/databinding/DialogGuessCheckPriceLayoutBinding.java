/*
 * Gives callers typed access to six id'd views of the guess-check-price dialog layout, plus static
 * inflate and bind entry points. Inflating creates a new tree from
 * R.layout.dialog_guess_check_price_layout, while binding wraps an existing one. The short
 * overloads pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.dialog_guess_check_price_layout: the views its callers use, found by id.
 */
public abstract class DialogGuessCheckPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guessIcon;

  @NonNull
  public final FDFontTextView guessOperation;

  @NonNull
  public final FDFontTextView guessTips;

  @NonNull
  public final FDFontTextView guessTopTitle;

  /**
   * Typed FDFontTextView, so the subclass's cast fails with ClassCastException if the view under
   * rl_center_content is any other type.
   */
  @NonNull
  public final FDFontTextView rlCenterContent;

  /**
   * The one RelativeLayout among the fields.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Parameters follow the alphabetical order of the field names. Four of them share the
   * FDFontTextView type, so reordering those arguments would compile but bind the wrong views.
   */
  protected DialogGuessCheckPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guessIcon,
      FDFontTextView guessOperation,
      FDFontTextView guessTips,
      FDFontTextView guessTopTitle,
      FDFontTextView rlCenterContent,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guessIcon = guessIcon;
    this.guessOperation = guessOperation;
    this.guessTips = guessTips;
    this.guessTopTitle = guessTopTitle;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static DialogGuessCheckPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessCheckPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<DialogGuessCheckPriceLayoutBinding>inflateInternal(inflater, R.layout.dialog_guess_check_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuessCheckPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessCheckPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGuessCheckPriceLayoutBinding>inflateInternal(inflater, R.layout.dialog_guess_check_price_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout; no new views are created.
   */
  public static DialogGuessCheckPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuessCheckPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for the view using the layout id, and
    // the result is cast to this type.
    return (DialogGuessCheckPriceLayoutBinding)bind(component, view, R.layout.dialog_guess_check_price_layout);
  }
}
