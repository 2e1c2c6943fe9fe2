package com.prirevik.fd.kotlin.module.order

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KActivityUtils

/**
 * Handles the answer to the "goods received" dialog for the order held by clickEvent.mModule.
 */
class ReciveGoodsDialogListener(
    private val clickEvent: OrderStatusListPL.OrderStatusListPLClickEvent
) : (Boolean) -> Unit {
    /**
     * cancel is true when the user declines; then only the decline event is logged and no request
     * is sent.
     */
    override fun invoke(cancel: Boolean) {
        if (!cancel) {
            // The request goes out only on confirm; the progress stays up until one of the two
            // callbacks below runs.
            clickEvent.mContext.showProgress()
            // Progress is hidden in both the error and the success callbacks, so the spinner never
            // stays up after the request ends.
            KApi.instance.netPageService.receiveGoods(orderId = clickEvent.mModule.mOrder.order_sn)
                .runWithContext(clickEvent.mContext, { _, _ ->
                    clickEvent.mContext.hideProgress()
                }, { bean: OrderBean ->
                    clickEvent.mContext.hideProgress()
                    AnalyticsAssistUtil.logEvent("received_w_ok_in_shipped")
                    // The order is read again inside the callback, after the server has accepted
                    // the receipt.
                    val order = clickEvent.mModule.mOrder
                    clickEvent.mAty.update()
                    // Passed to the comment screen as its success flag; this path is reached only
                    // after the receipt succeeded.
                    val successEvaluate = true
                    // Opens the comment screen for the first goods item only, so orderGoodsList
                    // must hold at least one item here.
                    KActivityUtils.toCommentOrder(
                        clickEvent.mContext,
                        0,
                        order.order_sn,
                        order.orderGoodsList[0] as OrderGoods,
                        "received",
                        successEvaluate
                    )
                    // The switch to the comment tab runs 1000 ms later, after update() has been
                    // requested and the comment screen has been started.
                    clickEvent.mAty.mBinding.root.postDelayed(
                        {
                            clickEvent.mAty.seletTab(clickEvent.COMMENT_POS)
                        }, 1000
                    )

                    // Logged after the tab switch is scheduled, so it also fires if the activity
                    // closes before the 1000 ms pass.
                    AnalyticsAssistUtil.logEvent("commet_channel_received")
                }
                )
        } else {
            // Declining sends nothing; only the refusal is logged.
            AnalyticsAssistUtil.logEvent("received_w_no_in_shipped")
        }
    }

}
