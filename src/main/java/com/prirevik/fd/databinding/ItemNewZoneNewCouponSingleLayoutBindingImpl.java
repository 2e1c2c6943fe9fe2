/*
 * Binds a coupon row layout to a NewZoneNewCouponSingleRecyclerVM. setVm and the isLogin LiveData
 * callback set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views tied to the set bits. Bit 0x1 marks
 * a change in isLogin, 0x2 a new view model, and 0x4 a full refresh from invalidateAll. Model
 * strings fill four text views, isLogin decides whether the flag image is shown, and the flag
 * drawable follows the layout direction.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemNewZoneNewCouponSingleLayoutBindingImpl extends ItemNewZoneNewCouponSingleLayoutBinding   {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Slots 6 to 8 lie inside the 9 slots
        // mapBindings fills and are only passed on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 6);
        sViewsWithIds.put(R.id.middle_image, 7);
        sViewsWithIds.put(R.id.right_image, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView3;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;

    /**
     * mapBindings walks the inflated root and fills a 9-entry array indexed by binding slot, which
     * the private constructor then casts into fields.
     */
    public ItemNewZoneNewCouponSingleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneNewCouponSingleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData (isLogin) tracked
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (com.prirevik.fd.widget.RtlImageView) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.couponOver.setTag(null);
        this.couponValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.RtlImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ends with a full bind so the views are filled even before setVm is called. In that pass
        // vm is null, so all four texts are set to null and the flag image is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value. 0x4 falls inside
                // every mask executeBindings tests (0x7, 0x6, 0x4), so every view is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that is not
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponSingleRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponSingleRecyclerVM Vm) {
        // Bit 0x2 makes the next bind reread the model and isLogin. Because 0x4 stays clear, the
        // direction-based flag drawable is left as it was.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLogin LiveData registered in executeBindings; any other
                // id is ignored.
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class
        // to schedule a rebind.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelCoupon = null;
        java.lang.String vmModelExpired = null;
        java.lang.String vmModelCover = null;
        java.lang.Boolean vmIsLoginGetValue = null;
        com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponSingleRecyclerVM vm = mVm;
        java.lang.String vmModelCategory = null;
        com.prirevik.fd.bean.NewZoneModel vmModel = null;
        int vmIsLoginViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLogin = null;
        boolean safeUnboxVmIsLoginGetValue = false;
        boolean isRtl = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // Model fields are read only for a new vm or a full refresh. A bare isLogin
                    // change (0x1) skips them, and the text views guarded by 0x6 are left
                    // untouched.
                    if ((dirtyFlags & 0x6L) != 0) {

                            // read vm.model
                            vmModel = (vm != null) ? vm.getModel() : null;

                            if (vmModel != null) {
                                // read vm.model.coupon
                                vmModelCoupon = vmModel.getCoupon();
                                // read vm.model.expired
                                vmModelExpired = vmModel.getExpired();
                                // read vm.model.cover
                                vmModelCover = vmModel.getCover();
                                // read vm.model.category
                                vmModelCategory = vmModel.getCategory();
                            }
                    }
                    // read vm.isLogin
                    vmIsLogin = (vm != null) ? vm.isLogin() : null;
                    // Points observed field 0 at the current vm's isLogin so its later changes
                    // arrive through onFieldChange. It runs on every pass because the vm may have
                    // changed.
                    updateLiveDataRegistration(0, vmIsLogin);

                    // read vm.isLogin.getValue()
                    vmIsLoginGetValue = (vmIsLogin != null) ? vmIsLogin.getValue() : null;

                    // read safeUnbox(vm.isLogin.getValue())
                    safeUnboxVmIsLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginGetValue);
                    // The 0x40 and 0x20 bits only record the branch in the local copy. safeUnbox
                    // has already turned a null LiveData or null value into false, so a missing
                    // isLogin gives GONE (8).
                    if((dirtyFlags & 0x7L) != 0) {
                        if(safeUnboxVmIsLoginGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read safeUnbox(vm.isLogin.getValue()) ? View.VISIBLE : View.GONE
                    vmIsLoginViewVISIBLEViewGONE = ((safeUnboxVmIsLoginGetValue) ? (0) : (8));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Direction is read only on a full refresh (0x4), so a change in what
                // CommonUtil.isRtl reports shows up only after the next invalidateAll.
                isRtl = com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext());
            if((dirtyFlags & 0x4L) != 0) {
                if(isRtl) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // isRtl ? @drawable/new_zone_coupon_single_rtl_flag : @drawable/new_zone_coupon_single_flag
        android.graphics.drawable.Drawable mboundView3Drawable = null;

        if ((dirtyFlags & 0x4L) != 0) {
            if(isRtl) {
                    // getDrawableFromResource resolves the drawable through mboundView3's context.
                    mboundView3Drawable = getDrawableFromResource(mboundView3, R.drawable.new_zone_coupon_single_rtl_flag);
            }
            else {
                    mboundView3Drawable = getDrawableFromResource(mboundView3, R.drawable.new_zone_coupon_single_flag);
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Without the 0x4 guard, a partial bind would pass the still-null mboundView3Drawable
            // and clear the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponOver, vmModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValue, vmModelCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmModelExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmModelCategory);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is applied for any bit in 0x7, including a bare isLogin change.
            this.mboundView3.setVisibility(vmIsLoginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
