/*
 * Concrete binding for fragment_categorysortcommon that maps seven id'd views and tracks one
 * variable, vm. Dirty bit 0x1 stands for vm and 0x2 for a full invalidation. The constructor's
 * invalidateAll sets 0x2, setVm ORs in 0x1, and each requests a rebind. setVariable routes BR.vm
 * to setVm. executeBindings takes and clears all bits under the lock without writing any view, so
 * hasPendingBindings is false afterwards.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.fragment_categorysortcommon. Views are found by id;
 * the variables are stored and announced, and a rebind runs after each change.
 */
public class FragmentCategorysortcommonBindingImpl extends FragmentCategorysortcommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the ids below; slot 0 is the root and is not kept in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_category, 1);
        sViewsWithIds.put(R.id.ll_sort, 2);
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.triangle_img1, 4);
        sViewsWithIds.put(R.id.triangle_img2, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.tv_sort, 7);
    }

    public FragmentCategorysortcommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCategorysortcommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the invalidate-all bit because 0x1 belongs to vm; assigning it drops
                // the all-ones start value and any pending vm bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id is cast to CategorySortCommonViewModel, so an object of another type
        // throws ClassCastException; null is accepted and stored.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel) variable);
        }
        else {
            // Ids other than vm are rejected, and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, setVm right after construction, before the
            // rebind runs, leaves 0x2 | 0x1 = 0x3 for executeBindings to take.
            mDirtyFlags |= 0x1L;
        }
        // Tells the property-change listeners registered on this binding that vm changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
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
            // Both bits are cleared together, so after this pass another setVm is needed to mark
            // vm dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
