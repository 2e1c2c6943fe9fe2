/*
 * Binds the lucky-draw exit dialog layout to a LuckyDrawExitDialogVM. The constructor maps six
 * views, creates five click callbacks and marks everything dirty. setVm and changes to the view
 * model's imgUrl LiveData set bits in mDirtyFlags, and executeBindings later consumes those bits
 * to attach listeners and load the top image. Each click comes back through
 * _internalCallbackOnClick with a source id from 1 to 5 and is routed to the matching view-model
 * method only when a view model is set. mDirtyFlags is read and written under the object's lock,
 * so bits set from other threads are not lost.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

/**
 * Implements the click Listener so that every OnClickListener built in the constructor reports
 * back here with its own source id.
 */
public class DialogLuckyDrawExitLayoutBindingImpl extends DialogLuckyDrawExitLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * With no includes and no id-only views, mapBindings finds all six bound views through the
     * tags the layout carries, at indexes 0 to 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Source ids, from the constructor and executeBindings: 146 is 1 on rlContainer, 147 is 2 on
     * couponContainerLayout, 148 is 3 on tvCouponUserConfirm, 149 is 4 on mboundView3 and 150 is 5
     * on ivClose.
     */
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback150;

    public DialogLuckyDrawExitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLuckyDrawExitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for observing vm.imgUrl, the only observable
        // this layout watches; bindings[3] is kept privately because the base class has no field
        // for it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.couponContainerLayout.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlContainer.setTag(null);
        this.topImage.setTag(null);
        this.tvCouponUserConfirm.setTag(null);
        // Associates this binding with root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback148 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback149 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback146 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback150 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        // Marks the full-rebind bit and requests a pass, so the first executeBindings attaches
        // listeners and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 mask (read imgUrl, load image) and the 0x4 mask
                // (listeners, underline), so a full invalidate redoes everything.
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
        // Only the vm variable is accepted; any other id returns false, telling the caller that
        // this layout does not declare it.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 matches the 0x7 image mask but not the 0x4 listener mask, because click handlers
            // read mVm at click time and need no rebinding when the view model changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for vm.imgUrl by updateLiveDataRegistration in
                // executeBindings.
                return onChangeVmImgUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImgUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmImgUrl, int fieldId) {
        // Only BR._all marks imgUrl dirty and returns true, which makes the caller schedule a
        // rebind; any other field id returns false and changes nothing.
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
        // Flags are copied and cleared in one locked step, so bits set during this pass trigger
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImgUrl = null;
        java.lang.String vmImgUrlGetValue = null;

        // Any of 0x1 (imgUrl changed), 0x2 (new vm) or 0x4 (full rebind) means the URL must be
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.imgUrl
                        vmImgUrl = vm.getImgUrl();
                    }
                    // Runs even when vmImgUrl is null, so a replaced or removed view model stops
                    // being observed and slot 0 follows the new LiveData or none.
                    updateLiveDataRegistration(0, vmImgUrl);

                    // read vm.imgUrl.getValue()
                    vmImgUrlGetValue = vmImgUrl != null ? vmImgUrl.getValue() : null;
        }
        // Only invalidateAll sets 0x4, so listeners and the underline are applied on full rebinds
        // only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.couponContainerLayout.setOnClickListener(mCallback147);
            this.ivClose.setOnClickListener(mCallback150);
            this.mboundView3.setOnClickListener(mCallback149);
            com.prirevik.fd.utils.BindingAdpUtils.setUnderline(this.mboundView3, true);
            this.rlContainer.setOnClickListener(mCallback146);
            this.tvCouponUserConfirm.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null URL still reaches loadImageDefault, with a null Integer as its last argument;
            // what is shown then depends on that helper.
            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.topImage, vmImgUrlGetValue, (java.lang.Integer) null);
        }
    }

    /**
     * mVm is read once into a local, so the null check and the call see the same view model; with
     * none set every click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM vm = mVm;



        // For example, tapping ivClose sends id 5 from mCallback150 and ends in vm.closeClick();
        // an id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.outerContainerClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.innerContainerClick();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.confirmClick();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.notNowClick();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.closeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imgUrl
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
