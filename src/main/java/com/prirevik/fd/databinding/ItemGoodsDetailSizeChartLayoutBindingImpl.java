/*
 * Renders the size chart row from its view model. setVm stores the model holder and raises bit 0x2
 * of a lock-guarded dirty mask, and invalidateAll sets bit 0x1. executeBindings takes and clears
 * the mask, then writes the model's name and value into the single bound text view. setVariable
 * with BR.vm follows the same path.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_goods_detail_size_chart_layout. The row's vm (BR.vm) fills
 * its text with the model's name and value, as the one-entry size line shows them.
 */
public class ItemGoodsDetailSizeChartLayoutBindingImpl extends ItemGoodsDetailSizeChartLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;

    public ItemGoodsDetailSizeChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 1 is the text view kept below; slot 0, the root, is not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGoodsDetailSizeChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The all-ones field value was set just before this, so the call leaves exactly 0x1 and
        // queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // A value of another type makes the cast throw ClassCastException; any other id returns
        // false and stores nothing.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM Vm) {
        // The field is written before the bit is raised, so a pass that sees the bit also sees the
        // new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that vm changed, before the rebind is queued.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the mask is taken, so a pass uses the current vm even if it was set after the
        // mask was cleared.
        com.prirevik.fd.bean.SizeDetailModel vmModel = mVm != null ? mVm.getModel() : null;
        // Mask 0x3 covers invalidateAll (0x1) and setVm (0x2); after setVm alone, 0x2 & 0x3 = 0x2,
        // so the text is written. A null vm or model skips the write and leaves the text as it
        // was.
        if ((dirtyFlags & 0x3L) != 0 && vmModel != null) {
            // A name "XL" and a value "40" give the text "XL 40"; Java concatenation writes a null
            // part as the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmModel.getName() + " " + vmModel.getValue());
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): vm
    flag mapping end*/
}
