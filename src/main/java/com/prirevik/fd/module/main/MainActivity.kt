/*
 * Hosts the app's four main tabs (home, category, cart, account) as fragments under a row of
 * NavItemButtons, and switches between them by hiding every fragment and then adding or showing
 * the chosen one. Setup fires off analytics setup, remote parameter fetches, bag-count and tab-bar
 * style observers, a check-in status lookup and a one-time coupon popup request, whose response
 * may open a coupon dialog. Events from the message bus switch tabs, refresh switches and check-in
 * state, or open login. A back press must be repeated within two seconds to exit. Touch dispatch
 * can hand a downward vertical drag on the home tab to a RecyclerView registered through the
 * NewZoneAndHomeStickContract setters.
 */
package com.prirevik.fd.module.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.FrameMetricsAggregator
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.AppUtils
import com.prirevik.common.util.NetworkUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.AppStyle
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.bean.TabbarItem
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityMainBinding
import com.prirevik.fd.hawk.CallBackAsyn
import com.prirevik.fd.hawk.Hawk
import com.prirevik.fd.kotlin.module.account.AccountFragment
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartFragment
import com.prirevik.fd.kotlin.module.home.v4.HomeFragmentV1
import com.prirevik.fd.kotlin.module.newzone.NewZoneAndHomeStickContract
import com.prirevik.fd.listener.INetworkChangedListener
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.FirebaseABTestManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.category.v4.CategoryFragmentV4
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.login.repository.LoginRepository
import com.prirevik.fd.module.main.repository.AppCurrencyRepository
import com.prirevik.fd.module.main.repository.MainRepository
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.video.FDVideoConfig
import com.prirevik.fd.widget.NavItemButton
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class MainActivity : BaseUI<ActivityMainBinding>(), NewZoneAndHomeStickContract {

    /**
     * Indexed in the same order as mRadioButtons and the HOME_TAB_* constants. initNavigationBar
     * may swap entries for fragments the FragmentManager restored under the tag "main_tab_i", so
     * after recreation the restored instances are shown instead of being added a second time.
     */
    private val mFragments: ArrayList<BaseFragment<*>> = arrayListOf(HomeFragmentV1(), CategoryFragmentV4(), CartFragment(), AccountFragment())

    /**
     * Lazy because mBinding only exists once the layout is inflated; position i here must be the
     * button for mFragments[i].
     */
    private val mRadioButtons: Array<NavItemButton> by lazy {
        arrayOf(mBinding.rbHome, mBinding.rbCategory, mBinding.rbCart, mBinding.rbAccount)
    }

    /**
     * Index of the fragment on screen, written only by onNavigationCheckedChanged; onResume
     * logging, result forwarding and the touch redirect all read it.
     */
    private var mCurrentTab = 0
    /**
     * True for two seconds after the first back press; a second press inside that window exits the
     * app.
     */
    private var mIsAppExit = false


    /**
     * Cleared just before the popup request is sent, so at most one request is made per activity
     * instance.
     */
    @Volatile
    private var mShouldRequestCouponData = true

    /**
     * Only its size is read, as the bound for a valid "select_tab" extra in onNewIntent.
     */
    private val mTags = intArrayOf(R.string.navi_bar_home, R.string.navi_bar_category, R.string.app_cart, R.string.navi_bar_account)

    private var mCurScreenReferrer = ""

    /**
     * Coupons handed to the main coupon dialog; cleared and refilled from each popup response.
     */
    private val mIndexCoupon = ArrayList<BaseRecyclerViewModel>()


    /**
     * Back never reaches super, so the default finish does not run; appExit decides between
     * showing a toast and exiting.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            appExit()
            false
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Reads the private mFrameMetricsAggregator field of Firebase's AppStateMonitor through
     * reflection, and appends key 1 to its first metrics array with a value five times that
     * array's size, so 3 entries append 15. Any failure is printed and ignored.
     */
    override fun onStop() {
        try {
            val appStateMonitorClass = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val frameMetricsAggregartorField = appStateMonitorClass.getDeclaredField("mFrameMetricsAggregator")
            frameMetricsAggregartorField.isAccessible = true
            val frameMetricsAggregator = frameMetricsAggregartorField.get(AppStateMonitor.getInstance()) as FrameMetricsAggregator
            val mSparseIntArrays = frameMetricsAggregator.metrics
            if (mSparseIntArrays != null) {
                if (mSparseIntArrays.size > 0) {
                    if (mSparseIntArrays[0] != null) {
                        mSparseIntArrays[0].append(1, mSparseIntArrays[0].size() * 5)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try block, so the normal stop path is reached even when the reflection
        // throws.
        super.onStop()
    }

    private fun appExit() {
        if (!mIsAppExit) {
            mIsAppExit = true
            CommonUtil.ToastS(FDApplication.getInstance().getString(R.string.double_click_exit_app))
            // Posted on the decor view to reset the flag after 2000 ms; until then the else branch
            // exits the app.
            window.decorView.postDelayed({ mIsAppExit = false }, 2000)
        } else {
            AppUtils.exitApp()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Tab positions, shared by mFragments, mRadioButtons, uri() and the event handlers.
     */
    companion object {
        const val HOME_TAB_HOME = 0
        const val HOME_TAB_CATEGORY = 1
        const val HOME_TAB_CART = 2
        const val HOME_TAB_ACCOUNT = 3
    }

    override fun doTransaction() {
        val mmkv = MMKV.defaultMMKV()
        // These two coupon-activity keys are removed every time setup runs.
        mmkv.removeValuesForKeys(arrayOf("key_coupon_activity_close", "key_coupon_activity_trigger_time"))
        FirebaseAnalyticsAssist.getInstance().init(this@MainActivity)
        CommonUtil.setAndroidIdForAppsflyer(this@MainActivity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // Android 6.0 以下使用 imei
            CommonUtil.setImeiForAppsflyer(this@MainActivity)
        }
        FirebaseABTestManager.getInstance().fetchRemoteParams()
        KeyboardUtils.hideSoftInput(this@MainActivity)
        // The notification on/off event is logged at most once per local calendar day. The stored
        // day string is compared with today's, so a new day or a missing value logs once and
        // stores today.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val date = Date()
        val time = sdf.format(date)
        val notifyKey: String? = KSPUtils.getData("notice_sys_status", "")
        if (!TextUtils.equals(time, notifyKey)) {
            KSPUtils.saveData("notice_sys_status", time)
            if (CommonUtil.checkNotificationEnable(this@MainActivity)) {
                AnalyticsAssistUtil.logEvent("notice_sys_on")
            } else {
                AnalyticsAssistUtil.logEvent("notice_sys_off")
            }
        }
        // Each style emission restyles the tab bar and the activity entry through loadTabbarStyle.
        AppStyleManager.get().loadAppStyle().observe(this@MainActivity, Observer<AppStyle>
        {
            loadTabbarStyle(it)
        })
        asyncLoadOpenScreenData()

        BagManager.get().loadBagCount().observe(this, androidx.lifecycle.Observer<Int> {
           // A null count is treated as 0 and negative counts leave the badge unchanged; 7 shows
           // "7" and 150 shows "99+".
           if((it ?: 0) >= 0 )
                mBinding.tvNavCartCount.text = if((it ?: 0)>99) "99+" else it.toString()
        })
        FDCommonSwitchesManager.getInstance().requestSwitchesData()
        FDVideoConfig.addIJKOption()

        // The check-in tip appears only when the user is logged in and the LiveData is true; a
        // logged-out user never sees it.
        mViewModel.showCheckInTipsLD.observe(this, Observer<Boolean> {
            if(UserInfoManager.get().isLoginIn)
                mBinding.vCheckInTips.visibility = if (it) View.VISIBLE else View.GONE
            else
                mBinding.vCheckInTips.visibility = View.GONE
        })
        loadAllKeyStr()
        checkCheckInStatus()
        // The Wasabi payment test request is delayed 3 s on a Handler bound to the calling
        // thread's looper.
        Handler().postDelayed({
            WasabiABTestManager.getInstance().requestWasabiPaymentTest()
        }, 3000)

        mMainRepository.trackAppPushPermissionEvent(CommonUtil.checkNotificationEnable(this@MainActivity))

    }


    private fun loadAllKeyStr() {
        mMainRepository.getCopyWriting()
    }

    private fun checkCheckInStatus() {
        // A null response counts as not checked in for UserInfoManager but hides the tip (!true),
        // while isCheckIn == false shows it. postValue is used so the callback may run off the
        // main thread.
        mMainRepository.getCheckInStatus {
            UserInfoManager.get().setCheckIn(it?.isCheckIn ?: false)
            mViewModel.showCheckInTipsLD.postValue(!(it?.isCheckIn ?: true))
        }
    }


    private fun asyncLoadOpenScreenData() {
        mMainRepository.getOpenScreenInfo(this)
    }

    /**
     * Passed to Hawk.put with empty bodies, so the outcome of caching the popup is ignored.
     */
    private val indexPopupCallback = object : CallBackAsyn {
        override fun onSuccess() {
        }

        override fun onFail() {
        }
    }

    private fun requestCouponDataWithIndexPopup() {
        if (mShouldRequestCouponData) {
            mShouldRequestCouponData = false
            mMainRepository.getIndexPopup {

                if (!mIndexCoupon.isEmpty()) {
                    mIndexCoupon.clear()
                }
                // Assigned even for a null response, which clears any earlier banner.
                mIndexCouponBanner = it?.banner
                // On a null response only the reset above happens: no dialog is shown and nothing
                // is cached.
                if(it!==null){
                    if(it.couponList.isNotEmpty()){
                        mIndexCoupon.addAll(it.convertToIndexCouponList())
                    }
                    showUserCouponView()
                    // The whole popup response is cached under the key "IndexPopup".
                    Hawk.put("IndexPopup", it, indexPopupCallback)
                }
            }
        }
    }

    /**
     * The view model and repositories are created lazily on first use; the repositories share this
     * activity's lifecycleScope.
     */
    private val mViewModel: MainViewModel by lazy { ViewModelProviders.of(this).get(MainViewModel::class.java) }
    private val mMainRepository by lazy { MainRepository(lifecycleScope) }
    private val mLoginRepository by lazy { LoginRepository(lifecycleScope) }
    private val mCurrencyRepository by lazy { AppCurrencyRepository(lifecycleScope) }
    private val perRequestDelay = 3000L
    override fun onResume() {
        super.onResume()
        // The page for the current tab is logged on every resume. Cart is logged here even though
        // trackSelected has no cart branch.
        when (mCurrentTab) {
            HOME_TAB_HOME -> {
                KlogScreenUtils.logHomePage(this)
            }

            HOME_TAB_CATEGORY -> {
                KlogScreenUtils.logCategoryPage(this)
            }

            HOME_TAB_CART -> {
                KlogScreenUtils.logCartPage(this)
            }

            HOME_TAB_ACCOUNT -> {
                KlogScreenUtils.logAccountPage(this)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The cached tab-bar style is invalidated each time a new intent arrives.
        AppStyleManager.get().invalidate()
        // A "select_tab" value from 0 to 3 selects that tab. Any other value, including the -1
        // default, selects the last tab (account) only when FDApplication.mHasPush is set.
        intent?.getIntExtra("select_tab", -1)?.let {
            if (it in 0 until mTags.size) {
                selectTab(it)
            } else if (FDApplication.mHasPush) {
                selectTab(mTags.size - 1)
            }
        }

    }

    override fun initView() {
        KeyboardUtils.hideSoftInput(this)
        //状态栏使用深色文字，使电池等字符可见
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init()
        // Runs before initNavigationBar, which checks the home button and so shows the first
        // fragment.
        UserInfoManager.get().updateToken(mLoginRepository)
        initNavigationBar()
        requestCouponDataWithIndexPopup()
        // Opens the coupon screen right away when the launching intent asks for it.
        intent?.getBooleanExtra("goToCouponAty", false)?.let {
            if (it) {
                ActivityUtil.toCouponAty(this)
            }
        }
    }

    private var mIndexCouponBanner: IndexCouponBanner?=null

    private fun showUserCouponView() {
        // The dialog is shown when there is at least one coupon or the banner has a non-empty url;
        // otherwise nothing happens.
        if (mIndexCoupon.isNotEmpty() || !TextUtils.isEmpty(mIndexCouponBanner?.url)) {
            DialogFactory.createMainCouponDialog(this, mIndexCoupon,mIndexCouponBanner, object : BaseDialogVM.DialogCallback {
                override fun onDismiss(type: Int) {
                    when (type) {
                        // Only dismiss type 1 is tracked as a close click.
                        1 -> mViewModel.couponDialogCloseTrackClick(screenReferrer, uri())
                    }
                }

                override fun onConfirm(type: Int) {
                    // Confirm opens login only for logged-out users, but the sign-up click is
                    // tracked in both cases.
                    if (!UserInfoManager.get().isLoginIn) {
                        KActivityUtils.toFdLoginActivity(this@MainActivity, null, "", null, null, null, null, true, null)
                    }
                    mViewModel.couponDialogSignUpTrackClick(screenReferrer, uri())
                }
            }).show(supportFragmentManager, "MainCouponDialog")
            // Both impressions are logged right after show() is called, not when the dialog
            // reports that it is visible.
            mViewModel.couponDialogCloseTrackImpression(screenReferrer, uri())
            mViewModel.couponDialogSignUpTrackImpression(screenReferrer, uri())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only to the fragment of the current tab, such as the currency and
        // language screens started from onViewClick.
        onFragmentResult(requestCode, resultCode, data)
    }

    private fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!mFragments.isEmpty()) {
            mFragments[mCurrentTab].onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun selectTab(position: Int) {
        // Checking the button fires its listener from initNavigationBar, which does the actual
        // fragment switch; out-of-range positions are ignored.
        if (position in 0 until mRadioButtons.size) {
            mRadioButtons[position].isChecked = true
        }
    }

    fun isCheckedFromPosition(position: Int): Boolean {
        if (position in 0 until mRadioButtons.size) {
            return mRadioButtons[position].isChecked
        }
        // Out-of-range positions report false instead of throwing.
        return false
    }

    /** 隐藏所有Fragment  */
    private fun hideAllFragment(transaction: FragmentTransaction) {
        if (!mFragments.isEmpty()) {
            for (fragment in mFragments) {
                // Only fragments that are added and visible are hidden, so hide is never queued
                // for a fragment outside the container.
                if (fragment.isAdded && !fragment.isHidden) {
                    transaction.hide(fragment)
                }
            }
        }
    }

    private fun onNavigationCheckedChanged(position: Int) {
        // Invalid positions return before mCurrentTab or tracking change.
        if (position < 0 || position >= mFragments.size) {
            return
        }
        mCurrentTab = position
        trackSelected(position)
        // The hide transaction is committed before the show/add transaction is built.
        // commitAllowingStateLoss avoids an exception after state is saved, at the risk of the
        // change being lost on restore.
        supportFragmentManager.beginTransaction().run {
            hideAllFragment(this)
            commitAllowingStateLoss()
        }
        supportFragmentManager.beginTransaction().let {
            if (!mFragments[position].isAdded) {
                // The tag "main_tab_$position" must match the lookup in initNavigationBar so a
                // restored fragment can be found again.
                it.add(R.id.fl_container, mFragments[position], "main_tab_$position")
            } else {
                it.show(mFragments[position])
            }
            it.commitAllowingStateLoss()
        }

        // The home fragment is told about every tab change, including switches to other tabs.
        if (mFragments[0] is HomeFragmentV1) {
            (mFragments[0] as HomeFragmentV1).tabClickChanged(position)
        }
    }

    /**
     * Last tab passed to trackSelected; uri() and the referrer logic read it, and it can differ
     * from mCurrentTab only inside trackSelected.
     */
    var mSelectTab: Int = 0
    /**
     * Cart has no click or page-log branch here. When the tab changes, the referrer becomes the
     * name of the tab being left, so moving from home to cart sets screenReferrer to "homepage".
     * Reselecting the same tab leaves it as it was.
     */
    private fun trackSelected(position: Int) {
        val lastTabPosition = mSelectTab
        mCurScreenReferrer = screenReferrer
        mSelectTab = position
        when (position) {
            HOME_TAB_HOME -> {
                UserCenterEventUtil.recordEvent_tabbar_home_click()
                KlogScreenUtils.logHomePage(this)
                AnalyticsAssistUtil.logEvent("click_hp_tabbar_home")
            }
            HOME_TAB_CATEGORY -> {
                UserCenterEventUtil.recordEvent_tabbar_category_click()
                KlogScreenUtils.logCategoryPage(this)
                AnalyticsAssistUtil.logEvent("click_hp_tabbar_category")
            }
            HOME_TAB_ACCOUNT -> {
                UserCenterEventUtil.recordEvent_tabbar_account_click()
                KlogScreenUtils.logAccountPage(this)
                AnalyticsAssistUtil.logEvent("click_hp_tabbar_account")
            }
        }

        if (lastTabPosition != position) {
            mCurScreenReferrer = when (lastTabPosition) {
                HOME_TAB_HOME -> "homepage"
                HOME_TAB_CATEGORY -> "category"
                HOME_TAB_CART -> "cart"
                HOME_TAB_ACCOUNT -> "account"
                else -> mCurScreenReferrer
            }
            screenReferrer = mCurScreenReferrer
        }
    }

    /**
     * Currency and language open the same screen with different request codes, and the result
     * comes back through onActivityResult. For the support entry and unknown ids eventName stays
     * null, and that null is still passed to appsFlyerTrackEvent.
     */
    protected fun onViewClick(v: View) {
        var eventName: String? = null
        when (v.id) {
            R.id.ll_menu_currency -> {
                // 切换货币
                ActivityUtil.toLanguageCurrencyActivity(this, 1006, "")
                eventName = "drawer_fd_currency_click"
            }
            R.id.ll_menu_language -> {
                // 语言本地化
                ActivityUtil.toLanguageCurrencyActivity(this, 1005, "")
                eventName = "drawer_fd_language_click"
            }
            R.id.ll_acount_setting -> {
                ActivityUtil.tosupportAty(this)
            }
        }
        AnalyticsAssistUtil.appsFlyerTrackEvent(this, eventName, null)
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // Events posted by this activity itself are skipped, so it never reacts to its own
        // messages.
        if (TAG == event.from) {
            return
        }
        when (event.eventType) {
            EventType.backToHome -> {
                // performClick goes through the button's check listener, so tab tracking and the
                // fragment switch run as for a user tap.
                mRadioButtons[HOME_TAB_HOME].performClick()
            }
            EventType.backToAccount -> {
                mRadioButtons[HOME_TAB_ACCOUNT].performClick()
            }
            EventType.switchCurrency, EventType.switchCountry, EventType.switchLanguage -> {
                // A change of currency, country or language refreshes the switches and check-in
                // state.
                FDCommonSwitchesManager.getInstance().requestSwitchesData()
                checkCheckInStatus()
            }
            EventType.newcomerBanner -> {
                if (!UserInfoManager.get().isLoginIn) {
                    // Logged-out users are sent to login with a callback that does nothing;
                    // logged-in users get the coupon dialog if there is content for it.
                    KActivityUtils.toFdLoginActivity(mContext, null, "", null, null, null, null, null, null, object :Login2Activity.OnLoginCallback{
                        override fun onLogin(success: Boolean, bundle: Bundle) {
                        }

                    })
                } else {
                    showUserCouponView()
                }
            }
            EventType.FdLoginIn, EventType.FdLoingOut, EventType.checkInHomeStatus -> {
                checkCheckInStatus()
                // Login, logout and check-in changes refresh check-in and send the FCM token,
                // ignoring both outcomes.
                mMainRepository.sendFirebaseFCMToServer({ }, { })
            }
            else -> {}
        }
    }


    private fun loadTabbarStyle(appStyle: AppStyle?) {

        // With a null style or tabbar, button visuals are left untouched; the buttons are styled
        // by fixed index 0 to 3, matching the tab constants.
        if (appStyle?.tabbar != null) {
            val color = appStyle.tabbar?.color
            val colorActive = appStyle.tabbar?.color_active
            initTabbarItem(mRadioButtons[0], appStyle.tabbar?.item_array?.home, color, colorActive)
            initTabbarItem(mRadioButtons[1], appStyle.tabbar?.item_array?.category, color, colorActive)
            initTabbarItem(mRadioButtons[2], appStyle.tabbar?.item_array?.cart, color, colorActive)
            initTabbarItem(mRadioButtons[3], appStyle.tabbar?.item_array?.account, color, colorActive)
        }

        if (appStyle?.tabbarActivity != null) {
            // Each emission that carries tabbarActivity logs an impression, reloads the picture
            // and replaces the click listener. Without one, the entry is hidden.
            TrackerUtils.commonImpression(AppCommon(page_code = "tabbar", referrer = "", uri = "tabbar"), "tabbar", "tabbar", CommonImpressionItem(title = "event_enterance", content = appStyle.tabbarActivity.lang_code,element_position = "button"))
            mBinding.flHomeActivityContainer.visibility = View.VISIBLE
            PictureUtil.loadNormalCircleImage(this@MainActivity, appStyle.tabbarActivity.picture, 0, mBinding.ivHomeActivity)
            mBinding.flHomeActivityContainer.setOnClickListener {
                var mAppCommon = AppCommon(uri(), "", "tabbar")
                TrackerUtils.commonClick(mAppCommon, CommonClick("event_enterance", "", appStyle.tabbarActivity.lang_code, "tabbar", "tabbar", element = "button"))
                // Clicks are tracked even when there is no href to route to.
                appStyle.tabbarActivity.href?.let {
                    RouteManager.parseHref(this@MainActivity, it)
                }
            }
        } else {
            mBinding.flHomeActivityContainer.visibility = View.GONE
        }
    }

    private fun initTabbarItem(tabbar: NavItemButton?, tabbarItem: TabbarItem?, color: String?, colorActive: String?) {
        // A missing button or item config leaves that tab with its layout defaults.
        if (tabbar != null && tabbarItem != null) {
            tabbar.bindNavContent(tabbarItem.title, color, colorActive, tabbarItem.picture, tabbarItem.picture_active)
        }
    }

    private fun initNavigationBar() {
        // Runs before any tab is shown, so fragments restored by the FragmentManager replace the
        // new instances and are not added twice.
        for (i in mFragments.indices) {
            (supportFragmentManager.findFragmentByTag("main_tab_$i") as? BaseFragment<*>)?.let { mFragments[i] = it }
        }
        for (i in 0 until mRadioButtons.size) {
            // Single selection is enforced by hand. When a button becomes checked, every other
            // button is unchecked, and their listeners see isChecked == false and do nothing, so
            // only one switch happens per selection.
            mRadioButtons[i].setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (isChecked) {
                    when (i) {
                        HOME_TAB_HOME -> {
                            TrackerUtils.commonClick(AppCommon(page_code = "home", referrer = "", uri = "tabbar"), CommonClick("home", "", module = "tabbar", title = "tabbar", element = "button"))
                        }
                        HOME_TAB_CATEGORY -> {
                            TrackerUtils.commonClick(AppCommon(page_code = "category", referrer = "", uri = "tabbar"), CommonClick("category", "", module = "tabbar", title = "tabbar", element = "button"))
                        }
                        HOME_TAB_CART -> {
                            TrackerUtils.commonClick(AppCommon(page_code = "cart", referrer = "", uri = "tabbar"), CommonClick("cart", "", module = "tabbar", title = "tabbar", element = "button"))
                        }
                        HOME_TAB_ACCOUNT -> {
                            TrackerUtils.commonClick(AppCommon(page_code = "account", referrer = "", uri = "tabbar"), CommonClick("account", "", module = "tabbar", title = "tabbar", element = "button"))
                        }
                    }
                    // indexOf on the sender gives the same value as i and is used as the tab
                    // position.
                    onNavigationCheckedChanged(mRadioButtons.indexOf(buttonView as NavItemButton?))
                    for (button in mRadioButtons) {
                        if (button != buttonView) {
                            button.isChecked = false
                        }
                    }
                }
            }
        }
        // One impression is logged for all four tab buttons at once.
        TrackerUtils.commonImpression(AppCommon(page_code = "tabbar", referrer = "", uri = "tabbar"), "tabbar", "tabbar", arrayListOf(CommonImpressionItem(title = "home", element_position = "button"), CommonImpressionItem(title = "category", element_position = "button")
                , CommonImpressionItem(title = "cart", element_position = "button"), CommonImpressionItem(title = "account", element_position = "button")))
        // Checks the home button, which runs the listener above and shows the first fragment.
        mRadioButtons[0].performClick()
    }

    private var downX = 0f
    private var downY = 0f
    /**
     * While the bottom holder is shown, every move is consumed. On the home tab with
     * isBestSellingToTop set, the first mostly-downward move is handed to the registered
     * RecyclerView. From a down at (100,200), a move to (110,260) has dx 10 and dy 60 and is
     * redirected; a move to (160,220) or any upward move takes the normal path.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (showHolder) {
                    return true
                }
                val downXOffset = ev.x - downX
                val downYOffset = ev.y - downY
                if (mCurrentTab == HOME_TAB_HOME && isBestSellingToTop() && (Math.abs(downYOffset) > Math.abs(downXOffset)) && mNeedTransformerToChild && downYOffset > 0) {
                    // The flag is cleared only when a view is registered; with no view, each
                    // qualifying move is consumed and the flag stays true.
                    if (mHomeSortRecyclerView != null) {
                        mNeedTransformerToChild = false
                        mHomeSortRecyclerView?.requestDisallowInterceptTouchEvent(false)
                        mHomeSortRecyclerView?.dispatchTouchEvent(ev)
                        mHomeSortRecyclerView?.onInterceptTouchEvent(ev)
                        mHomeSortRecyclerView?.onTouchEvent(ev)
                    }
                    // The event is consumed here, so the activity's own views do not receive this
                    // move.
                    return true
                }

            }
            MotionEvent.ACTION_UP -> {
                // Allows the next gesture to be redirected again.
                mNeedTransformerToChild = true
            }
        }

        return super.dispatchTouchEvent(ev)
    }


    /**
     * Set through the NewZoneAndHomeStickContract setters below; within this class only
     * dispatchTouchEvent reads them.
     */
    private var isBestSellingToTop = false
    private var mHomeSortRecyclerView: RecyclerView? = null

    override fun isBestSellingToTop(): Boolean {
        return isBestSellingToTop
    }

    override fun setBestSellingToTop(isBestSellingToTop: Boolean) {
        this.isBestSellingToTop = isBestSellingToTop
    }

    override fun getMHomeSortRecyclerView(): RecyclerView? {
        return mHomeSortRecyclerView
    }

    override fun setMHomeSortRecyclerView(mHomeSortRecyclerView: RecyclerView?) {
        this.mHomeSortRecyclerView = mHomeSortRecyclerView
    }

    private var showHolder = false
    /**
     * The holder's touch listener always returns true, so touches on it never reach views
     * underneath; together with the move check in dispatchTouchEvent this blocks dragging while it
     * is shown.
     */
    fun showBottomHolder(show: Boolean) {
        showHolder = show
        mBinding.viewHolder.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.viewHolder.setOnTouchListener { _, _ -> true }
    }

    /**
     * Public so other code can change it; dispatchTouchEvent sets it back to true on ACTION_UP.
     */
    var mNeedTransformerToChild = true
    override fun uri(): String {
        // Tab names come from mSelectTab, so they follow the last tracked selection; any other
        // value falls back to BaseUI's uri().
        return when (mSelectTab) {
            HOME_TAB_HOME -> "home"
            HOME_TAB_CATEGORY -> "category"
            HOME_TAB_CART -> "cart"
            HOME_TAB_ACCOUNT -> "account"
            else -> super.uri()
        }
    }

    override fun registerNetworkChangeListener(): INetworkChangedListener? {
        // Network changes are received and ignored.
        return object : INetworkChangedListener {
            override fun onNetworkChanged(networkType: NetworkUtils.NetworkType) {

            }

        }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    private val mHandle: Handler by lazy { Handler() }

}
