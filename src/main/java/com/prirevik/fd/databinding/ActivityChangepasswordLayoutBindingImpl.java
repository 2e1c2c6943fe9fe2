/*
 * Binds the change-password screen to a module object. Three ObservableBoolean fields of the
 * module decide whether each of three clear-icon views gets true or false from
 * BindingAdpUtils.show, and the module's onClick becomes the change-password button's listener.
 * Setting the module, or a change in any of the three observables, only sets dirty bits and
 * requests a rebind. executeBindings then re-reads from the module only the parts whose bits are
 * set, re-registers observers on the current observables and writes those views. The included
 * title bar binding is kept privately and is invalidated, checked and executed along with this
 * one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.BindingAdpUtils;

public class ActivityChangepasswordLayoutBindingImpl extends ActivityChangepasswordLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the root LinearLayout at index 0 contains the title bar include, which lands
        // at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {5},
            new int[] {R.layout.include_native_title_bar});
        // Plain id views map to indices 6 to 9, while the tagged views used by bindings take 0 to
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cur_pass_edit, 6);
        sViewsWithIds.put(R.id.new_pass_edit, 7);
        sViewsWithIds.put(R.id.reenter_pass_edit, 8);
        sViewsWithIds.put(R.id.points_switch, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding mboundView01;
    /**
     * Cached adapter reused across passes, so a listener object is created only the first time a
     * non-null module is bound.
     */
    private OnClickListenerImpl mModuleOnClickAndroidViewViewOnClickListener;

    public ActivityChangepasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangepasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is current-password, 1 reenter-password and 2 new-password
        // clear-icon visibility, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Switch) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            );
        this.changePassBtn.setTag(null);
        this.curPassClearImg.setTag(null);
        // The root and the include are held here privately rather than passed to the parent
        // constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[5];
        // Makes the included title bar a child of this binding so the two are rebound together.
        setContainedBinding(this.mboundView01);
        this.newPassClearImg.setTag(null);
        this.reenterPassClearImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 4 (0x10); every mask in executeBindings contains 0x10, so this
                // forces all three icons and the listener to be recomputed.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the module variable is accepted; any other id returns false.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.usercenter.settings.ChangePassAty.ModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.module.usercenter.settings.ChangePassAty.ModuleAdapter Module) {
        // The module itself is not observed; its observable fields are registered inside
        // executeBindings, so swapping the module moves those registrations on the next pass
        // through flag 3.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the observables registered in executeBindings; each handler sets only
        // its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsCurPassClearImgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleIsReenterPassClearImgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModuleIsNewPassClearImgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleIsCurPassClearImgVisible(androidx.databinding.ObservableBoolean ModuleIsCurPassClearImgVisible, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableBoolean.set reports) marks flag 0
        // for the current-password icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsReenterPassClearImgVisible(androidx.databinding.ObservableBoolean ModuleIsReenterPassClearImgVisible, int fieldId) {
        // Same rule as the current-password handler, marking flag 1 (0x2) for the reenter-password
        // icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsNewPassClearImgVisible(androidx.databinding.ObservableBoolean ModuleIsNewPassClearImgVisible, int fieldId) {
        // Same rule again, marking flag 2 (0x4) for the new-password icon.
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
        synchronized(this) {
            // Copies and clears under the lock, so changes arriving during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean moduleIsCurPassClearImgVisible = null;
        android.view.View.OnClickListener moduleOnClickAndroidViewViewOnClickListener = null;
        boolean moduleIsReenterPassClearImgVisibleGet = false;
        com.prirevik.fd.module.usercenter.settings.ChangePassAty.ModuleAdapter module = mModule;
        boolean moduleIsCurPassClearImgVisibleGet = false;
        androidx.databinding.ObservableBoolean moduleIsNewPassClearImgVisible = null;
        boolean moduleIsNewPassClearImgVisibleGet = false;
        androidx.databinding.ObservableBoolean moduleIsReenterPassClearImgVisible = null;

        // 0x1f covers all five flags; each inner block adds its own observable bit to the module
        // bit (0x8) and the full-refresh bit (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: the current-password icon is refreshed on a full refresh, a
            // new module or its own observable change; dirtyFlags 0x2, for example, skips this
            // block.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (module != null) {
                            // read module.isCurPassClearImgVisible
                            moduleIsCurPassClearImgVisible = module.isCurPassClearImgVisible;
                        }
                        // Re-registering with the value just read keeps slot 0 on the module's
                        // current observable; with a null module it is null, the observer is
                        // dropped and the icon gets false.
                        updateRegistration(0, moduleIsCurPassClearImgVisible);


                        if (moduleIsCurPassClearImgVisible != null) {
                            // read module.isCurPassClearImgVisible.get()
                            moduleIsCurPassClearImgVisibleGet = moduleIsCurPassClearImgVisible.get();
                        }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the refresh mask for the reenter-password icon.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (module != null) {
                            // read module.isReenterPassClearImgVisible
                            moduleIsReenterPassClearImgVisible = module.isReenterPassClearImgVisible;
                        }
                        updateRegistration(1, moduleIsReenterPassClearImgVisible);


                        if (moduleIsReenterPassClearImgVisible != null) {
                            // read module.isReenterPassClearImgVisible.get()
                            moduleIsReenterPassClearImgVisibleGet = moduleIsReenterPassClearImgVisible.get();
                        }
            }

            // 0x18 because the button listener depends only on the module, not on any observable.
            if ((dirtyFlags & 0x18L) != 0) {



                    // When module is null this local stays null, and the button's listener is
                    // cleared below.
                    if (module != null) {
                        // read module::onClick
                        moduleOnClickAndroidViewViewOnClickListener = (((mModuleOnClickAndroidViewViewOnClickListener == null) ? (mModuleOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModuleOnClickAndroidViewViewOnClickListener).setValue(module));
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the refresh mask for the new-password icon.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (module != null) {
                            // read module.isNewPassClearImgVisible
                            moduleIsNewPassClearImgVisible = module.isNewPassClearImgVisible;
                        }
                        updateRegistration(2, moduleIsNewPassClearImgVisible);


                        if (moduleIsNewPassClearImgVisible != null) {
                            // read module.isNewPassClearImgVisible.get()
                            moduleIsNewPassClearImgVisibleGet = moduleIsNewPassClearImgVisible.get();
                        }
            }
        }
        // Each view is written under the same mask as its read above, so it changes only when its
        // value was recomputed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.changePassBtn.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdpUtils.show(this.curPassClearImg, moduleIsCurPassClearImgVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdpUtils.show(this.newPassClearImg, moduleIsNewPassClearImgVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdpUtils.show(this.reenterPassClearImg, moduleIsReenterPassClearImgVisibleGet);
        }
        // The title bar's own pending bindings run on every pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prirevik.fd.module.usercenter.settings.ChangePassAty.ModuleAdapter value;
        /**
         * Returns null for a null module, so a listener is installed only while there is a module
         * to forward to.
         */
        public OnClickListenerImpl setValue(com.prirevik.fd.module.usercenter.settings.ChangePassAty.ModuleAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was installed through setValue, since
            // setValue returns null for null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.isCurPassClearImgVisible
        flag 1 (0x2L): module.isReenterPassClearImgVisible
        flag 2 (0x4L): module.isNewPassClearImgVisible
        flag 3 (0x8L): module
        flag 4 (0x10L): null
    flag mapping end*/
}
