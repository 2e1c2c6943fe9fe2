/*
 * Concrete binding for the comment item layout. The constructor maps the root LinearLayout and
 * five views with ids into a six-slot array, passes slots 1 to 5 to the parent, and then marks
 * everything dirty. The one variable, vm, comes in through setVariable or setVm. Either path
 * stores it, sets a dirty bit, notifies listeners and requests a rebind. executeBindings only
 * takes the dirty bits and clears them under the lock, so hasPendingBindings is false after each
 * pass.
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
 * Maps R.layout.item_goods_detail_comment_0308_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemGoodsDetailComment0308LayoutBindingImpl extends ItemGoodsDetailComment0308LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the ids use slots
        // 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color, 1);
        sViewsWithIds.put(R.id.color_rbg, 2);
        sViewsWithIds.put(R.id.goods_count, 3);
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.user_avater, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsDetailComment0308LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root plus the five ids registered above; a smaller count would
        // leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGoodsDetailComment0308LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[4]
            , (android.widget.ImageView) bindings[5]);
        // Slot 0 is the root, cast to LinearLayout; its tag is cleared after mapBindings has read
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is assigned, not ORed, because a full invalidation covers every partial
            // bit; 0x2 sits just above vm's bit 0x1.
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
        // Only BR.vm is accepted; any other id returns false so the caller knows the value was
        // ignored.
        if (BR.vm == variableId) {
            setVm((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable Object vm) {
        this.mVm = vm;
        synchronized(this) {
            // The OR keeps other pending bits. The value is stored before notifying, so listeners
            // and the coming rebind both see the new vm.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and clearing in one locked step keeps any bit set afterwards by another
            // thread for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
