/*
 * Binds the cart-with-goods screen to a SummaryInfo module and a CartFullClickEvent handler, and
 * runs the included advert binding alongside it. The constructor receives the views found by
 * mapBindings, clears their tags and creates seven click relays, then calls invalidateAll so the
 * first pass wires every listener and fills every text. Setters and observable-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock, rereads only the dirty strings into buyTextView, totalPrice and usecoupon, and
 * moves field observers to the current module. Clicks come back through _internalCallbackOnClick,
 * which calls the handler chosen by source id.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.google.android.material.appbar.AppBarLayout;

public class KCartWithgoodsLayoutBindingImpl extends KCartWithgoodsLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 25 slots match the count passed to mapBindings; the advert include sits inside the
        // view in slot 1 and is stored in slot 10, which the constructor casts to the advert
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"item_recycler_banner_advert_layout"},
            new int[] {10},
            new int[] {R.layout.item_recycler_banner_advert_layout});
        // Views found by id only, in slots 11 to 24; they become fields but get no text or
        // listeners here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_category, 11);
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.flash_content, 13);
        sViewsWithIds.put(R.id.sticky_parent, 14);
        sViewsWithIds.put(R.id.title_textview, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
        sViewsWithIds.put(R.id.normalcart_edit_container, 18);
        sViewsWithIds.put(R.id.buy_container, 19);
        sViewsWithIds.put(R.id.total_tip, 20);
        sViewsWithIds.put(R.id.total_img, 21);
        sViewsWithIds.put(R.id.edit_container, 22);
        sViewsWithIds.put(R.id.remove, 23);
        sViewsWithIds.put(R.id.move_to_save, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * Each callback's number minus 19 is its source id, for example mCallback20 relays id 1 and
     * mCallback26 id 7; those ids are the cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;

    public KCartWithgoodsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 25-slot array from sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private KCartWithgoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: advert is slot 0 and the three
        // ObservableField strings are slots 1 to 3, matching onFieldChange. Arguments follow the
        // parent's parameter order, not slot order, so slot 10 comes first and slot 12 fourth.
        super(bindingComponent, root, 4
            , (com.prirevik.fd.databinding.ItemRecyclerBannerAdvertLayoutBinding) bindings[10]
            , (RtlImageView) bindings[4]
            , (ImageView) bindings[2]
            , (AppBarLayout) bindings[12]
            , (LinearLayout) bindings[19]
            , (FDFontTextView) bindings[7]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (FDFontTextView) bindings[24]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[16]
            , (FDFontTextView) bindings[23]
            , (RelativeLayout) bindings[8]
            , (CoordinatorLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (FDFontTextView) bindings[15]
            , (ImageView) bindings[21]
            , (FDFontTextView) bindings[6]
            , (FDFontTextView) bindings[20]
            , (FDFontTextView) bindings[3]
            , (ViewPager) bindings[17]
            );
        // Clears the tags mapBindings used to locate the views that carry text or listeners here,
        // and the root mboundView0.
        this.allJumpImg.setTag(null);
        this.allSelectImg.setTag(null);
        this.buyTextView.setTag(null);
        this.idStickynavlayoutTopview.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.priceContainer.setTag(null);
        this.removeContainer.setTag(null);
        this.totalPrice.setTag(null);
        this.usecoupon.setTag(null);
        // Links the root view to this binding so the library's bind and getBinding lookups can
        // find it.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 6);
        mCallback23 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 7);
        mCallback24 = new OnClickListener(this, 5);
        mCallback22 = new OnClickListener(this, 3);
        // invalidateAll sets flag 0x40, the only bit that makes executeBindings attach the seven
        // click listeners, so without this call no click would reach the handler.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x40 rather than all bits; each text mask in executeBindings
     * (0x52, 0x54, 0x58) contains 0x40, so a full invalidate also refreshes all three strings, and
     * the advert binding is invalidated with it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        advert.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the advert binding still has its own,
     * checking the local flags under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (advert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.module and BR.click and returns false for any other id, so the caller knows
     * the variable is not used by this layout; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((SummaryInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((KCartFullController.CartFullClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the module before setting bit 0x10; that bit is in all three text masks, so a new
     * module, or null, rereads every string and moves the three field registrations to the new
     * module's fields.
     */
    @Override
    public void setModule(@Nullable SummaryInfo Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested by no mask in executeBindings, because each click reads mClick when it
     * happens; a new handler takes effect on the next click without updating any view.
     */
    @Override
    public void setClick(@Nullable KCartFullController.CartFullClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * The included advert binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        advert.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is advert, 1 to 3 are the buy text,
     * total price and coupon text fields. Only a BR._all change marks anything dirty; other field
     * ids and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdvert((com.prirevik.fd.databinding.ItemRecyclerBannerAdvertLayoutBinding) object, fieldId);
            case 1 :
                return onChangeModuleMBuyText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleMTotalPrice((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleMCouponText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit: advert 0x1, buy text 0x2, total price 0x4, coupon text 0x8. A
     * set() on mBuyText sets 0x2, which passes the outer 0x5e gate and only the 0x52 inner mask,
     * so just buyTextView is rewritten. No mask tests 0x1; advert's own pass runs through
     * executeBindingsOn.
     */
    private boolean onChangeAdvert(com.prirevik.fd.databinding.ItemRecyclerBannerAdvertLayoutBinding Advert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMBuyText(ObservableField<java.lang.String> ModuleMBuyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMTotalPrice(ObservableField<java.lang.String> ModuleMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMCouponText(ObservableField<java.lang.String> ModuleMCouponText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change made while binding runs sets
        // fresh bits for the next pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleMBuyText1 = null;
        SummaryInfo module = mModule;
        KCartFullController.CartFullClickEvent click = mClick;
        java.lang.String moduleMTotalPrice1 = null;
        java.lang.String moduleMCouponText1 = null;
        ObservableField<java.lang.String> moduleMBuyText = null;
        ObservableField<java.lang.String> moduleMTotalPrice = null;
        ObservableField<java.lang.String> moduleMCouponText = null;


        // 0x5e is the union of the three text masks, so all reads are skipped when only the click
        // or advert bits are set.
        if ((dirtyFlags & 0x5eL) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {



                    // With a null module the field stays null; updateRegistration with null stops
                    // observing the previous module's field, and the view text becomes null.
                    if (module != null) {
                        // read module.mBuyText
                        moduleMBuyText = module.mBuyText;
                    }
                    // Slot 1 must match case 1 in onFieldChange so that a later set() on this
                    // field dirties bit 0x2.
                    updateRegistration(1, moduleMBuyText);


                    if (moduleMBuyText != null) {
                        // read module.mBuyText.get()
                        moduleMBuyText1 = moduleMBuyText.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {



                    if (module != null) {
                        // read module.mTotalPrice
                        moduleMTotalPrice = module.mTotalPrice;
                    }
                    updateRegistration(2, moduleMTotalPrice);


                    if (moduleMTotalPrice != null) {
                        // read module.mTotalPrice.get()
                        moduleMTotalPrice1 = moduleMTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {



                    if (module != null) {
                        // read module.mCouponText
                        moduleMCouponText = module.mCouponText;
                    }
                    updateRegistration(3, moduleMCouponText);


                    if (moduleMCouponText != null) {
                        // read module.mCouponText.get()
                        moduleMCouponText1 = moduleMCouponText.get();
                    }
            }
        }
        // Only a full invalidate wires the listeners; the callback objects are final, so they
        // never need rewiring after that.
        if ((dirtyFlags & 0x40L) != 0) {

            // Source ids per view: allSelectImg 1 calls allClick with the view, usecoupon 2 and
            // allJumpImg 3 both call changeCoupon, priceContainer 4 total, buyTextView 5 buy,
            // removeContainer 6 remove, mboundView9 7 save.
            this.allJumpImg.setOnClickListener(mCallback22);
            this.allSelectImg.setOnClickListener(mCallback20);
            this.buyTextView.setOnClickListener(mCallback24);
            this.mboundView9.setOnClickListener(mCallback26);
            this.priceContainer.setOnClickListener(mCallback23);
            this.removeContainer.setOnClickListener(mCallback25);
            this.usecoupon.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Text is written only when its own bit, the module bit or the full-invalidate bit is
            // set; a null string from a null module or field is passed through as null.
            TextViewBindingAdapter.setText(this.buyTextView, moduleMBuyText1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.totalPrice, moduleMTotalPrice1);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.usecoupon, moduleMCouponText1);
        }
        // The included advert binding runs its pending work after this layout's own updates.
        executeBindingsOn(advert);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local once, so the null check and the call use the same
        // handler even if setClick runs meanwhile. A null handler drops the click, and an unknown
        // id does nothing. Only case 1 passes the clicked view on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                KCartFullController.CartFullClickEvent click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.allClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                KCartFullController.CartFullClickEvent click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.changeCoupon();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                KCartFullController.CartFullClickEvent click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.changeCoupon();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                KCartFullController.CartFullClickEvent click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.total();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                KCartFullController.CartFullClickEvent click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.buy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                KCartFullController.CartFullClickEvent click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.remove();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                KCartFullController.CartFullClickEvent click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advert
        flag 1 (0x2L): module.mBuyText
        flag 2 (0x4L): module.mTotalPrice
        flag 3 (0x8L): module.mCouponText
        flag 4 (0x10L): module
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
