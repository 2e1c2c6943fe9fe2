package com.prirevik.fd.kotlin.module.order

import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil

/**
 * Handles the answer to the cancel dialog for an unpaid order.
 */
class UnPaidCancelDialogListener(
    private val clickEvent: OrderStatusListPL.OrderStatusListPLClickEvent
) : (Boolean) -> Unit {
    /**
     * cancel is true when the user declines; then nothing is sent or logged.
     */
    override fun invoke(cancel: Boolean) {
        // Only confirm sends the delete; the response body may be null and is never read.
        if (!cancel) {
            // No progress is shown, and the error callback does nothing.
            KApi.instance.netPageService.delNoPaidOrder(order_sn = clickEvent.mModule.mOrder.order_sn)
                .runWithContext(clickEvent.mContext, { _, _ ->

                }, { baseBean: OrderBean? ->
                    val order = clickEvent.mModule.mOrder
                    // The list is refreshed before the toast confirms the cancellation.
                    clickEvent.mAty.update()
                    CommonUtil.ToastS(R.string.app_acc_orders_canceled_tip)
                }
                )
        }
    }
}
