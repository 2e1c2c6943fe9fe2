package com.prirevik.fd.kotlin.module.newzone.event

import android.content.Context
import android.view.View
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.Goods

/**
 * Click handler shared by the home, home category and new-zone module rows. Each host fragment
 * implements the module clicks; goods clicks fall back to the list click listener.
 */
abstract class NewZoneAndHomeClickEvent : BaseAdapter.ClickListener() {

    abstract fun topPicksCategoryClick(context: Context, route_sn: String?, event: String?)

    abstract fun topPicksGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, clickArea: Int)

    /** clickArea 0 is top picks, 1 is daily recommended. */
    abstract fun middleGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, clickArea: Int)

    abstract fun onKeyWordsBannerClick(data: CommonExtraData?)

    abstract fun onKeyWordsWordsClick(data: CommonExtraData?, position: Int)

    /** A null position stands for the tile that opens the flash sale page. */
    abstract fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?)

    /**
     * position may be null. The navigation grid passes the tile's adapter position at click time,
     * which is -1 if the tile has left the adapter.
     */
    abstract fun onSecondaryNavigationClick(data: CommonExtraData?, position: Int?)

    abstract fun onOneWithThreeClick(context: Context, goods: Goods?, position: Int?)

    abstract fun viewHistory(context: Context)

    abstract fun onViewHistoryClick(goods: Goods?, view: View?, position: Int?)

    abstract fun hideViewHistory()

    /** Home rows name the last argument isToMain; it is handed on as the list's isAllSquare flag. */
    override fun goodsClick(
        context: Context,
        view: View?,
        goods: Goods,
        position: Int?,
        goodsList: ArrayList<Goods>?,
        isToMain: Boolean?
    ) {
        // Forwards every argument unchanged, so goods clicks behave like the list click listener's
        // unless a subclass overrides again.
        super.goodsClick(context, view, goods, position, goodsList, isToMain)
    }
}
