/*
 * Wires the submit view of the rename dialog to a DlgModule. The constructor maps five views,
 * creates one click listener with id 1 and calls invalidateAll, which sets bit 0x2. The first
 * executeBindings sees that bit and attaches the listener to right. setModule only stores the
 * module and sets bit 0x1, which executeBindings does not act on, because the listener reads
 * mModule when clicked. Swapping the module later therefore changes which module gets rigClick
 * without touching the view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.k_modify_name_dialog_layout. Views are found by id;
 * the module variable's rigClick runs when the right (submit) view is clicked.
 */
public class KModifyNameDialogLayoutBindingImpl extends KModifyNameDialogLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold name_edit, right, text and tip, matching the casts in the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.name_edit, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.tip, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public KModifyNameDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KModifyNameDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit, set here and nowhere else, makes executeBindings attach the listener,
                // so each invalidateAll reattaches it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            // A value of another type under BR.module throws ClassCastException at this cast.
            setModule((com.prirevik.fd.utils.DialogFactory.DlgModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.utils.DialogFactory.DlgModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Flags of 0x1 alone give 0x1 & 0x2 = 0 in executeBindings, so the listener is left as
            // it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is skipped when only the module changed; the one already attached still
        // works because it reads mModule on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.right.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The submit view asks the module; nothing happens while no module is set.
        com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
        if (module != null) {
            // sourceId is not checked because 1 is the only listener id in this binding.
            module.rigClick();
        }
    }

    /**
     * The constructor's invalidateAll replaces this start value with 0x2 before any bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
