/*
 * Exposes the three text views of a wallet record row and one bindable WalletListResultItem,
 * mData, which setData supplies and getData reads back. Instances come from the static inflate and
 * bind factories, which resolve R.layout.item_walletrecords_layout through the ViewDataBinding
 * library.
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
import com.prirevik.fd.bean.WalletListResultItem;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_walletrecords_layout: view fields in constructor order, as ItemWalletrecordsLayoutBindingImpl passes them.
 */
public abstract class ItemWalletrecordsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvDate;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final FDFontTextView tvValue;

  @Bindable
  protected WalletListResultItem mData;

  /**
   * tvDate, tvTitle and tvValue share one type, so a subclass that passes them out of order still
   * compiles but puts text in the wrong view. The parameter order here is the contract.
   */
  protected ItemWalletrecordsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView tvDate,
      FDFontTextView tvTitle,
      FDFontTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setData(@Nullable WalletListResultItem data);

  @Nullable
  public WalletListResultItem getData() {
    // Returns mData unchanged; it is null until assigned, because this class never writes it.
    return mData;
  }

  @NonNull
  public static ItemWalletrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each overload without a component argument fills in DataBindingUtil's default component and
    // delegates to its deprecated twin.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletrecordsLayoutBinding>inflateInternal(inflater, R.layout.item_walletrecords_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemWalletrecordsLayoutBinding>inflateInternal(inflater, R.layout.item_walletrecords_layout, null, false, component);
  }

  public static ItemWalletrecordsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletrecordsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result, so the view passed in must be the root of an inflated
    // item_walletrecords_layout.
    return (ItemWalletrecordsLayoutBinding)bind(component, view, R.layout.item_walletrecords_layout);
  }
}
