/*
 * Binds a checkout coupon row whose root ConstraintLayout embeds the reusable coupon layout as an
 * include and holds two tip text views. The binding has no variables of its own. Its work is to
 * pass invalidation, lifecycle owner, pending-binding checks and rebinds down to the included
 * binding. Dirty bit 0 marks a change reported by the included binding, and bit 1 marks a full
 * invalidation.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemUnifiedCouponForCheckoutBindingImpl extends ItemUnifiedCouponForCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. Slot 0, the root, contains the include tagged with the
        // coupon layout name, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_unified_coupon_layout_6110"},
            new int[] {1},
            new int[] {R.layout.item_unified_coupon_layout_6110});
        sViewsWithIds = new SparseIntArray();
        // The two tip views have ids but no expressions, so mapBindings finds them by id and
        // stores them in slots 2 and 3.
        sViewsWithIds.put(R.id.tv_checkout_xy_tips, 2);
        sViewsWithIds.put(R.id.tv_disable_tips, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUnifiedCouponForCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUnifiedCouponForCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the included binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110Binding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame after construction runs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any partial bits with the full-invalidate
                // bit. The included binding is then invalidated too, so both layers rebind.
                mDirtyFlags = 0x2L;
        }
        unifiedCouponLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings is what
        // drives it.
        if (unifiedCouponLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the included binding would not see the owner, and any lifecycle-aware
        // values it observes would not update.
        unifiedCouponLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnifiedCouponLayout((com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnifiedCouponLayout(com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110Binding UnifiedCouponLayout, int fieldId) {
        // Only a BR._all notification from the include sets bit 0 and asks for a rebind. Any other
        // field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under the same lock. A change arriving during the bind then sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(unifiedCouponLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unifiedCouponLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
