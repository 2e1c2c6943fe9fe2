/*
 * Renders a rewards page as one scrolling list of modules: daily check-in, coupon exchange with
 * banners, recommended goods, an image banner, points tasks and paged clearance goods. Each
 * onResume asks RewardsViewModel for page info. The rewardsPageInfoLD observer then passes it to
 * refreshPageInfo, which fills the header through setupTopInfo and builds typed rows in
 * setupPageData. The adapter's decorator sends each bound row, by view type, to one of the convert
 * methods. Clicks from the data-binding layouts go to the inner ClickProxy, which opens login,
 * dialogs or other screens. Activity fields are shared between binding and the back-press logic:
 * cached heights, animators, extraRewardIndex, ruleTips and the tomorrow-reward text.
 */
package com.prirevik.fd.module.rewards

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.app.FrameMetricsAggregator
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CheckInCycleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GuideBean
import com.prirevik.fd.bean.PointsExchangeCoupon
import com.prirevik.fd.bean.PointsListResultData
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.RewardsCheckInData
import com.prirevik.fd.bean.RewardsPageInfo
import com.prirevik.fd.bean.RewardsPointsExchange
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.databinding.ActivityMyRewardsBinding
import com.prirevik.fd.databinding.ItemCheckInStatusPointsInfoBinding
import com.prirevik.fd.databinding.ItemExchangeCouponInfoBinding
import com.prirevik.fd.databinding.ItemRewardRecommendGoodsLayoutBinding
import com.prirevik.fd.databinding.ItemRewardsBannerModuleLayoutBinding
import com.prirevik.fd.databinding.ItemRewardsCheckinModuleLayoutBinding
import com.prirevik.fd.databinding.ItemRewardsExchangeModuleLayoutBinding
import com.prirevik.fd.databinding.ItemRewardsGetPointsTaskModuleLayoutBinding
import com.prirevik.fd.databinding.ItemRewardsRecommnedGoodsTitleLayoutBinding
import com.prirevik.fd.databinding.MyrewardSaleGoodsItemLayoutTd270Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity
import com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeActivity
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.SchemeManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.CenterAlignImageSpan
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.RounderCornerBackgroundSpan
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.util.Locale

/**
 * The content view comes from getLayoutId through BaseUI, and mBinding is the generated binding
 * for that layout. Clicks, tracking and rendering all go through members of this class.
 */
class MyRewardsActivity : BaseUI<ActivityMyRewardsBinding>() {
    /**
     * Holds the running expand/collapse animator of the check-in module. A second toggle is
     * ignored while it runs, and onDestroy cancels it.
     */
    private var mExpandAnimator: ValueAnimator? = null
    /**
     * Set to true whenever a task's Go button is pressed, before the completed-task check. It is
     * public.
     */
    var mIsNeedLoad = false
    /**
     * Scroll distance in pixels (105dp) over which the title bar background fades in. At density 3
     * this is 315px, so a scrollY of 157 gives an alpha of about 0.5.
     */
    private val titleAlphaScrollRange by lazy { CommonUtil.dip2px(this, 105f).toFloat() }
    /**
     * Created lazily and scoped to this activity. The first access happens in initView when the
     * observers are registered.
     */
    internal val mViewModel: RewardsViewModel by lazy {
        ViewModelProviders.of(this)[RewardsViewModel::class.java]
    }
    private val mClickProxy = ClickProxy()
    /**
     * Page code used to build tracking URIs. For example, clearance goods get the list URI
     * "myrewards/shop_with_points".
     */
    internal val mPageCode = "myrewards"
    /**
     * Total points parsed in the last setupTopInfo call; it is 0 when check-in data or ownPoints
     * is missing.
     */
    private var mUserTotalPoints = 0
    private var isFirstIn = true

    /**
     * Maps each top-level view type to the layout the adapter inflates. The clear-sale title type
     * has a layout but no branch in the decorator, so its row shows the layout with no data bound
     * here.
     */
    private val mLayoutMap = mapOf(
        TYPE_MODULE_CHECK_IN to R.layout.item_rewards_checkin_module_layout,
        TYPE_MODULE_COUPON_EXCHANGE to R.layout.item_rewards_exchange_module_layout,
        TYPE_MODULE_GET_POINTS_TASK to R.layout.item_rewards_get_points_task_module_layout,
        TYPE_MODULE_CLEAR_SALE_TITLE to R.layout.item_reward_clear_sale_layout_td270,
        TYPE_MODULE_CLEAR_SALE_GOODS to R.layout.myreward_sale_goods_item_layout_td270,
        TYPE_MODULE_RECOMMEND_TITLE to R.layout.item_rewards_recommned_goods_title_layout,
        TYPE_MODULE_RECOMMEND to R.layout.item_reward_recommend_goods_layout,
        TYPE_MODULE_BANNER to R.layout.item_rewards_banner_module_layout,
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_my_rewards
    }

    override fun doTransaction() {

    }

    /**
     * Builds the page in a fixed order: title bar insets, click proxy, scroll and load-more
     * listeners, LiveData observers, then the adapter and RecyclerView. The observers reach the
     * adapter through mBinding.rvPageContent.adapter, which is set only at the end of this method.
     */
    override fun initView() {
        // Pads the title bar container and the fading background view for the status bar, so the
        // fading background covers the status bar area too.
        ImmersionBar.with(this).titleBar(mBinding.clTitlebar).init()
        ImmersionBar.setTitleBar(this, mBinding.vTitleBarBg)

        mBinding.click = mClickProxy
        // On every scroll step, recomputes the title bar tint and reports item impressions for the
        // rows that are now visible. The impressions are reported with the 1f visibility ratio
        // passed here.
        mBinding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            titleBarAlphaChange(scrollY)
            mRecyclerViewItemShowUtils.getVisibleViewsAndImpression(screenReferrer, uri(), mPageCode, "list_activity", mBinding.rvPageContent, 1f)
        })
        // Pull-up on the refresh layout asks for the next clearance page. The result arrives
        // through loadMoreClearanceGoodsLD, not rewardsPageInfoLD.
        mBinding.srlContentContainer.setOnLoadMoreListener {
            mViewModel.loadClearanceGoods()
        }
        updatePointsArrowView()
        // The arrow points toward the end side: "< " in right-to-left layouts and " >" otherwise.
        // updatePointsArrowView applies the same rule each time points are shown.
        if (CommonUtil.isRtl(Utils.getApp())) {
            mBinding.tvPointsRecordArrow.text = "< "
        } else {
            mBinding.tvPointsRecordArrow.text = " >"
        }
        // Each emission hides the progress indicator and re-renders the whole page. A null value
        // is routed to the error layout inside refreshPageInfo.
        mViewModel.rewardsPageInfoLD.observe(this, Observer {
            hideProgress()
            refreshPageInfo(it)
        })

        // Only a true result changes the UI. The switch is flipped from its state before the call,
        // and the toast text depends on that old state: if the switch was on, the
        // stop-notification message is shown; if it was off, the reminder-success message is
        // shown.
        mViewModel.changeRemindSwitchLD.observe(this, Observer {
            hideProgress()
            if (it == true) {
                val isOpen = mBinding.switchPointsNotice.isChecked
                CommonUtil.ToastS(CommonUtil.getText(if (isOpen) R.string.myrewards_alert_stop_notification_stop else R.string.app_remind_successfully_tips))
                mBinding.switchPointsNotice.isChecked = !isOpen
                trackRemindMeImpression(!isOpen)
            }
        })

        // Load-more results are handled by a separate observer object that holds this activity.
        mViewModel.loadMoreClearanceGoodsLD.observe(this, LoadMoreClearanceGoodsObserver(this))

        // The adapter takes the layout map and the click proxy. The registered data observer is
        // given the list, the container and the empty layout to use when the list has nothing to
        // show.
        mAdapter = RewardsMultiTypeAdapter(this, this, mLayoutMap, mClickProxy).apply {
            registerAdapterDataObserver(FDAdapterDataObserverForEmpty(mBinding.rvPageContent, mBinding.flContainer, R.layout.activity_emptylayout, 0, InitViewEmptyAction))
            // Runs for each bound row. Every branch checks both the binding class and the data
            // type, so a row built with an Any() placeholder (when a module is missing) matches no
            // branch and stays unbound.
            setMDecorator { holder, position, viewType, data ->
                if (holder is BindingViewHolder<*>) {
                    val mData = data.mData
                    val binding = holder.binding
                    when (viewType) {
                        TYPE_MODULE_CHECK_IN -> {
                            if (binding is ItemRewardsCheckinModuleLayoutBinding && mData is RewardsCheckInData) {
                                convertCheckInModuleInfo(mData, binding)
                            }
                        }

                        TYPE_MODULE_COUPON_EXCHANGE -> {
                            if (binding is ItemRewardsExchangeModuleLayoutBinding && mData is RewardsPointsExchange) {
                                convertCouponExchangeModuleInfo(mData, binding)
                            }
                        }

                        TYPE_MODULE_GET_POINTS_TASK -> {
                            // The list elements are not checked here. The cast to
                            // PointsListResultData relies on setupPageData putting pointsTaskList
                            // under this type.
                            if (binding is ItemRewardsGetPointsTaskModuleLayoutBinding && mData is List<*>) {
                                convertGetPointsModuleInfo(mData as List<PointsListResultData>?, binding)
                            }
                        }

                        TYPE_MODULE_CLEAR_SALE_GOODS -> {
                            if (binding is MyrewardSaleGoodsItemLayoutTd270Binding && mData is Goods) {
                                convertClearSaleGoodsModuleInfo(mData, binding, position)
                            }
                        }

                        TYPE_MODULE_RECOMMEND_TITLE -> {
                            // The recommend title row gets its subtitle string and the click
                            // proxy, which serves its "more" action.
                            if (binding is ItemRewardsRecommnedGoodsTitleLayoutBinding && mData is String) {
                                binding.click = mClickProxy
                                binding.subTitle = mData
                            }
                        }

                        TYPE_MODULE_RECOMMEND -> {
                            if (binding is ItemRewardRecommendGoodsLayoutBinding && mData is Goods) {
                                convertRecommendGoods(mData, binding)
                            }
                        }

                        TYPE_MODULE_BANNER -> {
                            if (binding is ItemRewardsBannerModuleLayoutBinding && mData is BannerModuleData) {
                                convertBanner(mData, binding)
                            }
                        }
                    }
                }
            }
        }

        // Uses a grid of mSpanCount columns. Nested scrolling is off, so the outer
        // NestedScrollView scrolls the whole page. The item animator is removed so
        // notifyItemRangeChanged in setupPageData updates rows without change animations.
        mBinding.rvPageContent.apply {
            layoutManager = GridLayoutManager(this@MyRewardsActivity, mSpanCount)
            adapter = mAdapter
            setNestedScrollingEnabled(false)
            itemAnimator = null
        }

        // track
        RewardsTrackerManager.trackNavigationImpressionEvent(screenReferrer)
    }

    lateinit var mAdapter: BaseMultiTypeAdp

    /**
     * Column count of the page grid, read once when the layout manager is created in initView.
     */
    var mSpanCount = 2

    /**
     * 用于处理item view的埋点数据
     */
    private val mRecyclerViewItemShowUtils by lazy { RecyclerViewItemShowUtils() }

    /**
     * Gap in pixels between the two goods columns (10dp), used only to derive
     * mMiddleGoodsTargetWidth.
     */
    private val mMiddleGoodsMidSeparate by lazy { CommonUtil.dip2px(this, 10f) }

    /**
     * Outer left/right margin of the goods columns (15dp), used only to derive
     * mMiddleGoodsTargetWidth.
     */
    private val mMiddleGoodsLeftRightSeparate by lazy { CommonUtil.dip2px(this, 15f) }

    /**
     * Width of one goods column, also used as the square image height for shoe goods. For a 1080px
     * screen at density 3: (1080 - 30*2 - 45*2) / 2 = 465px.
     */
    private val mMiddleGoodsTargetWidth by lazy {
        (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2 - mMiddleGoodsLeftRightSeparate * 2) / 2
    }

    /**
     * Fixed image height (219dp) for clearance and recommended goods that are not shoes.
     */
    private val mClearanceGoodsHeight by lazy { CommonUtil.dip2px(this, 219f) }

    /**
     * Reloads page info each time the screen comes to the front, so returning from login,
     * settings, exchange or a task refreshes points and check-in state.
     */
    override fun onResume() {
        super.onResume()
        loadPageInfo()
    }

    fun loadPageInfo() {
        mViewModel.loadRewardsPageInfo()
    }

    /**
     * Receives the view model result and drives the rendering. Null shows a retry layout.
     * Otherwise it tints the title bar, renders the header, rebuilds the list and applies check-in
     * side effects such as the success dialog and the old-user tip.
     */
    private fun refreshPageInfo(pageInfo: RewardsPageInfo?) {
        if (pageInfo == null) {
            // The retry button shows progress and calls the view model directly. The next emission
            // comes back through the same observer.
            NODataUtil.show(mBinding.flContainer, R.layout.include_error_noitem_with_button_layout, object : ClickEvent() {
                override fun onEmptyClick() {
                    this@MyRewardsActivity.showProgress()
                    mViewModel.loadRewardsPageInfo()
                }
            })
            return
        }
        // 调整标题栏颜色
        titleBarAlphaChange(mBinding.nestedSv.scrollY)
        //处理状态值
        NODataUtil.dismiss(mBinding.flContainer)

        // 渲染 顶部栏数据
        setupTopInfo(pageInfo.checkIn)

        setupPageData(pageInfo)
        // Kept for onRulesClick; the rules dialog opens only when this is non-empty.
        ruleTips = pageInfo.tips

        pageInfo.checkIn?.let {
            // Posted with empty strings on every refresh that carries check-in data, whether or
            // not the user checked in.
            EventBus.getDefault().post(MessageEvent(EventType.checkInHomeStatus, "", ""))
            mBinding.tvUserPointsNum.text = parse2Int(it.ownPoints).toString()
            mTodayCheckInPoints = it.points
            mTomorrowRewardTipsStr = it.tomorrowReward
            // Starts true when the check-in gave a coupon. It is passed as the doubleReward flag
            // of the success dialog and can also become true below for extra points.
            var isCoupon = it.coupon > 0f
            val rewardsCheckInInfo = it
            // 今日是否签到成功过
            if (it.points > 0) {
                // cycleDataIndex is 1-based, so "3" selects element 2. The bounds check below
                // skips the dialog when the index is 0, missing or past the end of cycleData.
                val showExtraIndex = parse2Int(it.cycleDataIndex) - 1
                it.cycleData?.apply {
                    if (size > 0 && showExtraIndex >= 0 && size > showExtraIndex) {
                        val extraPoints = parse2Int(get(showExtraIndex).extraPoints)
                        var extraValue = ""
                        // Builds the extra-reward label. With a coupon it is "-" plus
                        // couponContent, or "-0.00" when couponContent is null. Otherwise extra
                        // points of "2" give "x2" and mark the reward as doubled. With neither,
                        // the label stays empty.
                        if (rewardsCheckInInfo.coupon > 0f) {
                            extraValue = "-${get(showExtraIndex).couponContent ?: "0.00"}"
                        } else {
                            if (extraPoints > 0) {
                                extraValue = "x$extraPoints"
                                isCoupon = true
                            }
                        }
                        // The dialog is shown on every refresh whose data has points > 0.
                        // totalCount defaults to "01", and extraType is 1 for a coupon and 0
                        // otherwise.
                        showCheckInSucDlg(
                            isCoupon,
                            it.tomorrowRewardContentTag ?: "", it.totalCount ?: "01",
                            get(showExtraIndex).points ?: "",
                            if (rewardsCheckInInfo.coupon > 0) 1 else 0,
                            extraValue
                        )
                    }
                }
                // Set here after the dialog decision; nothing in this class reads it.
                showTodayCheckInSucDlg = true
            } else {
                showTodayCheckInSucDlg = false
            }
            // Shows the old-version points tip and leaves it visible. Only
            // onCloseOldUserGetPointsTipsClick hides it again.
            if (it.oldVersionSendPoints) {
                mBinding.groupOldUserGetPointsTipsContainer.visibility = View.VISIBLE
                val tips = CommonUtil.getText(R.string.app_older_user_get_points_tips)
                val span = SpannableString(tips)
                // 设置"20"字体颜色
                if (tips.contains("20")) {
                    // Colors only the first "20" in the text. For "Get 20 points", start is 4 and
                    // end is 6.
                    val start = tips.indexOf("20")
                    val end = start + 2
                    if (start >= 0 && end >= 0) {
                        span.setSpan(
                            ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
                mBinding.tvOldUserGetPointsTips.text = span
            }
        }
    }

    /**
     * Fills the header: notification switch, point total and dollar value. A null check-in gives
     * an unchecked switch and 0 points.
     */
    private fun setupTopInfo(checkInInfo: RewardsCheckInData?) {
        // 恢复
        mBinding.groupTopInfo.visibility = View.VISIBLE
        mBinding.vCheckInDaysSwitchContainer.visibility = View.VISIBLE

        // The switch shows as on only if system notifications are enabled for the app and the
        // server reports pushIsOpen.
        val open = CommonUtil.checkNotificationEnable(applicationContext) && (checkInInfo != null && (checkInInfo.pushIsOpen))
        mBinding.switchPointsNotice.isChecked = open
        trackRemindMeImpression(open)
        val userTotalPoints = if (checkInInfo != null && checkInInfo.ownPoints != null) {
            parse2Int(checkInInfo.ownPoints)
        } else {
            0
        }
        // Converts at 100 points per dollar. Locale.US keeps a dot as the decimal mark, so 1234
        // points give "12.34" and 5 points give "0.05".
        val usdPrice = String.format(Locale.US, "%.2f", userTotalPoints / 100.0f)
        // Shows a line such as "1234 <points label> = US$ 12.34", where the label comes from the
        // string resource.
        mBinding.tvPointsToDollarTips.text = "${userTotalPoints} ${CommonUtil.getText(R.string.app_checkout_summary_points)} = US$ $usdPrice"
        mUserTotalPoints = userTotalPoints
        updatePointsArrowView()

        // Sent only on the first call for this activity instance, because the
        // isPointsDetailTracked flag is set then.
        trackPointsDetailsAccessImpression()
    }

    /**
     * The records arrow is visible only while logged in, and its text is reset for the layout
     * direction each time. When logged out it is GONE.
     */
    private fun updatePointsArrowView() {
        mBinding.tvPointsRecordArrow.setVisibilityOnce(
            if (UserInfoManager.get().isLoginIn) {
                if (CommonUtil.isRtl(applicationContext)) {
                    mBinding.tvPointsRecordArrow.text = "< "
                } else {
                    mBinding.tvPointsRecordArrow.text = " >"
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    /**
     * Rebuilds the row list in a fixed order: check-in, exchange, recommend title and goods,
     * banner, tasks, then clearance title and goods. Check-in and exchange rows always exist, with
     * an Any() placeholder when their data is null.
     */
    private fun setupPageData(pageInfo: RewardsPageInfo) {
        val dataList = arrayListOf<MultiTypeRecyclerItemData>()
        // 添加 checkIn Info
        dataList.add(MultiTypeRecyclerItemData(TYPE_MODULE_CHECK_IN, pageInfo.checkIn ?: Any()))
        // 添加 优惠券兑换info
        dataList.add(MultiTypeRecyclerItemData(TYPE_MODULE_COUPON_EXCHANGE, pageInfo.pointsExchange ?: Any()))

        pageInfo.recommendModel?.let {
            // The recommend title and its goods are added only when the goods list is non-empty,
            // so a title never appears without goods.
            if (!it.recommendGoodList.isNullOrEmpty()) {
                //添加 标题栏info
                dataList.add(MultiTypeRecyclerItemData(TYPE_MODULE_RECOMMEND_TITLE, it.subTitle ?: ""))
                it.recommendGoodList?.forEach { goods ->
                    dataList.add(MultiTypeRecyclerItemData(TYPE_MODULE_RECOMMEND, goods))
                }
            }
        }

        pageInfo.bannerModule?.let {
            // The banner row is skipped when its size is missing or has zero width, because
            // convertBanner divides the height by that width.
            if (it.size != null && it.size.width != 0) {
                //添加 bannerModule Info
                dataList.add(MultiTypeRecyclerItemData(TYPE_MODULE_BANNER, it))
            }
        }

        pageInfo.pointsTaskList?.let {
            if (pageInfo.pointsTaskList != null && pageInfo.pointsTaskList!!.isNotEmpty()) {
                // 添加 pointsTaskList
                dataList.add(MultiTypeRecyclerItemData(TYPE_MODULE_GET_POINTS_TASK, pageInfo.pointsTaskList!!))
            }
        }

        // Each clearance item gets tracking data: the current view-model page, a 1-based position,
        // the list size, the list URI, the element id and a product-detail path. Load-more stays
        // enabled only when this page returned at least one item.
        if (pageInfo.pointsExchange?.clearanceGoodsList != null) {
            if ((pageInfo.pointsExchange?.clearanceGoodsList?.size ?: 0) > 0) {
                dataList.add(MultiTypeRecyclerItemData(TYPE_MODULE_CLEAR_SALE_TITLE, Any()))
                //添加数据
                pageInfo.pointsExchange!!.clearanceGoodsList?.forEachWithIndex { index, goods ->
                    goods.convertTrackData(
                        mViewModel.mPage,
                        index + 1,
                        pageInfo.pointsExchange!!.clearanceGoodsList?.size ?: 0,
                        "$mPageCode/shop_with_points",
                        "shop_with_points",
                        "${goods.virtual_goods_id}",
                        "/product_detail/?goods_id=" + goods.virtual_goods_id
                    )
                    dataList.add(MultiTypeRecyclerItemData(TYPE_MODULE_CLEAR_SALE_GOODS, goods))
                }
                mBinding.srlContentContainer.setNoMoreData(false)
            } else {
                mBinding.srlContentContainer.setNoMoreData(true)
            }
        } else {
            mBinding.srlContentContainer.setNoMoreData(true)
        }

        (mBinding.rvPageContent.adapter as? BaseMultiTypeAdp)?.apply {
            if (mViewModel.mPage == 1) {
                addAll(dataList)
            } else {
                if (mDataList.size >= dataList.size) {
                    //update
                    dataList.forEachWithIndex { index, multiTypeRecyclerItemData ->
                        mDataList[index] = multiTypeRecyclerItemData
                    }
                    notifyItemRangeChanged(0, dataList.size)
                }
            }
        }
    }

    /**
     * Both animators are cancelled. The extra-reward pulse repeats forever and would otherwise
     * keep updating its view after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mExpandAnimator?.also {
            it.cancel()
            mExpandAnimator = null
        }
        extraRewardAnimator?.also {
            it.cancel()
            extraRewardAnimator = null
        }
    }

    /**
     * Builds a key of the form userId@androidId@pointsCode.
     */
    private fun getTaskItemKey(data: PointsListResultData): String {
        return "${UserInfoManager.get().userId}@${DeviceUtils.getAndroidID()}@${data.pointsCode}"
    }

    /**
     * Click target bound into the page and item layouts and passed to the adapters. Each handler
     * tracks its click first, then applies login and state checks before acting.
     */
    inner class ClickProxy : BaseAdapter.ClickListener() {
        internal val activity: MyRewardsActivity get() = this@MyRewardsActivity
        /**
         * State for the rate-app popup; showDialog needs both this response and isGo2GooglePlay to
         * be set.
         */
        var mRateAppRewardsBaseResponse: RateAppRewards? = null
        var isGo2GooglePlay = false

        /**
         * Shows the rate-app points popup at most once per setting of isGo2GooglePlay. The flag is
         * cleared before the dialog is built, and nothing is shown when the popup title is empty
         * or the activity is finishing.
         */
        fun showDialog() {
            if (isGo2GooglePlay && mRateAppRewardsBaseResponse != null) {
                isGo2GooglePlay = false
                mRateAppRewardsBaseResponse?.pointsTaskPopup?.let {
                    if (!(it.title.isNullOrEmpty())) {
                        if (!isFinishing) {
                            val dialog = DialogFactory.createSignUpDlg(
                                this@MyRewardsActivity,
                                3,
                                it.title ?: "",
                                it.content ?: "",
                                false,
                                "",
                                RateAppPopupConfirmAction,
                                RateAppPopupDismissAction
                            )
                            dialog.show(supportFragmentManager, "rate App get points")
                        }
                    }
                }
            }
        }

        /**
         * Opens login only for a logged-out user; for a logged-in user it does nothing. The
         * check-in button, coupon exchange and reminder switch all rely on it.
         */
        private fun checkLoginStatus() {
            if (!UserInfoManager.get().isLoginIn) {
                KActivityUtils.toFdLoginActivity(
                    this@MyRewardsActivity,
                    4098, "",
                    false, false, null, false, false,
                    loginCallback = CheckLoginStatusCallback()
                )
            }
        }

        fun onCloseOldUserGetPointsTipsClick() {
            mBinding.groupOldUserGetPointsTipsContainer.visibility = View.GONE
        }

        fun onMoreCouponExchangeClick() {
            // track
            RewardsTrackerManager.trackMoreCouponExchangeClickEvent(screenReferrer)

            KActivityUtils.toActivityByNameCheckLoginStatus(this@MyRewardsActivity, CouponExchangeActivity::class.java.name)
        }

        /**
         * The checks run in a fixed order: track, availability, login, point balance, then the
         * confirm dialog. The click is tracked even when the coupon is unavailable or the user
         * cannot afford it.
         */
        fun onGetCouponExchangeClick(data: PointsExchangeCoupon?) {
            data?.apply {
                // track
                RewardsTrackerManager.trackGetCouponExchangeClickEvent(screenReferrer, "${data.change_id}")
                // isAvailable was set in convertCouponExchangeModuleInfo from lack_points_msg, so
                // a coupon with that message does nothing on click.
                if (!data.isAvailable) {
                    return
                }

                val userInfoManager = UserInfoManager.get()
                // 未登录
                if (!userInfoManager.isLoginIn) {
                    checkLoginStatus()
                    return
                }

                // 积分不足
                if (parse2Int(points) > mViewModel.totalPoints.value ?: 0) {
                    return
                }
                var couponValue = ""
                // Value coupons are shown as a dollar amount. Other coupons are shown as a
                // percentage: a value of "0.15" becomes "15% <off>", and a null value becomes "0%
                // <off>".
                if (coupon_config_coupon_type == "value") {
                    couponValue = CommonUtil.formatDollarRule(coupon_config_value)
                } else {
                    couponValue = "${coupon_config_value?.toFloat()?.times(100)?.toInt() ?: 0}% ${CommonUtil.getText(R.string.app_off)}"
                }
                if (isFinishing) {
                    return
                }
                trackCouponExchangeConfirmImpression(points ?: "", couponValue)
                // The message is filled with the raw points string and the formatted coupon value.
                // The positive button's listener gets the value, this proxy and the coupon, and
                // performs the exchange.
                FDAlertStyleDialog.Builder()
                    .setContentMessage(String.format(Locale.US, CommonUtil.getText(R.string.app_points_exchange_coupon_tip), data.points, couponValue))
                    .setPositiveButton(
                        CommonUtil.getText(R.string.app_points_exchange),
                        GetCouponExchangeDialogListener(couponValue, this@ClickProxy, data)
                    )
                    .setNegativeButton(CommonUtil.getText(R.string.app_cancel), null)
                    .show(this@MyRewardsActivity.supportFragmentManager, "exchange make sure")
            }
        }

        /**
         * Ignores rapid repeat clicks. Position 0 is tracked as a full banner, and any other
         * position as a half banner, with side "left" for 1, "right" for 2 and empty otherwise.
         * Routing then uses the banner's own data.
         */
        fun onBannerClick(view: View, data: CommonExtraData?, pos: Int) {
            if (!avoidDouleClick(view)) {
                return
            }
            data?.let {
                RewardsTrackerManager.trackBannerClickEvent(
                    screenReferrer,
                    if (pos == 0) {
                        "full_banner"

                    } else {
                        "half_banner"
                    },
                    it.event,
                    if (pos == 1) {
                        "left"
                    } else if (pos == 2) {
                        "right"
                    } else {
                        ""
                    },
                )
                RouteManager.parseIntentHref(this@MyRewardsActivity, data)
            }
        }

        /**
         * A completed task (is_completed == 1) only records the click. A task with needUser "1"
         * sends logged-out users to login. Otherwise the href's originPage parameter picks the
         * action: the rate-app dialog, the system notification settings, or plain routing.
         */
        fun onGetPointsTaskGoClick(data: PointsListResultData) {
            mIsNeedLoad = true
            RewardsTrackerManager.trackTaskGoClickEvent(screenReferrer, data.event)
            if (data.is_completed == 1)
                return
            if (TextUtils.equals(data.needUser, "1") && !UserInfoManager.get().isLoginIn) {
                KActivityUtils.toFdLoginActivity(mContext)
            } else {
                if (!TextUtils.isEmpty(data.href)) {
                    val params = UrlUtil.href2Params(data.href)
                    val originPage = params["originPage"] ?: ""
                    // Prefixing both sides with "/prirevik/" still amounts to comparing originPage
                    // with "rateApp". A missing parameter becomes "" and falls through to the
                    // routing branch.
                    if ("/prirevik/${originPage}" == "/prirevik/rateApp") {
                        initRateAppDlg(data.totalPoint ?: 0, data.event)
                    } else if ("/prirevik/${originPage}" == "/prirevik/open_notification") {
                        this@MyRewardsActivity.mIsNeedLoad = true
                        CommonUtil.goToSystemSetting(applicationContext)
                    } else {
                        // href is known to be non-empty here because of the isEmpty check above,
                        // so the !! does not throw.
                        RouteManager.parseHref(mContext, data.href!!)
                    }
                }
            }
        }

        fun goBack() {
            this@MyRewardsActivity.onBackPressed()
        }

        /**
         * Opens the rules dialog only when page info has supplied non-empty tips and the activity
         * is not finishing; the click is tracked either way.
         */
        fun onRulesClick() {
            RewardsTrackerManager.trackRulesClickEvent(screenReferrer)
            if (!isFinishing && !ruleTips.isNullOrEmpty()) {
                val dialog = DialogFactory.createRuleDlg(this@MyRewardsActivity, 1, false, ruleTips ?: "", RulesDialogAction)
                dialog.show(supportFragmentManager, "rewards rules")
            }
        }

        fun onHaveFunClick() {
            // track
            RewardsTrackerManager.trackCoverHaveFunClickEvent(screenReferrer)
            // A View keeps a single touch listener, so this replaces any touch listener the scroll
            // view had before.
            mBinding.nestedSv.setOnTouchListener(HaveFunTouchListener)
        }

        /**
         * 签到
         */
        fun onCheckInClick(view: View) {
            // Clicks are ignored while the button is hidden. The button is shown only to
            // logged-out users, so a real click always leads to login.
            if (view.visibility != View.VISIBLE) return
            //track
            RewardsTrackerManager.trackCheckInButtonClickEvent(screenReferrer)
            checkLoginStatus()
        }

        /**
         * 查看用户积分
         */
        fun onUserPointsClick() {
            RewardsTrackerManager.trackUserPointsClickEvent(screenReferrer)
            KActivityUtils.toActivityByNameCheckLoginStatus(mContext, PointsRecordsActivity::class.java.name)
        }

        /**
         * 每日签到提醒
         */
        fun onRemindSwitchClick() {
            if (mBinding.switchPointsNotice.visibility != View.VISIBLE) return
            val isOpen = mBinding.switchPointsNotice.isChecked
            RewardsTrackerManager.trackCheckInReminderButtonClickEvent(screenReferrer)
            if (!UserInfoManager.get().isLoginIn) {
                checkLoginStatus()
            } else if (!CommonUtil.checkNotificationEnable(this@MyRewardsActivity)) {
                DialogFactory.createExchangeDlg(
                    this@MyRewardsActivity, "", "", 3, callback = OnRemindDialogConfirm(this),
                    dismissCallback = OnRemindDialogDismiss
                ).also {
                    if (!isFinishing) {
                        trackGoToSettingImpression()
                        it.show(supportFragmentManager, "go to setting")
                    }
                }
            } else {
                if (isOpen) {
                    DialogFactory.createExchangeDlg(
                        this@MyRewardsActivity,
                        "",
                        "",
                        4,
                        callback = OnStopRemindDialogConfirm(this, isOpen),
                        dismissCallback = OnStopRemindDialogDismiss
                    ).also {
                        if (!isFinishing) {
                            trackStopRemindImpression()
                            it.show(supportFragmentManager, "remind cancel")
                        }
                    }
                } else {
                    this@MyRewardsActivity.showProgress()
                    mViewModel.changeRemindCheckInStatus(!isOpen)
                }
            }
        }

        /**
         * The points value is passed to the dialog as text. The comment action receives this proxy
         * and the task event, with "" when the event is null.
         */
        private fun initRateAppDlg(getPoints: Int, event: String?) {
            DialogFactory.createPaySuccessCommentDlg(
                mContext,
                "$getPoints",
                RateAppCommentAction(this, event ?: ""),
                RateAppCommentDismiss
            ).show(mContext.supportFragmentManager, "commentRateApp")
        }

        fun onMoreRecommendGoodsClick() {
            KActivityUtils.toBuyWithPointsActivity(this@MyRewardsActivity)
        }

    }

    /**
     * Records the last direction requested from checkInModuleExpandAnim.
     */
    private var checkInModuleExpandStatus: Boolean = false

    /**
     * 签到列表每行的数量
     */
    private val checkInSpanCount = 7

    /**
     * 处理checkin item的展开/收缩动画
     */
    private fun checkInModuleExpandAnim(binding: ItemRewardsCheckinModuleLayoutBinding, expand: Boolean) {
        if (mExpandAnimator != null && mExpandAnimator!!.isRunning) {
            return
        }

        if (!expand) {
            RewardsTrackerManager.trackCheckInModuleViewMoreImpressionEvent(screenReferrer)
        } else {
            RewardsTrackerManager.trackCheckInModuleViewLessImpressionEvent(screenReferrer)
        }

        var minValue = 1f
        var maxValue = 0f
        if (expand) {
            checkInModuleExpandStatus = true
            minValue = 0f
            maxValue = 1f
        } else {
            checkInModuleExpandStatus = false
            minValue = 1f
            maxValue = 0f
        }

        // The natural height is measured only once and cached in mModuleLayoutHeight. Later
        // content changes do not update the cached height.
        if (mModuleLayoutHeight == -1) {
            val layoutParams = binding.clExpandContainer.layoutParams
            if (layoutParams is ViewGroup.LayoutParams) {
                // 测量子控件
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // A measure spec of 0 is UNSPECIFIED with size 0, so the container reports its
                // full unconstrained height.
                binding.clExpandContainer.measure(0, 0)
                mModuleLayoutHeight = binding.clExpandContainer.measuredHeight
            }
        }

        val layoutParams = binding.clExpandContainer.layoutParams

        mExpandAnimator = ValueAnimator.ofFloat(minValue, maxValue)
        mExpandAnimator?.apply {
            val isExpand = expand
            addUpdateListener {
                val value = it.animatedValue as? Float ?: return@addUpdateListener
                if (mModuleLayoutHeight > 0) {
                    // Height is the cached height times the animated value, with a minimum of 1px.
                    // With 600px cached, a value of 0.25 gives 150px and a value of 0 gives 1px.
                    val targetHeight = (mModuleLayoutHeight * value).toInt().let { origin ->
                        if (origin <= 0) {
                            1
                        } else {
                            origin
                        }
                    }

                    layoutParams.height = targetHeight
                    binding.clExpandContainer.layoutParams = layoutParams
                }
                // 设置透明度
                binding.clExpandContainer.alpha = value
                mBinding.clShrinkContainer.alpha = (1 - value)
            }

            addListener(object : Animator.AnimatorListener {
                // When collapsing, the summary appears at the start; when expanding, it is hidden
                // only at the end. During either animation both views are visible while their
                // alphas cross over.
                override fun onAnimationStart(p0: Animator?) {
                    if (!isExpand) {
                        mBinding.clShrinkContainer.visibility = View.VISIBLE
                        mBinding.tvCheckInDaysTitle.visibility = View.GONE
                    }
                }

                override fun onAnimationEnd(p0: Animator?) {
                    if (isExpand) {
                        mBinding.clShrinkContainer.visibility = View.GONE
                        mBinding.tvCheckInDaysTitle.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationRepeat(p0: Animator?) {
                }
            })
            duration = expandDuration
            start()
        }
    }

    /**
     * Posts the coin animation work to the network IO executor only when points were actually
     * added; zero or negative additions do nothing.
     */
    private fun animCoin(startPoints: Int, addPoints: Int) {
        if (addPoints > 0) {
            DispatcherManager.get().executeOnNetIO(AnimCoinRunnable(this, addPoints, startPoints))
        }
    }

    /**
     * -1 means the expandable container has not been measured yet. Any other value is the height
     * reused by every later animation.
     */
    private var mModuleLayoutHeight = -1

    // 动画时长
    private val expandDuration = 400L

    /**
     * Infinite pulse on the next extra-reward day. Only one exists at a time, and it is cancelled
     * in onDestroy.
     */
    private var extraRewardAnimator: ValueAnimator? = null
    /**
     * Binds the check-in module: the consecutive-days title, login-dependent button, shrink text,
     * and the 7-column grid of cycle days. The grid adapter is created on the first bind and only
     * receives new data afterwards.
     */
    private fun convertCheckInModuleInfo(checkInInfo: RewardsCheckInData, binding: ItemRewardsCheckinModuleLayoutBinding) {
        // 恢复
        mBinding.groupCheckInModuleTopContent.visibility = View.VISIBLE

        // A missing count defaults to "01". The title is updated only when the count parses to
        // more than 0; otherwise it keeps its previous text.
        val perCount = checkInInfo.perCount ?: "01"
        if (parse2Int(perCount) > 0) {
            mBinding.tvCheckInDaysTitle.text = getCheckInConsecutiveDaysSpan(perCount)
        }

        // 签到按钮
        if (UserInfoManager.get().isLoginIn) {
            binding.btnCheckIn.setVisibilityOnce(View.GONE)
        } else {
            binding.btnCheckIn.setVisibilityOnce(View.VISIBLE)
        }
        // The check-in button is visible and enabled only for logged-out users. Logged-in users
        // never see it.
        binding.btnCheckIn.isEnabled = !UserInfoManager.get().isLoginIn

        // 拉取奖励信息的内容, 收缩
        mBinding.tvCheckInWinTipsShrink.text = checkInInfo.tomorrowRewardContentNew ?: ""

        // 数据预处理
        val dataList = arrayListOf<CheckInCycleData>().apply {
            checkInInfo.cycleData?.let {
                addAll(it)
            }
        }

        // Converts the 1-based cycleDataIndex to 0-based and clamps it at 0. So a missing index
        // starts the search below from the first day.
        var todayIndex = parse2Int(checkInInfo.cycleDataIndex) - 1
        if (todayIndex < 0) {
            todayIndex = 0
        }

        // 额外奖励-优惠券的下标
        extraRewardIndex = -1
        // Finds the first day from today onward that is not yet checked and carries extra points
        // or a coupon id. For example, today "3" gives index 2; if day 2 is checked and day 4 has
        // a coupon id, the result is 4. If no day qualifies, the value stays -1.
        if (dataList.size > 0 && todayIndex >= 0 && dataList.size > todayIndex) {
            for (i in todayIndex until dataList.size) {
                if (!dataList[i].hasChecked && (parse2Int(dataList[i].extraPoints) > 0 || !dataList[i].couponId.isNullOrEmpty())) {
                    extraRewardIndex = i
                    break
                }
            }
        }


        var adp = binding.rvCheckInInfoContainer.adapter
        // 配置每日签到情况
        binding.rvCheckInInfoContainer.apply {
            isFocusableInTouchMode = false
            isFocusable = false
        }

        // Unlike todayIndex this value is not clamped, so an index of 0 or a missing index makes
        // it -1 and no cell is flagged as today.
        val realDailyIndex = checkInInfo.cycleDataIndex.parse2Int(0) - 1
        // The convert lambda captures realDailyIndex from the call that creates the adapter. Later
        // binds only pass new data through updateData. extraRewardIndex, being a field, is read
        // fresh on every cell bind.
        if (adp == null) {
            adp = QuickAdp(
                this,
                R.layout.item_check_in_status_points_info,
                dataList,
                null,
                convert = { binding: ItemCheckInStatusPointsInfoBinding, index: Int, data: CheckInCycleData?, isCurrent: Boolean ->
                    if (data is CheckInCycleData) {
                        // Connector lines are hidden at row edges. Index 7 is the first cell of
                        // row two, so its left line is invisible; index 6 ends row one, so its
                        // right line is invisible.
                        binding.vItemLeftLine.setVisibilityOnce(
                            if (index % checkInSpanCount == 0) {
                                View.INVISIBLE
                            } else {
                                View.VISIBLE
                            }
                        )

                        binding.vItemRightLine.setVisibilityOnce(
                            if (index % checkInSpanCount == checkInSpanCount - 1) {
                                View.INVISIBLE
                            } else {
                                View.VISIBLE
                            }
                        )

                        // The left line uses the checked color for a checked day and for the day
                        // right after today (realDailyIndex + 1). Every other day gets the
                        // unchecked color.
                        binding.vItemLeftLine.setBackgroundColor(
                            when {
                                // 本期已经签到完成
                                data.hasChecked -> {
                                    CommonUtil.getColor(R.color.color_rewards_check_in_module_checked_line)
                                }

                                index == realDailyIndex + 1 -> {
                                    //下一轮期签到,点亮一条线
                                    CommonUtil.getColor(R.color.color_rewards_check_in_module_checked_line)
                                }

                                else -> {
                                    CommonUtil.getColor(R.color.color_rewards_check_in_module_uncheck_line)
                                }
                            }
                        )

                        binding.todayFlag = index == realDailyIndex

                        binding.data = data

                        // 设置优惠券奖励信息
                        if (!(data.couponContent.isNullOrEmpty())) {
                            binding.tvExtraCouponValueTips.setVisibilityOnce(View.VISIBLE)
                            binding.ivTraiangle.setVisibilityOnce(View.VISIBLE)
                            binding.ivCheckInExtraGift.setVisibilityOnce(View.INVISIBLE)
                            binding.ivCheckInExtraGiftFlag.setVisibilityOnce(View.INVISIBLE)
                            // 设置额外动画
                            if (extraRewardIndex != -1 && index == extraRewardIndex) {
                                noticeCheckInExtraRewardAnim(binding.clExtraGiftContainer)
                            }
                        } else if (parse2Int(data.extraPoints) > 0) {
                            binding.tvExtraCouponValueTips.setVisibilityOnce(View.GONE)
                            binding.ivTraiangle.setVisibilityOnce(View.GONE)
                            binding.ivCheckInExtraGift.setVisibilityOnce(View.VISIBLE)
                            binding.ivCheckInExtraGiftFlag.setVisibilityOnce(View.VISIBLE)
                            // 设置额外动画
                            if (extraRewardIndex != -1 && index == extraRewardIndex) {
                                noticeCheckInExtraRewardAnim(binding.clExtraGiftContainer)
                            }
                        } else {
                            binding.tvExtraCouponValueTips.setVisibilityOnce(View.GONE)
                            binding.ivTraiangle.setVisibilityOnce(View.GONE)
                            binding.ivCheckInExtraGift.setVisibilityOnce(View.INVISIBLE)
                            binding.ivCheckInExtraGiftFlag.setVisibilityOnce(View.INVISIBLE)
                        }
                    }
                }
            )

            // Seven columns, one week per row, matching checkInSpanCount.
            binding.rvCheckInInfoContainer.layoutManager = GridLayoutManager(this, 7)
            binding.rvCheckInInfoContainer.adapter = adp
            binding.rvCheckInInfoContainer.setItemAnimator(null)
        } else {
            (adp as? QuickAdp<CheckInCycleData, *>)?.updateData(dataList)
        }

        // track
        RewardsTrackerManager.trackCheckInModuleExpandImpressionEvent(screenReferrer)
        if (!UserInfoManager.get().isLoginIn) {
            trackUnLoginCheckInImpression()
        }
    }

    private var extraRewardIndex = -1
    /**
     * Cancels a running pulse before starting a new one, so only the last cell that called this
     * keeps pulsing. The scale cycles 1 → 1.06 → 0.94 → 1 every 1.4s and repeats without end.
     */
    private fun noticeCheckInExtraRewardAnim(view: View) {
        extraRewardAnimator?.also {
            if (it.isRunning) {
                it.cancel()
                extraRewardAnimator = null
            }
        }
        extraRewardAnimator = ValueAnimator.ofFloat(1f, 1.06f, 0.94f, 1f).also {
            it.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as? Float ?: return@addUpdateListener
                view.scaleX = value
                view.scaleY = value
            }

            it.repeatCount = -1
            it.duration = 1400
            it.start()
        }
    }

    /**
     * Builds a title such as " 05  days", with a rounded-background span over the padded number
     * only. The singular day label is used when the count parses to 1.
     */
    private fun getCheckInConsecutiveDaysSpan(perCount: String): SpannableString {
        val showStr = getFormatPerCount(perCount)
        val day = perCount.parse2Int(1)
        val isSingleDay = day == 1
        // 标题： days 背景  00 天 签到
        val showText = StringBuilder()
            .append(" ")
            .append(showStr)
            .append("  ")
            .append(CommonUtil.getText(if (isSingleDay) R.string.app_common_single_day else R.string.app_common_number_days))

        return SpannableString(showText).also {
            // The number is located by searching the built text. Because the text starts with a
            // space, start is at least 1 when the number is present.
            val start = showText.indexOf(showStr)
            val end = start + showStr.length
            if (start >= 0 && end > 0 && end > start) {
                it.setSpan(mRounderCornerBackgroundSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Created once and reused for every title this activity builds.
     */
    private val mRounderCornerBackgroundSpan by lazy {
        RounderCornerBackgroundSpan(CommonUtil.getColor(R.color.color_rewards_check_in_module_days_bg), CommonUtil.dip2px(this@MyRewardsActivity, 3f), Color.WHITE, CommonUtil.dip2px(this@MyRewardsActivity, 3f))
    }

    /**
     * Pads a count of at most one character with a leading zero: "7" becomes "07", "12" stays
     * "12", and an empty string becomes "0".
     */
    private fun getFormatPerCount(perCount: String): String {
        return if (perCount.length <= 1) {
            "0${perCount}"
        } else {
            perCount
        }
    }

    /**
     * Binds the coupon exchange module, then its banner strip. It shows at most the first two
     * coupons and hides the coupon group when there are none. The banner part runs whether or not
     * coupons exist.
     */
    private fun convertCouponExchangeModuleInfo(pointsExchange: RewardsPointsExchange, binding: ItemRewardsExchangeModuleLayoutBinding) {
        // track
        trackCouponMoreImpression()
        val dataList = if ((pointsExchange.couponList?.size ?: 0) > 2) {
            pointsExchange.couponList?.subList(0, 2)
        } else {
            pointsExchange.couponList
        }

        if (dataList.isNullOrEmpty()) {
            binding.groupExchangeModuleContainer.visibility = View.GONE
        } else {

            dataList.forEach {
                // A coupon counts as available when lack_points_msg is null or empty.
                // onGetCouponExchangeClick reads this flag.
                it.isAvailable = (it.lack_points_msg ?.isEmpty() ?: true)
            }
            // track
            trackCouponGetImpression(dataList)
            binding.groupExchangeModuleContainer.visibility = View.VISIBLE

            binding.rvCouponExchangeInfo.apply {
                isFocusableInTouchMode = false
                isFocusable = false
            }

            var adp = binding.rvCouponExchangeInfo.adapter
            // The carousel animation, view-model binding and lifecycle owner are set up only when
            // the adapter is first created. Later binds only swap the data.
            if (adp == null) {
                mViewModel.createCouponCarouselAnimation(binding.couponCarousel)
                binding.vm = mViewModel
                binding.lifecycleOwner = this@MyRewardsActivity

                adp = QuickAdp(
                    this@MyRewardsActivity,
                    R.layout.item_exchange_coupon_info,
                    dataList,
                    mClickProxy,
                    convert = { itemBinding: ItemExchangeCouponInfoBinding, index: Int, data: PointsExchangeCoupon?, isCurrent: Boolean ->
                        itemBinding.data = data
                        itemBinding.root.layoutParams?.also {
                            // Only the first coupon gets a 15dp start margin. Other positions
                            // reset it to 0, because recycled views may still carry the first
                            // item's margin.
                            if (it is ViewGroup.MarginLayoutParams) {
                                if (index == 0) {
                                    it.marginStart = CommonUtil.dip2px(this@MyRewardsActivity, 15f)
                                } else {
                                    if (it.marginStart != 0) {
                                        it.marginStart = 0
                                    }
                                }
                            }
                        }
                    }
                )

                binding.rvCouponExchangeInfo.layoutManager = LinearLayoutManager(this@MyRewardsActivity, LinearLayoutManager.HORIZONTAL, false)
                binding.rvCouponExchangeInfo.adapter = adp
                binding.rvCouponExchangeInfo.setHasFixedSize(true)
            } else {
                (adp as? QuickAdp<PointsExchangeCoupon, *>)?.updateData(dataList)
            }

            // The carousel starts only when the view model already holds non-empty carousel text.
            if (!TextUtils.isEmpty(mViewModel.couponCarousel.value)) {
                mViewModel.startCouponCarouselAnimation()
            }
        }

        pointsExchange.banner?.also {
            if (it.isNotEmpty()) {
                binding.llIvBanner.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
                trackBannerImpression(it)
                // One banner fills the width. Two banners split it into halves. Three or more show
                // one full-width banner over two halves, and only the first three are used. At
                // 1080px and density 3, full width is 1080 - 90 = 990px and a half is (1080 - 90 -
                // 30) / 2 = 480px.
                when (it.size) {
                    1 -> {
                        binding.rlBannerOne.visibility = View.VISIBLE
                        binding.llBannerTwo.visibility = View.GONE
                        val bannerOneWidth = KUIUtils.getScreenW() - CommonUtil.dip2px(this, 15f) * 2

                        //第一张
                        it[0].also { bannerData ->
                            binding.bannerData = bannerData
                            // The banner data is set on both the item binding and the activity
                            // binding, so the activity layout can also read it.
                            mBinding.bannerData = bannerData
                            // The aspect string is "width_height" from the banner data, with 1 in
                            // place of a missing side.
                            binding.ivBanner.resize(bannerOneWidth, "${bannerData.imageWidth ?: 1}_${bannerData.imageHeight ?: 1}")
                        }
                    }

                    2 -> {
                        binding.llBannerTwo.visibility = View.VISIBLE
                        binding.rlBannerOne.visibility = View.GONE
                        val bannerOneWidth = ((KUIUtils.getScreenW() - CommonUtil.dip2px(this, 15f) * 2 - CommonUtil.dip2px(this, 10f)) / 2f).toInt()
                        //第一张
                        it[0].also { bannerData ->
                            binding.bannerData2 = bannerData
                            mBinding.bannerData2 = bannerData
                            binding.ivBanner1.resize(bannerOneWidth, "${bannerData.imageWidth ?: 1}_${bannerData.imageHeight ?: 1}")
                        }
                        //第二张
                        it[1].also { bannerData ->
                            binding.bannerData3 = bannerData
                            mBinding.bannerData3 = bannerData
                            binding.ivBanner2.resize(bannerOneWidth, "${bannerData.imageWidth ?: 1}_${bannerData.imageHeight ?: 1}")
                        }
                    }

                    else -> {
                        binding.llBannerTwo.visibility = View.VISIBLE
                        binding.rlBannerOne.visibility = View.VISIBLE
                        val bannerOneWidth = ((KUIUtils.getScreenW() - CommonUtil.dip2px(this, 15f) * 2 - CommonUtil.dip2px(this, 10f)) / 2f).toInt()
                        //第一张
                        it[0].also { bannerData ->
                            binding.bannerData = bannerData
                            mBinding.bannerData = bannerData
                            binding.ivBanner.resize(KUIUtils.getScreenW() - CommonUtil.dip2px(this, 15f) * 2, "${bannerData.imageWidth ?: 1}_${bannerData.imageHeight ?: 1}")
                        }
                        //第二张
                        it[1].also { bannerData ->
                            binding.bannerData2 = bannerData
                            mBinding.bannerData2 = bannerData
                            binding.ivBanner1.resize(bannerOneWidth, "${bannerData.imageWidth ?: 1}_${bannerData.imageHeight ?: 1}")
                        }
                        //第三张
                        it[2].also { bannerData ->
                            binding.bannerData3 = bannerData
                            mBinding.bannerData3 = bannerData
                            binding.ivBanner2.resize(bannerOneWidth, "${bannerData.imageWidth ?: 1}_${bannerData.imageHeight ?: 1}")
                        }
                    }
                }
                // Runs only when at least one banner exists, after the banner views are bound.
                showFreePlayView(it, binding)
            } else {
                binding.llIvBanner.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
            }
        }

        // Applies the pending binding values at once, so the row is fully drawn within this bind
        // instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Finds the first banner of type "original" whose route path is "/prirevik/luckydraw". It
     * shows the tip container for that banner's position (0–2) only when hasCompleted is exactly
     * false, so null hides it. It then stops, so other tips keep their previous visibility.
     */
    private fun showFreePlayView(list: java.util.ArrayList<CommonExtraData>, binding: ItemRewardsExchangeModuleLayoutBinding) {
        if (list.isEmpty()) return

        list.forEachIndexed { index, commonExtraData ->
            if (commonExtraData.type == "original") {
                val path = SchemeManager.convertOrigin2Path(commonExtraData.href)[Constant.Key.ROUTE_PATH]
                if (path == "/prirevik/luckydraw") {
                    when (index) {
                        0 -> {
                            binding.clFreePlayTipsContainer.setVisibilityOnce(if (commonExtraData.hasCompleted == false) View.VISIBLE else View.GONE)
                        }
                        1 -> {
                            binding.clFreePlayTipsContainerOne.setVisibilityOnce(if (commonExtraData.hasCompleted == false) View.VISIBLE else View.GONE)
                        }
                        2 -> {
                            binding.clFreePlayTipsContainerTwo.setVisibilityOnce(if (commonExtraData.hasCompleted == false) View.VISIBLE else View.GONE)
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Returns the index of the first banner whose href contains "sportsWelfare", with showGuide
     * true. When none matches, it returns showGuide false and position 0.
     */
    private fun getGuideShowPosition(list: ArrayList<CommonExtraData>): GuideBean {
        val guideBean = GuideBean(false, 0)
        for (i in 0 until list.size) {
            val element = list[i]
            if (null != element.href && element.href!!.contains("sportsWelfare")) {
                guideBean.showGuide = true
                guideBean.guidePosition = i
                break
            }
        }
        return guideBean
    }

    /**
     * Wraps each task as a task row and collects uncompleted tasks for one impression event. The
     * nested adapter is created once with GetPointsDecorator; later binds pass the rows to addAll.
     * No head rows are built here, although the head layout is mapped.
     */
    private fun convertGetPointsModuleInfo(taskList: List<PointsListResultData>?, binding: ItemRewardsGetPointsTaskModuleLayoutBinding) {
        taskList?.also {
            val dataList = arrayListOf<MultiTypeRecyclerItemData>()
            //trackData
            val unCompletedPointsTaskGoImpressionList = arrayListOf<PointsListResultData>()
            it.forEach { data ->
                // trackData
                if (data.is_completed != 1) {
                    unCompletedPointsTaskGoImpressionList.add(data)
                }
                dataList.add(MultiTypeRecyclerItemData(ITEM_GET_POINTS_TASK, data))
            }
            // track
            trackTaskGoImpression(unCompletedPointsTaskGoImpressionList)
            binding.rvGetPointsTask.also { adp ->
                var rvAdp = adp.adapter
                binding.rvGetPointsTask.apply {
                    isFocusableInTouchMode = false
                    isFocusable = false
                }
                if (rvAdp == null) {
                    rvAdp = BaseMultiTypeAdp(this,
                        mapOf(
                            ITEM_GET_POINTS_HEAD to R.layout.item_get_points_task_type_head_layout,
                            ITEM_GET_POINTS_TASK to R.layout.item_get_points_task_type_item_layout
                        ),
                        mClickProxy
                    ).apply {
                        mDecorator = GetPointsDecorator
                        addAll(dataList)
                    }

                    binding.rvGetPointsTask.apply {
                        layoutManager = LinearLayoutManager(this@MyRewardsActivity)
                        adapter = rvAdp
                        setHasFixedSize(true)
                        setNestedScrollingEnabled(false)
                    }
                } else {
                    (rvAdp as? BaseMultiTypeAdp)?.apply {
                        addAll(dataList)
                    }
                }
            }
        }
    }

    /**
     * Binds one clearance item: image size, price line with an inline points icon, click tracking
     * with navigation, and impression registration at its list position.
     */
    private fun convertClearSaleGoodsModuleInfo(bean: Goods, itemBinding: MyrewardSaleGoodsItemLayoutTd270Binding, pos: Int) {
        bean.refreshStatus()
        itemBinding.module = bean
        itemBinding.clickArea = 0
        itemBinding.root.setTag(R.id.tag_impression_goods, bean)
        val layoutParams = itemBinding.goodsImg.layoutParams
        // Shoe items get a square image (column width) and the shoe background. Others get the
        // fixed 219dp height and no background. Layout params are reassigned only when the height
        // changes, so rebinding does not request layout again.
        if (layoutParams is RelativeLayout.LayoutParams) {
            val height = layoutParams.height
            if (bean.isShoe) {
                if (height != mMiddleGoodsTargetWidth) {
                    layoutParams.height = mMiddleGoodsTargetWidth
                    itemBinding.goodsImg.layoutParams = layoutParams
                }
                itemBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                if (height != mClearanceGoodsHeight) {
                    layoutParams.height = mClearanceGoodsHeight
                    itemBinding.goodsImg.layoutParams = layoutParams
                }
                itemBinding.containerView.setBackgroundResource(0)
            }
        }

        var priceTips = String.format(CommonUtil.getString(R.string.myreward_item_help), bean.kShopPrice?.get(), bean.pointsExchange)
        val rect = Rect()
        itemBinding.shopPrice.paint.getTextBounds(priceTips, 0, priceTips.length, rect)
        // 一行放不下时换用另一种文案
        if (rect.width() > (CommonUtil.getScreenWidth() - CommonUtil.dip2px(this, 15f) * 2 - CommonUtil.dip2px(this, 10f) * 2) / 3) {
            priceTips = String.format(CommonUtil.getString(R.string.myreward_item_help_2), bean.kShopPrice?.get(), bean.pointsExchange)
        }
        // "#A#" 处替换为积分图标
        val parts = priceTips.split("#A#")
        // The first "#A#" marker becomes one space, and the icon span covers that space. For "Use
        // #A# 500", parts[0] is "Use " with length 4, so the span is 4..5. A marker at the very
        // start gets no icon because start must be positive.
        val span = SpannableString(priceTips.replace("#A#", " "))
        if (parts.size >= 2) {
            val start = parts[0].length
            val end = start + 1
            if (start > 0 && end > 0 && start < end) {
                val bmp = BitmapFactory.decodeResource(resources, R.drawable.point_tips_flag)
                val imageSpan = CenterAlignImageSpan(mContext, bmp)
                // The decoded bitmap is drawn at 12dp by 12dp, whatever its own size.
                imageSpan.drawable.setBounds(0, 0, CommonUtil.dip2px(this, 12f), CommonUtil.dip2px(this, 12f))
                span.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        itemBinding.shopPrice.text = span

        // Tracks the click with the analysis fields attached in setupPageData, then opens the
        // product detail with a one-item list. The item counts as on sale only when isOnSale is
        // "1".
        itemBinding.root.setOnClickListener { view ->
            //track
            TrackerUtils.goodsClick(AppCommon(mPageCode, screenReferrer, uri()), GoodsClick(
                "${bean.analysisExt.get("list_uri")}",
                "${bean.analysisExt.get("list_type")}",
                "${bean.virtual_goods_id}",
                bean.goods_thumb ?: "",
                "${bean.analysisExt.page_position}",
                "${bean.analysisExt.absolute_position}",
                bean.analysisExt.page_size,
                bean.analysisExt.page_no,
                bean.analysisExt.element_id ?: "",
                bean.analysisExt.element_url ?: "",
                bean.picture_group,
                bean.picture_batch
            ))
            val currentStyleId = bean.currentStyleId
            val dataList = arrayListOf(bean)
            KActivityUtils.toGoodsDetailAty(
                mContext,
                bean.virtual_goods_id,
                bean.goods_thumb,
                bean.isShoe,
                view,
                dataList,
                TextUtils.equals(bean.isOnSale, "1"),
                false,
                bean.fromPartnerRecommend,
                currentStyleId?.toString()
            )
        }
        itemBinding.root.setTag(R.id.tag_impression_goods_type_uri, "$mPageCode/${bean.analysisExt.get("list_type")}")
        // Registers the item for impression reporting. The scroll listener in initView reports it
        // once it becomes visible.
        mRecyclerViewItemShowUtils.addTrackGoodsViewImpression(
            RecyclerViewItemShowUtils.ImpressionViewBean(
                itemBinding.root,
                bean,
                screenReferrer,
                uri(),
                mPageCode,
                "${bean.analysisExt.get("list_type")}",
                pos,
                1f
            )
        )
    }

    /**
     * Same image sizing as clearance items. The price shows the points-exchanged price, with
     * market price and monthly sales shown when available. Unlike clearance items, no click
     * tracking or impression registration is done here.
     */
    private fun convertRecommendGoods(bean: Goods, itemBinding: ItemRewardRecommendGoodsLayoutBinding) {
        bean.refreshStatus()
        itemBinding.module = bean
        itemBinding.root.setTag(R.id.tag_impression_goods, bean)
        val layoutParams = itemBinding.goodsImg.layoutParams
        if (layoutParams is RelativeLayout.LayoutParams) {
            val height = layoutParams.height
            if (bean.isShoe) {
                if (height != mMiddleGoodsTargetWidth) {
                    layoutParams.height = mMiddleGoodsTargetWidth
                    itemBinding.goodsImg.layoutParams = layoutParams
                }
                itemBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                if (height != mClearanceGoodsHeight) {
                    layoutParams.height = mClearanceGoodsHeight
                    itemBinding.goodsImg.layoutParams = layoutParams
                }
                itemBinding.containerView.setBackgroundResource(0)
            }
        }
        itemBinding.shopPrice.text = CommonUtil.formatDollarRule(bean.pointExchangedPrice)
        itemBinding.marketPrice.text = bean.kShopPrice.get()
        itemBinding.marketPrice.visibility = CommonUtil.getMarketPriceVisibility(bean)
        itemBinding.desName.text = bean.useMaxPointsTips
        itemBinding.tvSold.text = bean.monthSales
        itemBinding.tvSold.visible(!TextUtils.isEmpty(bean.monthSales))
        itemBinding.root.setOnClickListener { view ->
            val currentStyleId = bean.currentStyleId
            val dataList = arrayListOf(bean)
            KActivityUtils.toGoodsDetailAty(
                mContext,
                bean.virtual_goods_id,
                bean.goods_thumb,
                bean.isShoe,
                view,
                dataList,
                TextUtils.equals(bean.isOnSale, "1"),
                false,
                bean.fromPartnerRecommend,
                currentStyleId?.toString()
            )
        }
        itemBinding.root.setTag(R.id.tag_impression_goods_type_uri, "$mPageCode/${bean.analysisExt.get("list_type")}")
    }

    /**
     * Set from page info on every refresh and read by onRulesClick.
     */
    private var ruleTips: String? = null

    /**
     * Below the scroll range the background alpha is scrollY / range, with white icons and title.
     * At or past the range the bar is opaque with dark icons. With a 315px range, scrollY 63 gives
     * alpha 0.2.
     */
    private fun titleBarAlphaChange(scrollY: Int) {
        if (scrollY < titleAlphaScrollRange) {
            mBinding.ivGoBack.setImageResource(R.drawable.new_back_white)
            mBinding.ivQuestionMark.setImageResource(R.drawable.icon_question_mark_white)
            val alpha = scrollY / titleAlphaScrollRange
            mBinding.vTitleBarBg.alpha = alpha
            mBinding.tvTitle.setTextColor(Color.WHITE)
        } else {
            mBinding.ivGoBack.setImageResource(R.drawable.new_back_black)
            mBinding.ivQuestionMark.setImageResource(R.drawable.rule_icon)
            mBinding.vTitleBarBg.alpha = 1f
            mBinding.tvTitle.setTextColor(Color.BLACK)
        }
    }

    /**
     * Tracks a coupon impression when extraType is 1 and a points impression otherwise, then
     * builds the success dialog. Callback result 1 opens the coupon list and result 0 does
     * nothing. The dialog is not shown if the activity is finishing.
     */
    private fun showCheckInSucDlg(doubleReward: Boolean, tomorrowWinTips: String, checkInDays: String, singlePoints: String, extraType: Int, extraValue: String) {
        if (extraType == 1) { //肯定是拿的是优惠券
            RewardsTrackerManager.trackCheckInGetCouponImpressionEvent(screenReferrer)
        } else {
            RewardsTrackerManager.trackCheckInGetPointsImpressionEvent(screenReferrer)
        }

        val dlg = DialogFactory.createCheckInSucBlackGoldDialog(
            this, doubleReward, tomorrowWinTips, checkInDays, singlePoints,
            extraType, extraValue
        ) {
            when (it) {
                0 -> {
                }

                1 -> {
                    RewardsTrackerManager.trackCheckInSuccessDialogCheckCouponButtonClickEvent(screenReferrer)
                    KActivityUtils.toCouponActivity(this@MyRewardsActivity)
                }
            }
        }
        if (!isFinishing) {
            dlg.show(supportFragmentManager, "check in")
        }
    }

    /**
     * Written by refreshPageInfo on each refresh with check-in data.
     */
    private var showTodayCheckInSucDlg = false

    /**
     * Tomorrow's reward text from the last check-in data. The logged-in exit dialog appears only
     * when it is non-empty.
     */
    private var mTomorrowRewardTipsStr: String? = null
    /**
     * Points granted by today's check-in, copied from the last refresh.
     */
    private var mTodayCheckInPoints: Int = 0

    /**
     * May show an exit dialog instead of leaving, at most once per calendar day per branch,
     * because today's date is saved before the dialog shows. Logged-in users see the checked-in
     * dialog, whose dismissal finishes the activity. Logged-out users see a not-checked-in dialog:
     * choice 1 opens login and choice 2 finishes. Normal back handling runs only when no dialog
     * was shown.
     */
    override fun onBackPressed() {
        val userInfo = UserInfoManager.get()
        var isShow = false
        if (userInfo.isLoginIn) {
            //签到状态
            val storeTime = SPUtils.getString("sp_checked_in_time")
            if (!DateUtil.isTodayDay(storeTime)
            ) {
                //弹dialog
                if (!mTomorrowRewardTipsStr.isNullOrEmpty() && !isFinishing) {
                    SPUtils.putString("sp_checked_in_time",  DateUtil.dateToStr(Date()))
                    RewardsTrackerManager.trackExitDialogGetStartedImpressionEvent(screenReferrer)
                    isShow = true
                    DialogFactory.createCheckedInExitDialog(
                        mTomorrowRewardTipsStr,
                        object : BaseDialogVM.DialogCallback {
                            override fun onDismiss(select: Int) {
                                finish()
                            }

                            override fun onConfirm(select: Int) {
                                // do nothing
                            }
                        }).show(
                        this.supportFragmentManager,
                        "checked in tips"
                    )
                }
            }
        } else {
            if (!DateUtil.isTodayDay(SPUtils.getString("sp_not_check_in_time")) && !isFinishing) {
                SPUtils.putString("sp_not_check_in_time",  DateUtil.dateToStr(Date()))
                RewardsTrackerManager.trackExitDialogCheckInCompleteImpressionEvent(screenReferrer)
                isShow = true
                DialogFactory.createNotCheckInExitDialog(
                    object : BaseDialogVM.DialogCallback {
                        override fun onDismiss(select: Int) {
                            when (select) {
                                1 -> {
                                    RewardsTrackerManager.trackExitDialogGetStartedClickEvent(screenReferrer)
                                    KActivityUtils.toFdLoginActivity(this@MyRewardsActivity,
                                    4098, "",
                                    false, false, null, false, false,
                                    loginCallback = LoginCallbackForBackPress())
                                }
                                2 -> {
                                    finish()
                                }
                            }
                        }

                        override fun onConfirm(select: Int) {
                            // do nothing
                        }
                    }).show(
                    this.supportFragmentManager,
                    "not check in tips"
                )
            }
        }
        if (!isShow) {
            super.onBackPressed()
        }
    }

    /**
     * A refresh event reloads page info. A login event scrolls back to the top; the data itself
     * refreshes through onResume.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.refreshMyRewards -> {
                loadPageInfo()
            }
            EventType.FdLoginIn -> {
                mBinding.nestedSv.scrollTo(0, 0)
            }
            else -> {

            }
        }
    }

    fun feedbackTrackerImpression() {
        RewardsTrackerManager.trackFeedbackImpressionEvent(screenReferrer)
    }

    fun toFeedbackClick(feedbackTips: String) {
        RewardsTrackerManager.trackFeedbackClickEvent(screenReferrer, feedbackTips)
        KActivityUtils.toFeedbackActivity(this@MyRewardsActivity)
    }

    /**
     * Page URI used in tracking and impression calls; it matches mPageCode.
     */
    override fun uri(): String {
        return "myrewards"
    }

    /**
     * Returns true to turn on the screen adaptation hook that BaseUI exposes.
     */
    override fun applyScreenAdapter(): Boolean {
        return true
    }


    private fun trackRemindMeImpression(isChecked: Boolean) {
        RewardsTrackerManager.trackRemindMeImpressionEvent(screenReferrer, isChecked)
    }

    private fun trackStopRemindImpression() {
        RewardsTrackerManager.trackStopRemindImpressionEvent(screenReferrer)
    }

    private fun trackGoToSettingImpression() {

        RewardsTrackerManager.trackGo2SettingImpressionEvent(screenReferrer)
    }

    private fun trackUnLoginCheckInImpression() {
        RewardsTrackerManager.trackUnLoginCheckInImpressionEvent(screenReferrer)
    }

    private fun trackCouponGetImpression(dataList: List<PointsExchangeCoupon>) {
        RewardsTrackerManager.trackCouponListGetButtonImpressionEvent(screenReferrer, dataList)
    }

    private fun trackCouponMoreImpression() {
        RewardsTrackerManager.trackCouponExchangeMoreButtonImpression(screenReferrer)
    }

    private fun trackCouponExchangeConfirmImpression(points: String, couponValue: String) {
        RewardsTrackerManager.trackCouponExchangeDialogConfirmButtonImpressionEvent(screenReferrer)
    }

    fun trackCouponExchangeSucImpression(points: String, couponValue: String) {
        RewardsTrackerManager.trackCouponExchangeSucImpressionEvent(screenReferrer)
    }

    private fun trackTaskGoImpression(dataList: List<PointsListResultData>) {
        RewardsTrackerManager.trackTaskButtonImpressionEvent(screenReferrer, dataList)
    }

    private fun trackBannerImpression(list: ArrayList<CommonExtraData>) {
        RewardsTrackerManager.trackBannerImpressionEvent(screenReferrer, list.size)
    }

    /**
     * Guards trackPointsDetailsAccessImpression, so the event fires once per activity instance.
     */
    private var isPointsDetailTracked = false

    private fun trackPointsDetailsAccessImpression() {
        if (!isPointsDetailTracked) {
            isPointsDetailTracked = true
            RewardsTrackerManager.trackPointsDetailsAccessImpressionEvent(screenReferrer)
        }
    }

    /**
     * Uses reflection to read the private frame-metrics aggregator from the Firebase Performance
     * AppStateMonitor singleton. If its first metrics array exists and is non-empty, it appends
     * key 1 with ten times that array's size; a size of 4 appends (1, 40). Any exception is
     * printed, and super.onStop always runs afterwards.
     */
    override fun onStop() {
        try {
            val clz = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val field = clz.getDeclaredField("mFrameMetricsAggregator")
            field.isAccessible = true
            val value =
                field[AppStateMonitor.getInstance()] as FrameMetricsAggregator
            val metrics = value.metrics
            if (metrics != null && metrics.isNotEmpty() && metrics[0] != null) {
                metrics[0].append(1, metrics[0].size() * 10)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Configures the image banner: 3-second autoplay, image loader, click listener, aspect ratio
     * and indicator, then loads the image URLs. Any exception is caught and printed, so a bad
     * entry leaves the row partly bound instead of failing the bind.
     */
    private fun convertBanner(baseData: BannerModuleData, binding: ItemRewardsBannerModuleLayoutBinding) {
        try {
            binding.title.text = baseData.title ?: ""
            baseData.banner?.also { list ->
                if (list.isNotEmpty()) {
                    binding.bannerImage.also { b ->
                        b.setDelayTime(3000)
                        b.setImageLoader(BannerImageLoader(b))
                        b.setOnBannerListener(
                            BannerItemClickListener(
                                list,
                                this@MyRewardsActivity, binding, baseData,
                            )
                        )
                        baseData.size?.apply {
                            // Ratio is height over width, for example 300 / 750 = 0.4.
                            // setupPageData already excludes a zero width, so this division never
                            // has a zero divisor.
                            b.resize(height.toFloat() / width)
                            // The page indicator appears only when there is more than one image.
                            b.setIndicatorVisibility(if (list.size > 1) View.VISIBLE else View.GONE)
                        }
                        b.update(list.map { element ->
                            element.url
                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 101–108 are the top-level row types used in mLayoutMap and the decorator. 1031 and 1032 are
     * the row types of the nested points-task list.
     */
    companion object {
        const val TYPE_MODULE_CHECK_IN = 101
        const val TYPE_MODULE_COUPON_EXCHANGE = 102
        const val TYPE_MODULE_GET_POINTS_TASK = 103
        const val TYPE_MODULE_CLEAR_SALE_TITLE = 104
        const val TYPE_MODULE_CLEAR_SALE_GOODS = 105
        const val TYPE_MODULE_RECOMMEND_TITLE = 106
        const val TYPE_MODULE_RECOMMEND = 107
        const val TYPE_MODULE_BANNER = 108
        const val ITEM_GET_POINTS_HEAD = 1031
        const val ITEM_GET_POINTS_TASK = 1032
    }
}
