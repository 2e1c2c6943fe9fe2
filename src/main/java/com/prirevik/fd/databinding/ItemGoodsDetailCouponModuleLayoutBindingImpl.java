/*
 * Concrete binding for the coupon module layout. The constructor maps the root LinearLayout and
 * ten views with ids into an eleven-slot array and passes slots 1 to 10 to the parent. It then
 * clears the root's tag, tags the root with this binding and marks everything dirty. breathModule
 * comes in through setVariable or setBreathModule, which store it, set bit 0x1, notify listeners
 * and schedule a rebind. executeBindings only takes the bits and clears them under the lock.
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
 * Maps R.layout.item_goods_detail_coupon_module_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemGoodsDetailCouponModuleLayoutBindingImpl extends ItemGoodsDetailCouponModuleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ten ids take slots 1 to 10; the private constructor casts
        // them in this order.
        sViewsWithIds.put(R.id.group_login_coupon_tips, 1);
        sViewsWithIds.put(R.id.group_un_login_coupon_tips, 2);
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.tv_coupon_tips, 4);
        sViewsWithIds.put(R.id.tv_coupon_value1, 5);
        sViewsWithIds.put(R.id.tv_coupon_value2, 6);
        sViewsWithIds.put(R.id.xy_content, 7);
        sViewsWithIds.put(R.id.xy_content_group, 8);
        sViewsWithIds.put(R.id.xy_new_user_coupon, 9);
        sViewsWithIds.put(R.id.xy_new_user_coupon_group, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsDetailCouponModuleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemGoodsDetailCouponModuleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]);
        // The root is a LinearLayout; its tag is cleared once mapBindings has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit above breathModule's 0x1. Assigning rather than ORing drops partial
            // bits, since everything is rebound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a bit set on another thread is seen; any nonzero mask means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.breathModule is accepted; any other id returns false and stores nothing.
        if (BR.breathModule == variableId) {
            setBreathModule((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBreathModule(@Nullable Object breathModule) {
        this.mBreathModule = breathModule;
        synchronized(this) {
            // The OR keeps other pending bits. Storing before notifying lets listeners and the
            // rebind read the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.breathModule);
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
            // Reading and zeroing in one locked step keeps a bit set afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
