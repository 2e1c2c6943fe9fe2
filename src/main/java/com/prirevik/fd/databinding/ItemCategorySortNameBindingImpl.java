/*
 * Binds one CategorySoft to a row. The root LinearLayout and the text view are marked selected
 * from the item's observable select flag, a marker view is shown or hidden with that flag, and the
 * text shows the name of the item's CategoryV2. setCategorySoft and changes to the watched
 * ObservableBoolean each set a dirty bit and request a rebind. executeBindings reads and clears
 * those bits under the lock and updates only what they cover. Because the select flag is
 * re-registered on every rebind, the listener follows whichever CategorySoft is current.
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
 * Maps R.layout.item_category_sort_name: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemCategorySortNameBindingImpl extends ItemCategorySortNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the three views by their binding tags and places
        // them in slots 0 to 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;

    public ItemCategorySortNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCategorySortNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the ObservableBoolean from
        // categorySoft.getSelect().
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit that forces every part of executeBindings to run.
            mDirtyFlags = 0x4L;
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
        if (BR.categorySoft == variableId) {
            // A variable of any other type throws ClassCastException here.
            setCategorySoft((com.prirevik.fd.bean.CategorySoft) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategorySoft(@Nullable com.prirevik.fd.bean.CategorySoft categorySoft) {
        // The field is set before the 0x2 bit, so the rebind that the bit triggers reads the new
        // item.
        this.mCategorySoft = categorySoft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable; this tells its listeners that categorySoft changed.
        notifyPropertyChanged(BR.categorySoft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategorySoftSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategorySoftSelect(androidx.databinding.ObservableBoolean CategorySoftSelect, int fieldId) {
        // ObservableBoolean.set reports through notifyChange, which uses BR._all; any other field
        // id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean categorySoftSelectGet = false;
        com.prirevik.fd.bean.CategorySoft categorySoft = mCategorySoft;
        androidx.databinding.ObservableBoolean categorySoftSelect = null;
        com.prirevik.fd.bean.CategoryV2 categorySoftCategoryV2 = null;
        java.lang.String categorySoftCategoryV2Name = null;
        int categorySoftSelectViewVISIBLEViewINVISIBLE = 0;

        // 0x7 covers all three bits, so this block runs on any change.
        if ((dirtyFlags & 0x7L) != 0) {

            // The name depends only on categorySoft itself, so a bare select change (0x1) skips
            // this step, while 0x2 or 0x4 recompute it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (categorySoft != null) {
                    categorySoftCategoryV2 = categorySoft.getCategoryV2();
                }
                if (categorySoftCategoryV2 != null) {
                    categorySoftCategoryV2Name = categorySoftCategoryV2.getName();
                }
            }
            if (categorySoft != null) {
                categorySoftSelect = categorySoft.getSelect();
            }
            // Registering a null or a different ObservableBoolean drops the listener on the
            // previous one; a null categorySoft leaves nothing watched.
            updateRegistration(0, categorySoftSelect);
            if (categorySoftSelect != null) {
                // With no item or no flag, the row reads as unselected.
                categorySoftSelectGet = categorySoftSelect.get();
            }
            // The selected row gets the side marker; the others keep its space.
            categorySoftSelectViewVISIBLEViewINVISIBLE = categorySoftSelectGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: select becomes true with dirtyFlags 0x1, so both views are marked selected
            // and the marker turns VISIBLE, while the text stays as it was.
            this.mboundView0.setSelected(categorySoftSelectGet);
            this.mboundView1.setVisibility(categorySoftSelectViewVISIBLEViewINVISIBLE);
            this.mboundView2.setSelected(categorySoftSelectGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when 0x2 or 0x4 is set; a null item or null CategoryV2 leaves the name
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categorySoftCategoryV2Name);
        }
    }

    // dirty flags: 0x1 categorySoft.select, 0x2 categorySoft, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
