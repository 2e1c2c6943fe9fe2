/*
 * Concrete binding for activity_cart_recommend_layout. A static table maps three view ids and one
 * include to slots 1 to 4 of a five-slot array, and the constructor passes those slots to the
 * parent's fields. The layout binds no variables, so its own dirty state holds only the
 * invalidateAll bit. Invalidation, pending checks, the lifecycle owner and binding execution each
 * also forward to titleBar, so the included layout stays in step with this one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.activity_cart_recommend_layout. Views are found by id, included layouts by their root tag;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class ActivityCartRecommendLayoutBindingImpl extends ActivityCartRecommendLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 root_container, 2 tab_layout, 3 the title bar include, and
        // 4 view_pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 0, and its binding lands in slot 3, which the
        // constructor below casts to IncludeNativeTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {3},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; for example R.id.tab_layout maps to 2, and
        // bindings[2] becomes the tabLayout field.
        sViewsWithIds.put(R.id.root_container, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public ActivityCartRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the highest slot used (4) plus one, or the casts below would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCartRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[3]
            , (com.prirevik.fd.widget.RtlViewPager) bindings[4]
            );
        setRootTag(root);
        // The super constructor has already set titleBar, so the overridden invalidateAll can
        // safely call into it here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the next pass rebind the included title bar, not
        // only this binding.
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
        // Pending work in the child counts as pending here, so this returns true even when this
        // binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
            // Clearing under the lock lets a concurrent invalidateAll set the bit again for a
            // later pass.
            mDirtyFlags = 0;
        }
        // This runs the title bar binding's pending work as part of this binding's pass.
        executeBindingsOn(titleBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
