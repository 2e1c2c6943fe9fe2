/*
 * Concrete binding for activity_cart_wishlist. Ten ids map to slots 1 to 10 of an eleven-slot
 * array, and the root LinearLayout fills slot 0. mDirtyFlags uses bit 0x1 for the timer variable
 * and 0x2 for invalidateAll. setTimer and invalidateAll set these bits under the object lock and
 * queue a rebind, hasPendingBindings reads them, and executeBindings clears them without touching
 * any view.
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
 * Maps R.layout.activity_cart_wishlist: every view is found by id; variables are stored for the callers that read them back.
 */
public class ActivityCartWishlistBindingImpl extends ActivityCartWishlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts; for example R.id.tv_tips maps to 9, which the
        // constructor casts to TextSwitcherTextView and passes as tvTips.
        sViewsWithIds.put(R.id.cl_count_down_tips_container, 1);
        sViewsWithIds.put(R.id.cl_title_container, 2);
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.go_back_iv, 4);
        sViewsWithIds.put(R.id.layout_bottom_container, 5);
        sViewsWithIds.put(R.id.tab_title_container, 6);
        sViewsWithIds.put(R.id.tv_btn_checkout, 7);
        sViewsWithIds.put(R.id.tv_count_down_tips, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.tv_total_price, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCartWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCartWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.TextSwitcherTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the plain tag the mapping step read from the root, and setRootTag then
        // stores this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x2 alone; a setTimer before the first pass
        // then ORs in 0x1, giving 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.timer == variableId) {
            // The cast lets null through, but a non-null value that is not a TimerModule throws
            // ClassCastException.
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else {
            // An unknown id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule timer) {
        this.mTimer = timer;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit; right after construction, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear about the new timer before the rebind is queued.
        notifyPropertyChanged(BR.timer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step makes hasPendingBindings false after
            // the pass, while bits set later survive.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
