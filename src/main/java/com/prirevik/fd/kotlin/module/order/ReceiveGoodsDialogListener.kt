/*
 * Confirms that an order was received from a dialog button. It asks the fragment's view model to
 * mark the order received. In the callback it logs analytics, posts an orderListRefresh event on
 * EventBus and leads the user to review the order's first goods item. If the response has a points
 * popup title or content, that popup is shown first and its button opens the review; otherwise the
 * review opens at once. Inside OrderListActivity, tab index 4 is then selected one second later.
 */
package com.prirevik.fd.kotlin.module.order

import android.text.TextUtils
import com.prirevik.fd.R
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import org.greenrobot.eventbus.EventBus

class ReceiveGoodsDialogListener(
        private val fragment: OrderStatusPageFragment,
        private val order: Order
) : IAlertStyleDialogClickListener {

    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
        // The lambda runs only when the view model calls it with the response bean. The false
        // returned below does not depend on the request's outcome.
        fragment.mViewModel.requestReceiveGoodsClick(order.order_sn) { bean ->
            AnalyticsAssistUtil.logEvent("received_w_ok_in_shipped")
            EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh, "", ""))
            // Without a points popup go straight to the review page, otherwise show the popup first
            if (TextUtils.isEmpty(bean.pointsTaskPopup?.title) && TextUtils.isEmpty(bean.pointsTaskPopup?.content)) {
                // orderGoodsList[0] needs at least one goods item; an empty list throws
                // IndexOutOfBoundsException.
                KActivityUtils.toCommentOrder(fragment.mContext, 0, order.order_sn, order.orderGoodsList[0], "received", true)
                // postDelayed on the activity's root view delays selectTab(4) by 1000 ms after the
                // review page is started.
                if (fragment.mContext is OrderListActivity) {
                    (fragment.mContext as OrderListActivity).mBinding.root.postDelayed({
                        (fragment.mContext as OrderListActivity).selectTab(4)
                    }, 1000)
                }           } else {
                fragment.fragmentManager?.apply {
                    // A missing title or content is passed as an empty string. The popup is shown
                    // only when the fragment has a fragment manager.
                    val dialogFragment =
                            DialogFactory.createSignUpDlg(
                                    fragment.mContext,
                                    4,
                                    bean.pointsTaskPopup?.title ?: "",
                                    bean.pointsTaskPopup?.content ?: "",
                                    false,
                                    CommonUtil.getText(R.string.order_point_alert_write_review), {
                                OrderListTrackManager.trackClick("write a review")
                                KActivityUtils.toCommentOrder(fragment.mContext, 0, order.order_sn, order.orderGoodsList[0], "received", true)
                                if (fragment.mContext is OrderListActivity) {
                                    (fragment.mContext as OrderListActivity).mBinding.root.postDelayed({
                                        (fragment.mContext as OrderListActivity).selectTab(4)
                                    }, 1000)
                                }
                            })
                    dialogFragment.show(this, "pointsDialog")
                }
            }
            // Logged after either branch, even when no fragment manager was available and no popup
            // appeared.
            AnalyticsAssistUtil.logEvent("commet_channel_received")
        }
        return false
    }

}
