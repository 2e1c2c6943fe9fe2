/*
 * Binds the flash sale section. Four observed values each own a dirty bit and a registration slot:
 * vm.subName as LiveData, and dateBean's three time ObservableFields. The two variables own bits
 * 0x10 and 0x20, and invalidation owns 0x40. A change ORs its bit into mDirtyFlags and requests a
 * rebind; executeBindings then copies and clears the flags, reads and registers only the affected
 * values again, and sets the matching texts, so a seconds tick rewrites only the seconds text.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.item_home_flash_sale_v2. Views are found by id; the sub name follows
 * vm.subName and the countdown follows the sale's hour, minute and second fields.
 */
public class ItemHomeFlashSaleV2BindingImpl extends ItemHomeFlashSaleV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flash_sale_title_tv, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        // Slot 3 (sub name) and slots 5 to 7 (hour, minute and second texts) have binding
        // expressions and are located through their binding tags, so only slots 1, 2 and 4 are
        // listed.
        sViewsWithIds.put(R.id.timer_container, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView6;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView7;

    public ItemHomeFlashSaleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemHomeFlashSaleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: vm.subName and the sale's hour, minute and second texts.
        super(bindingComponent, root, 4
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings used to find these views.
        this.subName.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.prirevik.fd.widget.FDFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so the first pass sets all four texts.
                mDirtyFlags = 0x40L;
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
        // An unknown id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM) variable);
        }
        else if (BR.dateBean == variableId) {
            setDateBean((com.prirevik.fd.bean.FlashSalePageInfo.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x51, so a new view model reads its subName again and
            // leaves the countdown alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setDateBean(@Nullable com.prirevik.fd.bean.FlashSalePageInfo.DataBean DateBean) {
        this.mDateBean = DateBean;
        synchronized(this) {
            // Bit 0x20 falls in 0x62, 0x64 and 0x68, so a new bean refreshes hour, minute and
            // second together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dateBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot passes its own dirty bit, and the casts match the registration calls; slot 0
        // is registered through updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId, 0x1L);
            case 1 :
                return onChangeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId, 0x2L);
            case 2 :
                return onChangeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId, 0x4L);
            case 3 :
                return onChangeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId, 0x8L);
        }
        return false;
    }
    private boolean onChangeField(Object field, int fieldId, long flag) {
        // LiveData updates and ObservableField.set both arrive as BR._all. Any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM vm = mVm;
        com.prirevik.fd.bean.FlashSalePageInfo.DataBean dateBean = mDateBean;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSubName = null;
        java.lang.String vmSubNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimeH = null;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimeM = null;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimeS = null;
        java.lang.String dateBeanTimeHGet = null;
        java.lang.String dateBeanTimeMGet = null;
        java.lang.String dateBeanTimeSGet = null;

        // 0x51 is invalidate (0x40), vm (0x10) or a new subName value (0x1).
        if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    // read vm.subName
                    vmSubName = vm.getSubName();
                }
                // Moves the observer from any earlier LiveData to this one, or drops it when null.
                // LiveData is observed only once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, vmSubName);
                if (vmSubName != null) {
                    // read vm.subName.getValue()
                    vmSubNameGetValue = vmSubName.getValue();
                }
        }
        // 0x6e joins the three countdown masks. Example: flags 0x8 from a seconds change fail 0x62
        // and 0x64 and match only 0x68.
        if ((dirtyFlags & 0x6eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                    if (dateBean != null) {
                        // read dateBean.timeH
                        dateBeanTimeH = dateBean.getTimeH();
                    }
                    // Slot 1 here must match case 1 in onFieldChange, which maps it to bit 0x2;
                    // slots 2 and 3 follow the same pairing.
                    updateRegistration(1, dateBeanTimeH);
                    if (dateBeanTimeH != null) {
                        dateBeanTimeHGet = dateBeanTimeH.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (dateBean != null) {
                        // read dateBean.timeM
                        dateBeanTimeM = dateBean.getTimeM();
                    }
                    updateRegistration(2, dateBeanTimeM);
                    if (dateBeanTimeM != null) {
                        dateBeanTimeMGet = dateBeanTimeM.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (dateBean != null) {
                        // read dateBean.timeS
                        dateBeanTimeS = dateBean.getTimeS();
                    }
                    updateRegistration(3, dateBeanTimeS);
                    if (dateBeanTimeS != null) {
                        dateBeanTimeSGet = dateBeanTimeS.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            // A null view model or an unset LiveData value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subName, vmSubNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Hour, minute and second go to mboundView5, 6 and 7 in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateBeanTimeHGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dateBeanTimeMGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dateBeanTimeSGet);
        }
    }

    /**
     * Holds all ones until the constructor's invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.subName
        flag 1 (0x2L): dateBean.timeH
        flag 2 (0x4L): dateBean.timeM
        flag 3 (0x8L): dateBean.timeS
        flag 4 (0x10L): vm
        flag 5 (0x20L): dateBean
        flag 6 (0x40L): null
    flag mapping end*/
}
