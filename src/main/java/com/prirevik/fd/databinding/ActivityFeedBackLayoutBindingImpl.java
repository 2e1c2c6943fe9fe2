/*
 * Connects a feedback screen's inflated views to a FeedbackVM. It forwards clicks on seven views
 * to the view model and copies the values of eight MutableLiveData fields into views: the selected
 * topic, the add-image position, three image URIs, power text, a description size flag and whether
 * submit is enabled. A change to the vm, to an observed LiveData or to one of the four included
 * layouts sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, refreshes only the views whose bits are set, and finally runs the
 * included bindings.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

/**
 * Also acts as the click target for seven OnClickListener wrappers; each wrapper passes back its
 * own source id, and _internalCallbackOnClick turns that id into a vm call.
 */
public class ActivityFeedBackLayoutBindingImpl extends ActivityFeedBackLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for the 31-entry bindings array: entry 0 (the root) holds the title bar include
     * in slot 13, and entry 1 holds three copies of the upload-image include in slots 14, 15 and
     * 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 31 has to match the count passed to mapBindings, because the slot numbers used
        // below run from 0 to 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {13},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        // The same layout is included three times; the bindings in slots 15, 14 and 16 are passed
        // to the superclass in that order, in the positions the setters below use as centerImage,
        // leftImage and rightImage.
        sIncludes.setIncludes(1, 
            new String[] {"include_feedback_upload_image_layout", "include_feedback_upload_image_layout", "include_feedback_upload_image_layout"},
            new int[] {14, 15, 16},
            new int[] {com.prirevik.fd.R.layout.include_feedback_upload_image_layout, com.prirevik.fd.R.layout.include_feedback_upload_image_layout, com.prirevik.fd.R.layout.include_feedback_upload_image_layout});
        // Views that carry an id but no binding expression are looked up by id during mapping and
        // stored in slots 17 to 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.container_layout, 17);
        sViewsWithIds.put(com.prirevik.fd.R.id.scroll_view, 18);
        sViewsWithIds.put(com.prirevik.fd.R.id.topic_flag, 19);
        sViewsWithIds.put(com.prirevik.fd.R.id.topic_title, 20);
        sViewsWithIds.put(com.prirevik.fd.R.id.error_icon, 21);
        sViewsWithIds.put(com.prirevik.fd.R.id.suggestions_icon, 22);
        sViewsWithIds.put(com.prirevik.fd.R.id.others_icon, 23);
        sViewsWithIds.put(com.prirevik.fd.R.id.topic_line, 24);
        sViewsWithIds.put(com.prirevik.fd.R.id.description_flag, 25);
        sViewsWithIds.put(com.prirevik.fd.R.id.description_title, 26);
        sViewsWithIds.put(com.prirevik.fd.R.id.description_icon, 27);
        sViewsWithIds.put(com.prirevik.fd.R.id.description_line, 28);
        sViewsWithIds.put(com.prirevik.fd.R.id.upload_flag, 29);
        sViewsWithIds.put(com.prirevik.fd.R.id.upload_title, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView10;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback209;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback210;
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback208;

    /**
     * mapBindings walks the inflated root and fills a 31-slot array with views and included
     * bindings, using sIncludes and sViewsWithIds to decide the slots.
     */
    public ActivityFeedBackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids, 0 to 11, which are the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 12
            , (com.prirevik.fd.widget.FDImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.prirevik.fd.widget.MyEditText) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (android.view.View) bindings[25]
            , (com.prirevik.fd.widget.FDImageView) bindings[27]
            , (android.view.View) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (com.prirevik.fd.widget.FDImageView) bindings[21]
            , (com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) bindings[14]
            , (com.prirevik.fd.widget.FDImageView) bindings[23]
            , (com.prirevik.fd.widget.FDImageView) bindings[7]
            , (com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDImageView) bindings[22]
            , (com.prirevik.fd.widget.FDImageView) bindings[5]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (android.view.View) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[30]
            );
        // Clearing the tags that mapping relied on leaves them free for other use; setRootTag then
        // marks the root so this binding can be found from it.
        this.appErrorSelect.setTag(null);
        this.bottomPower.setTag(null);
        this.descriptionContent.setTag(null);
        this.descriptionContentSizeFlag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.prirevik.fd.widget.FDFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.othersSelect.setTag(null);
        this.submitBtn.setTag(null);
        this.suggestionsSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback209 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback214 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback210 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback211 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback212 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback208 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Starts with every binding pending, so the first executeBindings pass attaches listeners
        // and reads all vm values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than ORing it in, because bit 13 alone is enough.
                // Every mask tested in executeBindings includes 0x2000, so every block runs. For
                // example, 0x2000 & 0x3004 is not 0, so the topic selection is refreshed too.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings are invalidated as well; they are refreshed at the end of
        // executeBindings through executeBindingsOn.
        titleBar.invalidateAll();
        leftImage.invalidateAll();
        centerImage.invalidateAll();
        rightImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding still has dirty bits or any of the four included
        // bindings does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (leftImage.hasPendingBindings()) {
            return true;
        }
        if (centerImage.hasPendingBindings()) {
            return true;
        }
        if (rightImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable this layout accepts; any other id leaves the state unchanged
        // and returns false.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.feedback.vm.FeedbackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.feedback.vm.FeedbackVM Vm) {
        // Sets bit 12 (0x1000), which every read block in executeBindings tests, so a new vm
        // causes all LiveData to be read again and re-registered; the old registrations are
        // replaced there, not here.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included bindings so that LiveData observation in those
        // layouts follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        leftImage.setLifecycleOwner(lifecycleOwner);
        centerImage.setLifecycleOwner(lifecycleOwner);
        rightImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0, 1, 2,
        // 3, 4, 6, 8 and 10 are vm LiveData fields, while 5, 7, 9 and 11 are included bindings. A
        // true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRightImageUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeVmCenterImageUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeVmTopicSelectedPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmSubmitEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPowerContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 6 :
                return onChangeVmLeftImageUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 7 :
                return onChangeLeftImage((com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) object, fieldId);
            case 8 :
                return onChangeVmDescriptionContentSizeFlag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCenterImage((com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) object, fieldId);
            case 10 :
                return onChangeVmAddImagePosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeRightImage((com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only a BR._all change counts, and it ORs in one
     * bit from the flag mapping at the end of the class. Any other fieldId returns false and
     * nothing is marked.
     */
    private boolean onChangeVmRightImageUri(androidx.lifecycle.MutableLiveData<android.net.Uri> VmRightImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCenterImageUri(androidx.lifecycle.MutableLiveData<android.net.Uri> VmCenterImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopicSelectedPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTopicSelectedPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubmitEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPowerContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPowerContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * No block in executeBindings tests 0x20, so a title bar change only causes a rebind pass, in
     * which executeBindingsOn(titleBar) refreshes that include.
     */
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftImageUri(androidx.lifecycle.MutableLiveData<android.net.Uri> VmLeftImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the title bar bit, 0x80 is in no executeBindings mask; the include is refreshed through
     * executeBindingsOn(leftImage).
     */
    private boolean onChangeLeftImage(com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding LeftImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionContentSizeFlag(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescriptionContentSizeFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is refreshed only through executeBindingsOn(centerImage), not by any block in this
     * class.
     */
    private boolean onChangeCenterImage(com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding CenterImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddImagePosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAddImagePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is refreshed only through executeBindingsOn(rightImage), not by any block in this
     * class.
     */
    private boolean onChangeRightImage(com.prirevik.fd.databinding.IncludeFeedbackUploadImageLayoutBinding RightImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each local default (null, 0 or false) is what a view receives when vm or the LiveData it
        // reads is null.
        long dirtyFlags = 0;
        androidx.lifecycle.MutableLiveData<android.net.Uri> vmRightImageUri = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTopicSelectedPosition = null;
        java.lang.Integer vmTopicSelectedPositionGetValue = null;
        int vmTopicSelectedPositionValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAddImagePosition = null;
        java.lang.Integer vmAddImagePositionGetValue = null;
        int vmAddImagePositionValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescriptionContentSizeFlag = null;
        // Reading mVm once keeps the whole pass on one vm even if setVm runs on another thread
        // meanwhile.
        com.prirevik.fd.module.feedback.vm.FeedbackVM vm = mVm;
        androidx.lifecycle.MutableLiveData<android.net.Uri> vmCenterImageUri = null;
        java.lang.String vmDescriptionContentSizeFlagValue = null;
        java.lang.CharSequence vmPowerContentValue = null;
        boolean vmTopicSelectedPositionInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPowerContent = null;
        java.lang.Boolean vmSubmitEnableGetValue = null;
        boolean vmSubmitEnableValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSubmitEnable = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> vmLeftImageUri = null;
        boolean vmTopicSelectedPositionInt1 = false;
        boolean vmTopicSelectedPositionInt2 = false;
        boolean vmAddImagePositionInt0 = false;
        boolean vmAddImagePositionInt1 = false;
        boolean vmAddImagePositionInt2 = false;
        android.net.Uri vmLeftImageUrl = null;
        android.net.Uri vmCenterImageUrl = null;
        android.net.Uri vmRightImageUrl = null;
        android.text.method.MovementMethod vmMovementMethod = null;
        android.view.View.OnFocusChangeListener vmOnFocusChange = null;
        android.text.TextWatcher vmAddTextChangedListener = null;
        android.view.View.OnClickListener vmRightImageClearClick = null;
        android.view.View.OnClickListener vmCenterImageClearClick = null;
        android.view.View.OnClickListener vmLeftImageClearClick = null;
        android.view.View.OnClickListener vmAddImageClick = null;

        // Taking the flags and zeroing them under one lock means a change that arrives after this
        // point sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x355f is the union of all the read masks below (0x3000 plus bits 0, 1, 2, 3, 4, 6, 8
        // and 10); when only included-layout bits are set, no vm value is read.
        if ((dirtyFlags & 0x355fL) != 0) {


            // 0x3001 means vm changed, invalidateAll ran, or the rightImageUri LiveData changed.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.rightImageUri
                        vmRightImageUri = vm.getRightImageUri();
                    }
                    // Observes this LiveData under local id 0 so that its changes come back as
                    // onFieldChange case 0; when vm is null, null is registered and the earlier
                    // observation is dropped.
                    updateLiveDataRegistration(0, vmRightImageUri);


                    if (vmRightImageUri != null) {
                        // read vm.rightImageUri.getValue()
                        vmRightImageUrl = vmRightImageUri.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.centerImageUri
                        vmCenterImageUri = vm.getCenterImageUri();
                    }
                    updateLiveDataRegistration(1, vmCenterImageUri);


                    if (vmCenterImageUri != null) {
                        // read vm.centerImageUri.getValue()
                        vmCenterImageUrl = vmCenterImageUri.getValue();
                    }
            }
            // Listeners, the text watcher and the movement method come only from vm method calls,
            // which are not observed, so they are read again only when vm changes or on
            // invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {

                    // clearImageClick indexes 0, 1 and 2 go to the left, center and right image
                    // slots, matching the add-image positions used further down.
                    if (vm != null) {
                        // read vm.clearImageClick(2)
                        vmRightImageClearClick = vm.clearImageClick(2);
                        // read vm.clearImageClick(0)
                        vmLeftImageClearClick = vm.clearImageClick(0);
                        // read vm.clearImageClick(1)
                        vmCenterImageClearClick = vm.clearImageClick(1);
                        // read vm.addTextChangedListener()
                        vmAddTextChangedListener = vm.addTextChangedListener();
                        // read vm.onFocusChange()
                        vmOnFocusChange = vm.onFocusChange();
                        // read vm.getMovementMethod()
                        vmMovementMethod = vm.getMovementMethod();
                        // read vm.addImageClick()
                        vmAddImageClick = vm.addImageClick();
                    }
            }
            // The three equality tests turn one position into three flags. A value of 1 makes only
            // vmTopicSelectedPositionInt1 true; a value outside 0 to 2 leaves all three false, so
            // no topic shows as selected.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.topicSelectedPosition
                        vmTopicSelectedPosition = vm.getTopicSelectedPosition();
                    }
                    updateLiveDataRegistration(2, vmTopicSelectedPosition);


                    if (vmTopicSelectedPosition != null) {
                        // read vm.topicSelectedPosition.getValue()
                        vmTopicSelectedPositionGetValue = vmTopicSelectedPosition.getValue();
                    }
                    // a missing value counts as 0
                    vmTopicSelectedPositionValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTopicSelectedPositionGetValue);
                    // read topicSelectedPosition == 2
                    vmTopicSelectedPositionInt2 = (vmTopicSelectedPositionValue == 2);
                    // read topicSelectedPosition == 0
                    vmTopicSelectedPositionInt0 = (vmTopicSelectedPositionValue == 0);
                    // read topicSelectedPosition == 1
                    vmTopicSelectedPositionInt1 = (vmTopicSelectedPositionValue == 1);
            }
            // safeUnbox turns a null Boolean into false, so a missing submitEnable value leaves
            // the submit button disabled.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.submitEnable
                        vmSubmitEnable = vm.getSubmitEnable();
                    }
                    updateLiveDataRegistration(3, vmSubmitEnable);


                    if (vmSubmitEnable != null) {
                        // read vm.submitEnable.getValue()
                        vmSubmitEnableGetValue = vmSubmitEnable.getValue();
                    }
                    vmSubmitEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSubmitEnableGetValue);
            }
            // The power text is passed to setText as a CharSequence, so any spans it carries reach
            // the view; null is passed through unchanged.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.powerContent
                        vmPowerContent = vm.getPowerContent();
                    }
                    updateLiveDataRegistration(4, vmPowerContent);


                    if (vmPowerContent != null) {
                        // read vm.powerContent.getValue()
                        vmPowerContentValue = vmPowerContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.leftImageUri
                        vmLeftImageUri = vm.getLeftImageUri();
                    }
                    updateLiveDataRegistration(6, vmLeftImageUri);


                    if (vmLeftImageUri != null) {
                        // read vm.leftImageUri.getValue()
                        vmLeftImageUrl = vmLeftImageUri.getValue();
                    }
            }
            // The size flag string is read only when it, vm or invalidateAll changed; a null value
            // is handed straight to setText.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.descriptionContentSizeFlag
                        vmDescriptionContentSizeFlag = vm.getDescriptionContentSizeFlag();
                    }
                    updateLiveDataRegistration(8, vmDescriptionContentSizeFlag);


                    if (vmDescriptionContentSizeFlag != null) {
                        // read vm.descriptionContentSizeFlag.getValue()
                        vmDescriptionContentSizeFlagValue = vmDescriptionContentSizeFlag.getValue();
                    }
            }
            // addImagePosition picks which of the three upload slots shows its add control. For
            // example, a value of 2 makes only vmAddImagePositionInt2 true, so only rightImage
            // shows it; a value of 3 turns all three off.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.addImagePosition
                        vmAddImagePosition = vm.getAddImagePosition();
                    }
                    updateLiveDataRegistration(10, vmAddImagePosition);


                    if (vmAddImagePosition != null) {
                        // read vm.addImagePosition.getValue()
                        vmAddImagePositionGetValue = vmAddImagePosition.getValue();
                    }
                    // a missing value counts as 0
                    vmAddImagePositionValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAddImagePositionGetValue);
                    // read addImagePosition == 0
                    vmAddImagePositionInt0 = (vmAddImagePositionValue == 0);
                    // read addImagePosition == 1
                    vmAddImagePositionInt1 = (vmAddImagePositionValue == 1);
                    // read addImagePosition == 2
                    vmAddImagePositionInt2 = (vmAddImagePositionValue == 2);
            }
        }
        // Click listeners are attached only on an invalidateAll pass, not on setVm, because each
        // click reads mVm at click time and so always reaches the current vm.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The pairs share actions: appErrorSelect (2) and mboundView2 (1) call appErrorClick,
            // suggestionsSelect (4) and mboundView4 (3) call suggestionsClick, othersSelect (6)
            // and mboundView6 (5) call othersClick, and submitBtn (7) calls submitClick.
            this.appErrorSelect.setOnClickListener(mCallback209);
            this.mboundView2.setOnClickListener(mCallback208);
            this.mboundView4.setOnClickListener(mCallback210);
            this.mboundView6.setOnClickListener(mCallback212);
            this.othersSelect.setOnClickListener(mCallback213);
            this.submitBtn.setOnClickListener(mCallback214);
            this.suggestionsSelect.setOnClickListener(mCallback211);
        }
        // Position 0 marks appErrorSelect, 1 marks suggestionsSelect and 2 marks othersSelect; at
        // most one of them is selected at a time.
        if ((dirtyFlags & 0x3004L) != 0) {

                com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.appErrorSelect, vmTopicSelectedPositionInt0);
                com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.othersSelect, vmTopicSelectedPositionInt2);
                com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.suggestionsSelect, vmTopicSelectedPositionInt1);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomPower, vmPowerContentValue);
        }
        // All three image slots get the same add listener but separate clear listeners, so the vm
        // can tell which slot to clear from the index it was built with.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setMovementMethod(this.bottomPower, vmMovementMethod);
            this.centerImage.setAddClick(vmAddImageClick);
            this.centerImage.setClearClick(vmCenterImageClearClick);
            com.prirevik.fd.utils.BindingAdpUtils.addTextChangedListener(this.descriptionContent, vmAddTextChangedListener);
            com.prirevik.fd.utils.BindingAdpUtils.setOnFocusChangeListener(this.descriptionContent, vmOnFocusChange);
            this.leftImage.setAddClick(vmAddImageClick);
            this.leftImage.setClearClick(vmLeftImageClearClick);
            this.rightImage.setAddClick(vmAddImageClick);
            this.rightImage.setClearClick(vmRightImageClearClick);
        }
        // mboundView10 follows position 0 together with leftImage, so it is shown only when the
        // first slot is the one offering to add.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.centerImage.setAddImageVisibility(vmAddImagePositionInt1);
            this.leftImage.setAddImageVisibility(vmAddImagePositionInt0);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView10, vmAddImagePositionInt0);
            this.rightImage.setAddImageVisibility(vmAddImagePositionInt2);
        }
        // Each image URI goes to its own slot; a null URI, from a missing vm or LiveData value, is
        // passed on as null.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.centerImage.setImageUri(vmCenterImageUrl);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionContentSizeFlag, vmDescriptionContentSizeFlagValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.leftImage.setImageUri(vmLeftImageUrl);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.rightImage.setImageUri(vmRightImageUrl);
        }
        // submitBtn is disabled whenever submitEnable is false or null.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.submitBtn.setEnabled(vmSubmitEnableValue);
        }
        // The included bindings run last, after their add, clear, visibility and URI setters have
        // been called above, so they apply the new values in the same frame.
        executeBindingsOn(titleBar);
        executeBindingsOn(leftImage);
        executeBindingsOn(centerImage);
        executeBindingsOn(rightImage);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.module.feedback.vm.FeedbackVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the number given to each wrapper in the constructor. vm is read once into a
        // local, and each case skips the call when it is null, so a click before setVm does
        // nothing.
        switch(sourceId) {
            // Ids 1 and 2 (mboundView2 and appErrorSelect) both lead to appErrorClick.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.appErrorClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.appErrorClick();
                }
                break;
            }
            // Ids 3 and 4 (mboundView4 and suggestionsSelect) both lead to suggestionsClick.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.suggestionsClick();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.suggestionsClick();
                }
                break;
            }
            // Ids 5 and 6 (mboundView6 and othersSelect) both lead to othersClick.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.othersClick();
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.othersClick();
                }
                break;
            }
            // Id 7 comes only from submitBtn; whether it can be clicked follows submitEnable,
            // applied in executeBindings.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {




                    vm.submitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rightImageUri
        flag 1 (0x2L): vm.centerImageUri
        flag 2 (0x4L): vm.topicSelectedPosition
        flag 3 (0x8L): vm.submitEnable
        flag 4 (0x10L): vm.powerContent
        flag 5 (0x20L): titleBar
        flag 6 (0x40L): vm.leftImageUri
        flag 7 (0x80L): leftImage
        flag 8 (0x100L): vm.descriptionContentSizeFlag
        flag 9 (0x200L): centerImage
        flag 10 (0x400L): vm.addImagePosition
        flag 11 (0x800L): rightImage
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
