/*
 * Holds the three views of the rewards banner module layout and offers static ways to inflate that
 * layout or to wrap an already inflated root in this binding type. The overloads without a
 * component argument fill in DataBindingUtil's default component and pass the layout id on to
 * ViewDataBinding. The class is abstract, so the object callers get back comes from the data
 * binding library's lookup by layout id; this class only fixes the field names and types.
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
import com.prirevik.fd.widget.banner.Banner;

/**
 * Binding for R.layout.item_rewards_banner_module_layout: view fields in constructor order, as ItemRewardsBannerModuleLayoutBindingImpl passes them.
 */
public abstract class ItemRewardsBannerModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerImage;

  @NonNull
  public final FDFontTextView title;

  @NonNull
  public final View viewLine;

  /**
   * The three fields are final and set only here, so each keeps the view it was given for the life
   * of the binding. _localFieldCount goes to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ItemRewardsBannerModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerImage,
      FDFontTextView title,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.title = title;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemRewardsBannerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsBannerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsBannerModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_banner_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsBannerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsBannerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group and its layout params are not generated from a parent.
    return ViewDataBinding.<ItemRewardsBannerModuleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_banner_module_layout, null, false, component);
  }

  public static ItemRewardsBannerModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsBannerModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing root through ViewDataBinding by this layout id, then
    // casts it to this type.
    return (ItemRewardsBannerModuleLayoutBinding)bind(component, view, R.layout.item_rewards_banner_module_layout);
  }
}
