/*
 * Click handler for a history item. Inside the fragment's checkItemStatus lambda, it builds a
 * goods-click tracking record from the goods and its analysisExt data. It sends that record only
 * when the fragment context is a BaseUI, then opens the goods detail screen either way.
 */
package com.prirevik.fd.module.history

import android.text.TextUtils
import android.view.View
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

class GoodsClickListener(private val fragment: ViewGoodsHistoryFragment, private val data: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkItemStatus {
            val goods = data as Goods
            // list_uri and list_type are read by key and turned into strings; a missing thumb,
            // element id or element url becomes an empty string.
            val goodsClick = GoodsClick(
                goods.analysisExt.get("list_uri").toString(),
                goods.analysisExt.get("list_type").toString(),
                goods.virtual_goods_id.toString(), goods.goods_thumb ?: "",
                goods.analysisExt.page_position.toString(),
                goods.analysisExt.absolute_position.toString(), goods.analysisExt.page_size,
                goods.analysisExt.page_no, goods.analysisExt.element_id ?: "",
                goods.analysisExt.element_url ?: "", goods.picture_group, goods.picture_batch
            )
            // For other contexts tracking is skipped, but the detail screen below is still opened.
            if (fragment.mContext is BaseUI<*>) {
                TrackerUtils.goodsClick(
                    AppCommon(fragment.mPageCode, fragment.screenReferrer, fragment.uri),
                    goodsClick
                )
            }
            val colorId = goods.colorId
            val selectedSpecList: ArrayList<Goods> = arrayListOf()
            // With no selected specs, the clicked goods itself is passed on
            val specList = if (selectedSpecList.isEmpty()) arrayListOf(goods) else selectedSpecList
            // TextUtils.equals compares null-safely, so an isOnSale of null or anything but "1"
            // passes false.
            KActivityUtils.toGoodsDetailAty(
                fragment.mContext, goods.virtual_goods_id, goods.goods_thumb, goods.isShoe,
                fragment.view, specList, TextUtils.equals(goods.isOnSale, "1"), false,
                goods.fromPartnerRecommend, colorId.toString()
            )
        }
    }
}
