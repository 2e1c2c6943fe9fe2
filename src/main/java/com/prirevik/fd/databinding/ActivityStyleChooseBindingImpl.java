/*
 * Connects the style choose screen to a click handler object. The skip and shop texts get fixed
 * fonts and click listeners, and each tap is forwarded to the handler's onSkipClick or
 * onShopClick. setClick only records the handler. The listeners are installed once, during the
 * first full bind, and read mClick at tap time, so swapping the handler never rewires the views.
 * Dirty bits in mDirtyFlags, always accessed under synchronized(this), record pending work until
 * executeBindings consumes them on the next rebind.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityStyleChooseBindingImpl extends ActivityStyleChooseBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is located by id, at index 4; the text views and the root at
        // index 0 fill the other slots through their binding tags.
        sViewsWithIds.put(R.id.rv_style_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback190;
    private final android.view.View.OnClickListener mCallback191;

    public ActivityStyleChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 5 slots: the root plus four child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStyleChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShop.setTag(null);
        this.tvSkip.setTag(null);
        this.tvTips.setTag(null);
        // Clearing the child tags removes their binding markers; tagging the root with this
        // binding lets later lookups on the root find it.
        setRootTag(root);
        // listeners
        mCallback190 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback191 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Sets the setup bit so the first executeBindings installs the listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone, so a pending 0x1 is dropped; executeBindings
                // acts only on 0x2.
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
        if (BR.click == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for
            // BR.click.
            setClick((com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings; it only keeps hasPendingBindings true
            // until the next bind clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves no observable fields, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during the bind
            // sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent click = mClick;
        // Runs only after invalidateAll. For example, setClick alone leaves dirtyFlags at 0x1, and
        // 0x1 & 0x2 is 0, so listeners and fonts are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvShop.setOnClickListener(mCallback191);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvShop, tvShop.getResources().getString(R.string.text_font_gothicb));
            this.tvSkip.setOnClickListener(mCallback190);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvSkip, tvSkip.getResources().getString(R.string.text_font_din_alternate));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvTips, tvTips.getResources().getString(R.string.text_font_gothicb));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent click = mClick;
        // click != null
        boolean clickNotNull = false;


        // With no handler set, clickNotNull stays false and the tap is ignored in either case.
        switch(sourceId) {
            case 1: {
                // click
                click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // click.onSkipClick()
                    click.onSkipClick();
                }
                break;
            }
            case 2: {
                // click
                click = mClick;
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // click.onShopClick()
                    click.onShopClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
