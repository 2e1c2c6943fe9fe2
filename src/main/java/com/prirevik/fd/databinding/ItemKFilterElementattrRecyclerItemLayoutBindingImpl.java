/*
 * Binds one filter value cell from a FilterVC.AttrWrapper and a click handler. Each setter stores
 * its field, sets its own dirty bit (module 0x1, click 0x2), notifies observers and requests a
 * rebind; invalidateAll sets the first-pass bit 0x4. executeBindings takes and clears the bits
 * under the lock, then recomputes the name text, the root's selected state and the root's click
 * listener together from the current fields. A tap therefore always reports the module and handler
 * that were set at the last pass.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_k_filter_elementattr_recycler_item_layout. One filter value cell; a tap goes to click.onItemClick with the bound value.
 */
public class ItemKFilterElementattrRecyclerItemLayoutBindingImpl extends ItemKFilterElementattrRecyclerItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    public ItemKFilterElementattrRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root, 1 is tv_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemKFilterElementattrRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call ends here, so the first pass shows no name, leaves the
                // root unselected and clears its listener.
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
        if (BR.module == variableId) {
            // The cast to Object always succeeds, so a wrong module type surfaces only later, at
            // the cast in executeBindings.
            setModule((java.lang.Object) variable);
        }
        else if (BR.click == variableId) {
            // A value of any other type throws ClassCastException here; null is accepted and
            // removes the listener on the next pass.
            setClick((com.prirevik.fd.vc.FilterVC.ChildRecyclerItemClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable java.lang.Object Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    public void setClick(@Nullable com.prirevik.fd.vc.FilterVC.ChildRecyclerItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Both setters OR in their own bits, so setting module then click before a pass leaves
            // 0x3 and results in a single pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
        // mModule must be an AttrWrapper or null; any other type throws ClassCastException at this
        // cast.
        com.prirevik.fd.vc.FilterVC.AttrWrapper module = (com.prirevik.fd.vc.FilterVC.AttrWrapper) mModule;
        final com.prirevik.fd.vc.FilterVC.ChildRecyclerItemClick click = mClick;
        // The mask 0x7 covers module, click and first pass. After setClick alone the flags are
        // 0x2, and 0x2 & 0x7 is non-zero, so text, selection and listener are all redone from both
        // fields.
        if ((dirtyFlags & 0x7L) != 0) {
            String name = null;
            boolean selected = false;
            // A null module gives a null name and an unselected root; getAttrListBean must not
            // return null, or getName throws.
            if (module != null) {
                name = module.getAttrListBean().getName();
                selected = module.isSelected();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            this.getRoot().setSelected(selected);
            // Captures the module as it is at this pass, so a later setModule does not change what
            // an older listener reports until the next pass replaces that listener.
            final com.prirevik.fd.vc.FilterVC.AttrWrapper bound = module;
            // The root toggles the value through the row's ChildRecyclerItemClick.
            this.getRoot().setOnClickListener(click == null || bound == null ? null : v -> click.onItemClick(v, bound));
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): click
        flag 2 (0x4L): first pass
    flag mapping end*/
}
