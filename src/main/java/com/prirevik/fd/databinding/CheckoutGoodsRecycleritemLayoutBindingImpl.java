/*
 * Builds the concrete binding for the checkout goods row: the public constructor has mapBindings
 * walk the inflated root and fill a 12-slot array, and the private constructor casts those slots
 * into the inherited view fields and then marks everything dirty. The layout binds no variables
 * and no observables. As a result, setVariable refuses every id, onFieldChange ignores every
 * change, and executeBindings only clears the dirty flags. hasPendingBindings therefore reports
 * true from construction until the first executeBindings pass.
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
 * Maps R.layout.checkout_goods_recycleritem_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class CheckoutGoodsRecycleritemLayoutBindingImpl extends CheckoutGoodsRecycleritemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is taken by the root
        // LinearLayout, so the 11 ids occupy slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img_bg, 1);
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 3);
        sViewsWithIds.put(R.id.goods_name, 4);
        sViewsWithIds.put(R.id.goods_color_and_size, 5);
        sViewsWithIds.put(R.id.goods_shop_price, 6);
        sViewsWithIds.put(R.id.goods_market_price, 7);
        sViewsWithIds.put(R.id.goods_free_gift_tips, 8);
        sViewsWithIds.put(R.id.goods_count, 9);
        sViewsWithIds.put(R.id.btn_item_reorder, 10);
        sViewsWithIds.put(R.id.comment_btn, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckoutGoodsRecycleritemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the 11 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CheckoutGoodsRecycleritemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. The casts must follow
        // the slot numbers above; for example, slot 10 is btn_item_reorder, so renumbering an id
        // means moving its cast too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing them, because 0x1 already stands for a full
            // refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is refused, so a caller checking the result always sees false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets new flags for the next one. The copy goes unused because nothing is written
            // into the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
