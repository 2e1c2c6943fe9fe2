/*
 * Shows a tabbed product list. On start it sets up the title bar and an empty pager whose pages
 * are list fragments built from each tab's filter entry, then requests the tab categories and
 * builds the tabs from the reply, or a single tab holding the route value when the reply has no
 * category list. Selecting a tab restyles its custom view, sets the title and the tracking uri and
 * referrer fields, and sends click, impression and screen events. A favourites id list is fetched
 * alongside and kept in a field, and a FavRefresh message refreshes the page shown.
 */
package com.prirevik.fd.module.newin

import com.prirevik.fd.manager.LanguageManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.R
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
import com.prirevik.fd.bean.NewArrivalPInfoV2
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityCommonproductsBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

class NewInActivity : BaseUI<ActivityCommonproductsBinding>() {
    /**
     * Extras are read on first use. The activity type falls back to an empty string, while the
     * route and filter may stay null and are passed unchanged into every page's argument array.
     */
    private val mActivityType by lazy { intent.getStringExtra("activity_type") ?: "" }
    private val mRouteSn by lazy { intent.getStringExtra("route_sn") }
    private val mFilter by lazy { intent.getStringExtra("filter") }
    /**
     * Set on each tab selection to name + "/r" + param. It stays empty until the first selection,
     * so a cart click before that reports just "/navigation".
     */
    private var mElementUrl: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_commonproducts
    }

    /**
     * Filled asynchronously by requestFavIdListInfo. It is null until that call succeeds and keeps
     * its previous value if the call fails.
     */
    var mFavoritesIdList: FavoritesIdList? = null

    override fun doTransaction() {
        ImmersionBar.with(this)
                .titleBar(mBinding.titlebar?.uiSearchBar)
                .statusBarDarkFont(true, 0.3f)
                .init()

        // Read once here and captured by createFragment, so every page receives the same event
        // value.
        val event = intent.getStringExtra("event")

        mBinding.titlebar?.run {
            uiSearchBar.setTitle("")
            title.setTypeface("font/gothicb.ttf")
            uiSearchBar.setMenuClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                }
            })
            uiSearchBar.setCartAmount(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Uses the current screenReferrer and uri, which onTabSelected rewrites, so
                    // the click is attributed to whichever tab is shown at that moment.
                    TrackerUtils.commonClick(AppCommon("list", screenReferrer ?: "", uri), CommonClick("cart", "", "", mElementUrl + "/navigation",
                            "navigation", "", "button", null, "2"))
                }
            })
        }

        // The adapter starts with no data. Pages exist only after buildTabs adds the tab list to
        // it.
        mBinding.vpContent.setAdapter(object : NavigationAdapter<FilterSortBean>(supportFragmentManager) {
            override fun createFragment(data: FilterSortBean, position: Int): Fragment {

                // The arguments are positional: route, tab param, filter, event, activity type,
                // tab name, and the page index as a string. The fragment must read them in this
                // order.
                return QuickPullLoadFrag.newInstance(QuickPLType.NEW_IN.ordinal, arrayOf(mRouteSn, data.param, mFilter, event, mActivityType, data.name, position.toString()))
            }
        })

        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })

        // Must run after the adapter is set, because buildTabs casts the pager's adapter and fills
        // it.
        loadtabs()
    }

    private fun buildTabs(list: ArrayList<FilterSortBean>) {
        val adapter = mBinding.vpContent.getAdapter() as NavigationAdapter<FilterSortBean>
        adapter.addAll(list)
        val tabContainer = mBinding.tabContainer
        // With zero or one entry the strip is hidden, but it is still wired to the pager below.
        if (list.size < 2) {
            tabContainer.visibility = View.GONE
        }
        // Creates one tab per adapter page, so tab indexes match list indexes. The loop below and
        // onTabSelected both rely on this.
        tabContainer.setupWithViewPager(mBinding.vpContent)
        tabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting a tab repeats the full selection handling, including the title
                // update and the tracking events.
                onTabSelected(tab, list)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelected(tab, list)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The tag is the binding stored when the custom view is built below. Tabs without
                // one are left unchanged.
                tab?.customView?.tag?.apply {

                    if (this is ItemCommonProductsTabLayoutBinding) {
                        tvTitle.setTypeface(getString(R.string.text_font_din_medium))
                        vIndicate.visibility = View.GONE
                    }
                }
            }

        })
        for (index in 0 until tabContainer.tabCount) {
            tabContainer.getTabAt(index)?.apply {
                val tabLayoutBinding = DataBindingUtil.inflate<ItemCommonProductsTabLayoutBinding>(layoutInflater, R.layout.item_common_products_tab_layout, null, false)
                tabLayoutBinding.tvTitle.text = list[index]?.name ?: ""
                // The initial style follows the selection state that setupWithViewPager left on
                // each tab.
                tabLayoutBinding.tvTitle.setTypeface(getString(if (isSelected) R.string.text_font_din_bold else R.string.text_font_din_medium))
                tabLayoutBinding.tvTitle.isSelected = isSelected
                tabLayoutBinding.vIndicate.visibility = if (isSelected) View.VISIBLE else View.GONE
                tabLayoutBinding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Tapping the custom view moves the pager directly, and the pager then
                        // drives the tab selection.
                        mBinding.vpContent.setCurrentItem(index)
                    }
                })
                this.customView = tabLayoutBinding.root

                this.customView?.let {
                    val parent: View = it.getParent() as View
                    // Clears the padding of the tab's own view so the custom layout fills it.
                    parent.setPadding(0, 0, 0, 0)

                    // Stored so the selection listeners can reach the title and indicator views.
                    it.tag = tabLayoutBinding
                }
            }
        }
        // If tab 0 is already selected, TabLayout reports it as a reselection, so onTabSelected
        // still runs for the first tab.
        tabContainer.getTabAt(0)?.select()
        if (CommonUtil.isRtl(this)) {
            // Jump the tab strip to its right end without animation in right-to-left layouts
            tabContainer.post(object : Runnable {
                override fun run() {
                    mBinding.tabContainer.setSmoothScrollingEnabled(false)
                    mBinding.tabContainer.fullScroll(View.FOCUS_RIGHT)
                    mBinding.tabContainer.setSmoothScrollingEnabled(true)
                }

            })
        }
    }

    private fun onTabSelected(tab: TabLayout.Tab?, list: ArrayList<FilterSortBean>) {
        tab?.customView?.tag?.apply {
            if (this is ItemCommonProductsTabLayoutBinding) {
                tvTitle.setTypeface(getString(R.string.text_font_din_bold))
                vIndicate.visibility = View.VISIBLE
                // Guards the list lookup in case the tab count and the list size ever differ.
                if (tab.position in 0 until list.size) {
                    val filterSortBean = list[tab.position]
                    // For example, name "Dresses" with param "12" gives "Dresses/r12".
                    mElementUrl = filterSortBean.name + "/r" + filterSortBean.param
                    mBinding.titlebar?.uiSearchBar?.setTitle(filterSortBean.name)
                    // The previous uri becomes the referrer. On the first selection uri is still
                    // empty, so the existing referrer is kept, and uri then becomes "list/<name>".
                    screenReferrer = if (uri.isEmpty()) screenReferrer else uri
                    uri = "list/${filterSortBean.name}"
                    TrackerUtils.commonClick(AppCommon("list", screenReferrer, uri), CommonClick("category_tab", "", "",  mElementUrl + "/category_tab",
                            "category_tab", "${filterSortBean.name}/r${filterSortBean.param}", "button", null, "${tab.position + 1}"))
                    val commonImpressionItem = CommonImpressionItem(filterSortBean.name.toString(), null, "1", "cart", "button", "")
                    TrackerUtils.commonImpression(AppCommon("list", screenReferrer, uri), mElementUrl + "/navigation", "navigation", commonImpressionItem)
                    TrackerUtils.screen(AppCommon("list", screenReferrer, uri), Screen(uri, uri))
                }
            }
        }
    }


    internal fun loadtabs() {
        // On failure a no-network layout replaces the pager content, and its retry button calls
        // loadtabs again.
        runWithContext<NewArrivalPInfoV2>(KApi.getInstance().getNetPageService().getNewArrivalPlistV2(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn, mActivityType, null, null, null),
                this,
                error = { errorId, errorMsg ->
                    NODataUtil.showNoNet(mBinding.vpContent, R.layout.activity_neterror_layout, object : ClickEvent() {
                        override fun onNetClick() {
                            // A retry reruns the whole load, including a new favourites request.
                            loadtabs()
                        }
                    })
                },
                sucess = {
                    if (it.category != null) {
                        it.category?.let { buildTabs(it) }
                    } else {
                        // Fallback when the reply has no category list: a single tab whose param
                        // is the route value, so the one page still loads that route.
                        val filterSortBeans = arrayListOf<FilterSortBean>()
                        val filterSortBean = FilterSortBean()
                        filterSortBean.param = mRouteSn
                        filterSortBeans.add(filterSortBean)
                        buildTabs(filterSortBeans)
                    }
                }
        )
        // Started right after the tab request without waiting for it, so the two replies may
        // arrive in either order.
        requestFavIdListInfo()
    }

    fun requestFavIdListInfo() {
        // Errors are ignored, so a failed request leaves mFavoritesIdList unchanged.
        runWithContext<FavoritesIdList>(
                KApi.getInstance().getNetPageService().getFavoriteIdArray(),
                this,
                error = { _, _ -> },
                sucess = {
                    mFavoritesIdList = it
                }
        )
    }

    /**
     * Only FavRefresh is handled. It refreshes the pager's current page when that page is a
     * QuickPullLoadFrag, and every other event type is ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FavRefresh -> {
                (mBinding.vpContent.getAdapter() as? NavigationAdapter<*>)?.run {
                    (currentFragment as? QuickPullLoadFrag)?.refresh()
                }
            }
            else -> {}
        }
    }

}
