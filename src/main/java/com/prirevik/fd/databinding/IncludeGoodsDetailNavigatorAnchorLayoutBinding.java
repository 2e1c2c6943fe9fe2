/*
 * Exposes the title text view and the indicator view of
 * R.layout.include_goods_detail_navigator_anchor_layout, plus two bindable values: a title string
 * and a selection flag. Each inflate and bind overload passes this layout id to ViewDataBinding,
 * using the default component when none is given. The view fields are final and set once in the
 * constructor. The two variables change through the abstract setters and are read back through the
 * getters.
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
 * Binding for R.layout.include_goods_detail_navigator_anchor_layout: a title with an indicator line, both marked while the anchor is selected.
 */
public abstract class IncludeGoodsDetailNavigatorAnchorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView anchorTitle;

  @NonNull
  public final View anchorIndicator;

  @Bindable
  protected String mTitle;

  /**
   * This is a primitive, so it reads false before any setter runs.
   */
  @Bindable
  protected boolean mIsSelect;

  /**
   * The parameters take the indicator first and then the title, which is the reverse of the field
   * order. The concrete binding must pass its slots in this order.
   */
  protected IncludeGoodsDetailNavigatorAnchorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorIndicator,
      com.prirevik.fd.widget.FDFontTextView anchorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorIndicator = anchorIndicator;
    this.anchorTitle = anchorTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The concrete binding stores the flag, marks it dirty and requests a rebind. That rebind
   * updates both the title's selected state and the indicator's visibility.
   */
  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGoodsDetailNavigatorAnchorLayoutBinding>inflateInternal(inflater, R.layout.include_goods_detail_navigator_anchor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller adds
    // it to a parent.
    return ViewDataBinding.<IncludeGoodsDetailNavigatorAnchorLayoutBinding>inflateInternal(inflater, R.layout.include_goods_detail_navigator_anchor_layout, null, false, component);
  }

  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGoodsDetailNavigatorAnchorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from this layout, because the binding returned is cast to this
    // type.
    return (IncludeGoodsDetailNavigatorAnchorLayoutBinding)bind(component, view, R.layout.include_goods_detail_navigator_anchor_layout);
  }
}
