/*
 * Keeps an FAQ row in step with its QuestionData. setModle and the two observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. The question goes to titleName and the Spanned
 * answer to answerTv, while isNowSelected decides whether answerTv is VISIBLE or GONE. The
 * observables are registered during executeBindings, so the listeners always track the model that
 * is current at that pass.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Maps R.layout.item_all_faq_qa: every view is found by id; shows modle's question, and its answer while
 * modle.isNowSelected is set (both observed, so a tap that flips the selection shows or hides the answer).
 */
public class ItemAllFaqQaBindingImpl extends ItemAllFaqQaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the three ids fill slots 1 to 3, which the private constructor
        // casts to answerTv, titleName and touchLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_tv, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.touch_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAllFaqQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAllFaqQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches isNowSelected and slot 1 watches htmlFaqAnser, matching
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root, after mapBindings has used it to find that
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is set up even if setModle is never called: answer
        // GONE, both texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone matches every mask in executeBindings (0xd, 0xe and 0xc), so the next pass
            // redoes all three view updates.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.modle == variableId) {
            setModle((com.prirevik.fd.bean.QuestionData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModle(@Nullable com.prirevik.fd.bean.QuestionData modle) {
        this.mModle = modle;
        synchronized(this) {
            // 0x4 is in every mask as well, so a new model refreshes visibility, answer and
            // question. The next pass also moves both listeners onto the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration, so 0 is always the
                // ObservableBoolean and 1 the ObservableField, which keeps the unchecked casts
                // consistent.
                return onChangeModleIsNowSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModleHtmlFaqAnser((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModleIsNowSelected(androidx.databinding.ObservableBoolean ModleIsNowSelected, int fieldId) {
        // Only the BR._all notification that a set on the observable sends marks the row dirty.
        // Any other fieldId returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModleHtmlFaqAnser(androidx.databinding.ObservableField<android.text.Spanned> ModleHtmlFaqAnser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so a new answer re-sets answerTv's text
                    // without recomputing its visibility.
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
            // Reads and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.QuestionData modle = mModle;
        androidx.databinding.ObservableBoolean modleIsNowSelected = null;
        boolean modleIsNowSelectedGet = false;
        androidx.databinding.ObservableField<android.text.Spanned> modleHtmlFaqAnser = null;
        android.text.Spanned modleHtmlFaqAnserGet = null;
        java.lang.String modleFaqQuestion = null;
        int modleIsNowSelectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after a tap flips isNowSelected, dirtyFlags is 0x1. 0x1 & 0xd is 0x1, so
            // visibility is recomputed, but 0x1 & 0xe and 0x1 & 0xc are both 0, so neither text is
            // set again.
            if ((dirtyFlags & 0xdL) != 0) {
                if (modle != null) {
                    // read modle.isNowSelected
                    modleIsNowSelected = modle.isNowSelected();
                }
                // Points slot 0 at the current observable and drops the previous one. With a null
                // model it only unregisters, and modleIsNowSelectedGet stays false, so the answer
                // is GONE.
                updateRegistration(0, modleIsNowSelected);
                if (modleIsNowSelected != null) {
                    modleIsNowSelectedGet = modleIsNowSelected.get();
                }
                // read modle.isNowSelected.get() ? View.VISIBLE : View.GONE
                modleIsNowSelectedViewVISIBLEViewGONE = modleIsNowSelectedGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (modle != null) {
                    // read modle.htmlFaqAnser
                    modleHtmlFaqAnser = modle.getHtmlFaqAnser();
                }
                // Same for slot 1: a null model or null field leaves the answer text null.
                updateRegistration(1, modleHtmlFaqAnser);
                if (modleHtmlFaqAnser != null) {
                    modleHtmlFaqAnserGet = modleHtmlFaqAnser.get();
                }
            }
            // faqQuestion is read as a plain value with no listener, so a later change to it shows
            // only after setModle or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0 && modle != null) {
                // read modle.faqQuestion
                modleFaqQuestion = modle.getFaqQuestion();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.answerTv.setVisibility(modleIsNowSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text has the same content
            // as the current one, so an unchanged answer does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTv, modleHtmlFaqAnserGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, modleFaqQuestion);
        }
    }

    // dirty flags: 0x1 modle.isNowSelected, 0x2 modle.htmlFaqAnser, 0x4 modle, 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
