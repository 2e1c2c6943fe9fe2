/*
 * Connects activity_faq_all to ActivityFaqAllBinding. The static tables give seven slots,
 * including the title-bar include at slot 5, and the constructor casts them into the superclass
 * fields. Setting modle, directly or through setVariable, stores the value, sets dirty bit 0x1,
 * announces BR.modle and requests a rebind. invalidateAll sets bit 0x2 and invalidates the title
 * bar. executeBindings clears the bits and runs only the title bar's bindings, so this pass reads
 * nothing from modle.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.activity_faq_all. Views are found by id, included layouts by their root tag;
 * the variables are stored and announced, and a rebind runs after each change.
 */
public class ActivityFaqAllBindingImpl extends ActivityFaqAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 5 is the include_native_title_bar include found under the
        // root, and 1 to 4 plus 6 come from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {5},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answer_tv, 1);
        sViewsWithIds.put(R.id.question_all_rv, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.title_name, 4);
        // Index 5 is left out of this table because the include entry claims it.
        sViewsWithIds.put(R.id.touch_layout, 6);
    }

    public ActivityFaqAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFaqAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: modle is a plain variable, not an observed object, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so a pending 0x1 from setModle is folded into the full
                // pass.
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
        // This binding is pending if either it or the title bar still has dirty bits.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.modle is accepted. For example, setVariable(BR.modle, x) acts like setModle(x)
        // and returns true, while any other id returns false.
        if (BR.modle == variableId) {
            setModle((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModle(@Nullable java.lang.Object Modle) {
        this.mModle = Modle;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding see the new value before the rebind runs.
        notifyPropertyChanged(BR.modle);
        // Schedules the pass, so several writes in a row can share one rebind.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner as this binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setModle call during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, as part of this pass.
        executeBindingsOn(titlebar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modle
        flag 1 (0x2L): null
    flag mapping end*/
}
