/*
 * Maps the inspiration goods item: four id'd views go to the base class, and the root LinearLayout
 * is held here. setModule stores the goods, raises flag 0x1 and requests a rebind; invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock. The goods stays readable
 * through getModule.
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
 * Maps R.layout.item_inspiration_good: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemInspirationGoodBindingImpl extends ItemInspirationGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots in the mapBindings array; slot 0 is the root, so 5 slots are asked for.
        sViewsWithIds.put(R.id.cl_default_bg, 1);
        sViewsWithIds.put(R.id.goods_bg, 2);
        sViewsWithIds.put(R.id.goods_img, 3);
        sViewsWithIds.put(R.id.tv_market_price, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInspirationGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemInspirationGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces a pending 0x1 with 0x2; either bit keeps hasPendingBindings true until the
            // next executeBindings.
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
        // Other ids return false so the caller knows this layout has no such variable; a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods module) {
        this.mModule = module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        // notifyPropertyChanged tells this binding's listeners that module changed; requestRebind
        // then schedules executeBindings.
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
            // Read and cleared in one locked step, so a flag set concurrently is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
