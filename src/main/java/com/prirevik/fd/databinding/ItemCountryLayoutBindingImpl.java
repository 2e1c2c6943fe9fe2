/*
 * Binds one country row: its text view shows the Country's region name, and a click on the root
 * row passes that Country to the view model's onItemClick. setVariable stores either the view
 * model or the Country, and only the Country raises a dirty bit. executeBindings then applies the
 * text and the click listener according to which bits are set. The constructor wires both mapped
 * views and one click callback, then marks the binding fully dirty so the first pass does both
 * jobs.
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
 * Maps R.layout.item_country_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class ItemCountryLayoutBindingImpl extends ItemCountryLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private com.prirevik.fd.kotlin.module.address.CommonAddressSelectFragment.CommonAddressSelectViewModel mVm;
    @Nullable
    private com.prirevik.fd.db.Country mData;

    public ItemCountryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts below expect slot 0 of this two-slot array to be the root LinearLayout and
        // slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCountryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Built once with this binding as its Listener and source id 1, and the same instance is
        // reattached on every full invalidate.
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        // Comes after the fields above are set, so the first executeBindings finds both views and
        // mCallback1 ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 also triggers the text update, because executeBindings tests the text against
            // mask 0x6.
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
        if (BR.vm == variableId) {
            // Sets no dirty bit because mVm is read only when a click arrives, not during
            // executeBindings; a rebind is still requested below.
            mVm = (com.prirevik.fd.kotlin.module.address.CommonAddressSelectFragment.CommonAddressSelectViewModel) variable;
        } else if (BR.data == variableId) {
            mData = (com.prirevik.fd.db.Country) variable;
            synchronized(this) {
                // Example: with flags at 0, setting the Country gives 0x2, so the next pass sets
                // the text (0x2 & 0x6 != 0) but skips the listener (0x2 & 0x4 == 0).
                mDirtyFlags |= 0x2L;
            }
        } else {
            // Unknown ids return false but still fall through to requestRebind.
            variableSet = false;
        }
        requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null Country clears the text with a null value instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, mData == null ? null : mData.getRegion_name());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener depends on no variable, so it is attached only on a full invalidate
            // such as the one in the constructor.
            mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vm.onItemClick(data)
        if (mVm != null) {
            // sourceId and the clicked view are ignored, and mData is passed as is even when it is
            // null. With mVm null, the click does nothing.
            mVm.onItemClick(mData);
        }
    }

    // dirty flags: 0x2 data, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
