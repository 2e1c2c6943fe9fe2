/*
 * Binds one buyer-show gallery card from a BuyerShowBean: the description text and its visibility,
 * the blog name, the like count, and the like icon and count colour. Card and like taps go to a
 * BuyerShowGalleryActivity.MyClickEvent. Setters, the two observables' callbacks and invalidateAll
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes
 * those bits and updates only the views whose mask matches. The bean's likeStatusObs and
 * likeNumObservable are registered as local ids 0 and 1, so a like change can refresh the icon,
 * colour and count without a new module.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGalleryBuyerShowBindingImpl extends ItemGalleryBuyerShowBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The picture and avatar views are found by id into slots 6 and 7, and executeBindings
        // never writes to them; slots 0 to 5 come from binding tags.
        sViewsWithIds.put(R.id.buyer_show_picture_iv, 6);
        sViewsWithIds.put(R.id.buyer_show_user_avatar_iv, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView blogNameTv;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mLikeClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;

    public ItemGalleryBuyerShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGalleryBuyerShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observable slots 0 and 1 that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.prirevik.fd.widget.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.buyerShowDescribeTv.setTag(null);
        this.likeLayout.setTag(null);
        this.likeNumbersTv.setTag(null);
        this.likeStatusIv.setTag(null);
        // The root CardView and the blog name view are held here; the superclass holds the other
        // views.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.blogNameTv = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.blogNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mLikeClickCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mItemClickCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x10, so the first pass fills every view and
        // installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask (0x17, 0x14, 0x15, 0x16 and 0x10), so a full pass
                // rewrites each bound view and installs both listeners.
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
        // Returns false for any id other than module and click; a wrong object type for a known id
        // fails at the cast.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.BuyerShowBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.BuyerShowBean Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x4 reaches masks 0x14, 0x15 and 0x16, so the texts, the like state and the like
            // count are all reread from the new bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no executeBindings mask, because mClick is read only when a tap
            // arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is module.likeStatusObs and slot 1 is module.likeNumObservable, as passed to
        // updateRegistration; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleLikeStatusObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleLikeNumObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleLikeStatusObs(androidx.databinding.ObservableBoolean ModuleLikeStatusObs, int fieldId) {
        // Only a BR._all notification sets bit 0x1, which triggers the icon and colour update;
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleLikeNumObservable(androidx.databinding.ObservableField<java.lang.String> ModuleLikeNumObservable, int fieldId) {
        // Bit 0x2 limits the next pass to the 0x16 branch, rewriting only the like count text.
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
        // Takes and clears the pending bits in one locked step, so bits set during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleDocument = null;
        com.prirevik.fd.bean.BuyerShowBean module = mModule;
        com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent click = mClick;
        java.lang.String likeNumModuleLikeNumObservableGet = null;
        android.graphics.drawable.Drawable likeStatusDrawable = null;
        int likeNumColor = 0;
        int buyerShowDescribeTvVisibility = 0;
        java.lang.String moduleBlog_name = null;
        boolean moduleDocumentNotNull = false;
        boolean likeStatus = false;
        boolean documentNotEmpty = false;
        boolean showDescribe = false;
        androidx.databinding.ObservableBoolean likeStatusObs = null;
        androidx.databinding.ObservableField<java.lang.String> likeNumObservable = null;

        // A pass with only bit 0x8 set skips every read and leaves all views unchanged.
        if ((dirtyFlags & 0x17L) != 0) {


            // Mask 0x14 (new module or full invalidation) rereads document and blog_name; the
            // local bit 0x40 or 0x20 records whether document is non-null, so the length test
            // below runs only on a string.
            if (((dirtyFlags & 0x14L) != 0)) {


                    if (module != null) {
                        // read module.document
                        moduleDocument = module.getDocument();
                        // read module.blog_name
                        moduleBlog_name = module.getBlog_name();
                    }


                    // read (module.document) != (null)
                    moduleDocumentNotNull = (moduleDocument) != (null);
                if((dirtyFlags & 0x14L) != 0) {
                    if(moduleDocumentNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (module != null) {
                        // read module.likeStatusObs
                        likeStatusObs = module.getLikeStatusObs();
                    }
                    // Registers the current likeStatusObs in slot 0; with module null it is null
                    // and likeStatus stays false.
                    updateRegistration(0, likeStatusObs);


                    if (likeStatusObs != null) {
                        // read module.likeStatusObs.get()
                        likeStatus = likeStatusObs.get();
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(likeStatus) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read likeStatusObs.get() ? R.color.color_ff887e : R.color.color_cccccc
                    likeNumColor = getColorFromResource(this.likeNumbersTv, ((likeStatus) ? (R.color.color_ff887e) : (R.color.color_cccccc)));


                    // read likeStatusObs.get() ? R.drawable.icon_like_red : R.drawable.icon_like_gray
                    likeStatusDrawable = getDrawableFromResource(this.likeStatusIv, ((likeStatus) ? (R.drawable.icon_like_red) : (R.drawable.icon_like_gray)));
            }
            // Mask 0x16 covers a like count change, a new module or a full invalidation; the
            // observable goes into slot 1.
            if (((dirtyFlags & 0x16L) != 0)) {

                    if (module != null) {
                        // read module.likeNumObservable
                        likeNumObservable = module.getLikeNumObservable();
                    }
                    updateRegistration(1, likeNumObservable);


                    if (likeNumObservable != null) {
                        // read module.likeNumObservable.get()
                        likeNumModuleLikeNumObservableGet = likeNumObservable.get();
                    }
            }
        }
        // Example: a document of Nice has length 4, so documentNotEmpty is true, while an empty
        // document gives false.
        if (((dirtyFlags & 0x40L) != 0)) {

                // read (document.length) > (0)
                documentNotEmpty = ((moduleDocument != null) ? moduleDocument.length() : 0) > (0);
        }
        // showDescribe is true only for a non-null, non-empty document: both null and empty hide
        // the description with GONE, though its text is still set.
        if (((dirtyFlags & 0x14L) != 0)) {

                // read (module.document) != (null) ? (document.length) > (0) : false
                showDescribe = (moduleDocumentNotNull) ? (documentNotEmpty) : (false);
            if((dirtyFlags & 0x14L) != 0) {
                if(showDescribe) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                buyerShowDescribeTvVisibility = (showDescribe) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerShowDescribeTv, moduleDocument);
            this.buyerShowDescribeTv.setVisibility(buyerShowDescribeTvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blogNameTv, moduleBlog_name);
        }
        // Listeners are installed only on a full invalidation: likeLayout gets source id 2 and
        // cardView gets source id 1.
        if ((dirtyFlags & 0x10L) != 0) {

            this.likeLayout.setOnClickListener(mLikeClickCallback);
            this.cardView.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumbersTv, likeNumModuleLikeNumObservableGet);
        }
        // A liked state uses color_ff887e and icon_like_red, otherwise color_cccccc and
        // icon_like_gray; a null module or likeStatusObs gives the unliked look.
        if ((dirtyFlags & 0x15L) != 0) {

            this.likeNumbersTv.setTextColor(likeNumColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeStatusIv, likeStatusDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from the card and case 2 from the like layout; both read mModule and mClick
        // at tap time and do nothing when no click handler is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prirevik.fd.bean.BuyerShowBean module = mModule;
                com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent click = mClick;
                if ((click) != (null)) {
                    click.goBuyerShowDetail(module);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.prirevik.fd.bean.BuyerShowBean module = mModule;
                com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity.MyClickEvent click = mClick;
                if ((click) != (null)) {
                    // The like views change afterwards only through notifications from
                    // likeStatusObs or likeNumObservable, or through a new setModule, and not from
                    // this call itself.
                    click.doLikeClick(module);
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
