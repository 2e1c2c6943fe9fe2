/*
 * Exposes five views of the fragment_common_address_select layout as final fields: a RecyclerView,
 * an FDSmartRefreshLayout, a RelativeLayout, a SlideBar and an FDFontTextView. inflate passes the
 * layout id to ViewDataBinding.inflateInternal, and bind wraps a view already inflated from the
 * layout; the library then builds the generated subclass, which supplies the views. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component. The
 * class adds no behaviour beyond holding the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

/**
 * Binding for R.layout.fragment_common_address_select: the views its callers use, found by id.
 */
public abstract class FragmentCommonAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlQipao;

  @NonNull
  public final com.prirevik.fd.widget.SlideBar slideBar;

  @NonNull
  public final FDFontTextView tvLetter;

  /**
   * Assigns the five views as given; the local field count is only forwarded to ViewDataBinding.
   */
  protected FragmentCommonAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      FDSmartRefreshLayout refreshLayout,
      RelativeLayout rlQipao,
      com.prirevik.fd.widget.SlideBar slideBar,
      FDFontTextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlQipao = rlQipao;
    this.slideBar = slideBar;
    this.tvLetter = tvLetter;
  }

  /**
   * attachToRoot true adds the tree to root; false leaves the caller to attach it, with a non-null
   * root supplying layout parameters.
   */
  @NonNull
  public static FragmentCommonAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate with a parent ends here; the layout id decides both the layout and the binding
    // class.
    return ViewDataBinding.<FragmentCommonAddressSelectBinding>inflateInternal(inflater, R.layout.fragment_common_address_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached.
   */
  @NonNull
  public static FragmentCommonAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonAddressSelectBinding>inflateInternal(inflater, R.layout.fragment_common_address_select, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static FragmentCommonAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout id to this type.
    return (FragmentCommonAddressSelectBinding)bind(component, view, R.layout.fragment_common_address_select);
  }
}
