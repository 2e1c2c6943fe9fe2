/*
 * Feeds a new-arrival product list to a quick pull-load screen, with an optional banner advert and
 * analytics on product clicks. pull fetches the first page through getNewArrivalPlist, turns it
 * into items of view type 1090 or 1025 depending on the route sn, and puts a 1010 banner item
 * first when the advert string is non-empty. load fetches later pages through
 * getProductsListBeanWithFilter and always builds 1025 items, with no paging lambda. The route sn
 * from params[0] drives both requests and the item resizing in convertRecyclerItemData.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.convertString
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * Reads params[0] and params[2], so callers must pass at least three strings or construction
 * throws.
 */
class NewArrivalOrigin<T>(with: LifecycleProvider<T>, notifiable: QuickPLActionNotify, vararg params: String) : QuickPLAction<T>(notifiable, with) {

    init {
        // The listener reads event only when a product is clicked, which is after construction has
        // set it below.
        mClickListener = NewArrivalClickEvent()
    }

    var mRouSn: String? = params[0]

    /**
     * Sent to analytics on every product click through NewArrivalClickEvent.
     */
    var event: String? = params[2]

    override var mLayoutMap: Map<Int, Int> = mapOf(
                1010 to R.layout.item_recycler_banner_advert_layout,
                80 to R.layout.item_goods_filter_layout,
                1025 to R.layout.item_new_arrival_type,
                1090 to R.layout.item_category_shoes_layout
        )


    override fun stick2Top() {
        L.v(" newarrival sale stick2top")
        val currentContext = mContext
        if (currentContext is QuickPullLoadFrag) {
            val frgContext = currentContext.context
            if (frgContext is GoodsFilterTabListAty) {
                frgContext.mBinding.appbar.setExpanded(true)
            }
        }
    }

    override fun load(withIObservable: T, pageToken: String) {

        // Unlike pull, this passes no paging lambda and always uses type 1025, even for route sns
        // 9893 and 9996.
        KApi.instance.netPageService.getProductsListBeanWithFilter(LanguageManager.get().selectedLanguageValueForWeb, mRouSn!!, pageToken, GoodsFilterTabListAty.mOrderParams).runWithContext(withIObservable, true) {
            return@runWithContext it.convertFromDomain(1025)
        }
    }

    override fun pull(withIObservable: T, doAfterPull: (() -> Unit)?) {

        KApi.instance.netPageService
                .getNewArrivalPlist(LanguageManager.get().selectedLanguageValueForWeb, mRouSn!!, null,GoodsFilterTabListAty.mOrderParams)
                .runWithContext(withIObservable, false) {
                    // these route sns are shown with the shoes item layout
                    var newArrivaldata = if (TextUtils.equals(mRouSn, "9893") || TextUtils.equals(mRouSn, "9996")) {
                        // For example, mRouSn "9996" gives 1090 items, while "123" gives 1025
                        // items.
                        it.convertFromDomain((1090)) { getPaging(it) }
                    } else {
                        it.convertFromDomain((1025)) { getPaging(it) }
                    }
                    // If banner_advert is null, convertString is skipped and it is null, so
                    // isNullOrEmpty is true and no banner is added.
                    it.banner_advert?.convertString().let {
                        if (!it.isNullOrEmpty()) {
                            // Index 0 puts the banner above every product; if data is null, the
                            // banner is dropped.
                            newArrivaldata.data?.add(0, MultiTypeRecyclerItemData(1010, it))
                        }
                    }
                        // doAfterPull runs only after the banner has been inserted.
                        return@runWithContext newArrivaldata.apply { doAfterPull?.invoke() }

                }
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        // Pull gives route 9893 items of type 1090, so this resize only reaches the 1025 items
        // that load builds.
        if (mRouSn == "9893" && viewType == 1025) {
            resizeBean(binding, data, true)
        }
    }

    override fun getEmptyClickEvent(): () -> Unit {
        return {
            val currentContext = mContext
            if (currentContext is QuickPullLoadFrag) {
                // If the fragment has no activity, no progress is shown, but refresh still runs.
                currentContext.apply {
                    activity?.showProgress()
                    refresh()
                }
            }
        }
    }

    inner class NewArrivalClickEvent : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, good: Goods) {
            // The base click handling runs first; the analytics event is logged after it.
            super.goodsClick(context, view, good)
            AnalyticsAssistUtil.logNewArrivalProducts(event)
        }
    }

}
