/*
 * Per-item callback that writes tracking data into each goods from its index, the handler's page
 * and the bean's page.
 */
package com.prirevik.fd.module.history

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.convertTrackData

internal class GoodsIndexAction(private val handler: BestSellingPageInfoHandler, private val bean: ViewHistoryBean) : (Int, Goods) -> Unit {
    override fun invoke(i: Int, goods: Goods) {
        // The index becomes one-based and null pages become 0; i = 0 gives position 1, and the
        // list key is pageCode/listType.
        goods.convertTrackData(
            handler.mPage ?: 0, i + 1, bean.page ?: 0,
            "${handler.fragment.mPageCode}/${handler.fragment.mListType}", handler.fragment.mListType
        )
    }
}
