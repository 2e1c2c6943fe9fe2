/*
 * Inflates a data-binding layout once at construction and exposes its root view to callers.
 */
package com.prirevik.fd.kotlin.module.cart

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.ui.BaseUI

abstract class BaseViewController<T:ViewDataBinding> (val mContext: BaseUI<*>, resId : Int){
    val mBinding : T
    init {
        // Inflated without a parent, so whoever calls getView() must attach it.
        mBinding = DataBindingUtil.inflate(mContext.layoutInflater, resId, null, false)
    }

    fun getView() : View{
        return mBinding.root
    }
}
