/*
 * Implements the V2 row binding. The constructor maps eleven slots by id, passes slots 1 to 10 to
 * the parent in its parameter order, stores itself on the root and schedules a first rebind.
 * setText and setVisibility each store their value, set their own dirty bit (0x1 and 0x2) and
 * request a rebind. executeBindings reads and clears the flag word under the lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.k_inquiries_v2_recycler_item_layout. Views are found by id;
 * the variables are stored and announced, and a rebind runs after each change.
 */
public class KInquiriesV2RecyclerItemLayoutBindingImpl extends KInquiriesV2RecyclerItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten ids map to slots 1 to 10; slot 0 is the root, which no field keeps.
        sViewsWithIds.put(R.id.ll_ticket_container, 1);
        sViewsWithIds.put(R.id.tv_open_or_close, 2);
        sViewsWithIds.put(R.id.tv_unread, 3);
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.tv_ticket_ids, 5);
        sViewsWithIds.put(R.id.ll_ticket, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.iv_add_picture_button, 8);
        sViewsWithIds.put(R.id.rv_uploaded_images, 9);
        sViewsWithIds.put(R.id.tv_confirm_and_submit, 10);
    }

    public KInquiriesV2RecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the highest index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private KInquiriesV2RecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two value bits; assignment replaces them, so after
                // construction the word is 0x4.
                mDirtyFlags = 0x4L;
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
    public void setText(@Nullable java.lang.Object Text) {
        this.mText = Text;
        synchronized(this) {
            // If both setters run before the first pass, the word becomes 0x4 | 0x1 | 0x2 = 0x7.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setVisibility(@Nullable java.lang.Object Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x2 is visibility's own bit, so it never clears the text bit.
            mDirtyFlags |= 0x2L;
        }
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
            // Copy and reset in one locked step; bits set during the pass stay for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll reduces it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): visibility
        flag 2 (0x4L): null
    flag mapping end*/
}
