/*
 * Gives typed access to the views of layout activity_k_inviter_records: a TabLayout, an
 * RtlViewPager, two FDFontTextView fields, a LinearLayout, a plain View and an included title bar
 * of type IncludeTitleBackWithCartBinding. The protected constructor stores the references
 * supplied by the implementation class and links the title bar as a contained binding. Static
 * inflate and bind overloads create or attach the binding. The component-free ones supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityKInviterRecordsBinding extends ViewDataBinding {
  @NonNull
  public final View alignLine;

  @NonNull
  public final LinearLayout flashContent;

  @NonNull
  public final FDFontTextView myFriendsNum;

  @NonNull
  public final FDFontTextView myInviterName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeTitleBackWithCartBinding titlebar;

  @NonNull
  public final RtlViewPager viewpager;

  protected ActivityKInviterRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alignLine, LinearLayout flashContent, FDFontTextView myFriendsNum,
      FDFontTextView myInviterName, TabLayout tabLayout, IncludeTitleBackWithCartBinding titlebar,
      RtlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.flashContent = flashContent;
    this.myFriendsNum = myFriendsNum;
    this.myInviterName = myInviterName;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    // Makes ViewDataBinding route the title bar's rebind requests through this binding, whose
    // implementation runs them in executeBindings.
    setContainedBinding(this.titlebar);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityKInviterRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKInviterRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // inflated root is also added to it.
    return ViewDataBinding.<ActivityKInviterRecordsBinding>inflateInternal(inflater, R.layout.activity_k_inviter_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKInviterRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKInviterRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityKInviterRecordsBinding>inflateInternal(inflater, R.layout.activity_k_inviter_records, null, false, component);
  }

  public static ActivityKInviterRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKInviterRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated tree; the layout id picks which binding class
    // ViewDataBinding builds, and the cast needs it to be this one.
    return (ActivityKInviterRecordsBinding)bind(component, view, R.layout.activity_k_inviter_records);
  }
}
