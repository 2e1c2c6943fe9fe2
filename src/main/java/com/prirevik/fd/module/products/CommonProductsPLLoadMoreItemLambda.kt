/*
 * Load-more counterpart of the recommendation item step. For each goods type 1 Goods from
 * forEachWithIndex, it keeps only the visible colours, fills list-category tracking with the
 * owner's commonProductPageNo, route and title, and adds the item to tempGoodsList for the caller.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.domain.MultiProductEntity

/**
 * Unlike the recommendation step, this one takes the presenter directly as owner.
 */
class CommonProductsPLLoadMoreItemLambda(val list:List<*>, val tempGoodsList:ArrayList<Goods>, val owner:CommonProductsPL<*>): Function2<Int, MultiProductEntity, Unit> {
    override fun invoke(pos: Int, data: MultiProductEntity) {
        // Other goods types, and non-Goods entries of type 1, are skipped.
        if (data.goodsType == 1) {
            if (data is Goods) {
                val goodsColors = data.goods_colors
                if (goodsColors != null) {
                    // The !! operators throw if any colour entry or its isShow flag is null.
                    val filterGoodsColorsList = goodsColors.filter { it!!.isShow!! }.toList()
                    // Replaces the list in place with only the visible colours, keeping the same
                    // list object the Goods holds.
                    if (!goodsColors.isNullOrEmpty()) {
                        goodsColors.clear()
                        goodsColors.addAll(filterGoodsColorsList)
                    }
                }

                // Position is 1-based, e.g. pos 0 is tracked as 1; list.size counts every entry,
                // including skipped non-goods.
                data.convertTrackData(owner.commonProductPageNo, pos + 1, list.size, "${owner.page_code}/${owner.mTitle}/r${owner.mRouteSn}/list-category", "list-category")
                // Items are added in the order forEachWithIndex visits them, after their tracking
                // is set.
                tempGoodsList.add(data)
            }
        }
    }
}
