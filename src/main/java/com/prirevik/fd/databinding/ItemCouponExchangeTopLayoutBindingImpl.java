/*
 * Binds the header of the coupon exchange list. A RewardsPointsExchange set as data is stored and
 * a rebind is requested; executeBindings then writes the available points as text. One dirty bit,
 * guarded by the binding's lock, links the two steps: setVariable sets it and executeBindings
 * clears it.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Maps R.layout.item_coupon_exchange_top_layout: shows the data's available points.
 */
public class ItemCouponExchangeTopLayoutBindingImpl extends ItemCouponExchangeTopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private com.prirevik.fd.bean.RewardsPointsExchange mData;

    public ItemCouponExchangeTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views: the root LinearLayout and the points TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCouponExchangeTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so the first pass runs once data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is accepted; any other id returns false and leaves the flags unchanged.
        boolean variableSet = BR.data == variableId;
        if (variableSet) {
            this.mData = (com.prirevik.fd.bean.RewardsPointsExchange) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a changed points value shows only after data is set
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared together under the lock, so a concurrent setVariable
            // marks a new rebind.
            mDirtyFlags = 0;
        }
        if (mData != null) {
            // String.valueOf turns the value into its text form; for example, 120 shows as 120.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(mData.getPoints_available()));
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
