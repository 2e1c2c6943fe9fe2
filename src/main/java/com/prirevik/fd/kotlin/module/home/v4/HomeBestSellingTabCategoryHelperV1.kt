/*
 * Manages a row of category tabs and a ViewPager of best-selling pages inside the host fragment's
 * bound layout. Category data comes in through convertData, which calls buildTabs. buildTabs turns
 * each category into page arguments, installs a new pager adapter and rebuilds a custom view for
 * each tab. The helper keeps the current categories and page arguments in fields, so flash-sale
 * tab removal and the adapter's refresh callback work on the same lists. Scroll state reaches the
 * pages through handleStickTopView, and selecting a tab schedules that same call after a delay.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.bean.BestSellingCategory
import com.prirevik.fd.bean.BestSellingCategoryList
import com.prirevik.fd.bean.HomeConvertBestSellingData
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.google.android.material.tabs.TabLayout

/**
 * pageCode defaults to "homepage" and is passed to every page fragment this helper creates.
 */
class HomeBestSellingTabCategoryHelperV1(
    context: Fragment,
    binding: ItemHomeTabBestSellingBinding,
    private val mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils,
    pageCode: String = "homepage"
) {

    /**
     * Set while the root's top is at or above the parent's top. It is cleared on the first later
     * check that sees it lower, which is how leaving the pinned state gets reported only once.
     */
    private var isStickedView = false //当前是否粘住 TOP

    private var topStickTabbarHeight: Int = 0
    /**
     * Categories behind the current tabs, where index i matches tab i and page i. It is only
     * replaced when a non-empty list is built.
     */
    private val tabCategoryList: ArrayList<BestSellingCategory> = ArrayList()

    /**
     * Page arguments of the current adapter, read by position in notifyFragmentUpdate and replaced
     * on every rebuild that is not skipped.
     */
    private val bestSellingDataList = ArrayList<HomeConvertBestSellingData>()

    /**
     * One pool is handed to every page fragment so their lists can share recycled item views.
     */
    private val mRecyclerViewPool by lazy { RecyclerView.RecycledViewPool() }

    private var mPageCode: String = ""
    private lateinit var mContext: Fragment
    private lateinit var mBinding: ItemHomeTabBestSellingBinding

    init {
        mContext = context
        mBinding = binding
        mPageCode = pageCode
        initView()
    }

    private fun initView() {
        mBinding.vpContent.offscreenPageLimit = 2
        mBinding.root.postDelayed({ mContext.activity }, 300)
    }

    /**
     * null builds a single placeholder page with no tabs, and any type other than
     * BestSellingCategoryList is ignored. firstCompleteLayout forces a rebuild even when the list
     * looks unchanged.
     */
    fun convertData(data: Any?, firstCompleteLayout: Boolean = false) {
        when (data) {
            null -> buildTabs(null)
            is BestSellingCategoryList -> buildTabs(data.categoryList, firstCompleteLayout)
            else -> {
            }
        }
    }

    fun handleStickTopView() {
        try {
            // 是否刚从吸顶状态脱离
            var leftStickTop = false
            // A top of 0 or less counts as pinned, and the top is clamped to 0.
            if (mBinding.root.top <= 0) {
                isStickedView = true
                mBinding.root.top = 0
            } else if (isStickedView) {
                isStickedView = false
                leftStickTop = true
            }
            // Each TabBestSellingFragmentV1 child of the host gets the pinned flag, the just-left
            // flag and the pager, then its track call. Other child fragments are skipped.
            for (fragment in mContext.childFragmentManager.fragments) {
                if (fragment is TabBestSellingFragmentV1) {
                    fragment.handleOwnScrollEvent(isStickedView, leftStickTop, mBinding.vpContent)
                    fragment.track()
                }
            }
        } catch (e: Exception) {
            // Any exception in this pass is printed and dropped, so it does not reach the scroll
            // caller.
            e.printStackTrace()
        }
    }

    fun countDownEndAndRemoveSaleTab() {
        val size = tabCategoryList.size
        // size is read before the loop, so the break after removeAt is needed; without it, later
        // indices could run past the shrunk list. Only the first flash-sale category is removed.
        // For example, from [A, Sale, B] the tabs are rebuilt as [A, B]. buildTabs gets a copy
        // because it clears tabCategoryList before refilling it from its argument.
        for (i in 0..<size) {
            if (tabCategoryList[i].is_flash_sale == 1) {
                tabCategoryList.removeAt(i)
                buildTabs(ArrayList(tabCategoryList))
                break
            }
        }
    }

    /**
     * Calls on one helper are serialized.
     */
    @Synchronized
    private fun buildTabs(dataList: List<BestSellingCategory>?, firstCompleteLayout: Boolean = false) {
        //如果当前分类列表与上一次一样，不刷新
        val tag = mBinding.vpContent.tag
        // The rebuild is skipped when the new list has the same size as the last built list, kept
        // on the pager's tag, and contains all of its items by equals. Order is not compared: a
        // last list [A, B] followed by [B, A] is skipped. A null list or firstCompleteLayout
        // always rebuilds.
        if (dataList != null && !firstCompleteLayout && tag is List<*>) {
            val list = tag.takeIf { it.all { tab -> tab is BestSellingCategory } }
            if (list != null && dataList.size == list.size && dataList.containsAll(list as List<BestSellingCategory>)) {
                return
            }
        }
        // Stores null when null is passed, so the next non-null list fails the tag check and
        // rebuilds.
        mBinding.vpContent.tag = dataList
        //转换 fragment 参数
        val list = ArrayList<HomeConvertBestSellingData>()
        if (dataList.isNullOrEmpty()) {
            // The empty or null case gives one page with a blank route that reads cached data.
            list.add(HomeConvertBestSellingData("", true, false))
        } else {
            // Only the first page reads cached data and is never flagged as flash sale; every
            // later page is flagged when is_flash_sale equals 1.
            dataList.forEachWithIndex { index, item ->
                if (index == 0) {//默认第一个 这里需要缓存首页数据
                    list.add(HomeConvertBestSellingData(item.route_sn, true, false))
                } else {//其他的 标记是否为闪购分类
                    list.add(HomeConvertBestSellingData(item.route_sn, false, item.is_flash_sale == 1))
                }
            }
        }

        if (bestSellingDataList.isNotEmpty()) bestSellingDataList.clear()
        bestSellingDataList.addAll(list)

        // A new adapter is created on every rebuild, replacing all previous pages.
        val adapter = object : NavigationAdapter<HomeConvertBestSellingData>(
            mContext.childFragmentManager
        ) {
            override fun createFragment(data: HomeConvertBestSellingData, position: Int): Fragment {
                return TabBestSellingFragmentV1.newInstance(
                    data.routeSn,
                    data.needReadCacheData,
                    data.isFlashSale,
                    mPageCode
                ).also {
                    it.mRecyclerViewItemShowUtils = mRecyclerViewItemShowUtils
                    it.sRecyclerViewPool = mRecyclerViewPool
                }
            }

            override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                if (fragment is TabBestSellingFragmentV1) {
                    // Guards against positions past the current argument list. Such a fragment is
                    // left unrefreshed.
                    if (position in 0..<bestSellingDataList.size) {
                        fragment.refreshDataByData(bestSellingDataList[position])
                    }
                }
            }
        }
        mBinding.vpContent.adapter = adapter
        adapter.addAll(list)
        // With no categories, the tabs are hidden and only the placeholder page shows.
        if (!dataList.isNullOrEmpty()) {
            if (tabCategoryList.isNotEmpty()) tabCategoryList.clear()
            tabCategoryList.addAll(dataList)
            // A single category hides the tabs and skips impression tracking. Two or more show
            // them and fire the impression event when the host activity is MainActivity.
            mBinding.tabContainer.visibility = if (tabCategoryList.size <= 1) {
                View.GONE
            } else {
                if (mContext.activity is MainActivity) {
                    // 曝光埋点
                    HomeTrackManager.trackBestSellingCatListImpressionEvent(
                        (mContext.activity as MainActivity).screenReferrer,
                        (mContext.activity as MainActivity).uri(),
                        tabCategoryList
                    )
                }
                View.VISIBLE
            }
            mBinding.tabContainer.run {
                // setupWithViewPager recreates the tabs from the adapter, so the custom views
                // below must be attached after this call. The last build's selection listener is
                // cleared first; setupWithViewPager then adds back its own pager listener.
                clearOnTabSelectedListeners()
                setupWithViewPager(mBinding.vpContent)
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        handleTabSelected(tab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.customView?.let {
                            // Restores the unselected font and hides the indicator, but only for
                            // tab views built below, which carry their binding in the tag.
                            if (it.tag != null && it.tag is ItemCommonProductsTabLayoutAdapterBinding) {
                                val itemBind = it.tag as ItemCommonProductsTabLayoutAdapterBinding
                                itemBind.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                                itemBind.vIndicate.visibility = View.GONE
                            }
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        handleTabSelected(tab)
                    }
                })
                // tabCount matches tabCategoryList because both come from the same list, so
                // tabCategoryList[i] names tab i. Clicking a tab view sets the pager page
                // directly.
                for (i in 0..<tabCount) {
                    val tab = this.getTabAt(i)
                    if (tab != null) {
                        val itemBind: ItemCommonProductsTabLayoutAdapterBinding = DataBindingUtil.inflate(
                            mContext.layoutInflater,
                            R.layout.item_common_products_tab_layout_adapter,
                            null,
                            false
                        )
                        itemBind.tvTitle.text = tabCategoryList[i].name ?: ""
                        itemBind.tvTitle.setTypeface(CommonUtil.getText(if (tab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial))
                        itemBind.tvTitle.isSelected = tab.isSelected
                        itemBind.vIndicate.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
                        itemBind.root.setOnClickListener {
                            mBinding.vpContent.currentItem = i
                        }
                        tab.customView = itemBind.root
                        tab.customView?.let {
                            (it.parent as View).setPadding(0, 0, 0, 0)
                            it.tag = itemBind
                        }
                    }
                }
                // Selecting tab 0 runs handleTabSelected through the listener, either as a new
                // selection or as a reselection.
                this.getTabAt(0)?.select()
                if (CommonUtil.isRtl(Utils.getApp())) {
                    // For right-to-left layouts, after layout, the strip jumps to its right end
                    // without animation, and smooth scrolling is switched back on afterwards.
                    mBinding.tabContainer.post {
                        mBinding.tabContainer.isSmoothScrollingEnabled = false
                        mBinding.tabContainer.fullScroll(View.FOCUS_RIGHT)
                        mBinding.tabContainer.isSmoothScrollingEnabled = true
                    }
                }
            }
        } else
            mBinding.tabContainer.visibility = View.GONE

    }

    /**
     * Tab 切换
     */
    private fun handleTabSelected(tab: TabLayout.Tab?) {
        // 延迟 500ms 后刷新吸顶状态
        DispatcherManager.get().postToMainThread({
            handleStickTopView()
        }, 500)
        // Applies the bold font and the indicator only when the tab view carries its binding.
        tab?.customView?.let {
            if (it.tag != null) {
                if (it.tag is ItemCommonProductsTabLayoutAdapterBinding) {
                    val itemBind = it.tag as ItemCommonProductsTabLayoutAdapterBinding
                    itemBind.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_bold))
                    itemBind.vIndicate.visibility = View.VISIBLE
                }

                // The click event is sent only when the host activity is MainActivity and the host
                // fragment is HomeSortFragmentV2. The route comes from tabCategoryList at the
                // tab's position, and any exception from the lookup or the call is printed.
                if (mContext.activity is MainActivity) {
                    // 点击埋点
                    if (mContext is HomeSortFragmentV2) {
                        try {
                            HomeTrackManager.trackBestSellingCatSelectedClickEvent(
                                (mContext.activity as MainActivity).screenReferrer,
                                (mContext.activity as MainActivity).uri(),
                                tabCategoryList[tab.position].route_sn ?: ""
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

}
