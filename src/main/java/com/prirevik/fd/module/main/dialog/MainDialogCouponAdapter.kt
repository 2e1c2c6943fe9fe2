/*
 * Builds the coupon dialog's list adapter by registering, for each view-type key, a row layout and
 * a factory lambda that creates that row's view model.
 */
package com.prirevik.fd.module.main.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController

class MainDialogCouponAdapter(
    outerLifecycle: Lifecycle? = null,
    lifecycleOwner: LifecycleOwner
) : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
    outVHMap = sparseOf(
        4 to RecyclerViewVHMapModel(
            R.layout.item_main_dialog_coupon_layout,
            { MainDialogCouponRecyclerVM() }
        ),
        1 to RecyclerViewVHMapModel(
            ItemUnifiedCouponController.itemCouponLayoutId,
            { MainDialogCouponUnifiedRecyclerVM(lifecycleOwner) }
        ),
        3 to RecyclerViewVHMapModel(
            R.layout.item_main_dialog_banner_layout,
            { MainDialogBannerRecyclerVM() }
        )
    ),
    outerLifecycle = outerLifecycle
)
