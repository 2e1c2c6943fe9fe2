/*
 * Binds a general dialog layout to a DialogFactory.DlgModule. The module's title, content, left
 * and right strings fill four text views, and the title, left and right views are hidden whenever
 * their string is null. setModule and invalidateAll only mark dirty bits and request a rebind;
 * executeBindings reads all four strings together when either bit is set. Taps on the left and
 * right views reach _internalCallbackOnClick with ids 1 and 2 and call leftClick or rigClick on
 * whichever module is current at the tap.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KDialogLayoutBindingImpl extends KDialogLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views are found only by resource id. Their values are their slots in the
        // 10-entry array from mapBindings, while slots 0 to 4 come from the layout's own binding
        // tags.
        sViewsWithIds.put(R.id.r1, 5);
        sViewsWithIds.put(R.id.line4, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.line_vertical, 8);
        sViewsWithIds.put(R.id.mid_line, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback180;
    /**
     * mCallback180 carries source id 1 and mCallback181 id 2; both route back to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback181;

    public KDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable-field slots. The module's strings are read through plain
        // getters, so changing them inside an existing DlgModule shows up only after setModule or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // Clearing each tag drops the layout's binding marker from these five views once they are
        // mapped.
        this.left.setTag(null);
        this.loginDialog.setTag(null);
        this.right.setTag(null);
        this.title.setTag(null);
        this.titlecontent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback181 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because the text update mask 0x3 includes it and the
                // listener step tests it directly.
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
        // Returns false for any id other than module, so the caller can tell the variable was not
        // taken.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.utils.DialogFactory.DlgModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.utils.DialogFactory.DlgModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x1 refreshes the texts and visibilities but not the listeners, which look up
            // mModule at tap time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch holds because no field is ever registered, so every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a change made during this pass set new
        // bits and start another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ModuleMLeftNull = false;
        int moduleMRightVisibility = 0;
        boolean moduleMTitleNull = false;
        com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
        int moduleMTitleVisibility = 0;
        java.lang.String moduleMLeft = null;
        java.lang.String moduleMContent = null;
        java.lang.String moduleMRight = null;
        java.lang.String moduleMTitle = null;
        boolean moduleMRightNull = false;
        int moduleMLeftVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null module leaves all four strings null, so the pass hides title, left and
                // right and sets every text to null.
                if (module != null) {
                    // read Module.mContent
                    moduleMContent = module.getMContent();
                    // read Module.mLeft
                    moduleMLeft = module.getMLeft();
                    // read Module.mRight
                    moduleMRight = module.getMRight();
                    // read Module.mTitle
                    moduleMTitle = module.getMTitle();
                }


                // read Module.mLeft == null
                ModuleMLeftNull = moduleMLeft == null;
                // read Module.mRight == null
                moduleMRightNull = moduleMRight == null;
                // read Module.mTitle == null
                moduleMTitleNull = moduleMTitle == null;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (ModuleMLeftNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (moduleMRightNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (moduleMTitleNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (Module.mLeft == null) ? View.GONE : View.VISIBLE
                moduleMLeftVisibility = ((ModuleMLeftNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (Module.mRight == null) ? View.GONE : View.VISIBLE
                moduleMRightVisibility = ((moduleMRightNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (Module.mTitle == null) ? View.GONE : View.VISIBLE
                moduleMTitleVisibility = ((moduleMTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a module with mTitle "Notice", mLeft null and mRight "OK" gives title VISIBLE,
        // left GONE and right VISIBLE. The content view has no visibility rule and only receives
        // its text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.left.setVisibility(moduleMLeftVisibility);
            this.right.setVisibility(moduleMRightVisibility);
            this.title.setVisibility(moduleMTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlecontent, moduleMContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left, moduleMLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right, moduleMRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, moduleMTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only when bit 0x2 is set, which the constructor's
            // invalidateAll ensures for the first pass.
            this.left.setOnClickListener(mCallback180);
            this.right.setOnClickListener(mCallback181);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the listener on left and id 2 the one on right. A tap while mModule is null is
        // ignored.
        switch(sourceId) {
            case 1: {
                // Module
                com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
                // Module != null
                boolean ModuleJavaLangObjectNull = false;



                ModuleJavaLangObjectNull = (module) != (null);
                if (ModuleJavaLangObjectNull) {


                    module.leftClick();
                }
                break;
            }
            case 2: {
                // Module
                com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
                // Module != null
                boolean ModuleJavaLangObjectNull = false;



                ModuleJavaLangObjectNull = (module) != (null);
                if (ModuleJavaLangObjectNull) {


                    module.rigClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Module
        flag 1 (0x2L): invalidate all
        flag 2, 3 (0x4L, 0x8L): Module.mLeft == null
        flag 4, 5 (0x10L, 0x20L): Module.mTitle == null
        flag 6, 7 (0x40L, 0x80L): Module.mRight == null
     flag mapping end*/
}
