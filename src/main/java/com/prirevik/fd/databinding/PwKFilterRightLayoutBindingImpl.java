/*
 * Binds the right-hand filter panel. Seven clickable views each get a listener carrying a source
 * id, and _internalCallbackOnClick routes every click to one method of the FilterClick supplied
 * through setClick. Listeners are attached only on full invalidation (bit 0x2). setClick raises
 * bit 0x1, yet a new handler still takes effect, because each click reads mClick when it happens.
 * Slots 1 to 6 of the binding array come from view tags, slots 7 to 15 from sViewsWithIds, and
 * slot 0 is the panel's root container.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class PwKFilterRightLayoutBindingImpl extends PwKFilterRightLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at slot 7 because slots 1 to 6 belong to the clickable views found by their
        // tags. The highest slot, 15, fits the array size 16 passed to mapBindings.
        sViewsWithIds.put(R.id.price_title, 7);
        sViewsWithIds.put(R.id.currency_value, 8);
        sViewsWithIds.put(R.id.min_max_container, 9);
        sViewsWithIds.put(R.id.filter_min_price, 10);
        sViewsWithIds.put(R.id.filter_max_price, 11);
        sViewsWithIds.put(R.id.price_interval_container, 12);
        sViewsWithIds.put(R.id.filter_recyclerview, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.total_count, 15);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback300;
    /**
     * Each listener field's number minus 293 gives its source id. For example, mCallback300
     * carries 7 and mCallback294 carries 1.
     */
    private final android.view.View.OnClickListener mCallback299;
    private final android.view.View.OnClickListener mCallback297;
    private final android.view.View.OnClickListener mCallback295;
    private final android.view.View.OnClickListener mCallback298;
    private final android.view.View.OnClickListener mCallback296;
    private final android.view.View.OnClickListener mCallback294;

    public PwKFilterRightLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PwKFilterRightLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent assigns these views in its own argument order. The second argument is slot 6,
        // the apply button, and the eighth is slot 0, the root container, so no separate
        // rootLayout field is kept.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            );
        // Clears the tags on the seven clickable views, root included, once mapBindings has used
        // them to fill slots 0 to 6.
        this.filterApplyButton.setTag(null);
        this.filterCloseImg.setTag(null);
        this.filterResetButton.setTag(null);
        this.filterRootContainer.setTag(null);
        this.highPriceArea.setTag(null);
        this.lowPriceArea.setTag(null);
        this.midPriceArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback299 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback297 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback295 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback298 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback296 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback294 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Runs after all seven listeners are created, so the first bind pass has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2, the one executeBindings tests before
                // attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The all-ones initial flags make this true until executeBindings first clears them.
     */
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
        // Any id other than BR.click is rejected with false.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.utils.DialogFactory.FilterClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.utils.DialogFactory.FilterClick Click) {
        // Bit 0x1 is raised, but executeBindings tests only 0x2, so no listener is attached again.
        // The listeners already in place read the new mClick on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.utils.DialogFactory.FilterClick click = mClick;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so all seven listeners
        // are set. After only setClick the flags are 0x1, and 0x1 & 0x2 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Views pair with ids as follows: apply 7, close 2, reset 6, root 1, high price 5, low
            // price 3, mid price 4. The switch below must use the same ids.
            this.filterApplyButton.setOnClickListener(mCallback300);
            this.filterCloseImg.setOnClickListener(mCallback295);
            this.filterResetButton.setOnClickListener(mCallback299);
            this.filterRootContainer.setOnClickListener(mCallback294);
            this.highPriceArea.setOnClickListener(mCallback298);
            this.lowPriceArea.setOnClickListener(mCallback296);
            this.midPriceArea.setOnClickListener(mCallback297);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.prirevik.fd.utils.DialogFactory.FilterClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;



        // Each case null-checks the local copy of mClick, so a click with no handler set does
        // nothing. An id with no case is ignored.
        switch(sourceId) {
            // Id 1 comes from the root container, so a tap on the panel background calls
            // darkClick.
            case 1: {
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.darkClick();
                }
                break;
            }
            // Id 7 comes from the apply button.
            case 7: {
                // click
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {




                    click.apply();
                }
                break;
            }
            // Id 6 comes from the reset button.
            case 6: {
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.reset();
                }
                break;
            }
            // Id 4 comes from the mid price area.
            case 4: {
                // click
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {




                    click.midPriceSel();
                }
                break;
            }
            // Id 5 comes from the high price area.
            case 5: {
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.highPriceSel();
                }
                break;
            }
            // Id 2 comes from the close image.
            case 2: {
                // click
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {




                    click.close();
                }
                break;
            }
            // Id 3 comes from the low price area.
            case 3: {
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.lowPriceSel();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are tracked, so a field change never requests a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
