/*
 * Fills the category block's view fields and writes the category's name into categoryDetailName.
 * setCategorySoft sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, and sets the text when either 0x1 or the full-refresh bit 0x2 is present.
 * The name is read once per rebind through a plain getter, and no field is watched. A later change
 * to the name inside the same CategoryV2 therefore shows only after setCategorySoft or
 * invalidateAll runs again.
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
 * Maps R.layout.item_category_detail_v4: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemCategoryDetailV4BindingImpl extends ItemCategoryDetailV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_detail_name, 1);
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.goods_name, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
        // Slots 1 to 7 become the public fields in this order; slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.rv_category_detail, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCategoryDetailV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCategoryDetailV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, because the name is read without registering a listener.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full refresh is bit 0x2, because bit 0x1 belongs to categorySoft.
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
        // Other ids return false and change nothing; with this id, a value that is not a
        // CategoryV2 throws ClassCastException at the cast.
        if (BR.categorySoft == variableId) {
            setCategorySoft((com.prirevik.fd.bean.CategoryV2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategorySoft(@Nullable com.prirevik.fd.bean.CategoryV2 categorySoft) {
        // Only the dirty bit is set under the lock; notifyPropertyChanged then informs listeners
        // on this binding before the rebind is scheduled.
        this.mCategorySoft = categorySoft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categorySoft);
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
            // Reading and zeroing the bits together means a setCategorySoft during this pass sets
            // a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.CategoryV2 categorySoft = mCategorySoft;
        java.lang.String categorySoftName = null;

        // Mask 0x3: for example, setCategorySoft alone leaves 0x1, 0x1 & 0x3 is 1, so the name is
        // written again; a null categorySoft writes null, which the text view shows as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (categorySoft != null) {
                categorySoftName = categorySoft.getName();
            }
            // The category's name heads its block of sub-categories.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDetailName, categorySoftName);
        }
    }

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
