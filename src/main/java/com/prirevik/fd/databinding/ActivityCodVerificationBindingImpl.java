/*
 * Concrete binding for the COD verification screen. It has no variables, so its only bound work is
 * setting fonts on three text views and keeping the included title bar in step. invalidateAll sets
 * the constant bit 0x2 and invalidates the title bar. executeBindings then applies font paths read
 * from string resources and runs the title bar's bindings. Title-bar changes set bit 0x1, which
 * triggers a pass that skips the fonts and only executes the child.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCodVerificationBindingImpl extends ActivityCodVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 to 3 are tvArea, tvSend and tvPhone, 4 is the included title
        // bar under root slot 0, and 5 to 16 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {4},
            new int[] {R.layout.include_native_title_bar});
        // These views have ids but no expressions, so mapBindings finds them by id and puts them
        // at the fixed indices 5 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.cl_root_scroll, 6);
        sViewsWithIds.put(R.id.cv_content, 7);
        sViewsWithIds.put(R.id.input_verifycode, 8);
        sViewsWithIds.put(R.id.tv_codedesc, 9);
        sViewsWithIds.put(R.id.tv_verify_status, 10);
        sViewsWithIds.put(R.id.verify_progress, 11);
        sViewsWithIds.put(R.id.cl_order_info, 12);
        sViewsWithIds.put(R.id.tv_order_number_title, 13);
        sViewsWithIds.put(R.id.tv_order_number_detail, 14);
        sViewsWithIds.put(R.id.tv_total_title, 15);
        sViewsWithIds.put(R.id.tv_total_price, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCodVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCodVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the observed title bar in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.prirevik.fd.widget.VerificationCodeInput) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carry a binding tag need it cleared. The id-mapped views are left as
        // they are.
        this.tvArea.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant-values bit that gates the font calls in executeBindings.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id reports true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty; other field ids return
        // false.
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
            // Taking a snapshot and resetting under the lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts apply only when bit 0x2 is set, meaning on the first pass and after invalidateAll.
        // A title-bar-only pass (0x1 & 0x2 == 0) skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            // The font path is read from string resources each time this branch runs, so it
            // follows the resources of the current configuration.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvArea, this.tvArea.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvPhone, this.tvPhone.getResources().getString(R.string.text_font_arial));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvSend, this.tvSend.getResources().getString(R.string.text_font_gothicb));
        }
        // The child title bar binds in the same pass, after this layout's own views.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
