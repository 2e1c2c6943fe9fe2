/*
 * Holds the views of one checkout coupon card. These are left and right containers with background
 * images; value, limit, discount title, type, time, used-type and disable-tip texts; a selected
 * flag image; and a type marker view. Thirteen views are found by id through the static table and
 * handed to the base class, while the root stays a private field. It binds no expressions, so a
 * binding pass only clears its dirty bits.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemCheckoutCouponAdapterBindingImpl extends ItemCheckoutCouponAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the array mapBindings returns; slot 0 is the
        // root, so numbering starts at 1.
        sViewsWithIds.put(R.id.iv_coupon_left_bg, 1);
        sViewsWithIds.put(R.id.cl_coupon_left_container, 2);
        sViewsWithIds.put(R.id.tv_coupon_value, 3);
        sViewsWithIds.put(R.id.tv_coupon_limit, 4);
        sViewsWithIds.put(R.id.iv_coupon_right_bg, 5);
        sViewsWithIds.put(R.id.cl_coupon_right_container, 6);
        sViewsWithIds.put(R.id.tv_coupon_discount_title, 7);
        sViewsWithIds.put(R.id.v_coupon_type_flag, 8);
        sViewsWithIds.put(R.id.tv_coupon_type, 9);
        sViewsWithIds.put(R.id.tv_coupon_time, 10);
        sViewsWithIds.put(R.id.tv_disable_tips, 11);
        sViewsWithIds.put(R.id.iv_selected_flag, 12);
        sViewsWithIds.put(R.id.tv_coupon_used_type, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCheckoutCouponAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutCouponAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example slot 2 goes
        // first and slot 1 third, so a new view must be placed at its matching position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (com.prirevik.fd.widget.RtlImageView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since the class has no variable fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
