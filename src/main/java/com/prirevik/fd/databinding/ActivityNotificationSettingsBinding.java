/*
 * Holds typed references to the views of the activity_notification_settings layout. There are six
 * rows (check-in, message reminder, order info, promotions and sales, sports, ticket), each
 * exposed as a RelativeLayout, two FDFontTextViews, a Switch and an ImageView. Alongside them are
 * a system notification manager row, a top right arrow and the nested binding of a native title
 * bar include. A single bindable variable holds the activity's event object, and subclasses
 * implement its setter. The static inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_notification_settings, using DataBindingUtil's default component when none is
 * given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  /**
   * First of the check-in row's five views; every row below follows the same arrow, layout,
   * notice, switch, text pattern, with fields in alphabetical order.
   */
  @NonNull
  public final ImageView checkInArrow;

  @NonNull
  public final RelativeLayout checkInLayout;

  @NonNull
  public final FDFontTextView checkInNotice;

  /**
   * Holds the plain android.widget.Switch for this row; this class sets no listener or state on
   * it.
   */
  @NonNull
  public final Switch checkInSwitch;

  @NonNull
  public final FDFontTextView checkInTxt;

  @NonNull
  public final ImageView msgReminderArrow;

  @NonNull
  public final RelativeLayout msgReminderLayout;

  @NonNull
  public final FDFontTextView msgReminderNotice;

  @NonNull
  public final Switch msgReminderSwitch;

  @NonNull
  public final FDFontTextView msgReminderTxt;

  @NonNull
  public final ImageView orderInfoArrow;

  @NonNull
  public final RelativeLayout orderInfoLayout;

  @NonNull
  public final FDFontTextView orderInfoNotice;

  @NonNull
  public final Switch orderInfoSwitch;

  @NonNull
  public final FDFontTextView orderInfoTxt;

  @NonNull
  public final ImageView promotionsAndSalesArrow;

  @NonNull
  public final RelativeLayout promotionsAndSalesLayout;

  @NonNull
  public final FDFontTextView promotionsAndSalesNotice;

  @NonNull
  public final Switch promotionsAndSalesSwitch;

  @NonNull
  public final FDFontTextView promotionsAndSalesTxt;

  @NonNull
  public final ImageView sportsArrow;

  @NonNull
  public final RelativeLayout sportsLayout;

  @NonNull
  public final FDFontTextView sportsNotice;

  @NonNull
  public final Switch sportsSwitch;

  @NonNull
  public final FDFontTextView sportsTxt;

  /**
   * The only row with no switch, notice or arrow fields of its own; topRightArrow is declared
   * separately further down.
   */
  @NonNull
  public final RelativeLayout systemNotifyManagerLayout;

  @NonNull
  public final ImageView ticketArrow;

  @NonNull
  public final RelativeLayout ticketLayout;

  @NonNull
  public final FDFontTextView ticketNotice;

  @NonNull
  public final Switch ticketSwitch;

  @NonNull
  public final FDFontTextView ticketTxt;

  /**
   * Nested binding for the title bar include rather than a View; the constructor registers it as
   * contained.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final ImageView topRightArrow;

  /**
   * Stays null until setEvent is called; getEvent returns this same reference.
   */
  @Bindable
  protected NotificationSettingsActivity.EventManger mEvent;

  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkInArrow, RelativeLayout checkInLayout,
      FDFontTextView checkInNotice, Switch checkInSwitch, FDFontTextView checkInTxt,
      ImageView msgReminderArrow, RelativeLayout msgReminderLayout,
      FDFontTextView msgReminderNotice, Switch msgReminderSwitch, FDFontTextView msgReminderTxt,
      ImageView orderInfoArrow, RelativeLayout orderInfoLayout, FDFontTextView orderInfoNotice,
      Switch orderInfoSwitch, FDFontTextView orderInfoTxt, ImageView promotionsAndSalesArrow,
      RelativeLayout promotionsAndSalesLayout, FDFontTextView promotionsAndSalesNotice,
      Switch promotionsAndSalesSwitch, FDFontTextView promotionsAndSalesTxt, ImageView sportsArrow,
      RelativeLayout sportsLayout, FDFontTextView sportsNotice, Switch sportsSwitch,
      FDFontTextView sportsTxt, RelativeLayout systemNotifyManagerLayout, ImageView ticketArrow,
      RelativeLayout ticketLayout, FDFontTextView ticketNotice, Switch ticketSwitch,
      FDFontTextView ticketTxt, IncludeNativeTitleBarBinding titlebar, ImageView topRightArrow) {
    // The local field count is forwarded unchanged, and the parameters after it arrive in the same
    // alphabetical order as the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInArrow = checkInArrow;
    this.checkInLayout = checkInLayout;
    this.checkInNotice = checkInNotice;
    this.checkInSwitch = checkInSwitch;
    this.checkInTxt = checkInTxt;
    this.msgReminderArrow = msgReminderArrow;
    this.msgReminderLayout = msgReminderLayout;
    this.msgReminderNotice = msgReminderNotice;
    this.msgReminderSwitch = msgReminderSwitch;
    this.msgReminderTxt = msgReminderTxt;
    this.orderInfoArrow = orderInfoArrow;
    this.orderInfoLayout = orderInfoLayout;
    this.orderInfoNotice = orderInfoNotice;
    this.orderInfoSwitch = orderInfoSwitch;
    this.orderInfoTxt = orderInfoTxt;
    this.promotionsAndSalesArrow = promotionsAndSalesArrow;
    this.promotionsAndSalesLayout = promotionsAndSalesLayout;
    this.promotionsAndSalesNotice = promotionsAndSalesNotice;
    this.promotionsAndSalesSwitch = promotionsAndSalesSwitch;
    this.promotionsAndSalesTxt = promotionsAndSalesTxt;
    this.sportsArrow = sportsArrow;
    this.sportsLayout = sportsLayout;
    this.sportsNotice = sportsNotice;
    this.sportsSwitch = sportsSwitch;
    this.sportsTxt = sportsTxt;
    this.systemNotifyManagerLayout = systemNotifyManagerLayout;
    this.ticketArrow = ticketArrow;
    this.ticketLayout = ticketLayout;
    this.ticketNotice = ticketNotice;
    this.ticketSwitch = ticketSwitch;
    this.ticketTxt = ticketTxt;
    this.titlebar = titlebar;
    // Marks the title bar binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.titlebar);
    this.topRightArrow = topRightArrow;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing the event also schedules a
   * rebind.
   */
  public abstract void setEvent(@Nullable NotificationSettingsActivity.EventManger event);

  @Nullable
  public NotificationSettingsActivity.EventManger getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_notification_settings under root, attaching only when
    // attachToRoot is true, and casts the result to this type.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component through to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the caller must add binding.getRoot() to a parent or
    // set it as the content view.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view with the layout id and casts it to this type.
    return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
  }
}
