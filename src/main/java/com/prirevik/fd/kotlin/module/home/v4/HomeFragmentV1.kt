/*
 * Drives the home screen: it reads a cached category list to build the tab pager right away and
 * then fetches categories from the network. It rewrites the cache and rebuilds the tabs when the
 * fetched list differs or a refresh is forced. For the first category it loads home content, which
 * is cached as well, and fetches a tips model. Failed requests are retried after a delay up to a
 * limit, and an error view appears only when no cached content was read. A top notification banner
 * driven by the tips model is shown by a Timer after a delay and slid out after a stay time, gated
 * by the shared flags mInit and mFirstTabClick. onDestroy cancels the timers and pending retries.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.prirevik.common.util.ActivityUtil
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeIndexTipsModel
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentHomeBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.home.ActivityDialogViewModel
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.kotlin.module.home.repository.HomeRepository
import com.prirevik.fd.manager.HomeNotificationManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.module.main.MainViewModel
import com.prirevik.fd.module.main.OpenScreenAdvertiseActivity
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KFileUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.RtlImageView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.JsonSyntaxException
import java.util.Timer
import java.util.TimerTask

class HomeFragmentV1 : BaseFragment<FragmentHomeBinding>() {
    companion object {
        /**
         * Milliseconds the banner stays visible before startInNotificationLayoutAnimation's second
         * timer plays the slide-out animation.
         */
        const val NOTIFICATION_STAY_TIME: Long = 5000
        /**
         * Milliseconds between startTimerSchedule and the banner actually being shown.
         */
        const val NOTIFICATION_TRIGGER_TIME: Long = 3000
    }

    /**
     * Latest result of getIndexTips. A non-empty tipsType is required by every path that schedules
     * the banner.
     */
    internal var mHomeIndexTipsModel: HomeIndexTipsModel? = null

    /**
     * Category list last taken from cache or network. getHomeCategory compares new responses
     * against it by equality to decide whether to rebuild the tabs.
     */
    private var mCategoryListModel: HomeCategoryListModel? = null
    /**
     * Assigned only when the pager creates position 0. Until then updateView has no target, so
     * content refreshes are dropped.
     */
    private var mHomePageFragment: HomeSortFragmentV2? = null
    /**
     * Scoped to the activity, so this instance is shared with anything else that asks the same
     * activity for MainViewModel.
     */
    private val mViewModel by lazy {
        return@lazy ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
    }

    private val dialogViewModel by lazy {
        return@lazy ViewModelProviders.of(requireActivity()).get(ActivityDialogViewModel::class.java)
    }

    /**
     * Pending show-banner timer. Null means none is pending, and startTimerSchedule checks this so
     * that at most one is scheduled.
     */
    private var mTimer: Timer? = null
    private var mPagerAdapter: NavigationAdapter<HomeCategoryModel>? = null

    /**
     * Banner gate. It is cleared by onPause and by tab clicks after the first, and set again on
     * login.
     */
    @Volatile
    var mInit = true
    private var mNotificationOutTimer: java.util.Timer? = null
    /**
     * True until tabClickChanged has handled its first click on position 0. Login resets it.
     */
    private var mFirstTabClick = true
    /**
     * Set false once non-empty cached home content is read. showEmptyView checks it so a failed
     * network request never covers cached content.
     */
    internal var isCacheDataEmpty = true
    /**
     * Bound to the view lifecycle scope, so it must first be accessed after the view exists.
     */
    private val mHomeRepository: HomeRepository by lazy { HomeRepository(viewLifecycleOwner.lifecycleScope) }
    /**
     * Retry counter starting at 1. Failures at counts 1, 2 and 3 each schedule another attempt,
     * and the fourth failure (count 4 > 3) shows the empty view.
     */
    private var mRequestCount = 1
    private var mRequestEnableNum = 3
    private val perRequestDelay = 3000L
    private val mHandle: Handler by lazy { Handler() }
    override fun getLayoutResId() = R.layout.fragment_home

    /**
     * Reading the category cache here starts the whole load chain: cache, then network categories,
     * then home info and tips.
     */
    override fun doTransaction() {
        ImmersionBar.setTitleBar(activity, mBinding.placeHolder)
        ImmersionBar.setTitleBar(activity, mBinding.topNotificationLayout)
        readHomeCategoryCache()
        mBinding.vm = mViewModel
        mBinding.lifecycleOwner = this
        mBinding.etSearchContent.setShowSearchIcon(true)
        mBinding.etSearchContent.setOnClickListener {
            StatisticServices.instance.homeStatisticService.trackClick("search")
            activity?.let { KActivityUtils.toSearchTagsAty(it) }
        }
        mBinding.signupIv.setOnClickListener {
            // A tap on the check-in icon stores false for the sign-up tips flag before tracking
            // and opening rewards.
            SPUtils.putBoolean("show_signup_tips", false)
            val activity = activity
            if (activity is MainActivity) {
                HomeTrackManager.trackRightCheckInButtonClickEvent(activity.screenReferrer, activity.uri())
            }
            KActivityUtils.toRewardsActivity(mContext)
        }
        val activity = activity
        if (activity is MainActivity) {
            HomeTrackManager.trackNavigationImpressionEvent(activity.screenReferrer, activity.uri())
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is scheduled only on the first visit while the home tab is checked. Otherwise
        // any banner and timers are cleared.
        if (mInit && !TextUtils.isEmpty(mHomeIndexTipsModel?.tipsType) && homeChecked()) {
            startTimerSchedule()
        } else {
            clearNotificationStatus()
        }
    }

    /**
     * The success callback parses the cached list. Tabs and the home content cache are used only
     * for a non-empty list. The finally block always fetches from the network, even if parsing
     * throws, and the failure callback does the same.
     */
    private fun readHomeCategoryCache() {
        KFileUtils.asynReadCache("home_category_cache", { s ->
            try {
                mCategoryListModel = KApi.gson.fromJson<HomeCategoryListModel>(s, HomeCategoryListModel::class.java)
                mCategoryListModel?.categoryList?.also { if (it.isNotEmpty()) {
                        setupTabLayout(it)
                        readHomeCache()
                }  }

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                getHomeCategory()
            }
        }, {
            getHomeCategory()
        })
    }

    /**
     * Non-empty cache content is shown at once and marks the cache as non-empty. A JSON syntax
     * error is only printed, so the screen waits for the network.
     */
    private fun readHomeCache() {
        KFileUtils.asynReadCache("home_cache_v4.txt", { s ->
            if (s.isNotEmpty()) {
                isCacheDataEmpty = false
                try {
                    val sourceData = KApi.gson.fromJson<Array<HomeFragmentData>>(s, Array<HomeFragmentData>::class.java)
                    refreshData(sourceData?.toList())
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            } else {
                isCacheDataEmpty = true
                // With no cache and no network, a network error view is shown, and its retry
                // forces a category refresh.
                if (!CommonUtil.isNetworkAvailable()){
                    NODataUtil.show(mBinding.rootContainer, R.layout.activity_neterror_layout, object :ClickEvent(){
                        override fun onNetClick() {
                            getHomeCategory(true)
                        }
                    })
                }
            }
        }, {})
    }

    private fun startTimerSchedule() {
        // Schedules only if HomeNotificationManager allows this tips type, no timer is pending,
        // and signInCheck passes.
        if (HomeNotificationManager.isShowNotification(mHomeIndexTipsModel?.tipsType) && mTimer == null && signInCheck()) {
            mTimer = java.util.Timer()
            mTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's background thread, so the banner work is
                    // posted to the activity's UI thread.
                    mContext.runOnUiThread {
                        mHomeIndexTipsModel?.apply { handleNotificationLayout(this) }
                    }
                }
            }, NOTIFICATION_TRIGGER_TIME)
        }
    }

    /**
     * Fills the banner from the tips model. The coupon icon is used only for
     * "has_soon_expire_coupon", and the point icon for any other type. A tap routes to href, or to
     * an empty string when it is null, and adjusts the saved data for this type. After sliding in,
     * the type is passed to saveNotification and an impression is tracked.
     */
    internal fun handleNotificationLayout(homeIndexTipsModel: HomeIndexTipsModel) {
        val activity = activity
        mBinding.topNotificationLayout.visibility = View.VISIBLE
        (mBinding.topNotificationLayout.findViewById<View>(R.id.notification_type_icon) as RtlImageView).setImageResource(if ("has_soon_expire_coupon" == homeIndexTipsModel.tipsType)
            R.drawable.home_top_notification_coupon
        else
            R.drawable.home_top_notification_point)
        (mBinding.topNotificationLayout.findViewById<View>(R.id.notification_title) as FDFontTextView).text = homeIndexTipsModel.title
        (mBinding.topNotificationLayout.findViewById<View>(R.id.notification_content) as FDFontTextView).text = homeIndexTipsModel.content
        mBinding.topNotificationLayout.setOnClickListener {
            RouteManager.parseHref(mContext, homeIndexTipsModel.href ?: "")
            HomeNotificationManager.adjustSaveData(homeIndexTipsModel.tipsType)
            if (activity is MainActivity) {
                HomeTrackManager.trackTopMessageClickEvent(activity.screenReferrer, activity.uri(), homeIndexTipsModel.elementNameFromType)
            }
        }
        startInNotificationLayoutAnimation()
        HomeNotificationManager.saveNotification(homeIndexTipsModel.tipsType)
        if (activity is MainActivity) {
            HomeTrackManager.trackTopMessageImpressionEvent(activity.screenReferrer, activity.uri(), homeIndexTipsModel.elementNameFromType)
        }
    }


    /**
     * Plays the slide-in animation and starts a second timer that triggers the slide-out after
     * NOTIFICATION_STAY_TIME.
     */
    private fun startInNotificationLayoutAnimation() {
        mBinding.topNotificationLayout?.apply { startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_top_in)) }
        mNotificationOutTimer = java.util.Timer()
        mNotificationOutTimer?.schedule(object : TimerTask() {
            override fun run() {
                mContext.runOnUiThread {
                    startOutNotificationLayoutAnimation()
                }
            }
        }, NOTIFICATION_STAY_TIME)
    }

    /**
     * Only runs the slide-out animation. Visibility is reset by clearNotificationStatus.
     */
    internal fun startOutNotificationLayoutAnimation() {
        mBinding.topNotificationLayout?.apply { startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_top_out)) }
    }


    /**
     * Rebuilds the pager adapter on each call. Position 0 becomes the HomeSortFragmentV2 held in
     * mHomePageFragment, and every other position becomes a category fragment keyed by routeSn.
     * Each tab gets a data-bound custom view whose binding is stored in the view tag for the
     * selection listeners.
     */
    private fun setupTabLayout(list: List<HomeCategoryModel>) {
        mPagerAdapter = object : NavigationAdapter<HomeCategoryModel>(childFragmentManager) {
            override fun createFragment(data: HomeCategoryModel, position: Int): Fragment {
                // An impression is tracked each time the adapter creates a fragment, not each time
                // a tab is shown.
                StatisticServices.instance.homeStatisticService.trackImpression("tab", list[position].title_en ?: "")
                return if (position == 0) {
                    mHomePageFragment = HomeSortFragmentV2()
                    mHomePageFragment as Fragment
                } else {
                    HomeCategoryFragment.getInstance(data.routeSn
                            ?: "", "homepage_" + list[position].title_en)
                }
            }

            // Existing category fragments are refreshed in place with the model at their position.
            override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                if (fragment is HomeCategoryFragment) {
                    fragment.refreshPage(list[position])
                }
            }
        }
        mPagerAdapter?.addAll(list)
        mBinding.viewPager.adapter = mPagerAdapter

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // A single category, for example, hides the tab strip, leaving just the home page.
        mBinding.tabLayout.visibility = if (list.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                handleTabSelected(tab)
            }

            // The unselected tab returns to the medium font and loses its indicator.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.tag?.apply {
                    if (this is ItemCommonProductsTabLayoutAdapterBinding) {
                        tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                        vIndicate.visibility = View.GONE
                    }
                }

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                handleTabSelected(tab)
            }
        })
        // Builds each tab's custom view from list[i], so tab order matches the category list
        // order.
        for (i in 0 until mBinding.tabLayout.tabCount) {
            mBinding.tabLayout.getTabAt(i)?.apply tabAt@{
                val tabItemViewBinding = DataBindingUtil.inflate<ItemCommonProductsTabLayoutAdapterBinding>(mContext.layoutInflater, R.layout.item_common_products_tab_layout_adapter, null, false)
                tabItemViewBinding.tvTitle.text = list[i].title ?: ""
                // The initial font depends on selection. Later changes use different fonts, set by
                // the listener above.
                tabItemViewBinding.tvTitle.setTypeface(CommonUtil.getText(if (isSelected) R.string.text_font_arialbd else R.string.text_font_arial))
                tabItemViewBinding.tvTitle.isSelected = isSelected
                tabItemViewBinding.vIndicate.visibility = if (isSelected) View.VISIBLE else View.GONE
                // Clicking the custom view switches the page directly and tracks the click with
                // the category's English title.
                tabItemViewBinding.root.setOnClickListener {
                    mBinding.viewPager.currentItem = i
                    StatisticServices.instance.homeStatisticService.trackClick("tab", list[i].title_en
                            ?: "")
                }
                customView = tabItemViewBinding.root
                customView?.apply {
                    (parent as View).setPadding(0, 0, 0, 0)
                }
                customView?.apply {
                    // handleTabSelected and onTabUnselected read the binding from this tag. A tab
                    // without it is ignored.
                    tag = tabItemViewBinding
                }
            }

        }

        // Selecting tab 0 fires either onTabSelected or onTabReselected, so the bold style is
        // applied in both cases.
        mBinding.tabLayout.getTabAt(0)?.select()
        if (CommonUtil.isRtl(Utils.getApp())) {
            // Posted so it runs after layout. Smooth scrolling is turned off so the strip jumps
            // straight to its right end, where the first tab sits in RTL.
            mBinding.tabLayout.post {
                mBinding.tabLayout.setSmoothScrollingEnabled(false)
                mBinding.tabLayout.fullScroll(View.FOCUS_RIGHT)
                mBinding.tabLayout.setSmoothScrollingEnabled(true)
            }
        }
    }

    /**
     * Applies the bold font and indicator through the binding stored in the tab's custom view tag.
     */
    private fun handleTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.tag?.apply {
            if (this is ItemCommonProductsTabLayoutAdapterBinding) {
                tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_bold))
                vIndicate.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Errors go to handleRequestError. A non-empty result is stored, cached and turned into tabs
     * when nothing is stored yet, when it differs from the stored model, or when forceRefresh is
     * set. A null or empty list leaves the screen unchanged and schedules no retry.
     */
    internal fun getHomeCategory(forceRefresh: Boolean = false) {
        mHomeRepository.getHomeCategory({ handleRequestError() }) {
            if (!it.categoryList.isNullOrEmpty()) {
                mCategoryListModel?.also { categoryListModel ->
                    if (forceRefresh || (categoryListModel != it)) {
                        mCategoryListModel = it
                        val jsonValue = JSONUtils.object2JSON(mCategoryListModel)
                        KFileUtils.aysnWriteCache(jsonValue, "home_category_cache")
                        setupTabLayout(it.categoryList)
                    }
                } ?: run {
                    mCategoryListModel = it
                    val jsonValue = JSONUtils.object2JSON(mCategoryListModel)
                    KFileUtils.aysnWriteCache(jsonValue, "home_category_cache")
                    setupTabLayout(it.categoryList)
                }

                // Home content is always loaded for the first category, even when the tabs were
                // not rebuilt.
                getIndexInfo(it.categoryList[0].routeSn ?: "")
            }
        }
    }

    private fun getIndexInfo(routeSn: String) {
        // The activity dialog is fetched only until one request succeeds, because the shared flag
        // is set only on success. A failure posts true to the disable LiveData.
        if (!dialogViewModel.dialogDataRequested) {
            mHomeRepository.getActivityDialogInfo({
                dialogViewModel.activityDialogDataDisableLiveData.postValue(true)
            }) {
                dialogViewModel.dialogDataRequested = true
                dialogViewModel.activityInfo = it
                dialogViewModel.loadActivityDialog(mContext)
            }
        }
        // The banner-test variant (1) is used only when the stored email contains "@tetx". A
        // missing email gives 0.
        val isBannerTest = SPUtils.getString("user_email")?.contains("@tetx") ?: false
        mHomeRepository.getHomeInfoV4(if (isBannerTest) 1 else 0, routeSn, { error ->
            if (error.code == 10000) {
                FirebaseAnalyticsAssist.getInstance().logEvent("timeout")
                StatisticServices.instance.homeStatisticService.trackClick("timeout")
            }
            handleRequestError()
        }) {
            // Empty results are not written to the cache, but refreshData still runs and shows the
            // empty view if there is no cache.
            if (!it.isNullOrEmpty()) {
                val jsonValue = JSONUtils.object2JSON(it)
                KFileUtils.aysnWriteCache(jsonValue, "home_cache_v4.txt")
            }
            refreshData(it)
        }
        // Tips are requested regardless of how the home info request ends.
        getIndexTips()
    }


    private fun getIndexTips() {
        mHomeRepository.getIndexTips {
            mHomeIndexTipsModel = it
            // The banner is scheduled only when the fragment is resumed, MainActivity is on top,
            // its home tab is checked, and mInit is still true.
            if (!TextUtils.isEmpty(it?.tipsType) && mInit && isResumed && topActivityIsMainActivity() &&  homeChecked()) {
                startTimerSchedule()
            }
        }
    }

    private fun topActivityIsMainActivity(): Boolean {
        return (ActivityUtil.getTopActivity() is MainActivity)
    }


    /**
     * Retries by re-running getHomeCategory after perRequestDelay, so categories and home info are
     * both fetched again.
     */
    private fun handleRequestError() {
        if (mRequestCount > mRequestEnableNum) {
            showEmptyView()
        } else {
            mRequestCount++
            mHandle.postDelayed({
                getHomeCategory()
            }, perRequestDelay)
        }
    }

    private fun showEmptyView() {
        // Does nothing when cached content is already shown. The retry button re-reads the cache,
        // which in turn fetches from the network.
        if (isCacheDataEmpty) {
            NODataUtil.show(mBinding.rootContainer, R.layout.include_error_noitem_with_button_layout, object:ClickEvent(){
                override fun onEmptyClick() {
                    readHomeCategoryCache()
                }
            })
        }
    }

    /**
     * Null or empty data shows the empty view. Otherwise the data goes into the HomeDataCache
     * singleton, and the home page fragment is told to reload from it.
     */
    internal fun refreshData(data: List<HomeFragmentData>?) {
        if (data.isNullOrEmpty()) {
            showEmptyView()
        } else {
            NODataUtil.dismiss(mBinding.rootContainer)
            HomeDataCache.instance.homeFragmentData = data
            updateView()
        }
    }

    private fun updateView() {
        mHomePageFragment?.refreshData(HomeConfig(null, "", 0))
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Currency, country or language changes force a category refresh even if the list is
            // unchanged.
            EventType.switchCurrency,
            EventType.switchCountry,
            EventType.switchLanguage -> {
                getHomeCategory(true)
            }

            EventType.FdLoginIn,
            EventType.FdLoingOut -> {
                getHomeCategory(true)
                // Login also re-arms both banner flags and re-fetches tips, so the banner can
                // appear again for the new user.
                if (event.eventType == EventType.FdLoginIn){
                    mFirstTabClick = true
                    mInit = true
                    getIndexTips()
                }
            }

            else -> {
            }
        }
    }

    private fun checkTopRightSign() {
        mBinding.signupIv.setImageResource(R.drawable.icon_signup)
        val activity = activity
        // A checked-in user sees the static icon. Otherwise the animated view replaces it and gets
        // the same click behavior.
        if (UserInfoManager.get().isCheckIn()) {
            mBinding.signupIv.visibility = View.VISIBLE
            mBinding.rivSignupAnim.visibility = View.GONE
        } else {
            mBinding.signupIv.visibility = View.INVISIBLE
            mBinding.rivSignupAnim.visibility = View.VISIBLE
            // The animation is restarted only if it is not already playing, so repeat calls don't
            // reset it.
            if (!mBinding.rivSignupAnim.isAnimating) {
                mBinding.rivSignupAnim.setAnimation("anim_sign.json")
                mBinding.rivSignupAnim.playAnimation()
            }
            mBinding.rivSignupAnim.setOnClickListener {
                if (activity is MainActivity) {
                    HomeTrackManager.trackRightCheckInButtonClickEvent(activity.screenReferrer, activity.uri())
                }
                KActivityUtils.toRewardsActivity(mContext)
            }
        }
    }

    /**
     * Cancels both timers and nulls them, so startTimerSchedule can schedule again.
     */
    private fun clearNotificationStatus() {
        mBinding.topNotificationLayout.clearAnimation()
        mBinding.topNotificationLayout?.visibility = View.GONE
        mTimer?.cancel()
        mTimer = null
        mNotificationOutTimer?.cancel()
        mNotificationOutTimer = null
    }

    /**
     * The first call with position 0 may schedule the banner and consumes mFirstTabClick. A
     * non-zero position before that does nothing. Any call after it disables the banner for good
     * and hides it.
     */
    fun tabClickChanged(position: Int){
        if (mFirstTabClick && position == 0) {
            if (mInit && !TextUtils.isEmpty(mHomeIndexTipsModel?.tipsType) && homeChecked()) {
                startTimerSchedule()
            }
            mFirstTabClick = false
        } else if (!mFirstTabClick) {
            mInit = false
            clearNotificationStatus()
        }
    }

    private fun homeChecked(): Boolean {
        // True only when hosted by MainActivity and that activity reports position 0 as checked.
        return (activity is MainActivity) && ((activity as? MainActivity)?.isCheckedFromPosition(0)
                ?: false)
    }

    private fun signInCheck(): Boolean {
        // A coupon tip is always allowed. Other tip types are allowed only when the user has not
        // checked in.
        return (!TextUtils.isEmpty(mHomeIndexTipsModel?.tipsType)) && (mHomeIndexTipsModel?.tipsType == "has_soon_expire_coupon" || UserInfoManager.get().isCheckIn().not())
    }

    override fun onPause() {
        // Pausing on the home tab ends the first visit, except while OpenScreenAdvertiseActivity
        // is in the stack, so the banner can still appear after the ad closes.
        if (mInit && !ActivityUtil.isActivityExistsInStack(OpenScreenAdvertiseActivity::class.java) && homeChecked()){
            mInit = false
        }
        super.onPause()
    }

    override fun onDestroy() {
        mTimer?.cancel()
        mTimer = null
        mNotificationOutTimer?.cancel()
        mNotificationOutTimer = null
        // Drops pending retry posts so getHomeCategory is not run after destruction.
        mHandle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
