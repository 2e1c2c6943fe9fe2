/*
 * Binds one category row. The row text shows the name of the wrapped filter-sort bean, an image is
 * shown or hidden from the wrapper's selected flag, and the text color comes from the view model.
 * A click on the inner layout goes to the view model's onItemClick with the current data. Setting
 * vm or data marks a dirty bit and requests a rebind. executeBindings then recomputes only what
 * those bits touch and pushes the results into the four bound views.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.generated.callback.OnClickListener;

public class ItemCategorycommonLayoutBindingImpl extends ItemCategorycommonLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback289;

    public ItemCategorycommonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the root at index 0, and the private constructor
        // casts each slot to its field; with no ids or includes, both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategorycommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is now held in a field, so the tag it carried for lookup is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.RtlImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback289 = new OnClickListener(this, 1);
        // Sets only bit 0x4, so the first executeBindings pass attaches the click listener and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; any other id leaves state untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.catesort.CategoryCommonViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.FilterSortBeanWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.catesort.CategoryCommonViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 only affects the text color, since vm is read only by getTextColor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.prirevik.fd.bean.FilterSortBeanWrapper Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 recomputes the name, the selected flag and the text color, because all three
            // read data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.catesort.CategoryCommonViewModel vm = mVm;
        com.prirevik.fd.bean.FilterSortBeanWrapper data = mData;
        boolean flagSelected = false;
        com.prirevik.fd.bean.FilterSortBean dataBean = null;
        java.lang.String dataName = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmGetTextColorData = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 (data or full pass) gates the data reads. When only vm changed, dataName
            // and flagSelected keep their defaults, but the view writes that use them sit behind
            // the same mask.
            if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.isSelected()
                    flagSelected = data.isSelected();
                    // read data.bean
                    dataBean = data.getBean();
                }

                // A null wrapper or a null bean leaves dataName null, and the text is then set to
                // null.
                if (dataBean != null) {
                    // read data.bean.name
                    dataName = dataBean.getName();
                }
            }

                // Runs for any of the three bits; a null vm leaves color 0, which is fully
                // transparent, and that value is still applied below.
                if (vm != null) {
                    // read vm.getTextColor(data)
                    androidxDatabindingViewDataBindingSafeUnboxVmGetTextColorData = vm.getTextColor(data);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full pass. The click handler reads mVm and mData when the click
            // happens, so later setVm or setData calls need no re-attach.
            this.mboundView1.setOnClickListener(mCallback289);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            // For example, a wrapper whose isSelected() is true passes true here; a null data
            // passes false.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView3, flagSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxVmGetTextColorData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.prirevik.fd.kotlin.module.catesort.CategoryCommonViewModel vm = mVm;
        // data
        com.prirevik.fd.bean.FilterSortBeanWrapper data = mData;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no view model set, the click does nothing; data may be null and is passed as it is.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
