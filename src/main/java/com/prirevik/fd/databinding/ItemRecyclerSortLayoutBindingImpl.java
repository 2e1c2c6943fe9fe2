/*
 * Binds a sort or filter option row. The view tree is mapped once; setModule stores the wrapper
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the dirty
 * word under the instance lock, and when either bit is set it writes the wrapped bean's name into
 * sortItemDes. setVariable lets generic callers reach setModule through BR.module.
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
 * Maps R.layout.item_recycler_sort_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemRecyclerSortLayoutBindingImpl extends ItemRecyclerSortLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_item_des, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecyclerSortLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root and sort_item_des.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRecyclerSortLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is kept distinct from the module bit 0x1, so both paths pass the 0x3 test in
            // executeBindings.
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
        if (BR.module == variableId) {
            // The cast throws ClassCastException for any value that is not a
            // FilterSortBeanWrapper; null passes through.
            setModule((com.prirevik.fd.bean.FilterSortBeanWrapper) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.FilterSortBeanWrapper module) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // module.
        this.mModule = module;
        synchronized(this) {
            // This ORs rather than overwrites, so a pending full rebind is kept. For example,
            // construction leaves the word at 0x2, and setModule then makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.module are told before the rebind is requested.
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
            // Copying and clearing under the lock means a setModule during the pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows the sort or filter option's name; no module or bean shows nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.prirevik.fd.bean.FilterSortBeanWrapper module = mModule;
            // A null module, or a wrapper whose getBean() returns null, both yield null here
            // instead of throwing.
            String name = module != null && module.getBean() != null ? module.getBean().getName() : null;
            // This runs on any pass with either bit set, so invalidateAll alone also refreshes the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortItemDes, name);
        }
    }

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
