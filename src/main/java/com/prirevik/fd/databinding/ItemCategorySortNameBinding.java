/*
 * Declares the item_category_sort_name binding around one bindable CategorySoft. Its setter is
 * left to a subclass, and its getter returns the stored field. Static factories either inflate the
 * layout or bind an already inflated view. The convenience forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which name the layout id.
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
import com.prirevik.fd.bean.CategorySoft;

/**
 * Binding for R.layout.item_category_sort_name: the views its callers use, found by id.
 */
public abstract class ItemCategorySortNameBinding extends ViewDataBinding {
  @Bindable
  protected CategorySoft mCategorySoft;

  protected ItemCategorySortNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ItemCategorySortNameBindingImpl passes 1, one slot for the observable select flag it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategorySoft(@Nullable CategorySoft categorySoft);

  @Nullable
  public CategorySoft getCategorySoft() {
    // Reads the field without any rebind, so views may still show an older value until pending
    // bindings execute.
    return mCategorySoft;
  }

  @NonNull
  public static ItemCategorySortNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySortNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySortNameBinding>inflateInternal(inflater, R.layout.item_category_sort_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorySortNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySortNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ItemCategorySortNameBinding>inflateInternal(inflater, R.layout.item_category_sort_name, null, false, component);
  }

  public static ItemCategorySortNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategorySortNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategorySortNameBinding)bind(component, view, R.layout.item_category_sort_name);
  }
}
