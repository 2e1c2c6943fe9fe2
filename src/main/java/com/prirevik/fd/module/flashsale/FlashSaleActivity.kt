/*
 * Shows the flash sale screen as a tab strip over a ViewPager of QuickPullLoadFrag pages, one page
 * per category that the server returns. loadtabs fetches the page info. On success it binds the
 * data bean, starts the countdown observer and builds the tabs; on failure it shows a no-network
 * view with a retry. When the countdown observer fires flashSaleTimeOut, the page reloads. The
 * grid column count (itemCellCount) and the tracking state (mUriStr, mElementUrl, screenReferrer)
 * are shared between the title bar, the tab listeners and the pages. buildTabs casts the pager
 * adapter that doTransaction assigns after its own loadtabs call, so the response has to arrive
 * after doTransaction returns.
 */
package com.prirevik.fd.module.flashsale

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityFlashslaeBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.ArrayList
import java.util.Collections

class FlashSaleActivity : BaseUI<ActivityFlashslaeBinding>() {
    /**
     * Sent with the page request, but handed only to the page at mPosition; every other page gets
     * an empty string.
     */
    private val mVGoodsId: String? by lazy {
        intent.getStringExtra("virtual_goods_id")
    }

    /**
     * When present, "1" selects three columns and any other value selects two; when absent, the
     * stored preference is used.
     */
    private val hrefItemCount: String? by lazy {
        intent?.getStringExtra("columnThree")
    }

    // Reloads the page once the current flash sale countdown runs out
    private val mFlashSaleObserver = object : Observer<Long> {
        // Set by updateCountDownText; while it is null, ticks do nothing.
        private var dateBean: FlashSalePageInfo.DataBean? = null
        override fun onChanged(t: Long?) {
            // Called on every TimerManager tick and hands flashSaleTimeOut to the bean as its
            // callback.
            dateBean?.onTimeChanged {
                flashSaleTimeOut()
            }
        }

        fun setData(dateBean: FlashSalePageInfo.DataBean?) {
            this.dateBean = dateBean
        }
    }

    /**
     * Detaches the observer before reloading, so later ticks on the expired bean cannot trigger
     * repeated reloads; the reload re-attaches it through updateCountDownText.
     */
    fun flashSaleTimeOut() {
        val manager = TimerManager.get()
        manager.timeLD.removeObserver(mFlashSaleObserver)
        loadtabs(mVGoodsId)
    }

    override fun getLayoutId(): Int = R.layout.activity_flashslae

    /**
     * Normalised to 2 or 3 in doTransaction; pages use 6 / itemCellCount as their span, so 2
     * columns give 3 and 3 columns give 2.
     */
    var itemCellCount: Int? = 2
    var getPoint: String? = null
    var isUserEmptyAddress = true
    private var mUriStr = "sale"
    /**
     * Index of the tab matching topProductType, or -1 until buildTabs finds one.
     */
    private var mPosition = -1
    private var mElementUrl = ""
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    override fun doTransaction() {
        ImmersionBar.with(this)
            .titleBar(mBinding.titlebar?.uiSearchBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        mBinding.titlebar?.run {
            // Example: a hrefItemCount of "1" gives 3 and "0" gives 2; with no extra, the value
            // stored under the Android ID plus "itemCellCount" is read.
            itemCellCount = if (hrefItemCount.isNullOrEmpty()) {
                SPUtils.getInt(DeviceUtils.getAndroidID() + "itemCellCount")
            } else {
                if (hrefItemCount.parse2Int(0) == 1) 3 else 2
            }
            // Any stored value other than 3 falls back to 2; the icon shows the layout that a tap
            // switches to.
            if (itemCellCount == null || itemCellCount != 3) {
                itemCellCount = 2
                ivChangeCell.setImageResource(R.drawable.icon_item_cell_3)
            } else {
                ivChangeCell.setImageResource(R.drawable.icon_item_cell_2)
            }
            ivChangeCell.visibility = View.VISIBLE
            // Stays disabled until a can2To3 event arrives in onMessageEventReceived.
            ivChangeCell.isEnabled = false
            uiSearchBar?.setTitle(CommonUtil.getText(R.string.app_category_tab_flashsale))
            title?.setTypeface("font/gothicb.ttf")
            uiSearchBar?.setMenuClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                }
            })
            uiSearchBar.setCartAmount(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    TrackerUtils.commonClick(
                        AppCommon("sale", screenReferrer, mUriStr),
                        CommonClick("cart", "", "", "$mElementUrl/navigation", "navigation", "", "button", null, "2")
                    )
                }
            })
            // Flips between 2 and 3 columns; the new count is not written back to SPUtils here.
            ivChangeCell.setOnClickListener {
                if (itemCellCount == null || itemCellCount != 2) {
                    itemCellCount = 2
                    ivChangeCell.setImageResource(R.drawable.icon_item_cell_3)
                } else {
                    itemCellCount = 3
                    ivChangeCell.setImageResource(R.drawable.icon_item_cell_2)
                }
                TrackerUtils.commonClick(
                    AppCommon("sale", screenReferrer, mUriStr),
                    CommonClick(
                        "goods_switching", "", "", "$mElementUrl/navigation", "navigation", "",
                        "button", null, "1"
                    )
                )
                // Only pages the fragment manager already holds are updated; pages created later
                // read itemCellCount in createFragment.
                supportFragmentManager.fragments.forEach { child ->
                    if (child is QuickPullLoadFrag) {
                        child.changeCellCount(itemCellCount ?: 2)
                    }
                }
            }
        }
        loadtabs(mVGoodsId)

        CommonProductsActivity.trackStartAndEnd(false, "", mElementUrl, "sale", screenReferrer, mUriStr)
        mBinding.vpContent.run {
            adapter = object : NavigationAdapter<FilterSortBean>(supportFragmentManager) {
                override fun createFragment(data: FilterSortBean, position: Int): Fragment {
                    // Arguments are tab name, tab param, the virtual goods id (only for the
                    // preselected position) and the position, in that order.
                    return (QuickPullLoadFrag.newInstanceForTrack(
                        QuickPLType.FLASH_SALE_V2.ordinal, 6, true, 6 / (itemCellCount ?: 2), "sale",
                        "list-category", arrayOf(data.name, data.param, if (mPosition == position) mVGoodsId else "", position.toString())
                    ) as QuickPullLoadFrag).apply {
                        mRecyclerViewItemShowUtils = this@FlashSaleActivity.mRecyclerViewItemShowUtils
                    }
                }

                // Reapplies the current column count when an existing page is reused, so a toggle
                // made earlier still holds.
                override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                    super.notifyFragmentUpdate(fragment, position)
                    (fragment as? QuickPullLoadFrag)?.apply {
                        this.changeCellCount(itemCellCount ?: 2)
                    }
                }
            }
        }
        // Both scroll callbacks run impression tracking, so it fires repeatedly during a swipe.
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                trackChildFragment()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                trackChildFragment()
            }

            // Lets the newly shown page load if it has no data yet; any exception is swallowed.
            override fun onPageSelected(position: Int) {
                try {
                    (mBinding.vpContent.adapter as? NavigationAdapter<*>)?.currentFragment.apply {
                        (this as? QuickPullLoadFrag)?.ifNullRefresh()
                    }
                } catch (e: Exception) {
                }
            }
        })

        TrackerUtils.commonImpression(
            AppCommon("sale", screenReferrer, mUriStr),
            "$mElementUrl/category_activity",
            "category_activity",
            Collections.singletonList(
                CommonImpressionItem("", null, "2", "goods_switching", "button", null)
            ))
    }

    /**
     * Each fragment is cast to QuickPullLoadFrag without a check, so any other fragment type
     * throws, the catch swallows it, and the remaining fragments are not tracked.
     */
    private fun trackChildFragment() {
        try {
            mRecyclerViewItemShowUtils?.track()
            if (mBinding.vpContent.adapter != null) {
                supportFragmentManager.fragments.forEach { child ->
                    (child as QuickPullLoadFrag).track()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * With fewer than two categories the strip is hidden and nothing is preselected. Otherwise the
     * first entry whose param equals selectTab.param becomes the current page and mPosition.
     */
    private fun buildTabs(list: ArrayList<FilterSortBean>, selectTab: FilterSortBean?) {
        if (list.size < 2) {
            mBinding.tabContainer.visibility = View.GONE
        } else {
            if (selectTab != null) {
                for (index in list.indices) {
                    if (list[index].param == selectTab.param) {
                        mBinding.vpContent.currentItem = index
                        mPosition = index
                        break
                    }
                }
            }
        }
        (mBinding.vpContent.adapter as NavigationAdapter<FilterSortBean>).addAll(list)

        val tabContainer = mBinding.tabContainer
        if (list.size < 2) {
            tabContainer.visibility = View.GONE
        }
        // Creates one tab per adapter page; the loop below relies on tab index i matching list
        // index i.
        tabContainer.setupWithViewPager(mBinding.vpContent)
        tabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A reselect runs the same styling and tracking as a fresh selection.
                onTabSelected(tab, list)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelected(tab, list)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.tag?.let { tag ->
                    if (tag is ItemCommonProductsTabLayoutAdapterBinding) {
                        tag.tvTitle.setTypeface(getString(R.string.text_font_din_medium))
                        tag.vIndicate.visibility = View.GONE
                    }
                }
            }
        })
        // Replaces each default tab view with the inflated item layout, styled bold with its
        // indicator when selected and medium otherwise.
        for (i in 0 until tabContainer.tabCount) {
            val tab = tabContainer.getTabAt(i)
            tab?.let {
                val itemBinding = DataBindingUtil.inflate<ItemCommonProductsTabLayoutAdapterBinding>(
                    layoutInflater,
                    R.layout.item_common_products_tab_layout_adapter,
                    null,
                    false
                )
                itemBinding.tvTitle.text =
                    list[i]?.name ?: ""
                itemBinding.tvTitle.setTypeface(
                    getString(
                        if (tab.isSelected) {
                            R.string.text_font_din_bold
                        } else {
                            R.string.text_font_din_medium
                        }
                    )
                )
                itemBinding.tvTitle.isSelected = tab.isSelected
                itemBinding.vIndicate.visibility = if (tab.isSelected) View.VISIBLE else View.GONE

                // Tapping the custom view moves the pager directly to page i.
                itemBinding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mBinding.vpContent.currentItem = i
                    }
                })
                tab.customView = itemBinding.root
                // Clears the padding of the tab's parent view and stores the binding in the tag,
                // where the selected and unselected listeners find it.
                tab.customView?.apply {
                    (parent as View).setPadding(0, 0, 0, 0)
                    tag = itemBinding
                }
            }
        }
        // Selects the preselected tab when it lies inside the adapter range; in RTL the selection
        // is delayed by 50 ms.
        if (mPosition >= 0 && (mBinding.vpContent.adapter?.count ?: 0) > mPosition) {
            if (CommonUtil.isRtl(this)) {
                mBinding.tabContainer.postDelayed({
                    val tab = tabContainer.getTabAt(mPosition)
                    tab?.select()
                }, 50)
            } else {
                val tab = tabContainer.getTabAt(mPosition)
                tab?.select()
            }
        } else {
            // When there is no valid preselection, the first tab is selected. In RTL that tab sits
            // at the right end, so the strip jumps there with smooth scrolling briefly turned off.
            val tab = tabContainer.getTabAt(0)
            tab?.select()
            if (CommonUtil.isRtl(this)) {
                mBinding.tabContainer.post {
                    mBinding.tabContainer.isSmoothScrollingEnabled = false
                    mBinding.tabContainer.fullScroll(View.FOCUS_RIGHT)
                    mBinding.tabContainer.isSmoothScrollingEnabled = true
                }
            }
        }
    }

    /**
     * Only tabs carrying the item binding as their tag are handled, and the position must be
     * inside the list before any tracking state changes.
     */
    private fun onTabSelected(tab: TabLayout.Tab?, list: ArrayList<FilterSortBean>) {
        tab?.customView?.tag?.let { tag ->
            if (tag is ItemCommonProductsTabLayoutAdapterBinding) {
                tag.tvTitle.setTypeface(getString(R.string.text_font_din_bold))
                tag.vIndicate.visibility = View.VISIBLE
                if (tab.position >= 0 && tab.position < list.size) {
                    list[tab.position].let { sortBean ->
                        mElementUrl = sortBean.name.toString()
                        // Must run before mUriStr is overwritten, so the referrer becomes the
                        // previous page URI; it stays unchanged if that URI is empty.
                        screenReferrer = if (mUriStr.isEmpty()) screenReferrer else mUriStr
                        mUriStr = "sale/${sortBean.name ?: ""}"
                        if (!m_jump.isNullOrEmpty()) {
                            mUriStr += "?m_jump=$m_jump"
                        }
                        // The reported position is 1-based, so the first tab sends "1".
                        TrackerUtils.commonClick(
                            AppCommon("sale", screenReferrer, mUriStr),
                            CommonClick(
                                "category_tab",
                                "",
                                "",
                                "$mElementUrl/category_tab",
                                "category_tab",
                                sortBean.name.toString(),
                                "button",
                                null,
                                (tab.position + 1).toString()
                            )
                        )
                        TrackerUtils.commonImpression(
                            AppCommon("sale", screenReferrer, mUriStr),
                            "$mElementUrl/category_tab",
                            "category_tab",
                            CommonImpressionItem(
                                sortBean.name.toString(),
                                null,
                                "1",
                                "$mElementUrl/button",
                                "button",
                                ""
                            )
                        )
                        TrackerUtils.screen(
                            AppCommon("sale", screenReferrer, mUriStr),
                            Screen(mUriStr, mUriStr)
                        )
                    }
                }
            }
        }
    }

    var mFavoritesIdList: FavoritesIdList? = null
    /**
     * The page request is sent with firstIn "1". A failure shows the retry view, which calls
     * loadtabs again with the same id. A success is applied only when typeList is non-null.
     */
    fun loadtabs(virtualGoodsId: String?) {
        KApi.instance.netPageService.getFlashSalePageInfoV3(firstIn = "1", virtual_goods_id = virtualGoodsId)
            .runWithContext(
                mContext as LifecycleProvider<ActivityEvent>, ActivityEvent.DESTROY, { code: Int, msg: String ->
                    NODataUtil.showNoNet(mBinding.llContainer, R.layout.activity_neterror_layout, object : ClickEvent() {
                        override fun onNetClick() {
                            loadtabs(virtualGoodsId)
                        }
                    })
                }, {
                    if (null != it?.typeList) {
                        mBinding.dateBean = it.data
                        updateCountDownText(it.data)
                        buildTabs(it.typeList, it.topProductType)
                        NODataUtil.dismiss(mBinding.llContainer)
                    }
                })
        // The favorites and address requests are sent on every call, including reloads after the
        // countdown ends, and do not wait for the page response.
        requestFavIdListInfo()
        requestUserAddressInfo()
    }

    /**
     * Errors are ignored. Each returned favorite id is synced to UserInfoManager, and an empty or
     * null list syncs nothing.
     */
    fun requestFavIdListInfo() {
        KApi.instance.netPageService.getFavoriteIdArray().runWithContext(this, { _, _ ->
        }) {
            mFavoritesIdList = it
            mFavoritesIdList?.favoritesList?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        UserInfoManager.get().syncUserFavGoods(it)
                    }
                }
            }
        }
    }

    /**
     * A logged-out user counts as having an address. For a logged-in user, isUserEmptyAddress is
     * true when address_list is null or empty; a failed request leaves the previous values
     * unchanged.
     */
    private fun requestUserAddressInfo() {


        if (UserInfoManager.get().isLoginIn) {
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                .runWithContext(this, ActivityEvent.DESTROY, { code: Int, msg: String? ->

                }, {
                    getPoint = it?.getPoint
                    isUserEmptyAddress = it?.address_list.isNullOrEmpty()
                })
        } else {
            isUserEmptyAddress = false
        }
    }

    /**
     * Returns "sale" until a tab selection replaces it.
     */
    override fun uri(): String {
        return mUriStr
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        event.eventType?.let { evtType ->
            when (evtType) {
                EventType.FavRefresh -> {
                    // Events that this activity sent itself are skipped; for the others, only the
                    // visible page refreshes.
                    if (javaClass.simpleName != event.from) {
                        (mBinding.vpContent.adapter as? NavigationAdapter<*>)?.currentFragment.apply {
                            (this as? QuickPullLoadFrag)?.refresh()
                        }
                    }
                }
                EventType.can2To3 -> {
                    // Unlocks the column toggle that doTransaction disabled.
                    mBinding.titlebar?.ivChangeCell!!.isEnabled = true
                }
                EventType.hasAddressOrNot -> {
                    event.data?.let {
                        // Only the exact strings "true" and "false" change the flag; any other
                        // value is ignored.
                        when (it) {
                            "true" -> {
                                isUserEmptyAddress = false
                            }
                            "false" -> {
                                isUserEmptyAddress = true
                            }
                        }
                    }
                }
                EventType.fdloginFinish -> requestUserAddressInfo()
                else -> {}
            }
        }
    }

    /**
     * Removes the observer first, so it is registered at most once. It then observes only when end
     * is after start. Example: start 1000 and end 5000 gives a span of 4000, so it observes; a
     * missing end counts as 0, the span is not positive, and it returns without observing.
     */
    private fun updateCountDownText(dateBean: FlashSalePageInfo.DataBean?) {
        val manager = TimerManager.get()
        manager.timeLD.removeObserver(mFlashSaleObserver)
        mFlashSaleObserver.setData(dateBean)
        val endTime = dateBean?.end ?: 0L
        val startTime = dateBean?.start ?: 0L
        if (endTime - startTime <= 0) {
            return
        }
        // The observation is bound to this activity's lifecycle.
        TimerManager.get().timeLD.observe(this, mFlashSaleObserver)
    }


    /**
     * Reports the end of the screen session only when the app as a whole has left the foreground,
     * not when moving to another activity.
     */
    override fun onStop() {
        super.onStop()
        if (!FDApplication.sInstance.isForeground) {
            CommonProductsActivity.trackStartAndEnd(false, "", mElementUrl, "sale", screenReferrer, mUriStr)
        }
    }

    /**
     * Reports a session start only while the app is in the foreground.
     */
    override fun onStart() {
        super.onStart()
        if (FDApplication.sInstance.isForeground) {
            CommonProductsActivity.trackStartAndEnd(true, "", mElementUrl, "sale", screenReferrer, mUriStr)
        }
    }

    override fun applyScreenAdapter(): Boolean = true
}
