/*
 * Gives typed access to the three id'd views of the daily recommended home item: a content
 * RecyclerView, a title text and a subtitle. Callers get an instance from inflate, which inflates
 * the layout through the data binding library, or from bind, which wraps a view already inflated
 * from it. The concrete subclass fills the final fields once, in its constructor. Overloads
 * without a component pass DataBindingUtil's default component.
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
 * Binding for R.layout.item_home_daily_recommended: one final field per view with an id.
 * ItemHomeDailyRecommendedBindingImpl sets the fields.
 */
public abstract class ItemHomeDailyRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dailyRecContentRv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView dailyRecTitleTv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView subtitle;

  /**
   * Only subclasses call this. The view arguments arrive already cast from the array mapBindings
   * fills, and _localFieldCount is how many observable values the subclass watches.
   */
  protected ItemHomeDailyRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView dailyRecContentRv,
      com.prirevik.fd.widget.FDFontTextView dailyRecTitleTv,
      com.prirevik.fd.widget.FDFontTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRecContentRv = dailyRecContentRv;
    this.dailyRecTitleTv = dailyRecTitleTv;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ItemHomeDailyRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true it also becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDailyRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDailyRecommendedBinding>inflateInternal(inflater, R.layout.item_home_daily_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDailyRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDailyRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no layout params
    // from a container.
    return ViewDataBinding.<ItemHomeDailyRecommendedBinding>inflateInternal(inflater, R.layout.item_home_daily_recommended, null, false, component);
  }

  @NonNull
  public static ItemHomeDailyRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDailyRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of item_home_daily_recommended; the cast relies on
    // the library returning this layout's binding for it.
    return (ItemHomeDailyRecommendedBinding)bind(component, view, R.layout.item_home_daily_recommended);
  }
}
