/*
 * Pushes values from a FlashSaleV3ViewModel into the views of activity_flashslae_v3. The
 * constructor fills a 33-slot view array and hands the views to the base class in parameter order.
 * It then forces a full first pass. setVm and the callbacks for the four ObservableFields only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads only the affected fields and re-registers listeners on them. It loads the background
 * image through BindingAdpUtils.imageLoaderNoCircle and writes the hour, minute and second strings
 * into paired text views. After construction, every update of mDirtyFlags in this class happens
 * inside synchronized(this).
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityFlashslaeV3BindingImpl extends ActivityFlashslaeV3Binding {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are only referenced and not
     * written by expressions. For example, R.id.vp_content goes to slot 32, which the private
     * constructor passes as vpContent. Slots 0 to 9 are found through binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_title_bar, 10);
        sViewsWithIds.put(R.id.timer_layout, 11);
        sViewsWithIds.put(R.id.cl_container, 12);
        sViewsWithIds.put(R.id.tv_sper1, 13);
        sViewsWithIds.put(R.id.tv_sper2, 14);
        sViewsWithIds.put(R.id.cl_hot_selling, 15);
        sViewsWithIds.put(R.id.tv_count_down, 16);
        sViewsWithIds.put(R.id.ll_flash_sell_hot_selling, 17);
        sViewsWithIds.put(R.id.v_alpha, 18);
        sViewsWithIds.put(R.id.toolbarView, 19);
        sViewsWithIds.put(R.id.cl_toolbar, 20);
        sViewsWithIds.put(R.id.cl_toolbar_function, 21);
        sViewsWithIds.put(R.id.iv_back, 22);
        sViewsWithIds.put(R.id.tv_title_flash_sale, 23);
        sViewsWithIds.put(R.id.iv_cart_bag, 24);
        sViewsWithIds.put(R.id.tv_cart_count, 25);
        sViewsWithIds.put(R.id.timer_layout_2, 26);
        sViewsWithIds.put(R.id.cl_container_2, 27);
        sViewsWithIds.put(R.id.tv_sper1_2, 28);
        sViewsWithIds.put(R.id.tv_sper2_2, 29);
        sViewsWithIds.put(R.id.tab_container, 30);
        sViewsWithIds.put(R.id.v_tab_container_bottom_line, 31);
        sViewsWithIds.put(R.id.vp_content, 32);
    }
    /**
     * The root CoordinatorLayout from slot 0; the base class has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFlashslaeV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot index used, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityFlashslaeV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of tracked observable fields, local ids 0 to 3 in onFieldChange. Each
        // cast index must match the base parameter at the same position: for example, ivTopBg is
        // bindings[1], tvHour is bindings[3] and tvHour2 is bindings[7].
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.prirevik.fd.widget.RtlImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[31]
            , (com.prirevik.fd.widget.RtlViewPager) bindings[32]
            );
        // Views found by binding tag have their tags reset to null once they are mapped.
        this.ivTopBg.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndin.setTag(null);
        this.tvEndin2.setTag(null);
        this.tvHour.setTag(null);
        this.tvHour2.setTag(null);
        this.tvMunite.setTag(null);
        this.tvMunite2.setTag(null);
        this.tvSecond.setTag(null);
        this.tvSecond2.setTag(null);
        // Stores this binding on the root view so the root can be looked up again as this binding.
        setRootTag(root);
        // invalidateAll sets 0x20, and every branch mask in executeBindings includes 0x20, so the
        // first pass computes every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.flashsale.FlashSaleV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.flashsale.FlashSaleV3ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBackgroundImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTimeM((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTimeS((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTimeH((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its value is set, and marks
     * bit 0x1 so the next pass reloads ivTopBg.
     */
    private boolean onChangeVmBackgroundImage(androidx.databinding.ObservableField<java.lang.String> VmBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass rewrite tvMunite and tvMunite2 from time_m.
     */
    private boolean onChangeVmTimeM(androidx.databinding.ObservableField<java.lang.String> VmTimeM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass rewrite tvSecond and tvSecond2 from time_s.
     */
    private boolean onChangeVmTimeS(androidx.databinding.ObservableField<java.lang.String> VmTimeS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass rewrite tvHour and tvHour2 from time_h.
     */
    private boolean onChangeVmTimeH(androidx.databinding.ObservableField<java.lang.String> VmTimeH, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start null. Each view write below uses the same mask as the read that fills
        // its value, so a value whose read was skipped is never written.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmTimeMGet = null;
        java.lang.String vmBackgroundImageGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmTimeHGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmTimeSGet = null;
        com.prirevik.fd.module.flashsale.FlashSaleV3ViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmBackgroundImage = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeM = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeS = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimeH = null;

        // 0x3f covers all six flags. When none is set, the whole read block is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines bit 0 (background changed), bit 4 (vm replaced) and bit 5 (full
            // invalidation). For example, after setVm the flags are 0x10, and 0x10 & 0x31 is
            // non-zero, so the background is read.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.backgroundImage
                    vmBackgroundImage = vm.getBackgroundImage();
                }
                // Moves the listener in slot 0 to the current field, or drops it when the field is
                // null. Later set() calls on that field then reach onFieldChange with id 0.
                updateRegistration(0, vmBackgroundImage);


                // A null vm or a null field leaves the value null, and that null is what the image
                // loader receives.
                if (vmBackgroundImage != null) {
                    // read vm.backgroundImage.get()
                    vmBackgroundImageGet = vmBackgroundImage.get();
                }
            }
            // 0x32 is the time_m bit plus the vm and full-invalidation bits.
            if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.time_m
                    vmTimeM = vm.getTimeM();
                }
                updateRegistration(1, vmTimeM);


                if (vmTimeM != null) {
                    // read vm.time_m.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmTimeMGet = vmTimeM.get();
                }
            }
            // 0x34 is the time_s bit plus the vm and full-invalidation bits.
            if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.time_s
                    vmTimeS = vm.getTimeS();
                }
                updateRegistration(2, vmTimeS);


                if (vmTimeS != null) {
                    // read vm.time_s.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmTimeSGet = vmTimeS.get();
                }
            }
            // 0x38 is the time_h bit plus the vm and full-invalidation bits.
            if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.time_h
                    vmTimeH = vm.getTimeH();
                }
                updateRegistration(3, vmTimeH);


                if (vmTimeH != null) {
                    // read vm.time_h.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmTimeHGet = vmTimeH.get();
                }
            }
        }
        // Runs on exactly the mask of the background read above, so the loader only gets a value
        // that was just recomputed.
        if ((dirtyFlags & 0x31L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.ivTopBg, vmBackgroundImageGet);
        }
        // Only a full invalidation sets 0x20. The string comes from resources and not from vm, so
        // setVm alone (0x10) skips this branch.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndin, this.tvEndin.getResources().getString(R.string.app_endin));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndin2, this.tvEndin2.getResources().getString(R.string.app_endin));
        }
        // The same hour string goes into both tvHour and tvHour2.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, androidxDatabindingViewDataBindingSafeUnboxVmTimeHGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour2, androidxDatabindingViewDataBindingSafeUnboxVmTimeHGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMunite, androidxDatabindingViewDataBindingSafeUnboxVmTimeMGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMunite2, androidxDatabindingViewDataBindingSafeUnboxVmTimeMGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, androidxDatabindingViewDataBindingSafeUnboxVmTimeSGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond2, androidxDatabindingViewDataBindingSafeUnboxVmTimeSGet);
        }
    }
    /**
     * One bit per entry in the mapping below. It starts as all ones, and the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.backgroundImage
        flag 1 (0x2L): vm.time_m
        flag 2 (0x4L): vm.time_s
        flag 3 (0x8L): vm.time_h
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
