/*
 * Binds one coupon item of the new-zone multiple-coupon list to a
 * NewZoneNewCouponMultipleRecyclerVM. The login state is observed as LiveData and switches the
 * flag image against the arrow and the expired label. The coupon, cover, category and expired
 * texts come from the view model's model and are read only when the vm is set or on a full
 * invalidation. The RTL-dependent flag drawable is chosen only on a full invalidation. setVm and
 * LiveData changes set dirty bits, and executeBindings applies only the affected groups.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Only couponValue is exposed by the base class; the other five bound views are held privately
 * here.
 */
public class ItemNewZoneNewCouponMultipleLayoutBindingImpl extends ItemNewZoneNewCouponMultipleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final com.prirevik.fd.widget.RtlImageView flagImage;
    private final com.prirevik.fd.widget.FDFontTextView coverText;
    private final com.prirevik.fd.widget.FDFontTextView categoryText;
    private final com.prirevik.fd.widget.RtlImageView arrowImage;
    private final com.prirevik.fd.widget.textview.RotateTextView expiredText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Seven views are mapped; there are no includes and no extra ids.
     */
    public ItemNewZoneNewCouponMultipleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneNewCouponMultipleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local observable field, the login LiveData with id 0.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.couponValue.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flagImage = (com.prirevik.fd.widget.RtlImageView) bindings[1];
        this.flagImage.setTag(null);
        this.coverText = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.coverText.setTag(null);
        this.categoryText = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.categoryText.setTag(null);
        this.arrowImage = (com.prirevik.fd.widget.RtlImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.expiredText = (com.prirevik.fd.widget.textview.RotateTextView) bindings[6];
        this.expiredText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 alone triggers every block, including the RTL drawable, which no other bit
     * refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setVm((com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 refreshes the login state and the model texts but not the flag drawable.
     */
    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Only id 0, the login LiveData, is known; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; other field ids are ignored.
     */
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 login changed, 0x2 vm set, 0x4 full invalidation; higher bits are set only within
     * this pass to record the chosen branches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelCover = null;
        java.lang.String vmModelCategory = null;
        int vmIsLoginViewGONEViewVISIBLE = 0;
        int vmIsLoginViewVISIBLEViewGONE = 0;
        java.lang.String vmModelExpired = null;
        java.lang.String vmModelCoupon = null;
        com.prirevik.fd.bean.NewZoneModel vmModel = null;
        com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM vm = mVm;
        boolean isLogin = false;
        java.lang.Boolean vmIsLoginGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLogin = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null vm the LiveData stays null, safeUnbox yields false, and the item
                // shows in its logged-out form.
                if (vm != null) {
                    // read vm.login
                    vmIsLogin = vm.isLogin();
                }
                // Re-registering under id 0 moves the observer to the current view model's
                // LiveData.
                updateLiveDataRegistration(0, vmIsLogin);


                if (vmIsLogin != null) {
                    // read vm.login.getValue()
                    vmIsLoginGetValue = vmIsLogin.getValue();
                }
                // read vm.login.getValue().booleanValue()
                isLogin = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(isLogin) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // read isLogin ? View.GONE : View.VISIBLE
                vmIsLoginViewGONEViewVISIBLE = isLogin ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // read isLogin ? View.VISIBLE : View.GONE
                vmIsLoginViewVISIBLEViewGONE = isLogin ? View.VISIBLE : View.GONE;
            }
        }
        // The model is read through plain getters with no observer, so changing its fields shows
        // only after setVm or invalidateAll; a null model sets all four texts to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }
                if (vmModel != null) {
                    // read vm.model.coupon
                    vmModelCoupon = vmModel.getCoupon();
                    // read vm.model.cover
                    vmModelCover = vmModel.getCover();
                    // read vm.model.category
                    vmModelCategory = vmModel.getCategory();
                    // read vm.model.expired
                    vmModelExpired = vmModel.getExpired();
                }
        }
        // The RTL check runs only on a full invalidation, so a later change in layout direction is
        // not picked up until the binding is invalidated again.
        if ((dirtyFlags & 0x4L) != 0) {

                // read isRtl
                if ((dirtyFlags & 0x4L) != 0) {
                    if(com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext())) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // RTL contexts get the mirrored flag drawable; the check is evaluated again here
            // rather than taken from the bits set above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.flagImage, com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext()) ? getDrawableFromResource(this.flagImage, R.drawable.new_zone_coupon_multiple_rtl_flag) : getDrawableFromResource(this.flagImage, R.drawable.new_zone_coupon_multiple_flag));
        }
        // Logged in shows the flag and hides the arrow and the expired label; logged out does the
        // reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.flagImage.setVisibility(vmIsLoginViewVISIBLEViewGONE);
            this.arrowImage.setVisibility(vmIsLoginViewGONEViewVISIBLE);
            this.expiredText.setVisibility(vmIsLoginViewGONEViewVISIBLE);
        }
        // Sets all four texts together, because any of them may have changed when the model was
        // replaced.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValue, vmModelCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverText, vmModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, vmModelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredText, vmModelExpired);
        }
    }
}
