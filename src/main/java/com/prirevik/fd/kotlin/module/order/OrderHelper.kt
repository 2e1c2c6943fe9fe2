/*
 * Handles order-detail actions from a Context. It can show a delivery notice dialog, or a
 * confirm-receipt dialog that calls the receive-goods API and then opens the comment screen, or it
 * can jump straight to the comment screen. Both dialog methods tell the caller through f, passing
 * false just before the dialog is shown; questionMark also passes true when its dialog is
 * dismissed. Order and OrderGoods are rebuilt from OrderDetailBean so that the first goods item
 * can be handed to KActivityUtils.toCommentOrder. Dialogs are shown only when mContext is a
 * FragmentActivity that is not finishing.
 */
package com.prirevik.fd.kotlin.module.order

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils

/**
 * mContext serves as a plain Context for progress and navigation, and is cast to FragmentActivity
 * or BaseActivity where those are needed.
 */
class OrderHelper(val mContext: Context) {

    /**
     * 问号 点击事件，提示送货的信息
     */
    fun questionMark(f: (isDelayCancel: Boolean) -> Unit) {
        // 使用 FragmentManager 来显示对话框
        if (mContext is FragmentActivity && !mContext.isFinishing) {
            // The dialog has one long button and a no-op click handler, so only its dismissal
            // reaches the caller.
            val fdDialogFragment = DialogFactory.createLongButtonStyleDlg(mContext, CommonUtil.getText(R.string.app_receive_order_notice), CommonUtil.getText(R.string.app_ok), null, false) { }
            // Any dismissal, by the button or otherwise, calls f(true), which pairs with the
            // f(false) below.
            fdDialogFragment.setOnDismissListener {
                f.invoke(true)
            }
            // f(false) runs before show, so the caller always hears it ahead of the dismissal
            // callback.
            f.invoke(false)
            fdDialogFragment.show((mContext as FragmentActivity).supportFragmentManager, "receive order tips")
        }
    }

    /**
     * 确认收货
     */
    fun reciveGoodsClick(orderDetailBean: OrderDetailBean, f: (isDelayCancel: Boolean) -> Unit) {
        // Gets isCancel from the dialog. True only logs the decline event, and false goes on to
        // confirm receipt.
        val mOnDialogClickListener: (Boolean) -> Unit = { isCancel ->
            if (isCancel) {
                AnalyticsAssistUtil.logEvent("received_w_no_in_detail")
            } else {
                // Copies the detail fields into an Order. In each OrderGoods, two positional
                // arguments are fixed as 0 and false, and rec_id is turned into a String.
                val order = Order(orderDetailBean.order_info.order_sn,
                        orderGoodsList = orderDetailBean.order_info.orderGoodsList.map {
                            // Keeps the order of the detail's goods list, so index 0 below is the
                            // first goods item shown in the detail.
                            OrderGoods(
                                    virtual_goods_id = it.virtual_goods_id,
                                    0,
                                    goods_name = it.goods_name,
                                    market_price = it.market_price,
                                    market_price_usd = it.market_price_usd,
                                    shop_price = it.shop_price,
                                    shop_price_usd = it.shop_price_usd,
                                    goods_number = it.goods_number,
                                    color_name = it.color_name,
                                    color_value = it.color_value,
                                    size_name = it.size_name,
                                    size_value = it.size_value,
                                    goods_thumb = it.goods_thumb,
                                    is_gift = it.is_gift,
                                    false,
                                    is_surprise_gift = it.is_surprise_gift,
                                    is_surprise_gift_expired = it.is_surprise_gift_expired,
                                    rec_id = it.rec_id.toString(),
                                    comment_type = it.comment_type,
                                    isShoe = it.isShoe,
                                    canReorder = it.isCanReorder,
                                    isEditorial = it.isEditorial
                            )
                        },
                        can_get_points = orderDetailBean.order_info.can_get_points,
                        pointsMultiple = orderDetailBean.order_info.pointsMultiple,
                        singlePoints = orderDetailBean.order_info.singlePoints,
                        surpriseGiftExpireTime = orderDetailBean.surpriseGiftExpireTime,
                        canEdit = orderDetailBean.isCanEdit,
                        canReorder = orderDetailBean.isCanReorder,
                        cancelTime = orderDetailBean.cancelTime,
                        autoReturn = orderDetailBean.isAutoReturn
                )
                // Progress is shown before the request, and both the error lambda and the success
                // block hide it again.
                mContext.showProgress()
                // runWithContext takes mContext, an error lambda whose two arguments are ignored,
                // and a success block that runs the steps below in order.
                KApi.instance.netPageService.receiveGoods(orderId = order.order_sn).runWithContext(mContext, { _, _ -> mContext.hideProgress() }) {
                    mContext.hideProgress()
                    AnalyticsAssistUtil.logEvent("received_w_ok_in_detail")
                    // Needs at least one goods item, since only orderGoodsList[0] is passed on;
                    // the trailing true is an extra flag that commentClick does not pass.
                    KActivityUtils.toCommentOrder(mContext, 0, order.order_sn, order.orderGoodsList[0], "detail", true)
                    AnalyticsAssistUtil.logEvent("commet_channel_received")
                    (mContext as BaseActivity).notifyEvent(EventType.orderListRefresh, "", "")
                }
            }
        }
        // The dialog is built before the FragmentActivity check below, so it is created even when
        // it is never shown.
        val fdDialogFragment = DialogFactory.createDialogStyleABCD(mContext,
                CommonUtil.getText(R.string.app_are_you_sure),
                CommonUtil.getText(R.string.app_receive_order_warning_tips),
                CommonUtil.getText(R.string.app_common_upper_yes),
                CommonUtil.getText(R.string.app_common_upper_not_yet),
                leftTextColor = CommonUtil.getColor(R.color.color_666666),
                rightTextColor = CommonUtil.getColor(R.color.color_111111),
                f = mOnDialogClickListener)
        // This event is logged whether or not the dialog is shown below.
        AnalyticsAssistUtil.logEvent("received_in_detail")

        if (mContext is FragmentActivity && !mContext.isFinishing) {
            // As in questionMark, f(false) comes before show, but this method has no path that
            // later calls f(true).
            f.invoke(false)
            fdDialogFragment.show((mContext as FragmentActivity).supportFragmentManager, "")
        }
    }

    /**
     * 写评论
     */
    fun commentClick(orderDetailBean: OrderDetailBean) {
        // Builds a lighter Order. Each OrderGoods takes only the id, thumb and two flags, and
        // pointsMultiple is read from orderDetailBean itself instead of from order_info.
        val order = Order(orderDetailBean.order_info.order_sn,
                orderGoodsList = orderDetailBean.order_info.orderGoodsList.map {
                    OrderGoods(
                            virtual_goods_id = it.virtual_goods_id,
                            goods_thumb = it.goods_thumb,
                            canReorder = it.isCanReorder,
                            isEditorial = it.isEditorial
                    )
                },
                can_get_points = orderDetailBean.order_info.can_get_points,
                pointsMultiple = orderDetailBean.pointsMultiple,
                singlePoints = orderDetailBean.order_info.singlePoints,
                surpriseGiftExpireTime = orderDetailBean.surpriseGiftExpireTime,
                canEdit = orderDetailBean.isCanEdit,
                canReorder = orderDetailBean.isCanReorder,
                cancelTime = orderDetailBean.cancelTime,
                autoReturn = orderDetailBean.isAutoReturn
        )
        // Passes order_sn straight from the bean together with the first goods item, so the goods
        // list must not be empty. No receive request comes first.
        KActivityUtils.toCommentOrder(mContext, 0, orderDetailBean.order_info.order_sn, order.orderGoodsList[0], "detail")
        AnalyticsAssistUtil.logEvent("commet_channel_order_detail")
    }

}
