/*
 * Binds one free-gift row to a NewZoneFreeGiftRecyclerVM: the goods thumbnail and shoe-specific
 * image layout from model, the section title from moduleName, and an action button whose text
 * depends on isLogin. Each of these three LiveData values is observed in its own local slot, 0 to
 * 2, and each change sets its own dirty bit, 0x1, 0x2 or 0x4, so only the matching views are
 * rebound. Bit 0x8 marks a new view model and 0x10 a full invalidation. Both sit in every update
 * mask, so either one refreshes everything. Button clicks go through a single callback object back
 * into this binding, which forwards them to whatever view model is current.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemNewZoneFreeGiftLayoutBindingImpl extends ItemNewZoneFreeGiftLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by ID take slots 5 to 11; slots 0 to 4 are the root and the views found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.free_gift_icon, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.goods_container_layout, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.free_gift_flag, 10);
        sViewsWithIds.put(R.id.received, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Action button text view in slot 4; it has no ID entry, so this field is the only handle to
     * it.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback90;

    public ItemNewZoneFreeGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11: five tagged views plus the seven ID entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneFreeGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observed local fields: model, isLogin and moduleName.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.view.View) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // Tags were needed only by mapBindings to locate these views, so they are cleared now that
        // fields hold them.
        this.imageView.setTag(null);
        this.imageViewBarrier.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask and alone gates attaching the click listener.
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
        // Only vm is accepted; any other variable ID returns false.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 sits in masks 0x19, 0x1a and 0x1c, so a new view model reloads image, button
            // text and title. The listener is not re-attached because the click path reads mVm
            // when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 model, 1
        // isLogin, 2 moduleName.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods>) object, fieldId);
            case 1 :
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmModuleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods> VmModel, int fieldId) {
        // Only whole-value notifications set the model bit 0x1; returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModuleName(androidx.lifecycle.MutableLiveData<java.lang.String> VmModuleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a change that lands mid-bind set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIsLoginBooleanR_stringAppCommonUpperGoToCartRStringAppAddToCartVmIsLogin = null;
        boolean vmModelShoe = false;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods> vmModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLogin = null;
        java.lang.Boolean vmIsLoginValue = null;
        boolean vmIsLoginBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmModuleName = null;
        com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM vm = mVm;
        java.lang.String vmModelGoodsThumb = null;
        java.lang.String vmModuleNameValue = null;
        com.prirevik.fd.bean.Goods vmModelValue = null;

        // 0x19 covers full invalidation, a new view model or a model change.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }
                // When vm is null this passes null and stops observing the previous model.
                updateLiveDataRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.getValue()
                    vmModelValue = vmModel.getValue();
                }


                // With no goods value, isShoe stays false and the thumbnail URL null, and those
                // defaults are still passed to the adapters below.
                if (vmModelValue != null) {
                    // read vm.model.getValue().isShoe()
                    vmModelShoe = vmModelValue.isShoe();
                    // read vm.model.getValue().getGoods_thumb()
                    vmModelGoodsThumb = vmModelValue.getGoods_thumb();
                }
        }
        // 0x1a covers full invalidation, a new view model or an isLogin change.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.isLogin()
                    vmIsLogin = vm.isLogin();
                }
                updateLiveDataRegistration(1, vmIsLogin);


                // A missing LiveData or a null value unboxes to false below, so the button then
                // reads add-to-cart.
                if (vmIsLogin != null) {
                    // read vm.isLogin().getValue()
                    vmIsLoginValue = vmIsLogin.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin().getValue())
                vmIsLoginBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginValue);

                // Records the branch: 0x40 for logged in, 0x20 for not; neither bit is read again
                // in this method.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vmIsLoginBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin().getValue()) ? @android:string/app_common_upper_go_to_cart : @android:string/app_add_to_cart
                vmIsLoginBooleanR_stringAppCommonUpperGoToCartRStringAppAddToCartVmIsLogin = ((vmIsLoginBoolean) ? (mboundView4.getResources().getString(R.string.app_common_upper_go_to_cart)) : (mboundView4.getResources().getString(R.string.app_add_to_cart)));
        }
        // 0x1c covers full invalidation, a new view model or a moduleName change.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.moduleName
                    vmModuleName = vm.getModuleName();
                }
                updateLiveDataRegistration(2, vmModuleName);


                if (vmModuleName != null) {
                    // read vm.moduleName.getValue()
                    vmModuleNameValue = vmModuleName.getValue();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // The shoe flag drives both the image layout params, with 110.0f passed along, and the
            // barrier view's background; the thumbnail loader gets a null Integer as its third
            // argument.
            com.prirevik.fd.utils.BindingAdpUtils.adapterShoeImageLayoutParams(this.imageView, vmModelShoe, 110.0f);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.imageView, vmModelGoodsThumb, (java.lang.Integer) null);
            com.prirevik.fd.utils.BindingAdpUtils.adapterShoeViewBagroundResource(this.imageViewBarrier, vmModelShoe);
        }
        // Attached only on full invalidation, since the listener object never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, isLogin true shows app_common_upper_go_to_cart, while false or null
            // shows app_add_to_cart.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmIsLoginBooleanR_stringAppCommonUpperGoToCartRStringAppAddToCartVmIsLogin);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null moduleName LiveData or value sets null title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmModuleNameValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM vm = mVm;



        // sourceId is not checked because this binding creates only one callback, ID 1. mVm is
        // copied to a local first, so a concurrent setVm cannot turn it null between the check and
        // the call.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.operationClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
