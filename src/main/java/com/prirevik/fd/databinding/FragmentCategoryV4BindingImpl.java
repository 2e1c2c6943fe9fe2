/*
 * Concrete binding for fragment_category_v4 that wires an included search title bar and a ViewStub
 * alongside plain views. The static tables tell mapBindings which slot each id and the include
 * land in. The constructor passes the resolved slots to the base class, links the stub proxy, tags
 * the root and invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on searchTitleBar, so the included layout is invalidated, observed
 * and rebound together with this one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.fragment_category_v4. Views are found by id, included layouts by their root tag;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class FragmentCategoryV4BindingImpl extends FragmentCategoryV4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 to 4 and 6 are the ids below, and 5 is the
        // include. setIncludes(4, …) places the include inside the view in slot 4, the title-bar
        // FrameLayout, and puts its binding in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"include_search_title_bar_adapter"},
            new int[] {5},
            new int[] {R.layout.include_search_title_bar_adapter});
        // Each put maps a view id to its slot. Slot 5 is left out because the include is found
        // through sIncludes, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_sort_detail_rv, 1);
        sViewsWithIds.put(R.id.category_sort_rv, 2);
        sViewsWithIds.put(R.id.damping_container, 3);
        sViewsWithIds.put(R.id.fl_title_bar_container, 4);
        sViewsWithIds.put(R.id.viewstub_nonet, 6);
    }

    public FragmentCategoryV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 matches the IncludedLayouts size and is the highest slot used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not stored in a field. Slots 1 to 6 become the base-class fields,
        // and the ViewStub in slot 6 is wrapped in a ViewStubProxy before it is passed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.widget.DampingScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.prirevik.fd.databinding.IncludeSearchTitleBarAdapterBinding) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        // Gives the proxy this binding, so that when the stub inflates, the new content is bound
        // with this binding's component.
        this.viewstubNonet.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 discards the all-ones start value; the included binding is
                // invalidated separately just below.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the included binding here means its views are rebound in the same pass that
        // this call requests.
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
        // This binding's own bits may be clear while the included title bar still waits for a
        // rebind, so both are checked.
        if (searchTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although the layout declares no variables and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties the included layout's observers to the same owner, so anything it
        // observes follows this lifecycle too.
        searchTitleBar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending work inside this pass, so the title bar updates
        // together with this layout.
        executeBindingsOn(searchTitleBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
