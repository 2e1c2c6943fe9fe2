/*
 * Fills the title of an item_issue_child row from its IssueChildData module. setModule stores the
 * module, sets bit 0x1, notifies BR.module observers and requests a rebind, while invalidateAll
 * sets the first-pass bit 0x2. executeBindings takes and clears both bits under the lock and
 * writes the module's title into tvTitle when either bit was set. The module is read again on each
 * pass, so later changes inside it show only after another setModule or invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_issue_child. The title row of one child topic; tapping touchLayout opens the topic.
 */
public class ItemIssueChildBindingImpl extends ItemIssueChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.touch_layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.separate_line, 3);
    }

    public ItemIssueChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemIssueChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call ends here, so the first pass runs with only 0x2 set and
                // shows a null title until a module arrives.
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
            // A value of any type other than IssueChildData throws ClassCastException; null is
            // accepted.
            setModule((com.prirevik.fd.bean.IssueChildData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.IssueChildData Module) {
        this.mModule = Module;
        synchronized(this) {
            // The OR keeps pending bits, so a module set before the first pass gives 0x3 and a
            // single pass.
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
        com.prirevik.fd.bean.IssueChildData module = mModule;
        String moduleTitle = null;
        // The mask 0x3 covers both the module bit and the first-pass bit. After setModule alone
        // the flags are 0x1, and 0x1 & 0x3 is non-zero, so the title is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null module leaves moduleTitle null, and that null is passed to the text adapter.
            if (module != null) {
                moduleTitle = module.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, moduleTitle);
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): first pass
    flag mapping end*/
}
