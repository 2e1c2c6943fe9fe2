/*
 * Maps R.layout.activity_relationship into this binding and keeps the included title bar binding
 * in step with it. mapBindings walks the root into a seven-slot array using the id table and the
 * include table. The private constructor hands slots 1 to 6 to the base class, keeps slot 0 as the
 * root and calls invalidateAll. Invalidation, pending checks, the lifecycle owner and execution
 * each reach titlebar after this binding's own step, so the title bar is rebound whenever this
 * binding is.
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
 * Maps R.layout.activity_relationship: every view is found by id; variables are stored for the callers that read them back.
 */
public class ActivityRelationshipBindingImpl extends ActivityRelationshipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view at index 0 holds one include of include_native_title_bar, whose binding fills
        // slot 5. The id table below fills slots 1 to 4 and 6, so seven slots are needed counting
        // the root.
        sIncludes.setIncludes(0,
            new String[] {"include_native_title_bar"},
            new int[] {5},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_all, 1);
        sViewsWithIds.put(R.id.btn_pending, 2);
        sViewsWithIds.put(R.id.btn_successed, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_num, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRelationshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class one observed-object slot, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of OR-ing, which drops a pending 0x1 from onFieldChange. The
            // title bar is invalidated before requestRebind so both bindings are dirty when the
            // rebind runs.
            mDirtyFlags = 0x2L;
        }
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
        // Reports pending work when either this binding's flags or the title bar's are non-zero.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a change to all properties (BR._all) on field 0 sets bit 0x1 and returns
                // true. Any other property id, or any other field index, is ignored and returns
                // false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(titlebar);
    }

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
