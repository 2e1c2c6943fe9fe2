/*
 * Declares the typed face of the item_lucky_my_rewards_layout row: three text views for title,
 * time and points, plus two bindable variables, a LuckyMyRewardsVM and a PrizeRecordModel. The
 * setters are abstract so that ItemLuckyMyRewardsLayoutBindingImpl can mark the matching dirty bit
 * and schedule a rebind. The getters return the stored fields directly. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or bind with this layout's id, and
 * they fill in DataBindingUtil's default component when none is given.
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
 * Binding for R.layout.item_lucky_my_rewards_layout: one final field per view with an id.
 * ItemLuckyMyRewardsLayoutBindingImpl sets the fields.
 */
public abstract class ItemLuckyMyRewardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Set through setVm; the subclass reads it when computing the points text.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM mVm;

  /**
   * Set through setData; it supplies the title and time and, together with mVm, the points text.
   */
  @Bindable
  protected com.prirevik.fd.bean.PrizeRecordModel mData;

  /**
   * The views arrive in parameter order points, time, title, so a subclass must pass them in that
   * order, not in layout order.
   */
  protected ItemLuckyMyRewardsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPoints, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the subclass both stores the value and flags it dirty; getVm below reads the
   * stored field directly.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  public abstract void setData(@Nullable com.prirevik.fd.bean.PrizeRecordModel data);

  @Nullable
  public com.prirevik.fd.bean.PrizeRecordModel getData() {
    // Returns null until setData has been called, even after the row has been inflated or bound.
    return mData;
  }

  @NonNull
  public static ItemLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLuckyMyRewardsLayoutBinding>inflateInternal(inflater, R.layout.item_lucky_my_rewards_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<ItemLuckyMyRewardsLayoutBinding>inflateInternal(inflater, R.layout.item_lucky_my_rewards_layout, null, false, component);
  }

  @NonNull
  public static ItemLuckyMyRewardsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuckyMyRewardsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout; both variables stay null until they are
    // set.
    return (ItemLuckyMyRewardsLayoutBinding)bind(component, view, R.layout.item_lucky_my_rewards_layout);
  }
}
