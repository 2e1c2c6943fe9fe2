/*
 * Routes taps on the add and reduce views to a click handler. Each view gets its own generated
 * OnClickListener that carries a source id, and taps come back through _internalCallbackOnClick,
 * which passes the current item to the handler's add or reduce. The setters store a value, set a
 * dirty bit and request a rebind; executeBindings copies and clears the bits under the instance
 * lock. Only the full-rebind bit makes executeBindings attach anything, because the listeners read
 * mModule and mClick at tap time. Nothing here ever touches the amount view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.include_goods_add_del_layout. Views are found by id;
 * the layout binds no variables, so a rebind only forwards to child bindings.
 */
public class IncludeGoodsAddDelLayoutBindingImpl extends IncludeGoodsAddDelLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array. mapBindings fills slots 1 to 3 from
        // this map, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add2cart_add_btn, 1);
        sViewsWithIds.put(R.id.add2cart_amount_btn, 2);
        sViewsWithIds.put(R.id.add2cart_reduce_btn, 3);
    }
    // listeners: 1 adds one, 2 removes one
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeGoodsAddDelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeGoodsAddDelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, so changes inside the item never trigger a rebind, and
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        setRootTag(root);
        // The listeners are built before invalidateAll so the first executeBindings has callbacks
        // to attach. Id 1 leads to add, and any other id leads to reduce.
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The plain assignment replaces the all-ones field
                // initializer, which Java has already run before this constructor body.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not use returns false, so the caller knows the value was not
        // taken.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.KCartGoodsInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.KCartGoodsInfo Module) {
        this.mModule = Module;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings clears
            // the flags. A bit that lands after the copy is handled by the next pass, which
            // requestRebind asks for.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    public void setClick(@Nullable com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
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
            // The flags are copied and cleared together, so a setter that runs during this pass
            // marks its bit for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set once per full bind; they read mClick and mModule at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.add2cartAddBtn.setOnClickListener(mCallback1);
            this.add2cartReduceBtn.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are copied to locals once, so the null check and the call use the same pair
        // even if a setter runs during the tap.
        com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent click = mClick;
        com.prirevik.fd.bean.KCartGoodsInfo module = mModule;
        // A tap before both variables are set is ignored.
        if (click == null || module == null) {
            return;
        }
        // Any source other than 1 counts as reduce; the constructor creates only ids 1 and 2.
        if (sourceId == 1) {
            click.add(module);
        } else {
            click.reduce(module);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
