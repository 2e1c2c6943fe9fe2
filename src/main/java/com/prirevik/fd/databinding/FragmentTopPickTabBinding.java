/*
 * Exposes the list and the refresh container of fragment_tab_top_pick_tab as two final typed
 * fields, set once through the constructor. The static inflate overloads create a new view tree
 * and the bind overloads wrap an existing one. Each short overload fills in DataBindingUtil's
 * default component and forwards to a longer one, which passes this layout id to ViewDataBinding
 * and casts the result back to this type.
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
 * Binding for R.layout.fragment_top_pick_tab: one final field per view with an id.
 * FragmentTopPickTabBindingImpl sets the fields.
 */
public abstract class FragmentTopPickTabBinding extends ViewDataBinding {
  /**
   * Holds the RecyclerView with id rv_top_pick_content. It is final, so it cannot be reassigned
   * after construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopPickContent;

  /**
   * The refresh container with id srl_content_container, fixed for this binding's lifetime.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDSmartRefreshLayout srlContentContainer;

  /**
   * The Impl subclass passes 0 for the field count and supplies the two views from its mapped
   * slots.
   */
  protected FragmentTopPickTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvTopPickContent,
      com.prirevik.fd.widget.FDSmartRefreshLayout srlContentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopPickContent = rvTopPickContent;
    this.srlContentContainer = srlContentContainer;
  }

  @NonNull
  public static FragmentTopPickTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this and the four-argument form reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopPickTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopPickTabBinding>inflateInternal(inflater, R.layout.fragment_top_pick_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopPickTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopPickTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopPickTabBinding>inflateInternal(inflater, R.layout.fragment_top_pick_tab, null, false, component);
  }

  @NonNull
  public static FragmentTopPickTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopPickTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding from the layout id given; the cast narrows it to this type.
    return (FragmentTopPickTabBinding)bind(component, view, R.layout.fragment_top_pick_tab);
  }
}
