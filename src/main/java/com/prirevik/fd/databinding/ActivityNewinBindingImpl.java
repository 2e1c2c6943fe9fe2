/*
 * Concrete binding for activity_newin. Static tables tell the base class's mapBindings which slots
 * of a five-element array receive the root, the sticky top view, the included title bar binding,
 * the app bar and the frame container. Changes are tracked in a dirty-flag word guarded by this
 * object's monitor. invalidateAll, the two change callbacks and executeBindings read or write that
 * word, and executeBindings clears it and then runs the title bar's pending bindings. The two
 * variable setters only store their argument.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityNewinBindingImpl extends ActivityNewinBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // View slot 1, the RelativeLayout, contains one include; its binding goes into slot 2 and
        // uses include_title_back_with_cart.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_back_with_cart"},
            new int[] {2},
            new int[] {R.layout.include_title_back_with_cart});
        // Views found only by id: appbar lands in slot 3 and fl_container in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }

    public ActivityNewinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from the tables is 0 root CoordinatorLayout, 1 RelativeLayout, 2 title bar
        // binding, 3 app bar, 4 frame container; the 2 is the count of observable local fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.idStickynavlayoutTopview.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returns false for an id this layout does not declare, leaving both variables untouched.
        if (BR.bannerInfo == variableId) {
            setBannerInfo((com.prirevik.fd.bean.MiddleData) variable);
        }
        else if (BR.isLineList == variableId) {
            setIsLineList((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerInfo(@Nullable com.prirevik.fd.bean.MiddleData BannerInfo) {
        this.mBannerInfo = BannerInfo;
    }
    public void setIsLineList(@Nullable androidx.databinding.ObservableBoolean IsLineList) {
        this.mIsLineList = IsLineList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the title bar and 1 is isLineList, matching flag bits 0x1 and 0x2; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) object, fieldId);
            case 1 :
                return onChangeIsLineList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding Titlebar, int fieldId) {
        // Only a whole-object change sets the flag; a change reported for a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLineList(androidx.databinding.ObservableBoolean IsLineList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives after this point
            // sets new flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): isLineList
    flag mapping end*/
}
