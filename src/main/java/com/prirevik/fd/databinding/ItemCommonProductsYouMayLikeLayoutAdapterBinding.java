/*
 * Types the recycler view and the title text view of
 * R.layout.item_common_products_you_may_like_layout_adapter for code that inflates that layout or
 * binds a view already built from it. The inflate overloads meet in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with this
 * layout id, and the result comes back as this type. The concrete subclass supplies both views
 * through the protected constructor, where they are stored once in final fields. Overloads missing
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_common_products_you_may_like_layout_adapter: the views its callers use, found by id.
 */
public abstract class ItemCommonProductsYouMayLikeLayoutAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvYouMayLikeContainer;

  @NonNull
  public final FDFontTextView tvYouMayLikeTitle;

  /**
   * Argument order matters: the first view becomes rvYouMayLikeContainer and the second becomes
   * tvYouMayLikeTitle.
   */
  protected ItemCommonProductsYouMayLikeLayoutAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvYouMayLikeContainer,
      FDFontTextView tvYouMayLikeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvYouMayLikeContainer = rvYouMayLikeContainer;
    this.tvYouMayLikeTitle = tvYouMayLikeTitle;
  }

  @NonNull
  public static ItemCommonProductsYouMayLikeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsYouMayLikeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductsYouMayLikeLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_you_may_like_layout_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductsYouMayLikeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductsYouMayLikeLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: with a null parent and attachToRoot false, the root carries no parent
    // layout params.
    return ViewDataBinding.<ItemCommonProductsYouMayLikeLayoutAdapterBinding>inflateInternal(inflater, R.layout.item_common_products_you_may_like_layout_adapter, null, false, component);
  }

  public static ItemCommonProductsYouMayLikeLayoutAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductsYouMayLikeLayoutAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout; the lookup is keyed by the layout id and the
    // result is cast to this type.
    return (ItemCommonProductsYouMayLikeLayoutAdapterBinding)bind(component, view, R.layout.item_common_products_you_may_like_layout_adapter);
  }
}
