/*
 * Exposes the cart's top tips row as a single RecyclerView reached by id, with no bindable
 * variables. Callers get it through inflate or bind, both of which pass this layout's id to the
 * data binding runtime. The runtime then builds ItemCartTopActivityTipsBindingImpl, which fills
 * the field.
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
 * Binding for R.layout.item_cart_top_activity_tips: the views its callers use, found by id.
 */
public abstract class ItemCartTopActivityTipsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCartTopTips;

  protected ItemCartTopActivityTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCartTopTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCartTopTips = rvCartTopTips;
  }

  @NonNull
  public static ItemCartTopActivityTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartTopActivityTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartTopActivityTipsBinding>inflateInternal(inflater, R.layout.item_cart_top_activity_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartTopActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartTopActivityTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view, and
    // LayoutInflater ignores the root element's layout parameters.
    return ViewDataBinding.<ItemCartTopActivityTipsBinding>inflateInternal(inflater, R.layout.item_cart_top_activity_tips, null, false, component);
  }

  public static ItemCartTopActivityTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartTopActivityTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on the runtime mapping the
    // layout id to this class.
    return (ItemCartTopActivityTipsBinding)bind(component, view, R.layout.item_cart_top_activity_tips);
  }
}
