/*
 * Holds the IndexCoupon bound to a plain coupon row in model, a LiveData the row's binding can
 * observe.
 */
package com.prirevik.fd.module.main.dialog

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.IndexCoupon

class MainDialogCouponRecyclerVM: BaseRecyclerViewVM<IndexCoupon>() {

    var model = MutableLiveData<IndexCoupon>()

    override fun bind(data: IndexCoupon, position: Int) {
        this.model.value = data
    }

}
