/*
 * Concrete binding for the coupon exchange screen. It hands the view model's adapter to the
 * RecyclerView and drives the included title bar. Bit 0x1 marks a title bar change, 0x2 a replaced
 * view model and 0x4 a full invalidation. setVm and the title bar callback only set bits and
 * request a rebind. executeBindings reads the adapter when 0x2 or 0x4 is set, then always runs the
 * title bar's bindings.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCouponExchangeLayoutBindingImpl extends ActivityCouponExchangeLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root ConstraintLayout in 0, the bound RecyclerView in 1, the included
        // title bar in 2, and the refresh layout, found by id, in 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {2},
            new int[] {R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;
    
    public ActivityCouponExchangeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCouponExchangeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: the title bar, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[3]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and the RecyclerView once they have been found.
        // setRootTag ties the root view to this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and replaces the initial -1L. 0x4 is covered by the 0x6 mask, so the
                // adapter is reapplied on the next pass.
                mDirtyFlags = 0x4L;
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

    /**
     * Only BR.vm is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read the adapter from the new model, or pass null if the model
     * is null.
     */
    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM Vm) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the title bar. Any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets bit 0x1. Other field ids are ignored.
     */
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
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
        // Taking and clearing the bits under the lock lets a change that arrives during the pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.base.adapter.BaseMultiTypeAdp vmAdapter = null;
        com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM vm = mVm;

        // 0x6 is a replaced model (0x2) or a full invalidation (0x4). With flags of 0x1 alone,
        // from the title bar, the adapter is neither read nor reset.
        if ((dirtyFlags & 0x6L) != 0) {



                // The adapter is read once per pass and is not observed. An adapter swapped inside
                // the same model reaches the list only after setVm or invalidateAll.
                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Called with null when the model is null, so clearing the model also clears what is
            // handed to the list.
            com.prirevik.fd.utils.BindingAdpUtils.setAdapter(this.recyclerView, vmAdapter);
        }
        // The included title bar runs its pending bindings on every pass.
        executeBindingsOn(titleBar);
    }
}
