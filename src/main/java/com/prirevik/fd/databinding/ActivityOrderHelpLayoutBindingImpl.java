/*
 * Implements the order help form binding: it maps 23 view slots, watches six observable sources,
 * and keeps their changes as bits in mDirtyFlags. Bits 0x1, 0x2, 0x4, 0x10 and 0x20 stand for the
 * module's isRequireReason, selFirstSubjectTextStr, selSecondSubjectTextStr, isRequireGoodsId and
 * selCancelReasonTextStr, 0x8 for the title bar, 0x40 for a new module and 0x80 for a full
 * invalidation. setModule and the onChange handlers set bits and request a rebind; executeBindings
 * then takes a snapshot, re-reads only the affected module values, re-registers their observers,
 * and pushes visibility, text and a shared click listener to the views before rebinding the title
 * bar.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityOrderHelpLayoutBindingImpl extends ActivityOrderHelpLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes include_native_title_bar at slot 9; slots 1 to 8 are found by tag and
        // slots 10 to 22 by the ids listed below, 23 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {9},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_subject_title, 10);
        sViewsWithIds.put(R.id.help_primary_sel_img, 11);
        sViewsWithIds.put(R.id.second_subject_title, 12);
        sViewsWithIds.put(R.id.order_number_title, 13);
        sViewsWithIds.put(R.id.order_number_edit, 14);
        sViewsWithIds.put(R.id.write_msg_title, 15);
        sViewsWithIds.put(R.id.help_message_edit, 16);
        sViewsWithIds.put(R.id.help_name_title, 17);
        sViewsWithIds.put(R.id.help_name_edit, 18);
        sViewsWithIds.put(R.id.help_email_title, 19);
        sViewsWithIds.put(R.id.help_email_edit, 20);
        sViewsWithIds.put(R.id.help_phone_title, 21);
        sViewsWithIds.put(R.id.help_phone_edit, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout reasonSubjectLayout;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivityOrderHelpLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-element array indexed by slot; the private constructor casts each
        // entry to its field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOrderHelpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 6 reserves observable ids 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            );
        // Slots 1 to 8 were located by their binding tags, so those tags are cleared once the
        // views are captured.
        this.firstSubjectEt.setTag(null);
        this.goodsIdEt.setTag(null);
        this.goodsIdTitle.setTag(null);
        this.helpSubmitTextview.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonSubjectLayout = (android.widget.RelativeLayout) bindings[5];
        this.reasonSubjectLayout.setTag(null);
        this.reasonSubjectEt.setTag(null);
        this.reasonSubjectTitle.setTag(null);
        this.secondSubjectEt.setTag(null);
        setRootTag(root);
        // Starting from the all-ones flag and then invalidating guarantees the first pass binds
        // all views even before a module is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone marks everything dirty, because every mask tested in executeBindings
                // includes it; for example 0x80 & 0xc2 is nonzero, so the first subject text is
                // rebound.
                mDirtyFlags = 0x80L;
        }
        uiSearchBar.invalidateAll();
        // The title bar is invalidated as well, so one scheduled pass refreshes both bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title bar also counts as pending here.
        if (uiSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the module variable is accepted; any other id returns false so the caller knows it
        // was not applied.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.order.orderhelp.OrderHelpAty.ModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.module.order.orderhelp.OrderHelpAty.ModuleAdapter Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x40 forces every module-derived value to be re-read, since each mask in
            // executeBindings includes 0x40.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title bar shares the lifecycle owner so its bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        uiSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10
        // and 5 to 0x20; an unknown id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsRequireReason((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleSelFirstSubjectTextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleSelSecondSubjectTextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUiSearchBar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeModuleIsRequireGoodsId((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModuleSelCancelReasonTextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleIsRequireReason(androidx.databinding.ObservableBoolean ModuleIsRequireReason, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is how ObservableBoolean and
        // ObservableField report a set; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSelFirstSubjectTextStr(androidx.databinding.ObservableField<java.lang.String> ModuleSelFirstSubjectTextStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSelSecondSubjectTextStr(androidx.databinding.ObservableField<java.lang.String> ModuleSelSecondSubjectTextStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSearchBar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding UiSearchBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsRequireGoodsId(androidx.databinding.ObservableBoolean ModuleIsRequireGoodsId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSelCancelReasonTextStr(androidx.databinding.ObservableField<java.lang.String> ModuleSelCancelReasonTextStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that lands while views are being
            // updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleSelFirstSubjectTextStrGet = null;
        int moduleIsRequireReasonViewVISIBLEViewGONE = 0;
        java.lang.String moduleSelCancelReasonTextStrGet = null;
        com.prirevik.fd.module.order.orderhelp.OrderHelpAty.ModuleAdapter module = mModule;
        java.lang.String moduleSelSecondSubjectTextStrGet = null;
        int moduleIsRequireGoodsIdViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean moduleIsRequireReason = null;
        android.view.View.OnClickListener moduleOnClickViewGoodsHelpFirstSubjectIconAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> moduleSelSecondSubjectTextStr = null;
        androidx.databinding.ObservableField<java.lang.String> moduleSelCancelReasonTextStr = null;
        androidx.databinding.ObservableBoolean moduleIsRequireGoodsId = null;
        androidx.databinding.ObservableField<java.lang.String> moduleSelFirstSubjectTextStr = null;
        boolean moduleIsRequireGoodsIdGet = false;
        boolean moduleIsRequireReasonBoolean = false;

        // 0xf7 covers every bit except the title bar's 0x8; for example a snapshot of exactly 0x8
        // skips this whole block and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0xc1 is the reason bit 0x1 plus the module and invalidate-all bits; if module is
            // null the observable stays null, the boolean stays false, and the reason row is
            // hidden.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (module != null) {
                        // read module.isRequireReason
                        moduleIsRequireReason = module.isRequireReason;
                    }
                    // updateRegistration moves the id 0 observer onto the current observable,
                    // dropping the one on any previous module's field; with null it only
                    // unregisters.
                    updateRegistration(0, moduleIsRequireReason);


                    if (moduleIsRequireReason != null) {
                        // read module.isRequireReason.get()
                        moduleIsRequireReasonBoolean = moduleIsRequireReason.get();
                    }
                // Bits 0x800 and 0x400 record the branch taken only in the local snapshot; they
                // never reach mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(moduleIsRequireReasonBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(module.isRequireReason.get())
                    moduleIsRequireReasonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(moduleIsRequireReasonBoolean);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(module.isRequireReason.get()) ? View.VISIBLE : View.GONE
                    moduleIsRequireReasonViewVISIBLEViewGONE = ((moduleIsRequireReasonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // If only selFirstSubjectTextStr changed, the snapshot is 0x2, so just this block and
            // the matching setText below run.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (module != null) {
                        // read module.selFirstSubjectTextStr
                        moduleSelFirstSubjectTextStr = module.selFirstSubjectTextStr;
                    }
                    updateRegistration(1, moduleSelFirstSubjectTextStr);


                    // A null observable leaves the text null, which the TextView shows as empty.
                    if (moduleSelFirstSubjectTextStr != null) {
                        // read module.selFirstSubjectTextStr.get()
                        moduleSelFirstSubjectTextStrGet = moduleSelFirstSubjectTextStr.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (module != null) {
                        // read module.selSecondSubjectTextStr
                        moduleSelSecondSubjectTextStr = module.selSecondSubjectTextStr;
                    }
                    updateRegistration(2, moduleSelSecondSubjectTextStr);


                    if (moduleSelSecondSubjectTextStr != null) {
                        // read module.selSecondSubjectTextStr.get()
                        moduleSelSecondSubjectTextStrGet = moduleSelSecondSubjectTextStr.get();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {



                    // The one listener instance is shared by four views and retargeted to the
                    // current module; when module is null the variable stays null and the views
                    // lose their click handling.
                    if (module != null) {
                        // read module::onClickView
                        moduleOnClickViewGoodsHelpFirstSubjectIconAndroidViewViewOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
                    }
            }
            // 0xd0 pairs the goods id bit 0x10 with 0x40 and 0x80; a false or missing value yields
            // GONE for both goods id views.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (module != null) {
                        // read module.isRequireGoodsId
                        moduleIsRequireGoodsId = module.isRequireGoodsId;
                    }
                    updateRegistration(4, moduleIsRequireGoodsId);


                    if (moduleIsRequireGoodsId != null) {
                        // read module.isRequireGoodsId.get()
                        moduleIsRequireGoodsIdGet = moduleIsRequireGoodsId.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(moduleIsRequireGoodsIdGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(module.isRequireGoodsId.get())
                    moduleIsRequireGoodsIdGet = androidx.databinding.ViewDataBinding.safeUnbox(moduleIsRequireGoodsIdGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(module.isRequireGoodsId.get()) ? View.VISIBLE : View.GONE
                    moduleIsRequireGoodsIdViewVISIBLEViewGONE = ((moduleIsRequireGoodsIdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 covers the cancel reason text bit 0x20; a null module leaves the text null for
            // setText.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (module != null) {
                        // read module.selCancelReasonTextStr
                        moduleSelCancelReasonTextStr = module.selCancelReasonTextStr;
                    }
                    updateRegistration(5, moduleSelCancelReasonTextStr);


                    if (moduleSelCancelReasonTextStr != null) {
                        // read module.selCancelReasonTextStr.get()
                        moduleSelCancelReasonTextStrGet = moduleSelCancelReasonTextStr.get();
                    }
            }
        }
        // View updates come after all reads, so every view gets values from the same snapshot.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.firstSubjectEt.setOnClickListener(moduleOnClickViewGoodsHelpFirstSubjectIconAndroidViewViewOnClickListener);
            this.helpSubmitTextview.setOnClickListener(moduleOnClickViewGoodsHelpFirstSubjectIconAndroidViewViewOnClickListener);
            this.reasonSubjectEt.setOnClickListener(moduleOnClickViewGoodsHelpFirstSubjectIconAndroidViewViewOnClickListener);
            this.secondSubjectEt.setOnClickListener(moduleOnClickViewGoodsHelpFirstSubjectIconAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, avoiding
            // needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstSubjectEt, moduleSelFirstSubjectTextStrGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.goodsIdEt.setVisibility(moduleIsRequireGoodsIdViewVISIBLEViewGONE);
            this.goodsIdTitle.setVisibility(moduleIsRequireGoodsIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.reasonSubjectLayout.setVisibility(moduleIsRequireReasonViewVISIBLEViewGONE);
            this.reasonSubjectTitle.setVisibility(moduleIsRequireReasonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonSubjectEt, moduleSelCancelReasonTextStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondSubjectEt, moduleSelSecondSubjectTextStrGet);
        }
        // The nested title bar is rebound on every pass, whatever bits were set.
        executeBindingsOn(uiSearchBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prirevik.fd.module.order.orderhelp.OrderHelpAty.ModuleAdapter value;
        /**
         * Returns itself only when an adapter is set, so callers get null for a null adapter.
         */
        public OnClickListenerImpl setValue(com.prirevik.fd.module.order.orderhelp.OrderHelpAty.ModuleAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the adapter's onClickView.
            value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
