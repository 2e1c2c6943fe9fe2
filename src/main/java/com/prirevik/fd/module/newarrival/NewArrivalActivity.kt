/*
 * Shows a pager of new-arrival product lists, with one tab per category returned by the server,
 * and reports tab choices to the tracker. doTransaction sets up the title bar and gives the pager
 * an adapter that builds a QuickPullLoadFrag from each CategoryBO. It then calls loadtabs, which
 * fetches the categories and the favorite id list. When the categories arrive, buildTabs fills the
 * adapter, links the TabLayout to the pager and swaps in custom tab views whose binding is stored
 * as the view tag. onTabSelected reads that tag to restyle the tab and rebuild mElementUrl, uri
 * and screenReferrer before sending click, impression and screen events.
 */
package com.prirevik.fd.module.newarrival

import com.prirevik.fd.manager.LanguageManager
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
import com.prirevik.fd.bean.convert2Bo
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
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class NewArrivalActivity : BaseUI<ActivityCommonproductsBinding>() {
    /**
     * Set to "title/r" plus route_sn of the last selected category; it is empty until a tab is
     * selected, so a cart click before then sends just "/navigation".
     */
    private var mElementUrl:String = ""
    /**
     * Filled only when requestFavIdListInfo succeeds; the failure callback does nothing, so it
     * stays null after a failed request.
     */
    var mFavoritesIdList : FavoritesIdList? = null
    override fun getLayoutId(): Int {
       return R.layout.activity_commonproducts
    }

    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding.titlebar?.uiSearchBar).statusBarDarkFont(true, 0.3f).init()
        mBinding.titlebar?.apply {
            uiSearchBar.title =""
            title.setTypeface("font/gothicb.ttf")
            uiSearchBar.setMenuClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onBackPressed()
                }
            })
            uiSearchBar.setCartAmount(object : View.OnClickListener {
                override fun onClick(v: View) {
                    TrackerUtils.commonClick(
                        AppCommon("list", screenReferrer?:"",uri),
                        CommonClick("cart",
                            ""
                            , "", "$mElementUrl/navigation",
                            "navigation",
                            ""
                            ,"button", null, "2"))
                }
            })
        }
        // Each page's fragment gets the NEW_ARRIVAL ordinal and a string array in fixed order:
        // route_sn, filter, event, is_square, page position and title, with is_square and position
        // turned into strings.
        mBinding.vpContent.adapter = object : NavigationAdapter<CategoryBO>(supportFragmentManager) {
            override fun createFragment(
                data: CategoryBO,
                position: Int
            ): Fragment {
                return QuickPullLoadFrag.newInstance(
                    QuickPLType.NEW_ARRIVAL.ordinal,
                        data.run { arrayOf( route_sn, filter, event,is_square.toString(),position.toString(),title) }
                )
            }
        }
        // All three callbacks are empty; tab styling and tracking are driven by the TabLayout
        // listener added in buildTabs.
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })

        // The pager stays empty until this request succeeds and buildTabs runs.
        loadtabs("9872")

    }

    /**
     * The adapter is filled before setupWithViewPager, because the TabLayout creates one tab per
     * adapter page; that is why tab index i matches list index i in the loop below.
     */
    private fun buildTabs(list: ArrayList<CategoryBO>) {
        (mBinding.vpContent.adapter as NavigationAdapter<CategoryBO>).addAll(datas = list)
        var tabContainer = mBinding.tabContainer
        // With a single category the strip is hidden, but its tab is still built and selected, so
        // tracking still runs.
        if(list.size < 2){
            tabContainer.visibility = View.GONE
        }
        tabContainer.setupWithViewPager(mBinding.vpContent)
        // Reselection is handled like selection, so tapping the current tab resends the tracking
        // events.
        tabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelected(tab, list)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelected(tab, list)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Only views whose tag holds the tab binding are restyled back to the medium font
                // with the indicator hidden.
                tab?.customView?.let { it1 ->
                    if (it1.tag !=null && it1.tag is ItemCommonProductsTabLayoutBinding) {
                        (it1.tag as ItemCommonProductsTabLayoutBinding).run {
                            this.tvTitle.setTypeface(getString(R.string.text_font_din_medium))
                            this.vIndicate.visibility =  View.GONE
                        }
                    }
                }
            }
        })

        for (i in 0 until tabContainer.tabCount) {
            tabContainer.getTabAt(i)?.apply {
                var tabLayoutBinding = DataBindingUtil.inflate<ItemCommonProductsTabLayoutBinding>(
                    layoutInflater, R.layout.item_common_products_tab_layout, null, false)

                tabLayoutBinding.tvTitle.text = list.get(i)?.title
                // Style follows the tab's state at this moment; setupWithViewPager may already
                // have selected tab 0.
                tabLayoutBinding.tvTitle.setTypeface(getString(if(this.isSelected) R.string.text_font_din_bold else R.string.text_font_din_medium))
                tabLayoutBinding.tvTitle.isSelected = this.isSelected
                tabLayoutBinding.vIndicate.visibility = if(this.isSelected) View.VISIBLE else View.GONE
                // Tapping the custom view moves the pager straight to page i.
                tabLayoutBinding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        mBinding.vpContent.setCurrentItem(i)
                    }

                })
                this.customView = tabLayoutBinding.root
                this.customView?.apply {
                    (this.parent as View).setPadding(0, 0, 0, 0)
                    // The binding kept as the tag lets both tab listeners restyle the view without
                    // another lookup.
                    this.setTag(tabLayoutBinding)
                }
            }
        }

        // If tab 0 is already selected, TabLayout reports a reselection, which the listener also
        // routes to onTabSelected, so the first category's events are sent either way.
        tabContainer.getTabAt(0)?.select()

        // In a right-to-left layout the first tab sits at the right end; the scroll is posted so
        // it runs after layout, and smooth scrolling is turned off only for this jump.
        if (CommonUtil.isRtl(this)) {
            mBinding.tabContainer.post(object : Runnable {
                override fun run() {
                    mBinding.tabContainer.isSmoothScrollingEnabled = false
                    mBinding.tabContainer.fullScroll(View.FOCUS_RIGHT)
                    mBinding.tabContainer.isSmoothScrollingEnabled = true
                }
            })
        }
    }

    /**
     * Restyles the chosen tab and, for a position inside the list, updates the tracking state and
     * sends three events; a position outside the list only gets the styling.
     */
    private fun onTabSelected(
        tab: TabLayout.Tab?,
        list: ArrayList<CategoryBO>
    ) {
        tab?.customView?.apply {
            // Leaving the apply block here ends the method, since nothing follows it.
            if (tag == null || !(tag is ItemCommonProductsTabLayoutBinding)) {
                return@apply
            }
            (tag as ItemCommonProductsTabLayoutBinding).run {
                tvTitle.setTypeface(getString(R.string.text_font_din_bold))
                vIndicate.visibility = View.VISIBLE

                if(tab.position >= 0 && tab.position < list.size){
                    var cBO = list.get(tab.position)
                    // For example, title "Shoes" with route_sn 12 gives mElementUrl "Shoes/r12"
                    // and uri "list/Shoes/r12".
                    mElementUrl = "${cBO.title}/r${cBO.route_sn}"
                    mBinding.titlebar?.uiSearchBar?.setTitle(cBO.title)

                    // The previous uri becomes the referrer; on the first selection uri is still
                    // empty, so the existing referrer is kept.
                    screenReferrer = if(uri.isEmpty())
                        screenReferrer
                    else uri

                    uri = "list/${cBO.title}/r${cBO.route_sn}"
                    // A non-empty m_jump is appended as a query, e.g. "list/Shoes/r12?m_jump=x".
                    if(!TextUtils.isEmpty(m_jump))
                        uri += "?m_jump=$m_jump"

                    //发埋点
                    TrackerUtils.commonClick(
                        AppCommon("list",
                            screenReferrer,
                            uri)
                        ,CommonClick("category_tab",
                            ""
                            , ""
                            , "$mElementUrl/category_tab",
                            "category_tab",
                            "${cBO.title}/r${cBO.route_sn}"
                            ,"button"
                            , null
                            , (tab.position+1).toString()
                        ))

                    // The impression item carries the same title/route path as the click event.
                    val item = CommonImpressionItem("${cBO.title}/r${cBO.route_sn}",null,"1","navigation","button","")

                    TrackerUtils.commonImpression(
                        AppCommon("list",
                            screenReferrer,
                            uri)
                        ,"$mElementUrl/category_tab", "category_tab",
                        item
                    )

                    // The new uri is passed as both fields of the screen event.
                    TrackerUtils.screen(
                        AppCommon("list",
                            screenReferrer,
                            uri),
                        Screen(uri,uri))
                }

            }
        }
    }

    /**
     * On failure, a no-network layout is shown over the pager, and its click retries with the same
     * routeSn. On success, the category list is converted and passed to buildTabs; a null category
     * list builds nothing. The favorites request is sent each time regardless of the tab result,
     * including on every retry.
     */
    fun loadtabs(routeSn:String) {
        KApi.getInstance().netPageService.getNewArrivalPlist(LanguageManager.get().selectedLanguageValueForWeb, routeSn, null, null)
            .runWithContext(
            mContext as LifecycleProvider<ActivityEvent>,
            ActivityEvent.DESTROY,
            { pos: Int, msg: String ->
                NODataUtil.showNoNet(mBinding.vpContent, R.layout.activity_neterror_layout, object : ClickEvent() {
                    override fun onNetClick() {
                        loadtabs(routeSn)
                    }
                })
            },
            { info ->
                info.category?.run { buildTabs( this.convert2Bo()) }
            }
        )
        requestFavIdListInfo()
    }

    fun requestFavIdListInfo() {
        // Failures are ignored, so mFavoritesIdList keeps its previous value.
        KApi.getInstance().netPageService.getFavoriteIdArray()
            .runWithContext(
            this,
            {_,_ ->},
            {mFavoritesIdList =it }
        )
    }

    /**
     * FavRefresh refreshes only the fragment the adapter reports as current, and only if it is a
     * QuickPullLoadFrag; other event types are ignored. The safe cast skips the refresh when the
     * adapter is of another type.
     */
    override fun onMessageEventReceived(messageEvent: MessageEvent) {
        when (messageEvent.eventType) {
            EventType.FavRefresh -> {
                val vPager = mBinding.vpContent
                (vPager.adapter as? NavigationAdapter<*>)?.currentFragment?.let {
                    if(it is QuickPullLoadFrag){
                        it.refresh()
                    }
                }
            }

            else -> {

            }
        }
    }

}
