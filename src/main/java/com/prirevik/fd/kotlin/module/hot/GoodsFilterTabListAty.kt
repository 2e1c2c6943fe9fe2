/*
 * Shows goods as a tabbed ViewPager with one pull-to-load fragment per category, plus a sort
 * popup. doTransaction reads intent extras into companion-object state, picks one of three modes,
 * and request sends the matching network call. Each success builds the tabs from the returned
 * categories and stores the sort options in mSortFilter. A failure shows a network error whose
 * retry repeats request. FilterClickEvent opens the sort popup, writes the chosen order to
 * mOrderParams and refreshes every added fragment.
 */
package com.prirevik.fd.kotlin.module.hot

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CategoryBO
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.convert2Bo
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityGoodsTabListLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showAsDropDownAdaptation
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.HomeClickManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.widget.FDFontTextView
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Locale

class GoodsFilterTabListAty: BaseUI<ActivityGoodsTabListLayoutBinding>() {
    private val layoutId: Int = R.layout.activity_goods_tab_list_layout
    override fun getLayoutId() = layoutId
    var mEventList = mutableListOf<String>()
    /**
     * Set once in init from the selected web language and sent with the new-arrival and
     * route-array requests, but not with the activity-name request.
     */
    var mCurlanguage: String
    var mSortFilter: List<FilterSortBeanWrapper>? = null

    /**
     * These fields belong to the class, not to an instance, so every doTransaction overwrites them
     * for any other open instance too.
     */
    companion object {
        var mType = QuickPLType.NONE
        var mOrderParams: String? = null
        var mActivityName: String? = null
        var mRouteArrayParams: String? = null

    }

    /**
     * Runs at construction, before any lifecycle callback, so the inherited mClickListener is
     * already a FilterClickEvent when the layout and the sort popup use it.
     */
    init {
        mCurlanguage = LanguageManager.get().getSelectedLanguageValueForWeb()
        mClickListener = FilterClickEvent()
    }

    /**
     * Scrolls each added QuickPullLoadFrag back to the top before refreshing it. This runs after a
     * sort choice, after a login result and after a login event on older devices.
     */
    private fun refreshFragItems(){
        supportFragmentManager.fragments.forEach fragments@{
            if(it is QuickPullLoadFrag && it.isAdded){
                it.mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
                it.refresh() }
        }
    }

    override fun initView() {
        AnalyticsAssistUtil.logEvent("product_list_qty")
        mBinding.titlebar?.apply {
            // The style LiveData is observed with this activity as owner, so updates stop once it
            // is destroyed.
            AppStyleManager.get().loadAppStyle().observe(this@GoodsFilterTabListAty, Observer {
                it?.navigation?.run {
                    mBinding.titlebar?.setTitlebar(this)
                }
            })
            setVariable(BR.click, TitleBarClick())

            title?.text = intent.getStringExtra("title")

            cartCount?.refreshCartCount()
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.fdloginFinish -> {
                // Older devices reload the lists here after logging in
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    refreshFragItems()
            }
            else -> {
            }
        }
    }

    override fun doTransaction() {
        // Clearing the order first means a sort chosen in an earlier instance is not carried into
        // this one.
        mOrderParams = null
        mRouteArrayParams = intent.getStringExtra("routeArrayName")
        mActivityName = intent.getStringExtra("activityName")
        // routeArrayName wins over activityName: with both extras set the mode is
        // NEWARRIVAL_ACTIVITYPLIST, and with neither it is NEWARRIVAL_ORIGINAL.
        mType = if (null != mRouteArrayParams) QuickPLType.NEWARRIVAL_ACTIVITYPLIST else
                if (null != mActivityName) QuickPLType.NEWARRIVAL_ACTIVITYNAME else QuickPLType.NEWARRIVAL_ORIGINAL

        request()

    }

    override fun onResume() {
        super.onResume()
        when (mType) {
            // In activity modes the screen is logged only when the intent carries an "event"
            // extra.
            QuickPLType.NEWARRIVAL_ACTIVITYPLIST, QuickPLType.NEWARRIVAL_ACTIVITYNAME ->
                intent?.run { getStringExtra("event")?.let { event -> KlogScreenUtils.logActivitiesPage(this@GoodsFilterTabListAty, event) } }
            QuickPLType.NEWARRIVAL_ORIGINAL ->
                KlogScreenUtils.logNewArrivalsPage(this)
            else -> {
            }
        }
    }

    /**
     * f runs only after a successful response that contains categories; in any other mode, such as
     * NONE, nothing is requested.
     */
    fun request(f: (() -> Unit)? = null) {
        when (mType) {
            QuickPLType.NEWARRIVAL_ACTIVITYPLIST -> activityPlistRequest(f)
            QuickPLType.NEWARRIVAL_ORIGINAL -> newArrivalRequest(f)
            QuickPLType.NEWARRIVAL_ACTIVITYNAME -> activityNameRequest(f)
            else -> {
            }
        }
    }

    fun error() {
        showNetError {
            // The retry hides the error overlay only if the repeated request succeeds with
            // categories; a further failure calls error again.
            request {
                hideNetError()
            }
        }
    }

    /**
     * Sends a fixed string argument and two nulls. A response without categories just hides the
     * progress and shows no error.
     */
    private fun newArrivalRequest(f: (() -> Unit)? = null) {
        showProgress()
        KApi.instance.getNetPageService()
                .getNewArrivalPlist(mCurlanguage,"9877" , null, null)
                .runWithContext(mContext as LifecycleProvider<ActivityEvent>, ActivityEvent.DESTROY,
                {
                    _, _ ->
                    error()
                    hideProgress()
                },{ it ->
                    if (null == it.category) { hideProgress();return@runWithContext }
                    // Only this mode converts the categories with convert2Bo; the other two modes
                    // pass them to initTab as received.
                    initTab(it.category!!.convert2Bo())
                    // A null filter leaves mSortFilter null, so no order is read.
                    mSortFilter = it.filter?.convert2wrapper(3)
                    // The order is read from the fourth wrapper. With five wrappers, index 3's
                    // param becomes mOrderParams; with three or fewer it keeps its previous value.
                    if (null != mSortFilter && mSortFilter!!.size > 3) {
                        mOrderParams = mSortFilter?.get(3)?.bean?.param

                    }
                    f?.invoke()
                    hideProgress()
                })

    }

    private fun activityPlistRequest(f: (() -> Unit)? = null) {
        showProgress()
        // The !! depends on doTransaction choosing this mode only when routeArrayName was
        // non-null.
        KApi.instance.getNetPageService()
                .getActivityPlist1(mCurlanguage, mRouteArrayParams!!, null)
                .runWithContext(mContext as LifecycleProvider<ActivityEvent>, ActivityEvent.DESTROY,
                { _,_ ->
                    error()
                    hideProgress()
                },{ it ->
                    if (null == it.category) {
                        hideProgress()
                        return@runWithContext
                    }
                    initTab(it.category!!)
                    // Options come from filter_sort here, and mOrderParams is left as
                    // doTransaction set it.
                    mSortFilter = it.filter_sort?.convert2wrapper(0)
                    f?.invoke()
                    hideProgress()
                })

    }

    private fun activityNameRequest(f: (() -> Unit)? = null) {
        showProgress()

        // As with the route-array call, the !! depends on this mode being chosen only when
        // activityName was non-null.
        KApi.instance.getNetPageService().getActivityPlistByActivityName(activityName = mActivityName!!)
                .runWithContext(mContext as LifecycleProvider<ActivityEvent>, ActivityEvent.DESTROY,
                { _,_ ->
                    error()
                    hideProgress()
                },{
                    if (null == it.category) { hideProgress();return@runWithContext }
                    initTab(it.category!!)
                    mSortFilter = it.filter_sort?.convert2wrapper(0)
                    f?.invoke()
                    hideProgress()
                })


    }

    private fun initTab(datas: List<CategoryBO>) {
        // Each fragment gets the mode's ordinal and the category's route_sn, filter and event in
        // that order. Titles are mapped from the same list, so tab i matches fragment i.
        val list = datas.map { QuickPullLoadFrag.newInstance(mType.ordinal, arrayOf(it.route_sn, it.filter, it.event)) }
        val adp = VpFragStateAdp(supportFragmentManager, list, datas.map { it.title })
        mBinding.viewpager.run {
            // Keeps up to three pages on each side of the current one alive.
            offscreenPageLimit = 3
            adapter = adp
        }

        mBinding.tabLayout.run {
            tabMode = TabLayout.MODE_SCROLLABLE
            setupWithViewPager(mBinding.viewpager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    onTabItemSelect(tab.position, datas)
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                // Reselecting a tab logs the same analytics event as selecting it, using position
                // 0 if the tab is null.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    onTabItemSelect(tab?.position?: 0, datas)
                }
            })

            // The range includes tabCount, but getTabAt returns null for that index, so ?.run
            // skips the extra pass.
            for (i in 0..tabCount) {
                getTabAt(i)?.run {
                    val v = LayoutInflater.from(this@GoodsFilterTabListAty)
                        .inflate(R.layout.item_common_tab_layout_tv_layout, null, false)
                    v?.findViewById<FDFontTextView>(R.id.tab_tv)?.run { text = datas[i].title }
                    customView = v
                    // Tags the tab's parent view with its index, which other code can read.
                    customView?.let { (it.parent as View).tag = i }
                }
            }
        }
    }

    fun onTabItemSelect(index: Int, datas: List<CategoryBO>) {
        // Indexes outside the category list are ignored, so a stale position cannot throw.
        if (index < 0 || index >= datas.size) {
            return
        }
        // The event is lowercased with Locale.US so the event name does not change with the device
        // language.
        AnalyticsAssistUtil.logEvent("newarrivals_tag_${datas[index].event?.toLowerCase(Locale.US)}_click")
    }


    override fun onDestroy() {
        super.onDestroy()
        // The click state is cleared only when the type is exactly "banner_activity", compared
        // case-sensitively.
        if (HomeClickManager.getInstance().clickType.equals("banner_activity", ignoreCase = false)) {
            HomeClickManager.getInstance().clickType = ""
            HomeClickManager.getInstance().clickEvent = ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result for request 51 refreshes the lists only if the user is now logged in.
        if (requestCode == 51) {
            if (UserInfoManager.get().isLoginIn) {
                refreshFragItems()
            }
        }
    }

    inner class FilterClickEvent : BaseAdapter.ClickListener() {

        /**
         * The popup appears only once a request has filled mSortFilter, and not while the activity
         * is finishing. The analytics event is logged in NEWARRIVAL_ORIGINAL mode even without the
         * popup.
         */
        fun onFilterSortClick(v: View) {
            L.v("GoodsFilterTabListAty onFilterSortClick ")
            mSortFilter?.run {
                val window = DialogFactory.createSortPw(mContext, this, mClickListener!!)
                if (!mContext.isFinishing) {
                    window.showAsDropDownAdaptation(v)
                }
            }
            when (mType) {
                QuickPLType.NEWARRIVAL_ORIGINAL -> {
                    AnalyticsAssistUtil.logEvent("newarrivals_sorts_click")
                }
                else -> {}
            }



        }

        /**
         * The param at pos is looked up only to choose an analytics event. mOrderParams takes the
         * type argument instead. For example, pos 5 with four options skips the analytics but
         * still sets the order and refreshes. Nothing happens until mSortFilter is loaded.
         */
        fun onSortItemClick(type: String, pos: Int) {
            mSortFilter?.run {
                if (pos in 0 until this.size) (this[pos].bean?.param ?: "").run {
                    when(this){
                        "orderby3" -> {
                            L.d("LogEvent", "newarrivals_sorts_price_ltoh_click")
                            AnalyticsAssistUtil.logEvent("newarrivals_sorts_price_ltoh_click")
                        }
                        "orderby4" -> {
                            L.d("LogEvent", "newarrivals_sorts_price_htol_click")
                            AnalyticsAssistUtil.logEvent("newarrivals_sorts_price_htol_click")
                        }
                        "new-arrival" -> {
                            L.d("LogEvent", "newarrivals_sorts_newarrival_click")
                            AnalyticsAssistUtil.logEvent("newarrivalsl_sorts_newarrival_click")
                        }
                        "recommend" -> {
                            L.d("LogEvent", "newarrivals_sorts_recommended_click")
                            AnalyticsAssistUtil.logEvent("newarrivals_sorts_recommended_click")
                        }
                    }
                }
                L.v("GoodsFilterTabListAty onSortItemClick $type")
                mOrderParams = type
                refreshFragItems()
            }
        }
    }

    /**
     * Supplies the title bar's back view to the base UI.
     */
    override fun getBackItemView(): View? {
        return mBinding.titlebar?.goBack
    }

}
