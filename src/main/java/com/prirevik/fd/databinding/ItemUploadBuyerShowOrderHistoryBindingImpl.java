/*
 * Binds an order history item: a RelativeLayout root with an image view and a count text taken
 * from an OrderGoods module. The module has no observable fields registered, so only setModule or
 * invalidateAll cause a rebind. Bit 0 marks a new module and bit 1 a full invalidation. Both bits
 * lead to the same reads and view writes.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class ItemUploadBuyerShowOrderHistoryBindingImpl extends ItemUploadBuyerShowOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views exist. Every bound view is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemUploadBuyerShowOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the goods image and 2 is the goods count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUploadBuyerShowOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change callbacks and onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.goodsCount.setTag(null);
        this.goodsImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit, replacing any pending module bit. Both lead to
                // the same work, so nothing is lost.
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
        // Only BR.module is accepted, and any other id returns false.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.OrderGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.OrderGoods Module) {
        // The module is stored before the bit is set, so the rebind reads the new value. Setting
        // the same module again still forces a rebind.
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
        // Snapshot and reset under the lock so that a setModule during binding schedules another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.OrderGoods module = mModule;
        java.lang.String moduleGoods_thumb = null;
        java.lang.String moduleGoods_number = null;

        // 0x3 matches either bit. With a null module both strings stay null and are still passed
        // to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.goods_thumb
                    moduleGoods_thumb = module.getGoods_thumb();
                    // read module.goods_number
                    moduleGoods_number = module.getGoods_number();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCount, moduleGoods_number);
            // Receives the thumbnail string exactly as the module's getter returns it, which may
            // be null.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.goodsImg, moduleGoods_thumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
