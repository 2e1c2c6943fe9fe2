/*
 * Concrete binding for the customer comment layout. The static table maps five view ids to slots 1
 * to 5; mapBindings fills those slots and slot 0 with the root LinearLayout. The constructor casts
 * each slot for the superclass, clears the root's layout tag, sets the root tag and requests the
 * first rebind. No variable is accepted, so mDirtyFlags only marks a pending full rebind, which
 * executeBindings clears.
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
 * Maps R.layout.item_comment_customer: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemCommentCustomerBindingImpl extends ItemCommentCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indices and must match the cast order in the private constructor.
        // For example, ratingbar maps to 4, so bindings[4] is cast to SimpleRatingBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_general, 1);
        sViewsWithIds.put(R.id.tv_need_show_tips, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ratingbar, 4);
        sViewsWithIds.put(R.id.et_service_optional, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommentCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCommentCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[4]
            , (android.widget.EditText) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapped root keeps no layout tag; setRootTag below marks it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, so overwriting is enough.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each variable id is rejected, so setVariable returns false for any input.
        variableSet = false;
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
            // Reset under the lock so an invalidateAll made during this pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
