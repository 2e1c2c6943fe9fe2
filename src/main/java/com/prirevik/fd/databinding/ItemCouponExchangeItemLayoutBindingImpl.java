/*
 * Binds one coupon exchange row. setVariable stores the data or vm variable, marks the binding
 * dirty and requests a rebind. executeBindings later writes the three texts and the click
 * listener. Nothing is written until both variables are set. The only state shared between the two
 * steps is the dirty-flag word, which is read and changed under the binding's lock.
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
 * Maps R.layout.item_coupon_exchange_item_layout: the coupon's value (as vm.getCouponValue formats it), points and tips; a tap calls vm.exchangeClick(data).
 */
public class ItemCouponExchangeItemLayoutBindingImpl extends ItemCouponExchangeItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no id-only views to map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1, mboundView2, mboundView3;
    private com.prirevik.fd.bean.PointsExchangeCoupon mData;
    private com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM mVm;

    public ItemCouponExchangeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views, the root LinearLayout and three TextViews, which fill
        // bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCouponExchangeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty, so the first pass binds whatever variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit stands for everything, so invalidating and setting either variable both
            // lead to a full rebind.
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            this.mData = (com.prirevik.fd.bean.PointsExchangeCoupon) variable;
        }
        else if (BR.vm == variableId) {
            this.mVm = (com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM) variable;
        }
        else {
            // Any other id returns false and marks nothing dirty.
            variableSet = false;
        }
        if (variableSet) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside data or vm show only after a
        // variable is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setVariable that runs
            // during this pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.prirevik.fd.bean.PointsExchangeCoupon data = mData;
        final com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM vm = mVm;
        // While either variable is null nothing is written, so the views keep what an earlier bind
        // left on a recycled row.
        if (data != null && vm != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vm.getCouponValue(data));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getPoints());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data.getTips());
            // The listener captures this pass's data and vm; a later setVariable changes the click
            // only after the next rebind.
            this.mboundView0.setOnClickListener(v -> vm.exchangeClick(data));
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
