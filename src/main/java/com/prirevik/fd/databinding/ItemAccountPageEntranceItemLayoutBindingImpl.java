/*
 * Keeps one entrance row in step with its bean and the view model. Icon and name come from the
 * bean's resource ids, and two LiveData strings on the view model feed the unpaid-count badge and
 * the worry-free-return tip. setVm, setBean, invalidateAll and the LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes only the values whose inputs changed, and pushes them to the views. The low five bits
 * record what changed (tips, count, vm, bean, everything); higher bits record which side of each
 * condition a pass took.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.AccountPageEntranceBean;
import com.prirevik.fd.kotlin.module.account.AccountViewModel;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.utils.CommonUtil;

public class ItemAccountPageEntranceItemLayoutBindingImpl extends ItemAccountPageEntranceItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivGo is listed because it has an id but no binding expression. mapBindings finds it
        // by id and stores it at index 5, while the views with expressions are found by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_go, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountPageEntranceItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 page icon, 2 page name, 3 worry-free flag, 4 unpaid count, 5 ivGo,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAccountPageEntranceItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the free-return tips LiveData and 1 for the inquiries count
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, now that they are held in
        // fields.
        this.ivPageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPageName.setTag(null);
        this.tvUnpaidCount.setTag(null);
        this.tvWorryFreeReturnFlag.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the everything bit. Every group mask tested in executeBindings (0x15,
                // 0x16, 0x17, 0x18, 0x1d, 0x1e, 0x1f) includes it, so this one bit reruns every
                // branch.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids this layout does not declare. A value of the wrong type for vm or
        // bean throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.account.AccountViewModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.prirevik.fd.bean.AccountPageEntranceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 feeds both LiveData groups (0x15, 0x16) and both visibility groups (0x1d, 0x1e),
            // because a new vm brings new LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.prirevik.fd.bean.AccountPageEntranceBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x8 drives icon and name (0x18) and both visibility decisions (0x1d, 0x1e). It does
            // not drive the text of the two LiveData labels.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any other slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFreeReturnTipsLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInquiriesCountLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFreeReturnTipsLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmFreeReturnTipsLD, int fieldId) {
        // A LiveData change arrives as BR._all. Setting 0x1 and returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInquiriesCountLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmInquiriesCountLD, int fieldId) {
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
            // Copying and clearing under the lock means a change made while views are updating
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel vm = mVm;
        AccountPageEntranceBean bean = mBean;
        MutableLiveData<String> vmFreeReturnTipsLD = null;
        String vmFreeReturnTipsLDGetValue = null;
        boolean vmFreeReturnTipsLDGetValueNotNull = false;
        MutableLiveData<String> vmInquiriesCountLD = null;
        String vmInquiriesCountLDGetValue = null;
        boolean vmInquiriesCountLDGetValueNotNull = false;
        boolean beanIsNull = false;
        boolean beanWorryFreeReturnFlag = false;
        boolean beanNameIsInquiries = false;

        // 0x15 and 0x16 split the 0x17 group per LiveData, so a tips update does not re-read the
        // count and a count update does not re-read the tips.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    vmFreeReturnTipsLD = vm.getFreeReturnTipsLD();
                }
                // Registering slot 0 on each pass moves the observer to the current vm's LiveData,
                // or drops it when vm or the LiveData is null.
                updateLiveDataRegistration(0, vmFreeReturnTipsLD);
                if (vmFreeReturnTipsLD != null) {
                    vmFreeReturnTipsLDGetValue = vmFreeReturnTipsLD.getValue();
                }
                vmFreeReturnTipsLDGetValueNotNull = vmFreeReturnTipsLDGetValue != null;
                if (vmFreeReturnTipsLDGetValueNotNull) {
                    // 0x100000 or 0x80000 records whether the tips value is non-null; a null value
                    // later becomes an empty label.
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    vmInquiriesCountLD = vm.getInquiriesCountLD();
                }
                updateLiveDataRegistration(1, vmInquiriesCountLD);
                if (vmInquiriesCountLD != null) {
                    vmInquiriesCountLDGetValue = vmInquiriesCountLD.getValue();
                }
                vmInquiriesCountLDGetValueNotNull = vmInquiriesCountLDGetValue != null;
                if (vmInquiriesCountLDGetValueNotNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // Choosing between bits 0x8000|0x20000 (load resources) and 0x10000|0x40000 (blank
                // values) decides how icon and name are filled below.
                beanIsNull = bean == null;
                if (beanIsNull) {
                    dirtyFlags |= 0x10000L | 0x40000L;
                }
                else {
                    dirtyFlags |= 0x8000L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                // A null bean counts as having no worry-free flag, which later hides the tip
                // label.
                beanWorryFreeReturnFlag = (bean != null) ? bean.getWorryFreeReturnFlag() : false;
                if (beanWorryFreeReturnFlag) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                // This compares by value, so any name equal to the literal matches.
                beanNameIsInquiries = "inquiries".equals((bean != null) ? bean.getName() : null);
                if (beanNameIsInquiries) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // Reads a LiveData value again when a bean condition turned true, even if that LiveData's
        // own group is clean. For example, after only setBean (0x8) on an inquiries bean, 0x16 is
        // clear, but 0x100 makes the count get fetched for the badge decision.
        if ((dirtyFlags & 0x1100L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                if (vm != null) {
                    vmFreeReturnTipsLD = vm.getFreeReturnTipsLD();
                }
                updateLiveDataRegistration(0, vmFreeReturnTipsLD);
                if (vmFreeReturnTipsLD != null) {
                    vmFreeReturnTipsLDGetValue = vmFreeReturnTipsLD.getValue();
                }
                vmFreeReturnTipsLDGetValueNotNull = vmFreeReturnTipsLDGetValue != null;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (vmFreeReturnTipsLDGetValueNotNull) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (vm != null) {
                    vmInquiriesCountLD = vm.getInquiriesCountLD();
                }
                updateLiveDataRegistration(1, vmInquiriesCountLD);
                if (vmInquiriesCountLD != null) {
                    vmInquiriesCountLDGetValue = vmInquiriesCountLD.getValue();
                }
                vmInquiriesCountLDGetValueNotNull = vmInquiriesCountLDGetValue != null;
                if ((dirtyFlags & 0x16L) != 0) {
                    if (vmInquiriesCountLDGetValueNotNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Loaded only on the bean-present path (0x8000), from the bean's drawable and string
        // resource ids through CommonUtil.
        Drawable pageIcon = ((dirtyFlags & 0x8000L) != 0)
                ? CommonUtil.getDrawable((bean != null) ? bean.getImgResourceID() : 0) : null;
        String pageName = ((dirtyFlags & 0x20000L) != 0)
                ? CommonUtil.getText((bean != null) ? bean.getPageNameResourceID() : 0) : null;

        // unpaid count is only considered for the inquiries entrance
        boolean inquiriesWithCount = false;
        if ((dirtyFlags & 0x1eL) != 0) {
            // True only for the inquiries entrance with a non-null count. Name "inquiries" with
            // count "3" gives true; any other name gives false whatever the count.
            inquiriesWithCount = beanNameIsInquiries ? vmInquiriesCountLDGetValueNotNull : false;
            if (inquiriesWithCount) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
        }
        boolean worryFreeWithTips = false;
        if ((dirtyFlags & 0x1dL) != 0) {
            // True only when the bean's flag is set and the tips LiveData holds a non-null value.
            worryFreeWithTips = beanWorryFreeReturnFlag ? vmFreeReturnTipsLDGetValueNotNull : false;
            if (worryFreeWithTips) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        // A null bean clears the icon and sets the name to an empty string. Outside the bean group
        // both stay null, and the setters below, gated by the same mask, do not run.
        if ((dirtyFlags & 0x18L) != 0) {
            if (beanIsNull) {
                pageIcon = null;
                pageName = "";
            }
        }
        else {
            pageName = null;
            pageIcon = null;
        }

        boolean showWorryFreeReturnFlag = false;
        boolean inquiriesCountNotEmpty = false;
        // 0x504040 is 0x400000 | 0x100000 | 0x4000 | 0x40. A value is read again only where those
        // branch bits show it can change a visibility result.
        if ((dirtyFlags & 0x504040L) != 0) {
            if ((dirtyFlags & 0x104000L) != 0) {
                if (vm != null) {
                    vmFreeReturnTipsLD = vm.getFreeReturnTipsLD();
                }
                updateLiveDataRegistration(0, vmFreeReturnTipsLD);
                if (vmFreeReturnTipsLD != null) {
                    vmFreeReturnTipsLDGetValue = vmFreeReturnTipsLD.getValue();
                }
                // Shown when worryFreeWithTips holds and the tips text is non-empty. A set flag
                // with tips "" gives false.
                showWorryFreeReturnFlag = (dirtyFlags & 0x4000L) != 0
                        && ((vmFreeReturnTipsLDGetValue != null) ? vmFreeReturnTipsLDGetValue.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x400040L) != 0) {
                if (vm != null) {
                    vmInquiriesCountLD = vm.getInquiriesCountLD();
                }
                updateLiveDataRegistration(1, vmInquiriesCountLD);
                if (vmInquiriesCountLD != null) {
                    vmInquiriesCountLDGetValue = vmInquiriesCountLD.getValue();
                }
                // The empty-string test compares by value, so any empty string counts as empty.
                inquiriesCountNotEmpty = (dirtyFlags & 0x400000L) != 0 && !"".equals(vmInquiriesCountLDGetValue);
            }
        }

        // A null count becomes an empty string. The text updates on count, vm or full changes even
        // while the badge is hidden.
        String unpaidCountText = ((dirtyFlags & 0x16L) != 0)
                ? (vmInquiriesCountLDGetValueNotNull ? vmInquiriesCountLDGetValue : "") : null;
        // Forces the tip hidden whenever the bean or tips condition failed, overriding any value
        // computed above.
        if ((dirtyFlags & 0x1dL) == 0 || !worryFreeWithTips) {
            showWorryFreeReturnFlag = false;
        }
        String worryFreeReturnText = ((dirtyFlags & 0x15L) != 0)
                ? (vmFreeReturnTipsLDGetValueNotNull ? vmFreeReturnTipsLDGetValue : "") : null;

        if ((dirtyFlags & 0x1eL) != 0) {
            // Emptiness only matters when inquiriesWithCount holds. Bit 0x400 then requests the
            // zero check below.
            if (!inquiriesWithCount) {
                inquiriesCountNotEmpty = false;
            }
            if (inquiriesCountNotEmpty) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            inquiriesCountNotEmpty = false;
        }

        boolean showUnpaidCount = false;
        if ((dirtyFlags & 0x400L) != 0) {
            if (vm != null) {
                vmInquiriesCountLD = vm.getInquiriesCountLD();
            }
            updateLiveDataRegistration(1, vmInquiriesCountLD);
            if (vmInquiriesCountLD != null) {
                vmInquiriesCountLDGetValue = vmInquiriesCountLD.getValue();
            }
            // The badge hides for the exact string "0". For example "3" shows and "0" hides; ""
            // was already excluded above.
            showUnpaidCount = !((vmInquiriesCountLDGetValue != null) ? vmInquiriesCountLDGetValue.equals("0") : false);
        }
        // Final gate: the badge appears only for the inquiries bean with a non-null, non-empty
        // count other than "0".
        if ((dirtyFlags & 0x1eL) == 0 || !inquiriesCountNotEmpty) {
            showUnpaidCount = false;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Icon and name are applied only on bean changes or full invalidation; vm and LiveData
            // changes leave them untouched.
            ImageViewBindingAdapter.setImageDrawable(this.ivPageIcon, pageIcon);
            TextViewBindingAdapter.setText(this.tvPageName, pageName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnpaidCount, unpaidCountText);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Badge visibility follows 0x1e, which adds the bean bit to the 0x16 mask that gates
            // the badge text.
            BindingAdpUtils.show(this.tvUnpaidCount, showUnpaidCount);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvWorryFreeReturnFlag, worryFreeReturnText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Likewise, tip visibility follows 0x1d, which adds the bean bit to the 0x15 mask that
            // gates the tip text.
            BindingAdpUtils.show(this.tvWorryFreeReturnFlag, showWorryFreeReturnFlag);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
