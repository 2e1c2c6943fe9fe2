/*
 * Drives a pull-to-refresh, paged product list for one route. It fetches pages from the activity
 * plist endpoint, keeps only the goods items and hands each response to the shared recycler
 * conversion. A FilterVM result observed in init becomes the order_by parameter and starts a fresh
 * pull, and onFilterClick opens the dialog that produces such results. pull resets paging and the
 * local goods list, load appends later pages by cursor, and both report impressions with a rising
 * page number. When the host is an ActivityPlistActivity, that activity's favourites list marks
 * each bound product.
 */
package com.prirevik.fd.module.activityplist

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
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * init reads the constructor args by position: route array type, event, route sn, title, filter,
 * square flag and list position. Fewer than seven entries throws when indexed.
 */
class ActivityPlistPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) : QuickPLAction<T>(notify, context) {
    private val mRouteArrayType: String
    private val mEvent: String?
    val mRouteSn: String
    val mTitle: String
    /**
     * Keeps the filter passed in, which is handed to FilterFragment as its starting point.
     * mFilterParams is what each request sends; both start with the same value.
     */
    private val mFilter: String?
    private var mIsFilter: Boolean = false
    private val mPosition: Int
    var mIsSquare = false
    /**
     * Stays empty until the FilterVM emits. Its value is then sent as order_by on every pull and
     * load.
     */
    private var mOrderByParams: String
    private var mFilterParams: String?
    var mFilterBeans: ArrayList<FilterSortBean>? = null
    //用于统计的参数
    var mElementUrl: String

    /**
     * FilterVM scoped to the hosting Fragment or FragmentActivity. It is null for any other
     * context, and then no filter result is observed.
     */
    private val mViewModel by lazy {
        when (mContext) {
            is Fragment -> ViewModelProviders.of(mContext as Fragment).get(FilterVM::class.java)
            is FragmentActivity -> ViewModelProviders.of(mContext as FragmentActivity).get(FilterVM::class.java)
            else -> null
        }
    }

    /**
     * 跳转统计
     */
    val page_code: String = "list"
    /**
     * referrer and uri stay empty unless a QuickPullLoadFrag host sits in a
     * CommonProductsActivity.
     */
    var referrer: String = ""
    var uri: String = ""

    /**
     * 解析参数
     */
    init {
        mRouteArrayType = args[0].orEmpty()
        mEvent = args[1]
        mRouteSn = args[2].orEmpty()
        mTitle = args[3].orEmpty()
        mFilter = args[4]
        // A missing value, or any text other than "true" in any letter case, gives false.
        mIsSquare = args[5]?.toBoolean() ?: false
        // A missing or non-numeric position falls back to 0.
        mPosition = args[6]?.toIntOrNull() ?: 0
        mOrderByParams = ""
        mFilterParams = mFilter

        //这是list-category的统计参数
        mElementUrl = "$mTitle/r$mRouteSn"
        // Each emitted string replaces the order_by value and marks the filter button selected
        // when non-empty. An empty string clears that mark. Either way the list is pulled again
        // from page one.
        if (this.mContext is LifecycleOwner) {
            mViewModel?.getFilterResult()?.observe(this.mContext as LifecycleOwner, Observer {
                mOrderByParams = it
                mIsFilter = !TextUtils.isEmpty(mOrderByParams)
                filterView?.isSelected = mIsFilter
                //如果是在RxActivity中
                if (mContext is RxFragmentActivity) {
                    // The DESTROY event of the host's own lifecycle type is passed because pull
                    // takes an event of type T.
                    pull(ActivityEvent.DESTROY as T, { })
                } else if (mContext is RxFragment) {
                    pull(FragmentEvent.DESTROY as T, { })
                }
            })
        }
        //统计前置页面
        if (mContext is QuickPullLoadFrag && (mContext as Fragment).activity is CommonProductsActivity) {
            referrer = ((mContext as Fragment).activity as CommonProductsActivity).screenReferrer
            uri = ((mContext as Fragment).activity as CommonProductsActivity).uri
        }
        // A click first reports a GoodsClick built from the item's analysis extras. It then goes
        // to the base handler with the whole loaded list and the current square flag.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                /**
                 * 商品列表的点击bi
                 */
                val goodsClick = GoodsClick(goods.analysisExt.get("list_uri").toString(),
                        goods.analysisExt.get("list_type").toString(),
                        goods.virtual_goods_id.toString(),
                        goods.goods_thumb.orEmpty(),
                        goods.analysisExt.page_position.toString(),
                        goods.analysisExt.absolute_position.toString(),
                        goods.analysisExt.page_size,
                        goods.analysisExt.page_no,
                        goods.analysisExt.element_id.orEmpty(),
                        goods.analysisExt.element_url.orEmpty())
                TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), goodsClick)
                super.goodsClick(context, view, goods, null, mGoodsList, mIsSquare)
            }
        }
    }


    /**
     * Refreshes from the first page. b runs after the response has been converted, just before the
     * converted data is returned.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        pageNo = 1
        runWithContext(KApi.instance.netPageService.getActivityPlist(route_sn = mRouteSn, filter = mFilterParams, order_by = mOrderByParams), event, false, {
            stick2Top()
            // The list is cleared inside the success callback, so a failed refresh leaves the
            // earlier goods in place.
            if (!mGoodsList.isEmpty()) {
                mGoodsList.clear()
            }
            it.products_list?.let {
                it.data?.let {
                    // Only items with goodsType 1 that are Goods are tracked and kept. The
                    // post-increment reports the current page and then advances it, so a refresh
                    // reports page 1 and leaves pageNo at 2 for the next load.
                    trackGoodsImpression(it.map { if (it.goodsType == 1 && it is Goods) it else null }.mapNotNull { it }, "list-category", mTitle, mRouteSn, page_code, referrer, uri, pageNo ++)
                    mGoodsList.addAll(it.map {
                        //过滤商品项
                        if (it.goodsType == 1 && it is Goods) {
                            it
                        } else {
                            null
                        }
                    }.mapNotNull { it })
                }
            }
            // A non-null is_square from the response overrides the constructor flag. It picks the
            // view type here and in every later load.
            it.is_square?.apply {
                this@ActivityPlistPL.mIsSquare = this
            }
            val t = it.convertFromDomain(if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT, true) {
                //上拉加载
                getPaging(it)
            }
            // The filter button is shown, and its impression reported, only when filter_sort has
            // at least one entry.
            mFilterBeans = it.filter_sort
            //筛选项统计
            filterView?.visibility = if ((mFilterBeans?.size ?: 0) > 0) View.VISIBLE else View.GONE
            if ((mFilterBeans?.size ?: 0) > 0) {
                TrackerUtils.commonImpression(AppCommon("list", referrer, uri), "$mElementUrl/button", "suspension",
                        CommonImpressionItem("", null, "1", "filter", "button", ""))
            }

            b?.invoke()
            t
        })
        (mContext as? QuickPullLoadFrag)?.activity?.apply {
            //请求是否收藏信息
            if (this is ActivityPlistActivity) {
                // Each refresh also asks ActivityPlistActivity for the favourite id list that
                // convertRecyclerItemData reads.
                this.requestFavIdListInfo()
            }
        }
    }

    private fun scrollToTop() {
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Page number reported with the next impression batch; pull sets it back to 1.
     */
    var pageNo = 1
    /**
     * Goods loaded since the last refresh, in order, with non-goods items dropped. The base click
     * handler receives this list.
     */
    var mGoodsList = ArrayList<Goods>()

    override fun load(event: T, after: String) {
        // after is the paging cursor. filter and order_by match the last pull, so later pages
        // follow the same selection.
        runWithContext(KApi.instance.netPageService.getActivityPlist(route_sn = mRouteSn, filter = mFilterParams, order_by = mOrderByParams, after = after), event, true, {
            it.products_list?.let {
                it.data?.let {
                    // Same goods-only filtering as pull; each loaded page reports the next page
                    // number and then increments it.
                    trackGoodsImpression(it.map { if (it.goodsType == 1 && it is Goods) it else null }.mapNotNull { it }, "list-category", mTitle, mRouteSn, page_code, referrer, uri, pageNo ++)
                    mGoodsList.addAll(it.map { if (it.goodsType == 1 && it is Goods) it else null }.mapNotNull { it })
                }
            }
            // Uses the square flag left by the last refresh.
            it.convertFromDomain(if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT, false) {
                getPaging(it)
            }
        })
    }

    /**
     * After the base binding, a product item's isFavObs is set by whether its virtual_goods_id, as
     * a string, is in the host activity's favourites list. If that list is not loaded yet, the
     * flag is left unchanged.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        if (mContext is QuickPullLoadFrag && (mContext as Fragment).activity is ActivityPlistActivity) {
            ((mContext as Fragment).activity as? ActivityPlistActivity)?.let { activity ->
                (data as MultiTypeRecyclerItemData).mData?.let {
                    when (viewType) {
                        BasePullLoadPresenter.VIEW_TYPE_PRODUCT -> {
                            if (binding is ItemCommonProductsLayoutBinding && it is Goods) {
                                // The same check runs for both product view types; any other view
                                // type gets no favourite mark.
                                activity.mFavoritesIdList?.favoritesList?.let { favoritesList ->
                                    it.isFavObs.set(it.virtual_goods_id.toString() in favoritesList)
                                }
                            }
                        }
                        BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES -> {
                            if (binding is ItemCommonProductsShoesLayoutBinding && it is Goods) {
                                activity.mFavoritesIdList?.favoritesList?.let { favoritesList ->
                                    it.isFavObs.set(it.virtual_goods_id.toString() in favoritesList)
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), com.prirevik.fd.R.layout.activity_neterror_layout, object : ClickEvent() {
            // Retry calls pull with the DESTROY event that matches the host type. A host that is
            // neither RxFragmentActivity nor RxFragment gets no retry.
            override fun onNetClick() {
                if (mContext is RxFragmentActivity) {
                    pull(ActivityEvent.DESTROY as T, { })
                } else if (mContext is RxFragment) {
                    pull(FragmentEvent.DESTROY as T, { })
                }
            }

        })
    }

    /**
     * For a QuickPullLoadFrag host, the empty and no-net views are placed on its
     * idSwipeRefreshLayout; other hosts use the base target.
     */
    override fun getEmptyTarget(): View? {
        return if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).view?.findViewById<View>(com.prirevik.fd.R.id.idSwipeRefreshLayout)
        } else {
            super.getEmptyTarget()
        }
    }

    /**
     * The click is tracked only inside an ActivityPlistActivity. mElementUrl is the title, then
     * "/r", then the route sn: title Sale with sn 12 gives Sale/r12, and the click reports
     * Sale/r12/suspension. The position is sent 1-based, so mPosition 0 is reported as "1".
     */
    override fun onFilterClick() {
        if (mContext is QuickPullLoadFrag &&
                (mContext as Fragment).activity is ActivityPlistActivity) {
            val kActivity = (mContext as Fragment).activity as ActivityPlistActivity
            val referrer = kActivity.screenReferrer
            val uri = kActivity.uri
            TrackerUtils.commonClick(AppCommon("list", referrer, uri),
                    CommonClick("filter", "", "", "$mElementUrl/suspension", "suspension",
                            "$mTitle/r$mRouteSn", "button", null, (mPosition + 1).toString()))
        }
        // A dialog already registered under the tag FILTER is shown again. Otherwise a new one is
        // built from the original filter, the current filter params and the last filter_sort
        // beans. Activity hosts use the support fragment manager, while fragment hosts use their
        // child fragment manager.
        if (mContext is Activity) {
            val supportFragmentManager = (mContext as FragmentActivity).supportFragmentManager
            var fragment = UDDialogFragment
                    .findDialogByTag(supportFragmentManager, "FILTER")
            if (fragment != null) {
                fragment.show(supportFragmentManager, "FILTER")
            } else {
                val pop = FilterFragment.instantiate(null, mFilter, mFilterParams, mFilterBeans)
                fragment = UDDialogFragment.instantiate(pop)
                fragment.setWindowAnimations(com.prirevik.fd.R.style.pw_bottom_in_out_style)
                fragment.show(supportFragmentManager, "FILTER")
            }
        } else if (mContext is Fragment) {
            val childFragmentManager = (mContext as Fragment).childFragmentManager
            var fragment = UDDialogFragment.findDialogByTag(childFragmentManager, "FILTER")
            if (fragment != null) {
                fragment.show(childFragmentManager, "FILTER")
            } else {
                val pop = FilterFragment.instantiate(null, mFilter, mFilterParams, mFilterBeans)
                fragment = UDDialogFragment.instantiate(pop)
                fragment.setWindowAnimations(com.prirevik.fd.R.style.pw_bottom_in_out_style)
                fragment.show(childFragmentManager, "FILTER")
            }
        }

    }


    //视图类型 -> 布局
    override var mLayoutMap: Map<Int, Int> = mapOf<Int, Int>(
            1010 to com.prirevik.fd.R.layout.item_recycler_banner_advert_layout,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT to com.prirevik.fd.R.layout.item_common_products_layout,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES to com.prirevik.fd.R.layout.item_common_products_shoes_layout
    )


}
