/*
 * Reacts to the order-received result on the order detail screen by opening the review page. It
 * reads the order detail already in the activity's view model, copies it into an Order and logs
 * the received event. If the result has neither a points popup title nor content, it goes straight
 * to the review page. Otherwise it first shows a dialog with that text, whose button leads to the
 * same page. Either way, once the review page is opened, it asks the activity to refresh the order
 * list.
 */
package com.prirevik.fd.module.order.orderdetail

import android.text.TextUtils

import androidx.lifecycle.Observer

import com.prirevik.fd.R
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.kotlin.module.order.OrderListTrackManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils

class ReceiveOrderObserver(private val activity: OrderDetailActivity) : Observer<OrderBean> {

    override fun onChanged(t: OrderBean) {
        // If the detail has not loaded, nothing happens; the received result alone is never used
        // to build the order.
        val orderDetailInfo = activity.mViewModel.orderDetailBeanLD.value as OrderDetailBean?

        if (orderDetailInfo != null) {
            // Rebuilds an Order from the detail bean so the review page gets the same type the
            // order list passes.
            val order: Order = Order(
                orderDetailInfo.order_info.order_sn,
                can_get_points = orderDetailInfo.order_info.can_get_points,
                pointsMultiple = orderDetailInfo.order_info.pointsMultiple,
                singlePoints = orderDetailInfo.order_info.singlePoints,
                surpriseGiftExpireTime = orderDetailInfo.surpriseGiftExpireTime,
                canEdit = orderDetailInfo.isCanEdit,
                canReorder = orderDetailInfo.isCanReorder,
                cancelTime = orderDetailInfo.cancelTime,
                autoReturn = orderDetailInfo.isAutoReturn,
                orderGoodsList = orderDetailInfo.order_info.orderGoodsList.map { goodsInfo ->
                    OrderGoods(
                        virtual_goods_id = goodsInfo.virtual_goods_id,
                        goods_name = goodsInfo.goods_name,
                        market_price = goodsInfo.market_price,
                        market_price_usd = goodsInfo.market_price_usd,
                        shop_price = goodsInfo.shop_price,
                        shop_price_usd = goodsInfo.shop_price_usd,
                        goods_number = goodsInfo.goods_number,
                        color_name = goodsInfo.color_name,
                        color_value = goodsInfo.color_value,
                        size_name = goodsInfo.size_name,
                        size_value = goodsInfo.size_value,
                        goods_thumb = goodsInfo.goods_thumb,
                        is_gift = goodsInfo.isIs_gift,
                        is_surprise_gift = goodsInfo.isIs_surprise_gift,
                        is_surprise_gift_expired = goodsInfo.isIs_surprise_gift_expired,
                        rec_id = goodsInfo.rec_id.toString(),
                        comment_type = goodsInfo.comment_type,
                        isShoe = goodsInfo.isShoe,
                        canReorder = goodsInfo.isCanReorder,
                        isEditorial = goodsInfo.isEditorial
                    )
                }
            )

            AnalyticsAssistUtil.logEvent("received_w_ok_in_detail")
            // Both title and content must be empty, with null counting as empty, to skip the
            // dialog. Example: title "" and content "Earn points" shows it.
            if (TextUtils.isEmpty(t.pointsTaskPopup?.title) && TextUtils.isEmpty(t.pointsTaskPopup?.content)) {
                // Passes only the first goods item, so orderGoodsList[0] needs at least one item;
                // the source given is "detail".
                KActivityUtils.toCommentOrder(
                    activity.mContext,
                    0,
                    order.order_sn,
                    order.orderGoodsList[0],
                    "detail",
                    true
                )
                AnalyticsAssistUtil.logEvent("commet_channel_received")
                // Sent after the review page is opened, with empty extra arguments.
                activity.notifyEvent(EventType.orderListRefresh, "", "")
            } else {
                // A null title or content reaches the dialog as an empty string; the 4 and false
                // are passed through as they stand.
                DialogFactory.createSignUpDlg(
                    activity.mContext,
                    4,
                    t.pointsTaskPopup?.title ?: "",
                    t.pointsTaskPopup?.content ?: "",
                    false,
                    CommonUtil.getText(R.string.order_point_alert_write_review),
                    {
                        // Only the dialog path tracks this click, and it passes "received" instead
                        // of "detail" as the source.
                        OrderListTrackManager.trackClick("write a review")
                        KActivityUtils.toCommentOrder(
                            activity.mContext,
                            0,
                            order.order_sn,
                            order.orderGoodsList[0],
                            "received",
                            true
                        )
                        AnalyticsAssistUtil.logEvent("commet_channel_received")
                        // In the dialog path the refresh is sent only from this button action.
                        activity.notifyEvent(EventType.orderListRefresh, "", "")
                    }
                ).show(activity.supportFragmentManager, "pointsDialog")
            }
        }
    }
}
