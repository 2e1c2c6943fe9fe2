/*
 * Provides typed access to R.layout.activity_faq: the RecyclerView, the search field and its
 * container, plus the title-bar include as its own binding. The concrete subclass supplies these
 * through the constructor, which also registers the include as a contained child. The inflate
 * overloads that take no component add the default one and defer to deprecated forms using
 * ViewDataBinding.inflateInternal, and bind resolves an existing tree by the same layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevik.fd.R;

/**
 * Binding for R.layout.activity_faq: the views its callers use, found by id.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView faqRv;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Holds the include's binding object, not a view; its root sits inside this layout.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  /**
   * Parameters arrive in slot order 1 to 4 from the subclass and must stay aligned with its casts.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView faqRv,
      AppCompatEditText searchEdit,
      ConstraintLayout searchLayout,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqRv = faqRv;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.titlebar = titlebar;
    // Runs after the assignment so that the include, not an unset field, is registered as this
    // binding's child.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that is returned under this type.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated without attaching it anywhere.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_faq tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when that layout id maps to a subclass of this type.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
