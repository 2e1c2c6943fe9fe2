/*
 * Reuses the home flash-sale row for the new user zone. The click event, item views and countdown
 * callback all pass through to the parent unchanged. Goods impressions are queued on the shared
 * RecyclerViewItemShowUtils under page code userZone and list type flash_sale. The title click and
 * module impression overrides are empty, so those events are not sent from this row.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import android.view.View
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

class NewZoneFlashSaleRecyclerVM(
    clickEvent: NewZoneAndHomeClickEvent,
    private val viewItemShowUtils: RecyclerViewItemShowUtils,
    updateCountDownText: (info: FlashSalePageInfo.DataBean,data:HomeFragmentData, textView: View) -> Unit
) :
    HomeFlashSaleRecyclerVM(clickEvent, viewItemShowUtils, updateCountDownText) {
    /**
     * The goods can be null here; the bean is passed on to the impression helper as it is.
     */
    override fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
        val impressionViewBean = RecyclerViewItemShowUtils.ImpressionViewBean(
            root,
            bean,
            screenReferrer,
            uri,
            "userZone",
            "flash_sale",
            pos,
            1f
        )
        viewItemShowUtils.addTrackGoodsViewImpression(impressionViewBean)
    }

    override fun titleTrackClick() {
    }

    override fun moduleTrackImpression(position: Int) {
    }
}
