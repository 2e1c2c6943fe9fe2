/*
 * Keeps the account order-entrance module in step with an AccountViewModel: it shows counts for
 * four order states and the review points text, and it forwards taps on six views back to the
 * model. Setting vm, or a change in either of its two LiveData values, sets bits in mDirtyFlags
 * and requests a rebind; executeBindings later takes a snapshot of those bits and refreshes only
 * the view groups whose inputs changed. LiveData slot 0 tracks userDataBeanLD and slot 1 tracks
 * userOrderPointInfoLD, and both are registered again on each pass that recomputes them, so
 * swapping vm moves the observation to the new model's LiveData. Taps go through six
 * OnClickListener objects that call back into _internalCallbackOnClick, each with its own id.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemAccountOrderEntranceModuleBindingImpl extends ItemAccountOrderEntranceModuleBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 21 hold views that have ids but no bindings; slots 1 to 10 are taken by the
        // bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_all_order_title, 11);
        sViewsWithIds.put(R.id.riv_order_arrow, 12);
        sViewsWithIds.put(R.id.riv_unpaid, 13);
        sViewsWithIds.put(R.id.riv_preparing, 14);
        sViewsWithIds.put(R.id.riv_shipped, 15);
        sViewsWithIds.put(R.id.riv_comment, 16);
        sViewsWithIds.put(R.id.v_separate_line, 17);
        sViewsWithIds.put(R.id.iv_full_banner, 18);
        sViewsWithIds.put(R.id.iv_half_banner1, 19);
        sViewsWithIds.put(R.id.iv_half_banner2, 20);
        sViewsWithIds.put(R.id.group_half_banner, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    public ItemAccountOrderEntranceModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21, with slot 21 the highest in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemAccountOrderEntranceModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each LiveData watched through updateLiveDataRegistration;
        // their ids 0 and 1 are the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.prirevik.fd.widget.RtlImageView) bindings[16]
            , (com.prirevik.fd.widget.RtlImageView) bindings[12]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (com.prirevik.fd.widget.RtlImageView) bindings[15]
            , (com.prirevik.fd.widget.RtlImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvPreparingCount.setTag(null);
        this.tvReviewPoints.setTag(null);
        this.tvShippedCount.setTag(null);
        this.tvUnpaidCount.setTag(null);
        this.vAllOrder.setTag(null);
        this.vComment.setTag(null);
        this.vPreparing.setTag(null);
        this.vShipped.setTag(null);
        this.vUnpaid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        // Each listener carries a source id from 1 to 6 that _internalCallbackOnClick switches on;
        // the field numbers differ from the ids, so mCallback200 has id 1 and mCallback205 has id
        // 6.
        mCallback201 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback202 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback203 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback204 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback200 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the pass it schedules (flag 0x8) attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full first pass: it lies inside both masks 0xd and 0xe
                // in executeBindings, as well as the 0x8 listener mask.
                mDirtyFlags = 0x8L;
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
        // Only the vm variable is known here; any other id returns false and stores nothing.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new model refreshes the counts and the
            // review points and moves both LiveData registrations. Listeners are not attached
            // again because the click path reads mVm when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that vm changed, then schedules the rebind for the new
        // flags.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for userDataBeanLD and 1
        // for userOrderPointInfoLD.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserDataBeanLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean>) object, fieldId);
            case 1 :
                return onChangeVmUserOrderPointInfoLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean.UserOrderPointInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserDataBeanLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean> VmUserDataBeanLD, int fieldId) {
        // LiveData changes arrive as BR._all; setting 0x1 and returning true leads to a rebind,
        // and because 0x1 lies only inside mask 0xd, only the order counts are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserOrderPointInfoLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean.UserOrderPointInfo> VmUserOrderPointInfoLD, int fieldId) {
        // Same rule for slot 1: bit 0x2 lies only inside mask 0xe, so only the review points text
        // and its visibility are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a change landing during this pass sets
        // fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and any null link in the chain from vm to value leaves
        // them there, so the views receive counts of 0 and false visibility flags rather than
        // failing.
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean> vmUserDataBeanLD = null;
        com.prirevik.fd.bean.UserDataBean vmUserDataBeanLDGetValue = null;
        com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
        boolean vmUserDataBeanLDPreparingGreaterThan0 = false;
        int vmUserDataBeanLDPreparing0 = 0;
        boolean vmUserDataBeanLDShippedGreaterThan0 = false;
        java.lang.CharSequence vmUserOrderPointInfoLDReviewPointsText = null;
        boolean vmUserDataBeanLDNoCommentGreaterThan0 = false;
        boolean vmUserOrderPointInfoLDReviewPointsGreaterThan0 = false;
        com.prirevik.fd.bean.UserDataBean.OrderNumberBean vmUserDataBeanLDOrderNumber = null;
        com.prirevik.fd.bean.UserDataBean.UserOrderPointInfo vmUserOrderPointInfoLDGetValue = null;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean.UserOrderPointInfo> vmUserOrderPointInfoLD = null;
        int vmUserDataBeanLDUnpaidInt0 = 0;
        int vmUserDataBeanLDUnpaid = 0;
        int vmUserDataBeanLDReviewPoints = 0;
        int vmUserDataBeanLDPreparingInt0 = 0;
        int vmUserDataBeanLDShippedInt0 = 0;
        boolean vmUserDataBeanLDUnpaidGreaterThan0 = false;
        int vmUserDataBeanLDShipped = 0;
        int vmUserDataBeanLDNoCommentInt0 = 0;
        int vmUserDataBeanLDNoComment = 0;

        // 0xf covers all four flags. For example, after setVm only 0x4 is set, which passes this
        // test and both inner masks; after a change to the point info only 0x2 is set, which skips
        // the 0xd block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the order counts depend on userDataBeanLD, on vm itself and
            // on a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.userDataBeanLD
                        vmUserDataBeanLD = vm.getUserDataBeanLD();
                    }
                    // Registering on every recompute keeps slot 0 pointed at the current vm's
                    // LiveData; a null argument leaves the slot with nothing observed.
                    updateLiveDataRegistration(0, vmUserDataBeanLD);


                    if (vmUserDataBeanLD != null) {
                        // read vm.userDataBeanLD.getValue()
                        vmUserDataBeanLDGetValue = vmUserDataBeanLD.getValue();
                    }


                    if (vmUserDataBeanLDGetValue != null) {
                        // read vm.userDataBeanLD.getValue().order_number
                        vmUserDataBeanLDOrderNumber = vmUserDataBeanLDGetValue.getOrder_number();
                    }


                    // order_number supplies all four counts; when it is null they all stay 0.
                    if (vmUserDataBeanLDOrderNumber != null) {
                        // read vm.userDataBeanLD.getValue().order_number.preparing
                        vmUserDataBeanLDPreparing0 = vmUserDataBeanLDOrderNumber.getPreparing();
                        // read vm.userDataBeanLD.getValue().order_number.no_comment
                        vmUserDataBeanLDNoComment = vmUserDataBeanLDOrderNumber.getNo_comment();
                        // read vm.userDataBeanLD.getValue().order_number.shipped
                        vmUserDataBeanLDShipped = vmUserDataBeanLDOrderNumber.getShipped();
                        // read vm.userDataBeanLD.getValue().order_number.unpaid
                        vmUserDataBeanLDUnpaid = vmUserDataBeanLDOrderNumber.getUnpaid();
                    }
                // read ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().order_number.preparing)
                vmUserDataBeanLDPreparingInt0 = ViewDataBinding.safeUnbox(vmUserDataBeanLDPreparing0);
                // read ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().order_number.no_comment)
                vmUserDataBeanLDNoCommentInt0 = ViewDataBinding.safeUnbox(vmUserDataBeanLDNoComment);
                // read ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().order_number.shipped)
                vmUserDataBeanLDShippedInt0 = ViewDataBinding.safeUnbox(vmUserDataBeanLDShipped);
                // read ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().order_number.unpaid)
                vmUserDataBeanLDUnpaidInt0 = ViewDataBinding.safeUnbox(vmUserDataBeanLDUnpaid);


                // read ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().order_number.no_comment) > 0
                vmUserDataBeanLDNoCommentGreaterThan0 = (vmUserDataBeanLDNoCommentInt0) > (0);
                // read ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().order_number.preparing) > 0
                vmUserDataBeanLDPreparingGreaterThan0 = (vmUserDataBeanLDPreparingInt0) > (0);
                // read ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().order_number.shipped) > 0
                vmUserDataBeanLDShippedGreaterThan0 = (vmUserDataBeanLDShippedInt0) > (0);
                // read ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().order_number.unpaid) > 0
                vmUserDataBeanLDUnpaidGreaterThan0 = (vmUserDataBeanLDUnpaidInt0) > (0);
            }
            // 0xe = 0x2 | 0x4 | 0x8: the review points depend on userOrderPointInfoLD, on vm and
            // on a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.userOrderPointInfoLD
                        vmUserOrderPointInfoLD = vm.getUserOrderPointInfoLD();
                    }
                    // Slot 1 tracks the point-info LiveData the same way slot 0 tracks the user
                    // data.
                    updateLiveDataRegistration(1, vmUserOrderPointInfoLD);


                    if (vmUserOrderPointInfoLD != null) {
                        // read vm.userOrderPointInfoLD.getValue()
                        vmUserOrderPointInfoLDGetValue = vmUserOrderPointInfoLD.getValue();
                    }


                    // reviewPoints from the point-info value is stored in
                    // vmUserDataBeanLDReviewPoints and drives only visibility. The text comes from
                    // vm.getReviewPointsText, which is called even when the value is null and is
                    // skipped only when vm is null.
                    if (vmUserOrderPointInfoLDGetValue != null) {
                        // read vm.userOrderPointInfoLD.getValue().reviewPoints
                        vmUserDataBeanLDReviewPoints = vmUserOrderPointInfoLDGetValue.getReviewPoints();
                    }
                // read vm != null ? vm.getReviewPointsText(vm.userOrderPointInfoLD.getValue()) : null
                vmUserOrderPointInfoLDReviewPointsText = vm != null ? vm.getReviewPointsText(vmUserOrderPointInfoLDGetValue)
                    : null;
                // read vm.userOrderPointInfoLD.getValue().reviewPoints > 0
                vmUserOrderPointInfoLDReviewPointsGreaterThan0 = (vmUserDataBeanLDReviewPoints) > (0);
            }
        }
        // Each count view gets both its number and a visibility flag; for example, unpaid = 3
        // passes 3 and true, while unpaid = 0 passes 0 and false.
        if ((dirtyFlags & 0xdL) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvCommentCount, vmUserDataBeanLDNoCommentInt0);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvCommentCount, vmUserDataBeanLDNoCommentGreaterThan0);
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvPreparingCount, vmUserDataBeanLDPreparingInt0);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvPreparingCount, vmUserDataBeanLDPreparingGreaterThan0);
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvShippedCount, vmUserDataBeanLDShippedInt0);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvShippedCount, vmUserDataBeanLDShippedGreaterThan0);
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvUnpaidCount, vmUserDataBeanLDUnpaidInt0);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvUnpaidCount, vmUserDataBeanLDUnpaidGreaterThan0);
        }
        // Listeners are set only on the 0x8 pass that invalidateAll schedules, since they never
        // change: they read mVm at the time of the tap.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvReviewPoints.setOnClickListener(mCallback201);
            this.vAllOrder.setOnClickListener(mCallback200);
            this.vComment.setOnClickListener(mCallback205);
            this.vPreparing.setOnClickListener(mCallback203);
            this.vShipped.setOnClickListener(mCallback204);
            this.vUnpaid.setOnClickListener(mCallback202);
        }
        // Review points use the framework TextView adapter for the text, plus the same show helper
        // keyed on reviewPoints > 0.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewPoints, vmUserOrderPointInfoLDReviewPointsText);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvReviewPoints, vmUserOrderPointInfoLDReviewPointsGreaterThan0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;



        // Source ids map to views as set in executeBindings: 1 vAllOrder, 2 tvReviewPoints, 3
        // vUnpaid, 4 vPreparing, 5 vShipped, 6 vComment. Every case passes the tapped view to
        // vm.onClickEvent, so the model tells them apart by the view, and a tap while vm is null
        // does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent((callbackArg_0));
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent((callbackArg_0));
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent((callbackArg_0));
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent((callbackArg_0));
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent((callbackArg_0));
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent((callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userDataBeanLD
        flag 1 (0x2L): vm.userOrderPointInfoLD
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
