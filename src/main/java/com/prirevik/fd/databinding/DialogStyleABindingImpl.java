/*
 * Binds a two-button dialog layout to a DialogFactory.DlgModule. setModule stores the module and
 * raises bit 0x1, invalidateAll raises bit 0x2, and either one schedules executeBindings. That
 * pass copies the module's content, left and right strings into three text views, and attaches the
 * two click listeners only on a full rebind. Clicks return through _internalCallbackOnClick with
 * the listener's source id and are forwarded to the module read at tap time, so a later setModule
 * redirects clicks without reattaching listeners.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class DialogStyleABindingImpl extends DialogStyleABinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here; slots 1 to 3 hold the three bound text
        // views, which are found through their binding tags instead. Together with the root, that
        // makes 8 slots.
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.button_container, 5);
        sViewsWithIds.put(R.id.line_vertical, 6);
        sViewsWithIds.put(R.id.line_mid, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogStyleABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogStyleABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        // The binding tags only served mapBindings to locate these views, so they are reset to
        // null once the views are mapped.
        this.contentTxt.setTag(null);
        this.leftTxt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The numbers passed here are the source ids that _internalCallbackOnClick switches on: 1
        // comes from leftTxt and leads to leftClick, 2 comes from rightTxt and leads to rigClick.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind: it makes executeBindings both set the texts and
                // attach the listeners, while bit 0x1 alone only refreshes the texts.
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
        // Any id other than BR.module is refused with false and leaves the binding unchanged.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.utils.DialogFactory.DlgModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.utils.DialogFactory.DlgModule module) {
        this.mModule = module;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 intact, so a module set before the first pass still gets
            // its listeners attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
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
        // Reads the module once, so all three strings in this pass come from the same object even
        // if setModule runs meanwhile.
        com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
        java.lang.String moduleMRight = null;
        java.lang.String moduleMLeft = null;
        java.lang.String moduleMContent = null;

        // Mask 0x3 matches either a module change or a full rebind. With a null module all three
        // strings stay null, and the text views are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.mContent
                    moduleMContent = module.getMContent();
                    // read module.mLeft
                    moduleMLeft = module.getMLeft();
                    // read module.mRight
                    moduleMRight = module.getMRight();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, moduleMContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTxt, moduleMLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTxt, moduleMRight);
        }
        // Listeners depend only on the full-rebind bit, so a setModule call (0x1) does not set
        // them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftTxt.setOnClickListener(mCallback1);
            this.rightTxt.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
        // module != null
        boolean moduleJavaLangObjectNull = false;



        // Example: a tap on leftTxt arrives with source id 1 and calls leftClick on the current
        // module. With a null module the tap does nothing.
        switch(sourceId) {
            case 1: {
                // inlined boolean for module != null
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {



                    module.leftClick();
                }
                break;
            }
            case 2: {
                // inlined boolean for module != null
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {



                    module.rigClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
