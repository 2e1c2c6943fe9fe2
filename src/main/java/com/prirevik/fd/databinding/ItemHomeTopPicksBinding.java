/*
 * Exposes the five id-bearing views of item_home_top_picks as final fields: a root LinearLayout,
 * two TextViews, an ImageView and a RecyclerView. It also holds a bindable HomeTopPicksRecyclerVM
 * variable. Subclasses fill the view fields through the protected constructor and must store the
 * view model in mVm from setVm, since getVm only returns that field. Factories without a component
 * forward with DataBindingUtil.getDefaultComponent() to deprecated overloads. Those pass the
 * layout id to ViewDataBinding to build the concrete binding.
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
 * Binding for R.layout.item_home_top_picks: one final field per view with an id and the layout's variables.
 * ItemHomeTopPicksBindingImpl sets the fields.
 */
public abstract class ItemHomeTopPicksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView topPicksTitleTv;

  @NonNull
  public final android.widget.TextView tvTopPicksSubtitle;

  @NonNull
  public final android.widget.ImageView topPicksChangeIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topPicksContentRv;

  @Bindable
  protected com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM mVm;

  /**
   * The parameter order must match the order in which the subclass passes the located views, since
   * every parameter but the RecyclerView shares a type with another or is easy to swap.
   */
  protected ItemHomeTopPicksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView topPicksTitleTv,
      android.widget.TextView tvTopPicksSubtitle,
      android.widget.ImageView topPicksChangeIv,
      androidx.recyclerview.widget.RecyclerView topPicksContentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topPicksTitleTv = topPicksTitleTv;
    this.tvTopPicksSubtitle = tvTopPicksSubtitle;
    this.topPicksChangeIv = topPicksChangeIv;
    this.topPicksContentRv = topPicksContentRv;
  }

  /**
   * Implementations must assign mVm, or getVm keeps returning the previous model; the annotation
   * allows null.
   */
  public abstract void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM vm);

  @Nullable
  public com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHomeTopPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root the inflated view becomes its child; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTopPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopPicksBinding>inflateInternal(inflater, R.layout.item_home_top_picks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTopPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemHomeTopPicksBinding>inflateInternal(inflater, R.layout.item_home_top_picks, null, false, component);
  }

  @NonNull
  public static ItemHomeTopPicksBinding bind(@NonNull View view) {
    // view must be the root of an item_home_top_picks inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTopPicksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view; the cast narrows the result to this type.
    return (ItemHomeTopPicksBinding)bind(component, view, R.layout.item_home_top_picks);
  }
}
