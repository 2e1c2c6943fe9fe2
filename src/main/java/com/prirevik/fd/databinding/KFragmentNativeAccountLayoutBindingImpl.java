/*
 * Binds an account screen layout to two variables: an AccModule holding observable account data,
 * and an AccClickEvent that receives taps. The constructor sorts the layout's views into an
 * indexed array, passes the named ones to the superclass and keeps the rest as private fields,
 * then creates 22 click listeners, each carrying a source id from 1 to 22. Setting a variable, or
 * a change in one of the module's seven observables, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views that
 * depend on them, while taps return through _internalCallbackOnClick, which routes by source id to
 * whatever click handler is set at that moment.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener so that every OnClickListener created in the constructor calls
 * back into this instance with its own source id instead of holding a reference to the handler.
 */
public class KFragmentNativeAccountLayoutBindingImpl extends KFragmentNativeAccountLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource-id lookups that place views into fixed slots 33 to 47 of the bindings array; the
     * private constructor reads these same indices, so a slot number here must match the index and
     * cast used there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.acc_checkin lands in slot 39, which is the first view handed to the
        // superclass constructor; changing a slot without changing the matching cast would give
        // the wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.category_scroll, 33);
        sViewsWithIds.put(R.id.fl_header, 34);
        sViewsWithIds.put(R.id.wel_text, 35);
        sViewsWithIds.put(R.id.unpaid_img, 36);
        sViewsWithIds.put(R.id.preparing_img, 37);
        sViewsWithIds.put(R.id.shipped_img, 38);
        sViewsWithIds.put(R.id.acc_checkin, 39);
        sViewsWithIds.put(R.id.acc_coupons, 40);
        sViewsWithIds.put(R.id.acc_fav, 41);
        sViewsWithIds.put(R.id.acc_shipping, 42);
        sViewsWithIds.put(R.id.acc_profile, 43);
        sViewsWithIds.put(R.id.tv_buyer_show, 44);
        sViewsWithIds.put(R.id.invite_friend, 45);
        sViewsWithIds.put(R.id.acc_help_center, 46);
        sViewsWithIds.put(R.id.acc_inqu, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Like mboundView1 above, each private view is named after its slot in the bindings array:
     * mboundView12 comes from bindings[12]. These views get bindings but have no field in the
     * superclass.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView12;
    /**
     * Shows the preparing-orders count; it is hidden when the count is not above zero.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView14;
    /**
     * Shows the shipped-orders count, with the same zero-hides rule as the other order counts.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView16;
    /**
     * Gets its label once, from R.string.app_acc_orders_shipped through UpFirstTextStr, during a
     * full invalidation.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView17;
    /**
     * The LinearLayouts in slots 18 to 22 and 25 to 32 only receive click listeners and never
     * receive data.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Shows the points value; unlike the order counts it has no visibility rule, so 0 is still
     * shown.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Receives the module's email string as text.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback346;
    /**
     * A field's number is offset from its source id by 334: mCallback338 is built with id 4 and
     * mCallback346 with id 12. The id, not the field name, selects the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback338;
    private final android.view.View.OnClickListener mCallback354;
    private final android.view.View.OnClickListener mCallback342;
    private final android.view.View.OnClickListener mCallback350;
    private final android.view.View.OnClickListener mCallback347;
    private final android.view.View.OnClickListener mCallback335;
    private final android.view.View.OnClickListener mCallback343;
    private final android.view.View.OnClickListener mCallback355;
    private final android.view.View.OnClickListener mCallback351;
    private final android.view.View.OnClickListener mCallback339;
    private final android.view.View.OnClickListener mCallback336;
    private final android.view.View.OnClickListener mCallback348;
    private final android.view.View.OnClickListener mCallback356;
    private final android.view.View.OnClickListener mCallback344;
    private final android.view.View.OnClickListener mCallback352;
    private final android.view.View.OnClickListener mCallback340;
    private final android.view.View.OnClickListener mCallback349;
    private final android.view.View.OnClickListener mCallback337;
    private final android.view.View.OnClickListener mCallback353;
    private final android.view.View.OnClickListener mCallback345;
    /**
     * Source id 7, attached to unpaidContainer, which leads to unPaidClick.
     */
    private final android.view.View.OnClickListener mCallback341;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.mPreparingAmount
        flag 1 (0x2L): module.mEmail
        flag 2 (0x4L): module.mPoints
        flag 3 (0x8L): module.mUserName
        flag 4 (0x10L): module.mUnPaidAmount
        flag 5 (0x20L): module.isWelcomVisible
        flag 6 (0x40L): module.mShippedAmount
        flag 7 (0x80L): module
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/

    public KFragmentNativeAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 48 slots, indices 0 to 47, which covers the highest slot (47) from
        // sViewsWithIds; mapBindings fills them before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Reads views out of the bindings array by index, so every index and cast below has to agree
     * with sViewsWithIds and with the view types in the layout.
     */
    private KFragmentNativeAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding watches; it matches localFieldId
        // values 0 to 6 in onFieldChange and the ids passed to updateRegistration. The views that
        // follow must stay in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 7
            , (com.prirevik.fd.widget.FDFontTextView) bindings[39]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[40]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[41]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[46]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[47]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[42]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (com.prirevik.fd.widget.CircleImageView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[37]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[35]
            );
        // Resets the tag on each view that receives a binding, once mapBindings has located it;
        // views found only through sViewsWithIds are left as they are.
        this.accOrders.setTag(null);
        this.accPoints.setTag(null);
        this.accSettings.setTag(null);
        this.accSignBtn.setTag(null);
        this.accUserContainer.setTag(null);
        this.accWelContainer.setTag(null);
        this.headImg.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.prirevik.fd.widget.FDFontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.prirevik.fd.widget.FDFontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.prirevik.fd.widget.FDFontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.prirevik.fd.widget.FDFontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (com.prirevik.fd.widget.FDFontTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView9 = (com.prirevik.fd.widget.FDFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderPreparingContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.shippedContainer.setTag(null);
        this.unpaidContainer.setTag(null);
        this.userNameEdit.setTag(null);
        this.userNameEditImg.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback346 = new com.prirevik.fd.generated.callback.OnClickListener(this, 12);
        mCallback338 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback354 = new com.prirevik.fd.generated.callback.OnClickListener(this, 20);
        mCallback342 = new com.prirevik.fd.generated.callback.OnClickListener(this, 8);
        mCallback350 = new com.prirevik.fd.generated.callback.OnClickListener(this, 16);
        mCallback347 = new com.prirevik.fd.generated.callback.OnClickListener(this, 13);
        mCallback335 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback343 = new com.prirevik.fd.generated.callback.OnClickListener(this, 9);
        mCallback355 = new com.prirevik.fd.generated.callback.OnClickListener(this, 21);
        mCallback351 = new com.prirevik.fd.generated.callback.OnClickListener(this, 17);
        mCallback339 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback336 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback348 = new com.prirevik.fd.generated.callback.OnClickListener(this, 14);
        mCallback356 = new com.prirevik.fd.generated.callback.OnClickListener(this, 22);
        mCallback344 = new com.prirevik.fd.generated.callback.OnClickListener(this, 10);
        mCallback352 = new com.prirevik.fd.generated.callback.OnClickListener(this, 18);
        mCallback340 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback349 = new com.prirevik.fd.generated.callback.OnClickListener(this, 15);
        mCallback337 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback353 = new com.prirevik.fd.generated.callback.OnClickListener(this, 19);
        mCallback345 = new com.prirevik.fd.generated.callback.OnClickListener(this, 11);
        mCallback341 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        // Runs last so that every view field and listener is assigned before the first bind is
        // scheduled; listeners and static labels are installed even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags with only 0x200 (flag 9). Every mask in executeBindings includes 0x200,
     * so this single bit re-reads all observables, re-registers them, and reinstalls the listeners
     * and labels that only the 0x200 block sets. The field's all-ones starting value is
     * overwritten here on the first call from the constructor.
     */
    @Override
    public void invalidateAll() {
        // Flags can be set from other threads, for example when an observable field changes;
        // taking the same lock that executeBindings uses for its read-and-clear keeps a bit from
        // being lost between the two.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; only executeBindings resets the flags to
     * zero.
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

    /**
     * Routes a variable by its BR id to the typed setter. An unknown id returns false and changes
     * nothing; a value of the wrong type for a known id fails on the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccModule) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 7 (0x80). Every per-field mask in executeBindings contains 0x80, so a new module
     * causes all seven observables to be read again from it and registered again. The 0x200-only
     * block does not run, so listeners are not reinstalled.
     */
    @Override
    public void setModule(@Nullable com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's own properties know that module changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Sets flag 8 (0x100), but no mask in executeBindings tests that bit (0x2ff leaves it out), so
     * no view is refreshed. The new handler takes effect because each tap reads mClick at the
     * moment it happens.
     */
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Receives a change from a field registered through updateRegistration; localFieldId n
     * corresponds to dirty bit 1 << n, so id 4 (unpaid amount) sets 0x10. Returning true tells the
     * base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleMPreparingAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleMPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModuleMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModuleMUnPaidAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModuleIsWelcomVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModuleMShippedAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 6 is not one of this binding's registrations and triggers no rebind.
        return false;
    }
    /**
     * A set on an ObservableField reports BR._all; any other field id is ignored and returns
     * false, so no rebind follows. The same pattern repeats in the six handlers below, each with
     * its own bit.
     */
    private boolean onChangeModuleMPreparingAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMPreparingAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMEmail(androidx.databinding.ObservableField<java.lang.String> ModuleMEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMPoints(androidx.databinding.ObservableField<java.lang.Integer> ModuleMPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMUserName(androidx.databinding.ObservableField<java.lang.String> ModuleMUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMUnPaidAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMUnPaidAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same check for the ObservableBoolean that controls which header container is shown; its
     * bit 0x20 drives both visibility calls in executeBindings.
     */
    private boolean onChangeModuleIsWelcomVisible(androidx.databinding.ObservableBoolean ModuleIsWelcomVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMShippedAmount(androidx.databinding.ObservableField<java.lang.Integer> ModuleMShippedAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock. A change that arrives during this pass
     * sets fresh bits for the next pass instead of being wiped out when the pass ends.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults cover a null module or a null field: the text becomes null, counts become 0
        // and are hidden, and the welcome flag reads false, which shows accUserContainer.
        java.lang.Integer moduleMPreparingAmountGet = null;
        boolean moduleMPreparingAmountBoolean = false;
        java.lang.String moduleMEmailGet = null;
        java.lang.Integer moduleMPointsGet = null;
        java.lang.String moduleMUserNameGet = null;
        // Reads mModule and mClick once, so the whole pass works on one module even if setModule
        // runs on another thread meanwhile.
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccModule module = mModule;
        boolean moduleIsWelcomVisibleGet = false;
        boolean moduleIsWelcomVisibleBoolean = false;
        java.lang.Integer moduleMUnPaidAmountGet = null;
        java.lang.Integer moduleMShippedAmountGet = null;
        boolean moduleMUnPaidAmountBoolean = false;
        boolean moduleMShippedAmountBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMPreparingAmount = null;
        int moduleMUnPaidAmountInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMShippedAmount = null;
        androidx.databinding.ObservableField<java.lang.String> moduleMEmail = null;
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMPoints = null;
        int moduleMShippedAmountInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> moduleMUserName = null;
        int moduleMPointsInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> moduleMUnPaidAmount = null;
        int moduleMPreparingAmountInt0 = 0;
        androidx.databinding.ObservableBoolean moduleIsWelcomVisible = null;

        // 0x2ff covers bits 0 to 7 plus 0x200, meaning every observable, the module and full
        // invalidation. When only the click bit (0x100) is set, all reads are skipped.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is the preparing bit 0x1 plus the module bit 0x80 plus the full-invalidation
            // bit 0x200; each block below uses the same shape with its own field bit.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (module != null) {
                        // read module.mPreparingAmount
                        moduleMPreparingAmount = module.getMPreparingAmount();
                    }
                    // Registers this binding on the current field under local id 0, the id
                    // onFieldChange later receives; it still runs when the field is null, so the
                    // registration always follows the module that is currently set.
                    updateRegistration(0, moduleMPreparingAmount);


                    // With a stored 3, safeUnbox gives 3 and the greater-than-zero test gives
                    // true, so the count is shown; with 0 or a null value, safeUnbox gives 0 and
                    // the count is hidden.
                    if (moduleMPreparingAmount != null) {
                        // read module.mPreparingAmount.get()
                        moduleMPreparingAmountGet = moduleMPreparingAmount.get();
                    }


                    // read safeUnbox(module.mPreparingAmount.get())
                    moduleMPreparingAmountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(moduleMPreparingAmountGet);

                    // read safeUnbox(module.mPreparingAmount.get()) > 0
                    moduleMPreparingAmountBoolean = (moduleMPreparingAmountInt0) > (0);
            }
            // 0x282 covers the email bit 0x2; the string is passed on as is, including null.
            if ((dirtyFlags & 0x282L) != 0) {
                    if (module != null) {
                        // read module.mEmail
                        moduleMEmail = module.getMEmail();
                    }
                    updateRegistration(1, moduleMEmail);


                    if (moduleMEmail != null) {
                        // read module.mEmail.get()
                        moduleMEmailGet = moduleMEmail.get();
                    }
            }
            // 0x284 covers the points bit 0x4; it is unboxed to an int but has no
            // greater-than-zero test, because the points view has no visibility rule.
            if ((dirtyFlags & 0x284L) != 0) {
                    if (module != null) {
                        // read module.mPoints
                        moduleMPoints = module.getMPoints();
                    }
                    updateRegistration(2, moduleMPoints);


                    if (moduleMPoints != null) {
                        // read module.mPoints.get()
                        moduleMPointsGet = moduleMPoints.get();
                    }


                    // read safeUnbox(module.mPoints.get())
                    moduleMPointsInt0 = androidx.databinding.ViewDataBinding.safeUnbox(moduleMPointsGet);
            }
            // 0x288 covers the user name bit 0x8; the value goes to the userNameEdit field.
            if ((dirtyFlags & 0x288L) != 0) {
                    if (module != null) {
                        // read module.mUserName
                        moduleMUserName = module.getMUserName();
                    }
                    updateRegistration(3, moduleMUserName);


                    if (moduleMUserName != null) {
                        // read module.mUserName.get()
                        moduleMUserNameGet = moduleMUserName.get();
                    }
            }
            // 0x290 covers the unpaid bit 0x10, and uses the same unbox-then-test-above-zero steps
            // as the preparing count.
            if ((dirtyFlags & 0x290L) != 0) {
                    if (module != null) {
                        // read module.mUnPaidAmount
                        moduleMUnPaidAmount = module.getMUnPaidAmount();
                    }
                    updateRegistration(4, moduleMUnPaidAmount);


                    if (moduleMUnPaidAmount != null) {
                        // read module.mUnPaidAmount.get()
                        moduleMUnPaidAmountGet = moduleMUnPaidAmount.get();
                    }


                    // read safeUnbox(module.mUnPaidAmount.get())
                    moduleMUnPaidAmountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(moduleMUnPaidAmountGet);

                    // read safeUnbox(module.mUnPaidAmount.get()) > 0
                    moduleMUnPaidAmountBoolean = (moduleMUnPaidAmountInt0) > (0);
            }
            // 0x2a0 covers the welcome bit 0x20. Both the value and its negation are kept, so the
            // two containers always receive opposite visibility.
            if ((dirtyFlags & 0x2a0L) != 0) {
                    if (module != null) {
                        // read module.isWelcomVisible
                        moduleIsWelcomVisible = module.isWelcomVisible();
                    }
                    updateRegistration(5, moduleIsWelcomVisible);


                    if (moduleIsWelcomVisible != null) {
                        // read module.isWelcomVisible.get()
                        moduleIsWelcomVisibleGet = moduleIsWelcomVisible.get();
                    }


                    // read !module.isWelcomVisible.get()
                    moduleIsWelcomVisibleBoolean = !moduleIsWelcomVisibleGet;
            }
            // 0x2c0 covers the shipped bit 0x40, with the same unbox and above-zero test.
            if ((dirtyFlags & 0x2c0L) != 0) {
                    if (module != null) {
                        // read module.mShippedAmount
                        moduleMShippedAmount = module.getMShippedAmount();
                    }
                    updateRegistration(6, moduleMShippedAmount);


                    if (moduleMShippedAmount != null) {
                        // read module.mShippedAmount.get()
                        moduleMShippedAmountGet = moduleMShippedAmount.get();
                    }


                    // read safeUnbox(module.mShippedAmount.get())
                    moduleMShippedAmountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(moduleMShippedAmountGet);

                    // read safeUnbox(module.mShippedAmount.get()) > 0
                    moduleMShippedAmountBoolean = (moduleMShippedAmountInt0) > (0);
            }
        }
        // Only full invalidation sets 0x200, so the listeners and resource labels are applied at
        // that point and not again on module or field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            // accOrders uses source id 6, which calls allClick; accSettings uses 2
            // (settingsClick), accSignBtn 3 (signInClick) and headImg 4 (profileClick).
            this.accOrders.setOnClickListener(mCallback340);
            // Label text comes from a string resource and passes through
            // BindingAdpUtils.UpFirstTextStr, the same as mboundView17 below.
            com.prirevik.fd.utils.BindingAdpUtils.UpFirstTextStr(this.accPoints, this.accPoints.getResources().getString(R.string.app_acc_my_points));
            this.accSettings.setOnClickListener(mCallback336);
            this.accSignBtn.setOnClickListener(mCallback337);
            this.headImg.setOnClickListener(mCallback338);
            // mboundView1 uses source id 1 and userNameEditImg uses id 5; both lead to
            // unNothindClick.
            this.mboundView1.setOnClickListener(mCallback335);
            com.prirevik.fd.utils.BindingAdpUtils.UpFirstTextStr(this.mboundView17, this.mboundView17.getResources().getString(R.string.app_acc_orders_shipped));
            // Slots 18 to 22 map to ids 10 to 14: checkinClick, couponClick, favClick,
            // shipAddrClick and pointsClick.
            this.mboundView18.setOnClickListener(mCallback344);
            this.mboundView19.setOnClickListener(mCallback345);
            this.mboundView20.setOnClickListener(mCallback346);
            this.mboundView21.setOnClickListener(mCallback347);
            this.mboundView22.setOnClickListener(mCallback348);
            // Slots 25 to 32 map to ids 15 to 22. Slot 25 leads to profileClick, the same method
            // as headImg, and the rest lead to buyerShowClick, inviteFriendClick, helpCenterClick,
            // FAQClick, contactUsClick, supportClick and inquiriesClick.
            this.mboundView25.setOnClickListener(mCallback349);
            this.mboundView26.setOnClickListener(mCallback350);
            this.mboundView27.setOnClickListener(mCallback351);
            this.mboundView28.setOnClickListener(mCallback352);
            this.mboundView29.setOnClickListener(mCallback353);
            this.mboundView30.setOnClickListener(mCallback354);
            this.mboundView31.setOnClickListener(mCallback355);
            this.mboundView32.setOnClickListener(mCallback356);
            // The three order containers use ids 8, 9 and 7, which lead to orderPreparingClick,
            // shippedClick and unPaidClick.
            this.orderPreparingContainer.setOnClickListener(mCallback342);
            this.shippedContainer.setOnClickListener(mCallback343);
            this.unpaidContainer.setOnClickListener(mCallback341);
            this.userNameEditImg.setOnClickListener(mCallback339);
        }
        // When the welcome flag is true, accWelContainer is shown and accUserContainer gets false;
        // a null module or null flag reads false, which shows the user container instead.
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.accUserContainer, moduleIsWelcomVisibleBoolean);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.accWelContainer, moduleIsWelcomVisibleGet);
        }
        // Sets the unpaid count's text and its visibility together, so a count of 0 gets its text
        // but stays hidden.
        if ((dirtyFlags & 0x290L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.mboundView12, moduleMUnPaidAmountInt0);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView12, moduleMUnPaidAmountBoolean);
        }
        // Same pairing for the preparing count, driven by 0x281.
        if ((dirtyFlags & 0x281L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.mboundView14, moduleMPreparingAmountInt0);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView14, moduleMPreparingAmountBoolean);
        }
        // Same pairing for the shipped count, driven by 0x2c0.
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.mboundView16, moduleMShippedAmountInt0);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView16, moduleMShippedAmountBoolean);
        }
        // Points text only; a null or missing value is shown as the converted 0.
        if ((dirtyFlags & 0x284L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.mboundView24, moduleMPointsInt0);
        }
        // Writes the email, or null when the module or its field is missing.
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, moduleMEmailGet);
        }
        // Writes the module's user name into the EditText whenever its bit fires, so this rebind
        // replaces what is currently in the field.
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdit, moduleMUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the tapped view's listener in the constructor; an id outside
        // 1 to 22 matches no case and does nothing.
        switch(sourceId) {
        // Each case copies mClick into a local variable, so the null check and the call use the
        // same reference even if setClick runs between them; with no handler set, the tap is
        // ignored.
        case 1: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Source id 1 comes from mboundView1; id 5 below, from userNameEditImg, calls this
            // same method.
            click.unNothindClick();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from accSettings through source id 2.
            click.settingsClick();
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from accSignBtn through source id 3.
            click.signInClick();
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from headImg through source id 4; source id 15, from mboundView25, calls
            // this same method.
            click.profileClick();
        }
        break;
        }
        case 5: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.unNothindClick();
        }
        break;
        }
        case 6: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from accOrders through source id 6.
            click.allClick();
        }
        break;
        }
        case 7: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from unpaidContainer through source id 7.
            click.unPaidClick();
        }
        break;
        }
        case 8: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from orderPreparingContainer through source id 8.
            click.orderPreparingClick();
        }
        break;
        }
        case 9: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from shippedContainer through source id 9.
            click.shippedClick();
        }
        break;
        }
        case 10: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView18 through source id 10.
            click.checkinClick();
        }
        break;
        }
        case 11: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView19 through source id 11.
            click.couponClick();
        }
        break;
        }
        case 12: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView20 through source id 12.
            click.favClick();
        }
        break;
        }
        case 13: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView21 through source id 13.
            click.shipAddrClick();
        }
        break;
        }
        case 14: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView22 through source id 14.
            click.pointsClick();
        }
        break;
        }
        case 15: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.profileClick();
        }
        break;
        }
        case 16: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView26 through source id 16.
            click.buyerShowClick();
        }
        break;
        }
        case 17: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView27 through source id 17.
            click.inviteFriendClick();
        }
        break;
        }
        case 18: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView28 through source id 18.
            click.helpCenterClick();
        }
        break;
        }
        case 19: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView29 through source id 19.
            click.FAQClick();
        }
        break;
        }
        case 20: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView30 through source id 20.
            click.contactUsClick();
        }
        break;
        }
        case 21: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView31 through source id 21.
            click.supportClick();
        }
        break;
        }
        case 22: {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.account.KNativeAccFrag.AccClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from mboundView32 through source id 22, the highest id created in the
            // constructor.
            click.inquiriesClick();
        }
        break;
        }
        }
    }
}
