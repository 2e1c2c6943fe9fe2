/*
 * Shows a product list as category tabs, with each tab backed by a QuickPullLoadFrag page in a
 * ViewPager. doTransaction sets up the title bar and the pager adapter, then calls loadtabs.
 * loadtabs either builds a single tab from intent extras or fetches the category list from the
 * network, and buildTabs fills the adapter, links the TabLayout to the pager and installs custom
 * tab views. Selecting a tab updates the title and the shared uri and screenReferrer fields, then
 * sends tracking events. A network failure shows an error view whose retry calls loadtabs again
 * through LoadTabsClickEvent.
 */
package com.prirevik.fd.module.activityplist

import com.prirevik.fd.manager.LanguageManager
import android.graphics.Color
import android.text.TextUtils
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
import com.prirevik.fd.bean.CategoryBO
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityCommonproductsBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.ArrayList

class ActivityPlistActivity : BaseUI<ActivityCommonproductsBinding>() {
    /**
     * Only FavRefresh is handled, and it refreshes just the page on screen; nothing happens if the
     * adapter is not a NavigationAdapter or the current page is not a QuickPullLoadFrag.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FavRefresh -> {
                val frag = mBinding.vpContent.adapter.let {
                    it as? NavigationAdapter<*>
                }?.currentFragment as? QuickPullLoadFrag
                frag?.refresh()
            }
            else -> {
            }
        }
    }

    /**
     * Filled asynchronously by requestFavIdListInfo and stays null until that request succeeds; a
     * failed request leaves it as it was.
     */
    var mFavoritesIdList: FavoritesIdList? = null

    override fun getLayoutId(): Int = R.layout.activity_commonproducts

    /**
     * Set on tab selection to "title/r<route_sn>"; until the first selection it is empty, so a
     * cart click sends "/navigation".
     */
    private var mElementUrl: String = ""

    /**
     * Read from the intent once; when null or empty the screen uses single-tab mode and the
     * "weeklyhot/" uri prefix, otherwise it fetches tabs and uses "newarrivals/".
     */
    private val mRouteArrayType: String? by lazy {
        intent.getStringExtra("route_array_name")
    }

    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding.titlebar?.uiSearchBar).statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true, 0.3F)
                .init()
        mBinding.titlebar?.let {
            it.uiSearchBar.setTitle("")
            it.title.setTypeface("font/gothicb.ttf")
            it.uiSearchBar.setMenuClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                }
            })
            it.uiSearchBar.setCartAmount(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    TrackerUtils.commonClick(AppCommon("list", screenReferrer, uri),
                        CommonClick("cart", "", "", "$mElementUrl/navigation", "navigation", "", "button", null, "2")
                    )
                }
            })
        }
        val event = intent.getStringExtra("event")
        // The adapter must be set before loadtabs runs, because buildTabs casts the pager adapter
        // and adds the categories to it. Each page receives its arguments in a fixed order: route
        // array type, event, route_sn, title, filter, is_square, position.
        mBinding.vpContent.adapter = object : NavigationAdapter<CategoryBO>(supportFragmentManager) {
            override fun createFragment(data: CategoryBO, position: Int): Fragment {
                return QuickPullLoadFrag.newInstance(QuickPLType.ACTIVITY_PLIST.ordinal, arrayOf(mRouteArrayType, event, data.route_sn,
                    data.title, data.filter, data.is_square.toString(), position.toString()))
            }
        }
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
        loadtabs(mRouteArrayType)
    }

    /**
     * The single-tab path returns early and never requests the favorites list. The network path
     * starts the favorites request right after starting the tab request, not after the tab request
     * completes. A successful response with a null category list changes nothing.
     */
    fun loadtabs(routeArrayType: String?) {
        if (TextUtils.isEmpty(routeArrayType)) {
            // is_square is true only when the extra is exactly "true"; "True" or a missing extra
            // gives false.
            val categoryBO = CategoryBO(intent.getStringExtra("route_sn"),
                intent.getStringExtra("title"), intent.getStringExtra("filter"),
                intent.getStringExtra("event"), TextUtils.equals(intent.getStringExtra("is_square"), "true"))
            val arrayListOf = arrayListOf(categoryBO)
            buildTabs(arrayListOf)
            return
        }
        val netPageService = KApi.instance.netPageService
        // The request is tied to the activity's DESTROY event. On error it shows the no-data view
        // with a retry that repeats this call with the same route type.
        netPageService.getActivityPlist1(LanguageManager.get().selectedLanguageValueForWeb, routeArrayType!!, null).runWithContext(mContext as LifecycleProvider<ActivityEvent>, ActivityEvent.DESTROY, { _, _ ->
            NODataUtil.showNetError(mBinding.vpContent, LoadTabsClickEvent(this@ActivityPlistActivity, routeArrayType))
        }) {
            if (it.category == null) {
                return@runWithContext
            }
            buildTabs(it.category)
            // The error view is dismissed only after a non-null category list has been built into
            // tabs.
            NODataUtil.dismiss(mBinding.vpContent)
        }
        requestFavIdListInfo()
    }

    fun requestFavIdListInfo() {
        val service = KApi.instance.netPageService
        service.getFavoriteIdArray()
                .runWithContext(this, { _, _ -> }) {
                    mFavoritesIdList = it
                }
    }

    private fun buildTabs(arrayListOf: java.util.ArrayList<CategoryBO>) {
        val adapter = mBinding.vpContent.adapter as NavigationAdapter<CategoryBO>
        adapter.addAll(arrayListOf)
        mBinding.tabContainer.let {
            // With a single category the tab strip is hidden, but it is still linked to the pager.
            if (arrayListOf.size < 2) {
                it.visibility = View.GONE
            }
            // This creates one tab per adapter page, so tab index i in the loop below matches
            // arrayListOf[i].
            it.setupWithViewPager(mBinding.vpContent)
            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // A reselect runs the same logic as a selection, so the title update and the
                    // tracking events fire again.
                    onTabSelected(tab, arrayListOf)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    onTabSelected(tab, arrayListOf)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.tag?.let {
                        if (it is ItemCommonProductsTabLayoutBinding) {
                            it.tvTitle.setTypeface(getString(R.string.text_font_din_medium))
                            it.vIndicate.visibility = View.GONE
                        }
                    }
                }
            })
            for (i in 0 until it.tabCount) {
                val tab = it.getTabAt(i) ?: continue
                // Each tab gets a custom view, and its binding is stored as the view's tag so that
                // the selection listeners can restyle it later.
                val binding = DataBindingUtil.inflate<ItemCommonProductsTabLayoutBinding>(
                        layoutInflater, R.layout.item_common_products_tab_layout, null, false)
                binding.tvTitle.text = arrayListOf[i]?.title
                binding.tvTitle.setTypeface(getString(if (tab.isSelected) R.string.text_font_din_bold else R.string.text_font_din_medium))
                binding.tvTitle.isSelected = tab.isSelected
                binding.vIndicate.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
                binding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Clicking the custom view moves the pager to that tab's page.
                        mBinding.vpContent.currentItem = i
                    }
                })
                tab.customView = binding.root
                tab.customView?.let { customView ->
                    (customView.parent as View).setPadding(0, 0, 0, 0)
                    customView.tag = binding
                }
            }
            // If tab 0 is already selected, TabLayout reports a reselect; the listener handles
            // that the same way, so the first tab still sets the title and sends tracking.
            it.getTabAt(0)?.select()
        }
        // In right-to-left layouts the strip starts at the leftmost edge, so the scroll runs after
        // layout via post.
        if (CommonUtil.isRtl(this)) {
            mBinding.tabContainer.post(object : Runnable {
                override fun run() {
                    // RTL下滚动到最右侧，滚动期间关闭平滑滚动
                    mBinding.tabContainer.isSmoothScrollingEnabled = false
                    mBinding.tabContainer.fullScroll(View.FOCUS_RIGHT)
                    mBinding.tabContainer.isSmoothScrollingEnabled = true
                }
            })
        }
    }

    /**
     * Shows the selected tab as bold with its indicator visible. The bounds check keeps the list
     * lookup from failing for a tab that has no matching category.
     */
    private fun onTabSelected(tab: TabLayout.Tab?, arrayListOf: java.util.ArrayList<CategoryBO>) {
        tab?.customView?.tag?.let {
            if (it is ItemCommonProductsTabLayoutBinding) {
                it.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_bold))
                it.vIndicate.visibility = View.VISIBLE
                if (tab.position < 0 || tab.position >= arrayListOf.size) {
                    return
                }
                val get = arrayListOf[tab.position]
                // Example: title "Shoes" and route_sn "12" give "Shoes/r12".
                mElementUrl = "${get.title}/r${get.route_sn}"
                mBinding.titlebar?.uiSearchBar?.setTitle(get.title)
                // The previous uri becomes the referrer; on the first selection uri is still
                // empty, so the existing referrer is kept.
                screenReferrer = if (uri.isEmpty()) screenReferrer else uri
                // Example: with no route array type, "Shoes" and "12" give "weeklyhot/Shoes/r12";
                // with a route array type they give "newarrivals/Shoes/r12".
                uri = (if (TextUtils.isEmpty(mRouteArrayType)) "weeklyhot/" else "newarrivals/") + get.title + "/r${get.route_sn}"
                TrackerUtils.screen(AppCommon("list", screenReferrer, uri), Screen(uri, uri))
                TrackerUtils.commonClick(AppCommon("list", screenReferrer, uri),
                    CommonClick("category_tab", "", "", "$mElementUrl/category_tab", "category_tab", "${get.title}/r${get.route_sn}", "button", null, tab.position.toString())
                )
                TrackerUtils.commonImpression(AppCommon("list", screenReferrer, uri), "$mElementUrl/category_tab",
                    "category_tab", CommonImpressionItem("", null, "1", "navigation", "button", ""))
            }
        }
    }

}
