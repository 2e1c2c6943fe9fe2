/*
 * Binds a form layout to a click handler object of type ForgotActivity.OnViewClickEvent. The
 * constructor maps the inflated view tree into a slot array, passes those views to the superclass
 * and creates two click callbacks. setVariable or setEvent stores the handler, raises a dirty bit
 * and requests a rebind. executeBindings takes the dirty bits under the lock, attaches the
 * listeners and a font on the first pass, and then rebinds the included title bar. Clicks arrive
 * in _internalCallbackOnClick with source id 1 or 2 and go to whichever handler is current at
 * click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ActivityForgetBindingImpl extends ActivityForgetBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 binding slots; the included title-bar layout under the root (slot 0) is
        // placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {3},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        // Views that have an id but no binding expression are looked up through this map and
        // stored in slots 4 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_content, 4);
        sViewsWithIds.put(com.prirevik.fd.R.id.account_layout, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.et_account, 6);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_accounterror, 7);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback139;
    /**
     * Both callbacks are built once in the constructor, and the first binding pass attaches these
     * same instances.
     */
    private final android.view.View.OnClickListener mCallback140;

    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array by slot number, so the indices used below must match
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the count of observed local fields; only the title bar is observed, as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the view tags that were used to locate these views during mapping.
        this.btnClearaccount.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind(view) call finds it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        mCallback139 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 become the sourceId values that _internalCallbackOnClick switches on: 1
        // is the clear button and 2 is the submit button.
        mCallback140 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the initial-pass bit 0x4 stays set and the
                // all-ones starting value is replaced.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included title bar as well, so it also does a full first pass.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set here, or while the title bar still has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.event is accepted. Any other id returns false, and an object of the wrong type
        // throws ClassCastException on the cast.
        if (BR.event == variableId) {
            setEvent((com.prirevik.fd.module.login.ForgotActivity.OnViewClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.prirevik.fd.module.login.ForgotActivity.OnViewClickEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed. Clicks read mEvent when they happen, so a new
            // handler takes effect without attaching the listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding Titlebar, int fieldId) {
        // Only a whole-binding change of the title bar counts; it sets bit 0x1 and returns true to
        // request a rebind.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.prirevik.fd.module.login.ForgotActivity.OnViewClickEvent event = mEvent;

        // Runs only when the initial-pass bit is set. For example, right after construction the
        // flags are 0x4 and the listeners are attached; a later setEvent gives 0x2, and this block
        // is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnClearaccount.setOnClickListener(mCallback139);
            this.btnSubmit.setOnClickListener(mCallback140);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.btnSubmit, this.btnSubmit.getResources().getString(com.prirevik.fd.R.string.text_font_gothicb));
        }
        // The title bar is rebound at the end of every pass.
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean EventJavaLangObjectNull = false;
        // event
        com.prirevik.fd.module.login.ForgotActivity.OnViewClickEvent event = mEvent;


        // The handler is read once into a local, so a setEvent call between the null check and the
        // call cannot swap it; a null handler means the click is ignored.
        EventJavaLangObjectNull = (event) != (null);
        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // event.onClearAccountClick
                if (EventJavaLangObjectNull) {
                    event.onClearAccountClick();
                }
                break;
            }
            case 2: {
                // event.onSubmitClick
                if (EventJavaLangObjectNull) {
                    event.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
