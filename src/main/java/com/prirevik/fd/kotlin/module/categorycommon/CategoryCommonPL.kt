/*
 * Fetches pages of filtered products for one route for a pull-load list. pull asks for the first
 * page with no cursor, and load asks for the page after the given cursor. Both read
 * KCategoryCommonModel.mFilter when called, ask for 20 items and convert each answer with
 * VIEW_TYPE_1 as the default view type. pull passes false to runWithContext and load passes true;
 * only pull updates hasAdvert and runs the caller's callback.
 */
package com.prirevik.fd.kotlin.module.categorycommon

import android.content.Context
import android.view.View
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * Paging action of the common category list (KCategoryCommonAty): the products of one route_sn
 * from v1/products, filtered and ordered by the shared KCategoryCommonModel.mFilter.
 * args: route_sn, event.
 */
class CategoryCommonPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : QuickPLAction<T>(notify, context) {

    /**
     * With no first argument, the route is an empty string and is still requested.
     */
    private val mRouteSn: String = args.getOrNull(0) ?: ""
    /**
     * With no second argument this stays null, and that null is what the goods click logs.
     */
    private val mEvent: String? = args.getOrNull(1)

    /** True while the list starts with an advert row, which KCategoryCommonModel does not count as goods. */
    var hasAdvert = false

    /**
     * Maps each view type from the converted data to its row layout: advert banner, filtered goods
     * and shoes.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            BasePullLoadPresenter.VIEW_TYPE_ADVERT to R.layout.item_recycler_banner_advert_layout,
            BasePullLoadPresenter.VIEW_TYPE_1 to R.layout.item_goods_filter_layout,
            BasePullLoadPresenter.VIEW_TYPE_CATEGORY_SHOES to R.layout.item_category_shoes_layout
    )

    init {
        // Keeps the shared goods click behaviour first, then logs the category product event.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, good: Goods) {
                super.goodsClick(context, view, good)
                AnalyticsAssistUtil.logCategoryGeneralPdt(mEvent)
            }
        }
    }

    override fun pull(event: T, callback: (() -> Unit)?) {
        // Logs the route and current filter each time the list refreshes.
        L.v("CategoryCommonPL pull $mRouteSn filter:${KCategoryCommonModel.mFilter}")
        KApi.instance.netPageService.getProductsListBeanWithFilter(LanguageManager.get().selectedLanguageValueForWeb,
                mRouteSn, null, KCategoryCommonModel.mFilter, PAGE_SIZE, null).runWithContext(event, false) {
            val bo = it.convertFromDomain(BasePullLoadPresenter.VIEW_TYPE_1)
            // Only the first row decides this. Empty or null data gives false, and load never
            // changes it.
            hasAdvert = bo.data?.firstOrNull()?.mViewType == BasePullLoadPresenter.VIEW_TYPE_ADVERT
            // The callback runs inside the conversion, before the page is handed back.
            callback?.invoke()
            bo
        }
    }

    /**
     * The after cursor comes from the caller; the filter is read again here, so a filter change
     * takes effect on the next page.
     */
    override fun load(event: T, after: String) {
        KApi.instance.netPageService.getProductsListBeanWithFilter(LanguageManager.get().selectedLanguageValueForWeb,
                mRouteSn, after, KCategoryCommonModel.mFilter, PAGE_SIZE, null).runWithContext(event, true) {
            it.convertFromDomain(BasePullLoadPresenter.VIEW_TYPE_1)
        }
    }

    companion object {
        /**
         * Item count asked for by both pull and load.
         */
        private const val PAGE_SIZE = 20
    }
}
