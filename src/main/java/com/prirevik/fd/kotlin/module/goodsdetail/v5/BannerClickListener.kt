/*
 * Handles a tap on a goods-detail banner slide. It looks up the tapped entry in items and passes
 * it with the model's context to RouteManager.parseIntentHref. It then reports a banner click to
 * TrackerUtils under the product page code, with the click details written into CommonClick.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.databinding.ItemHomeBannerV4Binding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.banner.listener.OnBannerListener

class BannerClickListener(
    private val items: List<CommonExtraData>,
    private val model: GoodsDetailModelV5,
    private val binding: ItemHomeBannerV4Binding,
    private val baseData: BannerModuleData
) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        // Positions at or past the end of items are ignored, so a tap on a slide with no backing
        // entry neither routes nor tracks.
        if (position < items.size) {
            items[position].let {
                RouteManager.parseIntentHref(model.mContext, it)

                // Both casts assume model.mContext is a GoodsDetailActivityV5; any other context
                // makes the cast throw before the click is reported.
                TrackerUtils.commonClick(
                    AppCommon(
                        page_code = "product",
                        referrer = (model.mContext as GoodsDetailActivityV5).screenReferrer,
                        uri = (model.mContext as GoodsDetailActivityV5).uri()
                    ),
                    CommonClick(
                        element_type = "banner",
                        element_name = "",
                        element_value = null,
                        page_module_name = "detail_banner",
                        page_module_title = "detail_banner",
                        element_code = "",
                        element_action = "button",
                        page_module_click_type = null,
                        page_banner_order_by = "1"
                    )
                )
            }
        }
    }
}
