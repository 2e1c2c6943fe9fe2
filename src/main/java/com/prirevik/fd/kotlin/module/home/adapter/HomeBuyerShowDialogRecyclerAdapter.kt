package com.prirevik.fd.kotlin.module.home.adapter

import android.util.SparseArray
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BuyerShowModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.refreshStatus

/**
 * The goods list under the buyer show dialog's pager: each goods row takes the layout and view
 * model mapped to its view type (1 single-goods, 2 multiple-goods).
 */
class HomeBuyerShowDialogRecyclerAdapter(vhMap: SparseArray<RecyclerViewVHMapModel<Goods>>) :
    BaseRecyclerViewAdapter<Goods>(vhMap) {

    /**
     * Shows the goods of the given pages, each page's goods with the view type paired with it;
     * with clear the goods shown before are dropped first.
     */
    fun update(pages: List<Pair<Int, BuyerShowModel>>, clear: Boolean) {
        if (clear) {
            // Clearing before adding makes a refresh replace the old goods instead of appending to
            // them.
            clear()
        }
        // Pages are added in list order. A page with a null goods list is skipped, and the
        // remaining pages still load.
        pages.forEach { (viewType, page) ->
            val goodsList = page.goodsList ?: return@forEach
            goodsList.forEach {
                it.refreshStatus()
                // The view type is written onto each goods before addData, so every row is added
                // with its page's view type. A Goods object shared by two pages keeps the type of
                // the later one.
                it.itemVieType = viewType
            }
            addData(goodsList)
        }
    }
}
