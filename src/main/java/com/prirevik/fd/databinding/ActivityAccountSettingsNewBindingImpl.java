/*
 * Concrete binding for activity_account_settings_new: it resolves every view once, then routes
 * clicks on ten views to the view model's onViewClick. The constructor fills a 22-slot array with
 * mapBindings, hands the slots to the parent constructor, clears the mapping tags, creates ten
 * callbacks and calls invalidateAll. setVm, onFieldChange and invalidateAll set bits in
 * mDirtyFlags under the object's lock. executeBindings snapshots and clears those bits, attaches
 * the listeners only when the full-reset bit is set, and always runs the title bar's bindings.
 * Clicks read mVm at click time, so a new view model takes effect without re-attaching listeners.
 */
package com.prirevik.fd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel;

public class ActivityAccountSettingsNewBindingImpl extends ActivityAccountSettingsNewBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 22 slots: 0 is the root LinearLayout, 1 to 10 are the tagged click
        // targets, 11 is the included title bar, and 12 to 21 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include lives inside the view in slot 0, and its binding goes into slot 11.
        sIncludes.setIncludes(0,
            new String[] {"include_simple_title_bar"},
            new int[] {11},
            new int[] {R.layout.include_simple_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_sv, 12);
        sViewsWithIds.put(R.id.ftv_country, 13);
        sViewsWithIds.put(R.id.iv_country_arrow, 14);
        sViewsWithIds.put(R.id.ftv_language, 15);
        sViewsWithIds.put(R.id.iv_language_arrow, 16);
        sViewsWithIds.put(R.id.ftv_currency, 17);
        sViewsWithIds.put(R.id.iv_currency_arrow, 18);
        sViewsWithIds.put(R.id.cache_size_text, 19);
        sViewsWithIds.put(R.id.iv_clear_cache_arrow, 20);
        sViewsWithIds.put(R.id.tv_version, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback's source id equals the slot of the view it is attached to. For example,
     * mCallback39 has id 1 and goes on vCountryBg, which is bindings[1]; mCallback48 has id 10 and
     * goes on settingsTvSignIn, which is bindings[10].
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    @NonNull
    private final android.view.View.OnClickListener mCallback47;
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    @NonNull
    private final android.view.View.OnClickListener mCallback48;
    @NonNull
    private final android.view.View.OnClickListener mCallback46;
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    public ActivityAccountSettingsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local observable slot, which onFieldChange treats as the included title bar
        // under id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (com.prirevik.fd.databinding.IncludeSimpleTitleBarBinding) bindings[11]
            , (ImageView) bindings[20]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (NestedScrollView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (View) bindings[6]
            , (View) bindings[9]
            , (View) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
            , (View) bindings[7]
            , (View) bindings[5]
            , (View) bindings[8]
            , (View) bindings[4]
            );
        // These lines clear the tags that identified the root and the ten click targets during
        // mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsTvSignIn.setTag(null);
        this.vChangePasswordBg.setTag(null);
        this.vClearCacheBg.setTag(null);
        this.vCountryBg.setTag(null);
        this.vCurrencyBg.setTag(null);
        this.vLanguageBg.setTag(null);
        this.vNotificationBg.setTag(null);
        this.vProfileBg.setTag(null);
        this.vRateAppBg.setTag(null);
        this.vShippingAddressBg.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding on the same view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback47 = new com.prirevik.fd.generated.callback.OnClickListener(this, 9);
        mCallback45 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback43 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.prirevik.fd.generated.callback.OnClickListener(this, 10);
        mCallback46 = new com.prirevik.fd.generated.callback.OnClickListener(this, 8);
        mCallback44 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x4 so that the first executeBindings attaches all ten listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so construction leaves exactly the full-reset bit 0x4
                // in place of the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        // Resets the title bar as well, so a full invalidation refreshes both bindings.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false, telling the caller this layout declares no such
        // variable.
        if (BR.vm == variableId) {
            setVm((AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AccountSettingsViewModel Vm) {
        // Bit 0x2 makes hasPendingBindings report true, and requestRebind schedules a pass.
        // executeBindings acts on this binding's views only under 0x4, so the new model is picked
        // up at the next click, not by re-attaching listeners.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((IncludeSimpleTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(IncludeSimpleTitleBarBinding IncludeTitleBar, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1 and returns true, which lets
        // ViewDataBinding schedule a rebind. Any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set during this pass trigger another
        // pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel vm = mVm;
        // Only the full-reset bit attaches listeners. For example, after setVm alone the snapshot
        // is 0x2, this test fails, and the listeners already attached stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.settingsTvSignIn.setOnClickListener(mCallback48);
            this.vChangePasswordBg.setOnClickListener(mCallback44);
            this.vClearCacheBg.setOnClickListener(mCallback47);
            this.vCountryBg.setOnClickListener(mCallback39);
            this.vCurrencyBg.setOnClickListener(mCallback41);
            this.vLanguageBg.setOnClickListener(mCallback40);
            this.vNotificationBg.setOnClickListener(mCallback45);
            this.vProfileBg.setOnClickListener(mCallback43);
            this.vRateAppBg.setOnClickListener(mCallback46);
            this.vShippingAddressBg.setOnClickListener(mCallback42);
        }
        // Runs the title bar's pending bindings on every pass, after this binding's own work.
        executeBindingsOn(includeTitleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A click before setVm, or after setVm(null), does nothing. sourceId is not consulted:
        // onViewClick receives the clicked view and must tell the ten targets apart from it.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onViewClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
