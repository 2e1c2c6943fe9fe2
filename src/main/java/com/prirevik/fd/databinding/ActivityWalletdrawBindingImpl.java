/*
 * Binds the wallet-draw layout's views to typed fields and drives rebinding of the included title
 * bar. The static tables tell mapBindings where each view goes in a 7-slot array: slot 0 is the
 * root ConstraintLayout, slot 1 is the included title bar binding, and slots 2 to 6 hold the views
 * with ids. The private constructor hands those slots to the superclass. The only state is the
 * dirty-flag word, guarded by the instance lock: invalidateAll and onChangeTitlebar set bits,
 * hasPendingBindings reads them, and executeBindings clears them and forwards the work to the
 * title bar.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityWalletdrawBindingImpl extends ActivityWalletdrawBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the title bar include, and the five views with ids.
        sIncludes = new IncludedLayouts(7);
        // The include sits under the root view (index 0), and its binding lands in slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_native_title_bar});
        // Each id maps to its slot; for example, btn_withdraw is stored in slot 5, which the
        // constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_wallet, 4);
        sViewsWithIds.put(R.id.btn_withdraw, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalletdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled 7-element array. It is
        // passed through a second constructor because the superclass call must come before any
        // other statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWalletdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which is the title bar that
        // onFieldChange dispatches on. The view arguments follow the superclass parameter order,
        // not slot order: slot 5 comes first and slot 4 comes last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while views were mapped; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L replaces any bits already set instead of adding to them; bit 0 is
                // set only by title bar changes.
                mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation so the included binding also rebinds on the next pass.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar observes the same lifecycle.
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
        // Only a whole-object change (BR._all) marks bit 0 and returns true; any other field id
        // returns false, so no rebind follows.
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
            // The snapshot is taken and the flags cleared under the lock, so changes that arrive
            // during the bind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; binding only runs the title bar's pending
        // bindings.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
