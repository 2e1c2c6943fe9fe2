/*
 * Wraps the promotion detail item layout and exposes its one RecyclerView as a final field. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal with
 * R.layout.item_promotion_detail, while bind wraps a view tree already inflated from it. Overloads
 * without a component use DataBindingUtil's default component and then delegate to the ones that
 * take it.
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

/**
 * Binding for R.layout.item_promotion_detail: view fields in constructor order, as ItemPromotionDetailBindingImpl passes them.
 */
public abstract class ItemPromotionDetailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final RecyclerView rvPromotionDetail;

  /**
   * _localFieldCount sizes the observer slots ViewDataBinding keeps; the RecyclerView is stored as
   * passed.
   */
  protected ItemPromotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPromotionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPromotionDetail = rvPromotionDetail;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; root also
   * resolves the XML root's layout params.
   */
  @NonNull
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionDetailBinding>inflateInternal(inflater, R.layout.item_promotion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionDetailBinding>inflateInternal(inflater, R.layout.item_promotion_detail, null, false, component);
  }

  public static ItemPromotionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_promotion_detail.
    return (ItemPromotionDetailBinding)bind(component, view, R.layout.item_promotion_detail);
  }
}
