/*
 * Registers a single view type, COUPON_TYPE, which inflates the coupon item layout and binds it
 * through a new NewZoneExitCouponDialogRecyclerVM; the dialog view model fills it with the coupon
 * list.
 */
package com.prirevik.fd.kotlin.module.newzone.dialog

import androidx.lifecycle.Lifecycle
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf

class NewZoneExitCouponDialogAdapter(outerLifecycle: Lifecycle? = null): BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
        outVHMap = sparseOf(NewZoneExitCouponModel.COUPON_TYPE to
                RecyclerViewVHMapModel(R.layout.item_new_zone_dialog_coupon_layout, {
                    NewZoneExitCouponDialogRecyclerVM() })
        ),
        outerLifecycle = outerLifecycle
)
