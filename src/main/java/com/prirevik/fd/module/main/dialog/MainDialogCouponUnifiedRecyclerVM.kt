/*
 * Lets the dialog reuse the shared unified coupon row by passing the binding, data, position and
 * owner to ItemUnifiedCouponController with isGoodsNew2 false.
 */
package com.prirevik.fd.module.main.dialog

import androidx.lifecycle.LifecycleOwner

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController

class MainDialogCouponUnifiedRecyclerVM(private val lifecycleOwner: LifecycleOwner) : BaseRecyclerViewVM<UserCouponWrapper>() {
    override fun bind(data: UserCouponWrapper, position: Int) {
        ItemUnifiedCouponController.bind(lifecycleOwner, viewDataBinding, data, position, isGoodsNew2 = false)
    }
}
