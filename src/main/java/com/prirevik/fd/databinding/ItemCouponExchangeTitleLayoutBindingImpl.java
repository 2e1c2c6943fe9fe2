/*
 * Binds a coupon section title. Setting the data variable stores the model, marks the binding
 * dirty and requests a rebind; executeBindings then writes the model's title into the one
 * TextView. Only the data variable is accepted, and a null model leaves the text as it was.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_coupon_exchange_title_layout: shows the data's title.
 */
public class ItemCouponExchangeTitleLayoutBindingImpl extends ItemCouponExchangeTitleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.TextView mboundView1;
    private com.prirevik.fd.bean.CouponExchangeItemTitleModel mData;

    public ItemCouponExchangeTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views: the root at index 0, which is not kept here, and the title TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCouponExchangeTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and leaves the flags unchanged.
        boolean variableSet = BR.data == variableId;
        if (variableSet) {
            this.mData = (com.prirevik.fd.bean.CouponExchangeItemTitleModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a changed title shows only after data is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock; the copy is not checked
            // afterwards, because the single bit covers everything.
            mDirtyFlags = 0;
        }
        // The model is read from the field at bind time, so the value set most recently is the one
        // shown.
        if (mData != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mData.getTitle());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
