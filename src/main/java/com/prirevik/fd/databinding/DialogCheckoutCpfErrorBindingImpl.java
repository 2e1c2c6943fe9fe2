/*
 * Binds the CPF error checkout dialog to a CheckoutCpfErrorVM and routes its two clicks to the vm.
 * On a full invalidation (bit 0x2), executeBindings attaches mCallback156 to btnPay and
 * mCallback157 to ivClose, and sets the text_font_arial font on editContent and tvContent. setVm
 * records the vm and sets bit 0x1, but no binding step tests that bit, so a new vm changes only
 * what the click callbacks read. _internalCallbackOnClick picks the action by source id and skips
 * it when mVm is null.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM;

public class DialogCheckoutCpfErrorBindingImpl extends DialogCheckoutCpfErrorBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_title and text_cpf_error get slots from their ids. Slots 0 to 4 are found by their
     * tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.text_cpf_error, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback157;
    @NonNull
    private final android.view.View.OnClickListener mCallback156;

    public DialogCheckoutCpfErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCheckoutCpfErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.btnPay.setTag(null);
        this.editContent.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback156 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation; the call from the constructor makes the first pass set the
                // listeners and fonts.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((CheckoutCpfErrorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CheckoutCpfErrorVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM vm = mVm;
        // Listeners and fonts are set only when bit 0x2 is present, that is, after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPay.setOnClickListener(mCallback156);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.editContent, this.editContent.getResources().getString(R.string.text_font_arial));
            this.ivClose.setOnClickListener(mCallback157);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvContent, this.tvContent.getResources().getString(R.string.text_font_arial));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the OnClickListener constructors: 2 is ivClose and 1 is btnPay.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM vm = mVm;



                // mVm is read at click time, so with a null vm the close tap does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCloseClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM vm = mVm;



                // The same check applies to submit: without a vm, a tap on btnPay is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
