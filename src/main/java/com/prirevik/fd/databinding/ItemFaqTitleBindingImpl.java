/*
 * Shows an FAQ group's title and routes taps on titleViewAll to clickViewAll of the click handler,
 * passing the current model. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views those bits select.
 * The tap callback reads handler and model when the tap happens, so the listener is attached only
 * on a full pass.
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
 * Maps R.layout.item_faq_title: shows the group's title and sends a tap on "View All" to click.clickViewAll(modle).
 */
public class ItemFaqTitleBindingImpl extends ItemFaqTitleBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only title_view_all needs an id entry, at slot 1. mapBindings fills slot 0, the root,
        // and slot 2, the title view, without one.
        sViewsWithIds.put(R.id.title_view_all, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFaqTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFaqTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which lies inside both masks tested by
            // executeBindings, so a full pass refreshes the title and the listener together.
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
        // Unknown ids return false so a generic caller can tell the variable is not declared here;
        // a value of the wrong type fails the cast.
        if (BR.modle == variableId) {
            setModle((com.prirevik.fd.bean.Faq) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModle(@Nullable com.prirevik.fd.bean.Faq Modle) {
        this.mModle = Modle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so no view changes. The new handler
            // still takes effect because the tap callback reads mClick when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
            // Snapshot and reset under the lock, so a setter that runs during the pass marks bits
            // for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Faq modle = mModle;
        // Example: after setModle alone, 0x1 & 0x5 = 0x1 and the title is set; a null model passes
        // null text.
        if ((dirtyFlags & 0x5L) != 0) {
            // modle.title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modle != null ? modle.getTitle() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleViewAll.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click.clickViewAll(modle)
        com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent click = mClick;
        // Read at tap time; with no handler the tap does nothing, while a null model is still
        // passed on.
        com.prirevik.fd.bean.Faq modle = mModle;
        if (click != null) {
            click.clickViewAll(modle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): modle
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;
}
