/*
 * Binds a layout whose root ConstraintLayout holds an included native title bar, a scroll view, a
 * background image, a banner and an invite button, and keeps the included title bar's bindings in
 * step with its own. The constructor maps the view tree once, clears the view tags and calls
 * invalidateAll, which marks this binding dirty and schedules a rebind. executeBindings later
 * takes and clears the dirty bits under the lock and runs the title bar's pending bindings. A
 * change reported by the included binding sets a dirty bit, so hasPendingBindings reports true
 * until the next pass.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class ActivityGetcashmainBindingImpl extends ActivityGetcashmainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings; the include entry says view slot 0
        // contains the included title bar layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {2},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        // Each id maps to the slot the constructor casts from: 3 is the scroll view, 4 the image,
        // 5 the banner and 6 the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.sv_content, 3);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_bg, 4);
        sViewsWithIds.put(com.prirevik.fd.R.id.bvp_banner, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.btn_invite, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGetcashmainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGetcashmainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is incTitle, whose change events
        // arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.prirevik.fd.widget.banner.Banner) bindings[5]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Tags are cleared on the mapped views so that the only tag left is the root binding tag
        // set just after.
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding invalidation flag; assigning it replaces the
                // all-ones starting value rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        incTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar counts too, so pending work in it keeps this binding reporting
        // pending.
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitle((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding IncTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any change to the included binding sets bit 0x1, so the next pass runs it
                    // again.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the same lock the setters use, so a change arriving
            // during the pass sets fresh bits for another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
