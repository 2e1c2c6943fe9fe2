/*
 * Concrete binding for activity_account_settings: it locates every view once, stores the views in
 * the parent's fields and routes clicks on three of them to the view model. The constructor calls
 * mapBindings to fill a 26-slot array, passes the slots to the parent constructor, keeps the
 * included title bar as a contained binding and creates one shared click callback. invalidateAll
 * and executeBindings share mDirtyFlags under the object's lock. invalidateAll sets the full-reset
 * bit and requests a rebind; executeBindings snapshots and clears the flags before attaching
 * listeners. The view model arrives through setVariable and is read only when a click is handled.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 26 slots: slot 0 is the root LinearLayout, slot 1 is the included title
        // bar, and slots 2 to 25 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1 as the
        // include_native_title_bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        // Maps each view id to its slot. For example, R.id.cache_size_text maps to 20, and the
        // constructor casts bindings[20] into the cacheSizeText field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.settings_rl_country, 2);
        sViewsWithIds.put(com.prirevik.fd.R.id.ftv_country, 3);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_img0, 4);
        sViewsWithIds.put(com.prirevik.fd.R.id.settings_rl_language, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.ftv_language, 6);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_img1, 7);
        sViewsWithIds.put(com.prirevik.fd.R.id.settings_rl_currency, 8);
        sViewsWithIds.put(com.prirevik.fd.R.id.ftv_currency, 9);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_img2, 10);
        sViewsWithIds.put(com.prirevik.fd.R.id.view_shipping_address, 11);
        sViewsWithIds.put(com.prirevik.fd.R.id.settings_rl_shipping_address, 12);
        sViewsWithIds.put(com.prirevik.fd.R.id.view_my_profile, 13);
        sViewsWithIds.put(com.prirevik.fd.R.id.settings_rl_my_profile, 14);
        sViewsWithIds.put(com.prirevik.fd.R.id.view_changepassword, 15);
        sViewsWithIds.put(com.prirevik.fd.R.id.settings_rl_changepassword, 16);
        sViewsWithIds.put(com.prirevik.fd.R.id.settings_rl_notification, 17);
        sViewsWithIds.put(com.prirevik.fd.R.id.settings_rl_rateapp, 18);
        sViewsWithIds.put(com.prirevik.fd.R.id.settings_rl_clearcache, 19);
        sViewsWithIds.put(com.prirevik.fd.R.id.cache_size_text, 20);
        sViewsWithIds.put(com.prirevik.fd.R.id.clear_cache_img, 21);
        sViewsWithIds.put(com.prirevik.fd.R.id.settings_tv_sign_in, 22);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_version, 23);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_country_bg, 24);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_currency_bg, 25);
    }
    // views
    @NonNull
    private final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false. The arguments follow the parent constructor's order, so the
        // slot numbers jump around; for example, clearCacheImg is bindings[21] and ftvCountry is
        // bindings[3].
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[1];
        // Registers the title bar binding as a child of this one, so its pending work is run from
        // this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.mboundView01.setTag(null);
        // Slots 24 and 25 are the v_country_bg and v_currency_bg views. They have no public field
        // and are kept here only to receive the click listener.
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView25 = (android.view.View) bindings[25];
        setRootTag(root);
        // One callback instance with source id 1 serves all three clickable views, so only the
        // clicked view argument tells them apart.
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Sets the full-reset bit so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes exactly 0x1, the
                // only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // The child binding is invalidated as well, so a full reset also refreshes the title bar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The included binding is asked next because it
            // keeps flags of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is stored. The assignment sets no dirty bit and requests no rebind: nothing
        // is bound from the view model, and clicks read mVm at the moment they happen.
        if (com.prirevik.fd.BR.vm == variableId) {
            this.mVm = (com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel) variable;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a bit set by another thread during this
        // pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full reset; the callback reads mVm when clicked.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView24.setOnClickListener(mCallback1);
            this.mboundView25.setOnClickListener(mCallback1);
            this.settingsTvSignIn.setOnClickListener(mCallback1);
        }
        // Runs the title bar's bindings on every pass, after this binding's own work, even when no
        // bit of this binding was set.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read once into a local, so a concurrent setVariable cannot swap it between the
        // null check and the call. A click before a view model is set does nothing. sourceId is
        // ignored, so onViewClick must tell the three views apart from the view it receives.
        com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel vm = mVm;
        if (vm != null) {
            vm.onViewClick(callbackArg_0);
        }
    }
    @Nullable
    private com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel mVm;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.view.View mboundView25;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
