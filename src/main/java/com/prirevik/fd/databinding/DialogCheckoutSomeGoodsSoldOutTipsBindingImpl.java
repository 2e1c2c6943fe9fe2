/*
 * Binds a checkout dialog layout with three clickable views to a CheckoutSomeGoodsSoldOutVM. The
 * constructor maps the layout's views, creates one click listener per clickable view and marks
 * everything dirty. executeBindings then attaches those listeners and sets the return-to-cart
 * label. Each click lands in _internalCallbackOnClick, which reads the vm at that moment, so
 * replacing the vm takes effect on the next click without any view being rebound.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM;
import com.prirevik.fd.utils.CommonUtil;

public class DialogCheckoutSomeGoodsSoldOutTipsBindingImpl extends DialogCheckoutSomeGoodsSoldOutTipsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; the number is the slot in the bindings
        // array, so the title lands at 4 and the content text at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener closeClickCallback;
    @NonNull
    private final View.OnClickListener returnToCartClickCallback;
    @NonNull
    private final View.OnClickListener payClickCallback;

    public DialogCheckoutSomeGoodsSoldOutTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 is the root layout, slots 1 to 3 are the
        // tagged pay button, return-to-cart text and close icon, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCheckoutSomeGoodsSoldOutTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Views that were matched by binding tag have that tag cleared once they sit in the array.
        this.btnPay.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReturnToCart.setTag(null);
        setRootTag(root);
        // listeners
        this.closeClickCallback = new OnClickListener(this, 3);
        // The number passed to each listener is the sourceId that _internalCallbackOnClick
        // switches on: 1 pay, 2 return to cart, 3 close.
        this.returnToCartClickCallback = new OnClickListener(this, 2);
        this.payClickCallback = new OnClickListener(this, 1);
        // Runs after the callbacks exist, because the rebind it requests attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces every other bit, including the all-ones
                // starting value of the field.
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
        // Only the vm variable is known here; any other id returns false so the caller can tell
        // this layout does not declare it.
        if (BR.vm == variableId) {
            setVm((CheckoutSomeGoodsSoldOutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CheckoutSomeGoodsSoldOutVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings only reacts to 0x2, so this bit alone updates no view; clicks still
            // reach the new vm because they read mVm when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given an observable field count of 0, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change made during binding sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutSomeGoodsSoldOutVM vm = mVm;
        String javaLangStringGetTextAppCheckoutReturnCartJavaLangStringGt = null;

        // Built only on a full rebind: a resource text of "Return to cart" becomes "Return to cart
        // >".
        if ((dirtyFlags & 0x2L) != 0) {
                    // read CommonUtil.getText(R.string.app_checkout_return_cart) + " >"
                    javaLangStringGetTextAppCheckoutReturnCartJavaLangStringGt = (CommonUtil.getText(R.string.app_checkout_return_cart)) + (" >");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPay.setOnClickListener(this.payClickCallback);
            this.ivClose.setOnClickListener(this.closeClickCallback);
            this.tvReturnToCart.setOnClickListener(this.returnToCartClickCallback);
            TextViewBindingAdapter.setText(this.tvReturnToCart, javaLangStringGetTextAppCheckoutReturnCartJavaLangStringGt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // In every case a null vm makes the click a no-op; no vm is cached from the last binding
        // pass.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                CheckoutSomeGoodsSoldOutVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPayClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                CheckoutSomeGoodsSoldOutVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onReturn2CartClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                CheckoutSomeGoodsSoldOutVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
