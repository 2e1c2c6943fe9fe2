/*
 * Loads an activity product list for a quick pull-load screen: pull fetches the first page with no
 * page token, and load fetches later pages with the token it is given. Both requests send the
 * current web language, the route sn and filter string from the constructor params, and the order
 * params shared on GoodsFilterTabListAty. Both turn the response into items of view type 80, with
 * paging read through getPaging.
 */
package com.prirevik.fd.base.quickpullload

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty
import com.prirevik.fd.manager.LanguageManager
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * Reads params[0] and params[1], so callers must pass at least two strings or construction throws.
 */
class NewArrivalActivityPlist<T>(with: LifecycleProvider<T>, notifiable: QuickPLActionNotify, vararg params: String) : QuickPLAction<T>(notifiable, with) {

    var mRouteSn: String? = params[0]

    var mFiterParams: String? = params[1]
    /**
     * Keys are item view types; this class's conversions only produce type 80, so the other
     * entries only matter if items of those types are added elsewhere.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
                1010 to R.layout.item_recycler_banner_advert_layout,
                80 to R.layout.item_goods_filter_layout,
                1025 to R.layout.item_new_arrival_type,
                1090 to R.layout.item_category_shoes_layout
        )

    override fun stick2Top() {
        L.v(" newarrival sale stick2top")
        val currentContext = mContext
        // Does nothing unless the fragment is hosted by a GoodsFilterTabListAty, whose app bar is
        // then expanded.
        if (currentContext is QuickPullLoadFrag) {
            val frgContext = currentContext.context
            if (frgContext is GoodsFilterTabListAty) {
                frgContext.mBinding.appbar.setExpanded(true)
            }
        }
    }

    override fun load(withIObservable: T, pageToken: String) {
        L.v("NewArrivalActivityPlist load start: ${pageToken}")

        // mRouteSn!! throws if the route sn was set to null after construction.
        KApi.instance.netPageService.getActivityPlist(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn!!, mFiterParams, GoodsFilterTabListAty.mOrderParams, pageToken, null, null).runWithContext(withIObservable, true) {
            return@runWithContext it.convertFromDomain(80) { getPaging(it) }
        }
    }

    override fun pull(withIObservable: T, doAfterPull: (() -> Unit)?) {
        L.v("NewArrivalActivityPlist pull start")
        KApi.instance.netPageService.getActivityPlist(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn!!, mFiterParams, GoodsFilterTabListAty.mOrderParams, null, null, null).runWithContext(withIObservable, false) {
            L.v("NewArrivalActivityPlist pull sucess")
            // The doAfterPull callback runs after conversion, just before the result is returned.
            return@runWithContext it.convertFromDomain(80, true) { getPaging(it) }.apply { doAfterPull?.invoke() }
        }
    }

}
