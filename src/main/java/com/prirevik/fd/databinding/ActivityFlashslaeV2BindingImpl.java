/*
 * Binds the activity_flashslae_v2 views to a FlashSalePageInfo.DataBean. The constructor locates
 * views through mapBindings, and changes to the bean or to its observable time fields set bits in
 * mDirtyFlags. executeBindings then consumes those bits and writes the hour, minute and second
 * strings into tvHour, tvMunite and tvSecond. Listeners on the three ObservableField values are
 * re-registered on each pass under local ids 0, 1 and 3, and onFieldChange maps those ids back to
 * dirty bits. The included title bar is invalidated, given the lifecycle owner and executed
 * alongside this binding.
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
 * mDirtyFlags holds all pending work, and every access to it is guarded by synchronized(this).
 */
public class ActivityFlashslaeV2BindingImpl extends ActivityFlashslaeV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root LinearLayout, 1 to 4 are the bound text views, 5 is the included
        // title bar, and 6 to 12 are the id-matched views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 0 includes include_native_title_bar_adapter, and its binding is placed
        // in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {5},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        // Views without binding expressions are located by resource id and put in slots 6 to 12.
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

    public ActivityFlashslaeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the view tree once, filling the 13-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFlashslaeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, ids 0 to 3, matching the cases in onFieldChange.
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
        // Clears the tags that mapBindings used to locate these bound views.
        this.mboundView0.setTag(null);
        this.tvEndin.setTag(null);
        this.tvHour.setTag(null);
        this.tvMunite.setTag(null);
        this.tvSecond.setTag(null);
        // Attaches this binding to the root view, so binding the same view again returns it.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x20 and schedules the first bind, which
        // fills the end-in label and the three time fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 is in every mask executeBindings tests, so it
                // covers the narrower bits.
                mDirtyFlags = 0x20L;
        }
        // The title bar has separate dirty flags and must be invalidated on its own.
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
        // Also true while the included title bar has work left, since executeBindings runs it too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.dateBean, and a wrongly typed object throws ClassCastException. Other
        // ids return false without side effects.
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
            // 0x10 is in 0x31, 0x32 and 0x38, so a new bean rewrites hour, minute and second while
            // the end-in label, which needs 0x20, is left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dateBean);
        // Only schedules executeBindings, so several changes made before the next pass are applied
        // in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so this one is forwarded to it.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match updateRegistration slots: 0 is timeM, 1 is timeS, 2 is the title bar and
        // 3 is timeH. Unknown ids return false.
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
        // Only BR._all, which ObservableField reports when its value is set, marks 0x1. Other
        // field ids return false, so no rebind follows.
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
        // Records bit 0x4 for a whole-object change of the included title bar binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateBeanTimeH(androidx.databinding.ObservableField<java.lang.String> DateBeanTimeH, int fieldId) {
        // Same rule as for the minute field, with bit 0x8 for the hour field.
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
            // Copies and clears the flags under the lock, so changes that arrive mid-pass set new
            // bits for the following pass.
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

        // 0x3b is 0x20, 0x10, 0x8, 0x2 and 0x1, every bit that affects a time text. A pass with
        // only 0x4 set skips this block.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: a new bean sets 0x10, and since 0x31, 0x32 and 0x38 all contain 0x10, all
            // three branches run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dateBean != null) {
                        // read DateBean.timeM
                        DateBeanTimeM = dateBean.getTimeM();
                    }
                    // Runs even when the field is null, so the listener follows the current bean's
                    // field and stops reacting to an old one.
                    updateRegistration(0, DateBeanTimeM);


                    // If the bean or its field is null, tvMunite receives null text.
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
        // Aside from the starting value, only invalidateAll sets 0x20, so this label is rebuilt
        // only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            strEndinTvEndinResourcesGetStringAppEndin = tvEndin.getResources().getString(R.string.app_endin);
            // If app_endin resolves to a string S, the label reads S followed by a colon.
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
        // Executes the title bar's pending bindings in the same pass, after this layout's own.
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
