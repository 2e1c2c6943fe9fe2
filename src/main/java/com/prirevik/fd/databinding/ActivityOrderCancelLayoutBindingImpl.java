/*
 * Binds an OrderCancelVM to the order-cancel views. The VM supplies the RecyclerView's adapter and
 * scroll position, the submit button's click handler and its success flag, and an included title
 * bar binding is refreshed alongside. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits and updates just the
 * views whose bits are set, and taps reach the VM through _internalCallbackOnClick.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ActivityOrderCancelLayoutBindingImpl extends ActivityOrderCancelLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the bindings array: 0 root, 1 recyclerView, 2 submitBtn, 3 included
        // title bar binding, 4 container_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {3},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new android.util.SparseIntArray();
        // container_layout is found by its id and stored in slot 4.
        sViewsWithIds.put(com.prirevik.fd.R.id.container_layout, 4);
    }
    /**
     * Bits: 0x1 vm.success, 0x2 titleBar, 0x4 vm.smoothToPosition, 0x8 vm, 0x10 full refresh. The
     * constructor's invalidateAll narrows the all-set start value to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback318;

    public ActivityOrderCancelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCancelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: slot 0 vm.success, 1 titleBar, 2 vm.smoothToPosition, matching
        // the onFieldChange switch.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback318 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so views get their initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. 0x10 is inside every mask executeBindings tests, so this bit
                // alone refreshes every view. The title bar keeps its own flags and is invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted. Any other id returns false so the caller knows nothing was
        // applied, and a value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is inside masks 0x19, 0x1c and 0x18, so a new VM re-reads success,
            // smoothToPosition and adapter, but does not reassign the click listener, which needs
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe its own LiveData.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the contained title bar.
        // Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 2 :
                return onChangeVmSmoothToPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSuccess, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; this binding reads nothing
        // else from the LiveData.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmSmoothToPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSmoothToPosition, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while views update sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSmoothToPositionValue = 0;
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSuccess = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSmoothToPosition = null;
        com.prirevik.fd.kotlin.module.order.cancel.adapter.OrderCancelAdapter vmAdapter = null;
        java.lang.Boolean vmSuccessGetValue = null;
        java.lang.Integer vmSmoothToPositionGetValue = null;

        // 0x1d is the union of the masks below. Example: flags 0x1 (success changed) pass only
        // 0x19, so only the submit button is updated.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.success
                        vmSuccess = vm.getSuccess();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when null.
                    // Observation needs a lifecycle owner.
                    updateLiveDataRegistration(0, vmSuccess);


                    if (vmSuccess != null) {
                        // read vm.success.getValue()
                        vmSuccessGetValue = vmSuccess.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.smoothToPosition
                        vmSmoothToPosition = vm.getSmoothToPosition();
                    }
                    updateLiveDataRegistration(2, vmSmoothToPosition);


                    // A null VM, LiveData or value leaves this null, and safeUnbox turns it into
                    // 0, so the scroll target falls back to position 0.
                    if (vmSmoothToPosition != null) {
                        // read vm.smoothToPosition.getValue()
                        vmSmoothToPositionGetValue = vmSmoothToPosition.getValue();
                    }


                    // read safeUnbox(vm.smoothToPosition.getValue())
                    vmSmoothToPositionValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSmoothToPositionGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // The adapter is a plain property, so it refreshes only on a new VM or a full
                    // refresh.
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.recyclerView.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.smoothScrollToPosition(this.recyclerView, vmSmoothToPositionValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only on a full refresh (0x10), since the listener object never changes.
            this.submitBtn.setOnClickListener(mCallback318);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value passed may be null when the VM, LiveData or value is missing.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.submitBtn, vmSuccessGetValue);
        }
        // Runs the title bar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(titleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mVm is read once into a local, so a setVm from another thread cannot swap it between
        // check and call. With no VM the tap is ignored, and sourceId goes unchecked since id 1 is
        // the only callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.submitClick();
        }
    }
}
