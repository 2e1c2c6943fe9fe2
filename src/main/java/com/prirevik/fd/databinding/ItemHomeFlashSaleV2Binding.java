/*
 * Declares the flash sale section of the home page: a title, the RecyclerView of cards, a sub name
 * text and a timer container. It also holds two variables: the section's view model, and the sale
 * data whose hour, minute and second fields drive the countdown. The Impl implements both setters;
 * each stores its value in the protected field its getter returns and schedules a rebind.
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
 * Binding for R.layout.item_home_flash_sale_v2: one final field per view with an id, plus the bindable variables.
 * ItemHomeFlashSaleV2BindingImpl sets the fields and implements the setters.
 */
public abstract class ItemHomeFlashSaleV2Binding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView flashSaleTitleTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView subName;

  @NonNull
  public final android.widget.LinearLayout timerContainer;

  /**
   * View model whose subName LiveData supplies the sub name text.
   */
  @Bindable
  protected com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM mVm;

  /**
   * Sale data whose timeH, timeM and timeS observables fill the countdown texts.
   */
  @Bindable
  protected com.prirevik.fd.bean.FlashSalePageInfo.DataBean mDateBean;

  /**
   * Only subclasses call this, passing the views already cast from the mapped array and the count
   * of observed values.
   */
  protected ItemHomeFlashSaleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView flashSaleTitleTv,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.prirevik.fd.widget.FDFontTextView subName,
      android.widget.LinearLayout timerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleTitleTv = flashSaleTitleTv;
    this.recyclerView = recyclerView;
    this.subName = subName;
    this.timerContainer = timerContainer;
  }

  /**
   * A new view model refreshes only the sub name.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM getVm() {
    return mVm;
  }

  /**
   * A new bean reads all three countdown observables again and moves their observers to it.
   */
  public abstract void setDateBean(@Nullable com.prirevik.fd.bean.FlashSalePageInfo.DataBean dateBean);

  @Nullable
  public com.prirevik.fd.bean.FlashSalePageInfo.DataBean getDateBean() {
    return mDateBean;
  }

  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_flash_sale_v2; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemHomeFlashSaleV2Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemHomeFlashSaleV2Binding>inflateInternal(inflater, R.layout.item_home_flash_sale_v2, null, false, component);
  }

  @NonNull
  public static ItemHomeFlashSaleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlashSaleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's inflation for the cast to hold.
    return (ItemHomeFlashSaleV2Binding)bind(component, view, R.layout.item_home_flash_sale_v2);
  }
}
