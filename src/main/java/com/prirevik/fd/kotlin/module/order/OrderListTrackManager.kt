/*
 * Sends the order list page's analytics events: one screen view, button impressions, button
 * clicks, a failure data event, and generic impressions and clicks by element name. Every method
 * builds fresh event objects and passes them on straight away, so there is no mutable state and no
 * required call order; the only shared value is the page code. Button events go through
 * TrackerUtils with an AppCommon made from the page code and the caller's screenReferrer and uri.
 * The rest go either to StatisticServices' orderListStatisticService or through the TrackClick and
 * TrackData builders. Callers choose which method matches what the user sees.
 */
package com.prirevik.fd.kotlin.module.order

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.track.TrackClick
import com.prirevik.fd.bean.track.TrackData
import com.prirevik.fd.bean.track.TrackExtra
import com.prirevik.fd.bean.track.TrackType
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

object OrderListTrackManager {
    /**
     * Page code set in every AppCommon and every StatisticServices call below, so all events from
     * this object report under one page; changing it moves all of them at once.
     */
    private const val mPageCode = "orderList"

    /**
     * 本页面 screen 埋点
     */
    fun trackScreen() {
        // Only the page code is sent; unlike the button methods, no referrer or uri goes with the
        // screen event.
        StatisticServices.getInstance().orderListStatisticService.trackScreen(mPageCode)
    }

    /**
     * 订单列表 未支付订单列表 按钮入口曝光
     */
    fun trackOrderUnpaidButtonImpressionEvent(screenReferrer: String, uri: String) {
        // Reports both buttons of an unpaid order in one impression call; only the cancel item
        // carries addOnInfo "unpaid", which keeps it apart from the cancel impression of preparing
        // orders.
        TrackerUtils.commonImpression(
            AppCommon(
                mPageCode,
                screenReferrer,
                uri
            ), "order_list", "order_list",
            arrayListOf(
                CommonImpressionItem(
                    addOn = "cancel",
                    addOnType = "button",
                    addOnInfo = "unpaid"
                ),
                CommonImpressionItem(
                    addOn = "pay",
                    addOnType = "button"
                )
            )
        )
    }

    /**
     * 订单列表 备货订单列表 按钮入口曝光
     */
    fun trackOrderPreparingButtonImpressionEvent(screenReferrer: String, uri: String) {
        // Uses the single-item form of commonImpression, because a preparing order shows only the
        // cancel button here, marked with addOnInfo "preparing".
        TrackerUtils.commonImpression(
            AppCommon(
                mPageCode,
                screenReferrer,
                uri
            ), "order_list", "order_list",
            CommonImpressionItem(
                addOn = "cancel",
                addOnType = "button",
                addOnInfo = "preparing"
            )
        )
    }

    /**
     * 订单列表 【待收货】「确认收货」按钮展示埋点
     */
    fun trackOrderShippedButtonImpressionEvent(screenReferrer: String, uri: String) {
        // The confirm-receipt button and its "?" tips button are reported together; their addOn
        // values match the later click methods for receive_order and receive_order_tips.
        TrackerUtils.commonImpression(
            AppCommon(
                mPageCode,
                screenReferrer,
                uri
            ), "order_list", "order_list",
            arrayListOf(
                CommonImpressionItem(
                    addOn = "receive_order",
                    addOnType = "button"
                ),
                CommonImpressionItem(
                    addOn = "receive_order_tips",
                    addOnType = "button"
                )
            )
        )
    }

    /**
     * 订单列表「再次购买」按钮展示埋点
     */
    fun trackOrderReorderButtonImpressionEvent(
        screenReferrer: String,
        uri: String,
        orderStatusId: Int
    ) {


        // 5：已取消，7：已评价
        val commentKeyDone = when (orderStatusId) {
            // Sets the reorder impression's addOnInfo from the status: for example 5 gives
            // "cancelled" and 7 gives "comment done", while any other id, such as 4, gives an
            // empty string that is still sent.
            5 -> "cancelled"
            7 -> "comment done"
            else -> ""
        }
        // Reports one impression for each call, whatever the status.
        TrackerUtils.commonImpression(
            AppCommon(
                mPageCode,
                screenReferrer,
                uri
            ), "order_list", "order_list",
            CommonImpressionItem(
                addOn = "reorder",
                addOnType = "button",
                addOnInfo = commentKeyDone
            )
        )
    }

    /**
     * 订单列表 已完成订单列表 商品区域 按钮入口曝光
     */
    fun trackOrderGoodsItemImpressionEvent(
        screenReferrer: String,
        uri: String,
        canReorder: Boolean,
        commentType: String
    ) {
        // Holds zero to two items: reorder when allowed, plus at most one review button. For
        // example, canReorder true with commentType "1" gives reorder("received") and comment.
        val list = arrayListOf<CommonImpressionItem>()
        //「再次购买」按钮展示埋点
        if (canReorder) {
            list.add(
                CommonImpressionItem(
                    addOn = "reorder",
                    addOnType = "button",
                    addOnInfo = "received"
                )
            )
        }
        // 商评按钮展示埋点
        if (commentType == "0") {
            // commentType "0" shows the upload-images button, "1" shows the comment button, and
            // any other value adds no review item.
            list.add(
                CommonImpressionItem(
                    addOn = "upload_images",
                    addOnType = "button"
                )
            )
        } else if (commentType == "1") {
            list.add(
                CommonImpressionItem(
                    addOn = "comment",
                    addOnType = "button"
                )
            )
        }
        // Skips the call when nothing is shown, for example canReorder false with commentType "2",
        // so no empty impression is reported.
        if (list.isNotEmpty()) {
            TrackerUtils.commonImpression(
                AppCommon(
                    mPageCode,
                    screenReferrer,
                    uri
                ), "order_list", "order_list",
                list
            )
        }
    }

    /**
     * 订单列表 未支付订单列表「取消订单」按钮事件
     */
    fun trackUnpaidCancelClickEvent(screenReferrer: String, uri: String) {
        // The third positional value, "unpaid", is the same info as the cancel item in the unpaid
        // impression, so this click matches that impression.
        CommonClick(
            "cancel",
            "",
            "unpaid",
            "order_list",
            "order_list",
            addOnType = "button"

        ).apply {
            // Inside apply, this is the CommonClick just built; the object is not kept after it is
            // sent.
            TrackerUtils.commonClick(
                AppCommon(
                    mPageCode,
                    screenReferrer,
                    uri
                ), this
            )
        }
    }

    /**
     * 订单列表「Cancel」点击埋点
     */
    fun trackCancelOrderClick(screenReferrer: String, uri: String) {
        // Uses the builder path instead of CommonClick, so the element is named only "Cancel" with
        // the NORMAL base type, and no order state or add-on fields are attached.
        TrackClick.Companion.Builder()
            .baseType(TrackType.NORMAL)
            .extra(
                TrackExtra.Companion.Builder()
                    .elementName("Cancel")
                    .build()
            )
            .build().apply {
                TrackerUtils.trackClick(AppCommon(mPageCode, screenReferrer, uri), this)
            }
    }

    /**
     * 订单列表 取消失败弹窗「SURE」点击埋点
     */
    fun trackCancelOrderFailureSureClick(screenReferrer: String, uri: String) {
        // Click on the SURE button of the cancel-failure dialog, named "SURE" in the same builder
        // form as the Cancel click.
        TrackClick.Companion.Builder()
            .baseType(TrackType.NORMAL)
            .extra(
                TrackExtra.Companion.Builder()
                    .elementName("SURE")
                    .build()
            )
            .build().apply {
                TrackerUtils.trackClick(AppCommon(mPageCode, screenReferrer, uri), this)
            }
    }

    /**
     * 订单列表 取消失败数据埋点
     */
    fun trackCancelOrderFailureData(screenReferrer: String, uri: String) {
        // A data event rather than a click; it records only the element name "CancelFailure", with
        // no error details.
        TrackData.Companion.Builder()
            .elementName("CancelFailure")
            .build().apply {
                TrackerUtils.trackData(AppCommon(mPageCode, screenReferrer, uri), this)
            }
    }

    /**
     * 订单列表 未支付订单列表「去支付」按钮事件
     */
    fun trackUnpaidPayClickEvent(screenReferrer: String, uri: String) {
        // Named arguments leave the third value out, so the pay click carries no add-on info, just
        // as the pay impression item has none.
        CommonClick(
            "pay",
            "",
            elementType = "order_list",
            eventName = "order_list",
            addOnType = "button"
        ).apply {
            TrackerUtils.commonClick(
                AppCommon(
                    mPageCode,
                    screenReferrer,
                    uri
                ), this
            )
        }
    }

    /**
     * 订单列表 备货订单列表「取消订单」按钮事件
     */
    fun trackPreparingCancelClick(screenReferrer: String, uri: String) {
        // Same as the unpaid cancel click except for "preparing", which separates the two cancel
        // paths.
        CommonClick(
            "cancel",
            "",
            "preparing",
            "order_list",
            "order_list",
            addOnType = "button"
        ).apply {
            TrackerUtils.commonClick(
                AppCommon(
                    mPageCode,
                    screenReferrer,
                    uri
                ), this
            )
        }
    }

    /**
     * 订单列表 【待收货】「?」按钮点击事件
     */
    fun trackQuestionMarkClickEvent(screenReferrer: String, uri: String) {
        // Click on the "?" tips button of an awaiting-receipt order, matching the
        // receive_order_tips impression item.
        CommonClick(
            "receive_order_tips",
            "",
            elementType = "order_list",
            eventName = "order_list",
            addOnType = "button"
        ).apply {
            TrackerUtils.commonClick(
                AppCommon(
                    mPageCode,
                    screenReferrer,
                    uri
                ), this
            )
        }
    }

    /**
     * 订单列表 【待收货】「确认收货」按钮点击事件
     */
    fun trackReceiveGoodsClickEvent(screenReferrer: String, uri: String) {
        // Click on confirm receipt, matching the receive_order impression item.
        CommonClick(
            "receive_order",
            "",
            elementType = "order_list",
            eventName = "order_list",
            addOnType = "button"
        ).apply {
            TrackerUtils.commonClick(
                AppCommon(
                    mPageCode,
                    screenReferrer,
                    uri
                ), this
            )
        }
    }

    /**
     * 订单列表 【已收货】「商品评价」按钮点击事件
     */
    fun trackCommentButtonClickEvent(screenReferrer: String, uri: String) {
        // Matches the comment item shown when commentType is "1".
        CommonClick(
            "comment",
            "",
            elementType = "order_list",
            eventName = "order_list",
            addOnType = "button"
        ).apply {
            TrackerUtils.commonClick(
                AppCommon(
                    mPageCode,
                    screenReferrer,
                    uri
                ), this
            )
        }
    }

    /**
     * 订单列表 【已收货】「上传图片」按钮点击事件
     */
    fun trackUploadImageButtonClickEvent(screenReferrer: String, uri: String) {
        // Matches the upload_images item shown when commentType is "0".
        CommonClick(
            "upload_images",
            "",
            elementType = "order_list",
            eventName = "order_list",
            addOnType = "button"
        ).apply {
            TrackerUtils.commonClick(
                AppCommon(
                    mPageCode,
                    screenReferrer,
                    uri
                ), this
            )
        }
    }

    /**
     * 订单列表 已完成订单列表 商品区域 「再次购买」按钮点击事件
     */
    fun trackReorderButtonClickEvent(screenReferrer: String, uri: String, content: String) {
        // The caller supplies the add-on info; the reorder impressions send "received",
        // "cancelled", "comment done" or an empty string.
        CommonClick(
            "reorder",
            "",
            content,
            "order_list",
            "order_list",
            addOnType = "button"
        ).apply {
            TrackerUtils.commonClick(
                AppCommon(
                    mPageCode,
                    screenReferrer,
                    uri
                ), this
            )
        }
    }

    /**
     * 元素曝光
     */
    fun trackImpression(elementName: String) {
        // Generic impression by element name, sent through the statistic service with the fixed
        // page code instead of through TrackerUtils.
        StatisticServices.getInstance().orderListStatisticService
            .trackImpression(elementName, mPageCode)
    }

    /**
     * 元素点击
     */
    fun trackClick(elementName: String) {
        // Generic click by element name, sent through the statistic service with the fixed page
        // code.
        StatisticServices.getInstance().orderListStatisticService.trackClick(elementName, mPageCode)
    }
}
