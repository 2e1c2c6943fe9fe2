/*
 * Concrete binding for k_inquiries_comment_aty_layout, whose root LinearLayout holds an EditText
 * found by id and an included include_title_back_with_cart layout with its own binding.
 * mapBindings fills three slots: 0 the root, 1 the EditText, 2 the child binding, and the
 * constructor passes slots 1 and 2 to the superclass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on titlebar, and a whole-object change
 * reported for local field 0 sets bit 0x1.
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
 * Maps R.layout.k_inquiries_comment_aty_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class KInquiriesCommentAtyLayoutBindingImpl extends KInquiriesCommentAtyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at index 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"include_title_back_with_cart"},
            new int[] {2},
            new int[] {R.layout.include_title_back_with_cart});
        sViewsWithIds = new SparseIntArray();
        // The EditText has an id but no binding expression, so mapBindings finds it by id and puts
        // it in slot 1.
        sViewsWithIds.put(R.id.edit, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KInquiriesCommentAtyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KInquiriesCommentAtyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the one onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 alone; bit 0x1 is raised only by onFieldChange.
            mDirtyFlags = 0x2L;
        }
        // The titlebar binding is invalidated as well, so its views are rebound too.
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
        // Pending work in titlebar also counts as pending here, even when this binding's own flags
        // are zero.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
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
                // Only a whole-object change (BR._all) dirties the binding; a change to a single
                // property returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        // Runs titlebar's pending bindings during this binding's pass.
        executeBindingsOn(titlebar);
    }

    // dirty flags: one bit per include, then per variable; 0x2 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
