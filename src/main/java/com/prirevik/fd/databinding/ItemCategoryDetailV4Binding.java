/*
 * Exposes a category block as seven views reached by id, among them a name text view and a
 * RecyclerView, plus the CategoryV2 the block shows. Callers create it with inflate or bind, which
 * pass this layout's id to the data binding runtime to build ItemCategoryDetailV4BindingImpl. They
 * then call setCategorySoft, whose subclass version stores the value in mCategorySoft and shows
 * its name. getCategorySoft returns that field, which is null until it is set.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CategoryV2;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_category_detail_v4: the views its callers use, found by id.
 */
public abstract class ItemCategoryDetailV4Binding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView categoryDetailName;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView goodsName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  /**
   * Written by the subclass setter and read back by getCategorySoft.
   */
  @Bindable
  protected CategoryV2 mCategorySoft;

  protected ItemCategoryDetailV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView categoryDetailName,
      ImageView goodsImg,
      FDFontTextView goodsName,
      ImageView icon,
      View line1,
      View line2,
      RecyclerView rvCategoryDetail) {
    // The subclass passes 0, so nothing in this block is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDetailName = categoryDetailName;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.rvCategoryDetail = rvCategoryDetail;
  }

  public abstract void setCategorySoft(@Nullable CategoryV2 categorySoft);

  @Nullable
  public CategoryV2 getCategorySoft() {
    return mCategorySoft;
  }

  @NonNull
  public static ItemCategoryDetailV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the block is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryDetailV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryDetailV4Binding>inflateInternal(inflater, R.layout.item_category_detail_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryDetailV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view, and
    // LayoutInflater ignores the root element's layout parameters.
    return ViewDataBinding.<ItemCategoryDetailV4Binding>inflateInternal(inflater, R.layout.item_category_detail_v4, null, false, component);
  }

  public static ItemCategoryDetailV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryDetailV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on the runtime mapping this
    // layout id to this class.
    return (ItemCategoryDetailV4Binding)bind(component, view, R.layout.item_category_detail_v4);
  }
}
