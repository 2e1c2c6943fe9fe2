/*
 * Connects R.layout.activity_goods_tab_list_layout to its binding. The static tables put ten views
 * with ids and one included title bar into a 12-slot array, and the private constructor casts each
 * slot to its type. A bit mask guarded by the object lock records pending work: setClick stores a
 * GoodsFilterTabListAty.FilterClickEvent and sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings clears the mask and then runs the included binding's pending work.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.activity_goods_tab_list_layout. Views are found by id, included layouts by their root tag;
 * the variables are stored and announced, and a rebind runs after each change.
 */
public class ActivityGoodsTabListLayoutBindingImpl extends ActivityGoodsTabListLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slots 1 to 9 and 11 hold the views with ids, and slot
        // 10 holds the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include tagged include_title_back_with_cart becomes a binding of
        // R.layout.include_title_back_with_cart in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_back_with_cart"},
            new int[] {10},
            new int[] {R.layout.include_title_back_with_cart});
        // Slot 10 is already taken by the include, so the ids skip it and R.id.viewpager goes to
        // slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.align_line, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.cover_bg, 3);
        sViewsWithIds.put(R.id.id_stickynavlayout_topview, 4);
        sViewsWithIds.put(R.id.new_arrival_content, 5);
        sViewsWithIds.put(R.id.root_category, 6);
        sViewsWithIds.put(R.id.sort_img, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.tab_parent, 9);
        sViewsWithIds.put(R.id.viewpager, 11);
    }

    public ActivityGoodsTabListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns an Object[12] laid out by the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityGoodsTabListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The casts follow the
        // slot order, so slot 10 becomes an IncludeTitleBackWithCartBinding and slot 11 becomes an
        // FDViewPager.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) bindings[10]
            , (com.prirevik.fd.widget.FDViewPager) bindings[11]
            );
        // Tags the root so the binding can be found from it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending click bit is dropped: a mask of 0x1
                // becomes 0x2, which is still nonzero, so a pass is still owed.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated along with this binding.
        titlebar.invalidateAll();
        // Defers binding to a scheduled pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the all-ones start value, means work is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts too.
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
    public void setClick(@Nullable GoodsFilterTabListAty.FilterClickEvent Click) {
        // Stores the handler first, then ORs in bit 0x1 under the lock, which keeps any pending
        // full-rebind bit: for example, 0x2 becomes 0x3.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules one pass; this class does not override requestRebind, so the super call
        // behaves like a plain call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step, so changes made during the pass set fresh
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(titlebar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
