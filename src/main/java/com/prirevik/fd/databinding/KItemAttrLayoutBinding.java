/*
 * Lets callers inflate or bind the k_item_attr_layout view and reach its text view and StyleAttr
 * module variable. The module is stored through the abstract setModule, which the concrete binding
 * implements, and read back through getModule. The subclass constructor passes in the text view.
 * Overloads without a component supply the default one and delegate to the deprecated overloads.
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
import com.prirevik.fd.bean.StyleAttr;

/**
 * Binding for R.layout.k_item_attr_layout: the views its callers use, found by id.
 */
public abstract class KItemAttrLayoutBinding extends ViewDataBinding {
  /**
   * The concrete binding's executeBindings writes the module's value into this view; the field is
   * set once in the constructor.
   */
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView elementItemTextview;

  /**
   * Written by setModule; the Bindable annotation lets notifyPropertyChanged(BR.module) reach
   * registered callbacks.
   */
  @Bindable
  protected StyleAttr mModule;

  protected KItemAttrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevik.fd.widget.FDFontTextView elementItemTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementItemTextview = elementItemTextview;
  }

  /**
   * The concrete binding stores the module, marks it dirty, notifies BR.module and requests a
   * rebind.
   */
  public abstract void setModule(@Nullable StyleAttr module);

  @Nullable
  public StyleAttr getModule() {
    return mModule;
  }

  @NonNull
  public static KItemAttrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KItemAttrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KItemAttrLayoutBinding>inflateInternal(inflater, R.layout.k_item_attr_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KItemAttrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KItemAttrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KItemAttrLayoutBinding>inflateInternal(inflater, R.layout.k_item_attr_layout, null, false, component);
  }

  public static KItemAttrLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KItemAttrLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives back this layout's binding for an existing view.
    return (KItemAttrLayoutBinding)bind(component, view, R.layout.k_item_attr_layout);
  }
}
