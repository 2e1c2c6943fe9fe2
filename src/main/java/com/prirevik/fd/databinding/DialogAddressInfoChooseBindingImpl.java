/*
 * Keeps an address-picker dialog layout (state and city tabs, a paging view, a search box with a
 * result list, and a location label) in step with an AddressSelectDlgVM. setVm and the LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, re-reads just the view-model values whose bits are set, derives colors,
 * hint and visibility, and writes them to the views. Clicks go through three OnClickListener
 * wrappers, whose ids select a case in _internalCallbackOnClick, which calls back into the current
 * view model.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implementing Listener lets the three click wrappers made in the constructor forward every click,
 * tagged with its id, to _internalCallbackOnClick.
 */
@SuppressWarnings("all")
public class DialogAddressInfoChooseBindingImpl extends DialogAddressInfoChooseBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (mboundView1) hosts the included title-bar layout, whose binding lands at index 12 of
     * the 15-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, kept only so mapBindings can place them at fixed
     * indices in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 here must equal the count passed to mapBindings, so indices 0 to 14 are valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {12},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices are the ones the private constructor reads as bindings[13] and
        // bindings[14].
        sViewsWithIds.put(com.prirevik.fd.R.id.placeholder_layout, 13);
        sViewsWithIds.put(com.prirevik.fd.R.id.right_arrow, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container that holds the included title bar at slot 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its visibility follows vm.hasFocus, and a click on it calls vm.containerClick().
     */
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Wrapper with id 3, attached to mboundView8; mCallback94 (id 2) goes on tvCity and
     * mCallback93 (id 1) on tvState.
     */
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;

    /**
     * Resolves every view of root into a 15-slot array first, then hands it to the private
     * constructor.
     */
    public DialogAddressInfoChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogAddressInfoChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching localFieldId 0 to 9 in onFieldChange;
        // the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.view.View) bindings[13]
            , (com.prirevik.fd.widget.SupportMaxHeightRecyclerView) bindings[11]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.prirevik.fd.widget.FDSearchEditTextWithDelFunc) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.NoSlidingRtlViewPager) bindings[7]
            );
        // Clearing the tags that mapBindings used to find each view returns them to a plain state.
        this.line.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollView.setTag(null);
        this.search.setTag(null);
        this.searchLayout.setTag(null);
        this.tvCity.setTag(null);
        this.tvState.setTag(null);
        this.viewPager.setTag(null);
        // Links root to this binding so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Runs last, after the views and listeners exist, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11; every mask tested in executeBindings except 0x180000 includes
                // it, so a full pass re-reads every value and attaches the click listeners.
                // Assigning instead of OR-ing drops any partial bits already pending.
                mDirtyFlags = 0x800L;
        }
        // The included title bar keeps its own dirty flags, so it must be invalidated separately.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included title bar still has
            // dirty bits.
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
        // Only BR.vm is accepted; any other id returns false so the caller knows the variable was
        // not taken.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM Vm) {
        // mVm is stored before the flag is set, so the next pass reads the new model. Flag 10
        // (0x400) is in every 0xc.. mask, so each view-model branch re-reads.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot
        // 6 is selectPosition. A true return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSearchAssociate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmArguments((androidx.lifecycle.MutableLiveData<android.os.Bundle>) object, fieldId);
            case 2 :
                return onChangeVmSearchContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 4 :
                return onChangeVmCurrentCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSelectPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCityTabClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets just its own flag bit, and only for BR._all, the id reported when
     * a whole observed object changes; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeVmShowSearchAssociate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSearchAssociate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArguments(androidx.lifecycle.MutableLiveData<android.os.Bundle> VmArguments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmSearchContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is not in 0xff7 or in any later view mask, so a title-bar change writes none of this
     * layout's views; only executeBindingsOn(titlebar) at the end of the pass acts on it.
     */
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCountry(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<java.lang.String> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in both 0xc40 (colors, hint, page) and 0xc42 (visibility), because both depend
     * on the selected position.
     */
    private boolean onChangeVmSelectPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCityTabClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCityTabClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so a setVm that runs during the pass cannot mix two models.
        com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM vm = mVm;
        java.lang.Boolean vmShowSearchAssociateGetValue = null;
        boolean vmArgumentsIsNull = false;
        boolean vmArgumentsNotNull = false;
        java.lang.CharSequence vmSearchContentGetValue = null;
        java.lang.String vmCurrentCountryGetValue = null;
        java.lang.String vmStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectPosition = null;
        java.lang.Integer vmSelectPositionGetValue = null;
        int vmSelectPositionGetValueIntValue = 0;
        androidx.viewpager.widget.PagerAdapter vmCreateAdapter = null;
        int tvCityTextColor = 0;
        int tvStateTextColor = 0;
        java.lang.String searchHint = null;
        java.lang.String vmCityGetValue = null;
        boolean vmCityTabClickableGetValue = false;
        java.lang.Boolean vmHasFocusGetValue = null;
        android.text.TextWatcher vmAddTextChangedListener = null;
        android.view.View.OnFocusChangeListener vmOnFocusChange = null;
        com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter<com.prirevik.fd.kotlin.module.address.model.AddressSearchModel> vmCreateSearchAdapter = null;

        // 0xff7 is every flag 0 to 11 except bit 3, the title bar.
        if ((dirtyFlags & 0xff7L) != 0) {

            // Each block's mask is its own bit plus 0xc00 (vm replaced or full invalidation). Here
            // 0xc01 = flag 0 | flag 10 | flag 11.
            if ((dirtyFlags & 0xc01L) != 0) {
                // read vm.showSearchAssociate
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowSearchAssociate = null;
                if (vm != null) {
                    vmShowSearchAssociate = vm.getShowSearchAssociate();
                }
                // Observes this LiveData in slot 0 so later changes reach onFieldChange(0, ...).
                // Passing null when there is no model stops observing the old one.
                updateLiveDataRegistration(0, vmShowSearchAssociate);

                if (vmShowSearchAssociate != null) {
                    vmShowSearchAssociateGetValue = vmShowSearchAssociate.getValue();
                }
            }
            // Includes 0x40 because the visibility computed from arguments also needs the selected
            // position.
            if ((dirtyFlags & 0xc42L) != 0) {
                // read vm.arguments
                androidx.lifecycle.MutableLiveData<android.os.Bundle> vmArguments = null;
                if (vm != null) {
                    vmArguments = vm.getArguments();
                }
                updateLiveDataRegistration(1, vmArguments);

                android.os.Bundle vmArgumentsGetValue = null;
                if (vmArguments != null) {
                    vmArgumentsGetValue = vmArguments.getValue();
                }
                // Bits 0x80000 to 0x200000 lie above the flag mapping and live only in this local
                // copy. A non-null Bundle sets 0x100000 and 0x80000, so the position checks below
                // run; a null one sets 0x200000 and 0x40000, which 0x180000 does not match.
                vmArgumentsIsNull = vmArgumentsGetValue == null;
                vmArgumentsNotNull = vmArgumentsGetValue != null;
                if (vmArgumentsIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if (vmArgumentsNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read vm.searchContent
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmSearchContent = null;
                if (vm != null) {
                    vmSearchContent = vm.getSearchContent();
                }
                updateLiveDataRegistration(2, vmSearchContent);

                if (vmSearchContent != null) {
                    vmSearchContentGetValue = vmSearchContent.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read vm.currentCountry
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentCountry = null;
                if (vm != null) {
                    vmCurrentCountry = vm.getCurrentCountry();
                }
                updateLiveDataRegistration(4, vmCurrentCountry);

                if (vmCurrentCountry != null) {
                    vmCurrentCountryGetValue = vmCurrentCountry.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // read vm.state
                androidx.lifecycle.MutableLiveData<java.lang.String> vmState = null;
                if (vm != null) {
                    vmState = vm.getState();
                }
                updateLiveDataRegistration(5, vmState);

                if (vmState != null) {
                    vmStateGetValue = vmState.getValue();
                }
            }
            // vm.createAdapter() is called every time this block runs; its count decides which tab
            // is highlighted.
            if ((dirtyFlags & 0xc40L) != 0) {
                // read vm.selectPosition and vm.createAdapter()
                if (vm != null) {
                    vmSelectPosition = vm.getSelectPosition();
                    vmCreateAdapter = vm.createAdapter();
                }
                updateLiveDataRegistration(6, vmSelectPosition);

                if (vmSelectPosition != null) {
                    vmSelectPositionGetValue = vmSelectPosition.getValue();
                }
                // With no model there is no adapter, so the count stays 0.
                int vmCreateAdapterCount = 0;
                if (vmCreateAdapter != null) {
                    vmCreateAdapterCount = vmCreateAdapter.getCount();
                }
                // safeUnbox turns a null position into 0.
                vmSelectPositionGetValueIntValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectPositionGetValue);
                // Worked case with count 2: position 1 is the last page (city tab in theme color),
                // and 2 % 2 = 0 makes position 0 the state page. With no model (count 0, position
                // 0), isLastPage is false (0 != -1) and isStatePage is true.
                boolean isLastPage = vmSelectPositionGetValueIntValue == vmCreateAdapterCount - 1;
                boolean isStatePage = vmSelectPositionGetValueIntValue == vmCreateAdapterCount % 2;
                if (isLastPage) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if (isStatePage) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                }

                // A tab gets color_theme when its page is selected and color_111111 otherwise.
                tvCityTextColor = isLastPage ? getColorFromResource(tvCity, R.color.color_theme) : getColorFromResource(tvCity, R.color.color_111111);
                tvStateTextColor = isStatePage ? getColorFromResource(tvState, R.color.color_theme) : getColorFromResource(tvState, R.color.color_111111);
                // The hint follows the same isStatePage test, so the search tip matches the
                // highlighted tab.
                searchHint = search.getResources().getString(isStatePage ? R.string.app_address_state_search_tip : R.string.app_address_city_search_tip);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // read vm.city
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
                if (vm != null) {
                    vmCity = vm.getCity();
                }
                updateLiveDataRegistration(7, vmCity);

                if (vmCity != null) {
                    vmCityGetValue = vmCity.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                // read vm.cityTabClickable
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCityTabClickable = null;
                if (vm != null) {
                    vmCityTabClickable = vm.getCityTabClickable();
                }
                updateLiveDataRegistration(8, vmCityTabClickable);

                // safeUnbox maps a missing value to false, which leaves the city tab not
                // clickable.
                vmCityTabClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCityTabClickable != null ? vmCityTabClickable.getValue() : null);
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                // read vm.hasFocus
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasFocus = null;
                if (vm != null) {
                    vmHasFocus = vm.getHasFocus();
                }
                updateLiveDataRegistration(9, vmHasFocus);

                if (vmHasFocus != null) {
                    vmHasFocusGetValue = vmHasFocus.getValue();
                }
            }
            // Runs only when the model is replaced or everything is invalidated, so the text
            // watcher, focus listener and search adapter are fetched once per model, not on each
            // LiveData change.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (vm != null) {
                    vmAddTextChangedListener = vm.addTextChangedListener();
                    vmOnFocusChange = vm.onFocusChange();
                    vmCreateSearchAdapter = vm.createSearchAdapter();
                }
            }
        }

        boolean selectPositionIsZero = false;
        boolean selectPositionAboveZero = false;
        // Matches only when the arguments block found a non-null Bundle. selectPosition is read
        // again here because an arguments-only change (bit 0x2) skips the 0xc40 block, and slot 6
        // is re-registered to the same LiveData.
        if ((dirtyFlags & 0x180000L) != 0) {
                // read vm.selectPosition
                if (vm != null) {
                    vmSelectPosition = vm.getSelectPosition();
                }
                updateLiveDataRegistration(6, vmSelectPosition);

                if (vmSelectPosition != null) {
                    vmSelectPositionGetValue = vmSelectPosition.getValue();
                }
                vmSelectPositionGetValueIntValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectPositionGetValue);

            if ((dirtyFlags & 0x100000L) != 0) {
                selectPositionAboveZero = vmSelectPositionGetValueIntValue > 0;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                selectPositionIsZero = vmSelectPositionGetValueIntValue == 0;
            }
        }

        int lineVisibility = 0;
        int searchLayoutVisibility = 0;
        int scrollViewVisibility = 0;
        // Example: Bundle present and position 0 gives showLocation true (line and location
        // visible, search layout gone) and the scroll view gone, since 0 > 0 fails. At position 2
        // the location hides and the search and scroll view show. A null Bundle hides the location
        // and shows the scroll view at any position.
        if ((dirtyFlags & 0xc42L) != 0) {
                // vm.arguments.getValue() != null && selectPosition == 0
                boolean showLocation = vmArgumentsNotNull ? selectPositionIsZero : false;
                // vm.arguments.getValue() == null || selectPosition > 0
                boolean showScrollView = vmArgumentsIsNull ? true : selectPositionAboveZero;
            if (showLocation) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
            }
            if (showScrollView) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

                lineVisibility = showLocation ? android.view.View.VISIBLE : android.view.View.GONE;
                searchLayoutVisibility = showLocation ? android.view.View.GONE : android.view.View.VISIBLE;
                scrollViewVisibility = showScrollView ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xc42L) != 0) {
            this.line.setVisibility(lineVisibility);
            this.location.setVisibility(lineVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
            this.searchLayout.setVisibility(searchLayoutVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The location label shows vm.currentCountry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, vmCurrentCountryGetValue);
        }
        // 0x800 is set only by invalidateAll, so the click listeners are attached once. They look
        // up mVm at click time, so a new model needs no re-attaching.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView8.setOnClickListener(mCallback95);
            this.tvState.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // mboundView8's visibility is handed to BindingAdpUtils.show with the boxed hasFocus
            // value, which may be null.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView8, vmHasFocusGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.recyclerView.setAdapter(vmCreateSearchAdapter);
            com.prirevik.fd.utils.BindingAdpUtils.addTextChangedListener(this.search, vmAddTextChangedListener);
            com.prirevik.fd.utils.BindingAdpUtils.setOnFocusChangeListener(this.search, vmOnFocusChange);
            // Mask 0xc00 lies inside 0xc40, so vmCreateAdapter here is the instance whose count
            // fixed the tab colors in this pass.
            com.prirevik.fd.utils.BindingAdpUtils.setAdapter(this.viewPager, vmCreateAdapter);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The search result list's visibility follows vm.showSearchAssociate.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.recyclerView, vmShowSearchAssociateGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.search.setHint(searchHint);
            this.tvCity.setTextColor(tvCityTextColor);
            this.tvState.setTextColor(tvStateTextColor);
            // Moves the pager to the unboxed position, 0 when the value is null.
            com.prirevik.fd.utils.BindingAdpUtils.setCurrentItem(this.viewPager, vmSelectPositionGetValueIntValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, vmSearchContentGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, vmCityGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // ViewBindingAdapter.setOnClick attaches the listener and also sets the view's
            // clickable state, so cityTabClickable switches the city tab on and off without
            // removing mCallback94.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvCity, mCallback94, vmCityTabClickableGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, vmStateGetValue);
        }
        // Binds the included title bar last, in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given in the constructor. Ids 1 (tvState) and 2 (tvCity) both call
        // tabClick with the clicked view, so the model can tell the tabs apart; id 3 (mboundView8)
        // calls containerClick. When no model is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.tabClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.tabClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.containerClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showSearchAssociate
        flag 1 (0x2L): vm.arguments
        flag 2 (0x4L): vm.searchContent
        flag 3 (0x8L): titlebar
        flag 4 (0x10L): vm.currentCountry
        flag 5 (0x20L): vm.state
        flag 6 (0x40L): vm.selectPosition
        flag 7 (0x80L): vm.city
        flag 8 (0x100L): vm.cityTabClickable
        flag 9 (0x200L): vm.hasFocus
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
