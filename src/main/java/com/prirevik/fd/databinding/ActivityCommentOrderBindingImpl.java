/*
 * Binds the comment-order layout: it collects the views into 44 numbered slots, passes them to the
 * parent constructor, and creates ten click listeners that carry source ids 1 to 10. On a full
 * rebind, executeBindings attaches those listeners to the rating labels and sets five title texts.
 * Every tap is routed to _internalCallbackOnClick, which maps the source id to a choose call on
 * the current adapter with an index of 0, 1 or 2. mDirtyFlags holds three bits, for the title bar,
 * the adapter and a full rebind; it is read and written under synchronized(this), and only the
 * full-rebind bit changes views.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so each OnClickListener created below can call back into this
 * binding with its numeric source id and the clicked view.
 */
public class ActivityCommentOrderBindingImpl extends ActivityCommentOrderBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the total number of binding slots. The title-bar include, found under the root at
        // index 0, is stored in slot 16 as its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {16},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        // Maps view ids to slots 17 to 43 for views reached by id. Slots 1 to 15 are views located
        // through layout tags, which is why the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.nested_sv, 17);
        sViewsWithIds.put(com.prirevik.fd.R.id.top_tips_tv, 18);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_comments_points, 19);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_comments_points, 20);
        sViewsWithIds.put(com.prirevik.fd.R.id.view_point, 21);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_comments_coupon, 22);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_comments_coupon, 23);
        sViewsWithIds.put(com.prirevik.fd.R.id.normal_comment_layout, 24);
        sViewsWithIds.put(com.prirevik.fd.R.id.important_flag_tv, 25);
        sViewsWithIds.put(com.prirevik.fd.R.id.ratingbar, 26);
        sViewsWithIds.put(com.prirevik.fd.R.id.size_flex_box_layout, 27);
        sViewsWithIds.put(com.prirevik.fd.R.id.comfort_flex_box_layout, 28);
        sViewsWithIds.put(com.prirevik.fd.R.id.quality_flex_box_layout, 29);
        sViewsWithIds.put(com.prirevik.fd.R.id.material_flex_box_layout, 30);
        sViewsWithIds.put(com.prirevik.fd.R.id.view_quality_line, 31);
        sViewsWithIds.put(com.prirevik.fd.R.id.comment_et_container, 32);
        sViewsWithIds.put(com.prirevik.fd.R.id.comment_et, 33);
        sViewsWithIds.put(com.prirevik.fd.R.id.fill_picture_notice_tv, 34);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_comments_image_points, 35);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_comments_image_coupon, 36);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_comments_image_points_2, 37);
        sViewsWithIds.put(com.prirevik.fd.R.id.img_container_rv, 38);
        sViewsWithIds.put(com.prirevik.fd.R.id.add_file_notice_tv, 39);
        sViewsWithIds.put(com.prirevik.fd.R.id.fill_comment_layout, 40);
        sViewsWithIds.put(com.prirevik.fd.R.id.separate_line, 41);
        sViewsWithIds.put(com.prirevik.fd.R.id.reference_pose_tv, 42);
        sViewsWithIds.put(com.prirevik.fd.R.id.submit_btn, 43);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept here only so its tag can be cleared, and the
     * parent class does not expose it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field's number minus 239 gives its source id: mCallback240 has id 1 and
     * mCallback249 has id 10. For example, mCallback249 is attached to materialSoftTv and its id
     * 10 leads to chooseMaterialLabel(2).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback249;
    @NonNull
    private final android.view.View.OnClickListener mCallback245;
    @NonNull
    private final android.view.View.OnClickListener mCallback241;
    @NonNull
    private final android.view.View.OnClickListener mCallback246;
    @NonNull
    private final android.view.View.OnClickListener mCallback242;
    @NonNull
    private final android.view.View.OnClickListener mCallback247;
    @NonNull
    private final android.view.View.OnClickListener mCallback243;
    @NonNull
    private final android.view.View.OnClickListener mCallback248;
    @NonNull
    private final android.view.View.OnClickListener mCallback244;
    @NonNull
    private final android.view.View.OnClickListener mCallback240;

    public ActivityCommentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 44-element array, using sIncludes
        // for the title bar and sViewsWithIds for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityCommentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, because the title bar is local field 0. Each cast
        // picks the slot whose view belongs in that parameter position; for example, slot 39
        // becomes addFileNoticeTv and slot 16 becomes titlebar.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FDFontTextView) bindings[39]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.MyEditText) bindings[33]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[30]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.flexbox.FlexboxLayout) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[42]
            , (android.view.View) bindings[41]
            , (com.google.android.flexbox.FlexboxLayout) bindings[27]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[43]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[31]
            );
        // Clears the tags that located the tagged views, now that those views are stored in
        // fields, so the views no longer carry them.
        this.comfortTitleTv.setTag(null);
        this.materialComfortableTv.setTag(null);
        this.materialSoftTv.setTag(null);
        this.materialStiffTv.setTag(null);
        this.materialTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qualityTitleTv.setTag(null);
        this.ratingTitleTv.setTag(null);
        this.sizeLargeTv.setTag(null);
        this.sizeSmallTv.setTag(null);
        this.sizeTitleTv.setTag(null);
        this.sizeTrueTv.setTag(null);
        this.tvCommentCft.setTag(null);
        this.tvCommentPft.setTag(null);
        this.tvCommentPor.setTag(null);
        this.tvCommentUtf.setTag(null);
        // Stores this binding on the root view, so a later bind on that root can return this
        // instance instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback249 = new OnClickListener(this, 10);
        mCallback245 = new OnClickListener(this, 6);
        mCallback241 = new OnClickListener(this, 2);
        mCallback246 = new OnClickListener(this, 7);
        mCallback242 = new OnClickListener(this, 3);
        mCallback247 = new OnClickListener(this, 8);
        mCallback243 = new OnClickListener(this, 4);
        mCallback248 = new OnClickListener(this, 9);
        mCallback244 = new OnClickListener(this, 5);
        mCallback240 = new OnClickListener(this, 1);
        // Runs last, after every listener exists, so the first executeBindings sees the
        // full-rebind bit 0x4 and attaches non-null listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which replaces any pending bits with a single full
     * rebind. It also invalidates the title bar, then schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and returns true. Changes to a single
        // field of the title bar are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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

        // Only a full rebind (bit 0x4) attaches listeners and sets the titles. After setAdapter
        // alone, dirtyFlags is 0x2, so this block is skipped. The titles get suffixes: the
        // material title ends with ":", the comfort and quality titles with a space, and the
        // rating and size titles with none.
        if ((dirtyFlags & 0x4L) != 0) {
            this.materialComfortableTv.setOnClickListener(mCallback248);
            this.materialSoftTv.setOnClickListener(mCallback249);
            this.materialStiffTv.setOnClickListener(mCallback247);
            this.sizeLargeTv.setOnClickListener(mCallback242);
            this.sizeSmallTv.setOnClickListener(mCallback240);
            this.sizeTrueTv.setOnClickListener(mCallback241);
            this.tvCommentCft.setOnClickListener(mCallback244);
            this.tvCommentPft.setOnClickListener(mCallback246);
            this.tvCommentPor.setOnClickListener(mCallback245);
            this.tvCommentUtf.setOnClickListener(mCallback243);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comfortTitleTv, this.comfortTitleTv.getResources().getString(com.prirevik.fd.R.string.app_review_comfort) + " ");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTitleTv, this.materialTitleTv.getResources().getString(com.prirevik.fd.R.string.app_material) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityTitleTv, this.qualityTitleTv.getResources().getString(com.prirevik.fd.R.string.app_review_quality) + " ");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTitleTv, this.ratingTitleTv.getResources().getString(com.prirevik.fd.R.string.app_comment_rate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTitleTv, this.sizeTitleTv.getResources().getString(com.prirevik.fd.R.string.app_size));
        }
        // Runs pending bindings of the included title bar on every pass, whatever bits were set
        // here.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        // Each case handles one source id and null-checks the adapter value read before the
        // switch, so a tap before setAdapter is ignored. Ids 1 to 3 are size labels (small 0, true
        // 1, large 2), ids 4 and 5 are comfort labels (tvCommentUtf 0, tvCommentCft 1), ids 6 and
        // 7 are quality labels (tvCommentPor 0, tvCommentPft 1), and ids 8 to 10 are material
        // labels (stiff 0, comfortable 1, soft 2).
        switch(sourceId) {
            // Id 10 comes from materialSoftTv through mCallback249.
            case 10: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.chooseMaterialLabel(2);
                }
                break;
            }
            // Id 6 comes from tvCommentPor through mCallback245.
            case 6: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.chooseQualityl(0);
                }
                break;
            }
            // Id 2 comes from sizeTrueTv through mCallback241.
            case 2: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.chooseSizeLabel(1);
                }
                break;
            }
            // Id 7 comes from tvCommentPft through mCallback246.
            case 7: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.chooseQualityl(1);
                }
                break;
            }
            // Id 3 comes from sizeLargeTv through mCallback242.
            case 3: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.chooseSizeLabel(2);
                }
                break;
            }
            // Id 8 comes from materialStiffTv through mCallback247.
            case 8: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.chooseMaterialLabel(0);
                }
                break;
            }
            // Id 4 comes from tvCommentUtf through mCallback243.
            case 4: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.chooseComfortLabel(0);
                }
                break;
            }
            // Id 9 comes from materialComfortableTv through mCallback248.
            case 9: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.chooseMaterialLabel(1);
                }
                break;
            }
            // Id 5 comes from tvCommentCft through mCallback244.
            case 5: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.chooseComfortLabel(1);
                }
                break;
            }
            // Id 1 comes from sizeSmallTv through mCallback240.
            case 1: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.chooseSizeLabel(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
