/*
 * Exposes the views of R.layout.item_user_style_choose and three bindable variables: a style
 * model, a position and a click handler nested in StyleChooseActivity. The views are a style
 * image, a style name, a selected check mark and a foreground overlay. The data binding library
 * builds the subclass, which passes the views through the protected constructor and implements the
 * setters. The getters return the stored values, which are null until set.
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
import com.prirevik.fd.R;
import com.prirevik.fd.bean.UserStyleBean;
import com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Binding for R.layout.item_user_style_choose: view fields in constructor order, as ItemUserStyleChooseBindingImpl passes them.
 */
public abstract class ItemUserStyleChooseBinding extends ViewDataBinding {
  /**
   * Typed as the app's RtlImageView, not a plain ImageView.
   */
  @NonNull
  public final RtlImageView ivSelectedCheckMark;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final FDFontTextView tvStyleName;

  /**
   * A plain View stacked as a foreground, so only generic View properties are available through
   * this field.
   */
  @NonNull
  public final View vSelectedForeground;

  /**
   * Holds a UserStyleBean despite the generic name, and defaults to null.
   */
  @Bindable
  protected UserStyleBean mModule;

  /**
   * A boxed Integer, so code that unboxes it must allow for null before setPosition runs.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Typed as the handler class nested in StyleChooseActivity, which ties this binding to that
   * activity's type.
   */
  @Bindable
  protected MyClickEvent mClick;

  /**
   * The four view arguments follow field order. Changing the view types in the layout breaks the
   * subclass's casts.
   */
  protected ItemUserStyleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView ivSelectedCheckMark,
      ImageView ivStyle,
      FDFontTextView tvStyleName,
      View vSelectedForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectedCheckMark = ivSelectedCheckMark;
    this.ivStyle = ivStyle;
    this.tvStyleName = tvStyleName;
    this.vSelectedForeground = vSelectedForeground;
  }

  /**
   * Abstract, so storing and change notification happen in the subclass. Null is permitted.
   */
  public abstract void setModule(@Nullable UserStyleBean module);

  @Nullable
  public UserStyleBean getModule() {
    return mModule;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClick(@Nullable MyClickEvent click);

  @Nullable
  public MyClickEvent getClick() {
    return mClick;
  }

  /**
   * Uses the default component. When attachToRoot is false, the parent is used only for layout
   * params.
   */
  @NonNull
  public static ItemUserStyleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStyleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the parentless one below.
    return ViewDataBinding.<ItemUserStyleChooseBinding>inflateInternal(inflater, R.layout.item_user_style_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStyleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStyleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached and with no parent.
    return ViewDataBinding.<ItemUserStyleChooseBinding>inflateInternal(inflater, R.layout.item_user_style_choose, null, false, component);
  }

  /**
   * The view passed in must come from item_user_style_choose, because the overload below casts the
   * result.
   */
  public static ItemUserStyleChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserStyleChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserStyleChooseBinding)bind(component, view, R.layout.item_user_style_choose);
  }
}
