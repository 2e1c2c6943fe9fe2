package com.prirevik.fd.module.favorite

import android.text.TextUtils
import android.view.View
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * Opens goods detail for a wishlist item; data must be a Goods or the cast throws.
 */
internal class ConvertDataClickListener(private val fragment: WishlistFragment, private val data: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Runs only if the fragment's item-status check lets it through.
        fragment.checkItemStatus {
            val click = GoodsClick(listUri = "${(data as Goods).analysisExt["list_uri"]}", listType = "${(data as Goods).analysisExt["list_type"]}", itemId = "${data.virtual_goods_id}", bffId = data.goods_thumb ?: "", pagePosition = "${data.analysisExt.page_position}",
                    absolutePosition = "${data.analysisExt.absolute_position}", pageSize = data.analysisExt.page_size, pageNo = data.analysisExt.page_no,
                    elementId = data.analysisExt.element_id ?: "", elementUrl = data.analysisExt.element_url ?: "", pictureGroup = data.picture_group, pictureBatch = data.picture_batch)
            // The click is tracked only when the context is a BaseUI; navigation happens either
            // way.
            if (fragment.mContext is BaseUI) {
                TrackerUtils.goodsClick(AppCommon(fragment.mPageCode, fragment.screenReferrer, fragment.uri), click)
            }
            val colorId = data.colorId
            KActivityUtils.toGoodsDetailAty(fragment.mContext, data.virtual_goods_id, data.goods_thumb, data.isShoe, fragment.view, arrayListOf<Goods>().also { list ->
                if (list.isEmpty()) {
                    list.add(data as Goods)
                }
            }, TextUtils.equals(data.isOnSale, "1"), false, fromPartnerRecommend = data.fromPartnerRecommend, styleId = "$colorId")
        }
    }

}
