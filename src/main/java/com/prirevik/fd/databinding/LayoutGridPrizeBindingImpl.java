/*
 * Fills a prize grid from four variables: the bubble's visibility, the play view's click listener
 * and text, and eight prize cells taken from a list. Each setter stores its value, sets one dirty
 * bit under the object lock, announces the property and asks for a rebind. executeBindings later
 * takes and clears the bits, then updates only the views whose bit, or the full-refresh bit 0x10,
 * is set. Views come from the array that mapBindings fills, in fixed slots.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for R.layout.layout_grid_prize. The cells are tagged binding_1 to binding_8 in
 * draw order (clockwise from the top left), their images binding_9 to binding_16 and their texts
 * binding_17 to binding_24; prize i fills cell i and the cell is selected while prize.selected.
 */
public class LayoutGridPrizeBindingImpl extends LayoutGridPrizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the play view and the bubble have ids, so they are placed by id into slots 25 and
        // 26; every other slot is found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lucky_play, 25);
        sViewsWithIds.put(R.id.lucky_bubble, 26);
    }
    // views: cell i, its image and its text hold prize i
    private static final int PRIZE_CELL_COUNT = 8;
    /**
     * Index i is the same prize position in all three arrays; only the constructor writes their
     * elements.
     */
    @NonNull
    private final android.view.View[] mPrizeItems = new android.view.View[PRIZE_CELL_COUNT];
    @NonNull
    private final com.prirevik.fd.widget.FDImageView[] mPrizeImages = new com.prirevik.fd.widget.FDImageView[PRIZE_CELL_COUNT];
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView[] mPrizeTexts = new com.prirevik.fd.widget.FDFontTextView[PRIZE_CELL_COUNT];

    public LayoutGridPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 27 slots: the root at 0, cells at 1–8, images at 9–16, texts at 17–24, the
        // play view at 25 and the bubble at 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private LayoutGridPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means nothing observable is tracked, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Example for i = 3: the cell is bindings[4], its image is bindings[12] and its text is
        // bindings[20]. Clearing each tag drops the marker that was used to find the view.
        for (int i = 0; i < PRIZE_CELL_COUNT; i++) {
            mPrizeItems[i] = (android.view.View) bindings[1 + i];
            mPrizeItems[i].setTag(null);
            mPrizeImages[i] = (com.prirevik.fd.widget.FDImageView) bindings[1 + PRIZE_CELL_COUNT + i];
            mPrizeImages[i].setTag(null);
            mPrizeTexts[i] = (com.prirevik.fd.widget.FDFontTextView) bindings[1 + 2 * PRIZE_CELL_COUNT + i];
            mPrizeTexts[i].setTag(null);
        }
        setRootTag(root);
        // Runs last because the rebind it requests reads every array slot, and those must already
        // be filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, and it also drops the all-ones start value; 0x10
                // alone matches every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so every
                // view refreshes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id goes to its typed setter. A value of the wrong type throws ClassCastException at
        // the cast. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.isShowBubble == variableId) {
            setIsShowBubble((java.lang.Boolean) variable);
        }
        else if (BR.play == variableId) {
            setPlay((android.view.View.OnClickListener) variable);
        }
        else if (BR.playContent == variableId) {
            setPlayContent((java.lang.String) variable);
        }
        else if (BR.prizeList == variableId) {
            setPrizeList((java.util.List<com.prirevik.fd.bean.Prize>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShowBubble(@Nullable java.lang.Boolean IsShowBubble) {
        // The order is field write, then dirty bit, then notification, then rebind request. The
        // rebind may run later, so several setter calls can fold into one pass.
        this.mIsShowBubble = IsShowBubble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowBubble);
        super.requestRebind();
    }

    public void setPlay(@Nullable android.view.View.OnClickListener Play) {
        this.mPlay = Play;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.play);
        super.requestRebind();
    }

    public void setPlayContent(@Nullable java.lang.String PlayContent) {
        this.mPlayContent = PlayContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playContent);
        super.requestRebind();
    }

    /**
     * The same list instance may come back with other items selected, so every set rebinds the
     * cells.
     */
    public void setPrizeList(@Nullable java.util.List<com.prirevik.fd.bean.Prize> PrizeList) {
        this.mPrizeList = PrizeList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.prizeList);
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
            // The bits are copied and zeroed in the same locked block. A setter that runs during
            // this pass therefore sets a fresh bit and gets its own pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every check below uses the same values.
        java.lang.Boolean isShowBubble = mIsShowBubble;
        android.view.View.OnClickListener play = mPlay;
        java.lang.String playContent = mPlayContent;
        java.util.List<com.prirevik.fd.bean.Prize> prizeList = mPrizeList;

        if ((dirtyFlags & 0x11L) != 0) {

            // a missing value hides the bubble
            this.luckyBubble.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShowBubble) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Example: after only setPlay, dirtyFlags is 0x2. Masking with 0x12 is nonzero, while
        // 0x11, 0x14 and 0x18 give zero, so only the listener is set.
        if ((dirtyFlags & 0x12L) != 0) {

            this.luckyPlay.setOnClickListener(play);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyPlay, playContent);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Cells beyond the list's end are left empty and unselected.
            for (int i = 0; i < PRIZE_CELL_COUNT; i++) {
                // Example: with a list of 5, cells 0 to 4 show prizes 0 to 4. Cells 5 to 7 get a
                // null picture, null text and selected false. A null list or a null element is
                // handled the same way, and items past the eighth are never shown.
                com.prirevik.fd.bean.Prize prize = (prizeList != null && i < prizeList.size()) ? prizeList.get(i) : null;
                com.prirevik.fd.utils.BindingAdpUtils.loadImageNoDefault(mPrizeImages[i], prize != null ? prize.getPicture() : null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mPrizeTexts[i], prize != null ? prize.getConvertPointsNum() : null);
                mPrizeItems[i].setSelected(prize != null && prize.getSelected());
            }
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowBubble
        flag 1 (0x2L): play
        flag 2 (0x4L): playContent
        flag 3 (0x8L): prizeList
        flag 4 (0x10L): null
    flag mapping end*/
}
