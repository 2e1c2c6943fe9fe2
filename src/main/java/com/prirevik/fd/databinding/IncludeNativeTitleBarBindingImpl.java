/*
 * Wires the native title bar layout's views to this binding and keeps two variables, click and
 * titlebar. Construction maps sixteen view slots, builds a back-button listener and marks the
 * first pass; each setter then sets its own dirty bit and asks for a rebind. executeBindings takes
 * and clears the bits under the lock, attaches the listener on the first pass, and paints the
 * search bar's background only when a new, non-null titlebar has arrived. The listener reads the
 * click variable at tap time, so the setters and the first pass can run in any order.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.include_native_title_bar. Views are found by id. The go_back view
 * calls click.finishClick; titlebar (Navigation) gives the bar's background picture.
 */
public class IncludeNativeTitleBarBindingImpl extends IncludeNativeTitleBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array; slot 0 is kept
        // for the root, so the ids fill slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.align_line, 1);
        sViewsWithIds.put(R.id.go_back, 2);
        sViewsWithIds.put(R.id.iv_change_cell, 3);
        sViewsWithIds.put(R.id.right_container, 4);
        sViewsWithIds.put(R.id.right_img, 5);
        sViewsWithIds.put(R.id.right_text, 6);
        sViewsWithIds.put(R.id.rl_titlebar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tv_wishlist_cancel, 9);
        sViewsWithIds.put(R.id.ui_search_bar, 10);
        sViewsWithIds.put(R.id.uiSearchBar_cart_goods_count, 11);
        sViewsWithIds.put(R.id.uiSearchBar_cart_img, 12);
        sViewsWithIds.put(R.id.righttext, 13);
        sViewsWithIds.put(R.id.menu, 14);
        sViewsWithIds.put(R.id.icet_search, 15);
    }

    // listeners
    private final View.OnClickListener mCallbackBack;

    public IncludeNativeTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings makes an array of 16 slots, one for each entry of sViewsWithIds plus the
        // root at index 0; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private IncludeNativeTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: neither variable is an Observable, so no
        // change listener is ever registered.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.UiSearchBar) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.prirevik.fd.widget.IconCenterEditText) bindings[15]
            );
        // Stores this binding on the root view so a later bind of the same view can return it.
        setRootTag(root);
        // listeners: the click variable is read when tapped, so a later setClick needs no rebind.
        mCallbackBack = v -> {
            // Copying mClick to a local reads it once per tap; with no click set, a tap does
            // nothing.
            com.prirevik.fd.bean.TitleBarClick click = mClick;
            if (click != null) {
                click.finishClick(v.getContext());
            }
        };
        // Replaces the all-ones start value with just the first-pass bit, so the first
        // executeBindings attaches the listener but leaves the background alone until setTitlebar
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending click or titlebar bit is dropped;
                // after this call the background is repainted only if setTitlebar runs again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; the lock pairs with the one in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for click or titlebar, and false for any other id. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.bean.TitleBarClick) variable);
        }
        else if (BR.titlebar == variableId) {
            setTitlebar((com.prirevik.fd.bean.Navigation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.prirevik.fd.bean.TitleBarClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks click, but no branch in executeBindings tests it, since the listener
            // reads mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row share one pass.
        super.requestRebind();
    }

    public void setTitlebar(@Nullable com.prirevik.fd.bean.Navigation Titlebar) {
        this.mTitlebar = Titlebar;
        synchronized(this) {
            // Bit 0x2 is the bit that executeBindings checks before repainting the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titlebar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside one lock means a setter running at the same
            // time never loses its bit: the bit lands in the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Navigation titlebar = mTitlebar;
        if ((dirtyFlags & 0x4L) != 0) {
            this.goBack.setOnClickListener(mCallbackBack);
        }
        // Only a given style repaints the bar, so the bar keeps its own background until then.
        if ((dirtyFlags & 0x2L) != 0 && titlebar != null) {
            // Example: after setTitlebar(nav), dirtyFlags is 0x2, so nav's picture goes to
            // uiSearchBar; setTitlebar(null) also sets 0x2, but the null test skips the call and
            // the old background stays.
            com.prirevik.fd.utils.BindingAdpUtils.titleImageBackground(this.uiSearchBar, titlebar.getPicture());
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): first pass (listeners)
    flag mapping end*/
}
