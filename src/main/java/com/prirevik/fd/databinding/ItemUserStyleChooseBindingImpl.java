/*
 * Binds one style-choice row: it shows or hides the check mark and the selection overlay from the
 * module's selected observable, and it forwards a tap on the row to the click handler. Setters
 * store a variable, set its dirty bit and request a rebind. executeBindings later takes those bits
 * under the lock and redraws only the views they reach. The selected flag is watched as local
 * field 0, so toggling it on the same module redraws the row without a setter call. Position and
 * click are read only when the row is tapped.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemUserStyleChooseBindingImpl extends ItemUserStyleChooseBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each number is the view's slot in the
        // bindings array, so iv_style lands in slot 3 and tv_style_name in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_style, 3);
        sViewsWithIds.put(R.id.tv_style_name, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback328;

    public ItemUserStyleChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserStyleChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding can listen to; local field 0 is the
        // module's selected observable.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.RtlImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.ivSelectedCheckMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vSelectedForeground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback328 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and is part of every mask in executeBindings, so the
                // next pass both recomputes visibility and attaches the click listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.UserStyleBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(com.prirevik.fd.bean.UserStyleBean Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x2 is in the 0x13 mask, so a new module makes the next pass re-read its
            // selected observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, so a new position changes no view; it only
            // matters when the row is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setClick(com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Like position, bit 0x8 reaches no view; the listener reads mClick at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, by updateRegistration(0, ...) in
                // executeBindings; these two numbers must stay in step.
                return onChangeModuleSelectedObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleSelectedObs(androidx.databinding.ObservableBoolean ModuleSelectedObs, int fieldId) {
        // Only a whole-object change counts; ObservableBoolean.set reports BR._all, which sets bit
        // 0x1 and returns true so the base class queues a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.UserStyleBean module = mModule;
        java.lang.Integer position = mPosition;
        com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent click = mClick;
        boolean moduleSelectedObsGet = false;
        androidx.databinding.ObservableBoolean moduleSelectedObs = null;
        int moduleSelectedObsViewVISIBLEViewGONE = 0;

        // 0x13 covers selected (0x1), module (0x2) and catch-all (0x10). Example: after setModule
        // the flags are 0x2; 0x2 & 0x13 is nonzero, so visibility is recomputed, while 0x2 & 0x10
        // is zero, so the listener is not re-attached.
        if ((dirtyFlags & 0x13L) != 0) {



                    // read module != null
                    boolean moduleNotNull = (module) != (null);
                if (moduleNotNull) {


                    // read module.getSelectedObs()
                    moduleSelectedObs = module.getSelectedObs();
                }
                // Re-registering moves the listener to the current module's observable, so a row
                // that gets a new module stops reacting to the old one; with a null module it
                // passes null and only drops the old registration.
                updateRegistration(0, moduleSelectedObs);


                    // read module.getSelectedObs().get()
                    moduleSelectedObsGet = (moduleSelectedObs) != (null) ? moduleSelectedObs.get() : false;
            if((dirtyFlags & 0x13L) != 0) {
                if(moduleSelectedObsGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read moduleSelectedObsViewVISIBLEViewGONE
                moduleSelectedObsViewVISIBLEViewGONE = ((moduleSelectedObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.ivSelectedCheckMark.setVisibility(moduleSelectedObsViewVISIBLEViewGONE);
            this.vSelectedForeground.setVisibility(moduleSelectedObsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback328);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.bean.UserStyleBean module = mModule;
        // position
        java.lang.Integer position = mPosition;
        // click
        com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);



        // With no click handler, taps are ignored; module and position are passed on as they are,
        // null included.
        if (clickJavaLangObjectNull) {



            click.onStyleClick(module, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
