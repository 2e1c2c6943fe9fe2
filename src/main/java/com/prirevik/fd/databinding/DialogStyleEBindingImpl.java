/*
 * Binds an input dialog layout to a DialogFactory.DlgModule. setModule raises bit 0x1,
 * invalidateAll raises bit 0x2, and executeBindings applies pending work. The pass writes the
 * title, content, left and right strings and hides the title view or the content view whenever
 * that string is null or empty. The edit field and the tips text are handed to the superclass, but
 * no expression here writes to them. Click listeners are attached only on a full rebind and
 * forward to the current module's leftClick or rigClick.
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

public class DialogStyleEBindingImpl extends DialogStyleEBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 hold the views listed here, including edit_txt and tips_txt; slots 1 to 4
        // are the four bound text views found by binding tags. With the root at slot 0, that gives
        // 11 slots.
        sViewsWithIds.put(R.id.tips_txt, 5);
        sViewsWithIds.put(R.id.edit_txt, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.button_container, 8);
        sViewsWithIds.put(R.id.line_vertical, 9);
        sViewsWithIds.put(R.id.line_mid, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;

    public DialogStyleEBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogStyleEBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot table. For example, slot 6 (edit_txt) is the EditText
        // argument and slot 5 (tips_txt) is the second-to-last text view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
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
        mCallback6 = new OnClickListener(this, 2);
        // mCallback5 carries source id 1 and goes on leftTxt, leading to leftClick. mCallback6
        // carries id 2 and goes on rightTxt, leading to rigClick. The field names do not follow
        // the id order.
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests the full pass that also attaches listeners.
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
        // Ids other than BR.module are refused with false.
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
            // OR-ing keeps a pending 0x2, so a module set before the first pass does not drop the
            // listener setup.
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
        // A single read of the module keeps all four strings consistent within this pass.
        com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
        java.lang.String moduleMRight = null;
        java.lang.String moduleMTitle = null;
        boolean titleEmptyInt0Titl = false;
        java.lang.String moduleMLeft = null;
        boolean titleEmptyBoolean = false;
        boolean contentEmptyBooleanFa = false;
        java.lang.String moduleMContent = null;
        int contentEmptyInt2 = 0;
        boolean contentEmptyBoolean = false;
        int contentEmptyModuleMCo = 0;
        int contentEmptyInt1Visibl = 0;
        int titleEmptyModuleMTi = 0;

        // Mask 0x3 matches a module change or a full rebind. A null module leaves every string
        // null, so both the title and the content end up hidden.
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


                // read module.mContent
                contentEmptyBooleanFa = moduleMContent == null;
                // read module.mTitle
                titleEmptyBoolean = moduleMTitle == null;
            // These bits mark the local copy only, after the field was cleared, so no further pass
            // is scheduled.
            if ((dirtyFlags & 0x3L) != 0) {
                if (contentEmptyBooleanFa) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleEmptyBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read module.mContent
                contentEmptyModuleMCo = (moduleMContent) != (null) ? moduleMContent.length() : 0;
            // read module.mContent.empty
            contentEmptyBoolean = (contentEmptyModuleMCo) <= (0);

                // read module.mTitle
                titleEmptyModuleMTi = (moduleMTitle) != (null) ? moduleMTitle.length() : 0;
            // read module.mTitle.empty
            titleEmptyInt0Titl = (titleEmptyModuleMTi) <= (0);
        // Null content is forced to count as empty. Its length already defaults to 0, so the
        // result is GONE either way.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contentEmptyBooleanFa) {
                    // missing content counts as empty
                    contentEmptyBoolean = true;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (titleEmptyBoolean) {
                    // a missing title counts as empty
                    titleEmptyInt0Titl = true;
            }
        }
        // Like the bits above, these only touch the local copy and do not affect which views are
        // written below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (titleEmptyInt0Titl) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (contentEmptyBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read module.mTitle.empty ? View.GONE : View.VISIBLE
            contentEmptyInt2 = ((titleEmptyInt0Titl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read module.mContent.empty ? View.GONE : View.VISIBLE
            contentEmptyInt1Visibl = ((contentEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, moduleMContent);
            // contentEmptyInt1Visibl holds the content's visibility. Example: content "Enter a
            // code" has length 12 and is VISIBLE; "" or null gives GONE.
            this.contentTxt.setVisibility(contentEmptyInt1Visibl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTxt, moduleMLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTxt, moduleMRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, moduleMTitle);
            // Despite its name, contentEmptyInt2 holds the title's visibility, computed from
            // titleEmptyInt0Titl. So a null title is GONE even when the content is shown.
            this.titleTxt.setVisibility(contentEmptyInt2);
        }
        // Listeners depend only on the full-rebind bit; setModule alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftTxt.setOnClickListener(mCallback5);
            this.rightTxt.setOnClickListener(mCallback6);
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



        // The case order does not matter: id 2 (rightTxt) calls rigClick and id 1 (leftTxt) calls
        // leftClick, each only when a module is set.
        switch(sourceId) {
            case 2: {
                // inlined boolean for module != null
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {



                    module.rigClick();
                }
                break;
            }
            case 1: {
                // inlined boolean for module != null
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {



                    module.leftClick();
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
