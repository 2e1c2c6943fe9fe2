/*
 * Abstract binding for item_detail_description with two text views and one bindable
 * ProductDescription variable. Callers inflate or bind through the static overloads, which fill in
 * the default component and pass R.layout.item_detail_description to ViewDataBinding. setModule is
 * left to the concrete subclass, while getModule returns whatever is stored in mModule.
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
import com.prirevik.fd.bean.ProductDescription;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Binding for R.layout.item_detail_description: view fields in constructor order, as ItemDetailDescriptionBindingImpl passes them.
 */
public abstract class ItemDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView desName;

  @NonNull
  public final FDFontTextView desValue;

  @Bindable
  protected ProductDescription mModule;

  protected ItemDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView desName,
      FDFontTextView desValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desName = desName;
    this.desValue = desValue;
  }

  /**
   * This is abstract: storing the value in mModule and any rebind are up to the concrete subclass.
   * The annotation allows null.
   */
  public abstract void setModule(@Nullable ProductDescription module);

  @Nullable
  public ProductDescription getModule() {
    return mModule;
  }

  @NonNull
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes the same path as the three-argument overload but with an explicit component, which may
    // be null.
    return ViewDataBinding.<ItemDetailDescriptionBinding>inflateInternal(inflater, R.layout.item_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<ItemDetailDescriptionBinding>inflateInternal(inflater, R.layout.item_detail_description, null, false, component);
  }

  public static ItemDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding created for this layout id, cast to ItemDetailDescriptionBinding. The
    // view must come from item_detail_description for the cast to hold.
    return (ItemDetailDescriptionBinding)bind(component, view, R.layout.item_detail_description);
  }
}
