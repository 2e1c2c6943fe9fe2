/*
 * Drives a two-tab header of hot-selling and top-rated tabs. Each TopPickTabBean supplies a tab
 * name and a selectedLD LiveData, and their values set each tab's text, its selected state and the
 * visibility of the image under it. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later snapshots those bits and refreshes only the matching
 * view groups. Taps on either tab text reach _internalCallbackOnClick through two OnClickListener
 * objects, which forward to the view model when one is set.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class ItemTopPickTabBindingImpl extends ItemTopPickTabBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and every bound view is located by
     * its binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 is visible only while the hot-selling bean's selected value is true, and
     * mboundView4 follows the top-rated bean the same way.
     */
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView2;
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * mCallback33 carries source id 1 for hot-selling and mCallback34 carries id 2 for top-rated;
     * both report back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemTopPickTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the tagged views: 0 is the root, 1 and 3 are
        // the tab texts, and 2 and 4 are the images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTopPickTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the two selectedLD LiveData
        // objects.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once every view has been mapped into its field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.RtlImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.RtlImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHotSelling.setTag(null);
        this.tvTopRated.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones mask with 0x20, a bit present in every mask that
        // executeBindings tests, so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it on this call.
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
        // Returns false for variable ids this layout does not use; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.topRatedBean == variableId) {
            setTopRatedBean((com.prirevik.fd.bean.TopPickTabBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.toppick.TopPickGoodsViewModel) variable);
        }
        else if (BR.hotSellingBean == variableId) {
            setHotSellingBean((com.prirevik.fd.bean.TopPickTabBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopRatedBean(@Nullable com.prirevik.fd.bean.TopPickTabBean TopRatedBean) {
        this.mTopRatedBean = TopRatedBean;
        synchronized(this) {
            // 0x4 belongs to mask 0x25, which covers top-rated visibility and selection, and to
            // mask 0x24, which covers the top-rated tab name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topRatedBean);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.prirevik.fd.module.toppick.TopPickGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in no mask that executeBindings tests; the click handler reads mVm when a tap
            // arrives, so a new model takes effect from the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHotSellingBean(@Nullable com.prirevik.fd.bean.TopPickTabBean HotSellingBean) {
        this.mHotSellingBean = HotSellingBean;
        synchronized(this) {
            // 0x10 belongs to masks 0x32 and 0x30, refreshing hot-selling visibility, selected
            // state and tab name.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hotSellingBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the top-rated selectedLD and slot 1 the hot-selling one, matching the
        // updateLiveDataRegistration calls; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopRatedBeanSelectedLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHotSellingBeanSelectedLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopRatedBeanSelectedLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TopRatedBeanSelectedLD, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag, and returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotSellingBeanSelectedLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HotSellingBeanSelectedLD, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.TopPickTabBean topRatedBean = mTopRatedBean;
        boolean topRatedBeanSelected = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> topRatedBeanSelectedLD = null;
        int topRatedBeanSelectedViewVISIBLEViewGONE = 0;
        java.lang.Boolean topRatedBeanSelectedGet = null;
        java.lang.String topRatedBeanTabName = null;
        com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm = mVm;
        com.prirevik.fd.bean.TopPickTabBean hotSellingBean = mHotSellingBean;
        boolean hotSellingBeanSelected = false;
        java.lang.Boolean hotSellingBeanSelectedGet = null;
        int hotSellingBeanSelectedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hotSellingBeanSelectedLD = null;
        java.lang.String hotSellingBeanTabName = null;

        // 0x25 combines invalidate-all (0x20), a replaced topRatedBean (0x4) and an emission from
        // its selectedLD (0x1).
        if ((dirtyFlags & 0x25L) != 0) {



                if (topRatedBean != null) {
                    // read topRatedBean.selectedLD
                    topRatedBeanSelectedLD = topRatedBean.getSelectedLD();
                }
                // Re-pointing observer slot 0 at the current LiveData stops observing the previous
                // bean's LiveData; a null bean leaves the slot unobserved.
                updateLiveDataRegistration(0, topRatedBeanSelectedLD);


                // A missing bean, a missing LiveData or an unset value all end as null, which
                // safeUnbox turns into false. For example, selectedLD holding true gives VISIBLE
                // under the top-rated tab, while a null bean gives GONE.
                if (topRatedBeanSelectedLD != null) {
                    // read topRatedBean.selectedLD.getValue()
                    topRatedBeanSelectedGet = topRatedBeanSelectedLD.getValue();
                }


                // read safeUnbox(topRatedBean.selectedLD.getValue())
                topRatedBeanSelected = androidx.databinding.ViewDataBinding.safeUnbox(topRatedBeanSelectedGet);
            if((dirtyFlags & 0x25L) != 0) {
                if(topRatedBeanSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read topRatedBean.selected ? View.VISIBLE : View.GONE
                topRatedBeanSelectedViewVISIBLEViewGONE = ((topRatedBeanSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The tab name is re-read only when the bean itself was replaced or everything was
            // invalidated, not when only selectedLD emitted.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (topRatedBean != null) {
                        // read topRatedBean.tabName
                        topRatedBeanTabName = topRatedBean.getTabName();
                    }
            }
        }
        // Mirrors the top-rated block: 0x32 combines invalidate-all, a replaced hotSellingBean
        // (0x10) and a selectedLD emission (0x2), and the block uses observer slot 1.
        if ((dirtyFlags & 0x32L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (hotSellingBean != null) {
                        // read hotSellingBean.tabName
                        hotSellingBeanTabName = hotSellingBean.getTabName();
                    }
            }

                if (hotSellingBean != null) {
                    // read hotSellingBean.selectedLD
                    hotSellingBeanSelectedLD = hotSellingBean.getSelectedLD();
                }
                updateLiveDataRegistration(1, hotSellingBeanSelectedLD);


                if (hotSellingBeanSelectedLD != null) {
                    // read hotSellingBean.selectedLD.getValue()
                    hotSellingBeanSelectedGet = hotSellingBeanSelectedLD.getValue();
                }


                // read safeUnbox(hotSellingBean.selectedLD.getValue())
                hotSellingBeanSelected = androidx.databinding.ViewDataBinding.safeUnbox(hotSellingBeanSelectedGet);
            if((dirtyFlags & 0x32L) != 0) {
                if(hotSellingBeanSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read hotSellingBean.selected ? View.VISIBLE : View.GONE
                hotSellingBeanSelectedViewVISIBLEViewGONE = ((hotSellingBeanSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only for the groups whose bits are set, using the values computed
        // above; BindingAdpUtils.isSelected receives the unboxed flag.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(hotSellingBeanSelectedViewVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.tvHotSelling, hotSellingBeanSelected);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView4.setVisibility(topRatedBeanSelectedViewVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.tvTopRated, topRatedBeanSelected);
        }
        // Listeners are attached only on a full invalidation, because the callback fields are
        // final and never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvHotSelling.setOnClickListener(mCallback33);
            this.tvTopRated.setOnClickListener(mCallback34);
        }
        // A null tab name is passed to setText unchanged.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotSelling, hotSellingBeanTabName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopRated, topRatedBeanTabName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model set, a tap on either tab does nothing.
        if (vmJavaLangObjectNull) {


            // Source id 1 comes from mCallback33 on tvHotSelling, and id 2 from mCallback34 on
            // tvTopRated.
            switch(sourceId) {
                case 1: {
                    vm.onHotSellingClick();
                    break;
                }
                case 2: {
                    vm.onTopRatedClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topRatedBean.selectedLD
        flag 1 (0x2L): hotSellingBean.selectedLD
        flag 2 (0x4L): topRatedBean
        flag 3 (0x8L): vm
        flag 4 (0x10L): hotSellingBean
        flag 5 (0x20L): null
        flag 6 (0x40L): hotSellingBean.selected ? View.VISIBLE : View.GONE
        flag 7 (0x80L): hotSellingBean.selected ? View.VISIBLE : View.GONE
        flag 8 (0x100L): topRatedBean.selected ? View.VISIBLE : View.GONE
        flag 9 (0x200L): topRatedBean.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
