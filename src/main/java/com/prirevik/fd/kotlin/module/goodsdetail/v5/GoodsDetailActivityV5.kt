/*
 * Shows the detail page for a single product. doTransaction reads the goods id from the intent and
 * reduces the shared GoodsListForDetailManager list to that one product. It then builds a
 * presenter, a model and a QucikPullLoadManager around the page's RecyclerView, draws a first
 * screen from the cached Goods, and calls pull() to fetch the full data. GoodsDetailVM holds the
 * anchor positions that the title-bar tabs scroll to, and its observers resize the title bar. For
 * logged-in users a browse-reward countdown runs while the screen is in the foreground. The
 * presenter and model call back into the public methods here to update the price, the add-to-cart
 * button and the bottom bar, and bus events trigger re-pulls or toggle state.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QucikPullLoadManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CommonImpressionItemWithTag
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.SkuBean
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.tracker.GoodsDetailTrackerManager
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM
import com.prirevik.fd.kotlin.module.home.v2.BestSellingItemDecoration
import com.prirevik.fd.manager.DetailPageInstanceManagerV5
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.GoodsListForDetailManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.MyCountDownTimer
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.TopSmoothScroller
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class GoodsDetailActivityV5 : BaseUI<ActivityGoodsDetailV5Binding>() {

    override fun getLayoutId(): Int = R.layout.activity_goods_detail_v5

    /**
     * Assigned only in doTransaction when the id is not -1, so every use goes through a null-safe
     * call.
     */
    var mPL: QucikPullLoadManager<ActivityEvent>? = null

    private var mPresenter: GoodsDetailPresenterV5? = null

    var mModel: GoodsDetailModelV5? = null

    /**
     * Screen coordinates of the cart icon as [x, y], filled once by the one-shot layout listener
     * in initView.
     */
    private var addImgEndLocation: IntArray = IntArray(2)

    /**
     * Set false in onStop and true in onResume; browseCountDown refuses to start the timer while
     * this is false.
     */
    private var isActivityForeground = true

    var isTopVision = true

    var isFirstPicture = true

    var isLastPicture = false

    var isChildScrolling = false

    /**
     * -1 means not yet computed; the first onScrolled call caches the head height minus the title
     * height here.
     */
    var canScrollDistanceY = -1

    var mainRecyclerViewCanScroll = true

    /**
     * Replaced on every initRewardCountDown call and set to null once it finishes or the browse
     * reward completes.
     */
    private var countDownTimer: MyCountDownTimer? = null

    /**
     * Assigned only when the id is not -1; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topScroller: TopSmoothScroller

    /**
     * Scoped to this activity, so the data binding and the observers in initView share one
     * instance.
     */
    private val mVM: GoodsDetailVM by lazy {
        ViewModelProviders.of(this).get(GoodsDetailVM::class.java)
    }

    /**
     * Built on first use from screenReferrer and uri(), so the intent must already be available;
     * the first access is in initView.
     */
    val trackerManager by lazy {
        GoodsDetailTrackerManager("product", screenReferrer, uri())
    }

    /**
     * Holds the goods' own price, captured before the first SKU overwrites it; refreshPriceAndBtn
     * fills each of these fields only while it is empty, so the first non-empty value sticks.
     */
    private var defaultMarketPriceExchange: String? = ""

    private var defaultOriginShopPriceExchange: String? = ""

    private var defaultShopPriceExchange: String? = ""

    private var defaultPoints: String? = ""

    //商品是否在售
    private var goodsOnSale = true

    /**
     * Registers this instance with DetailPageInstanceManagerV5; onDestroy removes it again, so the
     * two calls must stay paired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slide-in enter animation, matched by push_right_out in finish().
        overridePendingTransition(R.anim.push_right_in, 0)
        DetailPageInstanceManagerV5.getInstance().addGoodsDetailActivity(this)
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(mBinding.titleBarLayout).statusBarDarkFont(true, 0.3f).init()
        TrackerUtils.screen(AppCommon("product", screenReferrer, uri()), Screen(uri(), uri()))
        mBinding.setVariable(BR.vm, mVM)
        mBinding.lifecycleOwner = this
        // The activity finishes first, and the close click is tracked afterwards.
        mBinding.goBackIv.setOnClickListener {
            finish()
            TrackerUtils.commonClick(
                AppCommon("product", screenReferrer, uri()),
                CommonClick("close", "", null, "navigation", "navigation", "", "button", null, "1")
            )
        }
        mBinding.cartBagIv.setOnClickListener {
            AnalyticsAssistUtil.logEvent("products_bottombar_cart_click")
            TrackerUtils.commonClick(
                AppCommon("product", screenReferrer, uri()),
                CommonClick("cart", "", null, "navigation", "navigation", null, "button", null, "2")
            )
            ActivityUtil.toCartActivity(this@GoodsDetailActivityV5, "")
            // Resets the add-to-cart button state in the model once the cart screen has been
            // launched.
            mModel?.changeAddCartBtnStatus(false)
        }

        // 拦截标题栏点击
        mBinding.titleBarLayout.setOnClickListener { }

        // Jumps straight to position 0, then sets the anchor to 1 through stick2Top; the anchor
        // observer scrolls only for 2 and 3, so this jump does all the scrolling.
        mBinding.anchorDetails.root.setOnClickListener {
            mPL?.mRecyclerView?.scrollToPosition(0)
            stick2Top()
            trackerManager.trackClick("details")
        }
        mBinding.anchorReview.root.setOnClickListener {
            // An anchor faded to an alpha of 0.05 or less ignores taps. Otherwise the review item
            // is placed just below the title bar, because the offset equals the bar height, and a
            // null position falls back to 0.
            if (it.alpha > 0.05f) {
                mPL?.mRecyclerView?.stopScroll()
                (mPL?.mRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    mVM.anchorReviewPosition.value ?: 0, mBinding.titleBarLayout.height
                )
                // Setting 2 fires the anchorPosition observer, which also scrolls the model by its
                // head height.
                mVM.anchorPosition.value = 2
                trackerManager.trackClick("reviews")
            }
        }
        // Same as the review anchor, but targets anchorMorePosition and sets the anchor to 3.
        mBinding.anchorMore.root.setOnClickListener {
            if (it.alpha > 0.05f) {
                mPL?.mRecyclerView?.stopScroll()
                (mPL?.mRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    mVM.anchorMorePosition.value ?: 0, mBinding.titleBarLayout.height
                )
                mVM.anchorPosition.value = 3
                trackerManager.trackClick("more_button")
            }
        }
        TrackerUtils.commonImpression(
            AppCommon("product", screenReferrer, uri()), "navigation", "navigation",
            listOf(CommonImpressionItem(null, null, "1", "close", "button", null))
        )
        TrackerUtils.commonImpression(
            AppCommon("product", screenReferrer, uri()), "navigation", "navigation",
            listOf(CommonImpressionItem(null, null, "2", "cart", "button", null))
        )
        TrackerUtils.commonImpression(
            AppCommon("product", screenReferrer, uri()), "navigation", "navigation",
            listOf(CommonImpressionItem(null, "", "3", "wishlist_enterance", "button", null))
        )
        // Background alpha 165 out of 255.
        mBinding.llCheckouttips.background.alpha = 165
        mBinding.adapterClick = BaseAdapter.ClickListener()
        // Records where the cart icon sits after the first layout, then removes itself so later
        // layouts do not fire it again.
        mBinding.cartBagIv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.cartBagIv.getLocationOnScreen(addImgEndLocation)
                mBinding.cartBagIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        mBinding.isLiveChatShow = FDCommonSwitchesManager.getInstance().detailLivechatIsopen

        // Only anchors 2 and 3 move the model's header; 1 (from resumeToTop) does nothing here.
        mVM.anchorPosition.observe(this) {
            if (it == 2 || it == 3) {
                mModel?.scroll(mModel?.mHeadHeight?.toInt() ?: 0)
            }
        }
        // When both section positions are -1, the title bar gets a fixed height of 48 dp plus the
        // status bar; otherwise it wraps its content so the anchor row fits.
        mVM.anchorMorePosition.observe(this) {
            mBinding.titleBarLayout.layoutParams.height =
                if (it == -1 && mVM.anchorReviewPosition.value == -1) {
                    CommonUtil.dip2px(this, 48f) + ImmersionBar.getStatusBarHeight(this)
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
        }
        // Mirrors the observer above, because either position may be the one that changes last,
        // and each observer checks the other's current value.
        mVM.anchorReviewPosition.observe(this) {
            mBinding.titleBarLayout.layoutParams.height =
                if (it == -1 && mVM.anchorMorePosition.value == -1) {
                    CommonUtil.dip2px(this, 48f) + ImmersionBar.getStatusBarHeight(this)
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
        }
        // Impressions for the title-bar entries are sent once per initView, before any data has
        // loaded.
        trackerManager.trackImpression("add_to_wishlist")
        trackerManager.trackImpression("details")
        trackerManager.trackImpression("reviews")
        trackerManager.trackImpression("more_button")
        trackerManager.trackImpression("cart")
    }

    override fun doTransaction() {
        (mContext as GoodsDetailActivityV5).updateButtomLayout()
        // Takes the int extra "vid" first and falls back to parsing the string extra
        // "virtual_goods_id", the same rule the vid getter uses.
        var vid = intent.getIntExtra("vid", -1)
        if (vid == -1) {
            vid = StringUtils.toInt(intent.getStringExtra("virtual_goods_id"))
        }
        val isShoe = intent.getBooleanExtra("is_shoe", false)
        var mGoodsList = ArrayList<Goods>()
        //列表为空时，自己加一个进去
        if (GoodsListForDetailManager.getInstance().goodsList.isEmpty()) {
            // With nothing handed over from a list screen, a bare Goods holding only the id and
            // the shoe flag is seeded so the first screen has an entry.
            GoodsListForDetailManager.getInstance().goodsList.add(Goods().apply {
                virtual_goods_id = vid
                this.isShoe = isShoe
            })
        }
        mGoodsList.addAll(GoodsListForDetailManager.getInstance().goodsList)
        // 只保留当前商品
        mGoodsList = deleteOtherGoods(mGoodsList, vid)
        // The shared list is consumed once, so the next detail page starts from an empty list.
        GoodsListForDetailManager.getInstance().goodsList.clear()
        // The collected state is stored under "userId_vid"; for user 42 and vid 1001 the key is
        // "42_1001".
        val isCollected = SPUtils.getBoolean("${UserInfoManager.get().userId}_$vid")
        mBinding.isCollectedIv.setImageResource(
            if (isCollected) {
                R.drawable.icon_collected
            } else {
                R.drawable.icon_uncollect
            }
        )

        // Everything below depends on a valid id; with -1, mPresenter, mModel and mPL stay null
        // and topScroller is never assigned.
        if (vid != -1) {
            topScroller = TopSmoothScroller(this)

            mPresenter = GoodsDetailPresenterV5(this, vid, mGoodsList, mVM)
            mPresenter?.let { p ->
                val sn = intent.getStringExtra("style_id")
                mModel = GoodsDetailModelV5(this, mBinding, p, isShoe, mGoodsList)
                if (sn != null) {
                    // The style_id extra is parsed to an int and passed to the model together with
                    // the id.
                    mModel?.initGoodsStyleId(vid, StringUtils.toInt(intent.getStringExtra("style_id")))
                }
                mPL = QucikPullLoadManager(this, p, mModel)
                // The same container is passed as both the refresh layout and its parent argument.
                mPL?.setupWithSwipeRefreshLayout(mBinding.baseContainer, mBinding.baseContainer, false)
                mPL?.setCanRefresh(false)
                mPL?.setRefreshLayoutEnableOverScrollDrag(false)
                // A span count of 3, and the best-selling grid decoration is added only when the
                // presenter has a layout map.
                mPL?.setRecyclerViewSpanCount(3)
                if (p.mLayoutMap != null) {
                    mPL?.setRecyclerViewItemDecoration(BestSellingItemDecoration(3, mContext))
                }
                mPL?.apply {
                    mRecyclerView?.apply {
                        setItemViewCacheSize(20)
                        isDrawingCacheEnabled = true
                        drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                        // Nested scrolling is turned off for the page's RecyclerView.
                        isNestedScrollingEnabled = false
                    }
                }
                mPL?.apply {
                    mRecyclerView?.apply {
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                // Any exception raised in this listener is caught and ignored, so
                                // scrolling is never interrupted by it.
                                try {
                                    // On every scroll, items of "you_may_also_like" that are fully
                                    // visible (ratio 1f) are collected and then sent by track().
                                    mModel?.viewItemShowUtils?.getVisibleViewsAndImpression(
                                        screenReferrer, uri(), "product", "you_may_also_like", recyclerView, 1f
                                    )
                                    mModel?.viewItemShowUtils?.track()
                                    // Computed once; with a head height of 900 and a title height
                                    // of 150 it caches 750.
                                    if (canScrollDistanceY == -1) {
                                        canScrollDistanceY =
                                            (mModel?.mHeadHeight?.minus(mModel?.mTitleHeight!!))!!.toInt()
                                    }
                                    // Anchor highlighting is recomputed only on vertical movement.
                                    if (dy != 0) {
                                        mVM.anchorLocation(recyclerView, mBinding.titleBarLayout.height)
                                    }
                                    super.onScrolled(recyclerView, dx, dy)
                                } catch (e: Exception) {
                                }
                            }
                        })
                        // Change and remove animations are shortened to 100 ms.
                        itemAnimator?.let {
                            it.changeDuration = 100L
                            it.removeDuration = 100L
                        }
                    }
                }
                mPL?.mAdp?.apply { setHasStableIds(true) }
                // Load-more is disabled, so the page relies on a single pull.
                setEnableLoadMore(false)
                // The first screen is drawn from the cached goods before pull() starts, so content
                // shows while the request runs.
                initFirstUI(mGoodsList, vid, p)
                mPL?.pull()
            }
        }
        AnalyticsAssistUtil.logEvent("products_detail_qty")
        mBinding.cartCountTv.refreshCartCount()
        TrackerUtils.commonImpression(
            AppCommon("product", screenReferrer, uri()), "goods_size_choose", "goods_size_choose",
            listOf(CommonImpressionItem(null, null, "1", "size_choose", "button", null))
        )
        loadBrowseReword()
        // Runs even when the id is -1, in which case "-1" is sent.
        addViewHistory(vid.toString())
        mPL?.mRecyclerView?.scrollToPosition(0)
    }

    /**
     * Not set in this class; onResume restarts the countdown only once it is true.
     */
    var hasRequest = false

    /**
     * Only for logged-in users. Errors are ignored. On success, hasComplete is stored in the
     * LocalImpressionHelper singleton, which browseCountDown then reads, and the call is bound to
     * the DESTROY event.
     */
    private fun loadBrowseReword() {
        if (!UserInfoManager.get().isLoginIn) return
        KApi.getInstance().netPageService.browseRewordPoints().runWithContext(this, ActivityEvent.DESTROY,
            { _, _ -> }, {
                LocalImpressionHelper.getInstance().hasCompleteBrowseReword = it.hasComplete
                browseCountDown()
            })
    }

    /**
     * Fire-and-forget record of the viewed product; both callbacks are empty.
     */
    private fun addViewHistory(vid: String) {
        KApi.getInstance().netPageService.viewGoodsDetailHistory(
            LanguageManager.get().getSelectedLanguageValueForWeb(), vid
        )
            .runWithContext(this, ActivityEvent.DESTROY, { _, _ -> }, {
            })
    }

    /**
     * Starts a fresh timer and shows the reward banner only when the reward is not yet complete
     * and the screen is in the foreground; otherwise it hides the banner.
     */
    private fun browseCountDown() {
        //仅限登录
        if (!UserInfoManager.get().isLoginIn) return
        if (!LocalImpressionHelper.getInstance().hasCompleteBrowseReword
            && isActivityForeground
        ) {
            initRewardCountDown()
            countDownTimer?.start()
            mBinding.rlBrowseReward.visibility = View.VISIBLE
        } else {
            mBinding.rlBrowseReward.visibility = View.GONE
        }
    }

    /**
     * A null title or content becomes an empty string, and the dialog is skipped when the activity
     * is already finishing.
     */
    internal fun showRewardDlg(pointsTaskPopup: PointsTaskPopup) {
        val fragment = DialogFactory.createSignUpDlg(
            mContext, 4,
            pointsTaskPopup.title ?: "",
            pointsTaskPopup.content ?: "",
            false
        )
        if (!mContext.isFinishing()) {
            fragment.show(mContext.supportFragmentManager, "RewardDlg")
        }
    }

    /**
     * Leaving the screen discards countdown progress: initRewardCountDown cancels the running
     * timer, replaces it with an unstarted one and resets browseTime to 10, so a later restart
     * begins from 10 again.
     */
    override fun onStop() {
        isActivityForeground = false
        initRewardCountDown()
        mBinding.rlBrowseReward.visibility = View.GONE
        try {
            // Reads the private mFrameMetricsAggregator field of the AppStateMonitor singleton
            // through reflection. If the first SparseIntArray of its metrics is non-empty, it
            // appends key 1 with five times that array's size (a size of 4 appends 20). Any
            // reflection failure is printed and ignored.
            val fieldMonitor = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val declaredField = fieldMonitor.getDeclaredField("mFrameMetricsAggregator")
            declaredField.isAccessible = true
            val frameMetricsAggregator = declaredField[AppStateMonitor.getInstance()] as FrameMetricsAggregator
            val metrics = frameMetricsAggregator.metrics
            if (metrics != null && metrics.size > 0 && metrics[0] != null) {
                metrics[0].append(1, metrics[0].size() * 5)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        isActivityForeground = true
        // Marks this product as the one currently being browsed, for the shared helper.
        LocalImpressionHelper.getInstance().currentBrowseGoodsId = vid
        if (hasRequest) {
            browseCountDown()
        }
    }

    /**
     * Recomputed from the intent on every read, using the same fallback as doTransaction.
     */
    private val vid: Int
        get() {
            val intent = intent
            var vid = intent.getIntExtra("vid", -1)
            if (vid == -1) {
                vid = StringUtils.toInt(intent.getStringExtra("virtual_goods_id"))
            }
            return vid
        }

    /**
     * Cancels any old timer, resets browseTime to 10 and builds an 11000 ms timer with a 1000 ms
     * step, tagged with the id. Each tick lowers browseTime by one, and onFinish hides the banner
     * and drops the reference. The timer is not started here; callers start it.
     */
    private fun initRewardCountDown() {
        val ref = vid
        countDownTimer?.cancel()
        countDownTimer = null
        mBinding.browseTime = 10
        countDownTimer = object : MyCountDownTimer(11000, 1000, ref) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.browseTime = mBinding.browseTime - 1
            }

            override fun onFinish(id: Int) {
                mBinding.rlBrowseReward.visibility = View.GONE
                countDownTimer = null
            }
        }
    }

    /**
     * Returns a list holding at most the first goods whose id matches, or an empty list when none
     * does; later duplicates are dropped by the break.
     */
    private fun deleteOtherGoods(mGoodsList: ArrayList<Goods>, vid: Int): ArrayList<Goods> {
        val newList = ArrayList<Goods>()
        for (it in mGoodsList) {
            if (it.virtual_goods_id == vid) {
                newList.add(it)
                break
            }
        }
        return newList
    }

    /**
     * 初始化详情第一屏的ui
     */
    private fun initFirstUI(mGoodsList: ArrayList<Goods>, vid: Int, p: GoodsDetailPresenterV5) {
        // Every goods is marked isFirstIn. The matching one is cloned with its countdown cleared,
        // sales volume emptied and comment count set to "0", so the first screen shows none of
        // these list values until pull() returns. Exceptions are printed and swallowed.
        try {
            mGoodsList.forEach {
                it.isFirstIn = true
                if (it.virtual_goods_id == vid) {
                    val info = GoodsDetailPageInfo().apply {
                        isShowBreathing = true
                        product = it.clone()
                    }
                    info.apply {
                        product?.countdown = null
                        product?.salesVolume = ""
                        product?.comment_count = "0"
                    }
                    // Presenter data is cleared first, so the converted first screen is the only
                    // content.
                    p.mDatas.clear()
                    val hasSize = !intent.getStringExtra("style_id").isNullOrEmpty()
                    // A style position of 0 means the color was not picked by the user; -1 counts
                    // as picked only when the intent carries a non-empty style_id; any other value
                    // counts as picked.
                    if (it.currentStylePosition == 0) {
                        mModel?.isUserClickColor = false
                    } else if (it.currentStylePosition == -1) {
                        mModel?.isUserClickColor = hasSize
                    } else {
                        mModel?.isUserClickColor = true
                    }
                    // The converted info replaces the list data without appending, and then the
                    // common page data is pushed from the same info.
                    p.refreshData(p.convertData(info), false)
                    p.notifyCommonData(info)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only sets the anchor to 1; the actual scrolling is left to the caller, as the details anchor
     * does.
     */
    fun stick2Top() {
        resumeToTop()
    }

    // 设置是否可以加载更多数据
    fun setEnableLoadMore(enable: Boolean) {
        // Does nothing while mPL is still null.
        mPL?.setEnableLoadMore(enable)
    }

    private fun resumeToTop() {
        mVM.anchorPosition.value = 1
    }

    /**
     * Exit animation paired with push_right_in from onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.push_right_out)
    }

    /**
     * Reads only the int extra, so an intent carrying just virtual_goods_id yields "product/-m-1";
     * vid 1001 yields "product/-m1001".
     */
    override fun uri(): String = "product/-m${intent.getIntExtra("vid", -1)}"

    override fun applyScreenAdapter(): Boolean = true

    /**
     * The model handles every result first. For the request/result pair 4368/4098, add-to-cart is
     * replayed with the selected SKU position, using mSelectSizePosition when that position is -1,
     * or -1 when both are null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mModel?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4368 && resultCode == 4098) {
            val i = mModel?.currentProduct?.mSelectedPosition?.get()
            val position = if (i == -1) mModel?.mSelectSizePosition else i
            mModel?.mClickEvent?.add2CartClick(mBinding.addToCartBtn, position ?: -1)
        }
    }

    /**
     * Event data arrives as strings, and values outside the listed cases are ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.hasAddressOrNot -> {
                when (event.data) {
                    "true" -> {
                        mPresenter?.isUserEmptyAddress = false
                    }
                    "false" -> {
                        mPresenter?.isUserEmptyAddress = true
                    }
                }
            }
            EventType.FavRefresh -> {
                when (event.data) {
                    "0" -> {
                        mBinding.isCollectedIv.setImageResource(R.drawable.icon_uncollect)
                    }
                    "1" -> {
                        mBinding.isCollectedIv.setImageResource(R.drawable.icon_collected)
                    }
                }
            }
            // After login, the page data is pulled again and the browse reward is queried again.
            EventType.FdLoginIn -> {
                //登录后数据需要重新刷新
                mPresenter?.pull()
                //重新查询浏览奖励
                loadBrowseReword()
            }
            EventType.enableAddToCart -> {
                // Applies only when event.from equals the current product id as a string; a null
                // id compares as "null".
                if (mModel?.currentProduct?.virtual_goods_id.toString() == event.from) {
                    when (event.data) {
                        "0" -> {
                            mBinding.addToCartBtn.isEnabled = false
                        }
                        "1" -> {
                            mBinding.addToCartBtn.isEnabled = true
                        }
                    }
                }
            }
            EventType.allGoodsSoldOutEvent, EventType.someGoodsSoldOutEvent -> {
                // Empty data means the event applies to every product; otherwise it re-pulls only
                // when the ids match.
                if (event.data.isNullOrEmpty() || event.data == mPresenter?.mVirtualId.toString()) {
                    mPresenter?.pull()
                }
            }
            // Stops the countdown and hides the banner without building a replacement timer.
            EventType.browseRewardComplete -> {
                countDownTimer?.cancel()
                countDownTimer = null
                mBinding.rlBrowseReward.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // Removes every pending DispatcherManager callback, not only this screen's, which includes
        // the delayed live-chat popup posted in showLiveChat.
        DispatcherManager.get().removeAllCallbacksAndMessages()
        DetailPageInstanceManagerV5.getInstance().removeGoodsDetailActivity(this)
        super.onDestroy()
    }

    fun add2CartLoading(showLoading: Boolean) {
        if (showLoading) {
            mBinding.llAddLoading.visibility = View.VISIBLE
        } else {
            mBinding.llAddLoading.visibility = View.GONE
        }
    }

    /**
     * When a SKU is given, the goods' own prices and points are first saved into the default
     * fields (only while empty), then overwritten with the SKU's values, with null points becoming
     * "", and redrawn. The button state is refreshed in every case.
     */
    fun refreshPriceAndBtn(skuBean: SkuBean? = null, goods: Goods? = null, isOnSale: Boolean) {
        skuBean?.apply {
            if (TextUtils.isEmpty(defaultMarketPriceExchange)) {
                defaultMarketPriceExchange = goods?.market_price_exchange
            }
            if (TextUtils.isEmpty(defaultOriginShopPriceExchange)) {
                defaultOriginShopPriceExchange = goods?.origin_shop_price_exchange
            }
            if (TextUtils.isEmpty(defaultShopPriceExchange)) {
                defaultShopPriceExchange = goods?.shop_price_exchange
            }
            if (TextUtils.isEmpty(defaultPoints)) {
                defaultPoints = goods?.defaultPoints
            }
            goods?.market_price_exchange = skuBean.market_price
            goods?.origin_shop_price_exchange = skuBean.origin_shop_price
            goods?.shop_price_exchange = skuBean.shop_price
            goods?.defaultPoints = skuBean.points.orEmpty()
            updateBottomPriceAndRating(goods)
        }

        enableButtonAddToCart(isOnSale)
    }

    fun enableButtonAddToCart(isOnSale: Boolean) {
        // goodsOnSale, set by updateOutOfStack, overrides the argument: when it is false the
        // button is always disabled and shows sold out.
        if (!goodsOnSale) {
            mBinding.addToCartBtn.isEnabled = false
            mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_common_sold_out)
            return
        }
        mBinding.addToCartBtn.isEnabled = isOnSale
        if (!isOnSale) {
            mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_common_sold_out)
        } else {
            // An item on sale shows "buy now" for a clearance sale and "add to cart" otherwise.
            if (mPresenter?.isClearanceSale == true) {
                mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_buy_now)
            } else {
                mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
            }
        }
        mBinding.addToCartBtn.postInvalidate()
    }

    /**
     * Status and prices are refreshed first. A clearance sale returns before any countdown work,
     * so it never shows a flash-sale timer.
     */
    fun updateBottomPriceAndRating(goods: Goods?) {
        goods?.apply {
            refreshStatus()
        }
        goods?.apply {
            mModel?.updatePrice(this)
            mModel?.updatePrice0308(this)
        }
        if (mPresenter?.isClearanceSale == true) return
        val countDown = goods?.countdown
        if (countDown != null && goods != null) {
            val mTargetPictureParentBinding = mModel?.mTargetPictureParentBinding
            // The timer module is created lazily, once per binding.
            if (mTargetPictureParentBinding != null && mTargetPictureParentBinding.timer == null) {
                mTargetPictureParentBinding.timer = TimerModule()
            }
            // The countdown starts only when both server times are non-zero; now_time is then
            // replaced by the device clock in seconds (5000 ms becomes 5).
            if (countDown.end_time != 0L && countDown.now_time != 0L && mTargetPictureParentBinding?.timer != null) {
                countDown.now_time = System.currentTimeMillis() / 1000
                goods.showCountDown.set(true)
                // The flash-sale impression is sent only for the first render after entry.
                if (goods.isFirstIn == true) {
                    TrackerUtils.commonImpression(
                        AppCommon("product", screenReferrer, uri()), "goods_price", "goods_price",
                        listOf(CommonImpressionItem("", "", "1", "flash_sale", "button", null))
                    )
                }

                with(mModel) {
                    this?.updateCountDownText(
                        mTargetPictureParentBinding.timer!!,
                        countDown
                    )
                }
            }
        }
    }

    /**
     * A clearance sale always hides the more button. Otherwise visibility follows show, and the
     * two branches send different impressions.
     */
    fun showLiveChat(show: Boolean, isClearanceSale: Boolean, isLiveChatShow: Boolean) {
        if (isClearanceSale) {
            mBinding.llMore.visibility = View.GONE
            return
        }
        mBinding.llMore.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // The preference defaults to true, so the popup appears only the first time, 500 ms
            // later, and the flag is cleared before posting.
            if (SPUtils.getBooleanDefaultTrue("show_live_chat")) {
                SPUtils.putBoolean("show_live_chat", false)
                DispatcherManager.get().postToMainThread(Runnable {
                    mModel?.mClickEvent?.showLiveChatPop(
                        mBinding.llMore, true, isLiveChatShow
                    )
                }, 500L)
            }
            TrackerUtils.commonImpression(
                AppCommon("product", screenReferrer, uri()), "navigation",
                "navigation",
                listOf(CommonImpressionItem(null, null, "1", "more_button", "button", null))
            )
        } else {
            TrackerUtils.commonImpression(
                AppCommon("product", screenReferrer, uri()), "navigation",
                "navigation",
                listOf(
                    CommonImpressionItem(
                        "add_to_wishlist", null, "", "add_to_wishlist", "button", null
                    )
                )
            )
        }
    }

    /**
     * The default hides the bar. In a clearance sale the button reads "buy now", and its
     * impression is tracked only while the bar is visible.
     */
    fun updateButtomLayout(show: Boolean = false) {
        mBinding.llAddBtn.visibility = if (show) View.VISIBLE else View.GONE
        if (mPresenter?.isClearanceSale == true) {
            mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_buy_now)
            if (mBinding.llAddBtn.visibility == View.VISIBLE) {
                //  buynow
                TrackerUtils.commonImpression(
                    AppCommon("product", screenReferrer, uri()), "clearance_buynow", "clearance_buynow",
                    listOf(
                        CommonImpressionItemWithTag(
                            "clearance_buynow", null, "1", "clearance_buynow", "button", null,
                            mModel?.currentProduct?.picture_group ?: "",
                            mModel?.currentProduct?.picture_batch ?: ""
                        )
                    )
                )
            }
        } else {
            mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
        }
    }

    /**
     * The same thumbnail is loaded into the top image and the fly-to-cart image. The collect icon
     * is hidden for a clearance sale, and its state uses the same "userId_vid" key as
     * doTransaction.
     */
    fun updateTopLayout(pageInfo: GoodsDetailPageInfo) {
        PictureUtil.loadNormalCircleImage(this, pageInfo.product?.goods_thumb_s, R.drawable.goods_detail_placehold, mBinding.topImg)
        PictureUtil.loadNormalCircleImage(
            this,
            pageInfo.product?.goods_thumb_s,
            R.drawable.goods_detail_placehold,
            mBinding.addCartImage
        )
        mBinding.isCollectedIv.visibility = if (pageInfo.isClearanceSale) View.GONE else View.VISIBLE
        val isCollected = SPUtils.getBoolean(
            "${UserInfoManager.get().userId}_${pageInfo.product?.virtual_goods_id}"
        )
        mBinding.isCollectedIv.setImageResource(
            if (isCollected) {
                R.drawable.icon_collected
            } else {
                R.drawable.icon_uncollect
            }
        )
    }

    /**
     * Runs the view model's animation from the add-to-cart image to the cart counter.
     */
    fun startAddCartAnimation() {
        mVM.startAddCartAnimation(
            mBinding.addCartImage,
            mBinding.cartCountTv
        )
    }

    /**
     * The impression fires only when isFirstIn is explicitly false, not when it is null. The
     * stored flag affects enableButtonAddToCart only on its next call.
     */
    fun updateOutOfStack(isOnSale: Boolean = true, goods: Goods) {
        if (goods.isFirstIn == false) {
            TrackerUtils.commonImpression(
                AppCommon("product", screenReferrer, uri()), "goods_detail_add",
                "goods_detail_add",
                listOf(
                    CommonImpressionItemWithTag(
                        null, null,
                        "1", "goods_detail_add", "button", null, goods.picture_group, goods.picture_batch
                    )
                )
            )
        }
        goodsOnSale = isOnSale
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Permission results are passed on to the model only.
        mModel?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun getTvToast(): TipsTextSwitcher = mBinding.tvToast
}
