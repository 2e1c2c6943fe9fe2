/*
 * Connects the fragment_register layout to its event object. The constructor maps twenty-two
 * views, passes twenty of them to the parent's fields and keeps the root and one more text view
 * itself. It then builds seven click callbacks that all call back into this binding. mDirtyFlags
 * holds two bits: 0x1 for a new event and 0x2 for a full reset. setEvent and invalidateAll set
 * these bits and request a rebind, and executeBindings clears them and attaches the listeners when
 * 0x2 was set. A click reaches _internalCallbackOnClick with its callback's id, which picks the
 * OnViewClickEvent method to call.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Maps R.layout.fragment_register: every view is found by id; the taps call the event variable's handlers.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot, 1 to 20, that mapBindings fills with the view
        // carrying that id. Slot 0 is the root, and slot 21 is a view with no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_checkout_group, 1);
        sViewsWithIds.put(R.id.btn_clearaccount, 2);
        sViewsWithIds.put(R.id.btn_clearpasswd, 3);
        sViewsWithIds.put(R.id.btn_facebook, 4);
        sViewsWithIds.put(R.id.btn_googleplus, 5);
        sViewsWithIds.put(R.id.btn_passwdshow, 6);
        sViewsWithIds.put(R.id.cl_container, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.et_passwd, 9);
        sViewsWithIds.put(R.id.tv_accounterror, 10);
        sViewsWithIds.put(R.id.tv_birthday, 11);
        sViewsWithIds.put(R.id.tv_birthdayerror, 12);
        sViewsWithIds.put(R.id.tv_joinus, 13);
        sViewsWithIds.put(R.id.tv_passwderror, 14);
        sViewsWithIds.put(R.id.tv_sign_up_get_coupon_tips, 15);
        sViewsWithIds.put(R.id.tv_signmore, 16);
        sViewsWithIds.put(R.id.v_birthday, 17);
        sViewsWithIds.put(R.id.v_emailline, 18);
        sViewsWithIds.put(R.id.v_passwdline, 19);
        sViewsWithIds.put(R.id.v_signmore_line, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: the root at 0, the twenty ids above, and mboundView21 at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. The casts must match the
        // layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.view.View) bindings[20]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root. setRootTag later stores
        // this binding under a keyed tag.
        this.mboundView0.setTag(null);
        // This view is kept here because the parent class has no field for it.
        this.mboundView21 = (com.prirevik.fd.widget.FDFontTextView) bindings[21];
        this.mboundView21.setTag(null);
        setRootTag(root);
        // Each callback carries an id from 1 to 7 and passes it back to _internalCallbackOnClick.
        // All seven are built before invalidateAll, so the pass it schedules finds every field
        // assigned.
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-reset bit. It replaces any pending 0x1 and makes the next pass
            // attach all seven listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever either bit is set, including right after construction, when the mask
            // is 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.event is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.event == variableId) {
            setEvent((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable Object event) {
        this.mEvent = event;
        synchronized(this) {
            // Worked case: right after construction the mask is 0x2. Setting an event makes it
            // 0x3, and the next pass sees both bits. A pass with only 0x1 set changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks added through addOnPropertyChangedCallback that the event changed.
        notifyPropertyChanged(BR.event);
        // Schedules executeBindings for later instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a bit set by setEvent while the pass runs
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full reset; the callbacks read mEvent when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 goes on mboundView21, which has no field in the parent. The other six go
            // on parent fields, and each callback's id matches a case in the switch below.
            this.mboundView21.setOnClickListener(mCallback1);
            this.btnClearaccount.setOnClickListener(mCallback2);
            this.btnClearpasswd.setOnClickListener(mCallback3);
            this.btnFacebook.setOnClickListener(mCallback4);
            this.btnGoogleplus.setOnClickListener(mCallback5);
            this.btnCheckoutGroup.setOnClickListener(mCallback6);
            this.tvBirthday.setOnClickListener(mCallback7);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // event != null
        if (!(mEvent instanceof com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent)) {
            // A null event, or one of any other type, fails instanceof, so the click is dropped.
            return;
        }
        // Cast once, so every case below calls the same object.
        com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent event = (com.prirevik.fd.module.login.RegisterFragment.OnViewClickEvent) mEvent;
        // sourceId is the number given to the callback in the constructor. For example, a tap on
        // btnFacebook comes from mCallback4 and reaches onFacebookClick with the tapped view. An
        // id outside 1 to 7 matches no case and nothing happens.
        switch(sourceId) {
            case 1: event.onRegisterClick(); break;
            case 2: event.onClearAccountClick(); break;
            case 3: event.onClearPasswdClick(); break;
            case 4: event.onFacebookClick(callbackArg_0); break;
            case 5: event.onGoogleClick(callbackArg_0); break;
            case 6: event.onCheckoutClick(); break;
            case 7: event.onBirthdayClick(); break;
        }
    }

    /**
     * Slot 21 of the mapped array. Its taps run onRegisterClick through mCallback1.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView21;
    /**
     * Each callback is built once in the constructor and reused on every full reset, so attaching
     * the listeners again creates no new objects.
     */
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

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
