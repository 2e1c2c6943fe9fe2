/*
 * Gives typed access to the title text view of the item_gallery_title layout. The inflate
 * overloads build the layout's views and return this binding, while bind wraps views that were
 * inflated earlier. ItemGalleryTitleBindingImpl finds the view and hands it to the constructor,
 * which keeps it in the final field.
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

/**
 * Binding for R.layout.item_gallery_title: the views its callers use, found by id.
 */
public abstract class ItemGalleryTitleBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView titleTv;

  protected ItemGalleryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, so callers can read titleTv right after inflate or bind, with no rebind
    // needed.
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not pick one; the deprecated
    // overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryTitleBinding>inflateInternal(inflater, R.layout.item_gallery_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is built unattached, so the caller must add binding.getRoot()
    // to a view tree itself.
    return ViewDataBinding.<ItemGalleryTitleBinding>inflateInternal(inflater, R.layout.item_gallery_title, null, false, component);
  }

  public static ItemGalleryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryTitleBinding)bind(component, view, R.layout.item_gallery_title);
  }
}
