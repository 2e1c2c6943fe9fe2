/*
 * Exposes the name and value text views of one description row. Static factories either inflate
 * the row layout or attach to a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_goods_detail_description.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_goods_detail_description: the views its callers use, found by id.
 */
public abstract class ItemGoodsDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvName;

  @NonNull
  public final FDFontTextView tvValue;

  /**
   * Both text views are stored once here; callers reach them through tvName and tvValue after
   * inflate or bind returns.
   */
  protected ItemGoodsDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView tvName,
      FDFontTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new row is added to root at once; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDescriptionBinding>inflateInternal(inflater, R.layout.item_goods_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root view still has to be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDescriptionBinding>inflateInternal(inflater, R.layout.item_goods_detail_description, null, false, component);
  }

  public static ItemGoodsDetailDescriptionBinding bind(@NonNull View view) {
    // Forwards with the default component; the view must come from item_goods_detail_description
    // for the cast in the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailDescriptionBinding)bind(component, view, R.layout.item_goods_detail_description);
  }
}
