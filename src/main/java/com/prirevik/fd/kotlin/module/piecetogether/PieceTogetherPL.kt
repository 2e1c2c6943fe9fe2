/*
 * Runs a paged list of add-on goods that sits inside a category/sort host fragment, fetching pages
 * from `getAddOnList` filtered by the current category, sort and price filter. `pull` loads the
 * first page and puts a header row on top, and `load` appends further pages using the `after`
 * cursor. Choosing a category or sort in the parent `CategorySortCommonViewModel` updates
 * `category`/`sort` and starts an auto refresh, so both calls read that shared state. `mCurGoods`
 * remembers the last goods tapped or saved, so a later activity result or favourite event can act
 * on it. A shared favourite LiveData keeps the `is_favoritre` flags of loaded items in step.
 */
package com.prirevik.fd.kotlin.module.piecetogether

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AddOn
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.updatefavCount
import com.prirevik.fd.databinding.ItemCategorysortHeadLayoutBinding
import com.prirevik.fd.databinding.ItemNewarrivalGridLayoutBinding
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.setDrawable
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel
import com.prirevik.fd.livedata.FDLiveDataMgr
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent

class PieceTogetherPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) :
    QuickPLAction<T>(notify, context) {
    /**
     * Maps view types to layouts: 1100 is used for each goods row built in `pull`/`load`, and 1060
     * for the single category/sort header row.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
        1100 to R.layout.item_piecetogether_layout,
        1060 to R.layout.item_categorysort_head_layout
    )
    /**
     * Worked out once, on first use, from `routeSn` as set in `init`, so a later change to
     * `routeSn` does not change the label.
     */
    private val defaultCategoryText: String by lazy {
        if (!TextUtils.isEmpty(routeSn)) FDApplication.getInstance().resources.getString(R.string.app_nav_last_month)
        else FDApplication.getInstance().resources.getString(R.string.app_all)
    }
    private var mCurGoods: Goods? = null
    private var categorySelected: FilterSortBeanWrapper? = null
    private var sortSelected: FilterSortBeanWrapper? = null
    var category: String? = null
    var sort: String? = null
    private var routeSn: String? = null
    var event: String? = null
    var title: String? = null
    var type: String? = null
    var href: String? = null
    private var priceFilter: String? = null
    private var mFilterTypeIsShoes = false
    /**
     * Only exists when the host is a `Fragment` whose parent is a `CategorySortCommonFragment`;
     * otherwise every `viewModel?.` call below does nothing. Because it is lazy, the two observers
     * are registered once, on the first access.
     */
    private val viewModel: CategorySortCommonViewModel? by lazy {
        if (mContext is Fragment && (mContext as Fragment).parentFragment is CategorySortCommonFragment) {
            val vm = ViewModelProviders.of((mContext as Fragment).parentFragment!!)
                .get(CategorySortCommonViewModel::class.java)
            // Observers are tied to the host fragment's lifecycle; a null bean is ignored, so
            // selecting an empty entry neither changes the query nor refreshes.
            vm.onCategoryItemSelectLD.observe(
                mContext as Fragment,
                Observer<FilterSortBeanWrapper> { itemData ->
                    if (itemData?.bean == null) {
                        return@Observer
                    }
                    category = itemData.bean?.param
                    categorySelected = FilterSortBeanWrapper(itemData.bean, true)
                    if (mContext is QuickPullLoadFrag) {
                        val pullLoadFrag = mContext as QuickPullLoadFrag
                        // The refresh reaches `pull` again, which then reads the new `category`,
                        // and the header shows `categorySelected`'s name when it is rebound.
                        pullLoadFrag.autoRefresh()
                    }
                })
            vm.onSortItemSelectLD.observe(
                mContext as Fragment,
                Observer<FilterSortBeanWrapper> { itemData ->
                    if (itemData?.bean == null) {
                        return@Observer
                    }
                    sort = itemData.bean?.param
                    sortSelected = FilterSortBeanWrapper(itemData.bean, true)
                    if (mContext is QuickPullLoadFrag) {
                        val pullLoadFrag = mContext as QuickPullLoadFrag
                        pullLoadFrag.autoRefresh()
                    }
                })
            return@lazy vm
        } else {
            return@lazy null
        }
    }

    init {
        // `args[0]` is not read and indexes 1 to 6 are, so at least seven strings must be passed;
        // fewer throws `ArrayIndexOutOfBoundsException` while the object is being built.
        routeSn = args[1]
        event = args[2]
        title = args[3]
        type = args[4]
        href = args[5]
        priceFilter = args[6]
        // Both overrides record the goods before passing the click on, so `onActivityResult` and
        // `onMessageEventReceived` can later act on that same item.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun saveClick(context: Context, goods: Goods, type: Int) {
                mCurGoods = goods
                super.saveClick(context, goods, type)
            }

            override fun goodsClick(context: Context, view: View?, good: Goods) {
                AnalyticsAssistUtil.logEvent("products_channel_markup")
                mCurGoods = good
                super.goodsClick(context, view, good)
            }
        }
        if (mContext is LifecycleOwner) {
            // Bound to the host lifecycle, so this observer is removed when the host is
            // destroyed.
            FDLiveDataMgr.favRefreshLiveData.observe(mContext as LifecycleOwner) observeForever@{ params ->
                params ?: return@observeForever
                val datas = mNotify.allDatas ?: return@observeForever
                if (datas.isEmpty()) return@observeForever
                // Scans each loaded goods item against each id/flag pair in `params`. The first id
                // match ends the whole callback, so only one item is handled per emission.
                // Example: params {"42" to true} and an item with id 42 whose flag is false sets
                // the flag to true, adjusts its count and refreshes just that row; if the flag was
                // already true, nothing is refreshed.
                for (data in datas) {
                    if (data.mData is Goods) {
                        for ((key, value) in params) {
                            if ((data.mData as Goods).virtual_goods_id.toString() == key) {
                                if ((data.mData as Goods).is_favoritre != value) {
                                    (data.mData as Goods).is_favoritre = value
                                    (data.mData as Goods).updatefavCount((data.mData as Goods).is_favoritre)
                                    mNotify.refreshItem(data)
                                }
                                return@observeForever
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On an OK result for request 11001 it repeats `saveClick` on the remembered goods, and
        // only inside the category/sort host.
        if (requestCode == 11001 && resultCode == Activity.RESULT_OK) {
            if (mCurGoods != null && mContext is Fragment && (mContext as Fragment).parentFragment is CategorySortCommonFragment) {
                val context = (mContext as Fragment).context ?: return
                mClickListener.saveClick(context, mCurGoods!!)
            }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FavRefresh -> {
                // `data` of "1" sets the favourite count as favourited; any other non-null value
                // counts as not favourited.
                if (mCurGoods != null && event.data != null) {
                    mCurGoods?.updatefavCount(event.data == "1")
                }
            }
            else -> {}
        }
    }

    override fun load(event: T, after: String) {
        // Uses the same filters as `pull` and adds the `after` cursor; no header row is added, so
        // only the first page carries one.
        KApi.instance.netPageService.getAddOnList(category = category, sort = sort, priceFilter = priceFilter, after = after)
            .runWithContext(event, true) { data ->
                data.convertFromDomain(1100) { getPaging(it) }
            }
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        KApi.instance.netPageService.getAddOnList(category = category, sort = sort, priceFilter = priceFilter)
            .runWithContext(event, false) { data ->
                val adapterFormatData =
                    data.convertFromDomain(1100) { getPaging(it) }
                // Category / sort header row always sits on top of the list
                adapterFormatData.data?.add(0, MultiTypeRecyclerItemData(1060, 0))
                // The callback runs inside the result transform, before the converted data is
                // returned; `handleNetError` uses it to hide the no-network view.
                b?.invoke()
                adapterFormatData
            }
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when (binding) {
            is ItemNewarrivalGridLayoutBinding -> {
                // The third argument is true for the shoes flag or for the two listed `routeSn`
                // values, and it is passed to `resizeBean` for the grid item.
                resizeBean(binding,
                    (data as MultiTypeRecyclerItemData).mData,
                    mFilterTypeIsShoes || routeSn == "9893" || routeSn == "9846"
                )
            }
            is ItemCategorysortHeadLayoutBinding -> {
                // The two labels share the width that is left. Example: with a 1080px screen and
                // the four dimensions adding up to 157px, totalWidth = 1080 − 314 = 766, so each
                // label gets at most 383px.
                if (viewType == 1060) {
                    // Space left for the two labels after paddings and icons on both sides
                    val totalWidth = KUIUtils.screenW - FDApplication.getInstance().resources.getDimension(R.dimen.px_45) * 2 -
                            FDApplication.getInstance().resources.getDimension(R.dimen.px_30) * 2 -
                            FDApplication.getInstance().resources.getDimension(R.dimen.px_66) * 2 -
                            FDApplication.getInstance().resources.getDimension(R.dimen.px_16) * 2
                    binding.tvCategory.maxWidth = (totalWidth / 2).toInt()
                    binding.tvSort.maxWidth = (totalWidth / 2).toInt()
                    // Clicks go to the parent view model, whose selection LiveData then flows back
                    // through the observers in `viewModel`.
                    binding.llCategory.setOnClickListener {
                        viewModel?.onCategoryClick()
                    }
                    binding.llSort.setOnClickListener {
                        viewModel?.onSortClick(binding.llSort)
                    }
                    // Before anything is chosen, the category label shows the default text; the
                    // sort label is set only once a sort has been selected, along with its
                    // drawable.
                    if (categorySelected == null) binding.tvCategory.text = defaultCategoryText
                    else categorySelected!!.bean?.let { binding.tvCategory.text = it.name }
                    if (sortSelected != null) {
                        sortSelected!!.bean?.let {
                            binding.tvSort.text = it.name
                            binding.tvSort.setDrawable(sortSelected)
                        }
                    }
                }
            }
        }

    }

    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
        // The filter is copied into the view model only while it is still null, so later pages do
        // not overwrite it.
        if (viewModel?.filter == null && data is AddOn) {
            viewModel?.filter = data.filter?.convert2wrapper()
        }
        if (viewModel?.categoryDatas?.value.isNullOrEmpty()) {
            if (data is AddOn) {
                // Category data is posted only while the view model list is empty; a null category
                // in the response ends the method through `?: return`.
                viewModel?.categoryDatas?.postValue(data.category?.convert2wrapper() ?: return)
            }
        }
    }

    /**
     * Retry from the empty view shows progress on the host activity and refreshes the host
     * fragment.
     */
    override fun getEmptyClickEvent(): () -> Unit = {
        if (mContext is QuickPullLoadFrag) {
            val pullLoadFrag = mContext as QuickPullLoadFrag
            pullLoadFrag.activity?.showProgress()
            pullLoadFrag.refresh()
        }
    }

    override fun getEmptyTarget(): View? {
        // The empty/no-network view is put in the parent fragment's `ll_container`; outside that
        // host, or before its view exists, the target is null.
        return if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).parentFragment is CategorySortCommonFragment) {
            ((mContext as QuickPullLoadFrag).parentFragment as CategorySortCommonFragment).view?.findViewById(R.id.ll_container)
        } else null
    }

    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                if (mContext is QuickPullLoadFrag) {
                    mContext.lifecycle2Context()?.showProgress()
                    // Retries the first page directly, not through the fragment, and the callback
                    // removes the no-network view once data has been converted.
                    pull(FragmentEvent.DESTROY as T) {
                        NODataUtil.dismiss(getEmptyTarget())
                    }
                }
            }
        })
    }

    override fun globalScroll(dy: Int) {

    }

    /**
     * `pull` always inserts the header row, so a response with no goods still leaves one item, and
     * the value 1 matches that count.
     */
    override fun showEmptyWhenItemCount(): Int {
        return 1
    }

    override fun stick2Top() {

    }
}
