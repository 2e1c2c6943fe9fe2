/*
 * Typed entry point for R.layout.item_size_layout_v5 that exposes nine of its views as public
 * final fields. Each field is assigned once in the constructor from the value the subclass passes
 * in. Objects are created through inflate or bind. The overloads without a component use
 * DataBindingUtil's default component, and every overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_size_layout_v5: the views its callers use, found by id.
 */
public abstract class ItemSizeLayoutV5Binding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views, found by R.id.fl_layout; it is a FlowLayout from this app's widget
   * package.
   */
  @NonNull
  public final com.prirevik.fd.widget.FlowLayout flLayout;

  /**
   * Slot 2, found by R.id.ftv_fits.
   */
  @NonNull
  public final FDFontTextView ftvFits;

  /**
   * Slot 3, found by R.id.ftv_more_size.
   */
  @NonNull
  public final FDFontTextView ftvMoreSize;

  /**
   * Slot 4, found by R.id.ftv_shipping.
   */
  @NonNull
  public final FDFontTextView ftvShipping;

  /**
   * Slot 5, found by R.id.ftv_shipping_bottom.
   */
  @NonNull
  public final FDFontTextView ftvShippingBottom;

  /**
   * Slot 6, found by R.id.scroll_flag.
   */
  @NonNull
  public final NestedScrollView scrollFlag;

  /**
   * Slot 7, found by R.id.size_detail_rv.
   */
  @NonNull
  public final RecyclerView sizeDetailRv;

  /**
   * Slot 8, found by R.id.size_detail_tv.
   */
  @NonNull
  public final FDFontTextView sizeDetailTv;

  /**
   * Slot 9, found by R.id.tv_sku_amount_tips.
   */
  @NonNull
  public final FDFontTextView tvSkuAmountTips;

  /**
   * Six parameters share the FDFontTextView type, so swapping two of them would still compile but
   * would put text views in the wrong fields.
   */
  protected ItemSizeLayoutV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FlowLayout flLayout,
      FDFontTextView ftvFits,
      FDFontTextView ftvMoreSize,
      FDFontTextView ftvShipping,
      FDFontTextView ftvShippingBottom,
      NestedScrollView scrollFlag,
      RecyclerView sizeDetailRv,
      FDFontTextView sizeDetailTv,
      FDFontTextView tvSkuAmountTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ftvFits = ftvFits;
    this.ftvMoreSize = ftvMoreSize;
    this.ftvShipping = ftvShipping;
    this.ftvShippingBottom = ftvShippingBottom;
    this.scrollFlag = scrollFlag;
    this.sizeDetailRv = sizeDetailRv;
    this.sizeDetailTv = sizeDetailTv;
    this.tvSkuAmountTips = tvSkuAmountTips;
  }

  @NonNull
  public static ItemSizeLayoutV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeLayoutV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemSizeLayoutV5Binding>inflateInternal(inflater, R.layout.item_size_layout_v5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeLayoutV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeLayoutV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeLayoutV5Binding>inflateInternal(inflater, R.layout.item_size_layout_v5, null, false, component);
  }

  public static ItemSizeLayoutV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeLayoutV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_size_layout_v5.
    return (ItemSizeLayoutV5Binding)bind(component, view, R.layout.item_size_layout_v5);
  }
}
