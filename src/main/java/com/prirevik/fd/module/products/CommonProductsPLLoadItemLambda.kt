/*
 * Per-item step for forEachWithIndex over a recommendation page. Each entry that is goods type 1
 * and a Goods has its colours cut down to visible ones, gets you_may_also_like tracking from the
 * owner's page fields, and is added to tempGoodsList, which CommonProductsPLRecommendLoad appends
 * to the presenter.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.domain.MultiProductEntity

/**
 * list is read only for its size; load supplies the owner whose fields build the tracking path.
 */
class CommonProductsPLLoadItemLambda(val list:List<*>,val tempGoodsList:ArrayList<Goods>,val load: CommonProductsPLRecommendLoad): Function2<Int, MultiProductEntity, Unit> {
    override fun invoke(pos: Int, data: MultiProductEntity) {
        // Other goods types, and non-Goods entries of type 1, are skipped.
        if (data.goodsType == 1) {
            if (data is Goods) {
                val goodsColors = data.goods_colors
                if (goodsColors != null) {
                    // The !! operators throw if any colour entry or its isShow flag is null; only
                    // visible colours are kept in place.
                    val filterGoodsColorsList = goodsColors.filter { it!!.isShow!! }.toList()
                    // An originally empty list is left alone; one emptied by filtering is still
                    // cleared.
                    if (!goodsColors.isNullOrEmpty()) {
                        goodsColors.clear()
                        goodsColors.addAll(filterGoodsColorsList)
                    }
                }

                // Tracks with the best-selling page number and a 1-based position, e.g. pos 4
                // becomes 5, under the you_may_also_like path.
                data.convertTrackData(load.owner.bestSellingPageNo, pos + 1, list.size, "${load.owner.page_code}/${load.owner.mTitle}/r${load.owner.mRouteSn}/you_may_also_like", "you_may_also_like")
                tempGoodsList.add(data)
            }
        }
    }
}
