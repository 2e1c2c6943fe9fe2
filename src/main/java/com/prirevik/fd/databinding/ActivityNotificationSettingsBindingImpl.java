/*
 * Binds the notification settings layout to a NotificationSettingsActivity.EventManger held in
 * mEvent. Six row layouts and six switches get callback wrappers that send clicks to event.onClick
 * and switch toggles to event.onSwitchChanged. The value of event.isSystemNotifyEnable() enables
 * or disables the switches and picks the on/off label text. State lives in the mDirtyFlags bit
 * set: invalidateAll, setEvent and onFieldChange set bits and ask for a rebind, and
 * executeBindings reads and clears them under the object lock, then updates only the views whose
 * bits are set. The included title bar binding is invalidated, tracked and rebound alongside this
 * one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements both callback Listener interfaces so that each wrapper object can call back into this
 * binding with its numeric source id. One switch on the source id then handles all twelve views.
 */
public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding implements com.prirevik.fd.generated.callback.OnCheckedChangeListener.Listener, com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Layout slot 0 (the root) includes include_native_title_bar, and its binding lands in slot 14
     * of the 35-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from resource id to their slot in
     * the bindings array (15 to 34) so mapBindings can find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the total number of binding slots, 0 to 34, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {14},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        // Each id below must map to the same slot that the private constructor reads from
        // bindings. For example, check_in_arrow is slot 27, the first ImageView handed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.system_notify_manager_layout, 15);
        sViewsWithIds.put(com.prirevik.fd.R.id.top_right_arrow, 16);
        sViewsWithIds.put(com.prirevik.fd.R.id.order_info_txt, 17);
        sViewsWithIds.put(com.prirevik.fd.R.id.order_info_arrow, 18);
        sViewsWithIds.put(com.prirevik.fd.R.id.order_info_notice, 19);
        sViewsWithIds.put(com.prirevik.fd.R.id.promotions_and_sales_txt, 20);
        sViewsWithIds.put(com.prirevik.fd.R.id.promotions_and_sales_arrow, 21);
        sViewsWithIds.put(com.prirevik.fd.R.id.promotions_and_sales_notice, 22);
        sViewsWithIds.put(com.prirevik.fd.R.id.msg_reminder_txt, 23);
        sViewsWithIds.put(com.prirevik.fd.R.id.msg_reminder_arrow, 24);
        sViewsWithIds.put(com.prirevik.fd.R.id.msg_reminder_notice, 25);
        sViewsWithIds.put(com.prirevik.fd.R.id.check_in_txt, 26);
        sViewsWithIds.put(com.prirevik.fd.R.id.check_in_arrow, 27);
        sViewsWithIds.put(com.prirevik.fd.R.id.check_in_notice, 28);
        sViewsWithIds.put(com.prirevik.fd.R.id.ticket_txt, 29);
        sViewsWithIds.put(com.prirevik.fd.R.id.ticket_arrow, 30);
        sViewsWithIds.put(com.prirevik.fd.R.id.ticket_notice, 31);
        sViewsWithIds.put(com.prirevik.fd.R.id.sports_txt, 32);
        sViewsWithIds.put(com.prirevik.fd.R.id.sports_arrow, 33);
        sViewsWithIds.put(com.prirevik.fd.R.id.sports_notice, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label at slot 1 whose text switches between the app_notification_button_on and
     * app_notification_button_off strings in executeBindings.
     */
    @Nullable
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback277;
    /**
     * Each callback field wraps this binding with a fixed source id. Odd ids (1, 3 to 11) are
     * click wrappers for the row layouts, and even ids (2 to 12) are checked-change wrappers for
     * the switches. The _internalCallback methods dispatch on these ids.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback273;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback281;
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback282;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback279;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback275;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback283;
    private final android.view.View.OnClickListener mCallback276;
    private final android.view.View.OnClickListener mCallback272;
    private final android.view.View.OnClickListener mCallback280;

    /**
     * Public entry point. mapBindings walks the root view tree and fills the 35-slot array using
     * sIncludes and sViewsWithIds before the private constructor casts the entries.
     */
    public ActivityNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: titlebar as id 0, and the
        // isSystemNotifyEnable observable registered twice as ids 1 and 2. The casts must follow
        // the slot numbers set up in the static block.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (android.widget.Switch) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (android.widget.Switch) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (android.widget.Switch) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (android.widget.Switch) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[34]
            , (android.widget.Switch) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
            , (android.widget.Switch) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[14]
            , (android.widget.ImageView) bindings[16]
            );
        // Tags are cleared on bound views after mapping so that stale layout tags are not read
        // again as binding markers.
        this.checkInLayout.setTag(null);
        this.checkInSwitch.setTag(null);
        // The root and the label are kept only in this class because the base class exposes no
        // field for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.msgReminderLayout.setTag(null);
        this.msgReminderSwitch.setTag(null);
        this.orderInfoLayout.setTag(null);
        this.orderInfoSwitch.setTag(null);
        this.promotionsAndSalesLayout.setTag(null);
        this.promotionsAndSalesSwitch.setTag(null);
        this.sportsLayout.setTag(null);
        this.sportsSwitch.setTag(null);
        this.ticketLayout.setTag(null);
        this.ticketSwitch.setTag(null);
        // setRootTag links the root view back to this binding so that a later bind on the same
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback277 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 6);
        // Listeners are built after super() because each wrapper needs this as its Listener.
        mCallback273 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback281 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback278 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback274 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback282 = new com.prirevik.fd.generated.callback.OnClickListener(this, 11);
        mCallback279 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback275 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback283 = new com.prirevik.fd.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback276 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback272 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback280 = new com.prirevik.fd.generated.callback.OnClickListener(this, 9);
        // Called last so that the first executeBindings attaches the listeners and reads the event
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag reserved for one-time setup. It also falls inside every mask
                // that executeBindings tests (0x1e, 0x1a, 0x1c), so a full invalidation reruns
                // every branch. Plain assignment rather than |= discards any partial bits, since
                // everything is recomputed anyway.
                mDirtyFlags = 0x10L;
        }
        // The included title bar keeps its own dirty state and must be invalidated separately.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding or the included title bar still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.event is accepted, and any other id returns false so the caller knows the variable
     * does not belong to this layout. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity.EventManger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity.EventManger Event) {
        // Setting 0x8 marks the event itself as changed. That bit is in both 0x1a and 0x1c, so
        // both reads of isSystemNotifyEnable run again and re-register their observers on the new
        // event's field.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the title bar binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 is the title bar, and 1 and 2 are
        // the same isSystemNotifyEnable observable registered twice. A true return tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeEventIsSystemNotifyEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEventIsSystemNotifyEnable1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for whole-object changes (BR._all). That bit is not in any mask
     * executeBindings tests, so it only makes hasPendingBindings true and triggers a pass that
     * ends in executeBindingsOn(titlebar).
     */
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which reruns the 0x1a branch that drives msgReminderSwitch.
     */
    private boolean onChangeEventIsSystemNotifyEnable(androidx.databinding.ObservableField<java.lang.Boolean> EventIsSystemNotifyEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which reruns the 0x1c branch that drives the label and the other five
     * switches.
     */
    private boolean onChangeEventIsSystemNotifyEnable1(androidx.databinding.ObservableField<java.lang.Boolean> EventIsSystemNotifyEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // updated sets fresh bits and is applied on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity.EventManger event = mEvent;
        java.lang.String eventIsSystemNotifyEnableBooleanTrueAppNotificationButtonOnR1StringEventIsSystemNotifyEnableBooleanFalseAppNotificationButtonOffR0String = null;
        java.lang.Boolean eventIsSystemNotifyEnableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> eventIsSystemNotifyEnable = null;
        boolean eventIsSystemNotifyEnableSafeUnbox = false;
        boolean eventIsSystemNotifyEnableInt01 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> eventIsSystemNotifyEnable1 = null;

        // 0x1e covers bits 1, 2, 3 and 4, meaning any change that requires reading the event's
        // observable.
        if ((dirtyFlags & 0x1eL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (event != null) {
                            // read Event.isSystemNotifyEnable
                            eventIsSystemNotifyEnable = event.isSystemNotifyEnable();
                        }
                    // Registers a listener on the observable in slot 1, replacing any earlier one.
                    // If event is null, null is passed and the slot stops observing.
                    updateRegistration(1, eventIsSystemNotifyEnable);


                        if (eventIsSystemNotifyEnable != null) {
                            // read Event.isSystemNotifyEnable.get()
                            eventIsSystemNotifyEnableGet = eventIsSystemNotifyEnable.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Event.isSystemNotifyEnable.get())
                        eventIsSystemNotifyEnableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(eventIsSystemNotifyEnableGet);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (event != null) {
                            // read Event.isSystemNotifyEnable
                            eventIsSystemNotifyEnable1 = event.isSystemNotifyEnable();
                        }
                    // Same observable, but tracked in slot 2 so that its changes set bit 0x4 and
                    // refresh the second group of views.
                    updateRegistration(2, eventIsSystemNotifyEnable1);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Event.isSystemNotifyEnable.get())
                        eventIsSystemNotifyEnableInt01 = androidx.databinding.ViewDataBinding.safeUnbox(eventIsSystemNotifyEnable1 != null ? eventIsSystemNotifyEnable1.get() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(eventIsSystemNotifyEnableInt01) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read Event.isSystemNotifyEnable.get() ? @string/app_notification_button_on : @string/app_notification_button_off
                        eventIsSystemNotifyEnableBooleanTrueAppNotificationButtonOnR1StringEventIsSystemNotifyEnableBooleanFalseAppNotificationButtonOffR0String = ((eventIsSystemNotifyEnableInt01) ? (mboundView1.getResources().getString(R.string.app_notification_button_on)) : (mboundView1.getResources().getString(R.string.app_notification_button_off)));
                }
        }
        // Listeners are attached only on full invalidation. They do not need re-attaching when the
        // event changes because the callbacks read mEvent at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkInLayout.setOnClickListener(mCallback278);
            // Passing a null InverseBindingListener means that toggling the switch writes nothing
            // back into the event. The change reaches code only through mCallback279.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkInSwitch, mCallback279, (androidx.databinding.InverseBindingListener)null);
            this.msgReminderLayout.setOnClickListener(mCallback276);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.msgReminderSwitch, mCallback277, (androidx.databinding.InverseBindingListener)null);
            this.orderInfoLayout.setOnClickListener(mCallback272);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.orderInfoSwitch, mCallback273, (androidx.databinding.InverseBindingListener)null);
            this.promotionsAndSalesLayout.setOnClickListener(mCallback274);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.promotionsAndSalesSwitch, mCallback275, (androidx.databinding.InverseBindingListener)null);
            this.sportsLayout.setOnClickListener(mCallback282);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sportsSwitch, mCallback283, (androidx.databinding.InverseBindingListener)null);
            this.ticketLayout.setOnClickListener(mCallback280);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ticketSwitch, mCallback281, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // msgReminderSwitch follows slot 1, while the other switches follow slot 2. Both read
            // the same value, but they refresh on different dirty bits.
            this.msgReminderSwitch.setEnabled(eventIsSystemNotifyEnableSafeUnbox);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.checkInSwitch.setEnabled(eventIsSystemNotifyEnableInt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eventIsSystemNotifyEnableBooleanTrueAppNotificationButtonOnR1StringEventIsSystemNotifyEnableBooleanFalseAppNotificationButtonOffR0String);
            this.orderInfoSwitch.setEnabled(eventIsSystemNotifyEnableInt01);
            this.promotionsAndSalesSwitch.setEnabled(eventIsSystemNotifyEnableInt01);
            this.sportsSwitch.setEnabled(eventIsSystemNotifyEnableInt01);
            this.ticketSwitch.setEnabled(eventIsSystemNotifyEnableInt01);
        }
        // Runs any pending bindings of the included title bar on every pass, after this layout's
        // own views are updated.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity.EventManger event = mEvent;



        // mEvent is read once into a local so that a concurrent setEvent cannot null it between
        // the check and the call. Each click case does the same thing: it forwards the clicked row
        // view to event.onClick and does nothing if no event is set. Unknown ids are ignored.
        switch(sourceId) {
            case 9: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity.EventManger event = mEvent;



        // Even ids come from the switches. Each case passes the switch and its new checked state
        // to event.onSwitchChanged, and does nothing while no event is set.
        switch(sourceId) {
            case 6: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 12: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 10: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 8: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): event.isSystemNotifyEnable
        flag 2 (0x4L): event.isSystemNotifyEnable
        flag 3 (0x8L): event
        flag 4 (0x10L): null
        flag 5 (0x20L): event.isSystemNotifyEnable.get() ? @string/app_notification_button_on : @string/app_notification_button_off
        flag 6 (0x40L): event.isSystemNotifyEnable.get() ? @string/app_notification_button_on : @string/app_notification_button_off
    flag mapping end*/
}
