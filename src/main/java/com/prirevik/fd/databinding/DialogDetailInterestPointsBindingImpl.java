/*
 * Connects the inflated views of dialog_detail_interest_points to the base binding and tracks one
 * variable, module, with a bit mask. The constructor maps tagged views into an array, hands them
 * to the superclass, then marks everything dirty. setModule and invalidateAll each set a bit and
 * ask for a rebind, and executeBindings clears the mask. The mask is guarded by the instance lock,
 * so setters on one thread and the rebind pass on another read it consistently.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.dialog_detail_interest_points. Views are found by id;
 * the variables are stored and announced, and a rebind runs after each change.
 */
public class DialogDetailInterestPointsBindingImpl extends DialogDetailInterestPointsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the array mapBindings fills. Slot 0 is the root, so the three
        // ids take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.outside_view, 2);
        sViewsWithIds.put(R.id.tv_worry_free_content, 3);
    }

    public DialogDetailInterestPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogDetailInterestPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing any pending module bit rather than
                // adding to it.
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
        if (BR.module == variableId) {
            setModule((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModule(@Nullable java.lang.Object Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the superclass constructor, so this all-ones value lasts only
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
