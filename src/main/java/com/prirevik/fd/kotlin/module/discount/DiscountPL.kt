/*
 * Runs a paged goods list for the discount feed: `load` and `pull` fetch pages from `getDiscount2`
 * and turn them into multi-type recycler items, whose layout depends on the column mode. On a
 * pull, a header item is put first, and its sort and column controls are wired to the
 * `CategorySortCommonViewModel` owned by the parent `CategorySortCommonFragment`. A sort picked
 * there sets `sort` and asks the host to refresh, so later requests carry the new order. Favourite
 * changes arrive from `FDLiveDataMgr` and `MessageEvent`s and are written back into loaded goods.
 * The nested `DiscountClickEvent` records the last clicked goods in `mCurGoods` and logs analytics
 * keyed by `WeeklyHotPlistAty.mType`.
 */
package com.prirevik.fd.kotlin.module.discount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.updatefavCount
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ItemDiscountHeadLayoutBinding
import com.prirevik.fd.databinding.ItemDiscountLineLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsFilterLayoutBinding
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.setDrawable
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.WeekHotPlistType
import com.prirevik.fd.livedata.FDLiveDataMgr
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent

//----------------------------------------------特卖--------------------------------------------------------

class DiscountPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String)
    : QuickPLAction<T>(notify, context) {

    /**
     * Last goods the user clicked or saved, set by `DiscountClickEvent`. `onActivityResult`
     * replays a save click on it, and `onMessageEventReceived` updates its favourite count.
     */
    private var mCurGoods: Goods? = null

    /**
     * `args` must hold at least seven entries or construction throws. Index 0 is not read here.
     */
    private var routeSn = args[1]
    var event: String? = args[2]
    var title: String? = args[3]
    var type: String? = args[4]
    var href: String? = args[5]
    /**
     * Sent unchanged with every `getDiscount2` request, on both load and pull.
     */
    private var nameFilter = args[6]

    /**
     * Set by the view model's sort observer. When null or empty, requests send no sort; otherwise
     * they send "appDiscount/" plus this value.
     */
    var sort: String? = null
    var category: String? = null

    /**
     * Bound to the header through `setIsLineList` and flipped by its column button.
     */
    private var mIsColumnLine = ObservableBoolean(false)
    /**
     * Read each time a page is converted, so items already in the list keep the view type they
     * were built with.
     */
    private val columnType: Int
        get() = if (mIsColumnLine.get()) 1110 else 1115

    // view type -> item layout
    override var mLayoutMap: Map<Int, Int> = mapOf(1115          to R.layout.item_goods_filter_layout,
                                    1110        to R.layout.item_discount_line_layout,
                                    1060  to R.layout.item_discount_head_layout)

    /**
     * The click listener must be set before any binding uses it. Favourite syncing only runs when
     * the host is a `LifecycleOwner`, and it stops with that owner's lifecycle.
     */
    init {
        mClickListener = DiscountClickEvent(this)

        (mContext as? LifecycleOwner)?.let {
            // Map keys are virtual goods ids as strings, and values are the new favourite flags.
            // Both the flag and the count change only when the flag differs, and only that row is
            // refreshed.
            FDLiveDataMgr.favRefreshLiveData.observe(it, Observer<Map<String, Boolean>> { result ->
                result ?: return@Observer
                val allDatas = mNotify.getAllDatas()
                if (allDatas!=null && !allDatas.isEmpty()) {
                    allDatas.forEach { item ->
                        (item.mData as? Goods)?.let { goods ->
                            result.forEach {
                                if (TextUtils.equals(goods.virtual_goods_id.toString(), it.key)) {
                                    if (goods.is_favoritre != it.value) {
                                        goods.is_favoritre = it.value
                                        goods.updatefavCount(goods.is_favoritre)
                                        mNotify.refreshItem(item)
                                    }
                                    // This leaves the whole callback after the first matching
                                    // goods. For example, with {"12": true, "34": false}, once
                                    // goods 12 is found, goods 34 is not checked in this emission.
                                    return@Observer
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    // shoes column info

    private var mFilterTypeIsShoes: Boolean = false

    /**
     * Request 11001 with RESULT_OK replays a save click on `mCurGoods`. This only happens when the
     * host fragment sits inside a `CategorySortCommonFragment` and still has a context.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 11001 && resultCode == Activity.RESULT_OK) {
            val cur = mCurGoods
            (mContext as? Fragment)?.let { context ->
                cur ?: return@let
                val parent = context.parentFragment
                // Uses the two-argument `saveClick`, so analytics are logged before the base save
                // runs.
                if (parent is CategorySortCommonFragment) { context.context?.let { mClickListener.saveClick(it, cur) } }
            }
        }
        mNotify.getAllDatas()
    }

    /**
     * Only FavRefresh is handled, and only for `mCurGoods`. A data value of "1" counts as
     * favourite, any other non-null value counts as not favourite, and null data changes nothing.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType) {
            EventType.FavRefresh -> {
                mCurGoods?.let {
                    event.data ?: return
                    it.updatefavCount(event.data == "1")
                }
            }
            else -> {}
        }
    }

    /**
     * Fetches the page after cursor `after` with the current sort. Each item is built with the
     * current `columnType`, and the response paging is passed to `getPaging`.
     */
    override fun load(event: T, after: String) {
        runWithContext(KApi.getInstance().netPageService.getDiscount2(after = after, sort = if(sort.isNullOrEmpty()) null else "appDiscount/$sort", nameFilter = nameFilter),
            event, true) {
            it.convertFromDomain(columnType) { paging -> getPaging(paging) }
        }
    }

    // pull for refresh
    override fun pull(event: T, b: (() -> Unit)?) {
        // Pull omits the cursor, so it fetches the first page again with the current sort and
        // filter.
        runWithContext(KApi.getInstance().netPageService.getDiscount2(sort = if(sort.isNullOrEmpty()) null else "appDiscount/$sort", nameFilter = nameFilter),
            event, false) {
            val bo = it.convertFromDomain(columnType) { paging -> getPaging(paging) }
            // The header (view type 1060) goes at index 0 so it is always the first row. Its data
            // value 0 is not read by the header binding below.
            bo.data?.add(0, MultiTypeRecyclerItemData(1060,0))
            // The caller's callback runs once conversion has succeeded and before the converted
            // page is returned.
            b?.invoke()
            bo
        }
    }

    /**
     * Base binding runs first. Goods rows are then resized, and the header gets its controls
     * wired.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when(binding) {
            is ItemGoodsFilterLayoutBinding,
            is ItemDiscountLineLayoutBinding    -> {
                // The resize flag is true when `mFilterTypeIsShoes` is set or when `routeSn` is
                // "9893" or "9846".
                resizeBean(binding, (data as MultiTypeRecyclerItemData).mData, mFilterTypeIsShoes || routeSn.equals("9893") || routeSn.equals("9846"))
            }
            else -> {
                if (viewType == 1060 && binding is ItemDiscountHeadLayoutBinding) {
                    binding.setIsLineList(mIsColumnLine)

                    // Width left after two sides each of `px_45`, `px_30`, `px_66` and `px_16`.
                    // For example, on a 1080 px screen with those dimensions at 45, 30, 66 and 16
                    // px, this is 1080-90-60-132-32 = 766, so `tvSort` gets a maxWidth of 383.
                    var width = KUIUtils.getScreenW() - FDApplication.getInstance().getResources().getDimension(R.dimen.px_45) * 2 - FDApplication.getInstance().getResources().getDimension(R.dimen.px_30) * 2
                    width = width - FDApplication.getInstance().getResources().getDimension(R.dimen.px_66) * 2
                    width -= FDApplication.getInstance().getResources().getDimension(R.dimen.px_16) * 2
                    binding.tvSort.maxWidth = (width / 2).toInt()

                    // The first use of `viewModel` here also runs its lazy setup, which registers
                    // the sort observer. Outside a `CategorySortCommonFragment` it is null, and
                    // both buttons only change local state.
                    binding.llSort.setOnClickListener { viewModel?.onSortClick(it) }
                    binding.llColumn.setOnClickListener {
                        // The new mode is posted to the shared view model. The rows already in the
                        // list are not rebuilt here.
                        mIsColumnLine.set(!mIsColumnLine.get())
                        viewModel?.switchColumn?.postValue(mIsColumnLine.get())
                    }
                    // The default text shows until a sort is picked. The else branch sets the name
                    // and drawable from the chosen `bean`.
                    if(sortSelected==null) {
                        binding.tvSort.text = defaultSortTv
                    }else
                    sortSelected?.bean?.let {
                        binding.tvSort.text = it.name
                        binding.tvSort.setDrawable(sortSelected)
                    }
                }
            }
        }
    }

    /**
     * Loaded once from the application's resources, on first use.
     */
    private val defaultSortTv: String by lazy {
        FDApplication.getInstance().resources.getString(R.string.app_sort)
    }

    /**
     * Holds the chosen sort so that the header can show it again each time it is rebound.
     */
    private var sortSelected: FilterSortBeanWrapper? = null

    /**
     * Scoped to the parent fragment, so the host and its sibling fragments share one instance. The
     * observer is added once, on first access, and tied to the host fragment's lifecycle.
     */
    private val viewModel: CategorySortCommonViewModel? by lazy {
        val  fragment = mContext
        if (fragment is Fragment && fragment.parentFragment is CategorySortCommonFragment) {
            ViewModelProviders.of(fragment.parentFragment!!).get(CategorySortCommonViewModel::class.java).apply {
                onSortItemSelectLD?.observe(fragment, Observer<FilterSortBeanWrapper> {
                    it?.bean?.let {
                        // A new sort replaces the old one. `autoRefresh` then asks the host to
                        // reload, so the next request carries the new order.
                        sort = it.param
                        sortSelected = FilterSortBeanWrapper(it, true)
                        if (fragment is QuickPullLoadFrag) { fragment.autoRefresh() }
                    }

                })
            }
        } else {
            null
        }
    }

    /**
     * Filter options come from the first `DiscountData` that passes these checks.
     */
    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
        // once filters are set, only refill them while the category list is still empty
        if (viewModel?.filter != null) {
            // With a filter already set, a null category value also stops the refill. The refill
            // only happens when the category list is present and empty.
            val categories = viewModel?.categoryDatas?.value ?: return
            if (categories.isNotEmpty()) return
        }
        if(data is DiscountData) {
            // A response without `filter_sort`, or without a view model, leaves the filter as it
            // was.
            data.filter_sort?.convert2wrapper()?.let {
                    viewModel?.filter = it
            }
        }
    }

    override fun globalScroll(dy: Int) {
        val fragment = mContext
        if (fragment is QuickPullLoadFrag) {
        }
    }

    override fun stick2Top() {
        L.v(" flahs sale stick2top")
    }

    override fun getEmptyTarget() = run {
        val fragment = mContext
        // Error and empty views go into `ll_container` of the parent `CategorySortCommonFragment`.
        // Any other host gets null.
        if (fragment is QuickPullLoadFrag && fragment.getParentFragment() is CategorySortCommonFragment) {
            val f = fragment.getParentFragment() as CategorySortCommonFragment
            f.view?.findViewById<View>(R.id.ll_container)
        } else {
            null
        }
    }

    /**
     * The body is a lambda, so this returns the action without running it. When the action runs,
     * it shows progress and refreshes the host.
     */
    override fun getEmptyClickEvent() ={
        val fragment = mContext
        if (fragment is QuickPullLoadFrag) {
            fragment.activity?.let { showProgress(it) }
            fragment.refresh()
        }
    }
    override fun handleNetError() {
        // The retry shows progress and pulls the first page again, passing `FragmentEvent.DESTROY`
        // as the event. The error view is dismissed once that pull has converted its data.
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                val fragment = mContext
                if (fragment is QuickPullLoadFrag) {
                    mContext.lifecycle2Context()?.let { showProgress(it) }
                    pull (FragmentEvent.DESTROY as T) {
                        NODataUtil.dismiss(getEmptyTarget())
                    }
                }
            }
        })
    }
    /**
     * `pull` always puts one header item first, so a list of one item holds no goods.
     */
    override fun showEmptyWhenItemCount() = 1

    /**
     * Shares `mCurGoods` with its list. Its analytics event names depend on the global
     * `WeeklyHotPlistAty.mType` and on the list's column type.
     */
    class DiscountClickEvent(private val discountPL: DiscountPL<*>) : BaseAdapter.ClickListener() {
        /**
         * The three-argument save only records the goods and then defers to the base class.
         */
        override fun saveClick(context: Context, goods: Goods, type: Int) {
            discountPL.mCurGoods = goods
            super.saveClick(context, goods, type)
        }

        override fun cartClick(view: View?, context: Context, goods: Goods) {
            super.cartClick(view, context, goods)
            when(WeeklyHotPlistAty.mType) {
                WeekHotPlistType.WEEKLYHOT -> {
                    // 1115 is the grid filter layout, which is logged as vertical. The line layout
                    // is logged as horizontal.
                    if (discountPL.columnType == 1115) {
                        AnalyticsAssistUtil.logEvent("weeklyhot_cart_vertical_click")
                    } else {
                        AnalyticsAssistUtil.logEvent("weeklyhot_cart_horizontal_click")
                    }
                }
                WeekHotPlistType.DISCOUNT -> {
                    if (discountPL.columnType == 1115) {
                        AnalyticsAssistUtil.logEvent("discount_cart_vertical_click")
                    } else {
                        AnalyticsAssistUtil.logEvent("discount_cart_horizontal_click")
                    }
                }
                else -> {
                }

            }
        }

        override fun goodsClick(context: Context, view: View?, good: Goods) {
            super.goodsClick(context, view, good)
            discountPL.mCurGoods = good
            when(WeeklyHotPlistAty.mType) {
                WeekHotPlistType.WEEKLYHOT -> { AnalyticsAssistUtil.logEvent("products_channel_weeklyhot")}
                WeekHotPlistType.DISCOUNT -> { AnalyticsAssistUtil.logEvent("products_channel_discount")}
                // ACTIVITYPLIST and SEARCH log the same event, built from the lowercased `event`.
                // Nothing is logged when `event` is null.
                WeekHotPlistType.ACTIVITYPLIST -> {discountPL.event?.let {AnalyticsAssistUtil.logEvent("products_channel_ac_" + it.toLowerCase())}}
                WeekHotPlistType.SEARCH -> {discountPL.event?.let {AnalyticsAssistUtil.logEvent("products_channel_ac_" + it.toLowerCase())}}
                else -> {

                }
            }
        }

        override fun saveClick(context: Context, goods: Goods) {

            discountPL.mCurGoods = goods
            when(WeeklyHotPlistAty.mType) {
                WeekHotPlistType.WEEKLYHOT -> {
                    if (KUIUtils.isScreenV()) {
                        // nothing logged for the vertical screen
                    } else {
                        // `kSaveFlag` is read before `super.saveClick` runs, so a flag of true is
                        // logged as a cancel.
                        if (goods.kSaveFlag.get()) {
                            AnalyticsAssistUtil.logEvent("weeklyhot_save_horizontal_cancel")
                        } else {
                            AnalyticsAssistUtil.logEvent("weeklyhot_save_horizontal_success")
                        }
                    }
                }
                WeekHotPlistType.DISCOUNT -> {
                    if (KUIUtils.isScreenV()) {
                        // nothing logged for the vertical screen
                    } else {
                        if (goods.kSaveFlag.get()) {
                            AnalyticsAssistUtil.logEvent("discount_save_horizontal_cancel")
                        } else {
                            AnalyticsAssistUtil.logEvent("discount_save_horizontal_success")
                        }
                    }
                }
                else -> {
                }
            }
            // The base save runs after logging, whatever the list type.
            super.saveClick(context, goods)
        }

        /**
         * Analytics are logged even when `data` is null. After that, only the "original" and
         * "link" types act, and any other type is ignored.
         */
        fun onBannerClick(data: MiddleData?) {
            when(WeeklyHotPlistAty.mType) {
                WeekHotPlistType.DISCOUNT -> { AnalyticsAssistUtil.logEvent("discount_banner_click")}
                WeekHotPlistType.WEEKLYHOT -> { AnalyticsAssistUtil.logEvent("weeklyhot_banner_click")}
                else -> {}
            }
            data?.let {
                when(it.type) {
                    "original" -> {
                        discountPL.mContext.lifecycle2Context()?.let {
                            // "original" banners are routed through `RouteManager` with the
                            // banner's common data. Nothing happens when no context can be
                            // obtained.
                            RouteManager.parseIntentHref(it, data.data2CommonData())
                        }
                    }
                    "link" -> {
                        data.href?.let { href ->
                            L.v(" onClickEvent  handleLink ${data.href} ")
                            // An empty href opens nothing. A non-empty one opens a web page titled
                            // with the banner's title.
                            if (href.length > 0)
                                discountPL.mContext.lifecycle2Context()?.let {
                                    ActivityUtil.toNewWebActivity(it, href, null, data.title)
                                }
                        }
                    }
                }
            }
        }
    }

}
