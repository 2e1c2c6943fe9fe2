/*
 * Binds the activity_getcashdetail layout, which has static text and an included title bar but no
 * data variables. The constructor maps nine view slots and marks the binding dirty. Each
 * executeBindings pass only clears the flags and rebinds the title bar. The only change that is
 * observed is a whole-binding change of the title bar, which sets bit 0x1.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ActivityGetcashdetailBindingImpl extends ActivityGetcashdetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root ConstraintLayout and 1 is the included title bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        // The seven text views have ids but no binding expressions, so they are found through this
        // map and stored in slots 2 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_important, 2);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_title1, 3);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_content1, 4);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_title2, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_content2, 6);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_title3, 7);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_content3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGetcashdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGetcashdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the count of observed local fields (the title bar). The slots are passed
        // in the field order of the superclass, not in numeric order.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the initial-pass bit 0x2 set.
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
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only a whole-binding change of the title bar counts; it sets bit 0x1.
     */
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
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
        // Clears the flags under the lock, although no view here depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar is rebound on every pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
