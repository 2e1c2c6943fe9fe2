/*
 * Drives a pull-to-refresh, load-more list of new-arrival products. pull fetches the first page
 * and resets paging state, and load appends later pages from a cursor. Both keep only goodsType 1
 * items in mGoodsList, which feeds click handling and impression tracking. A FilterVM shared with
 * the filter dialog carries the chosen order string; each new value replaces mOrderParams and
 * starts a fresh pull. The host type adds behaviour: a NewArrivalActivity supplies favorites for
 * item binding and filter-click tracking, and a CommonProductsActivity supplies referrer and uri.
 */
package com.prirevik.fd.module.newarrival

import android.app.Activity
import android.content.Context
import android.text.TextUtils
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
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.module.filter.FilterFragment
import com.prirevik.fd.module.filter.FilterVM
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * args are read by position: 0 is the rou sn, 1 the filter, 3 the square flag, 4 the position and
 * 5 the title. Fewer than six args throws at construction.
 */
class NewArrivalPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args:String?): QuickPLAction<T>(notify, context) {
    private val mRouSn: String? = args[0]
    private val mFilter: String? = args[1]

    private var mSortBeans: ArrayList<FilterSortBean>? = null
    /**
     * Only the text "true" (any case) gives true; any other text or null gives false, and square
     * mode selects the shoes item layout.
     */
    private var mIsSquare = args[3]?.toBoolean() ?: false

    /**
     * A non-numeric or null position falls back to 0.
     */
    private val mPosition = args[4]?.toIntOrNull() ?: 0
    private val mTitle = args[5] ?: ""
    private var mIsFilter = false
    /**
     * Starts as "new-arrival" and is replaced by whatever the filter dialog publishes, including
     * an empty string.
     */
    private var mOrderParams = "new-arrival"
    /**
     * Built once from the constructor args, for example title "Dresses" and rou sn "12" give
     * "Dresses/r12". A null rou sn is concatenated as the text "null".
     */
    private var mElementUrl = mTitle + "/r" + mRouSn

    /**
     * Maps view types to layouts, with 1010 as the banner advert row.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(Pair(1010, R.layout.item_recycler_banner_advert_layout)
        , Pair(BasePullLoadPresenter.VIEW_TYPE_PRODUCT, R.layout.item_common_products_layout)
        , Pair(BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES, R.layout.item_common_products_shoes_layout))

    /**
     * The FilterVM is scoped to the host fragment or activity, so the filter dialog shown under
     * the same host publishes into the same instance. Any other host gets null, and filter results
     * are then never observed.
     */
    private val mViewModel: FilterVM? by lazy {
        when (mContext) {
            is Fragment -> {
                ViewModelProviders.of(mContext as Fragment).get(FilterVM::class.java)
            }
            is FragmentActivity -> {
                ViewModelProviders.of(mContext as FragmentActivity).get(FilterVM::class.java)
            }
            else -> {
                null
            }
        }
    }

    private val page_code = "list"
    private var referrer = ""
    private var uri = ""

    init {
        when (mContext) {
            is LifecycleOwner -> {
                (mContext as LifecycleOwner).let {l ->
                    mViewModel?.getFilterResult()?.observe(l, Observer {
                        mOrderParams = it
                        // An empty result counts as "no filter", so the filter icon is shown
                        // unselected.
                        mIsFilter = !TextUtils.isEmpty(mOrderParams)
                        //设置过滤icon是否可选
                        filterView?.isSelected = mIsFilter
                        // The reload is bound to the host's DESTROY event; a host that is neither
                        // Rx type does not reload.
                        when (mContext) {
                            is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T) {}
                            is RxFragment -> pull(FragmentEvent.DESTROY as T) {}
                        }
                    })
                }
            }
        }
        // referrer and uri stay empty unless the host fragment sits in a CommonProductsActivity.
        if (mContext is QuickPullLoadFrag) {
            val activity = (mContext as QuickPullLoadFrag).activity
            if (activity is CommonProductsActivity) {
                referrer = activity.screenReferrer
                uri = activity.uri
            }
        }
        // The listener reads mGoodsList only when a click happens. That property is declared
        // further down, but by click time construction has finished and it is initialized.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                goods.run {
                    // Builds the click record from the item's analysisExt values. toString gives
                    // "null" when a key is absent.
                    var goodsClick = GoodsClick(analysisExt["list_uri"].toString()
                            , analysisExt["list_type"].toString()
                            , virtual_goods_id.toString()
                            , goods_thumb ?: ""
                            , analysisExt.page_position.toString()
                            , analysisExt.absolute_position.toString()
                            , analysisExt.page_size
                            , analysisExt.page_no
                            , analysisExt.element_id ?: ""
                            , analysisExt.element_url ?: ""
                            , picture_group
                            , picture_batch
                    )
                    TrackerUtils.goodsClick(AppCommon(page_code
                            , referrer
                            , uri
                    ), goodsClick)
                }
                // After tracking, the base listener handles the click and receives the full
                // accumulated list and the square flag, not only the clicked item.
                super.goodsClick(context
                        , view = view
                        , goods = goods
                        , position = null
                        , goodsList = mGoodsList
                        , isAllSquare = mIsSquare)
            }
        }
    }

    /**
     * Runs after the base binding. It then overrides each product's favorite state from the
     * NewArrivalActivity's favorites id list.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        if (mContext is QuickPullLoadFrag) {
            val fragment = (mContext as QuickPullLoadFrag)
            val activity = fragment.activity
            if (activity is NewArrivalActivity) {
                val bean = (data as MultiTypeRecyclerItemData).mData
                when (viewType) {
                    BasePullLoadPresenter.VIEW_TYPE_PRODUCT -> {
                        if (binding is ItemCommonProductsLayoutBinding && bean is Goods) {
                            run {
                                // Ids are matched as strings. When the favorites list has not
                                // arrived yet the result is null, and the item keeps its current
                                // favorite flag.
                                var favId = activity.mFavoritesIdList?.favoritesList?.contains(bean.virtual_goods_id.toString())
                                if (favId != null) {
                                    bean.isFavObs.set(favId)
                                }
                            }
                        }
                    }
                    BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES -> {
                        if (binding is ItemCommonProductsShoesLayoutBinding && bean is Goods) {
                            run {
                                var favId = activity.mFavoritesIdList?.favoritesList?.contains(bean.virtual_goods_id.toString())
                                if (favId != null) {
                                    bean.isFavObs.set(favId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private var mGoodsList = arrayListOf<Goods>()
    private var pageNo = 1


    /**
     * Restarting at page 1 makes the impression page numbers of a new list begin again at 1.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        pageNo = 1
        run {
            KApi.instance.netPageService.getNewArrivalPlist(LanguageManager.get().selectedLanguageValueForWeb
                    , mRouSn!!, null, mOrderParams, "1")
                    .runWithContext(event, false) {
                        // The scroll, list reset and tracking run only in the response callback,
                        // so a failed request leaves the previous list in place.
                        scrollToTop()
                        if (mGoodsList.isNotEmpty()) {
                            mGoodsList.clear()
                        }
                        // Keeps only entries with goodsType 1 that are Goods, so banners and other
                        // types never reach mGoodsList.
                        val data = it.productsList?.data?.filter { it.goodsType == 1 && it is Goods }?.map { it as Goods }
                                ?.toList()
                        if (data != null) {
                            // Page numbers are post-incremented. The first page is tracked as 1
                            // and leaves pageNo at 2, so the next load tracks page 2.
                            trackGoodsImpression(data, "list-category", mTitle, mRouSn, page_code, referrer, uri, pageNo++)
                            mGoodsList.addAll(data)
                        }
                        mSortBeans = it.filter?.filterSort
                        // The filter button is shown only when the response carries at least one
                        // sort option. The same condition reports a filter-button impression.
                        filterView?.visibility = if((mSortBeans?.size?:0)>0) View.VISIBLE else View.GONE
                        if((mSortBeans?.size?:0)>0){
                            TrackerUtils.commonImpression(AppCommon("list", referrer, uri), mElementUrl + "/suspension"
                                    , list_name = "suspension", item = CommonImpressionItem("$mTitle/r$mRouSn", null, "1", "filter", "button", ""))
                        }
                        // Rows use the shoes view type in square mode and the product view type
                        // otherwise. The completion callback b runs only after conversion
                        // succeeds.
                        it.convertFromDomain(if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT, {paging -> getPaging(paging)}).also { b?.invoke() }
                    }

            // This runs right after the request is set up, not after it answers. Favorites and
            // products therefore load in parallel, and items bound before the favorites arrive
            // keep their current favorite state.
            when (mContext) {
                is QuickPullLoadFrag -> { //获取收藏id列表
                    (mContext as QuickPullLoadFrag).activity?.let { if (it is NewArrivalActivity) it.requestFavIdListInfo() }
                }
            }
        }
    }

    /**
     * Appends the page after the given cursor under the current order. It uses a separate endpoint
     * with isNew set to "1" and does not scroll or clear the list.
     */
    override fun load(event: T, after: String) {

        KApi.instance.netPageService.getProductsListBeanWithFilter(LanguageManager.get().selectedLanguageValueForWeb
                , mRouSn!!, after, mOrderParams, isNew = "1")
                .runWithContext(event, true) {
                    it.productsList?.data?.filter { it.goodsType == 1 && it is Goods }?.map { it as Goods }?.toList()?.let {
                        // Continues the page count left by pull or the previous load, for example
                        // pull then two loads track pages 1, 2 and 3.
                        trackGoodsImpression(it, "list-category", mTitle, mRouSn, page_code, referrer, uri, pageNo++)
                        mGoodsList.addAll(it)
                    }
                    it.convertFromDomain(if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT)
                }
    }

    /**
     * Only a QuickPullLoadFrag host has a list to scroll, and for other hosts this does nothing.
     */
    private fun scrollToTop() {
        (mContext as? QuickPullLoadFrag)?.mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
    }


    /**
     * Shows the no-network layout in the swipe-refresh area. Its retry runs a full pull from page
     * one, bound to the host's DESTROY event.
     */
    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                when (mContext) {
                    is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T) {}
                    is RxFragment -> pull(FragmentEvent.DESTROY as T) {}
                }
            }
        })
    }

    override fun getEmptyTarget(): View? {
        // The empty or error layout goes into the fragment's swipe-refresh layout, and any other
        // host falls back to the base target.
        return if (mContext is QuickPullLoadFrag) (mContext as QuickPullLoadFrag).view?.findViewById(R.id.idSwipeRefreshLayout) else super.getEmptyTarget()
    }


    /**
     * filter点击事件
     */
    override fun onFilterClick() {
        // Filter clicks are tracked only when the fragment is hosted in a NewArrivalActivity. The
        // stored 0-based position is reported 1-based, so 0 is sent as "1".
        when (mContext) {
            is QuickPullLoadFrag -> {
                (mContext as QuickPullLoadFrag).activity?.let {
                    if (it is NewArrivalActivity) {
                        TrackerUtils.commonClick(appCommon = AppCommon("list", it.screenReferrer, it.uri),
                                commonClick = CommonClick(element_name = "filter", item_name = "", item_id = "", element_url = "$mElementUrl/suspension", element_sn = "suspension", link_des = "$mTitle/r$mRouSn",
                                module_style = "button",activity_url = null,position = (mPosition+1).toString()))
                    } }
            }
        }
        // Reuses a dialog already registered under "FILTER" before creating one. A reused dialog
        // keeps the order and sort options it was built with.
        when (mContext) {
            is Activity -> {
                var dialog = (mContext as FragmentActivity).run {
                    UDDialogFragment.findDialogByTag(supportFragmentManager, "FILTER")
                            ?: run {
                                // A new filter page starts from the current order string and the
                                // sort options of the last pull.
                                var instance = FilterFragment.instantiate(null, null, mOrderParams, mSortBeans)
                                UDDialogFragment.instantiate(instance).apply { setWindowAnimations(R.style.pw_bottom_in_out_style) }
                            }
                }
                dialog.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            }
            is Fragment -> {
                // For a fragment host the dialog goes through childFragmentManager, so the lookup
                // by tag and the show use that same manager.
                var dialog = (mContext as Fragment).run {
                    UDDialogFragment.findDialogByTag(childFragmentManager, "FILTER")
                            ?: run {
                                var instance = FilterFragment.instantiate(null, null, mOrderParams, mSortBeans)
                                UDDialogFragment.instantiate(instance).apply { setWindowAnimations(R.style.pw_bottom_in_out_style) }
                            }
                }
                dialog.show((mContext as Fragment).childFragmentManager, "FILTER")
            }
        }
    }
}
