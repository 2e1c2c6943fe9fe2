/*
 * Connects the main screen layout to its views. A static table gives fifteen view ids the slots 1
 * to 15 of the array that mapBindings fills from the root view. The private constructor passes
 * those slots, with the root at slot 0, to the ActivityMainBinding constructor. The layout has no
 * variables, so setVariable, onFieldChange and executeBindings update no views. The only state is
 * mDirtyFlags: invalidateAll sets it and executeBindings clears it, both while holding a lock on
 * this binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, and each slot must match
        // the index the private constructor reads; for example, rb_cart goes to slot 9 and is
        // passed on as bindings[9].
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.rg_navi, 3);
        sViewsWithIds.put(R.id.rb_home, 4);
        sViewsWithIds.put(R.id.rb_category, 5);
        sViewsWithIds.put(R.id.fl_home_activity_container, 6);
        sViewsWithIds.put(R.id.iv_home_activity, 7);
        sViewsWithIds.put(R.id.cl_nav_cart_container, 8);
        sViewsWithIds.put(R.id.rb_cart, 9);
        sViewsWithIds.put(R.id.space_mid_line, 10);
        sViewsWithIds.put(R.id.tv_nav_cart_count, 11);
        sViewsWithIds.put(R.id.rb_account, 12);
        sViewsWithIds.put(R.id.space_account_mid_line, 13);
        sViewsWithIds.put(R.id.v_check_in_tips, 14);
        sViewsWithIds.put(R.id.view_holder, 15);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the fifteen id entries above. sIncludes
        // is null because this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.prirevik.fd.widget.NavItemButton) bindings[12]
            , (com.prirevik.fd.widget.NavItemButton) bindings[9]
            , (com.prirevik.fd.widget.NavItemButton) bindings[5]
            , (com.prirevik.fd.widget.NavItemButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            );
        this.homeSlidingMenu.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as soon as construction is done, so a
        // first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // Resets the flags to 0 under the same lock that invalidateAll uses, so
            // hasPendingBindings reports false once this pass has taken the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
