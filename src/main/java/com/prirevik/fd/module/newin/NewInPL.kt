/*
 * Drives a paged "new in" product list. pull fetches the first page from getNewArrivalPlistV2, and
 * load fetches each later page from an after cursor; both send the current filter string as sort.
 * Goods with goodsType 1 are collected into mGoodsList and tracked as impressions with an
 * incrementing pageNo. Each response is converted into recycler items of the shoe or normal
 * product type, depending on is_square. A FilterVM result observed in init replaces the filter
 * string and triggers a fresh pull, and onFilterClick shows the dialog tagged "FILTER". Favorite
 * marks come from the host NewInActivity, which each pull asks to refresh its favorite ids.
 */
package com.prirevik.fd.module.newin

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.databinding.ItemCommonProductsLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBinding
import com.prirevik.fd.module.filter.FilterFragment
import com.prirevik.fd.module.filter.FilterVM
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.TrackerUtils
import com.mercadopago.util.TextUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * Settings are read from p by position: route sn, category, initial filter, event, activity type,
 * title and position. p needs at least seven entries, because each index is read directly and a
 * shorter array throws an index-out-of-bounds exception.
 */
class NewInPL<T : Any>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg p: String?) : QuickPLAction<T>(notify, context) {
    // 接口中循环使用的参数
    val mRouteSn = p[0] ?: ""
    private val mCategory = p[1]
    private val mFilter = p[2]
    private val mEvent = p[3]
    private val mActivityType = p[4]
    val mTitle = p[5] ?: ""
    /**
     * A null or non-numeric value gives 0; onFilterClick reports it as mPosition + 1.
     */
    private val mPosition = p[6]?.toIntOrNull() ?: 0
    /**
     * For example, title "Dresses" and route sn "12" give "Dresses/r12".
     */
    val mElementUrl = "$mTitle/r$mRouteSn"

    /**
     * Starts as the initial filter, is replaced by each FilterVM result, and is sent as sort on
     * both pull and load.
     */
    private var mFilterParams: String? = mFilter
    /**
     * The ViewModel is scoped to the host fragment or activity; any other host gives null, so init
     * observes nothing.
     */
    private val mViewModel by lazy {
        when(mContext) {
            is Fragment -> ViewModelProviders.of((mContext as Fragment)).get(FilterVM::class.java)
            is FragmentActivity -> ViewModelProviders.of((mContext as FragmentActivity)).get(FilterVM::class.java)
            else -> null
        }
    }
    // 是否已设置筛选条件
    private var mIsFilter = false

    val page_code = "list"
    var referrer = ""
    var uri = ""

    init {
        if (mContext is LifecycleOwner) {
            mViewModel?.getFilterResult()?.observe((mContext as LifecycleOwner), Observer {
                // A null or empty result counts as no filter, which clears the filter view's
                // selected state.
                mFilterParams = it
                //设置FilterView选择状态
                mIsFilter = TextUtil.isEmpty(mFilterParams).not()
                filterView?.isSelected = mIsFilter
                // The list reloads from page 1 with the new filter; a host that is neither an
                // RxFragmentActivity nor an RxFragment gets no reload.
                when (mContext) {
                    is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T) { }
                    is RxFragment -> pull(FragmentEvent.DESTROY as T) { }
                }
            })
        }
        // referrer and uri are copied once, only when the host activity is a
        // CommonProductsActivity; otherwise they stay empty for all tracking.
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).activity.let {
                if (it is CommonProductsActivity) {
                    referrer = it.screenReferrer
                    uri = it.uri
                }
            }
        }
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, v: View?, goods: Goods) {
                // A missing thumb, element id or element url becomes an empty string in the click
                // record.
                val click = GoodsClick(goods.analysisExt["list_uri"].toString(),
                        goods.analysisExt["list_type"].toString(),
                        goods.virtual_goods_id.toString(), goods.goods_thumb ?: "",
                        goods.analysisExt.page_position.toString(), goods.analysisExt.absolute_position.toString(),
                        goods.analysisExt.page_size, goods.analysisExt.page_no, goods.analysisExt.element_id
                        ?: "", goods.analysisExt.element_url ?: "")
                TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), click)
                // The full mGoodsList and mIsSquare are passed along with the clicked goods.
                super.goodsClick(context, v, goods, null, mGoodsList, mIsSquare)
            }
        }
    }

    // 列表类型 -> 布局
    override var mLayoutMap: Map<Int, Int> = mapOf(
            1010 to R.layout.item_recycler_banner_advert_layout,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT to R.layout.item_common_products_layout,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES to R.layout.item_common_products_shoes_layout)

    override fun pull(event: T, onComplete: (() -> Unit)?) {
        // Reset so the first page's impressions are reported as page 1.
        pageNo = 1
        KApi.instance.netPageService.getNewArrivalPlistV2(
                routeSn = mRouteSn, activityType = mActivityType, category = mCategory, sort = mFilterParams
        ).runWithContext(event, false) {
            scrollToTop()
            mIsSquare = it.is_square()
            // The list is cleared before adding, so a pull replaces rather than appends.
            if (mGoodsList.isNotEmpty()) mGoodsList.clear()
            it.productsList?.data?.let {
                // Only goodsType 1 entries that are Goods go into mGoodsList and the impression
                // call.
                val filter = it.filter { it.goodsType == 1 && it is Goods } as List<Goods>
                // pageNo++ passes the current value, then increments it; for example, a pull
                // reports page 1 and leaves 2, and the next load reports 2 and leaves 3.
                trackGoodsImpression(filter, "list-category", mTitle, mRouteSn, page_code, referrer,
                        uri, pageNo++)
                mGoodsList.addAll(filter)
            }
            // getPaging supplies the cursor for load, and every item gets the shoe type when
            // is_square was set, otherwise the normal product type.
            it.convertFromDomain(f = { getPaging(it) }, type =
            if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES //鞋子
            else BasePullLoadPresenter.VIEW_TYPE_PRODUCT)//普通
                    .apply {
                        onComplete?.invoke()
                        mFilterBeans = it.filter?.filterSort
                        // The filter button is hidden when the response has no filter sort
                        // options.
                        filterView?.visibility = if ((mFilterBeans?.size ?: 0) > 0) View.VISIBLE else View.GONE

                        val size = it.filter?.filterSort?.size ?: 0
                        // The filter button impression is sent only when the button is shown.
                        if (size > 0) {
                            val item = CommonImpressionItem(mTitle + "/r" + mRouteSn, null, "1", "filter", "button", "")
                            TrackerUtils.commonImpression(AppCommon("list",
                                    referrer, uri), "$mElementUrl/button",
                                    "suspension", item)
                        }
                    }
        }
        // Every pull asks a host NewInActivity to refresh favorite ids, so items bound afterwards
        // get current marks.
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).activity.let {
                if (it is NewInActivity) {
                    it.requestFavIdListInfo()
                }
            }
        }
    }

    /**
     * load keeps mIsSquare from the last pull and neither clears the list nor scrolls.
     */
    override fun load(event: T, after: String) {
        KApi.instance.netPageService.getNewArrivalPlistV2(
                routeSn = mRouteSn, activityType = mActivityType, after = after,
                category = mCategory, sort = mFilterParams
        ).runWithContext(event, true) {
            it.productsList?.data?.let {
                val filter = it.filter { it.goodsType == 1 && it is Goods } as List<Goods>
                trackGoodsImpression(filter, "list-category", mTitle, mRouteSn, page_code, referrer,
                        uri, pageNo++)
                mGoodsList.addAll(filter)
            }
            it.convertFromDomain(f = { getPaging(it) }, type =
            if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES //鞋子
            else BasePullLoadPresenter.VIEW_TYPE_PRODUCT)//普通
        }
    }

    /**
     * Set on each pull and handed to a newly built FilterFragment; it stays null until the first
     * pull succeeds.
     */
    var mFilterBeans: ArrayList<FilterSortBean>? = null//筛选过滤条件
    /**
     * Next page number for impression tracking, advanced once per received page.
     */
    var pageNo = 1//页数
    var mGoodsList: ArrayList<Goods> = ArrayList()//保存商品数据
    /**
     * Set only by pull, from the response's is_square; it picks the item type and is passed on
     * goods clicks.
     */
    var mIsSquare: Boolean = false

    /**
     * After the base binding, favorite state is set from the host NewInActivity's favorite id list
     * for both product item types.
     */
    override fun convertRecyclerItemData(bind: ViewDataBinding, pos: Int, type: Int, data: Any) {
        super.convertRecyclerItemData(bind, pos, type, data)
        //初始化收藏状态
        if (mContext is QuickPullLoadFrag) {
            (mContext as Fragment).activity.let {
                if (it is NewInActivity) {
                    val goods = (data as MultiTypeRecyclerItemData).mData
                    when(type) {
                        BasePullLoadPresenter.VIEW_TYPE_PRODUCT -> {
                            if (bind is ItemCommonProductsLayoutBinding && goods is Goods ) {
                                // Ids are compared as strings; a null favorite list leaves
                                // isFavObs unchanged.
                                it.mFavoritesIdList?.favoritesList?.let { list ->
                                    goods.isFavObs.set(list.contains(goods.virtual_goods_id.toString()))
                                }
                            }
                        }
                        BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES -> {
                            if (bind is ItemCommonProductsShoesLayoutBinding && goods is Goods ) {
                                it.mFavoritesIdList?.favoritesList?.let { list ->
                                    goods.isFavObs.set(list.contains(goods.virtual_goods_id.toString()))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scrolls only when the host is a QuickPullLoadFrag whose pull-load manager and recycler view
     * exist.
     */
    fun scrollToTop() {
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.let {
                it.mRecyclerView?.scrollToPosition(0)
            }
        }
    }

    override fun handleNetError() {
        // The no-network view is shown on the swipe layout; tapping retry reruns pull the same way
        // a new filter does.
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                when (mContext) {
                    is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T) { }
                    is RxFragment -> pull(FragmentEvent.DESTROY as T) { }
                }
            }
        })
    }

    /**
     * For a QuickPullLoadFrag host, the swipe refresh layout is the empty-state target; null if
     * its view is gone.
     */
    override fun getEmptyTarget(): View? {
        if (mContext is QuickPullLoadFrag) {
            return (mContext as QuickPullLoadFrag).view?.findViewById(R.id.idSwipeRefreshLayout)
        }
        return super.getEmptyTarget()
    }

    /**
     * 过滤监听
     */
    override fun onFilterClick() {
        // The filter click is tracked only when the host fragment's activity is a NewInActivity.
        if (mContext is QuickPullLoadFrag) {
            (mContext as Fragment).activity.let {
                if (it is NewInActivity) {
                    val screenReferrer = it.screenReferrer
                    val uri = it.uri
                    TrackerUtils.commonClick(AppCommon("list", screenReferrer, uri), CommonClick("filter",
                            "", "", "$mElementUrl/suspension", "suspension", "$mTitle/r$mRouteSn", "button", null,
                            (mPosition + 1).toString()))
                }
            }
        }
        if (mContext is Activity) {
            (mContext as FragmentActivity).apply {
                supportFragmentManager.apply {
                    // A dialog already registered under "FILTER" is shown again as it is;
                    // otherwise a new FilterFragment is built from the initial filter, the current
                    // params and the last pulled filter beans.
                    val dialog = UDDialogFragment.findDialogByTag(this, "FILTER")
                    if (dialog != null) {
                        dialog.show(this, "FILTER")
                    } else {
                        val filter = FilterFragment.instantiate("", mFilter, mFilterParams, mFilterBeans)
                        UDDialogFragment.instantiate(filter).show(this, "FILTER")
                    }
                }
            }
        } else if (mContext is Fragment) {
            (mContext as Fragment).apply {
               // A fragment host uses its child fragment manager, so the dialog belongs to that
               // fragment.
               childFragmentManager.apply {
                    val dialog = UDDialogFragment.findDialogByTag(this, "FILTER")
                    if (dialog != null) {
                        dialog.show(this, "FILTER")
                    } else {
                        val filter = FilterFragment.instantiate("", mFilter, mFilterParams, mFilterBeans)
                        UDDialogFragment.instantiate(filter).show(this, "FILTER")
                    }
                }
            }
        }
    }
}
