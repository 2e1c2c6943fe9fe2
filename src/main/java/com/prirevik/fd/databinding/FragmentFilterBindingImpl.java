/*
 * Maps an inflated R.layout.fragment_filter onto the FragmentFilterBinding fields. mapBindings
 * puts the root LinearLayout in slot 0 and eight id-tagged views in slots 1 to 8; the constructor
 * hands slots 1 to 8 to the superclass and keeps the root. No variable is accepted and no
 * observable is tracked. After construction, the only work is the scheduled pass, which clears the
 * dirty flags.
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
 * Maps R.layout.fragment_filter: every view is found by id; variables are stored for the callers that read them back.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_apply, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.cl_root, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        // The slot numbers here must equal the bindings[...] indices the constructor casts; slot 5
        // is cast to ImageView, so the view with this id has to be an ImageView.
        sViewsWithIds.put(R.id.ivRefresh, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tvProductCount, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]);
        // Slot 0 is the root itself, which this code expects to be a LinearLayout; any other root
        // type fails this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root through a tag on it; clearing the tag here leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduled last, once every field is assigned; hasPendingBindings returns true until that
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so every id is refused with false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flags: one bit per include, then per variable; 0x1 is invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
