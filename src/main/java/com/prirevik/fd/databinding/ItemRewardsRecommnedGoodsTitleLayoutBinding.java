/*
 * Declares two bindable variables for the recommended goods title layout, click and subTitle, both
 * typed as Object, plus static helpers to inflate the layout or bind an existing root. The setters
 * are abstract, so the concrete binding decides how each value reaches the views, while the
 * getters only return the protected fields. No view fields are declared. The overloads without a
 * component use DataBindingUtil's default component and forward to ViewDataBinding with this
 * layout's id.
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
 * Binding for R.layout.item_rewards_recommned_goods_title_layout: the views its callers use, found by id.
 */
public abstract class ItemRewardsRecommnedGoodsTitleLayoutBinding extends ViewDataBinding {
  /**
   * Last value passed to setClick, null until set. Because it is typed Object, any value is
   * accepted here, and its kind is checked only where the binding uses it.
   */
  @Bindable
  protected Object mClick;

  /**
   * Last value passed to setSubTitle, null until set.
   */
  @Bindable
  protected Object mSubTitle;

  protected ItemRewardsRecommnedGoodsTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  public abstract void setSubTitle(@Nullable Object subTitle);

  @Nullable
  public Object getSubTitle() {
    return mSubTitle;
  }

  @NonNull
  public static ItemRewardsRecommnedGoodsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsRecommnedGoodsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsRecommnedGoodsTitleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_recommned_goods_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsRecommnedGoodsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsRecommnedGoodsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached from any view
    // group.
    return ViewDataBinding.<ItemRewardsRecommnedGoodsTitleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_recommned_goods_title_layout, null, false, component);
  }

  public static ItemRewardsRecommnedGoodsTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsRecommnedGoodsTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardsRecommnedGoodsTitleLayoutBinding)bind(component, view, R.layout.item_rewards_recommned_goods_title_layout);
  }
}
