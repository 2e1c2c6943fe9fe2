/*
 * Fills the upload screen's views from the inflated layout and keeps them in step with the adapter
 * set on the binding. Setting the adapter marks a dirty bit and requests a rebind. executeBindings
 * then reads the adapter's observable nickname-invalid flag, subscribes to it, and uses it to
 * choose the nickname field's border drawable and whether the nickname tip shows. Three click
 * listeners are installed once and route taps through _internalCallbackOnClick to whichever
 * adapter is current at tap time. One dirty-flag word, locked on this, is shared by the setter,
 * the change callbacks and executeBindings.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityBuyerShowUploadBindingImpl extends ActivityBuyerShowUploadBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots. Slot 0 is the root. Slots 1 to 5 are views found by binding tag: the
        // upload button layout, the image at slot 2, the nickname field, the nickname tip and the
        // order number. Slot 6 is the title bar include, and slots 7 to 20 are the id-only views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {6},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_nsv, 7);
        sViewsWithIds.put(R.id.upload_function_layout, 8);
        sViewsWithIds.put(R.id.icon_upload_iv, 9);
        sViewsWithIds.put(R.id.upload_tips_tv, 10);
        sViewsWithIds.put(R.id.icon_add_iv, 11);
        sViewsWithIds.put(R.id.upload_select_pic_show_layout, 12);
        sViewsWithIds.put(R.id.selected_picture_iv, 13);
        sViewsWithIds.put(R.id.upload_email_title_tv, 14);
        sViewsWithIds.put(R.id.upload_email_content_tv, 15);
        sViewsWithIds.put(R.id.upload_nickname_title_tv, 16);
        sViewsWithIds.put(R.id.upload_order_num_title_tv, 17);
        sViewsWithIds.put(R.id.upload_caption_title_tv, 18);
        sViewsWithIds.put(R.id.upload_caption_content_et, 19);
        sViewsWithIds.put(R.id.upload_tips_bottom_tv, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image at slot 2 is kept only so it can receive click listener 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mCallback87 carries id 1, mCallback88 id 2 and mCallback89 id 3. The id selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;

    public ActivityBuyerShowUploadBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBuyerShowUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches onFieldChange: id 0 is the title bar and id 1 is the
        // adapter's nickname-invalid ObservableBoolean.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.prirevik.fd.widget.MyEditText) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // The views captured through binding tags, slots 0 to 5, have those tags cleared here.
        this.uploadButtonLayout.setTag(null);
        this.uploadNicknameContentEt.setTag(null);
        this.uploadNicknameTipsTv.setTag(null);
        this.uploadOrderNumContentTv.setTag(null);
        setRootTag(root);
        // The listeners are built once and reused across every rebind. Each one reports its id
        // back to this binding.
        mCallback89 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback87 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time setup flag that installs the click listeners. Assignment
                // drops any other pending bits, but the adapter mask 0xe includes 0x8, so the
                // nickname state is still recomputed.
                mDirtyFlags = 0x8L;
        }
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
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the adapter variable is recognised. Any other id returns false without changing
        // state.
        if (BR.adapter == variableId) {
            setAdapter((com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity.MyModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity.MyModuleAdapter Adapter) {
        // The adapter is stored before flag 0x4 is set, so the pass reads the new value. A null
        // adapter is allowed and resolves to a valid nickname on the next pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the title bar and 1 is the
        // ObservableBoolean registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeAdapterIsNicknameInValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterIsNicknameInValid(androidx.databinding.ObservableBoolean AdapterIsNicknameInValid, int fieldId) {
        // A whole-value change of the nickname flag sets 0x2. That bit lies inside the 0xe mask,
        // so the border and tip are recomputed on the next pass.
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
            // Reading and zeroing the flags under the lock lets changes that land mid-execution
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean adapterIsNicknameInValid = false;
        com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity.MyModuleAdapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean adapterIsNicknameInValid1 = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxAdapterIsNicknameInValidViewUploadNicknameContentEtAndroidDrawableRoundedCornerStrokeF78a80BgViewUploadNicknameContentEtAndroidDrawableRoundedCornerStrokeE9e9e9Bg = null;
        int adapterIsNicknameInValidViewVISIBLEViewGONE = 0;

        // The mask 0xe covers the nickname value (0x2), the adapter (0x4) and setup (0x8).
        // Example: after only setAdapter, the flags are 0x4, and 0x4 & 0xe = 0x4 is nonzero, so
        // this block runs. A title bar change alone (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read adapter != null ? adapter.isNicknameInValid() : null
                    adapterIsNicknameInValid1 = ((adapter != null) ? adapter.isNicknameInValid() : null);

                    // observe adapter.isNicknameInValid()
                    updateRegistration(1, adapterIsNicknameInValid1);

                    // read adapter.isNicknameInValid().get(), false when absent
                    adapterIsNicknameInValid = ((adapterIsNicknameInValid1 != null) ? adapterIsNicknameInValid1.get() : false);
            if((dirtyFlags & 0xeL) != 0) {
                if(adapterIsNicknameInValid) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

                // read adapter.isNicknameInValid() ? View.VISIBLE : View.GONE
                adapterIsNicknameInValidViewVISIBLEViewGONE = ((adapterIsNicknameInValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // An invalid nickname gets the rounder_corner_stroke_f78a80_bg border; a valid or
                // absent flag gets rounder_corner_stroke_e9e9e9_bg. The same flag makes the tip
                // VISIBLE or GONE.
                if (adapterIsNicknameInValid) {
                    androidxDatabindingViewDataBindingSafeUnboxAdapterIsNicknameInValidViewUploadNicknameContentEtAndroidDrawableRoundedCornerStrokeF78a80BgViewUploadNicknameContentEtAndroidDrawableRoundedCornerStrokeE9e9e9Bg = getDrawableFromResource(uploadNicknameContentEt, R.drawable.rounder_corner_stroke_f78a80_bg);
                }
                else {
                    androidxDatabindingViewDataBindingSafeUnboxAdapterIsNicknameInValidViewUploadNicknameContentEtAndroidDrawableRoundedCornerStrokeF78a80BgViewUploadNicknameContentEtAndroidDrawableRoundedCornerStrokeE9e9e9Bg = getDrawableFromResource(uploadNicknameContentEt, R.drawable.rounder_corner_stroke_e9e9e9_bg);
                }
        }
        // Only the setup flag installs the click listeners, so they are set once after
        // invalidateAll and not on every adapter change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback88);
            this.uploadButtonLayout.setOnClickListener(mCallback87);
            this.uploadOrderNumContentTv.setOnClickListener(mCallback89);
        }
        // This uses the same mask as the read above, so the views are written only when their
        // values were recomputed. With a null adapter, both views show the valid state.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.uploadNicknameContentEt, androidxDatabindingViewDataBindingSafeUnboxAdapterIsNicknameInValidViewUploadNicknameContentEtAndroidDrawableRoundedCornerStrokeF78a80BgViewUploadNicknameContentEtAndroidDrawableRoundedCornerStrokeE9e9e9Bg);
            this.uploadNicknameTipsTv.setVisibility(adapterIsNicknameInValidViewVISIBLEViewGONE);
        }
        // The title bar's pending bindings run after this layout's own on every pass.
        executeBindingsOn(titlebar);
    }
    // sourceId 1: upload button, 2: delete icon, 3: order number
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mAdapter at tap time, so a listener installed before setAdapter still
        // reaches an adapter set later. Taps made while the adapter is null do nothing.
        switch(sourceId) {
            case 1: {
                com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity.MyModuleAdapter adapter = mAdapter;
                boolean adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.addPictureClick();
                }
                break;
            }
            case 2: {
                com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity.MyModuleAdapter adapter = mAdapter;
                boolean adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.deleteChoosePicture();
                }
                break;
            }
            case 3: {
                com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity.MyModuleAdapter adapter = mAdapter;
                boolean adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.doOrderNumberClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this value with 0x8. Bits
     * 0x10 to 0x80 are only ever set on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): adapter.isNicknameInValid()
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
