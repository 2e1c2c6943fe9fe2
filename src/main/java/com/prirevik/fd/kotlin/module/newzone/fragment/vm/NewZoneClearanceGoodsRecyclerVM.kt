/*
 * Reuses the home clearance goods row for the new user zone and replaces only its tracking.
 * Impressions are queued on the shared RecyclerViewItemShowUtils with page code userZone and list
 * type shop_with_points. Clicks are sent directly through TrackerUtils with fixed paging values.
 * The view-more click and impression overrides are empty, so that entry sends no events here.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import android.view.View
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.kotlin.module.home.vm.HomeClearanceGoodsRecyclerVM
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils

class NewZoneClearanceGoodsRecyclerVM(
    mMiddleGoodsTargetWidth:Int,
    private val viewItemShowUtils: RecyclerViewItemShowUtils
) :
    HomeClearanceGoodsRecyclerVM(mMiddleGoodsTargetWidth,viewItemShowUtils) {

    override fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
        // The impression is recorded through the injected viewItemShowUtils, which decides when
        // the view counts as shown, instead of being sent right away.
        val impressionViewBean = RecyclerViewItemShowUtils.ImpressionViewBean(
            root,
            bean,
            screenReferrer,
            uri,
            "userZone",
            "shop_with_points",
            pos,
            1f
        )
        viewItemShowUtils.addTrackGoodsViewImpression(impressionViewBean)
    }

    override fun goodsTrackClick(bean: Goods, pos: Int) {
        // Positions are one-based in the event, so pos 0 is reported as "1". page_size is fixed at
        // 3 and page_no at 1. A missing goods_thumb becomes an empty string.
        val goodsClick = GoodsClick(
            list_uri = "userZone/shop_with_points",
            list_type = "shop_with_points",
            id = bean.virtual_goods_id.toString(),
            picture = bean.goods_thumb ?: "",
            page_position = (pos + 1).toString(),
            absolute_position = (pos + 1).toString(),
            page_size = 3,
            page_no = 1,
            element_id = "",
            element_url = "/product_detail/?goods_id=${bean.virtual_goods_id}",
            picture_group = bean.picture_group,
            picture_batch = bean.picture_batch
        )
        TrackerUtils.goodsClick(
            AppCommon(
                page_code = "userZone",
                referrer = screenReferrer,
                uri = uri
            ), goodsClick
        )
    }

    override fun viewMoreClick() {
    }

    override fun viewMoreImpression() {
    }
}
