/*
 * Connects the activity_flashslae views to a FlashSalePageInfo.DataBean. The constructor finds
 * every view through mapBindings. setDateBean and the observable callbacks set bits in
 * mDirtyFlags, and a later executeBindings clears them and copies the bean's hour, minute and
 * second strings into tvHour, tvMunite and tvSecond. The three time values are ObservableField
 * objects, so each bind registers listeners on them under local ids 0, 1 and 3, and onFieldChange
 * turns those ids back into dirty bits. The included title bar is invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * All dirty state lives in mDirtyFlags, and every read or write of it happens under
 * synchronized(this).
 */
public class ActivityFlashslaeBindingImpl extends ActivityFlashslaeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root LinearLayout, 1 to 4 are the tagged text views, 5 is the
        // included title bar, and 6 to 12 are the views located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Records that the view in slot 0 includes include_native_title_bar_adapter, whose binding
        // is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {5},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        // Maps views that have no binding expression, found by resource id, to fixed slots 6 to
        // 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer_layout, 6);
        sViewsWithIds.put(R.id.cl_container, 7);
        sViewsWithIds.put(R.id.tv_sper1, 8);
        sViewsWithIds.put(R.id.tv_sper2, 9);
        sViewsWithIds.put(R.id.ll_container, 10);
        sViewsWithIds.put(R.id.tab_container, 11);
        sViewsWithIds.put(R.id.vp_content, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFlashslaeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 13-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFlashslaeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots, ids 0 to 3, the ones onFieldChange handles.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.RtlViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that let mapBindings find these bound views.
        this.mboundView0.setTag(null);
        this.tvEndin.setTag(null);
        this.tvHour.setTag(null);
        this.tvMunite.setTag(null);
        this.tvSecond.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view returns it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // bind, which writes the end-in label and all three time fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so the
                // narrower bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Work pending in the included title bar also counts, since executeBindings runs it as
        // well.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dateBean is accepted, and the cast throws ClassCastException for any other
        // object type. Any other id returns false and changes nothing.
        if (BR.dateBean == variableId) {
            setDateBean((com.prirevik.fd.bean.FlashSalePageInfo.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateBean(@Nullable com.prirevik.fd.bean.FlashSalePageInfo.DataBean DateBean) {
        this.mDateBean = DateBean;
        synchronized(this) {
            // 0x10 appears in masks 0x31, 0x32 and 0x38, so a new bean refreshes hour, minute and
            // second but not the end-in label, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dateBean);
        // Schedules executeBindings instead of running it at once, so several changes before the
        // next pass are applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs its own lifecycle owner, so the same owner is passed down to
        // it.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 is timeM, 1 is timeS, 2 is the
        // title bar and 3 is timeH. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDateBeanTimeM((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDateBeanTimeS((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 3 :
                return onChangeDateBeanTimeH((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateBeanTimeM(androidx.databinding.ObservableField<java.lang.String> DateBeanTimeM, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField reports on set,
        // marks 0x1. Any other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateBeanTimeS(androidx.databinding.ObservableField<java.lang.String> DateBeanTimeS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding Titlebar, int fieldId) {
        // A whole-object change of the included title bar binding records bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateBeanTimeH(androidx.databinding.ObservableField<java.lang.String> DateBeanTimeH, int fieldId) {
        // Same rule as for timeM, but it marks 0x8 for the hour field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets it under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strEndin = null;
        java.lang.String dateBeanTimeMGet = null;
        com.prirevik.fd.bean.FlashSalePageInfo.DataBean dateBean = mDateBean;
        androidx.databinding.ObservableField<java.lang.String> DateBeanTimeM = null;
        androidx.databinding.ObservableField<java.lang.String> DateBeanTimeS = null;
        java.lang.String dateBeanTimeHGet = null;
        androidx.databinding.ObservableField<java.lang.String> DateBeanTimeH = null;
        java.lang.String strEndinTvEndinResourcesGetStringAppEndin = null;
        java.lang.String dateBeanTimeSGet = null;

        // 0x3b is 0x20, 0x10, 0x8, 0x2 and 0x1, every bit that can change a time text. A pass with
        // only 0x4 set skips this block.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: a timeM change sets only 0x1, so only this branch reads the bean and
            // tvMunite is the only text rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dateBean != null) {
                        // read DateBean.timeM
                        DateBeanTimeM = dateBean.getTimeM();
                    }
                    // Runs even when the field is null, so the listener moves to the current
                    // bean's field and the previous bean's field no longer triggers case 0.
                    updateRegistration(0, DateBeanTimeM);


                    // With no bean or no field, the minute text is set to null.
                    if (DateBeanTimeM != null) {
                        // read DateBean.timeM.get()
                        dateBeanTimeMGet = DateBeanTimeM.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dateBean != null) {
                        // read DateBean.timeS
                        DateBeanTimeS = dateBean.getTimeS();
                    }
                    updateRegistration(1, DateBeanTimeS);


                    if (DateBeanTimeS != null) {
                        // read DateBean.timeS.get()
                        dateBeanTimeSGet = DateBeanTimeS.get();
                    }
            }
            // 0x38 is 0x20, 0x10 and 0x8: an invalidation, a new bean or an hour change.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dateBean != null) {
                        // read DateBean.timeH
                        DateBeanTimeH = dateBean.getTimeH();
                    }
                    updateRegistration(3, DateBeanTimeH);


                    if (DateBeanTimeH != null) {
                        // read DateBean.timeH.get()
                        dateBeanTimeHGet = DateBeanTimeH.get();
                    }
            }
        }
        // Apart from the starting value, only invalidateAll sets 0x20, so the label is rebuilt
        // once per invalidation and not on bean changes.
        if ((dirtyFlags & 0x20L) != 0) {

            strEndinTvEndinResourcesGetStringAppEndin = tvEndin.getResources().getString(R.string.app_endin);
            // If app_endin resolves to a string S, the label becomes S followed by a colon.
            strEndin = strEndinTvEndinResourcesGetStringAppEndin + ":";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndin, strEndin);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, dateBeanTimeHGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMunite, dateBeanTimeMGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, dateBeanTimeSGet);
        }
        // Runs the title bar's pending bindings in the same pass, after this layout's own.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DateBean.timeM
        flag 1 (0x2L): DateBean.timeS
        flag 2 (0x4L): titlebar
        flag 3 (0x8L): DateBean.timeH
        flag 4 (0x10L): DateBean
        flag 5 (0x20L): null
    flag mapping end*/
}
