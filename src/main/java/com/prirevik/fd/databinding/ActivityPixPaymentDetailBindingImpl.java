/*
 * Drives a PIX payment detail screen: it fills in the total price and transaction code from a
 * PixPaymentResultBean, sets a check-order label, and routes three click targets to a
 * PixPaymentDetailViewModel. Setting either variable stores it, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes the bits and updates only the views those bits
 * cover. Clicks go through three listener objects that call _internalCallbackOnClick with ids 1 to
 * 3, which reads the current view model at click time. The bean is read but not observed, so
 * changes inside it show only after setPixDataBean or invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityPixPaymentDetailBindingImpl extends ActivityPixPaymentDetailBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; indices 0 to 5 are views located by tag and 6 to 36 are the
        // id-mapped views below, 37 slots in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_title_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_title_image, 8);
        sViewsWithIds.put(R.id.v_title_bottom_line, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.tv_grand_total_title, 11);
        sViewsWithIds.put(R.id.v_separate1, 12);
        sViewsWithIds.put(R.id.v_select_payment_method_tips_bg, 13);
        sViewsWithIds.put(R.id.tv_select_payment_method_title, 14);
        sViewsWithIds.put(R.id.tv_method_one_title, 15);
        sViewsWithIds.put(R.id.tv_transaction_id_title, 16);
        sViewsWithIds.put(R.id.iv_transaction_id_copy_icon, 17);
        sViewsWithIds.put(R.id.tv_transaction_id_copy_button_txt, 18);
        sViewsWithIds.put(R.id.v_line1, 19);
        sViewsWithIds.put(R.id.tv_next_step_title, 20);
        sViewsWithIds.put(R.id.tv_copy_id_step_one, 21);
        sViewsWithIds.put(R.id.tv_copy_id_step_one_tips, 22);
        sViewsWithIds.put(R.id.tv_copy_id_step_two, 23);
        sViewsWithIds.put(R.id.tv_copy_id_step_two_tips, 24);
        sViewsWithIds.put(R.id.v_methods_separate, 25);
        sViewsWithIds.put(R.id.tv_method_two_title, 26);
        sViewsWithIds.put(R.id.iv_qr_code, 27);
        sViewsWithIds.put(R.id.v_separate2, 28);
        sViewsWithIds.put(R.id.tv_please_note_title, 29);
        sViewsWithIds.put(R.id.tv_point_one, 30);
        sViewsWithIds.put(R.id.tv_pix_tips_one, 31);
        sViewsWithIds.put(R.id.tv_point_two, 32);
        sViewsWithIds.put(R.id.tv_pix_tips_two, 33);
        sViewsWithIds.put(R.id.tv_point_three, 34);
        sViewsWithIds.put(R.id.tv_pix_tips_three, 35);
        sViewsWithIds.put(R.id.v_bottom_bg, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback253;
    @NonNull
    private final android.view.View.OnClickListener mCallback254;
    @NonNull
    private final android.view.View.OnClickListener mCallback255;

    public ActivityPixPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPixPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // These six are the tagged views this class writes to; clearing their tags removes the
        // markers mapBindings used to find them.
        this.layerCopyIdContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckOrder.setTag(null);
        this.tvRefreshButton.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTransactionIdCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback253 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the branch in _internalCallbackOnClick; the listeners exist
        // before invalidateAll so the first pass can attach them.
        mCallback254 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback255 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it satisfies the 0x6 tests in executeBindings, so a
                // full pass recomputes the bean text as well as the listeners and label.
                mDirtyFlags = 0x4L;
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
        // An unknown id leaves both variables untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel) variable);
        }
        else if (BR.pixDataBean == variableId) {
            setPixDataBean((com.prirevik.fd.bean.PixPaymentResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1; the click handler reads mVm itself, so a
            // new view model takes effect on the next click without any view being rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPixDataBean(@Nullable com.prirevik.fd.bean.PixPaymentResultBean PixDataBean) {
        this.mPixDataBean = PixDataBean;
        synchronized(this) {
            // Bit 0x2 falls within the 0x6 mask, so the next pass rewrites the total price and
            // transaction code.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pixDataBean);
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
            // Snapshot and clear under the lock; dirtyFlags is a local copy, so the branch bits
            // ORed in below never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel vm = mVm;
        java.lang.String pixDataBeanAmount = null;
        com.prirevik.fd.bean.PixPaymentResultBean pixDataBean = mPixDataBean;
        java.lang.String tvTotalPriceText = null;
        java.lang.String tvTransactionIdCodeText = null;
        java.lang.String pixDataBeanPixCode = null;
        boolean pixDataBeanIsNull = false;
        boolean pixDataBeanPixCodeIsNull = false;

        if ((dirtyFlags & 0x6L) != 0) {



                    // read pixDataBean == null
                    pixDataBeanIsNull = (pixDataBean) == (null);
                // The null test picks branch bits: a null bean sets 0x40 and 0x100, a present one
                // sets 0x20 and 0x80, so the reads below run only when there is a bean.
                if((dirtyFlags & 0x6L) != 0) {
                    if(pixDataBeanIsNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        // 0xa0 is 0x20 | 0x80, the two branches taken for a present bean.
        if ((dirtyFlags & 0xa0L) != 0) {
                if ((dirtyFlags & 0x20L) != 0) {
                    if (pixDataBean != null) {
                        // read pixDataBean.amount
                        pixDataBeanAmount = pixDataBean.getAmount();
                    }
                }

                if ((dirtyFlags & 0x80L) != 0) {
                    if(pixDataBean != null) {
                        // read pixDataBean.getPixCode()
                        pixDataBeanPixCode = pixDataBean.getPixCode();
                    }


                    // read pixDataBean.getPixCode() == null
                    pixDataBeanPixCodeIsNull = (pixDataBeanPixCode) == (null);
                    // Sets 0x10 for a null code and 0x8 otherwise; later steps test neither bit
                    // and use pixDataBeanPixCodeIsNull directly.
                    if((dirtyFlags & 0x80L) != 0) {
                        if(pixDataBeanPixCodeIsNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean shows ""; a bean with amount "25.00" shows "25.00" as is, and a bean
                // whose amount is null passes null on.
                tvTotalPriceText = pixDataBeanIsNull ? "" : pixDataBeanAmount;


                if ((dirtyFlags & 0x80L) != 0) {
                        // Replaces a null code with "" so a present bean without a code shows an
                        // empty field.
                        pixDataBeanPixCode = pixDataBeanPixCodeIsNull ? "" : pixDataBeanPixCode;
                }

                // Traced: null bean gives ""; a bean with code "ABC123" gives "ABC123"; a bean
                // with a null code gives "" through the step above.
                tvTransactionIdCodeText = pixDataBeanIsNull ? "" : pixDataBeanPixCode;
        }
        // Listeners and the label depend on no variable, so they are set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layerCopyIdContainer.setOnClickListener(mCallback254);
            this.tvCheckOrder.setOnClickListener(mCallback253);
            // The label is the app_payment_check_order resource text followed by " >", read
            // through the view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckOrder, tvCheckOrder.getResources().getString(R.string.app_payment_check_order)+" >");
            this.tvRefreshButton.setOnClickListener(mCallback255);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, tvTotalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionIdCode, tvTransactionIdCodeText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // 1 is the check-order text, 2 the copy-id layer and 3 the refresh button; each branch
        // skips the call when no view model is set, so a click before setVm does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCheckOrderClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCopyIDClick();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRefreshPaymentStatusClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): pixDataBean
        flag 2 (0x4L): null
        flag 3 (0x8L): pixDataBean.getPixCode() == null ? "" : pixDataBean.getPixCode() == false
        flag 4 (0x10L): pixDataBean.getPixCode() == null ? "" : pixDataBean.getPixCode() == true
        flag 5 (0x20L): pixDataBean == null == false (amount)
        flag 6 (0x40L): pixDataBean == null == true (amount)
        flag 7 (0x80L): pixDataBean == null == false (pixCode)
        flag 8 (0x100L): pixDataBean == null == true (pixCode)
    flag mapping end*/
}
