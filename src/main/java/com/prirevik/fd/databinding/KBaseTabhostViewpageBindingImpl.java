/*
 * Binds a screen layout whose root is a ConstraintLayout holding an AppBarLayout, an included
 * title bar, a tab row, a pager and two view stubs, and the layout declares no variables of its
 * own. The static tables tell mapBindings which slot of the bindings array each view goes into.
 * The constructor passes those slots to the base class and then schedules a first pass.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the included title bar.
 * executeBindings runs pending work in the title bar and in each stub that has already been
 * inflated.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class KBaseTabhostViewpageBindingImpl extends KBaseTabhostViewpageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 9 matches the size of the bindings array built by mapBindings, so slots 0 to 8
        // are valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the view at slot 1 (the AppBarLayout, going by the cast below), the title bar
        // layout is included and its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_native_title_bar"},
            new int[] {2},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        // Views found by id take slots 3 to 8; slots 0 and 1 are not in this table and are found
        // through their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.tabLayout, 3);
        sViewsWithIds.put(com.prirevik.fd.R.id.tab_container, 4);
        sViewsWithIds.put(com.prirevik.fd.R.id.align_line, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.viewpager, 6);
        sViewsWithIds.put(com.prirevik.fd.R.id.viewstub_nonet, 7);
        sViewsWithIds.put(com.prirevik.fd.R.id.viewstub_noitem, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KBaseTabhostViewpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KBaseTabhostViewpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title bar, which is field 0 in
        // onFieldChange. Note the crossing: slot 8 becomes the no-item stub and slot 7 the
        // no-network stub, matching the id table.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFilterTopTabLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[2]
            , (com.prirevik.fd.widget.FDViewPager) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        this.appbar.setTag(null);
        this.rootCategory.setTag(null);
        // Lets each stub proxy attach the binding created on inflation to this one, so
        // executeBindings can reach it later.
        this.viewstubNoitem.setContainingBinding(this);
        this.viewstubNonet.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 is set by title bar changes;
                // either one makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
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
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are zero.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner, so both bindings observe under one lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks this binding dirty; any other field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // sets new flags and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
        // A stub's binding stays null until the stub is inflated, so only inflated stubs are
        // rebound.
        if (viewstubNoitem.getBinding() != null) {
            executeBindingsOn(viewstubNoitem.getBinding());
        }
        if (viewstubNonet.getBinding() != null) {
            executeBindingsOn(viewstubNonet.getBinding());
        }
    }
}
