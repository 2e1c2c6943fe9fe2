/*
 * Binds the back-and-cart title bar to its three variables. Each setter stores its value, sets its
 * dirty bit and schedules a rebind; rActive is also observed, so a change to its boolean sets bit
 * 0x1 through onFieldChange without any setter call. executeBindings reads the bits once, attaches
 * both click listeners on the first pass, and repaints the bar background on the first pass or
 * after a titlebar change. It recolours the right text when rActive, titlebar or the first pass is
 * dirty and titlebar is set. Both listeners look up the click handler at tap time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.include_title_back_with_cart. Views are found by id. Back calls
 * click.finishClick and the cart click.cartClick; titlebar (Navigation) gives the bar's background
 * picture and the right text's colour, color_active while rActive is set and color otherwise.
 */
public class IncludeTitleBackWithCartBindingImpl extends IncludeTitleBackWithCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 8 to match the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart, 1);
        sViewsWithIds.put(R.id.cart_count, 2);
        sViewsWithIds.put(R.id.go_back, 3);
        sViewsWithIds.put(R.id.right_container, 4);
        sViewsWithIds.put(R.id.right_img, 5);
        sViewsWithIds.put(R.id.right_text, 6);
        sViewsWithIds.put(R.id.rl_titlebar, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    // listeners
    private final View.OnClickListener mCallbackBack;
    private final View.OnClickListener mCallbackCart;

    public IncludeTitleBackWithCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IncludeTitleBackWithCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 watches the rActive ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            );
        // Ties this binding to the root view so a later bind of that view can return it.
        setRootTag(root);
        // listeners: they read the click variable when tapped, so a later setClick needs no rebind.
        mCallbackBack = v -> {
            com.prirevik.fd.bean.TitleBarClick click = mClick;
            if (click != null) {
                // With no click set, the tap is ignored; the same holds for the cart listener
                // below.
                click.finishClick(v.getContext());
            }
        };
        mCallbackCart = v -> {
            com.prirevik.fd.bean.TitleBarClick click = mClick;
            if (click != null) {
                click.cartClick(v.getContext());
            }
        };
        // Sets only 0x10, so the first pass attaches the listeners, paints the background and sets
        // the text colour if a titlebar is already present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; because 0x10 lies inside both masks, 0x14 and 0x15,
                // the next pass still repaints everything from the current values.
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
        // Returns false for any id other than these three; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.bean.TitleBarClick) variable);
        }
        else if (BR.titlebar == variableId) {
            setTitlebar((com.prirevik.fd.bean.Navigation) variable);
        }
        else if (BR.rActive == variableId) {
            setRActive((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prirevik.fd.bean.TitleBarClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so the rebind this asks for changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setTitlebar(@Nullable com.prirevik.fd.bean.Navigation Titlebar) {
        this.mTitlebar = Titlebar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titlebar);
        super.requestRebind();
    }

    public void setRActive(@Nullable androidx.databinding.ObservableBoolean RActive) {
        // Moves listening on local field 0 from the old observable to this one, or removes it when
        // RActive is null, before the field is stored.
        updateRegistration(0, RActive);
        this.mRActive = RActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rActive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one: the rActive observable registered in setRActive.
                return onChangeRActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRActive(androidx.databinding.ObservableBoolean RActive, int fieldId) {
        // ObservableBoolean reports a new value under BR._all; returning true makes the library
        // schedule a rebind, and bit 0x1 tells executeBindings to redo the colour.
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
        com.prirevik.fd.bean.Navigation titlebar = mTitlebar;
        androidx.databinding.ObservableBoolean rActive = mRActive;
        // These defaults apply when a variable is null: not active, no picture, no colour.
        boolean rActiveGet = false;
        String titlebarPicture = null;
        String rightTextColor = null;

        // 0x15 is rActive (0x1), titlebar (0x4) and the first pass (0x10); a change to click (0x2)
        // alone skips this block.
        if ((dirtyFlags & 0x15L) != 0) {
            if (rActive != null) {
                rActiveGet = rActive.get();
            }
            if (titlebar != null) {
                titlebarPicture = titlebar.getPicture();
                // Example: with rActive true the colour comes from getColor_active(); after
                // rActive.set(false) only bit 0x1 is dirty, so this runs again and picks
                // getColor(), while the background below is left untouched.
                rightTextColor = rActiveGet ? titlebar.getColor_active() : titlebar.getColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Only on the first pass, since the listener objects never change.
            this.goBack.setOnClickListener(mCallbackBack);
            this.cart.setOnClickListener(mCallbackCart);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Also runs with a null picture when titlebar is null, on the first pass or after
            // setTitlebar(null); titleImageBackground decides what a null picture does.
            com.prirevik.fd.utils.BindingAdpUtils.titleImageBackground(this.rlTitlebar, titlebarPicture);
        }
        if ((dirtyFlags & 0x15L) != 0 && titlebar != null) {
            // Skipped while titlebar is null, so the text keeps whatever colour it already had.
            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.rightText, rightTextColor);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rActive
        flag 1 (0x2L): click
        flag 2 (0x4L): titlebar
        flag 3 (0x8L): unused
        flag 4 (0x10L): first pass (listeners)
    flag mapping end*/
}
