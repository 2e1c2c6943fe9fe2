/*
 * Fills the task-type header from a PointsListResult: the group name goes to the text view, and
 * the divider is hidden when the item reports isFirst. setData, or setVariable with BR.data,
 * stores the value, sets bit 0x1 and requests a rebind; the constructor's invalidateAll sets bit
 * 0x2 for the first pass. executeBindings then takes the flags under the lock and rewrites both
 * views whenever either bit is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_get_points_task_type_head_layout. The data variable (PointsListResult) gives the task group's name; the divider
 * above it is hidden for the first group.
 */
public class ItemGetPointsTaskTypeHeadLayoutBindingImpl extends ItemGetPointsTaskTypeHeadLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_type_name, 1);
        // These are slots 1 and 2 of the mapped array; with the root in slot 0, this gives the
        // size 3 used below.
        sViewsWithIds.put(R.id.v_divider, 2);
    }

    public ItemGetPointsTaskTypeHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGetPointsTaskTypeHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with the first-pass bit alone; the 0x3 test in
                // executeBindings still rebinds every view from mData.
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
        if (BR.data == variableId) {
            // The cast throws ClassCastException if the value given for BR.data is not a
            // PointsListResult.
            setData((com.prirevik.fd.bean.PointsListResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.prirevik.fd.bean.PointsListResult Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.PointsListResult data = mData;
        String dataName = null;
        boolean dataIsFirst = false;
        // Bit 0x1 (data) or 0x2 (first pass) triggers the update. With null data the name is
        // cleared and the divider shows, because dataIsFirst stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataName = data.getName();
                dataIsFirst = data.isFirst();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeName, dataName);
            // Example: the first group, with isFirst true, hides the divider (GONE, taking no
            // space), and every later group shows it.
            this.vDivider.setVisibility(dataIsFirst ? View.GONE : View.VISIBLE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): first pass
    flag mapping end*/
}
