/*
 * Exposes the invite-friend screen's included title bar as a nested binding, with static inflate
 * and bind entry points for that layout. The entry points without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or bind with this
 * layout's id. The constructor links the title bar binding to this one, so work on the parent
 * reaches the child.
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

/**
 * Binding for R.layout.k_activity_invite_friend: the views its callers use, found by id.
 */
public abstract class KActivityInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  protected KActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    // Links the child to this binding so the child's rebind requests are routed through the
    // parent.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static KActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KActivityInviteFriendBinding>inflateInternal(inflater, R.layout.k_activity_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static KActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.<KActivityInviteFriendBinding>inflateInternal(inflater, R.layout.k_activity_invite_friend, null, false, component);
  }

  /**
   * Uses the default component; the view must be this layout's root.
   */
  public static KActivityInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KActivityInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (KActivityInviteFriendBinding)bind(component, view, R.layout.k_activity_invite_friend);
  }
}
