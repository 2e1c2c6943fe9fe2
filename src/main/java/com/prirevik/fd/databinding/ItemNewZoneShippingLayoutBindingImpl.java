/*
 * Binds a shipping-info row to a NewZoneShippingRecyclerVM that exposes seven LiveData values,
 * each observed as a numbered local field. A change in field n sets bit 1<<n in mDirtyFlags (0x1
 * to 0x40), setVm sets 0x80 and invalidateAll sets 0x100. executeBindings snapshots these bits and
 * tests masks that each contain 0x180 plus the bits of the values a view depends on, so only the
 * affected views are redone. isSingle switches between two view groups and, together with text
 * emptiness, hides the worry-free title and content.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemNewZoneShippingLayoutBindingImpl extends ItemNewZoneShippingLayoutBinding   {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // divider_view takes slot 11 of the 12 with an id only; it gets no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public ItemNewZoneShippingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array indexed by binding slot, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneShippingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed fields, matching LiveData ids 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.RtlImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.freeShippingContent.setTag(null);
        this.freeShippingFlag.setTag(null);
        this.freeShippingTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.singleWorryFreeContent.setTag(null);
        this.singleWorryFreeFlag.setTag(null);
        this.worryFreeContent.setTag(null);
        this.worryFreeFlag.setTag(null);
        this.worryFreeTitle.setTag(null);
        setRootTag(root);
        // The first full bind runs with vm null. All texts become null, both title and content
        // views are GONE, mboundView7 is VISIBLE, mboundView10 is GONE, and all three flags get
        // worry_free.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests, so a full refresh redoes
                // every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM Vm) {
        // 0x80 is in every mask, so a new vm rereads all seven LiveData values and re-registers
        // their observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the id passed to updateLiveDataRegistration for that LiveData,
        // and the bit each handler sets is 1 shifted by that id.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFreeShipping((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.NewZoneShippingModel>) object, fieldId);
            case 1 :
                return onChangeVmIsSingle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmWorryFree((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.NewZoneShippingModel>) object, fieldId);
            case 3 :
                return onChangeVmFreeShippingContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmWorryFreeContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmWorryFreeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmFreeShippingTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFreeShipping(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.NewZoneShippingModel> VmFreeShipping, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSingle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorryFree(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.NewZoneShippingModel> VmWorryFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeShippingContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmFreeShippingContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorryFreeContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorryFreeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorryFreeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorryFreeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeShippingTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmFreeShippingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set new bits for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM vm = mVm;
        java.lang.String vmFreeShippingTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWorryFreeContent = null;
        android.graphics.drawable.Drawable freeShippingFlagDrawable = null;
        boolean notVmIsSingle = false;
        java.lang.String vmFreeShippingContentGetValue = null;
        int freeShippingContentVisibility = 0;
        int freeShippingTitleVisibility = 0;
        android.graphics.drawable.Drawable singleWorryFreeFlagDrawable = null;
        int mboundView10Visibility = 0;
        android.graphics.drawable.Drawable worryFreeFlagDrawable = null;
        int mboundView7Visibility = 0;
        java.lang.String vmWorryFreeContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWorryFreeTitle = null;
        java.lang.String vmWorryFreeTitleGetValue = null;
        boolean worryFreeContentNotEmpty = false;
        boolean worryFreeTitleNotEmpty = false;
        int worryFreeTitleVisibility = 0;
        int worryFreeContentVisibility = 0;

        // 0x1ff covers all nine input bits. The derived bits OR-ed in below live only in the local
        // copy.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    // read vm.freeShipping
                    androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.NewZoneShippingModel> vmFreeShipping = (vm != null) ? vm.getFreeShipping() : null;
                    // Points observed field 0 at the current vm's freeShipping so later value
                    // changes arrive as bit 0x1.
                    updateLiveDataRegistration(0, vmFreeShipping);

                    // read vm.freeShipping.getValue()
                    com.prirevik.fd.bean.NewZoneShippingModel vmFreeShippingGetValue = (vmFreeShipping != null) ? vmFreeShipping.getValue() : null;

                    // read vm.freeShipping.getValue().getTitle()
                    java.lang.String vmFreeShippingGetValueTitle = (vmFreeShippingGetValue != null) ? vmFreeShippingGetValue.getTitle() : null;

                    // read vm.freeShipping.getValue().getTitle().equals("FREESHIPPING")
                    boolean vmFreeShippingIsFreeShipping = (vmFreeShippingGetValueTitle != null) ? vmFreeShippingGetValueTitle.equals("FREESHIPPING") : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmFreeShippingIsFreeShipping) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // Only a title exactly equal to "FREESHIPPING" picks free_shipping. A null
                    // value, a null title or any other title picks worry_free.
                    freeShippingFlagDrawable = getDrawableFromResource(this.freeShippingFlag, (vmFreeShippingIsFreeShipping) ? (R.drawable.free_shipping) : (R.drawable.worry_free));
            }
            // The mask also holds the worryFreeTitle (0x20) and worryFreeContent (0x10) bits
            // because their visibility needs notVmIsSingle. The masks 0x1a2 and 0x192 tested later
            // are subsets of 0x1b2, so notVmIsSingle is always computed whenever they match.
            if ((dirtyFlags & 0x1b2L) != 0) {

                    // read vm.isSingle
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSingle = (vm != null) ? vm.isSingle() : null;
                    updateLiveDataRegistration(1, vmIsSingle);

                    // read safeUnbox(vm.isSingle.getValue())
                    boolean safeUnboxVmIsSingleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsSingle != null) ? vmIsSingle.getValue() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(safeUnboxVmIsSingleGetValue) {
                            dirtyFlags |= 0x10000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }
                // If isSingle is true, mboundView10 is VISIBLE and mboundView7 is GONE; otherwise
                // the reverse. A null isSingle counts as false.
                if((dirtyFlags & 0x182L) != 0) {
                    mboundView10Visibility = ((safeUnboxVmIsSingleGetValue) ? (0) : (8));
                    mboundView7Visibility = ((safeUnboxVmIsSingleGetValue) ? (8) : (0));
                }

                    // read !safeUnbox(vm.isSingle.getValue())
                    notVmIsSingle = !safeUnboxVmIsSingleGetValue;
                // 0x1000 is set only when the item is not single. It gates the block that reads
                // the worry-free title for emptiness, so that read is skipped when the title would
                // be hidden anyway.
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(notVmIsSingle) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x100000 likewise gates the emptiness read of the worry-free content.
                if((dirtyFlags & 0x192L) != 0) {
                    if(notVmIsSingle) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read vm.worryFree
                    androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.NewZoneShippingModel> vmWorryFree = (vm != null) ? vm.getWorryFree() : null;
                    // Points observed field 2 at the current vm's worryFree so later changes
                    // arrive as bit 0x4.
                    updateLiveDataRegistration(2, vmWorryFree);

                    // read vm.worryFree.getValue()
                    com.prirevik.fd.bean.NewZoneShippingModel vmWorryFreeGetValue = (vmWorryFree != null) ? vmWorryFree.getValue() : null;

                    // read vm.worryFree.getValue().getTitle()
                    java.lang.String vmWorryFreeGetValueTitle = (vmWorryFreeGetValue != null) ? vmWorryFreeGetValue.getTitle() : null;

                    // read vm.worryFree.getValue().getTitle().equals("FREESHIPPING")
                    boolean vmWorryFreeIsFreeShipping = (vmWorryFreeGetValueTitle != null) ? vmWorryFreeGetValueTitle.equals("FREESHIPPING") : false;
                if((dirtyFlags & 0x184L) != 0) {
                    if(vmWorryFreeIsFreeShipping) {
                            dirtyFlags |= 0x4000L | 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x2000000L;
                    }
                }

                    // Both worry-free flag views use the same "FREESHIPPING" title test as
                    // freeShippingFlag.
                    singleWorryFreeFlagDrawable = getDrawableFromResource(this.singleWorryFreeFlag, (vmWorryFreeIsFreeShipping) ? (R.drawable.free_shipping) : (R.drawable.worry_free));
                    worryFreeFlagDrawable = getDrawableFromResource(this.worryFreeFlag, (vmWorryFreeIsFreeShipping) ? (R.drawable.free_shipping) : (R.drawable.worry_free));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read vm.freeShippingContent
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmFreeShippingContent = (vm != null) ? vm.getFreeShippingContent() : null;
                    updateLiveDataRegistration(3, vmFreeShippingContent);

                    // read vm.freeShippingContent.getValue()
                    vmFreeShippingContentGetValue = (vmFreeShippingContent != null) ? vmFreeShippingContent.getValue() : null;

                    // TextUtils.isEmpty treats null and "" alike, so freeShippingContent is GONE
                    // for either and VISIBLE otherwise.
                    boolean freeShippingContentNotEmpty = !android.text.TextUtils.isEmpty(vmFreeShippingContentGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(freeShippingContentNotEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    freeShippingContentVisibility = ((freeShippingContentNotEmpty) ? (0) : (8));
            }
            // This read feeds only the worryFreeContent text; its visibility comes from the later
            // emptiness check combined with isSingle.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read vm.worryFreeContent
                    vmWorryFreeContent = (vm != null) ? vm.getWorryFreeContent() : null;
                    updateLiveDataRegistration(4, vmWorryFreeContent);

                    // read vm.worryFreeContent.getValue()
                    vmWorryFreeContentGetValue = (vmWorryFreeContent != null) ? vmWorryFreeContent.getValue() : null;
            }
            // This value feeds both views that show the worry-free title text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read vm.worryFreeTitle
                    vmWorryFreeTitle = (vm != null) ? vm.getWorryFreeTitle() : null;
                    updateLiveDataRegistration(5, vmWorryFreeTitle);

                    // read vm.worryFreeTitle.getValue()
                    vmWorryFreeTitleGetValue = (vmWorryFreeTitle != null) ? vmWorryFreeTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read vm.freeShippingTitle
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmFreeShippingTitle = (vm != null) ? vm.getFreeShippingTitle() : null;
                    updateLiveDataRegistration(6, vmFreeShippingTitle);

                    // read vm.freeShippingTitle.getValue()
                    vmFreeShippingTitleGetValue = (vmFreeShippingTitle != null) ? vmFreeShippingTitle.getValue() : null;

                    // freeShippingTitle is GONE when its text is null or "", otherwise VISIBLE.
                    boolean freeShippingTitleNotEmpty = !android.text.TextUtils.isEmpty(vmFreeShippingTitleGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(freeShippingTitleNotEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    freeShippingTitleVisibility = ((freeShippingTitleNotEmpty) ? (0) : (8));
            }
        }

        // Example: only isSingle flips to false (dirty 0x2). The 0x190 block is skipped, but
        // 0x100000 was set above, so the content is fetched here and its observer is re-registered
        // for the emptiness test. Its text is not re-set because 0x190 is clear.
        if ((dirtyFlags & 0x100000L) != 0) {

                    if (vm != null) {
                        // read vm.worryFreeContent
                        vmWorryFreeContent = vm.getWorryFreeContent();
                    }
                    updateLiveDataRegistration(4, vmWorryFreeContent);

                    if (vmWorryFreeContent != null) {
                        // read vm.worryFreeContent.getValue()
                        vmWorryFreeContentGetValue = vmWorryFreeContent.getValue();
                    }

                    worryFreeContentNotEmpty = !android.text.TextUtils.isEmpty(vmWorryFreeContentGetValue);
        }
        // This is the title counterpart of the block above. It runs on an isSingle-only change and
        // refreshes field 5's registration.
        if ((dirtyFlags & 0x1000L) != 0) {

                    if (vm != null) {
                        // read vm.worryFreeTitle
                        vmWorryFreeTitle = vm.getWorryFreeTitle();
                    }
                    updateLiveDataRegistration(5, vmWorryFreeTitle);

                    if (vmWorryFreeTitle != null) {
                        // read vm.worryFreeTitle.getValue()
                        vmWorryFreeTitleGetValue = vmWorryFreeTitle.getValue();
                    }

                    worryFreeTitleNotEmpty = !android.text.TextUtils.isEmpty(vmWorryFreeTitleGetValue);
        }
        // For example, not single with title "Fast" gives VISIBLE. A title of "" gives GONE.
        // Single gives GONE, because the emptiness block was skipped and worryFreeTitleNotEmpty
        // stays false.
        if ((dirtyFlags & 0x1a2L) != 0) {

                    // read !safeUnbox(vm.isSingle.getValue()) && worry free title not empty
                    boolean showWorryFreeTitle = notVmIsSingle && worryFreeTitleNotEmpty;
            if((dirtyFlags & 0x1a2L) != 0) {
                if(showWorryFreeTitle) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    worryFreeTitleVisibility = ((showWorryFreeTitle) ? (0) : (8));
        }
        // The same rule applies to the content: it is shown only when the item is not single and
        // the content text is non-empty.
        if ((dirtyFlags & 0x192L) != 0) {

                    // read !safeUnbox(vm.isSingle.getValue()) && worry free content not empty
                    boolean showWorryFreeContent = notVmIsSingle && worryFreeContentNotEmpty;
            if((dirtyFlags & 0x192L) != 0) {
                if(showWorryFreeContent) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                    worryFreeContentVisibility = ((showWorryFreeContent) ? (0) : (8));
        }
        // Text and visibility share the 0x188 mask because both come from the same
        // freeShippingContent value.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeShippingContent, vmFreeShippingContentGetValue);
            this.freeShippingContent.setVisibility(freeShippingContentVisibility);
        }
        // The drawable is set only under 0x181, so a change in any other field does not reload
        // this image.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.freeShippingFlag, freeShippingFlagDrawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeShippingTitle, vmFreeShippingTitleGetValue);
            this.freeShippingTitle.setVisibility(freeShippingTitleVisibility);
        }
        // Both groups are set together so that exactly one of them is VISIBLE after each isSingle
        // change.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Both views receive the worry-free title value whenever that LiveData, the vm or a
            // full refresh is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleWorryFreeContent, vmWorryFreeTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.worryFreeTitle, vmWorryFreeTitleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.singleWorryFreeFlag, singleWorryFreeFlagDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.worryFreeFlag, worryFreeFlagDrawable);
        }
        // Only the text is set here. Visibility is under 0x192 because it also depends on
        // isSingle.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.worryFreeContent, vmWorryFreeContentGetValue);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            this.worryFreeContent.setVisibility(worryFreeContentVisibility);
        }
        // Applied under 0x1a2, so a change in either isSingle or the worry-free title updates this
        // visibility.
        if ((dirtyFlags & 0x1a2L) != 0) {

            this.worryFreeTitle.setVisibility(worryFreeTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
