/*
 * Filters and tags one product entry per call: for goods-type Goods items it drops hidden color
 * variants, attaches tracking data from the page state in pl, then appends the item to
 * tempGoodsList.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.domain.MultiProductEntity

typealias CommonProductsPLPullItemType = (Int, MultiProductEntity) -> Unit

class CommonProductsPLPullItemLambda(private val list: MutableList<MultiProductEntity>,
                                     private val tempGoodsList: ArrayList<Goods>,
                                     private val pl: CommonProductsPL<*>) : CommonProductsPLPullItemType {

    override fun invoke(index: Int, item: MultiProductEntity) {
        if (item.goodsType == 1 && item is Goods) {
            //其他颜色属性的商品图片不显示
            item.goods_colors?.let { colors ->
                val newColor = colors.filter { it.isShow }
                if (colors.isNotEmpty()) {
                    // The list is cleared and refilled in place, so the item keeps the same colors
                    // list object.
                    colors.clear()
                    colors.addAll(newColor)
                }
            }

            // The position is 1-based (index 0 is sent as 1), and list.size at call time is sent
            // as the total.
            item.convertTrackData(pl.commonProductPageNo, index + 1, list.size,
                    "${pl.page_code}/${pl.mTitle}/r${pl.mRouteSn}/list-category", "list-category")

            tempGoodsList.add(item)
        }
    }
}
