/*
 * Binds a package header row of an order detail screen to an OrderDetailPackageTitleRVVM held as
 * vm, and sends two clicks back to it. setVm sets bit 0x1 and invalidateAll sets 0x2; either leads
 * executeBindings to read vm.getModel() once. It then fills the package index, status content,
 * shipping method and shipment id, and shows the line and group when shipmentStatus is above 0. No
 * observable fields are watched, so changes inside the model appear only after setVm or
 * invalidateAll. The click listeners are attached only on the full-invalidate pass and read mVm
 * when clicked, so a later setVm needs no re-attachment.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implementing this listener lets each OnClickListener instance forward its click, tagged with a
 * source id, to _internalCallbackOnClick.
 */
public class ItemOrderDetailPackageLayoutBindingImpl extends ItemOrderDetailPackageLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 and 12 hold the views that have ids but no expressions; the other slots, up to
        // 10, are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.track_number, 11);
        sViewsWithIds.put(R.id.shipping_method, 12);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;


    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final com.prirevik.fd.widget.FDFontTextView mboundView2;

    /**
     * Group whose visibility follows shipmentStatus together with the line view.
     */
    private final androidx.constraintlayout.widget.Group mboundView9;

    /**
     * Source id 2, routed to vm.onViewDetail().
     */
    private final View.OnClickListener mCallback326;

    /**
     * Source id 1, routed to vm.copy().
     */
    private final View.OnClickListener mCallback325;



    public ItemOrderDetailPackageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a 13-slot array, indexes 0 to 12.
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }


    private ItemOrderDetailPackageLayoutBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means this binding registers no observable fields, which is why onFieldChange
        // never reports a change.
        super(component, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            );
        this.copyOrderSn.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.orderPackage.setTag(null);
        this.packageStatus.setTag(null);
        this.packageStatusContent.setTag(null);
        this.shippingMethodContent.setTag(null);
        this.trackNumberContent.setTag(null);
        this.viewDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback326 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback325 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; it alone covers the listener and label setup
                // as well as every vm-driven view.
                mDirtyFlags = 0x2L;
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
        // Only the vm id is accepted; any other id returns false without storing anything.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 refreshes the vm-driven texts and visibility but does not re-attach
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to match, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so updates during the pass trigger a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelPackageIndex = null;
        com.prirevik.fd.module.order.model.OrderPackage vmModel = null;
        java.lang.Integer vmModelShipmentStatus = null;
        java.lang.String stringJadenCaseVmModelStatusContent = null;
        java.lang.String vmModelMethodContent = null;
        boolean vmModelStatus4DisplayIsEmpty = false;
        java.lang.String vmModelStatus4DisplayIsEmptyVmModelStatus4DisplayVmModelShippedValue = null;
        java.lang.String vmModelShipmentId = null;
        java.lang.String vmModelStatus4Display = null;
        com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM vm = mVm;
        boolean vmModelShipmentStatusUnbox = false;
        java.lang.String vmModelShippedValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read Vm.model
                    vmModel = vm.getModel();
                }


                // A null vm or model leaves every value null, so shipmentStatus unboxes to 0 and
                // the status text falls back to the shipped string.
                if (vmModel != null) {
                    // read Vm.model.shipmentStatus
                    vmModelShipmentStatus = vmModel.getShipmentStatus();
                    // read Vm.model.shipmentId
                    vmModelShipmentId = vmModel.getShipmentId();
                    // read Vm.model.packageIndex
                    vmModelPackageIndex = vmModel.getPackageIndex();
                    // read Vm.model.statusContent
                    stringJadenCaseVmModelStatusContent = vmModel.getStatusContent();
                    // read Vm.model.methodContent
                    vmModelMethodContent = vmModel.getMethodContent();
                    // read Vm.model.status4Display
                    vmModelStatus4Display = vmModel.getStatus4Display();
                }


                // read safeUnbox(Vm.model.shipmentStatus) > 0
                vmModelShipmentStatusUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmModelShipmentStatus) > 0;
                // read CommonUtil.toJadenCase(Vm.model.statusContent)
                stringJadenCaseVmModelStatusContent = com.prirevik.fd.utils.CommonUtil.toJadenCase(stringJadenCaseVmModelStatusContent);
                // read Vm.model.status4Display.empty
                vmModelStatus4DisplayIsEmpty = android.text.TextUtils.isEmpty(vmModelStatus4Display);
            // Bit 0x8 marks an empty status4Display and requests the fallback string; bit 0x4
            // means status4Display itself is shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmModelStatus4DisplayIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The string resource is looked up only when the fallback will be used.
        if ((dirtyFlags & 0x8L) != 0) {
                // read @string/app_acc_orders_shipped
                vmModelShippedValue = com.prirevik.fd.utils.CommonUtil.getText(R.string.app_acc_orders_shipped);
        }

            // For example status4Display "" or null shows the shipped string, while "Delivered" is
            // shown as is.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmModelStatus4DisplayIsEmpty) {
                        vmModelStatus4DisplayIsEmptyVmModelStatus4DisplayVmModelShippedValue = vmModelShippedValue;
                }
                else {
                        vmModelStatus4DisplayIsEmptyVmModelStatus4DisplayVmModelShippedValue = vmModelStatus4Display;
                }
            }

        // These views do not depend on vm, so they are set only on the full-invalidate pass; the
        // label formats app_suffix_new with the package status string as its argument.
        if ((dirtyFlags & 0x2L) != 0) {

            this.copyOrderSn.setOnClickListener(mCallback325);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageStatus, this.packageStatus.getResources().getString(R.string.app_suffix_new, this.packageStatus.getResources().getString(R.string.app_order_package_status)));
            this.viewDetail.setOnClickListener(mCallback326);
        }
        // Both the line and the group get the same flag, shipmentStatus above 0, so a null or 0
        // status passes false to both.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.line, vmModelShipmentStatusUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringJadenCaseVmModelStatusContent);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView9, vmModelShipmentStatusUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPackage, vmModelPackageIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageStatusContent, vmModelStatus4DisplayIsEmptyVmModelStatus4DisplayVmModelShippedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingMethodContent, vmModelMethodContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackNumberContent, vmModelShipmentId);
        }
    }
    /**
     * Reads mVm at click time into a local, so the current vm is used and a click with no vm set
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Vm
                com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM vm = mVm;
                // Vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.copy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm
                com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM vm = mVm;
                // Vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onViewDetail();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.model.status4Display.empty is false
        flag 3 (0x8L): vm.model.status4Display.empty is true
    flag mapping end*/
}
