/*
 * Sends analytics events for the order detail screen: screen views, button clicks, button
 * impressions, and goods clicks and impressions. Each method that calls TrackerUtils first builds
 * an AppCommon from the fixed page code, the caller's screen referrer and the fixed uri. Most
 * click and impression methods go through three private helpers, and the impression helpers add
 * the "order_detail" list config. The object keeps no state between calls, so its methods can be
 * called in any order. The last two methods take a different path and forward an element name to
 * the order detail service obtained from StatisticServices.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

object OrderDetailTrackManager {

    /**
     * pageCode and uri hold the same value, and both go into every AppCommon. pageCode also
     * prefixes list_uri in goods events, which gives "orderDetail/order_detail".
     */
    private const val pageCode = "orderDetail"
    private const val uri = "orderDetail"

    /**
     * Screen receives uri for both of its arguments.
     */
    fun trackScreen(screenReferrer: String) {
        TrackerUtils.screen(
            AppCommon(pageCode, screenReferrer, uri),
            Screen(uri, uri)
        )
    }

    /**
     * The click methods differ only in the element name passed as the first CommonClick argument,
     * here "comment". The second argument is always empty, and both square ids are always
     * "order_detail".
     */
    fun trackToCommentClickEvent(screenReferrer: String) {
        trackCommonClickEvent(screenReferrer, CommonClick(
            "comment", "",
            listSquareId = "order_detail",
            pageSquareId = "order_detail",
            eleType = "button"
        ))
    }

    fun trackToUploadImageClickEvent(screenReferrer: String) {
        trackCommonClickEvent(screenReferrer, CommonClick(
            "upload_images", "",
            listSquareId = "order_detail",
            pageSquareId = "order_detail",
            eleType = "button"
        ))
    }

    fun trackUpdateEmailClickEvent(screenReferrer: String) {
        trackCommonClickEvent(screenReferrer, CommonClick(
            "update_email", "",
            listSquareId = "order_detail",
            pageSquareId = "order_detail",
            eleType = "button"
        ))
    }

    fun trackDoPayClickEvent(screenReferrer: String) {
        trackCommonClickEvent(screenReferrer, CommonClick(
            "pay", "",
            listSquareId = "order_detail",
            pageSquareId = "order_detail",
            eleType = "button"
        ))
    }

    /**
     * position is passed unchanged as absolute_position, while page_position and page_no stay
     * fixed at "1" and 1, and size becomes page_size. The goods id is virtual_goods_id turned into
     * a string.
     */
    fun trackOrderGoodsClickEvent(screenReferrer: String, goods: OrderGoodsInfo, position: String, size: Int) {
        TrackerUtils.goodsClick(AppCommon(pageCode, screenReferrer, uri),
            GoodsClick(
                list_uri = "$pageCode/order_detail",
                list_type = "order_detail",
                id = "${goods.virtual_goods_id}",
                picture = goods.goods_thumb,
                page_position = "1", absolute_position = position, page_size = size, page_no = 1
            ))
    }

    fun trackChagneEmailTipsImpressionEvent(screenReferrer: String) {
        trackCommonImpressionEvent(screenReferrer, "order_detail",
            CommonImpressionItem(eleName = "input_email", eleType = "button"))
    }

    fun trackUnpaidStatusButtonImpressionEvent(screenReferrer: String) {
        trackCommonImpressionEvent(screenReferrer, "order_detail",
            CommonImpressionItem(eleName = "pay", eleType = "button"))
    }

    fun trackShippedStatusButtonImpressionEvent(screenReferrer: String) {
        val list = arrayListOf(
            CommonImpressionItem(eleName = "receive_order", eleType = "button"),
            CommonImpressionItem(eleName = "receive_order_tips", eleType = "button")
        )
        // Both items are sent together in one impression call through the list overload.
        trackCommonImpressionEvent(screenReferrer, "order_detail", list)
    }

    /**
     * content becomes extId, matching the extId of the click sent by
     * trackDoReorderGoodsClickEvent.
     */
    fun trackReorderButtonImpressionEvent(screenReferrer: String, content: String) {
        trackCommonImpressionEvent(screenReferrer, "order_detail",
            CommonImpressionItem(eleName = "reorder", eleType = "button", extId = content))
    }

    fun trackOrderGoodsButtonImpressionEvent(screenReferrer: String, orderGoodsInfo: OrderGoodsInfo) {
        val list = arrayListOf<CommonImpressionItem>()
        // The reorder item is added only when isCanReorder is true, and its extId is then fixed at
        // "received".
        if (orderGoodsInfo.isCanReorder) {
            list.add(CommonImpressionItem(eleName = "reorder", eleType = "button", extId = "received"))
        }

        // A comment_type of "0" adds a comment item and "1" adds an upload_images item. Any other
        // value adds neither, and putting the constant first means a null comment_type just fails
        // both checks. If no item is added, the empty list is still passed to the tracker.
        if ("0" == orderGoodsInfo.comment_type) {
            list.add(CommonImpressionItem(eleName = "comment", eleType = "button"))
        } else if ("1" == orderGoodsInfo.comment_type) {
            list.add(CommonImpressionItem(eleName = "upload_images", eleType = "button"))
        }

        trackCommonImpressionEvent(screenReferrer, "order_detail", list)
    }

    fun trackQuestionMarkClickEvent(screenReferrer: String) {
        trackCommonClickEvent(screenReferrer, CommonClick(
            "receive_order_tips", "",
            listSquareId = "order_detail",
            pageSquareId = "order_detail",
            eleType = "button"
        ))
    }

    fun trackReciveGoodsClickEvent(screenReferrer: String) {
        trackCommonClickEvent(screenReferrer, CommonClick(
            "receive_order", "",
            listSquareId = "order_detail",
            pageSquareId = "order_detail",
            eleType = "button"
        ))
    }

    fun trackDoReorderGoodsClickEvent(screenReferrer: String, content: String) {
        trackCommonClickEvent(screenReferrer, CommonClick(
            "reorder", "",
            listSquareId = "order_detail",
            pageSquareId = "order_detail",
            eleType = "button",
            extId = content
        ))
    }

    fun trackOrderGoodsListImpressionEvent(screenReferrer: String, orderGoodsList: List<OrderGoodsInfo>?) {
        // A null list sends nothing. An empty list still makes one goodsImpression call, with an
        // empty item list.
        orderGoodsList?.let {
            // Each goods becomes its own GoodsImpressionItem holding one product.
            // absolute_position is the 1-based index: the third goods in a list of 5 gets "3",
            // with page_size 5.
            TrackerUtils.goodsImpression(AppCommon(pageCode, screenReferrer, uri), it.mapIndexed { index, goods ->
                GoodsImpressionItem(
                    list_uri = "$pageCode/order_detail",
                    list_type = "order_detail",
                    page_no = 1,
                    page_size = orderGoodsList.size,
                    product_list = arrayListOf(GoodsImpressionItemProduct(
                        id = "${goods.virtual_goods_id}",
                        picture = goods.goods_thumb,
                        page_position = "1",
                        absolute_position = "${index + 1}",
                        page_no = 1,
                        page_size = orderGoodsList.size
                    ))
                )
            })
        }
    }

    private fun trackCommonClickEvent(screenReferrer: String, click: CommonClick) {
        TrackerUtils.commonClick(AppCommon(pageCode, screenReferrer, uri), click)
    }

    private fun trackCommonImpressionEvent(screenReferrer: String, listConfig: String, impressionItem: CommonImpressionItem) {
        // listConfig is passed twice, filling both list parameters of commonImpression.
        TrackerUtils.commonImpression(AppCommon(pageCode, screenReferrer, uri), listConfig, listConfig, impressionItem)
    }

    /**
     * This list overload reports several elements in a single impression event.
     */
    private fun trackCommonImpressionEvent(screenReferrer: String, listConfig: String, impressionList: List<CommonImpressionItem>) {
        TrackerUtils.commonImpression(AppCommon(pageCode, screenReferrer, uri), listConfig, listConfig, impressionList)
    }

    /**
     * Unlike the methods above, this one builds no AppCommon and takes no referrer. It passes only
     * the element name to the service.
     */
    fun trackClick(elementName: String) {
        StatisticServices.getInstance().orderDetailStatisticService.trackClick(elementName)
    }

    fun trackImpression(elementName: String) {
        StatisticServices.getInstance().orderDetailStatisticService.trackImpression(elementName)
    }
}
