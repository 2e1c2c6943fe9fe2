/*
 * Builds the FragmentCartBinding for R.layout.fragment_cart by mapping the layout into a 20-slot
 * array and handing each slot to the base constructor. Slot 0 is the root LinearLayout, slots 4
 * and 12 hold the two included bindings, and the other slots are views found through
 * sViewsWithIds. mDirtyFlags is guarded by synchronized(this): invalidateAll and onFieldChange set
 * bits, hasPendingBindings reads them, and executeBindings takes and clears them before running
 * both included bindings.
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
 * Maps R.layout.fragment_cart: every view is found by id; variables are stored for the callers that read them back.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 20 slots as the mapBindings array. setIncludes(0, ...) places both
        // layouts directly under the root at slot 0, in slots 12 and 4 respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"include_native_title_bar", "layout_empty_cart_header"},
            new int[] {12, 4},
            new int[] {R.layout.include_native_title_bar, R.layout.layout_empty_cart_header});
        // Maps each view id to its array slot; slots 4 and 12 are absent because the includes fill
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_empty_fragment_container, 1);
        sViewsWithIds.put(R.id.group_normal_container, 2);
        sViewsWithIds.put(R.id.group_view_more, 3);
        sViewsWithIds.put(R.id.nested_sv, 5);
        sViewsWithIds.put(R.id.recommend_category_group, 6);
        sViewsWithIds.put(R.id.rv_banner_container, 7);
        sViewsWithIds.put(R.id.rv_normal_cart_container, 8);
        sViewsWithIds.put(R.id.rv_normal_extra_module_container, 9);
        sViewsWithIds.put(R.id.ssc_placeholder_container, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.tv_btn_checkout, 13);
        sViewsWithIds.put(R.id.tv_free_shipping_tips, 14);
        sViewsWithIds.put(R.id.tv_recommend_module_title, 15);
        sViewsWithIds.put(R.id.tv_total_market_price, 16);
        sViewsWithIds.put(R.id.tv_total_price, 17);
        sViewsWithIds.put(R.id.v_view_more_click_area, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus 19 children, matching the highest index, 19, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two ids onFieldChange recognises.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.prirevik.fd.databinding.LayoutEmptyCartHeaderBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.prirevik.fd.widget.banner.Banner) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.prirevik.fd.widget.FDSkeletonScreenContainer) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag the root carried for mapBindings; it is needed only during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit above the two per-include bits, so after this call the flags equal
            // exactly 0x4, whatever was pending before.
            mDirtyFlags = 0x4L;
        }
        llEmptyCartHeader.invalidateAll();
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
        // This binding's own flags are checked first; the includes are asked only when nothing is
        // pending here.
        if (llEmptyCartHeader.hasPendingBindings()) {
            return true;
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so callers always get false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both included bindings observe with the same owner as this one.
        llEmptyCartHeader.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a change to the whole object (BR._all) sets bit 0x1 and returns true. Any
                // other field id on local field 0 returns false, so no rebind follows.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Same rule for local field 1, which sets bit 0x2.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Flags are read and reset under the lock, so a change arriving during the rebind sets
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Included layouts are rebound after this binding's flags are cleared: the header first,
        // then the title bar.
        executeBindingsOn(llEmptyCartHeader);
        executeBindingsOn(titlebar);
    }

    // dirty flags: one bit per include, then per variable; 0x4 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
