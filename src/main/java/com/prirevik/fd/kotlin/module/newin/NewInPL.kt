/*
 * Drives a paged, pull-to-refresh list of new-arrival products. pull and load fetch pages from the
 * new-arrival endpoint with the current category and sort, and turn each response into grid items
 * of view type 1095. When the host fragment's parent is a CategorySortCommonFragment, this class
 * shares that parent's view model: choosing a category or sort there stores the value and
 * refreshes the list, while responses fill the view model's filter and category lists. Goods
 * collected from responses are handed to the click handler, which logs an analytics event before
 * delegating.
 */
package com.prirevik.fd.kotlin.module.newin

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.NewArrivalPInfoV2
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.databinding.ItemNewarrivalGridLayoutBinding
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * The args are read by position: 0 is the activity type, 1 the routeSn, and 2 to 5 are event,
 * title, type and href. Passing fewer than six throws during construction.
 */
class NewInPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : QuickPLAction<T>(notify, context) {
    private var mFilterTypeIsShoes = false
    private var routeSn = args[1]
    private var activityType = args[0]
    var event = args[2]
    var title = args[3]
    var type = args[4]
    var href = args[5]

    var category: String? = null
    var sort: String? = null

    /**
     * Resolved lazily. In this class it is first read in convertCommonData, so the two observers
     * attach only when the first response is converted. Any other host gives null, and every
     * viewModel?. call then does nothing.
     */
    private val viewModel: CategorySortCommonViewModel? by lazy {
        if (mContext is Fragment && mContext.parentFragment is CategorySortCommonFragment) {
            val f = mContext.parentFragment!!
            val ret = ViewModelProviders.of(f).get(CategorySortCommonViewModel::class.java)
            // A non-null selection stores its param, then autoRefresh reloads the list so the next
            // request carries the new category. Null events or beans are ignored.
            ret.onCategoryItemSelectLD.observe(mContext, Observer {
                it?.bean?.let {
                    category = it.param
                    if (mContext is QuickPullLoadFrag) {
                        mContext.autoRefresh()
                    }
                }
            })
            ret.onSortItemSelectLD.observe(mContext, Observer {
                it?.bean?.let {
                    sort = it.param
                    if (mContext is QuickPullLoadFrag) {
                        mContext.autoRefresh()
                    }
                }
            })
            ret

        } else {
            null
        }
    }

    init {
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, v: View?, data: Goods) {
                AnalyticsAssistUtil.logEvent("products_channel_new")
                super.goodsClick(context, v, data, null, mGoodsList, false)
            }
        }
    }

    override var mLayoutMap: Map<Int, Int> = mapOf(1095 to R.layout.item_newarrival_grid_layout)

    override fun load(event: T, after: String) {
        // load sends the paging cursor after, while pull leaves it out so the request starts from
        // the first page.
        KApi.instance.netPageService.getNewArrivalPlistV2(routeSn = routeSn, activityType = activityType, after = after, category = category, sort = sort).runWithContext(event, true) {
            it.convertFromDomain(1095) {
                getPaging(it)
            }
        }
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        KApi.instance.netPageService.getNewArrivalPlistV2(routeSn = routeSn, activityType = activityType, category = category, sort = sort).runWithContext(event, false) {
            // Scrolls back to the top before the fresh first page is converted.
            stick2Top()
            val bo = it.convertFromDomain(1095) {
                getPaging(it)
            }
            // Runs after conversion; the retry in handleNetError uses it to dismiss the no-network
            // view.
            b?.invoke()
            bo
        }
    }

    override fun stick2Top() {
        L.v(" flahs sale stick2top")
        if (mContext is QuickPullLoadFrag) {
            mContext.mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
            var activity = mContext.activity
            // Re-expands the app bar only when the host activity is a NewInAty.
            if (activity is NewInAty) {
                activity.mBinding.appbar.setExpanded(true)
            }
        }
    }

    override fun globalScroll(dy: Int) {

    }

    /**
     * The parent fragment's ll_container holds the empty and no-network views; other hosts get
     * null.
     */
    override fun getEmptyTarget(): View? {
        return if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).parentFragment is CategorySortCommonFragment) {
            ((mContext as QuickPullLoadFrag).parentFragment as CategorySortCommonFragment).view?.findViewById(R.id.ll_container)
        } else {
            null
        }
    }

    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                if (mContext is QuickPullLoadFrag) {
                    mContext.lifecycle2Context()?.showProgress()
                    // Retry shows progress, then pulls again using FragmentEvent.DESTROY cast to T
                    // as the lifecycle event.
                    pull(FragmentEvent.DESTROY as T) {
                        NODataUtil.dismiss(getEmptyTarget())
                    }
                }
            }
        })
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        if (binding is ItemNewarrivalGridLayoutBinding) {
            // The resize flag is true when mFilterTypeIsShoes is set or routeSn matches either
            // listed value.
            resizeBean(binding, (data as MultiTypeRecyclerItemData).mData, mFilterTypeIsShoes || routeSn == "9893" || routeSn == "9846")
        }

    }

    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
        // Goods are collected only while the filter is still null. Without a view model that check
        // is true for every response, so each converted response appends its goods again.
        if (viewModel?.filter == null && data is NewArrivalPInfoV2) {
            viewModel?.filter = data.filter?.convert2wrapper()
            data.productsList?.data?.filter {
                // keep only goods entries
                it.goodsType == 1 && it is Goods
            }?.let {
                mGoodsList.addAll(it.map {
                    it as Goods
                })
            }
        }
        // With a null view model this check is true, but the postValue below then does nothing.
        if (viewModel?.categoryDatas?.value.isNullOrEmpty()) {
            if (data is NewArrivalPInfoV2) {
                data.category?.convert2wrapper()?.let {
                    viewModel?.categoryDatas?.postValue(it)
                }
            }
        }
    }

    /**
     * Read by the click listener from init at click time, so its later declaration does not matter
     * there.
     */
    private var mGoodsList: ArrayList<Goods> = ArrayList()
}
