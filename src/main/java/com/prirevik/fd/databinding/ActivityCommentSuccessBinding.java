/*
 * Gives typed access to four views, ivGoBack, rvTopPicksGoods, srlGoodsLayout and vTitleBarBg,
 * plus the usual inflate and bind entry points. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call into
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

/**
 * Binding for R.layout.activity_comment_success: the views its callers use, found by id.
 */
public abstract class ActivityCommentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final RecyclerView rvTopPicksGoods;

  @NonNull
  public final FDSmartRefreshLayout srlGoodsLayout;

  @NonNull
  public final View vTitleBarBg;

  /**
   * Subclasses find and cast the views before calling this; _localFieldCount is how many
   * observable fields the subclass registers, 0 for ActivityCommentSuccessBindingImpl.
   */
  protected ActivityCommentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoBack,
      RecyclerView rvTopPicksGoods,
      FDSmartRefreshLayout srlGoodsLayout,
      View vTitleBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoBack = ivGoBack;
    this.rvTopPicksGoods = rvTopPicksGoods;
    this.srlGoodsLayout = srlGoodsLayout;
    this.vTitleBarBg = vTitleBarBg;
  }

  @NonNull
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, null, false, component);
  }

  public static ActivityCommentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, so the view must be the root of
    // an inflated activity_comment_success.
    return (ActivityCommentSuccessBinding)bind(component, view, R.layout.activity_comment_success);
  }
}
