/*
 * Shows a home-screen tab as a single RecyclerView of modules. Each item's view type selects a
 * layout and a view-model factory from mVhMapModel. doTransaction gets a fragment-scoped
 * HomeViewModelV1, feeds it the cached home data and observes its LiveData. sourceLiveData
 * replaces the whole list and then triggers the per-module requests, while the top picks, flash
 * sale and view history LiveData each patch their one matching item in place. The inner ClickEvent
 * receives clicks from the item view models, sends analytics and tracking, then navigates.
 * onResume and onPause start and stop the top picks looper, and mStartTime is refreshed before
 * each view-model request.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.animation.ObjectAnimator
import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeFragmentDataWrapper
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.ViewHistoryListModel
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.adapter.HomeSortRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.vm.HomeClearanceGoodsRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeDailyRecommendedRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeHalfBannerRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeKeyWordsRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeNavigationRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeOneWithThreeRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeRectangleNavigationRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeViewHistoryRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

class HomeSortFragmentV2 : BaseFragment<FragmentHomeSortBinding>() {

    /**
     * Read from the "extra_bundle_1" argument in doTransaction; nothing in this class reads it
     * after that.
     */
    var mCurPos = 0

    /**
     * Set from the "extra_bundle_0" argument in doTransaction and replaced by refreshData whenever
     * a non-null config arrives.
     */
    private var mHomeConfig: HomeConfig? = null

    /**
     * Cached from the hosting BaseUI in doTransaction; topPicksCategoryClick falls back to "" if
     * these are still null.
     */
    private var screenReferrer: String? = null
    private var uri: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_sort
    }

    /**
     * The first resume skips the refresh. Each later resume reloads view history and restarts the
     * top picks looper that onPause cancelled.
     */
    private var isFirstRun = true
    override fun onResume() {
        super.onResume()
        if (!isFirstRun) {
            mHomeVM?.let {
                it.refreshViewHistory()
            }
            // The looper restarts only if mTopPicksData holds a module; nothing in this class
            // assigns it, so it stays null unless set from elsewhere in the module.
            mTopPicksData?.let {
                mHomeVM?.startTopPicksLooper(it)
            }
        }
        isFirstRun = false
    }

    /**
     * Stops the top picks looper while paused; onResume restarts it, except on the first resume.
     */
    override fun onPause() {
        super.onPause()
        mHomeVM?.let {
            it.cancelTopPicksLooper()
        }
    }


    /**
     * One shared instance is handed to every item view-model factory in mVhMapModel that takes a
     * click handler.
     */
    internal var mClickEvent = ClickEvent()

    /**
     * It is an inner class so its handlers can reach the fragment's activity, mHomeVM, mAdapter
     * and span counts. Most goods handlers follow the same pattern: build a GoodsClick, send it to
     * TrackerUtils only when the host is MainActivity, then delegate navigation to the inherited
     * goodsClick.
     */
    inner class ClickEvent : NewZoneAndHomeClickEvent() {
        override fun topPicksCategoryClick(context: Context, route_sn: String?, event: String?) {
            KActivityUtils.toTopPickListActivity(context, route_sn)
            HomeTrackManager.trackTopPickCategoryClickEvent(screenReferrer ?: "", uri ?: "", event ?: "")
        }

        override fun onKeyWordsBannerClick(data: CommonExtraData?) {
            if (null == data) {
                return
            }
            // Navigation runs for any host; only the tracking below depends on the host being
            // MainActivity.
            RouteManager.parseIntentHref(mContext, data)
            when (activity) {
                is MainActivity -> {
                    val realId = HomeCommonHelper.getRealIdWithHref(data.href ?: "", "")
                    HomeTrackManager.trackKeyWordsBannerClickEvent(
                        (activity as MainActivity).screenReferrer,
                        (activity as MainActivity).uri(),
                        data.url ?: ""
                    )
                }
                else -> {

                }
            }
        }

        override fun onKeyWordsWordsClick(data: CommonExtraData?, position: Int) {
            if (null == data) {
                return
            }
            RouteManager.parseIntentHref(mContext, data)
            val activity = activity
            // The zero-based position is turned into a one-based row and column over
            // keyWordsSpanCount columns. For example, position 5 gives pos 5 % 2 + 1 = 2 and row 5
            // / 2 + 1 = 3, so the label is "3_2".
            val pos = position % keyWordsSpanCount + 1
            val row = position / keyWordsSpanCount + 1
            when (activity) {
                is MainActivity -> {
                    val realId = HomeCommonHelper.getRealIdWithHref(data.href ?: "", "")
                    HomeTrackManager.trackKeyWordsWordsClickEvent(
                        (activity as MainActivity).screenReferrer,
                        (activity as MainActivity).uri(),
                        data.event ?: "", realId,
                        "${row}_$pos"
                    )
                }
                else -> {

                }
            }
        }


        override fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?) {
            // Decides whether the tap hit the trailing entry cell rather than a goods cell. That
            // is the case when position is null or equals the goods count, one past the last goods
            // index. With 6 goods, position 6 opens the flash sale screen and position 3 is a
            // goods click. If the LiveData holds no wrapper, or the wrapper does not hold a
            // FlashSalePageInfo, the expression yields null and falls back to true.
            val lastElementIsFlashSaleContainer = (mHomeVM?.flashSaleLiveData?.value?.mData as? HomeFragmentDataWrapper<*>)?.run {
                (moduleContentData as? FlashSalePageInfo)?.let {
                    position == null || position == (it.data?.goodsList?.size ?: 0)
                }
            } ?: true
            if (lastElementIsFlashSaleContainer) {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")
                KActivityUtils.toFlashSaleAty(mContext)
                when (activity) {
                    is MainActivity -> {
                        HomeTrackManager.trackFlashSaleClickEvent((activity as MainActivity).screenReferrer, (activity as MainActivity).uri())
                    }
                    else -> {

                    }
                }
            } else {
                // The goods branch logs the raw position before the null check, so a null goods
                // still produces the event and then returns.
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_goods_$position")
                if (null == goods) {
                    return
                }
                // List fields come from goods.analysisExt through string templates, so a missing
                // list_uri or list_type key becomes the text "null".
                val click = GoodsClick(
                    list_uri = "${goods.analysisExt.get("list_uri")}",
                    list_type = "${goods.analysisExt.get("list_type")}",
                    id = "${goods.virtual_goods_id}",
                    picture = goods.goods_thumb ?: "",
                    page_position = "${goods.analysisExt.page_position}",
                    absolute_position = "${goods.analysisExt.absolute_position}",
                    page_size = goods.analysisExt.page_size,
                    page_no = goods.analysisExt.page_no,
                    element_id = goods.analysisExt.element_id ?: "",
                    element_url = goods.analysisExt.element_url ?: "",
                    picture_group = goods.picture_group,
                    picture_batch = goods.picture_batch
                )
                // Tracking is sent only when hosted by MainActivity. The previous screen comes
                // from the "analytics_screen_previous" intent extra, or "" if that extra is
                // absent.
                if (activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                            (activity as MainActivity).uri()
                        ), click
                    )
                }
                // Passes the view model's flash sale list along with the clicked position to the
                // inherited handler.
                super.goodsClick(
                    mContext, view, goods, position, mHomeVM?.mFlashSaleDataList,
                    isToMain = false
                )
            }
        }

        override fun onSecondaryNavigationClick(data: CommonExtraData?, position: Int?) {
            if (data == null) {
                return
            }
            RouteManager.parseIntentHref(mContext, data)
            // A null position is rendered into the event name as the text "null".
            AnalyticsAssistUtil.logEvent("click_hp_multientrance_{${position}}")
            val activity = activity
            val pos = position?.plus(1)
            when (activity) {
                is MainActivity -> {
                    val realId = HomeCommonHelper.getRealIdWithHref(data.href ?: "", "")
                    HomeTrackManager.trackSecondaryNavigationClickEvent(
                        (activity as MainActivity).screenReferrer,
                        (activity as MainActivity).uri(), data.event ?: ""
                    )
                }
                else -> {

                }
            }
        }

        override fun onOneWithThreeClick(context: Context, goods: Goods?, position: Int?) {
            if (null == goods) {
                return
            }
            // Unlike the other handlers, the positions come from the click position rather than
            // analysisExt. The page is fixed at 3 items and page_no is position / 3 + 1. For
            // example, position 4 gives page 2, and a null position gives page 1 with both
            // position fields set to "null".
            val click = GoodsClick(
                list_uri = "${goods.analysisExt.get("list_uri")}",
                list_type = "${goods.analysisExt.get("list_type")}",
                id = "${goods.virtual_goods_id}",
                picture = goods.goods_thumb ?: "",
                page_position = position.toString(),
                absolute_position = position.toString(),
                page_size = 3,
                page_no = position?.div(3)?.plus(1) ?: 1,
                element_id = goods.analysisExt.element_id ?: "",
                element_url = goods.analysisExt.element_url ?: "",
                picture_group = goods.picture_group,
                picture_batch = goods.picture_batch
            )
            if (activity is MainActivity) {
                TrackerUtils.goodsClick(
                    AppCommon(
                        "homepage",
                        activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                        (activity as MainActivity).uri()
                    ), click
                )
            }
            super.goodsClick(context, view, goods, position, mHomeVM?.mOneWithThreeDataList, isToMain = false)
        }

        override fun middleGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, clickArea: Int) {
            if (null == goods) {
                return
            }
            // element_id is left blank and element_url is built from the goods id instead of being
            // read from analysisExt.
            val click = GoodsClick(
                list_uri = "${goods.analysisExt.get("list_uri")}",
                list_type = "${goods.analysisExt.get("list_type")}",
                id = "${goods.virtual_goods_id}",
                picture = goods.goods_thumb ?: "",
                page_position = "${goods.analysisExt.page_position}",
                absolute_position = "${goods.analysisExt.absolute_position}",
                page_size = goods.analysisExt.page_size,
                page_no = goods.analysisExt.page_no,
                element_id = "",
                element_url = "/product_detail/?goods_id=${goods.virtual_goods_id}",
                picture_group = goods.picture_group,
                picture_batch = goods.picture_batch
            )
            if (activity is MainActivity) {
                TrackerUtils.goodsClick(
                    AppCommon(
                        "homepage",
                        activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                        (activity as MainActivity).uri()
                    ), click
                )
            }
            // Area 0 logs a top-picks label and area 1 a daily-recommend label; any other area
            // logs nothing. Both labels use the row (position / 3 + 1) and the one-based index.
            // For example, position 4 logs "click_hp_toppicks_goods_{2_5}", with the braces kept
            // literally.
            when (clickArea) {
                0 -> {
                    AnalyticsAssistUtil.logEvent("click_hp_toppicks_goods_{${(position?.div(topPicksSpanCount) ?: 0) + 1}_${position.plus(1)}}")
                }
                1 -> {
                    AnalyticsAssistUtil.logEvent("click_hp_dailyrecom_goods_{${(position?.div(dailyRecommendSpanCount) ?: 0) + 1}_${position.plus(1)}}")
                }
            }
            // Uses the three-argument overload of the inherited goodsClick, passing no position or
            // list.
            super.goodsClick(context, view, goods)
        }

        override fun topPicksGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, clickArea: Int) {
            if (null == goods) {
                return
            }
            // Tracking is the same as in middleGoodsClick, except element_id and element_url come
            // from analysisExt.
            val click = GoodsClick(
                list_uri = "${goods.analysisExt.get("list_uri")}",
                list_type = "${goods.analysisExt.get("list_type")}",
                id = "${goods.virtual_goods_id}",
                picture = goods.goods_thumb ?: "",
                page_position = "${goods.analysisExt.page_position}",
                absolute_position = "${goods.analysisExt.absolute_position}",
                page_size = goods.analysisExt.page_size,
                page_no = goods.analysisExt.page_no,
                element_id = goods.analysisExt.element_id ?: "",
                element_url = goods.analysisExt.element_url ?: "",
                picture_group = goods.picture_group,
                picture_batch = goods.picture_batch
            )
            if (activity is MainActivity) {
                TrackerUtils.goodsClick(
                    AppCommon(
                        "homepage",
                        activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                        (activity as MainActivity).uri()
                    ), click
                )
            }
            when (clickArea) {
                0 -> {
                    AnalyticsAssistUtil.logEvent("click_hp_toppicks_goods_{${(position?.div(topPicksSpanCount) ?: 0) + 1}_${position.plus(1)}}")
                }
                1 -> {
                    AnalyticsAssistUtil.logEvent("click_hp_dailyrecom_goods_{${(position?.div(dailyRecommendSpanCount) ?: 0) + 1}_${position.plus(1)}}")
                }
            }
            // Delegates with the position but no list.
            super.goodsClick(context, view, goods, position, null, isToMain = false)
        }

        override fun viewHistory(context: Context) {
            KActivityUtils.toViewHistoryActivity(context)
        }

        override fun onViewHistoryClick(goods: Goods?, view: View?, position: Int?) {
            // Uses the same trailing-cell test as onFlashSaleClick, but against the
            // ViewHistoryBean goods count; the elvis binds before ==, so a null list compares
            // against 0. A value that is not a ViewHistoryBean, or a null position, opens the
            // history screen.
            val lastElementIsFlashSaleContainer = (mHomeVM?.viewHistoryLiveData?.value as? ViewHistoryBean)?.run {
                position == null || position == this.goodsList?.size ?: 0
            } ?: true
            if (lastElementIsFlashSaleContainer) {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")
                KActivityUtils.toViewHistoryActivity(mContext)
                when (activity) {
                    is MainActivity -> {
                    }
                    else -> {
                    }
                }
            } else {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_goods_$position")
                if (null == goods) {
                    return
                }
                // The list identity is fixed rather than read from analysisExt, with one page of
                // 10 and both positions taken from the click position.
                val click = GoodsClick(
                    list_uri = "recently_viewed",
                    list_type = "recently_viewed",
                    id = "${goods.virtual_goods_id}",
                    picture = goods.goods_thumb ?: "",
                    page_position = "$position",
                    absolute_position = "$position",
                    page_size = 10,
                    page_no = 1,
                    element_id = goods.analysisExt.element_id ?: "",
                    element_url = goods.analysisExt.element_url ?: "",
                    picture_group = goods.picture_group,
                    picture_batch = goods.picture_batch
                )
                if (activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                            (activity as MainActivity).uri()
                        ), click
                    )
                }
                super.goodsClick(mContext, view, goods, position, mHomeVM?.mViewHistoryDataList, isToMain = false)
            }
        }

        // Tracks the action, then removes the first adapter item whose view type is 17001, which
        // mVhMapModel maps to the view history layout.
        override fun hideViewHistory() {
            when (activity) {
                is MainActivity -> {
                    HomeTrackManager.trackRecentlyViewedClickEvent(
                        (activity as MainActivity).screenReferrer,
                        (activity as MainActivity).uri()
                    )
                }
                else -> {

                }
            }
            mAdapter?.data?.let {
                for (i in 0 until it.size) {
                    if (it[i].itemViewType == 17001) {
                        mAdapter?.removeByIndex(i)
                        // Stopping right after the removal keeps the loop from reading indices
                        // that have shifted down.
                        break
                    }
                }
            }
        }

        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            // Tracks the click through the same GoodsClick mapping as topPicksGoodsClick.
            val click = GoodsClick(
                list_uri = "${goods.analysisExt.get("list_uri")}",
                list_type = "${goods.analysisExt.get("list_type")}",
                id = "${goods.virtual_goods_id}",
                picture = goods.goods_thumb ?: "",
                page_position = "${goods.analysisExt.page_position}",
                absolute_position = "${goods.analysisExt.absolute_position}",
                page_size = goods.analysisExt.page_size,
                page_no = goods.analysisExt.page_no,
                element_id = goods.analysisExt.element_id ?: "",
                element_url = goods.analysisExt.element_url ?: "",
                picture_group = goods.picture_group,
                picture_batch = goods.picture_batch
            )
            if (activity is MainActivity) {
                TrackerUtils.goodsClick(
                    AppCommon(
                        "homepage",
                        activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                        (activity as MainActivity).uri()
                    ), click
                )
            }
            // Logs a best-selling event with the raw position, then delegates with no list.
            AnalyticsAssistUtil.logEvent("click_hp_bestselling_goods_$position")
            super.goodsClick(context, view, goods, position, null, isToMain = false)
        }
    }

    /**
     * Shared by the view history, daily recommended, one-with-three and clearance view models; the
     * scroll listener calls track() on every scroll when hosted by MainActivity.
     */
    internal val viewItemShowUtils = RecyclerViewItemShowUtils()

    /**
     * Lazy, because both separators need a Context, which a fragment does not have while its
     * fields are being constructed. The value is first read when an item view-model factory or
     * mMiddleGoodsTargetWidth needs it.
     */
    private val mMiddleGoodsMidSeparate by lazy {
        middleGoodsMidSeparateValue()
    }

    /**
     * 每个中等商品的宽度
     * (screenW - mMiddleGoodsMidSeparate*2 - mMiddleGoodsLeftRightSeparate*2)/3
     */
    internal val mMiddleGoodsTargetWidth by lazy {
        (KUIUtils.screenW - mMiddleGoodsMidSeparate * 2 - mMiddleGoodsLeftRightSeparate * 2) / 3
    }

    /**
     * A 15 dp side margin in pixels, counted twice in mMiddleGoodsTargetWidth. For example, with
     * screenW 1080 and both separators at 30 px, the width is (1080 - 60 - 60) / 3 = 320.
     */
    private val mMiddleGoodsLeftRightSeparate by lazy {
        CommonUtil.dip2px(context, 15f)
    }

    /**
     * Maps each adapter view type to a layout and a factory lambda. Only the lambdas are stored
     * here, so the lazy sizes they read resolve when the lambdas run. Types 2001 and 21001 share
     * one layout but use different view models. Inside the lambdas, `this` is the fragment, so
     * topPicksVM, flashSaleVM and bestSellingTabVM receive it. The keys 3001, 5001 and 17001 are
     * also matched by the observers and by hideViewHistory.
     */
    private val mVhMapModel: SparseArray<RecyclerViewVHMapModel<HomeFragmentData>> = sparseOf(
        22001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_sticky_banner) { stickyBannerVM() },

        23001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_activity_entrace_layout) { activityEntranceVM() },

        44002 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_temp_sticky_banner) { tempStickyBannerVM() },

        1001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_banner) { bannerVM() },

        19001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_catgory_new_layout) { categoryNewVM() },

        2001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_secondary_navigation) { HomeNavigationRecyclerVM(mClickEvent) },

        21001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_secondary_navigation) { HomeRectangleNavigationRecyclerVM(mClickEvent) },

        3001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_top_picks) { topPicksVM(this) },

        17001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_view_history) { HomeViewHistoryRecyclerVM(mClickEvent, viewItemShowUtils) },

        4001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_daily_recommended) { HomeDailyRecommendedRecyclerVM(mClickEvent, viewItemShowUtils) },

        5001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_flash_sale_v2) { flashSaleVM(this) },

        7001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_half_banner) { HomeHalfBannerRecyclerVM(mClickEvent, mMiddleGoodsMidSeparate) },

        8001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_one_with_three) { HomeOneWithThreeRecyclerVM(mClickEvent, viewItemShowUtils, mMiddleGoodsTargetWidth) },

        9001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_key_words) { HomeKeyWordsRecyclerVM(mClickEvent, id) },

        10001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_index_theme) { indexThemeVM() },

        13001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_reward_clear_sale_layout) { HomeClearanceGoodsRecyclerVM(mMiddleGoodsTargetWidth, viewItemShowUtils) },

        16001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_buyer_show_layout) { buyerShowVM() },

        12002 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_best_selling_title) { bestSellingTitleVM() },

        6001 to
                RecyclerViewVHMapModel<HomeFragmentData>(R.layout.item_home_tab_best_selling) { bestSellingTabVM(this) }
    )

    /**
     * Refreshed just before every view-model request (initial load, refreshData, picksChange,
     * flashSaleTimeOut) and passed along with it.
     */
    private var mStartTime = System.currentTimeMillis()
    /**
     * A single instance, so repeated updateCountDownText calls re-observe the same observer with
     * the same owner, which LiveData does not add a second time.
     */
    private val mFlashSaleObserver = FlashSaleObserver(this)

    /**
     * These span counts only derive the row and column parts of analytics labels; they do not
     * affect layout.
     */
    internal val topPicksSpanCount = 3
    private val dailyRecommendSpanCount = 3
    private val keyWordsSpanCount = 2
    /**
     * Reset to true by refreshData; nothing in this class reads it.
     */
    internal var mFirstCompleteLayout = true

    /**
     * Created in initView. Every use in this class goes through ?., so calls made before initView
     * are skipped.
     */
    internal var mAdapter: HomeSortRecyclerAdapter? = null
    internal var mHomeVM: HomeViewModelV1? = null
    internal var mTopPicksData: HomeFragmentData? = null

    private var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null

    /**
     * Never assigned in this class; the data observer and onMessageEventReceived do nothing while
     * it is null.
     */
    internal var mStickyDecoration: StickyRecyclerHeadersDecoration? = null

    /**
     * Never assigned in this class; scroll handling and the best-selling countdown event do
     * nothing while it is null.
     */
    internal var mBestSellingHelper: HomeBestSellingTabCategoryHelperV1? = null

    override fun initView() {
        // The host activity must be a BaseUI; any other host makes this cast throw a
        // ClassCastException.
        mAdapter = HomeSortRecyclerAdapter(
            mVhMapModel,
            (activity as BaseUI<*>).screenReferrer,
            (activity as BaseUI<*>).uri(),
            lifecycle
        )
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        // Lets MainActivity hold a reference to this list.
        if (activity is MainActivity) {
            (activity as MainActivity).setMHomeSortRecyclerView(mBinding.contentContainerRv)
        }
        mBinding.contentContainerRv.let {
            it.setHasFixedSize(true)
            // With no item animator, notifyItemChanged and removals apply immediately without
            // change animations.
            it.itemAnimator = null
            // The custom layout manager receives the adapter and this fragment.
            it.layoutManager = HomeSortLayoutManager(it, mContext, mAdapter, this@HomeSortFragmentV2)
            it.adapter = mAdapter
            mAdapter?.let { a ->
                a.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    // onChanged fires only for whole-data-set notifications, such as the currency
                    // switch, so sticky headers are recomputed then but not on item-level updates.
                    override fun onChanged() {
                        super.onChanged()
                        mStickyDecoration?.invalidateHeaders()
                    }
                })
            }
            // Only one child receives a touch sequence at a time, so two items cannot be pressed
            // together.
            it.setMotionEventSplittingEnabled(false)
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // The back-to-top button stays hidden while the last visible position is 8
                        // or lower. For example, it appears once position 9 is visible. This and
                        // the best-selling sticky handling run only if the layout manager is a
                        // LinearLayoutManager.
                        if (8 >= layoutManager.findLastVisibleItemPosition()) {
                            mBinding.ivToTop.visibility = View.INVISIBLE
                        } else {
                            mBinding.ivToTop.visibility = View.VISIBLE
                        }
                        mBestSellingHelper?.handleStickTopView()
                    }
                    if (activity is MainActivity) {
                        viewItemShowUtils.track()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val activity = activity
                    when (activity) {
                        is MainActivity -> {
                            // On every scroll state change, it reports impressions for fully
                            // visible views (threshold 1.0f) under the fixed
                            // "homepage"/"best_selling" labels.
                            mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                                activity.screenReferrer, activity.uri,
                                "homepage", "best_selling", recyclerView, 1.0f
                            )
                        }
                        else -> {
                        }
                    }
                }
            })
        }
        mBinding.ivToTop.setOnClickListener {
            // Jumps straight to the first item with no smooth scroll.
            mBinding.contentContainerRv.scrollToPosition(0)
        }
    }

    override fun doTransaction() {
        (activity as? BaseUI<*>)?.let { ui ->
            screenReferrer = ui.screenReferrer
            uri = ui.uri()
            HomeTrackManager.trackHomeScreenEvent(ui.screenReferrer, ui.uri())
        }
        // Scoped to this fragment, so the same view model is returned for the fragment's lifetime.
        mHomeVM = ViewModelProviders.of(this)[HomeViewModelV1::class.java]
        arguments?.let {
            // When arguments exist, "extra_bundle_0" must hold a HomeConfig; a missing or other
            // value makes this cast throw.
            mHomeConfig = it.getSerializable("extra_bundle_0") as HomeConfig
            mCurPos = it.getInt("extra_bundle_1")
        }
        mStartTime = System.currentTimeMillis()
        // Starts the load from the HomeDataCache singleton. The item list arrives later through
        // sourceLiveData.
        mHomeVM?.handleHomeConfigData(
            HomeDataCache.getInstance().homeFragmentData,
            mStartTime
        )
        // Stops the change-button spinner first, then updates only the first item of type 3001. A
        // null value removes that item only if it has no config yet, so data already shown is
        // kept. A TopPicksModuleData whose goods_list is null or empty (isEmpty() != false)
        // removes the item. Otherwise its config is replaced and the item rebound. Any other
        // payload leaves the item untouched.
        mHomeVM?.topPicksLiveData?.observe(this, Observer {
            showRotationAnim(false)
            mAdapter?.data?.let { data ->
                for (i in data.indices) {
                    val item = data[i]
                    if (data[i].itemViewType == 3001) {
                        if (null == it) {
                            if (item.config == null) {
                                mAdapter?.removeByIndex(i)
                                mAdapter?.notifyItemRemoved(i)
                            }
                            break
                        } else if (null != it.mData && it.mData is HomeFragmentDataWrapper<*>) {
                            val wrapper = it.mData as HomeFragmentDataWrapper<*>
                            if (wrapper.moduleContentData is TopPicksModuleData) {
                                if ((wrapper.moduleContentData as TopPicksModuleData).goods_list?.isEmpty() != false) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                } else {
                                    item.config = wrapper.moduleContentData as TopPicksModuleData
                                    mAdapter?.notifyItemChanged(i)
                                }
                            }
                        }
                        // Handles only the first matching item and stops before any index shifted
                        // by the removal is read.
                        break
                    }
                }
            }
        })

        mHomeVM?.flashSaleLiveData?.observe(this, Observer {
            // Follows the same rules as the top picks observer, but for view type 5001 and
            // FlashSalePageInfo. A null value removes only an item without config, and a null or
            // empty goodsList removes the item.
            mAdapter?.data?.let { data ->
                for (i in data.indices) {
                    if (data[i].itemViewType == 5001
                        && data[i] is HomeFragmentData
                    ) {
                        if (null == it) {
                            if (data[i].config == null) {
                                mAdapter?.removeByIndex(i)
                                mAdapter?.notifyItemRemoved(i)
                            }
                            break
                        } else if (null != it.mData && it.mData is HomeFragmentDataWrapper<*>) {
                            val wrapper = it.mData as HomeFragmentDataWrapper<*>
                            if (wrapper.moduleContentData is FlashSalePageInfo) {
                                if ((wrapper.moduleContentData as FlashSalePageInfo).data?.goodsList.isNullOrEmpty()) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                } else {
                                    data[i].config = wrapper.moduleContentData as FlashSalePageInfo
                                    mAdapter?.notifyItemChanged(i)
                                }
                            }
                        }
                        break
                    }
                }
            }
        })

        // The view history item is never removed here; it stays in the list and its show flag is
        // toggled. It is shown only with at least 5 goods. For example, 4 goods hide it and leave
        // its previous config untouched, and a null bean also hides it.
        mHomeVM?.viewHistoryLiveData?.observe(this, Observer { bean ->
            mAdapter?.data?.let { data ->
                for (i in 0 until data.size) {
                    if (data[i].itemViewType == 17001) {
                        if (null == bean) {
                            data[i].show = false
                            mAdapter?.notifyItemChanged(i)
                            break
                        }
                        if ((bean.goodsList?.size ?: 0) >= 5) {
                            data[i].config = bean.goodsList?.let { list -> ViewHistoryListModel(list) }
                            data[i].show = true
                        } else {
                            data[i].show = false
                        }
                        mAdapter?.notifyItemChanged(i)
                        break
                    }
                }
            }
        })

        mHomeVM?.preLoaderStickyImage?.observe(this, StickyImageObserver(this))

        mHomeVM?.sourceLiveData?.observe(this, Observer {
            mAdapter?.clear()
            // Setting the pool limit to 0 for type 16001 (the buyer show layout) means its view
            // holders are never kept in the shared pool for reuse.
            mBinding.contentContainerRv.recycledViewPool.setMaxRecycledViews(16001, 0)
            // The whole list is replaced before module requests go out. Their results then patch
            // individual items through the observers above.
            mAdapter?.addData(it)
            mHomeVM?.requestModuleInterface(HomeDataCache.getInstance().homeFragmentData)
        })
    }

    internal fun picksChange(view: View?, configModuleData: HomeFragmentData?) {
        // Ignored while a top picks load is running, so repeated taps cannot start overlapping
        // requests or spinners.
        if (mHomeVM == null || mHomeVM?.isTopPicksDataLoading == true) {
            return
        }
        AnalyticsAssistUtil.logEvent("click_hp_toppicks_change")
        if (activity is MainActivity) {
            HomeTrackManager.trackTopPickChangeButtonClickEvent(
                (activity as MainActivity).screenReferrer,
                (activity as MainActivity).uri()
            )
        }
        // Stores the tapped view so the top picks observer can stop its spinner through
        // showRotationAnim(false).
        tgtView = view
        showRotationAnim(true)
        mStartTime = System.currentTimeMillis()
        mHomeVM?.getIndexTopPicksInfo(configModuleData, mStartTime)
    }

    /**
     * Binds the flash sale countdown to the shared timer.
     */
    internal fun updateCountDownText(
        dateBean: FlashSalePageInfo.DataBean?,
        homeModuleData: HomeFragmentData?,
        timerContainer: View?
    ) {
        // The target data is set before observing, so the next timer tick updates the new
        // container.
        mFlashSaleObserver.setData(dateBean, homeModuleData, timerContainer)
        val ld = TimerManager.get().timeLD
        ld.observe(this, mFlashSaleObserver)
    }

    internal fun flashSaleTimeOut(homeModuleData: HomeFragmentData?) {
        // Stops countdown updates before requesting fresh flash sale data. The result comes back
        // through the flashSaleLiveData observer.
        val ld = TimerManager.get().timeLD
        ld.removeObserver(mFlashSaleObserver)
        mStartTime = System.currentTimeMillis()
        mHomeVM?.getIndexFlashSaleInfo(homeModuleData, mStartTime)
    }

    private var anim: RotateAnimation? = null
    private var tgtView: View? = null
    /**
     * true starts an endless 1.5 s spin around the centre of tgtView. false stops it after a 1000
     * ms delay and then clears tgtView. The delayed block reads tgtView when it runs, not when it
     * was posted.
     */
    private fun showRotationAnim(show: Boolean) {
        if (show) {
            anim = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim?.duration = 1500
            anim?.repeatCount = ObjectAnimator.INFINITE
            tgtView?.startAnimation(anim)
        } else {
            tgtView?.postDelayed({
                tgtView?.clearAnimation()
                if (anim != null) {
                    anim?.reset()
                    anim?.cancel()
                }
                tgtView = null
            }, 1000)
        }
    }

    /**
     * A null config is ignored. Otherwise it scrolls to the top, resets the layout flag and
     * reloads from the cache, and the list is then rebuilt through sourceLiveData.
     */
    fun refreshData(homeConfig: HomeConfig?) {
        if (null == homeConfig) {
            return
        }
        this.mBinding.contentContainerRv.scrollToPosition(0)
        this.mHomeConfig = homeConfig
        mStartTime = System.currentTimeMillis()
        mFirstCompleteLayout = true
        mHomeVM?.handleHomeConfigData(HomeDataCache.getInstance().homeFragmentData, mStartTime)
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.switchCurrency -> {
                // Rebinds every item so prices are redrawn; this also fires the data observer's
                // onChanged, which invalidates the sticky headers.
                mAdapter?.notifyDataSetChanged()
            }
            EventType.bestSellingCountDownEnd -> {
                // When the best-selling countdown ends, it asks the helper to remove the sale tab.
                mBestSellingHelper?.countDownEndAndRemoveSaleTab()
            }
            else -> {
            }
        }
    }
}
