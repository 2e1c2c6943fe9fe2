/*
 * Concrete binding for base_pull_load_layout that finds views by id and watches no data. A static
 * table assigns each view id a slot, and mapBindings fills a 16-slot array from the view tree. The
 * constructor casts slots 1 to 15 into the parent's fields and slot 0 into the root LinearLayout,
 * tags the root and calls invalidateAll. The dirty flags are then set by invalidateAll and cleared
 * by executeBindings under one lock, and hasPendingBindings reads them.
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
 * Maps R.layout.base_pull_load_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class BasePullLoadLayoutBindingImpl extends BasePullLoadLayoutBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id homeroot lands in slot 1 and is later cast to FrameLayout
        // for the homeroot field.
        sViewsWithIds.put(R.id.homeroot, 1);
        sViewsWithIds.put(R.id.tips_layout, 2);
        sViewsWithIds.put(R.id.view_top_filter, 3);
        sViewsWithIds.put(R.id.ll_filter1, 4);
        sViewsWithIds.put(R.id.ll_filter2, 5);
        sViewsWithIds.put(R.id.ll_filter3, 6);
        sViewsWithIds.put(R.id.ll_filter4, 7);
        sViewsWithIds.put(R.id.tv_filter1, 8);
        sViewsWithIds.put(R.id.iv_filter1, 9);
        sViewsWithIds.put(R.id.tv_filter2, 10);
        sViewsWithIds.put(R.id.iv_filter2, 11);
        sViewsWithIds.put(R.id.tv_filter3, 12);
        sViewsWithIds.put(R.id.iv_filter3, 13);
        sViewsWithIds.put(R.id.tv_filter, 14);
        // tv_select_count takes slot 15, the highest, so the array needs 15 + 1 = 16 slots.
        sViewsWithIds.put(R.id.tv_select_count, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BasePullLoadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root slot plus the 15 id slots from the table above; a table entry
        // past slot 15 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BasePullLoadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects; a view of another type in the layout
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]);
        // Slot 0 is the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag so it is free for other uses.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so binding that view again yields this instance.
        setRootTag(root);
        // Schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in use, since there are no variables or observed fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the starting all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The result is always false, telling callers that no variable of this layout took the
        // value.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock keeps an invalidation that arrives at
            // the same time from being silently dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
