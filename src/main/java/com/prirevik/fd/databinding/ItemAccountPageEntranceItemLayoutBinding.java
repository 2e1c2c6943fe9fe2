/*
 * Declares the views and the two bindable variables (vm and bean) of one account-page entrance
 * row, plus the static ways to get a binding for it. Every inflate and bind overload resolves the
 * same layout resource and passes it to ViewDataBinding helpers. The overloads without a component
 * pass the default component. ItemAccountPageEntranceItemLayoutBindingImpl supplies setVm and
 * setBean, which store the variable and schedule a rebind; the getters here only read the
 * protected fields.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.AccountPageEntranceBean;
import com.prirevik.fd.kotlin.module.account.AccountViewModel;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemAccountPageEntranceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView ivGo;

  @NonNull
  public final RtlImageView ivPageIcon;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvUnpaidCount;

  @NonNull
  public final TextView tvWorryFreeReturnFlag;

  /**
   * executeBindings in the subclass reads this field. Assigning it directly skips the dirty bit
   * that setVm sets, so the views would not refresh.
   */
  @Bindable
  protected AccountViewModel mVm;

  @Bindable
  protected AccountPageEntranceBean mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive already located in the inflated hierarchy.
   */
  protected ItemAccountPageEntranceItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView ivGo, RtlImageView ivPageIcon, TextView tvPageName,
      TextView tvUnpaidCount, TextView tvWorryFreeReturnFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
    this.ivPageIcon = ivPageIcon;
    this.tvPageName = tvPageName;
    this.tvUnpaidCount = tvUnpaidCount;
    this.tvWorryFreeReturnFlag = tvWorryFreeReturnFlag;
  }

  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  public abstract void setBean(@Nullable AccountPageEntranceBean bean);

  @Nullable
  public AccountPageEntranceBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAccountPageEntranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountPageEntranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountPageEntranceItemLayoutBinding>inflateInternal(inflater, R.layout.item_account_page_entrance_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountPageEntranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row's layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountPageEntranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountPageEntranceItemLayoutBinding>inflateInternal(inflater, R.layout.item_account_page_entrance_item_layout, null, false, component);
  }

  @NonNull
  public static ItemAccountPageEntranceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountPageEntranceItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout; the base lookup's result is cast to this
    // type.
    return (ItemAccountPageEntranceItemLayoutBinding)bind(component, view, R.layout.item_account_page_entrance_item_layout);
  }
}
