/*
 * Shows a paged product listing whose tabs, top banner and navigation title come from a category
 * request keyed by the intent's route_sn and other extras. doTransaction sets up the title bar, a
 * pager adapter that builds one list fragment per tab, and the listeners, then calls loadtabs,
 * whose callback fills the pager through buildTabs; selecting a tab rebuilds the page URI and
 * sends tracking through onTabSelected. Three side features share the activity's handler and
 * binding: a per-tab "new arrivals" tip that slides in after a delay and out after a duration, a
 * coupon activity panel, and a coupon banner with a countdown fed by a shared timer LiveData. The
 * grid column count, 2 or 3, is stored per device in preferences and handed to fragments when the
 * pager adapter is notified.
 */
package com.prirevik.fd.module.products

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.app.FrameMetricsAggregator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.FilterQuickPullLoadFrag
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ActivityInfo
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.LittleTypeListItem
import com.prirevik.fd.bean.TypeList
import com.prirevik.fd.bean.UserCounterCoupon
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityCommonproductsBinding
import com.prirevik.fd.databinding.ItemCommonProductsFlatStyleTabLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.getActivity
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parse2Long
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.CouponActivityManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.OnInterceptTouchEvent
import com.prirevik.fd.widget.RtlImageView
import com.prirevik.fd.widget.banner.listener.OnBannerListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.TimeZone
import kotlin.math.abs

/**
 * Screen built on BaseUI with the activity_commonproducts data binding. Most state here is filled
 * by network callbacks, so fields start empty or at defaults until the matching request returns.
 */
class CommonProductsActivity : BaseUI<ActivityCommonproductsBinding>() {

    /**
     * Origin page from the intent. It is sent with the category request and given to every
     * fragment, and the value "category" makes the selected tab's name the screen title.
     */
    private var mOriginPage: String? = null
    /**
     * Current page URI, built in onTabSelected as "list/<page>/r<param>". For example, page
     * "shoes-men" with param "12" gives "list/shoes/r12". It stays empty until the first tab is
     * selected, and it is returned by uri() and passed to every tracking call.
     */
    var mUriStr: String = ""
    /**
     * True once the tip for the current pager position has been shown or cancelled.
     * countDownTipsShow reloads it from mTipsShowedSparseArray whenever the page changes.
     */
    var isCurrentItemNewTipsShowed = false
    /**
     * The most recent tip slide animation. It is kept so that a running one can be cancelled
     * before the next one starts.
     */
    private var tipAnim: Animator? = null
    private val mFilter: String? by lazy {
        intent?.getStringExtra("filter")
    }
    /**
     * Copy of the tab list made by buildTabs. Its indexes match pager positions, and the tip code
     * reads per-tab noNewArrivals settings from it.
     */
    val mLittleTypeList: ArrayList<LittleTypeListItem> by lazy { ArrayList<LittleTypeListItem>() }

    /**
     * Records, per pager position, whether its tip was already shown. A missing key reads as
     * false, so each tab's tip can appear once per screen instance.
     */
    private val mTipsShowedSparseArray: SparseBooleanArray by lazy { SparseBooleanArray() }
    /**
     * Seconds the tip stays visible before it hides itself. A value of -1 means no automatic hide
     * is scheduled (see onAnimationEnd in showNewTipsAnim).
     */
    private var tipsShowDismissDuration = -1
    /**
     * Both runnables are kept as fields so the same instances can be passed to
     * handler.removeCallbacks when the page changes, when the user filters, or when a new
     * animation starts.
     */
    private val countDownTipsShowTask = Runnable { showNewTipsAnim(true) }
    private val countDownTipsHideTask = Runnable { showNewTipsAnim(false) }
    private val mTitle: String? by lazy {
        intent?.getStringExtra("title")
    }
    private val topProductVId: String? by lazy {
        intent?.getStringExtra("topProduct")
    }
    private val mid: String? by lazy {
        intent?.getStringExtra("mid")
    }
    private val activityType: String? by lazy {
        intent?.getStringExtra("activityType")
    }
    /**
     * Read from the "columnThree" extra. When it is present, "1" selects three columns and any
     * other value selects two; when it is absent, the saved preference decides.
     */
    private val hrefItemCount: String? by lazy {
        intent?.getStringExtra("columnThree")
    }
    private val newPlistType: String? by lazy {
        intent?.getStringExtra("plistType")
    }
    /**
     * Set to true by buildTabs when there are fewer than two tabs. onTabSelected then builds the
     * URI from the item's plistType if the response's isXY flag is also true.
     */
    private var isActivityPage = false
    /**
     * Saved top banner data. The app bar scroll listener and showNewTipsAnim both check it to find
     * out whether the immersive banner style is active.
     */
    private var topBannerData: BannerModuleData? = null
    /**
     * 48dp converted to pixels. The tip slides between -targetHeight (above its slot) and 0.
     */
    private val targetHeight: Float by lazy { CommonUtil.dip2px(this, 48f).toFloat() }
    /**
     * Whether the user has no saved address. It is set by requestUserAddressInfo and by
     * hasAddressOrNot events, and it is false when logged out.
     */
    var isUserEmptyAddress = true
    /**
     * Grid columns, either 2 or 3. Wherever it is read, null is treated as 2.
     */
    var itemCellCount: Int? = 2
    /**
     * doTransaction resets this to false. The block right after that and loadTopNewTabs only act
     * on the horizontal new-tabs row when it is true.
     */
    var is470NewProducts = false
    private var mTypeList: TypeList? = null
    var isSquareTab = false

    /**
     * Page prefix (the text before the first "-") of the selected tab. It is sent with tip
     * tracking and with page start/end tracking.
     */
    private var mElementUrl:String = ""

    /**
     * Set from the current tab's noNewArrivals.param when the tip is clicked, just before the
     * current fragment is refreshed.
     */
    var mTipsSortParam: String? = null
    var getPoint: String? = null
    /**
     * onePlistName from the category response. It is used as the title unless the origin page is
     * "category".
     */
    private var mInterfaceNavTitle: String? = null
    /**
     * A single instance shared by the activity and every fragment the pager adapter creates.
     */
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    /**
     * Coupon activity info kept after getCouponActivity, so that a glanceShowCouponActivity event
     * can show the panel later.
     */
    private var mActivityInfo: ActivityInfo? = null
    /**
     * Receives ticks from TimerManager's LiveData once updateUserCouponCountDownText registers it.
     */
    private val couponTimerObserver = CouponTimerObserver(this)
    override fun getLayoutId(): Int {
        return R.layout.activity_commonproducts
    }

    /**
     * Passed to each list fragment. While a fragment reports an intercepted touch, the tab
     * container stops taking touches; while it reports a shown window, pager swiping is turned
     * off.
     */
    private var mOnInterceptTouchEvent: OnInterceptTouchEvent = object : OnInterceptTouchEvent() {
        override fun onInterceptTouchEvent(touch: Boolean) {
            mBinding.tabContainer.setTouch(!touch)
        }

        override fun onWindowShow(show: Boolean) {
            mBinding.vpContent.setScanScroll(!show)
        }
    }
    var mFavoritesIdList: FavoritesIdList? = null
    /**
     * Reads the intent extras and configures the title bar, column toggle and tracking. It starts
     * the tab request, then installs the pager adapter and the listeners. buildTabs later casts
     * vpContent.adapter to NavigationAdapter, so the assignment made here must stay.
     */
    override fun doTransaction() {
        mOriginPage = this.intent?.getStringExtra("originPageStr")
        // The "originPageStr" extra wins, and "originPage" is only a fallback.
        if (null == mOriginPage) {
            mOriginPage = this.intent?.getStringExtra("originPage")
        }
        // An "activityList" origin is replaced by the plistType extra, which may be null.
        if ("activityList" == mOriginPage) {
            mOriginPage = newPlistType
        }

        // Makes the status bar transparent and lets the library offset the search bar under it.
        ImmersionBar.with(this).transparentStatusBar()
            .titleBar(mBinding.titlebar?.uiSearchBar)
            .init()
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        is470NewProducts = false
        if (is470NewProducts) {
            mBinding.tabContainer?.visibility = View.GONE
            mBinding.vpContent?.setScanScroll(false)
        }

        ProductTrackManager.trackNavigationBackImpressionEvent(screenReferrer, mUriStr)
        AnalyticsAssistUtil.logCategoryEventGeneral(intent.getStringExtra("event"))

        mBinding.titlebar?.apply {
            itemCellCount = 3
            // With no columnThree extra, the saved per-device preference is used. Any value other
            // than 3 is then normalised to 2 below; for example, a stored 0 becomes 2 and shows
            // the "switch to 3" icon.
            var cellCount: Int? = if (hrefItemCount.isNullOrEmpty()) {
                SPUtils.getInt(DeviceUtils.getAndroidID() + "itemCellCount")
            } else {
                if (hrefItemCount.parse2Int(0) == 1) 3 else 2
            }
            itemCellCount = cellCount
            ivSearch.visibility = View.VISIBLE
            //导航栏搜索按钮 埋点展示上报
            ProductTrackManager.trackNavigationSearchImpressionEvent(screenReferrer, mUriStr)
            ivSearch.setOnClickListener {
                ProductTrackManager.trackNavigationSearchClickEvent(screenReferrer, mUriStr)
                this@CommonProductsActivity.getActivity()?.let { it -> KActivityUtils.toSearchTagsAty(it) }
            }
            // The icon shows the layout the user would switch to, not the current one: the cell_3
            // icon while two columns are shown.
            if (cellCount == null || cellCount != 3) {
                //2-3
                cellCount = 2
                ivChangeCell.setImageResource(R.drawable.icon_item_cell_3)
            } else {
                //3-2
                ivChangeCell.setImageResource(R.drawable.icon_item_cell_2)
            }
            itemCellCount = cellCount
            ivChangeCell.visibility = View.VISIBLE
            // The toggle stays disabled until a can2To3 event enables it, and every click disables
            // it again.
            ivChangeCell.isEnabled = false
            uiSearchBar.title = ""
            title.setTypeface("font/gothicb.ttf")
            uiSearchBar.setMenuClickListener {
                onBackPressed()
                ProductTrackManager.trackNavigationBackClickEvent(screenReferrer, mUriStr)
            }
            uiSearchBar.setCartAmount { tv ->
                ProductTrackManager.trackNavigationCartClickEvent(screenReferrer, mUriStr)
            }
            //分隔线隐藏
            alignLine.visibility = View.GONE
            // Flips between 2 and 3 columns, for example 2 to 3, and saves the choice under the
            // Android ID key. It then notifies the adapter; the notifyFragmentUpdate override
            // below passes itemCellCount to each QuickPullLoadFrag it receives.
            ivChangeCell.setOnClickListener {
                val cellCount = if (itemCellCount == 3) 2 else 3
                itemCellCount = cellCount
                ivChangeCell.setImageResource(if (cellCount == 3) R.drawable.icon_item_cell_2 else R.drawable.icon_item_cell_3)
                SPUtils.putInt(DeviceUtils.getAndroidID() + "itemCellCount", cellCount)
                mBinding.vpContent.adapter?.notifyDataSetChanged()
                ivChangeCell.isEnabled = false
            }
        }
        loadtabs(intent.getStringExtra("route_sn") ?: "")
        var adapter = object : NavigationAdapter<LittleTypeListItem>(supportFragmentManager) {
            override fun createFragment(data: LittleTypeListItem, position: Int): Fragment {
                // Only the part before the first "-" is kept. For example, "women-dress" becomes
                // "women", and a page without "-" is used whole.
                val page: String = if(data.page == null) "" else data.page
                val mySplit = try {
                    if (page.contains("-")) page.split("-".toRegex()).toTypedArray()[0] else page
                }catch (e:Exception){
                    e.printStackTrace()
                    page
                }

                // The array values are positional. Slot three is the page prefix when the origin
                // is "category" and the intent title otherwise; nulls become "" or "-1" as shown.
                // The argument 6/(itemCellCount ?: 2) is 3 for two columns and 2 for three.
                return (QuickPullLoadFrag.newInstanceForTrack(
                    QuickPLType.COMMON_PRODUCTS.ordinal,
                    6, true, 6/(itemCellCount ?: 2),
                    "list", "list-category", arrayOf<String?>(
                        data.param, data.filter,
                        if (mOriginPage=="category")  mySplit else  mTitle,
                        position.toString(),
                        data.noNewArrivals?.triggerItem ?: "-1",
                        if(data.plistType == null) "" else data.plistType,
                        if (data.filterSwitch) "1" else "0", data.topProduct,
                        activityType,
                        mOriginPage, data.pageColor, data.mid,
                        if (newPlistType == null) "" else newPlistType.toString()
                    ), true, data.pageColor.parseColorStr(Color.WHITE)
                ) as QuickPullLoadFrag).also {
                    // Each fragment shares the item-show tracker, gets 9dp of horizontal padding
                    // and receives the touch listener. The cast requires the created fragment to
                    // be a FilterQuickPullLoadFrag.
                    it.mRecyclerViewItemShowUtils = mRecyclerViewItemShowUtils
                    val padding = CommonUtil.dip2px(this@CommonProductsActivity,9f)
                    it.paddingRect = Rect(padding,0,padding,0)
                    (it as FilterQuickPullLoadFrag).setOnInterceptTouchEvent(mOnInterceptTouchEvent)
                }
            }

            // Besides the base update, pushes the current column count so existing pages switch
            // layout after the toggle.
            override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                super.notifyFragmentUpdate(fragment, position)
                (fragment as? QuickPullLoadFrag)?.changeCellCount(itemCellCount?:2)
            }
        }


        with(mBinding) {
            mBinding.vpContent.adapter = adapter
            // Any scroll state change or scroll offset re-runs item-impression tracking. Selecting
            // a page hides the tip, cancels any pending show or hide for the old page and starts
            // the countdown for the new one.
            vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    trackChildFragment()
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    trackChildFragment()
                }

                override fun onPageSelected(position: Int) {
                    tvNewTypeTips.visibility = View.GONE
                    handler.removeCallbacks(countDownTipsShowTask)
                    handler.removeCallbacks(countDownTipsHideTask)
                    countDownTipsShow()
                }
            })
            // A click hides the tip and stores the current tab's sort param. The current fragment
            // is refreshed only when that param is non-empty, and nothing happens if the pager
            // position is outside mLittleTypeList.
            tvNewTypeTips.setOnClickListener {
                showNewTipsAnim(false)
                if (mLittleTypeList.isNotEmpty()) {
                    var count = mLittleTypeList.size
                    if (vpContent.currentItem in 0 until count) {
                        mTipsSortParam = mLittleTypeList[vpContent.currentItem].noNewArrivals?.param
                        ProductTrackManager.trackNewArrivalTipsClickEvent(screenReferrer, mUriStr,mElementUrl)
                        if (!TextUtils.isEmpty(mTipsSortParam)) {
                            with(vpContent.adapter) {
                                if (this is NavigationAdapter<*>) {
                                    (currentFragment as? QuickPullLoadFrag)?.let {
                                        it.refresh()
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // The title bar fades in only in immersive style. Its alpha is the scrolled fraction;
            // for example, offset -150 with a total range of 300 gives 0.5.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val imageHeight = topBannerData?.size?.height ?: 0
                if (imageHeight > 0 && !topBannerData?.background.isNullOrEmpty()) {
                    titleBarAlphaChange(abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange)
                }
            })
        }
    }

    /**
     * Coupon Activity
     */
    private fun getCouponActivity() {
        // Errors are ignored, and a response without couponConfigValue shows nothing. When
        // triggerSeconds is positive and the trigger flag is not yet stored, CouponActivityManager
        // task 1 receives the delay; otherwise the panel is shown at once.
        KApi.instance.netPageService.getCouponActivity().runWithLifecycle(bindUntilEvent(ActivityEvent.DESTROY), { _, _ -> }, {
            if (it.activityInfo != null && !TextUtils.isEmpty(it.activityInfo.couponConfigValue)) {
                mActivityInfo = it.activityInfo
                var couponActivityTrigger = SPUtils.getBoolean("key_coupon_activity_trigger_time")
                if (it.activityInfo.triggerSeconds > 0 && !couponActivityTrigger) {
                    CouponActivityManager.getInstance().handleTask(1, it.activityInfo.triggerSeconds)
                } else {
                    initCouponActivity(it.activityInfo)
                }
            }
        })
    }

    /**
     * Makes the coupon panel visible and loads its image. It sets the "<value> <off text>" line
     * and the expiry message and resets the get button to its unclaimed look. Finally it logs an
     * impression and starts CouponActivityManager task 2.
     */
    private fun initCouponActivity(activityInfo: ActivityInfo) {
        findViewById<Group>(R.id.coupon_content_layout_group).visibility = View.VISIBLE
        // The empty listener makes the background clickable, so taps on it are consumed instead of
        // reaching the list underneath.
        findViewById<ImageView>(R.id.coupon_bg_layout).setOnClickListener { }
        PictureUtil.loadImageDefault(
            this,
            activityInfo.imgUrl,
            R.drawable.default_goods_bg,
            findViewById(R.id.coupon_bg_layout)
        )

        var tempContent = "${activityInfo.couponConfigValue} ${getString(R.string.app_notification_button_off)}"
        findViewById<FDFontTextView>(R.id.coupon_value_content).text = tempContent
        findViewById<FDFontTextView>(R.id.coupon_value_valid).text = activityInfo.expiredMsg

        findViewById<FDFontTextView>(R.id.coupon_get).setTextColor(ContextCompat.getColor(this, R.color.white))
        findViewById<FDFontTextView>(R.id.coupon_get).textSize = 12f
        findViewById<FDFontTextView>(R.id.coupon_get).text = CommonUtil.getText(R.string.app_common_get)
        findViewById<RtlImageView>(R.id.coupon_get_bg_view).setImageResource(R.drawable.coupon_get_bg)
        findViewById<TextView>(R.id.coupon_tips).text = CommonUtil.getText(R.string.app_coupon_activity_get_tips)

        findViewById<FDFontTextView>(R.id.coupon_get).setOnClickListener { obtainCouponActivity() }
        findViewById<ImageView>(R.id.coupon_close).setOnClickListener {
            ProductTrackManager.trackCouponCloseClickEvent(screenReferrer,mUriStr)
            couponActivityClose()
        }
        ProductTrackManager.trackCouponGetImpressionEvent(screenReferrer,mUriStr)
        startLimitTimeRecord()
    }

    fun startLimitTimeRecord() {
        CouponActivityManager.getInstance().handleTask(2)
    }

    /**
     * Hides the panel and stores key_coupon_activity_close. loadtabs checks this flag and stops
     * requesting the coupon activity once it is set.
     */
    private fun couponActivityClose() {
        findViewById<Group>(R.id.coupon_content_layout_group).visibility = View.GONE
        SPUtils.putBoolean("key_coupon_activity_close", true)
    }

    /**
     * Both a successful response and an error with code 10116 switch the panel to the obtained
     * state. Any other error leaves it unchanged.
     */
    fun obtainCouponActivity() {
        KApi.instance.netPageService.obtainCouponActivity().runWithLifecycle(bindUntilEvent(
            ActivityEvent.DESTROY),{ code: Int, _: String ->
            if (code == 10116) {
                changeCouponStatusToObtained()
            }
        }, {
            changeCouponStatusToObtained()
        })
    }

    /**
     * Greys out and shrinks the get button, swaps its background and updates the tip text to the
     * received versions.
     */
    private fun changeCouponStatusToObtained() {
        findViewById<FDFontTextView>(R.id.coupon_get).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        findViewById<FDFontTextView>(R.id.coupon_get).textSize = 10f
        findViewById<FDFontTextView>(R.id.coupon_get).text = CommonUtil.getText(R.string.app_coupon_activity_received)
        findViewById<RtlImageView>(R.id.coupon_get_bg_view).setImageResource(R.drawable.coupon_aready_get_bg)
        findViewById<TextView>(R.id.coupon_tips).text = CommonUtil.getText(R.string.app_coupon_activity_received_tips)
        ProductTrackManager.trackCouponCloseImpressionEvent(screenReferrer,mUriStr)
    }

    /**
     * CounterCoupon
     */
    private fun getUserCounterCouponData() {
        // Called on every onResume and after the countdown times out. Errors are ignored, and the
        // request is tied to the DESTROY event.
        KApi.instance.netPageService.getUserCounterCoupon().runWithContext(
            this,
            ActivityEvent.DESTROY,
            { _, _ -> },
            {
                updateUserCouponCounterView(it)
            })
    }

    /**
     * The group is hidden when the banner URL is missing or its size is not positive. Otherwise
     * the banner is scaled by height/width, for example 100/750 ≈ 0.133. The countdown is shown
     * only when both times parse to positive numbers and the end time is after nowTime.
     */
    private fun updateUserCouponCounterView(data: UserCounterCoupon?) {
        if (data?.banner?.url.isNullOrEmpty() || (data?.banner?.width ?: 0) <= 0 || (data?.banner?.height
                ?: 0) <= 0
        ) {
            mBinding.groupTopCouponCounter.visibility = View.GONE
            return
        }
        mBinding.tvCouponValueTips.text = "${data?.recommendCoupon?.coupon ?: ""} + ${CommonUtil.getText(R.string.app_cart_expires_in_tips)}"
        PictureUtil.loadImageNoRoundCorner(this, data?.banner?.url ?: "", mBinding.ivStickBanner)

        var radio = (data?.banner?.height?.toFloat() ?: 0F) / (data?.banner?.width?.toFloat() ?: 1F)
        mBinding.ivStickBanner.resize(radio)

        val startTime = data?.recommendCoupon?.nowTime.parse2Long()
        val endTime = data?.recommendCoupon?.coupon_etime.parse2Long()
        if (startTime <= 0 || endTime <= 0 || endTime <= startTime) {
            mBinding.groupTopCouponCounter.setVisibilityOnce(View.GONE)
            return
        } else {
            mBinding.groupTopCouponCounter.setVisibilityOnce(View.VISIBLE)
        }
        var betweenTime = FDTimeCounterModule().also {
            it.startTime = startTime
            it.endTime = endTime
        }
        mBinding.timerModule = betweenTime
        updateUserCouponCountDownText(betweenTime)
    }

    /**
     * The module is set before observing, so the first tick already has the start and end times.
     */
    private fun updateUserCouponCountDownText(timerCounterModule: FDTimeCounterModule) {
        couponTimerObserver.setTimerModule(timerCounterModule)
        TimerManager.get().timeLD.observe(this,couponTimerObserver)

    }

    /**
     * Refetches the coupon data and stops the observer. When the refetched data has a valid time
     * window, updateUserCouponCounterView registers the observer again.
     */
    fun userCouponCountDownTimeOut() {
        getUserCounterCouponData()
        TimerManager.get().timeLD.removeObserver(couponTimerObserver)
    }


    /**
     * Asks the shared tracker and then every fragment in the manager to report visible items. Any
     * exception from this is swallowed.
     */
    private fun trackChildFragment() {
        try{
            mRecyclerViewItemShowUtils?.track()
            if (mBinding.vpContent.adapter != null) {
                for (fragment in this.supportFragmentManager.fragments) {
                    (fragment as QuickPullLoadFrag).track()
                }
            }
        }catch (e:Exception){}
    }

    /**
     * 倒计时显示类型提示
     * */
    private fun countDownTipsShow() {
        // Runs on every page change. Nothing is scheduled when the page's tip was already shown,
        // when the list is empty or the position is out of range, or when triggerSecond is not
        // positive. For example, triggerSecond 5 posts the show task after 5000 ms and stores the
        // tab's hide duration.
        var currentItem = mBinding.vpContent.currentItem
        isCurrentItemNewTipsShowed = mTipsShowedSparseArray[currentItem]
        if (!isCurrentItemNewTipsShowed && mLittleTypeList.isNotEmpty()) {
            var count = mLittleTypeList.size
            if (currentItem in 0 until count) {
                mLittleTypeList[currentItem].noNewArrivals?.let {
                    var triggerSecond = it.triggerSecond
                    tipsShowDismissDuration = it.duration
                    if (triggerSecond > 0) {
                        handler.postDelayed(countDownTipsShowTask, triggerSecond * 1000L)
                    }
                }
            }
        }
    }

    /**
     * Cancels both tip tasks and marks the current page as shown, so countDownTipsShow will not
     * schedule it again when the user returns to that page.
     */
    fun cancelCountDownTipsByUserFilter() {
        handler.removeCallbacks(countDownTipsShowTask)
        handler.removeCallbacks(countDownTipsHideTask)
        isCurrentItemNewTipsShowed = true
        mTipsShowedSparseArray.put(mBinding.vpContent.currentItem, true)
        if (mBinding.tvNewTypeTips.visibility != View.GONE) {
            mBinding.tvNewTypeTips.visibility = View.GONE
        }
    }

    /**
     * Appends the tabs to the pager adapter and replaces mLittleTypeList with them. It colours the
     * app bar and pager from the first tab's pageColor, or white when there are no tabs. It then
     * turns each TabLayout tab into a custom data-bound view whose binding is stored in the view
     * tag, which the select and unselect handlers read back.
     */
    private fun buildTabs(list: ArrayList<LittleTypeListItem>,isFlatTabStyle:Boolean) {
        var adapter = mBinding.vpContent.adapter as NavigationAdapter<LittleTypeListItem>
        adapter.addAll(list)
        if (mLittleTypeList.isNotEmpty()) {
            mLittleTypeList.clear()
        }
        mLittleTypeList.addAll(list)
        with(mBinding.tabContainer) {
            mBinding.apply {
                if(list.size>0){
                    appBarLayout.setBackgroundColor(
                        list[0].pageColor.parseColorStr(
                            Color.WHITE
                        )
                    )
                    vpContent.setBackgroundColor(
                        list[0].pageColor.parseColorStr(
                            Color.TRANSPARENT
                        )
                    )
                }else{
                    appBarLayout.setBackgroundColor(
                        Color.WHITE
                    )
                    vpContent.setBackgroundColor(
                        Color.WHITE
                    )
                }
            }
            // Up to three tabs get no padding. With more tabs, the non-flat style gets 5dp of
            // start and end padding.
            if (list.size<=3) {
                mBinding.tabContainer.setPadding(0, 0, 0, 0)
            } else {
                val dip2px = CommonUtil.dip2px(this@CommonProductsActivity, 5f)
                mBinding.tabContainer.setPaddingRelative(if(!isFlatTabStyle) dip2px else 0, 0, if(!isFlatTabStyle) dip2px else 0, 0)
            }
            // With fewer than two tabs the tab bar is hidden and the screen is treated as an
            // activity page.
            if (list.size < 2) {
                isActivityPage = true
                visibility = View.GONE
            } else {
                isActivityPage = false
            }
            // Creates one TabLayout tab per pager page, so the loop below indexes list by tab
            // position.
            setupWithViewPager(mBinding.vpContent)
            addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    this@CommonProductsActivity.onTabSelected(tab,list)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.run {
                        customView?.run {
                            // Unselecting restores the regular font and hides the v_indicate view
                            // when the layout has one.
                            if(tag!=null&&tag is ViewDataBinding){
                               var tbinding = tag as ViewDataBinding
                                var  indicate = tbinding.root.findViewById<AppCompatTextView>(R.id.tv_title)
                                indicate?.setTypeface(this@CommonProductsActivity.getString(R.string.text_font_arial))
                                var vIndicate = tbinding.root.findViewById<View>(R.id.v_indicate)
                                vIndicate?.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onTabReselected(tab1: TabLayout.Tab) {
                    this@CommonProductsActivity.onTabSelected(tab1,list)
                }

            })
            var count = tabCount
            for(n in 0 until count) {
                getTabAt(n)?.run {
                    var binding: ViewDataBinding
                    // The flat style marks its background view as selected. The other style
                    // toggles a v_indicate underline instead.
                    if(isFlatTabStyle){
                        binding = DataBindingUtil.inflate<ItemCommonProductsFlatStyleTabLayoutBinding>(
                            layoutInflater,
                            R.layout.item_common_products_flat_style_tab_layout, null, false
                        )
                        binding.apply {
                            tvTitle.text = list[n].name ?: ""
                            tvTitle.setTypeface(this@CommonProductsActivity.getString(if(isSelected) R.string.text_font_arialbd  else R.string.text_font_arial))
                            tvTitle.isSelected = isSelected
                            vBg.isSelected = isSelected
                            root.setOnClickListener {
                                this@run.select()
                            }
                        }
                    }else{
                        binding = DataBindingUtil.inflate<ItemCommonProductsTabLayoutAdapterBinding>(
                            layoutInflater,
                            R.layout.item_common_products_tab_layout_adapter, null, false
                        )
                        binding.apply {
                            tvTitle.text = list[n].name ?: ""
                            tvTitle.setTypeface(getString(if(isSelected) R.string.text_font_arialbd  else R.string.text_font_arial))
                            tvTitle.isSelected = isSelected
                            vIndicate.visibility = if(isSelected) View.VISIBLE else View.GONE
                            root.setOnClickListener {
                                this@run.select()
                            }
                        }
                    }
                    customView = binding.root

                    customView?.let {
                        (it.parent as View).setPadding(0,0,0,0)
                        it.tag = binding
                    }
                }
            }
            // Selecting tab 0 reaches the activity's onTabSelected whether TabLayout reports it as
            // selected or reselected. The title, URI and tracking are therefore set for the first
            // tab.
            getTabAt(0)?.select()

            // The mode is applied after layout. It is scrollable for the flat style or more than
            // three tabs, and fixed otherwise.
            post {
                tabMode = if (isFlatTabStyle || tabCount > 3) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
            }

            ProductTrackManager.trackNavigationSwitchImpressionEvent(screenReferrer, mUriStr)
        }


        //rtl 里需要特定的处理
        if(CommonUtil.isRtl(this)){
            // In right-to-left layouts, jumps without animation to the right end, where the first
            // tabs sit.
            mBinding.tabContainer.post {
                mBinding.tabContainer.isSmoothScrollingEnabled = false
                mBinding.tabContainer.fullScroll(View.FOCUS_RIGHT)
                mBinding.tabContainer.isSmoothScrollingEnabled = true
            }
        }
    }

    /**
     * Closes open filter windows in all filter fragments and schedules item tracking 600 ms later.
     * It highlights the tab and, when the position is inside list, sets the title, element URL and
     * URI and sends the tab-click, cart and screen events.
     */
    private fun onTabSelected(tab: TabLayout.Tab?, list: ArrayList<LittleTypeListItem>) {
        with(mBinding){
            if(vpContent.adapter!=null){
                for(fragment in supportFragmentManager.fragments){
                    if(fragment!=null&&fragment is FilterQuickPullLoadFrag){
                        (fragment as FilterQuickPullLoadFrag).closeWindow()
                    }
                }
            }
            DispatcherManager.get().postToMainThread(Runnable { trackChildFragment() }, 600)
        }
        tab?.run {
            customView?.run {
                if(tag!=null&&tag is ViewDataBinding){
                    var tbinding = tag as ViewDataBinding
                    var indicate = tbinding.root.findViewById<AppCompatTextView>(R.id.tv_title)
                    indicate?.setTypeface(getString(R.string.text_font_arialbd))
                    var vIndicate = tbinding.root.findViewById<View>(R.id.v_indicate)
                    vIndicate?.visibility = View.VISIBLE

                    if(position>=0&&position<list.size){
                        var item = list[position]
                        val page0: String = if(item.page == null) "" else item.page?:"" ?: ""
                        val page = try {
                            if (page0.contains("-")) page0.split("-".toRegex()).toTypedArray()[0] else page0
                        }catch (e:Exception){
                            e.printStackTrace()
                            page0
                        }

                        mElementUrl = page
                        mBinding.titlebar.uiSearchBar.title = if(mOriginPage=="category") item.name else mInterfaceNavTitle ?: ""


                        AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseViewItemList(item.param,false)

                        //埋点：类目tab点击事件
                        screenReferrer = if(mUriStr.length == 0) screenReferrer else mUriStr
                        // For example, page "shoes-men" with param "12" gives "list/shoes/r12",
                        // and with an m_jump of "x" it gives "list/shoes/r12?m_jump=x". The
                        // tab-click event below reports the position 1-based.
                        mUriStr = "list/" + (if (isActivityPage && mTypeList?.isXY == true) item.plistType else page) + "/r" + item.param
                        if (!TextUtils.isEmpty(m_jump)) {
                            mUriStr += "?m_jump=$m_jump"
                        }

                        ProductTrackManager.trackCategoryTabClickEvent(screenReferrer, mUriStr,page,item.param?:"",(position+1).toString())
                        ProductTrackManager.trackCartImpressionEvent(screenReferrer, mUriStr)

                        ProductTrackManager.trackScreenEvent(screenReferrer, mUriStr)
                    }
                }
            }
        }
    }

    /**
     * Re-fetches the coupon countdown each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        getUserCounterCouponData()
    }

    /**
     * Requests the tab data; a failure is handed to CommonProductsActivityLoadTabsError along with
     * routeSn. On success it shows the coupon panel unless closed, sets up the banner, title, tabs
     * and server-chosen tab, and schedules the first tab's tip. The favourites and address
     * requests start right away and do not wait for this result.
     */
    fun loadtabs(routeSn: String) {
        KApi.instance.netPageService.commonProductsCategory(
            routeSn = routeSn,
            filter = mFilter,
            title = mTitle ?: "",
            originPage = mOriginPage ?: "",
            topProduct = topProductVId ?: "",
            mid = mid ?: "",
            activityType = activityType
        )
            .runWithContext(
                this,
                CommonProductsActivityLoadTabsError(this,routeSn),
                {typelist ->

                    mTypeList = typelist
                    if(!SPUtils.getBoolean("key_coupon_activity_close"))getCouponActivity()

                    NODataUtil.dismiss(mBinding.vpContent)
                    initTopBanner(typelist.topBanner)
                    mInterfaceNavTitle = typelist.onePlistName
                    if (typelist.littleTypeList != null) {

                        buildTabs(typelist.littleTypeList,typelist.isFlatTabStyle)
                        // The server-chosen tab index is applied only when it is in range of the
                        // pager's page count.
                        if ((mBinding.vpContent.adapter?.count ?: 0) > typelist.selectTabIndex && typelist.selectTabIndex >= 0) {
                            with(mBinding) {
                                // For example, with 4 pages an index of 2 moves the pager, while 4
                                // or -1 leaves it on page 0.
                                vpContent.currentItem = typelist.selectTabIndex
                            }
                        }
                        var firstItem = typelist.littleTypeList.getOrNull(0)
                        var count = typelist.littleTypeList.size

                        // Only the first tab's tip settings are used here. Later pages get theirs
                        // through countDownTipsShow when they are selected.
                        firstItem?.noNewArrivals?.let {
                            var triggerSecond = it.triggerSecond
                            if (triggerSecond > 0) {
                                handler.postDelayed(countDownTipsShowTask, triggerSecond * 1000L)
                            }
                            tipsShowDismissDuration = it.duration
                        }
                        for(i in 0 until count){
                            var item = typelist.littleTypeList[i]
                            val page0: String = if(item.page == null) "" else item.page?:"" ?: ""
                            val page = try {
                                if (page0.contains("-")) page0.split("-".toRegex()).toTypedArray()[0] else page0
                            }catch (e:Exception){
                                e.printStackTrace()
                                page0
                            }
                            //类目tab item出现埋点
                            ProductTrackManager.trackCategoryTabImpressionEvent(screenReferrer, mUriStr,page,item.param ?: "",i.toString())
                        }
                    }

                    // The horizontal new-tabs row stays hidden when the isActivity extra is
                    // missing, empty or "1". Any other value loads it.
                    if (TextUtils.isEmpty(intent.getStringExtra("isActivity")) || "1" == intent.getStringExtra("isActivity")) {
                        mBinding.rvNewTabs?.visibility = View.GONE
                    } else {
                        loadTopNewTabs(routeSn)
                    }
                })




        requestFavIdListInfo()
        requestUserAddressInfo()
    }

    /**
     * Repeats the category request with the same arguments and ignores errors. The row is shown
     * only when is470NewProducts is true.
     */
    private fun loadTopNewTabs(routeSn: String) {
        KApi.instance.netPageService.commonProductsCategory(
            routeSn = routeSn,
            filter = mFilter,
            title = mTitle ?: "",
            originPage = mOriginPage ?: "",
            topProduct = topProductVId ?: "",
            mid = mid ?: "",
            activityType = activityType
        )
            .runWithContext(
                this,
                { _, _ -> },
                {
                    if(it.littleTypeList != null){
                        if( is470NewProducts) {
                            mBinding.rvNewTabs?.visibility = View.VISIBLE
                            buildNewTabs(it.littleTypeList,routeSn)
                        }
                    }
                })
    }

    /**
     * Always applies the title bar style first, even when there is no banner. The banner
     * auto-advances every 3 s, and a click routes through the clicked item's href. The indicator
     * is hidden when the scaled height is at most 70dp; for example, a 1080 px screen with ratio
     * 0.05 gives 54 px, which is under 210 px at density 3.
     */
    private fun initTopBanner(topBanner: BannerModuleData?) {
        topBannerData = topBanner
        initNavigationBarBannerImmersiveStyle(topBanner)
        if (topBanner == null || topBanner.banner.isNullOrEmpty()) {
            mBinding.topBanner.visibility = View.GONE
            return
        }
        mBinding.topBanner.visibility = View.VISIBLE
        if (topBanner.banner.isNullOrEmpty()) {
            return
        }
        mBinding.topBanner.run {
            setDelayTime(3000)
            setImageLoader(CommonProductsActivityBannerLoader(this))
            setOnBannerListener(object :OnBannerListener{
                override fun OnBannerClick(position: Int) {
                    if(position < topBanner.banner.size){
                        // Each banner entry must be a CommonExtraData for the cast to succeed.
                        var data1 = topBanner.banner[position] as CommonExtraData
                        data1?.run {
                            RouteManager.parseIntentHref(
                                this@CommonProductsActivity,
                                data1
                            )
                        }
                    }
                }

            })
            topBanner?.size?.run {
                var radio = height.toFloat() / width
                resize(radio)
                if (KUIUtils.getScreenW() * radio <= CommonUtil.dip2px(this@CommonProductsActivity,70F)) {
                    //图片太矮了不展示指示器
                    setIndicatorVisibility(View.GONE)
                } else {
                    setIndicatorVisibility(if (topBanner.banner.size > 1) View.VISIBLE else View.GONE)
                }
            }
            update(topBanner.banner.map { it.url })
        }

    }

    /**
     * Without a positive banner height and a background colour, the bar is white with dark icons
     * and the content sits below the coupon banner. Otherwise the bar takes the background colour,
     * starts fully transparent, uses white icons, and the content starts at the bar's top so the
     * banner shows beneath it.
     */
    private fun initNavigationBarBannerImmersiveStyle(topBanner: BannerModuleData?) {
        val cstl = ConstraintSet().apply {
            clone(mBinding.rootContainer)
        }
        if ((topBanner?.size?.height ?: 0) <= 0 || topBanner?.background.isNullOrEmpty()) {
            mBinding.titlebar.apply {
                root.setBackgroundColor(Color.WHITE)
                menu.setImageResource(R.drawable.new_back_black)
                ivSearch.setImageResource(R.drawable.icon_list_search)
                // As in doTransaction, the icon shows the column count the toggle would switch to.
                if (itemCellCount == null || itemCellCount != 3) {
                    //2-3
                    ivChangeCell.setImageResource(R.drawable.icon_item_cell_3)
                } else {
                    //3-2
                    ivChangeCell.setImageResource(R.drawable.icon_item_cell_2)
                }
                uiSearchBarCartImg.setImageResource(R.drawable.icon_title_cart_bg)
                title.setTextColor(CommonUtil.getColor(R.color.black))
            }
            cstl.apply {
                clear(mBinding.coordinatorLayoutContainer.id, ConstraintSet.TOP)
                connect(
                    mBinding.coordinatorLayoutContainer.id,
                    ConstraintSet.TOP,
                    mBinding.ivStickBanner.id,
                    ConstraintSet.BOTTOM
                )
            }.applyTo(mBinding.rootContainer)
            return
        }
        titleBarAlphaChange(0F)
        mBinding.titlebar.apply {
            root.setBackgroundColor(topBanner?.background.parseColorStr(Color.WHITE))
            menu.setImageResource(R.drawable.new_back_white)
            ivSearch.setImageResource(R.drawable.icon_list_search_white)
            if (itemCellCount == null || itemCellCount != 3) {
                //2-3
                ivChangeCell.setImageResource(R.drawable.icon_item_cell_3_white)
            } else {
                //3-2
                ivChangeCell.setImageResource(R.drawable.icon_item_cell_2_white)
            }
            uiSearchBarCartImg.setImageResource(R.drawable.icon_title_cart_bg_white)
            title.setTextColor(CommonUtil.getColor(R.color.white))
        }
        cstl.apply {
            clear(mBinding.coordinatorLayoutContainer.id, ConstraintSet.TOP)
            connect(
                mBinding.coordinatorLayoutContainer.id,
                ConstraintSet.TOP,
                R.id.titlebar,
                ConstraintSet.TOP
            )
        }.applyTo(mBinding.rootContainer)
    }

    /**
     * Expects f between 0 and 1; for example, 0.5 gives a background alpha of 127. mutate() keeps
     * the alpha change from affecting other views that share the same drawable.
     */
    private fun titleBarAlphaChange(f: Float) {
        mBinding.titlebar.apply {
            root.background?.mutate()?.alpha = (255 * f).toInt()
            title.alpha =f
        }
    }

    /**
     * Horizontal list of the tabs with a fixed size, a custom decoration and a view cache of 10
     * items.
     */
    private fun buildNewTabs(littleTypeList: ArrayList<LittleTypeListItem>,routeSn:String = "") {
        var adp = CommonProductsActivityNewTabsAdapter(this,routeSn,littleTypeList, mContext, littleTypeList, intArrayOf(R.layout.item_home_nav_v4_adapter))
        with(mBinding.rvNewTabs){
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(CommonProductsActivityNewTabsDecoration(mBinding.rvNewTabs,this@CommonProductsActivity,adp))
            layoutManager.orientation = RecyclerView.HORIZONTAL
            setLayoutManager(layoutManager)
            setAdapter(adp)
            setItemViewCacheSize(10)
        }

    }


    /**
     * Stores the favourite ID list and syncs each ID into UserInfoManager. Errors are ignored.
     */
    fun requestFavIdListInfo() {
        KApi.instance.netPageService.getFavoriteIdArray()
            .runWithContext(this, { _, _ -> }, {
                mFavoritesIdList = it
                mFavoritesIdList?.run {
                    if (favoritesList != null && !favoritesList.isEmpty()) {
                        for (index in favoritesList) {
                            UserInfoManager.get().syncUserFavGoods(index)
                        }
                    }

                }
            })
    }

    /**
     * ID of the device's default time zone, for example "America/New_York", sent with the
     * user-type request.
     */
    val timeZone: String
        get() {
            val timeZone = TimeZone.getDefault()
            return timeZone.id
        }

    /**
     * The response and errors are both ignored.
     */
    fun requestUserType() {
        KApi.instance.netPageService.getUserType(timeZone = timeZone).runWithContext(
            this,
            { _, _ -> },
            { }
        )
    }

    /**
     * A logged-in user is marked as having no address when address_list is null or empty. A
     * logged-out user is marked as having one. It runs from loadtabs and again after a login
     * finishes.
     */
    private fun requestUserAddressInfo() {
        if (UserInfoManager.get().isLoginIn) {
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb).runWithContext(this, ActivityEvent.DESTROY, { _, _ -> }, {
                getPoint =  it.getPoint
                isUserEmptyAddress = it.address_list == null || it.address_list.isEmpty()
            })
        } else {
            isUserEmptyAddress = false
        }

    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Login, logout and favourite refresh events redraw the current fragment's list,
            // unless the event came from this screen's class.
            EventType.FdLoginIn, EventType.FdLoingOut, EventType.FavRefresh -> if (CommonProductsActivity::class.java.simpleName != event.from) {
                with(mBinding.vpContent.adapter){
                    if (this is NavigationAdapter<*>) {
                        (currentFragment as? QuickPullLoadFrag)?.let {
                            it.mQucikPullLoadManager?.mRecyclerView?.adapter?.notifyDataSetChanged()

                        }
                    }
                }
            }
            // Enables the column toggle; each toggle click disables it again.
            EventType.can2To3 ->{
                mBinding.titlebar.ivChangeCell.isEnabled = true
            }
            // Only the strings "true" and "false" change the flag; any other value is ignored.
            EventType.hasAddressOrNot -> if (event.data != null){
                when(event.data){
                    "true" -> {
                        isUserEmptyAddress = false
                    }
                    "false" -> {
                        isUserEmptyAddress = true
                    }
                }
            }
            EventType.fdloginFinish -> requestUserAddressInfo()
            EventType.glanceShowCouponActivity -> {
                mActivityInfo?.run {
                    initCouponActivity(this)
                }
            }
            EventType.glanceCloseCouponActivity -> {
                couponActivityClose()
            }
            else -> {
            }
        }
    }

    fun getCurrentPagePos(): Int {
        return mBinding.vpContent.currentItem
    }

    /**
     * Showing is skipped whenever the immersive banner is active. Either way, pending tip tasks
     * are cancelled, any running slide is cancelled, and the tip slides 48dp over 500 ms. Once a
     * show ends, a hide is scheduled after tipsShowDismissDuration seconds; for example, 3 gives
     * 3000 ms.
     */
    fun showNewTipsAnim(show: Boolean) {
        if (show) {
            if (!topBannerData?.banner.isNullOrEmpty() && (topBannerData?.size?.width ?: 0) > 0 && (topBannerData?.size?.height
                    ?: 0) > 0 && !topBannerData?.background.isNullOrEmpty()
            ) {
                return
            }
            // When the position is outside the tab list, the text is left unchanged and the
            // animation still runs.
            var pos = mBinding.vpContent.currentItem
            var count = mLittleTypeList.size
            if (pos in 0 until count) {
                mLittleTypeList[pos]?.noNewArrivals?.let {
                    mBinding.tvNewTypeTips.text = it.text ?: ""
                    ProductTrackManager.trackNewArrivalTipsImpressionEvent(screenReferrer, mUriStr,mElementUrl)
                }
            }
        }
        handler.removeCallbacks(countDownTipsShowTask)
        handler.removeCallbacks(countDownTipsHideTask)
        if (tipAnim != null && tipAnim!!.isRunning) {
            //先关闭
            tipAnim?.cancel()
        }
        tipAnim =
            if (show) ObjectAnimator.ofFloat(mBinding.tvNewTypeTips, "translationY", -targetHeight, 0F)
            else ObjectAnimator.ofFloat(mBinding.tvNewTypeTips, "translationY", 0F, -targetHeight)
        tipAnim?.run {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(anim: Animator) {
                    if (mBinding.tvNewTypeTips.visibility != View.VISIBLE) {
                        mBinding.tvNewTypeTips.visibility = View.VISIBLE
                    }
                    // The page is marked as shown when the show animation starts, not when it
                    // ends.
                    if (show) {
                        mTipsShowedSparseArray.put(mBinding.vpContent.currentItem, true)
                        isCurrentItemNewTipsShowed = true
                    }
                }

                override fun onAnimationEnd(anim: Animator) {
                    if (!show) {
                        mBinding.tvNewTypeTips.visibility = View.GONE
                    } else if (tipsShowDismissDuration != -1) {
                        handler.postDelayed(
                            countDownTipsHideTask,
                            tipsShowDismissDuration * 1000L
                        )
                    }
                }
            })
            duration = 500L
            start()
        }
    }

    /**
     * Reads the private mFrameMetricsAggregator field of AppStateMonitor and appends key 1, set to
     * the current size, to the first metrics array. Any failure is printed and ignored, and
     * super.onStop always runs afterwards.
     */
    override fun onStop() {
        try {
            // Adjusts Firebase Performance's frame metrics through reflection
            val monitor = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val field = monitor.getDeclaredField("mFrameMetricsAggregator")
            field.isAccessible = true
            val frameMetricsAggregator = field.get(AppStateMonitor.getInstance()) as FrameMetricsAggregator
            val total: Array<SparseIntArray>? = frameMetricsAggregator.metrics
            if (total != null && total.isNotEmpty() && total[0] != null) {
                total[0]?.let {
                    it.append(1,it.size())
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        super.onStop()

        // The end event is sent only when the application is no longer in the foreground after
        // this stop.
        if (!FDApplication.sInstance.isForeground()) {
            trackStartAndEnd(false,intent.getStringExtra("route_sn") ?: "",mElementUrl,"list",screenReferrer, mUriStr)
        }
    }

    override fun onStart() {
        super.onStart()
        // The start event is sent only when the application reports being in the foreground.
        if(FDApplication.sInstance.isForeground()){
            trackStartAndEnd(true,intent.getStringExtra("route_sn") ?: "",mElementUrl,"list",screenReferrer, mUriStr)
        }
    }

    /**
     * Empty until the first tab is selected in onTabSelected.
     */
    override fun uri(): String {
        return mUriStr
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    companion object{
        /**
         * The two preference flags make start and end alternate. A start is sent only when neither
         * flag is set and then sets both; an end is sent only when both are set and then removes
         * both. For example, the calls start, start, end produce one start event and one end
         * event.
         */
        fun trackStartAndEnd(start:Boolean,rountSn:String? = "",mElementUrl:String? = "", pageCode: String? = "", screenReferrer: String? = "", uri: String? = "") {

            // The key uses the companion object's hash code, so every instance of this activity in
            // a process shares the same flag.
            var isInStartKey = SPUtils.getBoolean("isInStart_" + this.hashCode())

            var isTrackable = SPUtils.getBoolean("isTrack")

            if (start) {
                if (!isInStartKey && !isTrackable) {
                    ProductTrackManager.trackPageStartClickEvent(
                        screenReferrer ?: "",
                        uri ?: "",
                        mElementUrl ?: "")
                    SPUtils.putBoolean("isTrack", true)
                    SPUtils.putBoolean("isInStart_" + this.hashCode(), true)
                }
            } else {
                if (isInStartKey && isTrackable) {
                    ProductTrackManager.trackPageEndClickEvent(
                        screenReferrer ?: "",
                        uri ?: "",
                        mElementUrl ?: "")
                    SPUtils.removeKey("isTrack")
                    SPUtils.removeKey("isInStart_" + this.hashCode())
                }
            }
        }
    }
}
