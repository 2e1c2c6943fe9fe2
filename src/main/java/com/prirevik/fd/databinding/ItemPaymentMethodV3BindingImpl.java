/*
 * Concrete binding for item_payment_method_v3 that only locates views. A static table maps each
 * view id to a slot, and mapBindings fills a nineteen-slot array from the root. The private
 * constructor then casts each slot into the matching parent field. The layout has no variables or
 * observable values, so invalidateAll, executeBindings and the dirty flag only track a pending
 * pass that updates no view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemPaymentMethodV3BindingImpl extends ItemPaymentMethodV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes; slot 0 is kept for the root, which is why
     * numbering starts at 1 and the highest index, 18, fits the array size of 19 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_payment_method_layout, 1);
        sViewsWithIds.put(R.id.iv_payment_icon, 2);
        sViewsWithIds.put(R.id.tv_payment_method_name, 3);
        sViewsWithIds.put(R.id.iv_cod_tips_detail, 4);
        sViewsWithIds.put(R.id.tv_reduce_detail_end, 5);
        sViewsWithIds.put(R.id.tv_reduce_detail_bottom, 6);
        sViewsWithIds.put(R.id.tv_recommend_points, 7);
        sViewsWithIds.put(R.id.tv_payment_description, 8);
        sViewsWithIds.put(R.id.tv_cod_tips_title, 9);
        sViewsWithIds.put(R.id.tv_cod_tips_fee, 10);
        sViewsWithIds.put(R.id.group_cod_info, 11);
        sViewsWithIds.put(R.id.iv_payment_select_button, 12);
        sViewsWithIds.put(R.id.tv_paypal_not_support_tips, 13);
        sViewsWithIds.put(R.id.cl_blik_code_layout, 14);
        sViewsWithIds.put(R.id.tv_get_code_tips, 15);
        sViewsWithIds.put(R.id.input_verify_code, 16);
        sViewsWithIds.put(R.id.tv_input_code_tips, 17);
        sViewsWithIds.put(R.id.v_special_line, 18);
    }

    public ItemPaymentMethodV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 equals slot 0 plus the eighteen ids in the table above; adding a view needs both a
        // new table entry and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Arguments follow the parent's field
        // order, so slot numbers jump around: clBlikCodeLayout comes first but sits in slot 14,
        // and clRoot takes slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.prirevik.fd.widget.VerificationCodeInput) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.view.View) bindings[18]
            );
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the single flag and asks for a pass, replacing the all-ones value the dirty flag
        // field starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and stands for a full refresh, since there are no
                // variables to track separately.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so hasPendingBindings turns false; with no
     * expressions, the snapshot is not used further.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
