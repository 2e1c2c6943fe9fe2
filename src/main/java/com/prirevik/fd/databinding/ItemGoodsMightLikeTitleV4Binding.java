/*
 * Gives typed access to six image views of the version-four might-like title layout and produces
 * the binding by inflating that layout or by attaching to a view inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. ItemGoodsMightLikeTitleV4BindingImpl
 * supplies the six found views to the constructor in numeric order.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.item_goods_might_like_title_v4: the views its callers use, found by id.
 */
public abstract class ItemGoodsMightLikeTitleV4Binding extends ViewDataBinding {
  /**
   * The six logo fields are numbered to match the layout ids ending in 1 through 6.
   */
  @NonNull
  public final ImageView ivAppDefaultBreathLogo1;

  @NonNull
  public final ImageView ivAppDefaultBreathLogo2;

  @NonNull
  public final ImageView ivAppDefaultBreathLogo3;

  @NonNull
  public final ImageView ivAppDefaultBreathLogo4;

  @NonNull
  public final ImageView ivAppDefaultBreathLogo5;

  @NonNull
  public final ImageView ivAppDefaultBreathLogo6;

  /**
   * All six parameters share the ImageView type, so an argument passed out of order would still
   * compile and leave a field pointing at the wrong view.
   */
  protected ItemGoodsMightLikeTitleV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppDefaultBreathLogo1,
      ImageView ivAppDefaultBreathLogo2,
      ImageView ivAppDefaultBreathLogo3,
      ImageView ivAppDefaultBreathLogo4,
      ImageView ivAppDefaultBreathLogo5,
      ImageView ivAppDefaultBreathLogo6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppDefaultBreathLogo1 = ivAppDefaultBreathLogo1;
    this.ivAppDefaultBreathLogo2 = ivAppDefaultBreathLogo2;
    this.ivAppDefaultBreathLogo3 = ivAppDefaultBreathLogo3;
    this.ivAppDefaultBreathLogo4 = ivAppDefaultBreathLogo4;
    this.ivAppDefaultBreathLogo5 = ivAppDefaultBreathLogo5;
    this.ivAppDefaultBreathLogo6 = ivAppDefaultBreathLogo6;
  }

  @NonNull
  public static ItemGoodsMightLikeTitleV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null; when it is given but attachToRoot is false, it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsMightLikeTitleV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsMightLikeTitleV4Binding>inflateInternal(inflater, R.layout.item_goods_might_like_title_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsMightLikeTitleV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent; callers add it to a container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsMightLikeTitleV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsMightLikeTitleV4Binding>inflateInternal(inflater, R.layout.item_goods_might_like_title_v4, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating one; the view must come from
   * item_goods_might_like_title_v4.
   */
  public static ItemGoodsMightLikeTitleV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsMightLikeTitleV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsMightLikeTitleV4Binding)bind(component, view, R.layout.item_goods_might_like_title_v4);
  }
}
