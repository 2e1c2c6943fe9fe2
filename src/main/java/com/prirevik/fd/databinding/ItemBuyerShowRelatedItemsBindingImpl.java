/*
 * Concrete binding for the related-items row. A static table maps six view ids to slots 1 to 6 of
 * the array that mapBindings fills from the inflated tree. Slot 0 is the LinearLayout root. Each
 * setter stores its value, ORs in its own dirty bit, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the bits without touching any view. mDirtyFlags is only
 * read or written while synchronized on the binding itself.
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
 * Maps R.layout.item_buyer_show_related_items: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemBuyerShowRelatedItemsBindingImpl extends ItemBuyerShowRelatedItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array, not resource values. They must match the
        // indexes the private constructor casts, so slot 5 has to be the FDFontTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.related_item_iv1, 1);
        sViewsWithIds.put(R.id.related_item_iv2, 2);
        sViewsWithIds.put(R.id.related_item_layout1, 3);
        sViewsWithIds.put(R.id.related_item_layout2, 4);
        sViewsWithIds.put(R.id.related_title_tv, 5);
        sViewsWithIds.put(R.id.separate_line, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBuyerShowRelatedItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBuyerShowRelatedItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.view.View) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then records this
        // binding on root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings for the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending variable bits (0x1, 0x2, 0x4) are
            // replaced by the single bit above them.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id. For example, setVariable(BR.module1, x) calls setModule1(x) and
        // returns true. An id this layout does not declare stores nothing and returns false.
        boolean variableSet = true;
        if (BR.mClick == variableId) {
            setMClick((Object) variable);
        }
        else if (BR.module1 == variableId) {
            setModule1((Object) variable);
        }
        else if (BR.module2 == variableId) {
            setModule2((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMClick(@Nullable Object mClick) {
        this.mMClick = mClick;
        synchronized(this) {
            // Example: calling setMClick and then setModule2 leaves the flags at 0x1 | 0x4 = 0x5
            // until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about BR.mClick before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.mClick);
        super.requestRebind();
    }

    public void setModule1(@Nullable Object module1) {
        this.mModule1 = module1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same order as setMClick: store the value, set bit 0x2, notify BR.module1, then request a
        // rebind.
        notifyPropertyChanged(BR.module1);
        super.requestRebind();
    }

    public void setModule2(@Nullable Object module2) {
        this.mModule2 = module2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses bit 0x4 and BR.module2.
        notifyPropertyChanged(BR.module2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset inside one lock. A setter that runs afterwards then re-marks its bit
            // for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x8 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
