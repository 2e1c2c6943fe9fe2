/*
 * Exposes the two id-bearing views of item_home_one_with_three, a Banner and a RecyclerView, as
 * final fields. It also offers static factories that inflate the layout or bind a root that is
 * already inflated. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins hand the layout id to ViewDataBinding, which
 * builds the concrete binding; that binding then passes the located views into the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_home_one_with_three: the views its callers use, found by id.
 */
public abstract class ItemHomeOneWithThreeBinding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.banner.Banner vpHomeBannerGuide;

  @NonNull
  public final RecyclerView vpHomeCvGoods;

  /**
   * Only a subclass constructor calls this, with views it has already located; the Impl passes 0
   * for _localFieldCount because it observes no fields.
   */
  protected ItemHomeOneWithThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.banner.Banner vpHomeBannerGuide,
      RecyclerView vpHomeCvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpHomeBannerGuide = vpHomeBannerGuide;
    this.vpHomeCvGoods = vpHomeCvGoods;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; with false,
   * root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ItemHomeOneWithThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOneWithThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOneWithThreeBinding>inflateInternal(inflater, R.layout.item_home_one_with_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOneWithThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOneWithThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached until the caller adds binding.getRoot().
    return ViewDataBinding.<ItemHomeOneWithThreeBinding>inflateInternal(inflater, R.layout.item_home_one_with_three, null, false, component);
  }

  public static ItemHomeOneWithThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOneWithThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_home_one_with_three inflation, because
    // the layout id decides which binding is built.
    return (ItemHomeOneWithThreeBinding)bind(component, view, R.layout.item_home_one_with_three);
  }
}
