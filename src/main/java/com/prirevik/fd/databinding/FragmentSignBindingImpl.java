/*
 * Connects the sign-in layout's views to one event object. The constructor fills a 17-slot
 * bindings array, creates seven click callbacks numbered 1 to 7 and marks the binding fully dirty.
 * On the first rebind, executeBindings attaches the callbacks because bit 0x2 is set. Each click
 * then returns through _internalCallbackOnClick, which casts the current mEvent and calls the
 * handler for that callback's number. setEvent stores the object, sets bit 0x1, notifies BR.event
 * and requests a rebind, yet no view changes: the new object takes effect because callbacks look
 * it up at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.fragment_sign. Views are found by id;
 * the variables are stored and announced, and a rebind runs after each change.
 */
public class FragmentSignBindingImpl extends FragmentSignBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 15 follow the superclass
        // constructor's parameter order, and slot 16 is read separately into mboundView16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_checkout, 1);
        sViewsWithIds.put(R.id.btn_clearemail, 2);
        sViewsWithIds.put(R.id.btn_clearpasswd, 3);
        sViewsWithIds.put(R.id.btn_facebook, 4);
        sViewsWithIds.put(R.id.btn_googleplus, 5);
        sViewsWithIds.put(R.id.btn_passwdshow, 6);
        sViewsWithIds.put(R.id.et_account, 7);
        sViewsWithIds.put(R.id.et_passwd, 8);
        sViewsWithIds.put(R.id.tv_emailerror, 9);
        sViewsWithIds.put(R.id.tv_forgot, 10);
        sViewsWithIds.put(R.id.tv_passwderror, 11);
        sViewsWithIds.put(R.id.tv_signmore, 12);
        sViewsWithIds.put(R.id.v_emailline, 13);
        sViewsWithIds.put(R.id.v_passwdline, 14);
        sViewsWithIds.put(R.id.v_signmore_line, 15);
    }

    public FragmentSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0, the fifteen id slots and slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView16 = (com.prirevik.fd.widget.FDFontTextView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // The number given to each callback is the sourceId seen in _internalCallbackOnClick: 1 is
        // mboundView16, 2 btnClearemail, 3 btnClearpasswd, 4 btnFacebook, 5 btnGoogleplus, 6
        // tvForgot, 7 btnCheckout. btnPasswdshow and the two text fields get no listener from this
        // class.
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches all
        // seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending 0x1 bit, which has no effect
                // because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, setEvent or invalidateAll until the next executeBindings
            // clears the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.event is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.event == variableId) {
            setEvent((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable java.lang.Object Event) {
        // The field write happens outside the lock, and only the flag update is synchronized.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the property change first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Worked case: after only setEvent, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so no view is
        // touched. After invalidateAll it is 0x2, and all seven listeners are set again.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so a setEvent arriving while
            // views are updated sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full reset; the callbacks read mEvent when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView16.setOnClickListener(mCallback1);
            this.btnClearemail.setOnClickListener(mCallback2);
            this.btnClearpasswd.setOnClickListener(mCallback3);
            this.btnFacebook.setOnClickListener(mCallback4);
            this.btnGoogleplus.setOnClickListener(mCallback5);
            this.tvForgot.setOnClickListener(mCallback6);
            this.btnCheckout.setOnClickListener(mCallback7);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // event != null
        if (!(mEvent instanceof com.prirevik.fd.module.login.SignFragment.OnViewClickEvent)) {
            // Covers both null and a wrong type, so a click in either case is ignored without
            // error.
            return;
        }
        com.prirevik.fd.module.login.SignFragment.OnViewClickEvent event = (com.prirevik.fd.module.login.SignFragment.OnViewClickEvent) mEvent;
        // An unknown sourceId matches no case and does nothing. Only cases 4 and 5 forward the
        // clicked view to the handler.
        switch(sourceId) {
            case 1: event.onSignClick(); break;
            case 2: event.onClearAccountClick(); break;
            case 3: event.onClearPasswdClick(); break;
            case 4: event.onFacebookClick(callbackArg_0); break;
            case 5: event.onGoogleClick(callbackArg_0); break;
            case 6: event.onForgotClick(); break;
            case 7: event.onCheckoutClick(); break;
        }
    }

    /**
     * The view in slot 16, kept privately with no id field. Clicking it calls onSignClick.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView16;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The all-ones start value is overwritten with 0x2 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
