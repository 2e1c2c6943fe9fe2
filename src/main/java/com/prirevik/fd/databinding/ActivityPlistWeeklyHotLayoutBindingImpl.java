/*
 * Builds the binding for R.layout.activity_plist_weekly_hot_layout from an inflated tree.
 * mapBindings fills eleven slots with the root, nine id-bearing views and the included
 * title-with-cart layout, and the private constructor casts them into the parent's fields. The
 * three variable setters, for a line-list flag, a click handler and banner data, each store the
 * value, or in their own dirty bit and request a rebind. executeBindings then clears the flags and
 * runs the title bar's pending bindings.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.activity_plist_weekly_hot_layout. Views are found by id, included layouts by their root tag;
 * the variables are stored and announced, and a rebind runs after each change.
 */
public class ActivityPlistWeeklyHotLayoutBindingImpl extends ActivityPlistWeeklyHotLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 9 is the include_title_back_with_cart layout placed inside
        // it, and the other nine come from the id table below, which skips 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_back_with_cart"},
            new int[] {9},
            new int[] {R.layout.include_title_back_with_cart});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.goods_ad_img, 2);
        sViewsWithIds.put(R.id.id_stickynavlayout_topview, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.root_container, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.sort_container, 7);
        sViewsWithIds.put(R.id.sort_text, 8);
        sViewsWithIds.put(R.id.triangle_img, 10);
    }

    public ActivityPlistWeeklyHotLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPlistWeeklyHotLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no variable is registered for change reports. Each cast
        // must match its slot; for example, slot 9 becomes the IncludeTitleBackWithCartBinding.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        setRootTag(root);
        // Overwrites the all-ones initial flags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x8 alone for a full rebind, while the setters or in
                // bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated too, so it refreshes in the same pass.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag is set under the lock, or if the title bar has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, but the value is not stored. Only the typed
        // setters below keep values.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setIsLineList(@Nullable androidx.databinding.ObservableBoolean IsLineList) {
        // Stores the ObservableBoolean reference. With no local field registered, only calling
        // this setter again sets bit 0x1.
        this.mIsLineList = IsLineList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable WeeklyHotPlistModel.WeeklyHotPlistClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // For example, calling setClick and then setBannerInfo before the pass runs leaves the
        // flags at 0x6, and the library runs one coalesced rebind.
        super.requestRebind();
    }

    @Override
    public void setBannerInfo(@Nullable com.prirevik.fd.bean.MiddleData BannerInfo) {
        this.mBannerInfo = BannerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar shares this binding's lifecycle.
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
            // Takes and clears the flags under the lock, so a setter running meanwhile marks the
            // next pass. Only the title bar's bindings then execute.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsLineList
        flag 1 (0x2L): Click
        flag 2 (0x4L): BannerInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
