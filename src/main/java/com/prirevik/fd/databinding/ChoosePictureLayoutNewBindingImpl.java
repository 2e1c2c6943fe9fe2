/*
 * Wires three rows of the choose-picture layout to one click handler. The constructor maps 5
 * slots, wraps this object in three generated OnClickListener instances numbered 1 to 3, and marks
 * the binding dirty. The first executeBindings pass, triggered by flag 0x2, attaches those
 * listeners to the rows. Later taps come back through _internalCallbackOnClick with the listener's
 * number, which selects the method called on the stored click variable. setClick and setVariable
 * with BR.click store that variable, raise a property change and request a rebind.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.choose_picture_layout_new. Views are found by id;
 * the variables are stored and announced, and a rebind runs after each change.
 */
public class ChoosePictureLayoutNewBindingImpl extends ChoosePictureLayoutNewBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold element and the three rows. Slot 0 is the root, for which this binding
        // keeps no field.
        sViewsWithIds.put(R.id.element, 1);
        sViewsWithIds.put(R.id.tv_take_photo, 2);
        sViewsWithIds.put(R.id.tv_choose_photo, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    // views
    private final android.view.View mboundView2;
    private final android.view.View mboundView3;
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ChoosePictureLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChoosePictureLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView4 = (android.view.View) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The number given to each listener is the sourceId later passed back. Listener 1 goes on
        // mboundView2 and leads to takePhoto, 2 on mboundView3 to choosePhoto, and 3 on
        // mboundView4 to cancel.
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that attaches the listeners. Bit 0x1, the click variable's bit,
                // is left clear here.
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
            // Casting to Object cannot fail; the real type is checked only when a tap arrives.
            setClick((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable java.lang.Object Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests. A new click object therefore causes
            // no listener work, since the listeners read mClick at tap time.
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
        // Listeners are attached only when 0x2 is set, which happens on invalidateAll. They stay
        // attached afterwards, so replacing mClick needs no rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click variable (DialogFactory.TakePhotoClick) is told which row was tapped.
        com.prirevik.fd.utils.DialogFactory.TakePhotoClick click = (com.prirevik.fd.utils.DialogFactory.TakePhotoClick) mClick;
        // The cast above throws ClassCastException if mClick holds anything other than a
        // TakePhotoClick or null. When it is null, taps are ignored.
        if (click != null) {
            // Any sourceId other than 1 or 2 falls through to cancel; only listener 3 produces
            // such an id here.
            if (sourceId == 1) {
                click.takePhoto();
            } else if (sourceId == 2) {
                click.choosePhoto();
            } else {
                click.cancel();
            }
        }
    }

    /**
     * Every bit is set here until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
