/*
 * Binds the discount header row: a root LinearLayout, two more LinearLayouts and a font text view
 * are found through a three-entry id table, and one ObservableBoolean variable, isLineList, is
 * kept. Setting that variable sets dirty bit 0x1, notifies property listeners and schedules a
 * rebind. The rebind pass takes and clears the dirty bits under the object lock and writes nothing
 * to the views. The constructor ends with invalidateAll, so the first pass is queued only after
 * every view field is assigned.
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
 * Maps R.layout.item_discount_head_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemDiscountHeadLayoutBindingImpl extends ItemDiscountHeadLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the array that mapBindings fills. Slot 0 is the root, so these
        // ids take slots 1 to 3 and the array needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_column, 1);
        sViewsWithIds.put(R.id.ll_sort, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDiscountHeadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDiscountHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]);
        // The root comes from slot 0 and is cast to LinearLayout, so a root of another type in the
        // layout would throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setIsLineList is replaced by the
            // full-refresh bit. Either way the flags stay nonzero until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the isLineList id is accepted. Any other id returns false and stores nothing, and a
        // value that is not an ObservableBoolean fails the cast.
        if (BR.isLineList == variableId) {
            setIsLineList((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsLineList(@Nullable androidx.databinding.ObservableBoolean isLineList) {
        // The field lives in the base class. No observer is registered on the new
        // ObservableBoolean, so later set calls on it do not mark this binding dirty.
        this.mIsLineList = isLineList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners registered on it hear that isLineList
        // changed.
        notifyPropertyChanged(BR.isLineList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no fields are observed and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked block, so a setter that runs during
            // this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
