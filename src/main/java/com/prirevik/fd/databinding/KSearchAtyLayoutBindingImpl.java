/*
 * Concrete binding for the search screen that maps the root LinearLayout and the included search
 * title bar and keeps that child in step with itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on searchTitleBar, so a full refresh or a
 * lifecycle change reaches the include. The module value is stored and flagged with 0x2, but
 * executeBindings tests no flag and only forwards to the child. Local field 0 sets 0x1 when it
 * reports a whole-object change.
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
 * Maps R.layout.k_search_aty_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class KSearchAtyLayoutBindingImpl extends KSearchAtyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 for the root, index 1 for the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits directly under slot 0 and fills slot 1 with a binding for
        // R.layout.include_search_title_bar_adapter.
        sIncludes.setIncludes(0,
            new String[] {"include_search_title_bar_adapter"},
            new int[] {1},
            new int[] {R.layout.include_search_title_bar_adapter});
        // No id lookups, since both slots come from tags and the include table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KSearchAtyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 matches the slot count in the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private KSearchAtyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot, the one onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.databinding.IncludeSearchTitleBarAdapterBinding) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping marker tag from the root's LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-bind bit and replaces any pending bits.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full refresh also redraws the title bar.
        searchTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here.
        if (searchTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.module == variableId) {
            // The cast to Object always succeeds; any value, null included, is stored.
            setModule((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable Object module) {
        this.mModule = module;
        synchronized(this) {
            // Flag 0x2 is recorded, but executeBindings does not test it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that module changed.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings defer rebinds by the same lifecycle.
        searchTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) sets 0x1 and returns true to ask for a
                // rebind; specific property ids return false.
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
        // The child's rebind requests go through this binding, so this call is where its bindings
        // run.
        executeBindingsOn(searchTitleBar);
    }

    // dirty flags: one bit per include, then per variable; 0x4 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
