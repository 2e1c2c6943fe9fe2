/*
 * Binds a titled two-button dialog layout to a DialogFactory.DlgModule, with the same flow as the
 * untitled style. setModule raises bit 0x1, invalidateAll raises bit 0x2, and executeBindings
 * applies whatever is pending. Besides the content, left and right texts, the pass writes the
 * module's title and hides the title view when that title is null or empty. Click listeners are
 * attached only on a full rebind and forward to leftClick or rigClick on whichever module is
 * current at tap time.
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

public class DialogStyleBBindingImpl extends DialogStyleBBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold the views listed here; slots 1 to 4 hold the four bound text views,
        // which are found through binding tags. With the root at slot 0, that makes 9 slots in
        // all.
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.line_vertical, 7);
        sViewsWithIds.put(R.id.line_mid, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public DialogStyleBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogStyleBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with its slot. For example, slot 6 (button_container) is the
        // LinearLayout argument and slot 8 (line_mid) fills the second View parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.contentTxt.setTag(null);
        this.leftTxt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightTxt.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Source id 1 is attached to leftTxt and leads to leftClick; id 2 is attached to rightTxt
        // and leads to rigClick.
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit: it refreshes the texts and the title visibility, and it is the
                // only bit that attaches the click listeners.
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
        // Only BR.module is accepted; any other id returns false and changes nothing.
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
            // OR-ing preserves a pending 0x2, so listeners are still attached if the module is set
            // before the first pass.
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
        // Uses one read of the module for every getter call in this pass.
        com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
        java.lang.String moduleMRight = null;
        java.lang.String moduleMTitle = null;
        java.lang.String moduleMLeft = null;
        boolean titleEmptyBoolean = false;
        java.lang.String moduleMContent = null;
        int titleEmptyModuleMTi = 0;
        int titleEmptyModuleMTiVISIBLEGONE = 0;
        boolean titleEmptyInt0 = false;

        // Runs on either a module change or a full rebind. A null module leaves all four strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.mContent
                    moduleMContent = module.getMContent();
                    // read module.mLeft
                    moduleMLeft = module.getMLeft();
                    // read module.mRight
                    moduleMRight = module.getMRight();
                    // read module.mTitle
                    moduleMTitle = module.getMTitle();
                }


                // read module.mTitle
                titleEmptyBoolean = moduleMTitle == null;
            // These bits are set on the local copy, after the field has already been cleared, so
            // they do not schedule another pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleEmptyBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read module.mTitle
                titleEmptyModuleMTi = (moduleMTitle) != (null) ? moduleMTitle.length() : 0;
            // read module.mTitle.empty
            titleEmptyInt0 = (titleEmptyModuleMTi) <= (0);
        // A null title is forced to count as empty. The length above already defaults to 0 for
        // null, so both routes give the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            if (titleEmptyBoolean) {
                    // a missing title counts as empty
                    titleEmptyInt0 = true;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (titleEmptyInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read module.mTitle.empty ? View.GONE : View.VISIBLE
            titleEmptyModuleMTiVISIBLEGONE = ((titleEmptyInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, moduleMContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTxt, moduleMLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTxt, moduleMRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, moduleMTitle);
            // Example: a title of "" has length 0, so the view is GONE; "Rules" has length 5, so
            // it is VISIBLE; null also ends as GONE. Hiding with GONE removes the view's space
            // from the layout, unlike INVISIBLE.
            this.titleTxt.setVisibility(titleEmptyModuleMTiVISIBLEGONE);
        }
        // Listeners are set only on a full rebind, never on setModule alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftTxt.setOnClickListener(mCallback2);
            this.rightTxt.setOnClickListener(mCallback3);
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



        // Example: source id 2 comes from rightTxt and calls rigClick; a null module makes either
        // tap a no-op.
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
