/*
 * Implements the points-records screen's binding: it maps five views with ids and one included
 * title bar, stores the view model set through setVm, and runs the title bar's bindings inside its
 * own pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the included
 * titlebar, so the pair acts as one binding. executeBindings clears the dirty flags and then
 * executes the child binding; it writes no view from the view model.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.activity_mypointsrecords. Views are found by id, included layouts by their root tag;
 * the variables are stored and announced, and a rebind runs after each change.
 */
public class ActivityMypointsrecordsBindingImpl extends ActivityMypointsrecordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 4 the included title bar, and 1, 2, 3, 5 and 6 the ids
        // registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under the view at index 0 and goes into slot 4; the string and layout
        // id tell mapBindings which layout to bind there.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {4},
            new int[] {R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.tv_points, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public ActivityMypointsrecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover the highest slot index, 6; a smaller array would not hold every
        // mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMypointsrecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is cast slot by slot, so the indexes here must match the ones in sViewsWithIds
        // and setIncludes; a mismatch fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[3]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; plain assignment also drops a pending 0x1 from
                // setVm, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, or its views would keep stale values after a full rebind
        // of the parent.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this binding's lock; pending work in the title bar counts
        // as pending here.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.points.PointsRecordViewModel Vm) {
        // The field is written before the flag so the pass triggered below sees the new value.
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any 0x2 already pending; assignment here could lose a full rebind.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so lifecycle-aware values in it follow this
        // screen rather than staying unobserved.
        titlebar.setLifecycleOwner(lifecycleOwner);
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
            // Clearing before the work means a change that arrives during the pass sets a flag
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the title bar's pending bindings now, in this pass, instead of
        // waiting for its own frame.
        executeBindingsOn(titlebar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): null
    flag mapping end*/
}
