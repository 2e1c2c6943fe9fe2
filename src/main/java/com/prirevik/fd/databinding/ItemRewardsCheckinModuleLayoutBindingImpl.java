/*
 * Binds the rewards check-in item layout and sends taps on its check-in button to a click proxy.
 * The constructor maps four views, with the root container at slot 0 and the button at slot 1, and
 * creates one click callback with source id 1. setVariable accepts only the click variable;
 * setClick stores it and raises flag 0x1. executeBindings attaches the listener and sets the
 * button font only when flag 0x2, set by invalidateAll, is present. A tap reads mClick at that
 * moment, so a proxy set after the listener was attached still receives the call.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemRewardsCheckinModuleLayoutBindingImpl extends ItemRewardsCheckinModuleLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views need id lookups; slots 0 and 1 hold the root and the button, which
        // the superclass receives directly.
        sViewsWithIds.put(R.id.fl_fake_anim_container, 2);
        sViewsWithIds.put(R.id.rv_check_in_info_container, 3);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemRewardsCheckinModuleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRewardsCheckinModuleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btnCheckIn.setTag(null);
        this.clExpandContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 exists, because the first executeBindings pass hands that listener
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that triggers the listener and font setup, so those steps
                // run after invalidateAll and not after setClick alone.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Raising 0x1 makes executeBindings enter its outer check, but no view reads click, so
            // nothing is redrawn.
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;
        // Example: after setClick alone the flags are 0x1; 0x1 & 0x3 is nonzero but 0x1 & 0x2 is
        // zero, so no view changes. After the constructor the flags are 0x2, or 0x3 if setClick
        // ran before the first pass, and both steps run.
        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x2L) != 0) {
                    this.btnCheckIn.setOnClickListener(mCallback2);
                    com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.btnCheckIn, btnCheckIn.getResources().getString(R.string.text_font_arialbd));
                }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // sourceId is not checked; this binding creates only one callback, with id 1.
            click.onCheckInClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
