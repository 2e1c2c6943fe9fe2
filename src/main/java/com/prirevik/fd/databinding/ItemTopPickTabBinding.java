/*
 * Exposes the two tab text views of the item_top_pick_tab layout to callers, along with three
 * bindable variables: a TopPickGoodsViewModel and two TopPickTabBean values. The setters for those
 * variables are abstract and left to a concrete subclass. The static inflate and bind methods are
 * the entry points. Each resolves to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_top_pick_tab, using DataBindingUtil's default component when none is given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.TopPickTabBean;
import com.prirevik.fd.module.toppick.TopPickGoodsViewModel;

public abstract class ItemTopPickTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHotSelling;

  @NonNull
  public final AppCompatTextView tvTopRated;

  /**
   * The getters return these fields directly. The fields change only through the abstract setters,
   * which a subclass pairs with change notification and a rebind.
   */
  @Bindable
  protected TopPickGoodsViewModel mVm;

  @Bindable
  protected TopPickTabBean mHotSellingBean;

  @Bindable
  protected TopPickTabBean mTopRatedBean;

  /**
   * _localFieldCount is the number of observer slots the subclass tracks, and the two text views
   * arrive already located in the inflated hierarchy.
   */
  protected ItemTopPickTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHotSelling, AppCompatTextView tvTopRated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHotSelling = tvHotSelling;
    this.tvTopRated = tvTopRated;
  }

  public abstract void setVm(@Nullable TopPickGoodsViewModel vm);

  @Nullable
  public TopPickGoodsViewModel getVm() {
    return mVm;
  }

  public abstract void setHotSellingBean(@Nullable TopPickTabBean hotSellingBean);

  @Nullable
  public TopPickTabBean getHotSellingBean() {
    return mHotSellingBean;
  }

  public abstract void setTopRatedBean(@Nullable TopPickTabBean topRatedBean);

  @Nullable
  public TopPickTabBean getTopRatedBean() {
    return mTopRatedBean;
  }

  @NonNull
  public static ItemTopPickTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; in both cases the returned
    // binding's root is the inflated layout itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPickTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopPickTabBinding>inflateInternal(inflater, R.layout.item_top_pick_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopPickTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopPickTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<ItemTopPickTabBinding>inflateInternal(inflater, R.layout.item_top_pick_tab, null, false, component);
  }

  public static ItemTopPickTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopPickTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_top_pick_tab layout, whose binding the base
    // bind looks up by that layout id.
    return (ItemTopPickTabBinding)bind(component, view, R.layout.item_top_pick_tab);
  }
}
