/*
 * Declares the invite friends record row: consume status, date, avatar image and user name views,
 * each a final field set once by the constructor. The class declares no bindable variables, only
 * views. The static inflate and bind overloads reach ViewDataBinding with
 * R.layout.item_invite_friends_records_user. Those without a component pass DataBindingUtil's
 * default one.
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

/**
 * Binding for R.layout.item_invite_friends_records_user: one final field per view with an id.
 * ItemInviteFriendsRecordsUserBindingImpl sets the fields.
 */
public abstract class ItemInviteFriendsRecordsUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView consumeStatus;

  @NonNull
  public final android.widget.TextView dateTime;

  @NonNull
  public final android.widget.ImageView userAvater;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * _localFieldCount is the count of observables the concrete binding watches, passed straight to
   * ViewDataBinding.
   */
  protected ItemInviteFriendsRecordsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView consumeStatus, android.widget.TextView dateTime, android.widget.ImageView userAvater,
      android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumeStatus = consumeStatus;
    this.dateTime = dateTime;
    this.userAvater = userAvater;
    this.userName = userName;
  }

  /**
   * attachToRoot true adds the row to root; false uses root only for layout params.
   */
  @NonNull
  public static ItemInviteFriendsRecordsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteFriendsRecordsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendsRecordsUserBinding>inflateInternal(inflater, R.layout.item_invite_friends_records_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static ItemInviteFriendsRecordsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteFriendsRecordsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendsRecordsUserBinding>inflateInternal(inflater, R.layout.item_invite_friends_records_user, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  @NonNull
  public static ItemInviteFriendsRecordsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind building a binding of this type for
   * R.layout.item_invite_friends_records_user.
   */
  @Deprecated
  @NonNull
  public static ItemInviteFriendsRecordsUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteFriendsRecordsUserBinding)bind(component, view, R.layout.item_invite_friends_records_user);
  }
}
