/*
 * Holds typed references to nine views in the activity_inspiration_detail layout: two font text
 * views, a video player view, a RecyclerView, and plain View handles for the head, back, cart and
 * title-background areas. It also exposes one view named include, typed as a View rather than a
 * child binding. Callers get an instance through the inflate or bind overloads, all of which
 * resolve to R.layout.activity_inspiration_detail. The protected constructor receives views the
 * subclass has already located.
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
import com.prirevik.fd.R;
import com.prirevik.fd.video.fdvideoplayer.FDInspirationVideo;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.activity_inspiration_detail: the views its callers use, found by id.
 */
public abstract class ActivityInspirationDetailBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView cartGoodsCount;

  @NonNull
  public final View include;

  @NonNull
  public final FDInspirationVideo inspirationVideo;

  @NonNull
  public final RecyclerView rvInspiration;

  @NonNull
  public final FDFontTextView title;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewCart;

  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewTileBackground;

  protected ActivityInspirationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView cartGoodsCount,
      View include,
      FDInspirationVideo inspirationVideo,
      RecyclerView rvInspiration,
      FDFontTextView title,
      View viewBack,
      View viewCart,
      View viewHead,
      View viewTileBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartGoodsCount = cartGoodsCount;
    this.include = include;
    this.inspirationVideo = inspirationVideo;
    this.rvInspiration = rvInspiration;
    this.title = title;
    this.viewBack = viewBack;
    this.viewCart = viewCart;
    this.viewHead = viewHead;
    this.viewTileBackground = viewTileBackground;
  }

  @NonNull
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload takes an explicit component
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspirationDetailBinding>inflateInternal(inflater, R.layout.activity_inspiration_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached; the caller must
    // add it or set it as content.
    return ViewDataBinding.<ActivityInspirationDetailBinding>inflateInternal(inflater, R.layout.activity_inspiration_detail, null, false, component);
  }

  public static ActivityInspirationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspirationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library maps for R.layout.activity_inspiration_detail to this type.
    return (ActivityInspirationDetailBinding)bind(component, view, R.layout.activity_inspiration_detail);
  }
}
