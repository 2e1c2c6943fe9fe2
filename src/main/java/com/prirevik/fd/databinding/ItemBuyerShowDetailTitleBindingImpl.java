/*
 * Binds the header of a buyer-show detail screen to a BuyerShowBean and a click handler, and keeps
 * the like icon, colour and count current through two observables held by the bean. Setters and
 * observable callbacks OR bits into mDirtyFlags: 0x1 for like status, 0x2 for like count, 0x4 for
 * the module, 0x8 for the click handler and 0x10 for a full redraw. executeBindings tests masks of
 * these bits to recompute only the views each change affects. Taps on the like area go through
 * mCallback313 into _internalCallbackOnClick, which reads the handler and bean at tap time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.BuyerShowBean;
import com.prirevik.fd.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets one callback object route like-area taps back into
 * this binding.
 */
public class ItemBuyerShowDetailTitleBindingImpl extends ItemBuyerShowDetailTitleBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no expressions; they are found by id and stored in slots 7 and 8 of
        // the nine-slot array.
        sViewsWithIds.put(R.id.buyer_show_top_iv, 7);
        sViewsWithIds.put(R.id.user_avater_iv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. It is attached to likeLayout only on a
     * full redraw, because the object never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback313;

    public ItemBuyerShowDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBuyerShowDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for likeStatusObs and 1 for likeNumObservable,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.CircleImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.buyerShowDetailDescribeTv.setTag(null);
        this.dateTimeTv.setTag(null);
        this.likeLayout.setTag(null);
        this.likeNumbersTv.setTag(null);
        this.likeStatusIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback313 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value and any pending bits. Nothing is
                // lost, because 0x10 is part of every mask executeBindings tests (0x14, 0x15,
                // 0x16, 0x17).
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
        boolean variableSet = true;
        // Only BR.module and BR.mClick are accepted. Other ids return false, and a value of the
        // wrong type fails its cast.
        if (BR.module == variableId) {
            setModule((BuyerShowBean) variable);
        }
        else if (BR.mClick == variableId) {
            setMClick((com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable BuyerShowBean Module) {
        // Bit 0x4 makes the next pass reread every bean field and move both observable
        // registrations to the new bean's fields.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setMClick(@Nullable com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent MClick) {
        // Bit 0x8 is in none of executeBindings' masks: with only 0x8 set, 0x8 & 0x17 is 0 and no
        // view changes, because the tap path reads mMClick when the tap happens.
        this.mMClick = MClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones used in executeBindings' updateRegistration calls;
        // returning true tells the superclass that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleLikeStatusObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleLikeNumObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleLikeStatusObs(androidx.databinding.ObservableBoolean ModuleLikeStatusObs, int fieldId) {
        // Only BR._all is handled, which is the id ObservableBoolean and ObservableField report
        // when set; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleLikeNumObservable(androidx.databinding.ObservableField<java.lang.String> ModuleLikeNumObservable, int fieldId) {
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
        // Snapshot and clear under the lock. Bits added to the local copy during this pass, such
        // as 0x40, never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean moduleDocumentJavaLangObjectNull = false;
        boolean moduleDocumentLengthInt0 = false;
        com.prirevik.fd.bean.BuyerShowBean module = mModule;
        int moduleDocumentLengthInt0ViewVISIBLEViewGONE = 0;
        int moduleDocumentLength = 0;
        java.lang.String moduleDocument = null;
        java.lang.String modulePublish_time = null;
        boolean moduleLikeStatusObsGet = false;
        androidx.databinding.ObservableField<java.lang.String> moduleLikeNumObservable = null;
        java.lang.String moduleLikeNumObservableJavaLangStringLikeNumbersTvGetResourcesGetStringRStringApp_gallery_likesJavaLangObjectNull = null;
        java.lang.String moduleBlog_name = null;
        java.lang.String javaLangStringModuleLikeNumObservableGet = null;
        int moduleLikeStatusObsViewGetColorColorFF887EViewGetColorViewGetColorColorCCCCCC = 0;
        android.graphics.drawable.Drawable moduleLikeStatusObsLikeStatusIvGetResourcesGetDrawableRDrawableIcon_like_redLikeStatusIvGetResourcesGetDrawableRDrawableIcon_like_gray = null;
        androidx.databinding.ObservableBoolean moduleLikeStatusObs = null;
        java.lang.String moduleLikeStatusObsLikeNumbersTvGetResourcesGetStringRStringApp_gallery_likesJavaLangObjectNull = null;

        // 0x17 is the union of the three inner masks, so a pass triggered only by 0x8 skips every
        // read.
        if ((dirtyFlags & 0x17L) != 0) {


                // Description, date and name depend only on the bean reference, so they are reread
                // on a new module (0x4) or a full redraw (0x10).
                if ((dirtyFlags & 0x14L) != 0) {

                        if (module != null) {
                            // read module.document
                            moduleDocument = module.getDocument();
                            // read module.blog_name
                            moduleBlog_name = module.getBlog_name();
                            // read module.publish_time
                            modulePublish_time = module.getPublish_time();
                        }


                        // read module.document != null
                        moduleDocumentJavaLangObjectNull = (moduleDocument) != (null);
                    if((dirtyFlags & 0x14L) != 0) {
                        // 0x40 marks a non-null document so that its length is read further down;
                        // a null document leaves moduleDocumentLengthInt0 false.
                        if(moduleDocumentJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }

                // Adding bit 0x1 to the mask lets a flip of likeStatusObs alone refresh the colour
                // and icon without touching the other views.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (module != null) {
                            // read module.likeStatusObs
                            moduleLikeStatusObs = module.getLikeStatusObs();
                        }
                        // Moves slot 0's listener onto the current bean's likeStatusObs; a null
                        // bean or field leaves the slot unwatched.
                        updateRegistration(0, moduleLikeStatusObs);


                        // With nothing to read, the status stays false, which selects color_cccccc
                        // and icon_like_gray.
                        if (moduleLikeStatusObs != null) {
                            // read module.likeStatusObs.get()
                            moduleLikeStatusObsGet = moduleLikeStatusObs.get();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(moduleLikeStatusObsGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read module.likeStatusObs.get() ? @color/color_ff887e : @color/color_cccccc
                    moduleLikeStatusObsViewGetColorColorFF887EViewGetColorViewGetColorColorCCCCCC = ViewDataBinding.getColorFromResource(likeNumbersTv, ((moduleLikeStatusObsGet)?(R.color.color_ff887e):(R.color.color_cccccc)));
                    // read module.likeStatusObs.get() ? @drawable/icon_like_red : @drawable/icon_like_gray
                    moduleLikeStatusObsLikeStatusIvGetResourcesGetDrawableRDrawableIcon_like_redLikeStatusIvGetResourcesGetDrawableRDrawableIcon_like_gray = ViewDataBinding.getDrawableFromResource(likeStatusIv, ((moduleLikeStatusObsGet)?(R.drawable.icon_like_red):(R.drawable.icon_like_gray)));
                }

                // The count label is rebuilt on a new count (0x2), a new bean or a full redraw.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (module != null) {
                            // read module.likeNumObservable
                            moduleLikeNumObservable = module.getLikeNumObservable();
                        }
                        // Moves slot 1's listener onto the current bean's likeNumObservable, so
                        // later sets of the count arrive as onFieldChange case 1.
                        updateRegistration(1, moduleLikeNumObservable);


                        // The label is the app_gallery_likes text, a space, then the count. A
                        // count of "12" appends " 12", while a null bean, field or value appends "
                        // null".
                        if (moduleLikeNumObservable != null) {
                            // read module.likeNumObservable.get()
                            javaLangStringModuleLikeNumObservableGet = moduleLikeNumObservable.get();
                        }


                        // read @string/app_gallery_likes
                        moduleLikeNumObservableJavaLangStringLikeNumbersTvGetResourcesGetStringRStringApp_gallery_likesJavaLangObjectNull = likeNumbersTv.getResources().getString(R.string.app_gallery_likes);


                        // read @string/app_gallery_likes + " " + module.likeNumObservable.get()
                        moduleLikeStatusObsLikeNumbersTvGetResourcesGetStringRStringApp_gallery_likesJavaLangObjectNull = moduleLikeNumObservableJavaLangStringLikeNumbersTvGetResourcesGetStringRStringApp_gallery_likesJavaLangObjectNull + (" ") + (javaLangStringModuleLikeNumObservableGet);
                }
        }

        // This block runs only when the document was non-null in this pass, and its result drives
        // the visibility below.
        if ((dirtyFlags & 0x40L) != 0) {

                if (moduleDocument != null) {
                    // read module.document.length()
                    moduleDocumentLength = moduleDocument.length();
                }


                // read module.document.length() > 0
                moduleDocumentLengthInt0 = (moduleDocumentLength) > (0);
        }

        // Traces: a null document never sets 0x40 and gives GONE; "" gives length 0 and GONE;
        // "Great fit" gives length 9 and VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

            if((dirtyFlags & 0x14L) != 0) {
                if(moduleDocumentLengthInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read module.document != null && module.document.length() > 0 ? View.VISIBLE : View.GONE
            moduleDocumentLengthInt0ViewVISIBLEViewGONE = ((moduleDocumentLengthInt0)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }

        // These updates share mask 0x14 with the reads above, so text and visibility change
        // together.
        if ((dirtyFlags & 0x14L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerShowDetailDescribeTv, moduleDocument);
                this.buyerShowDetailDescribeTv.setVisibility(moduleDocumentLengthInt0ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTv, modulePublish_time);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, moduleBlog_name);
        }
        // Attaches the unchanging mCallback313 once per full redraw.
        if ((dirtyFlags & 0x10L) != 0) {

            this.likeLayout.setOnClickListener(mCallback313);
        }
        // The count text and the colour/icon use separate masks, so a count change alone does not
        // recolour and a status change alone does not rewrite the text.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumbersTv, moduleLikeStatusObsLikeNumbersTvGetResourcesGetStringRStringApp_gallery_likesJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.likeNumbersTv.setTextColor(moduleLikeStatusObsViewGetColorColorFF887EViewGetColorViewGetColorColorCCCCCC);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeStatusIv, moduleLikeStatusObsLikeStatusIvGetResourcesGetDrawableRDrawableIcon_like_redLikeStatusIvGetResourcesGetDrawableRDrawableIcon_like_gray);
        }
    }
    /**
     * Reached through mCallback313, the only callback, so sourceId is not checked. If no handler
     * is set the tap is ignored; otherwise doLikeClick receives the bean current at tap time,
     * which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mMClick
        com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent mClick = mMClick;
        // mModule
        com.prirevik.fd.bean.BuyerShowBean module = mModule;
        // mClick != null
        boolean mClickJavaLangObjectNull = false;



        mClickJavaLangObjectNull = (mClick) != (null);
        if (mClickJavaLangObjectNull) {




            mClick.doLikeClick(module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
