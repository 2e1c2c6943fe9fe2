/*
 * Holds one coupon row for binding: bind puts the item into a LiveData the row layout can read;
 * position is unused.
 */
package com.prirevik.fd.kotlin.module.newzone.dialog

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM

class NewZoneExitCouponDialogRecyclerVM : BaseRecyclerViewVM<NewZoneExitCouponItemModel>() {

    var model = MutableLiveData<NewZoneExitCouponItemModel>()

    override fun bind(data: NewZoneExitCouponItemModel, position: Int) {
        model.value = data
    }
}
