/*
 * Binds one wallet-record row, filling the date, title and value texts from a
 * WalletListResultItem. Setting data marks bit 0x1 and requests a rebind. executeBindings then
 * copies the record time, specific way and points number strings into the three views, or clears
 * all three when data is null.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import com.prirevik.fd.BR;

public class ItemWalletrecordsLayoutBindingImpl extends ItemWalletrecordsLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table: each view this row needs is found through its binding tag, so no view
        // is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWalletrecordsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWalletrecordsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; the 0x3 mask in executeBindings also holds the data
                // bit 0x1, so either bit rewrites all three texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than data, so the caller can tell the variable belongs to
        // another layout.
        if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.WalletListResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.prirevik.fd.bean.WalletListResultItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData call made mid-pass sets bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.WalletListResultItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read data == null ? null : data.getRecord_time()
                    java.lang.String dataRecordTime = null;
                    // read data == null ? null : data.getPoints_number()
                    java.lang.String dataPointsNumber = null;
                    // read data == null ? null : data.getSpecific_way()
                    java.lang.String dataSpecificWay = null;
                // For null data all three getters are skipped, so the three texts are set from
                // null and cleared.
                if (!(data == null)) {
                    // read data.getRecord_time()
                    dataRecordTime = data.getRecord_time();
                    // read data.getPoints_number()
                    dataPointsNumber = data.getPoints_number();
                    // read data.getSpecific_way()
                    dataSpecificWay = data.getSpecific_way();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataRecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataSpecificWay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, dataPointsNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
