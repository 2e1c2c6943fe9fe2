/*
 * Exposes the four views of the v4 half-banner item layout as public final fields: title,
 * subtitle, banner image and bottom tip text. It also offers static inflate and bind overloads
 * that return the binding. The Impl subclass fills the fields once through the constructor, from
 * the array mapBindings builds, so they stay the same for the binding's life.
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
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_home_half_banner_item_layout_v4: the views its callers use, found by id.
 */
public abstract class ItemHomeHalfBannerItemLayoutV4Binding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so holding a reference to it across rebinds
   * is fine.
   */
  @NonNull
  public final FDFontTextView ftvDocTitle;

  @NonNull
  public final FDFontTextView ftvSubTitle;

  @NonNull
  public final ImageView halfBannerIv;

  /**
   * Declared as FDFontTextView, so the view with this id must have that type or the subclass's
   * cast throws ClassCastException.
   */
  @NonNull
  public final FDFontTextView llBottomTips;

  /**
   * The four views arrive in this order from the subclass; swapping two of the same type would
   * compile but point the fields at the wrong views.
   */
  protected ItemHomeHalfBannerItemLayoutV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView ftvDocTitle,
      FDFontTextView ftvSubTitle,
      ImageView halfBannerIv,
      FDFontTextView llBottomTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvDocTitle = ftvDocTitle;
    this.ftvSubTitle = ftvSubTitle;
    this.halfBannerIv = halfBannerIv;
    this.llBottomTips = llBottomTips;
  }

  @NonNull
  public static ItemHomeHalfBannerItemLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerItemLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_half_banner_item_layout_v4 and builds the matching binding in one step;
    // component must be null or a DataBindingComponent.
    return ViewDataBinding.<ItemHomeHalfBannerItemLayoutV4Binding>inflateInternal(inflater, R.layout.item_home_half_banner_item_layout_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHalfBannerItemLayoutV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerItemLayoutV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root's layout_ attributes are dropped until the caller
    // adds the view with its own parameters.
    return ViewDataBinding.<ItemHomeHalfBannerItemLayoutV4Binding>inflateInternal(inflater, R.layout.item_home_half_banner_item_layout_v4, null, false, component);
  }

  public static ItemHomeHalfBannerItemLayoutV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHalfBannerItemLayoutV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the v4 layout; the binding built for that layout is cast to
    // this type.
    return (ItemHomeHalfBannerItemLayoutV4Binding)bind(component, view, R.layout.item_home_half_banner_item_layout_v4);
  }
}
