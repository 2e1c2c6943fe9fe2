/*
 * Exposes two text views of its layout and four bindable variables: a nullable flag, a click
 * listener, a string and a list of Prize. The setters are abstract and left to the subclass that
 * ViewDataBinding builds from the layout id. The getters only read the protected fields that a
 * setter fills. The static factories use DataBindingUtil.getDefaultComponent() unless given a
 * component, and pass the layout id to ViewDataBinding.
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
 * Binding for R.layout.layout_grid_prize: eight prize cells around a play button, with the
 * bubble over it; one final field per view with an id.
 * LayoutGridPrizeBindingImpl sets the fields.
 */
public abstract class LayoutGridPrizeBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView luckyBubble;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView luckyPlay;

  @Bindable
  protected java.lang.Boolean mIsShowBubble;

  @Bindable
  protected android.view.View.OnClickListener mPlay;

  @Bindable
  protected java.lang.String mPlayContent;

  @Bindable
  protected java.util.List<com.prirevik.fd.bean.Prize> mPrizeList;

  protected LayoutGridPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView luckyBubble,
      com.prirevik.fd.widget.FDFontTextView luckyPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyBubble = luckyBubble;
    this.luckyPlay = luckyPlay;
  }

  public abstract void setIsShowBubble(@Nullable java.lang.Boolean isShowBubble);

  @Nullable
  public java.lang.Boolean getIsShowBubble() {
    return mIsShowBubble;
  }

  /**
   * Abstract, like every setter here: the subclass decides how the value is stored and applied.
   */
  public abstract void setPlay(@Nullable android.view.View.OnClickListener play);

  @Nullable
  public android.view.View.OnClickListener getPlay() {
    return mPlay;
  }

  public abstract void setPlayContent(@Nullable java.lang.String playContent);

  @Nullable
  public java.lang.String getPlayContent() {
    return mPlayContent;
  }

  public abstract void setPrizeList(@Nullable java.util.List<com.prirevik.fd.bean.Prize> prizeList);

  @Nullable
  public java.util.List<com.prirevik.fd.bean.Prize> getPrizeList() {
    // Returns the list reference held in the field, not a copy, so changes made through it reach
    // the same list.
    return mPrizeList;
  }

  @NonNull
  public static LayoutGridPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGridPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutGridPrizeBinding>inflateInternal(inflater, R.layout.layout_grid_prize, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGridPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGridPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller must attach the root.
    return ViewDataBinding.<LayoutGridPrizeBinding>inflateInternal(inflater, R.layout.layout_grid_prize, null, false, component);
  }

  @NonNull
  public static LayoutGridPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGridPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this class.
    return (LayoutGridPrizeBinding)bind(component, view, R.layout.layout_grid_prize);
  }
}
