/*
 * Typed access to the goods_detail_picture_view layout, with its picture list held in one final
 * field set through the constructor. The inflate overloads create a view tree and the bind
 * overloads wrap an existing one. The short ones add DataBindingUtil's default component and
 * forward to longer forms that hand this layout id to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.widget.FDHandleOwnRecyclerView;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.goods_detail_picture_view: the views its callers use, found by id.
 */
public abstract class GoodsDetailPictureViewBinding extends ViewDataBinding {
  /**
   * The list found by id picture_rv; final, so it refers to the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final FDHandleOwnRecyclerView pictureRv;

  /**
   * The Impl subclass passes a field count of 0 and the view from its slot 1.
   */
  protected GoodsDetailPictureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDHandleOwnRecyclerView pictureRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureRv = pictureRv;
  }

  @NonNull
  public static GoodsDetailPictureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Identical to the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailPictureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailPictureViewBinding>inflateInternal(inflater, R.layout.goods_detail_picture_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetailPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the new root is detached and its
    // layout_ attributes go unresolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailPictureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailPictureViewBinding>inflateInternal(inflater, R.layout.goods_detail_picture_view, null, false, component);
  }

  public static GoodsDetailPictureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailPictureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library returns for this layout id to this type.
    return (GoodsDetailPictureViewBinding)bind(component, view, R.layout.goods_detail_picture_view);
  }
}
