/*
 * Implements the category screen binding. It finds the views by index and keeps a dirty-bit mask
 * of what changed. On executeBindings it turns the filter-state flag into the filter icon drawable
 * and the filter title text color, and it installs the tap listeners on a full refresh. Setters
 * and observer callbacks only set bits and request a rebind; executeBindings takes and clears the
 * bits under the lock, then writes only the views whose bits were set. Taps on the filter and sort
 * containers come back through _internalCallbackOnClick with source ids 2 and 1, and the current
 * click handler is read at that moment.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCategorycommonLayoutBindingImpl extends ActivityCategorycommonLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in the mapped array; index 1, the sticky top view, contains the title bar
        // include, which lands at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_native_title_bar"},
            new int[] {6},
            new int[] {R.layout.include_native_title_bar});
        // Views that have ids but no bound expressions map to indices 7 to 11, while the tagged
        // views take 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.rootContainer, 8);
        sViewsWithIds.put(R.id.sortText, 9);
        sViewsWithIds.put(R.id.triangle_img, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    /**
     * Listeners built once in the constructor: id 2 (mCallback155) goes on the filter container
     * and id 1 (mCallback154) on the sort container, matching the cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback154;

    public ActivityCategorycommonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 12-entry array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCategorycommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: slot 0 is hasFilterParams and slot 1 the title bar, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // inflated views.
        this.filterContainer.setTag(null);
        this.filterImg.setTag(null);
        this.filterTitle.setTag(null);
        this.idStickynavlayoutTopview.setTag(null);
        this.rootCategory.setTag(null);
        this.sortContainer.setTag(null);
        setRootTag(root);
        // Built after super returns because they take this; they never change afterwards, so flag
        // 3 alone decides when they are attached.
        mCallback155 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback154 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 3 (0x8) alone forces every block: each
                // mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the included title bar still has bits waiting for
        // executeBindings.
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
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.hasFilterParams == variableId) {
            setHasFilterParams((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel.CategoryCommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasFilterParams(@Nullable androidx.databinding.ObservableBoolean HasFilterParams) {
        // Moves the observer from the old ObservableBoolean to the new one, so later set() calls
        // reach onFieldChange as slot 0; null just drops the observer.
        updateRegistration(0, HasFilterParams);
        this.mHasFilterParams = HasFilterParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasFilterParams);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel.CategoryCommonClick Click) {
        // No observer is registered, because _internalCallbackOnClick reads the handler at tap
        // time, so a new handler works without reattaching listeners.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar follows the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots other than 0 and 1 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHasFilterParams((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasFilterParams(androidx.databinding.ObservableBoolean HasFilterParams, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableBoolean.set reports) marks flag 0;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        // Marks flag 1 (0x2) only when the title bar reports a whole-binding change.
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
            // Copies and clears the mask under the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean hasFilterParams = mHasFilterParams;
        com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel.CategoryCommonClick click = mClick;
        int hasFilterParamsFilterTextViewColor = 0;
        android.graphics.drawable.Drawable hasFilterParamsFilterImageViewBindingAdapterAndroidDrawableFilterImage = null;
        boolean HasFilterParams = false;

        // 0x9 = flag 0 (hasFilterParams) | flag 3 (full refresh). Example: after
        // setHasFilterParams alone, 0x1 & 0x9 = 0x1, so the icon and color are recomputed but the
        // listeners are not reattached.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null ObservableBoolean leaves HasFilterParams false, so the
                // filter_not_selected drawable and color_cccccc are used.
                if (hasFilterParams != null) {
                    // read hasFilterParams.get()
                    HasFilterParams = hasFilterParams.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(HasFilterParams) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read HasFilterParams ? @drawable/filter_selected : @drawable/filter_not_selected
                hasFilterParamsFilterImageViewBindingAdapterAndroidDrawableFilterImage = HasFilterParams ? getDrawableFromResource(filterImg, R.drawable.filter_selected) : getDrawableFromResource(filterImg, R.drawable.filter_not_selected);
                // read HasFilterParams ? @color/color_f88980 : @color/color_cccccc
                hasFilterParamsFilterTextViewColor = HasFilterParams ? getColorFromResource(filterTitle, R.color.color_f88980) : getColorFromResource(filterTitle, R.color.color_cccccc);
        }
        // Only a full refresh (0x8) attaches the listeners, which happens on the constructor's
        // first pass and on any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filterContainer.setOnClickListener(mCallback155);
            this.sortContainer.setOnClickListener(mCallback154);
        }
        // Uses the same 0x9 test as the computation above, so the views are written only when
        // their values were recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filterImg, hasFilterParamsFilterImageViewBindingAdapterAndroidDrawableFilterImage);
            this.filterTitle.setTextColor(hasFilterParamsFilterTextViewColor);
        }
        // Runs the title bar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(titlebar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick at tap time, so the handler last passed to setClick is the one called.
        com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel.CategoryCommonClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no handler set, taps on either container do nothing.
        if (clickJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    // sourceId 2 comes from mCallback155 on the filter container; onFilterClick
                    // takes no view.
                    click.onFilterClick();
                    break;
                }
                case 1: {
                    // sourceId 1 comes from mCallback154 on the sort container, which passes the
                    // tapped view on.
                    click.onSortClick(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasFilterParams
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): hasFilterParams branches for the filter image and title color
    flag mapping end*/
}
