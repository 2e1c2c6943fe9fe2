/*
 * Supplies the buyer-show detail list. pull fetches detail data for display_order, empties the
 * list, issues a fresh recommendation load and then refreshes with the converted detail. load
 * fetches a page of up to 10 best-selling goods. Both requests end at the context's DESTROY event,
 * and mLayoutMap gives each row type its layout, including 1025 for goods rows.
 */
package com.prirevik.fd.kotlin.module.buyershow.detail

import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.BuyerShowDetailData
import com.prirevik.fd.bean.convertForMain
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailActivity.Companion.TYPE_DETAIL_MIGHT_LIKE_TITLE
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailActivity.Companion.TYPE_DETAIL_RELATED
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailActivity.Companion.TYPE_DETAIL_TOP
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class BuyerShowDetailPresenter(context: LifecycleProvider<ActivityEvent>, val display_order: String, val vId: String? = "") : BasePullLoadPresenter<ActivityEvent>(context) {
    override fun pull(b: (() -> Unit)?) {
        KApi.getInstance().netPageService.getBuyerShowDetailInfo(display_order = display_order).runWithContext(mContext, ActivityEvent.DESTROY, { code: Int, msg: String -> error(code, msg, true) }) {
            val bo = it as BuyerShowDetailData
            // mDatas is emptied before the recommendation request is issued; that request's rows
            // arrive only when its own response returns.
            mDatas.clear()
            load("")
            b?.invoke()
            refreshData(bo.convertForMain(), false)
            notifyCommonData(it)

        }
    }

    override fun load(after: String, b: (() -> Unit)?) {
        // A numeric vId asks for goods tied to that id with version 3.0, so "12" sends name goods
        // and id 12. A null or non-numeric vId sends no name, id 0 and version 2.0.
        val id = vId?.toIntOrNull()
        KApi.getInstance().netPageService.getBestSellingData(mCurlanguage, name = if (id != null) "goods" else null, virtual_goods_id = id ?: 0, limit = 10, after = after, version = if (id == null) "2.0" else "3.0").runWithContext(mContext, ActivityEvent.DESTROY, { code: Int, msg: String -> error(code, msg) }) {
            val bo = (it as BestSelling).convertFromDomain(1025) { getPaging(it) }
            // An empty cursor marks the first page, so the title row is added once, and only when
            // that page has items.
            if (after.isEmpty()) {
                if (bo.data?.isNotEmpty() == true) {
                    bo.data?.add(0, MultiTypeRecyclerItemData(TYPE_DETAIL_MIGHT_LIKE_TITLE, Any()))
                }
            }
            refreshData(bo, true)
        }
    }

    override var mLayoutMap: Map<Int,Int>? = mapOf<Int,Int>(
            TYPE_DETAIL_TOP to R.layout.item_buyer_show_detail_title,
            TYPE_DETAIL_RELATED to R.layout.item_buyer_show_related_items,
            TYPE_DETAIL_MIGHT_LIKE_TITLE to com.prirevik.fd.R.layout.item_common_might_like_title,
            1025 to R.layout.item_new_arrival_type
    )

}
