/*
 * Gives callers direct handles to seven views of R.layout.layout_wishlist_empty_v5: a refresh
 * container, a RecyclerView, select-all and remove controls, and their labels. The constructor
 * takes the views already resolved and keeps each one in a final public field. The static inflate
 * and bind methods build the binding from the layout id, and the overloads without a component
 * pass DataBindingUtil's default to the deprecated ones. The class declares no bindable variables,
 * so callers drive these views directly.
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
 * Binding for R.layout.layout_wishlist_empty_v5: one final field per view with an id.
 * LayoutWishlistEmptyV5BindingImpl sets the fields.
 */
public abstract class LayoutWishlistEmptyV5Binding extends ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvAllSelected;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView ftvRemoveAll;

  @NonNull
  public final android.widget.ImageView ivAllSelected;

  @NonNull
  public final android.widget.LinearLayout llRemove;

  /**
   * The mRecyclerview field follows the layout's view id, despite the m prefix used elsewhere for
   * fields; it is public and final like the others.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerview;

  @NonNull
  public final com.prirevik.fd.widget.FDSmartRefreshLayout ptrFrame;

  @NonNull
  public final android.widget.RelativeLayout rlAll;

  /**
   * Views arrive in this parameter order and are stored unchanged. Because the fields are final,
   * the constructor is the only place they are set; a wrong order would put a view into a field of
   * another type only if the casts upstream allowed it.
   */
  protected LayoutWishlistEmptyV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView ftvAllSelected,
      com.prirevik.fd.widget.FDFontTextView ftvRemoveAll,
      android.widget.ImageView ivAllSelected,
      android.widget.LinearLayout llRemove,
      androidx.recyclerview.widget.RecyclerView mRecyclerview,
      com.prirevik.fd.widget.FDSmartRefreshLayout ptrFrame,
      android.widget.RelativeLayout rlAll) {
    // The parent is initialised before the fields are assigned, as Java requires for the super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvAllSelected = ftvAllSelected;
    this.ftvRemoveAll = ftvRemoveAll;
    this.ivAllSelected = ivAllSelected;
    this.llRemove = llRemove;
    this.mRecyclerview = mRecyclerview;
    this.ptrFrame = ptrFrame;
    this.rlAll = rlAll;
  }

  @NonNull
  public static LayoutWishlistEmptyV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWishlistEmptyV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWishlistEmptyV5Binding>inflateInternal(inflater, R.layout.layout_wishlist_empty_v5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWishlistEmptyV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWishlistEmptyV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached, so layout parameters from a container are not
    // applied.
    return ViewDataBinding.<LayoutWishlistEmptyV5Binding>inflateInternal(inflater, R.layout.layout_wishlist_empty_v5, null, false, component);
  }

  @NonNull
  public static LayoutWishlistEmptyV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWishlistEmptyV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build; the cast assumes the view is this layout's root,
    // and the seven fields are filled from it.
    return (LayoutWishlistEmptyV5Binding)bind(component, view, R.layout.layout_wishlist_empty_v5);
  }
}
