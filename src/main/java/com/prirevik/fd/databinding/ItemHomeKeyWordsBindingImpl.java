/*
 * Connects the keyword row layout to its binding. One mapBindings walk finds the root and four
 * id'd views, which the private constructor casts into the parent's fields by index. The root's
 * tag is then cleared and replaced by this binding, and a pass is scheduled. No variable or
 * observable is bound, so a pass only resets the dirty flags.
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
 * Maps R.layout.item_home_key_words: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemHomeKeyWordsBindingImpl extends ItemHomeKeyWordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_banner_container, 1);
        sViewsWithIds.put(R.id.iv_right_banner, 2);
        sViewsWithIds.put(R.id.tv_main_title, 3);
        // The four indexes 1 to 4 plus the root at 0 give the array size of 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rv_key_words_container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeKeyWordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single tree walk, so the cost does not grow with the number of ids looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeKeyWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each id's view type, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // Slot 0 is the root, which is a LinearLayout in this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's plain tag from the root before setRootTag stores this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 replaces the all-ones start value; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Posts the pass for a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is rejected, so setVariable reports false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no change can come through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a later invalidateAll raises the flag again and
            // schedules a new pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
