/*
 * Concrete binding for activity_currency_choose: it maps the inflated views into an array, keeps
 * the included title bar as its only observed local field, and leaves all binding work to that
 * child. invalidateAll and onChangeTitleBar set bits in mDirtyFlags under a lock, executeBindings
 * clears them and runs the title bar's pending bindings, and hasPendingBindings reports either its
 * own bits or the child's.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ActivityCurrencyChooseBindingImpl extends ActivityCurrencyChooseBinding  {

    /**
     * The include sits under view 0: its single include_native_title_bar layout goes to binding
     * slot 1, and 3 is the length of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id to binding slots; the RecyclerView goes to slot 2, which the
     * constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.rv_currency_config_container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCurrencyChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills three slots: 0 the root LinearLayout, 1 the title
        // bar binding, 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCurrencyChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is titleBar as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending titleBar bit; any non-zero value
                // makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child sets its own dirty flags, so executeBindingsOn re-runs all of its
        // bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so expressions in the included title bar observe with the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0; a single-field change returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change arriving during execution sets a
        // fresh bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
