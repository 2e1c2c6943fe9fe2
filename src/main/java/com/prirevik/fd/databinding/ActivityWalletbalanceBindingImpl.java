/*
 * Concrete binding for the wallet balance layout. Its constructor maps seventeen slots, casts each
 * one to the type the base constructor expects and keeps the root LinearLayout as mboundView0. It
 * then tags the root and requests a first rebind. No expressions are bound here, so each rebind
 * only clears the dirty flags and runs the included title bar binding. One long, mDirtyFlags,
 * guarded by synchronized(this), is the state shared by invalidateAll, onChangeTitlebar,
 * hasPendingBindings and executeBindings.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityWalletbalanceBindingImpl extends ActivityWalletbalanceBinding {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots: 0 is the root, 1 the included title bar, and 2 to 16 the fifteen views
        // mapped below.
        sIncludes = new IncludedLayouts(17);
        // The root, slot 0, contains one include of include_native_title_bar, whose binding goes
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_emaillabel, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.v_line1, 5);
        // For example, R.id.tv_emaillerror maps to slot 6, which the private constructor casts to
        // FDFontTextView and passes as tvEmaillerror.
        sViewsWithIds.put(R.id.tv_emaillerror, 6);
        sViewsWithIds.put(R.id.tv_currencylabel, 7);
        sViewsWithIds.put(R.id.tv_currency, 8);
        sViewsWithIds.put(R.id.v_line2, 9);
        sViewsWithIds.put(R.id.tv_currencyerror, 10);
        sViewsWithIds.put(R.id.tv_amountlabel, 11);
        sViewsWithIds.put(R.id.currency_symbol_tv, 12);
        sViewsWithIds.put(R.id.et_amount, 13);
        sViewsWithIds.put(R.id.v_line3, 14);
        sViewsWithIds.put(R.id.tv_amounterror, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }

    /**
     * All bits are set initially, so a rebind is pending before anything else happens. Bit 0 (0x1)
     * is a title bar change and bit 1 (0x2) a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root LinearLayout from slot 0, which has no public field in the base class.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletbalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array inline, because the delegating constructor
        // call has to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWalletbalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the title bar binding alone, which
        // onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidation bit. requestRebind below then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also keeps this one reported as pending.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        // Only BR._all, a change of the whole included binding, sets bit 0. Any other field id
        // returns false and leaves the flags alone.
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
            // Copies and clears the flags while holding the lock, so a flag set after this stays
            // pending for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    /* flag mapping
        flag 0 (0x1L): titlebar
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them and always reports true.
        boolean variableSet = true;
        return variableSet;
    }
}
