/*
 * Opens goods detail for a tapped wishlist item inside fragment.checkItemStatus. It builds a
 * click-tracking record from the item's analysisExt and sends it only when the context is a
 * BaseUI. It then navigates, passing a one-item list that holds the tapped goods.
 */
package com.prirevik.fd.module.favorite

import android.text.TextUtils
import android.view.View
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

internal class ConvertDataClickListener(private val fragment: WishlistFragment, private val data: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkItemStatus {
            // The cast smart-casts data to Goods for the rest of the block, and a value that is
            // not Goods throws ClassCastException here.
            val click = GoodsClick(list_uri = "${(data as Goods).analysisExt["list_uri"]}", list_type = "${(data as Goods).analysisExt["list_type"]}", id = "${data.virtual_goods_id}", picture = data.goods_thumb ?: "", page_position = "${data.analysisExt.page_position}",
                    absolute_position = "${data.analysisExt.absolute_position}", page_size = data.analysisExt.page_size, page_no = data.analysisExt.page_no,
                    element_id = data.analysisExt.element_id ?: "", element_url = data.analysisExt.element_url ?: "", picture_group = data.picture_group, picture_batch = data.picture_batch)
            if (fragment.mContext is BaseUI<*>) {
                TrackerUtils.goodsClick(AppCommon(fragment.mPageCode, fragment.screenReferrer, fragment.uri), click)
            }
            val colorId = data.colorId
            // The list is created empty, so the item is always added; on-sale is true only when
            // isOnSale equals "1".
            KActivityUtils.toGoodsDetailAty(fragment.mContext, data.virtual_goods_id, data.goods_thumb, data.isShoe, fragment.view, arrayListOf<Goods>().also { list ->
                if (list.isEmpty()) {
                    list.add(data as Goods)
                }
            }, TextUtils.equals(data.isOnSale, "1"), false, fromPartnerRecommend = data.fromPartnerRecommend, styleId = "$colorId")
        }
    }

}
