/*
 * Concrete binding for the empty order list that turns a tap on the text view into a call to
 * EmptyClickEvent.goShop(). The constructor maps three slots (root LinearLayout, text view, face
 * image), builds one OnClickListener that calls back into _internalCallbackOnClick, and schedules
 * a full bind. executeBindings attaches that listener only when the full-bind flag 0x2 is set.
 * setOrderClick raises 0x1, which no pass tests, and setVariable accepts only BR.orderClick.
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
 * Maps R.layout.k_orderlist_empty_view_layout: every view is found by id; variables are stored for the callers that read them back.
 */
public class KOrderlistEmptyViewLayoutBindingImpl extends KOrderlistEmptyViewLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is found by id and goes into slot 2; slots 0 and 1 come from binding tags on
        // the root and the text view.
        sViewsWithIds.put(R.id.depressed_face_img, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    /**
     * Created once in the constructor with source id 1 and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public KOrderlistEmptyViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, text view, image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KOrderlistEmptyViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the view, so the tag is free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits; a pending 0x1 is dropped, and no pass reads it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.orderClick == variableId) {
            // The cast throws ClassCastException if the value is not an EmptyClickEvent.
            setOrderClick((com.prirevik.fd.kotlin.module.order.OrderStatusListPL.EmptyClickEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderClick(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusListPL.EmptyClickEvent OrderClick) {
        this.mOrderClick = OrderClick;
        synchronized(this) {
            // Marks the variable dirty, though executeBindings tests only 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding as an Observable, separate from the view
        // rebind.
        notifyPropertyChanged(BR.orderClick);
        // Schedules executeBindings for a later frame rather than running it now.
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
        // The listener is set once per full bind; it reads mOrderClick at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            // With only 0x1 set, as after setOrderClick, the listener already attached stays.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call see the same handler.
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.EmptyClickEvent orderClick = mOrderClick;
        // A tap before orderClick is set is ignored.
        if (orderClick != null) {
            // sourceId is not checked, since this binding creates only callback 1.
            orderClick.goShop();
        }
    }

    // dirty flags: 0x1 orderClick, 0x2 full bind (invalidateAll)
    private long mDirtyFlags = 0xffffffffffffffffL;
}
