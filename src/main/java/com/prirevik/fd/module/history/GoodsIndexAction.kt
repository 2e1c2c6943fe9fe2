package com.prirevik.fd.module.history

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.convertTrackData

class BestSellingGoodsTracker(private val fragment: ViewGoodsHistoryFragment, private val mPage: Int?, private val bean: ViewHistoryBean) : (Int, Goods) -> Unit {
    /**
     * Position is 1-based (index 0 gives 1); a null page becomes 0 and the list path is
     * "pageCode/listType".
     */
    override fun invoke(i: Int, goods: Goods) {
        goods.convertTrackData(
            mPage ?: 0, i + 1, bean.page ?: 0,
            "${fragment.mPageCode}/${fragment.mListType}", fragment.mListType
        )
    }
}
