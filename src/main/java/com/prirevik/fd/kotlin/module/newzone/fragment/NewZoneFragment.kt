/*
 * Builds a scrolling, multi-type product feed for the "userZone" page and routes each row's clicks
 * to analytics and navigation. doTransaction gets a fragment-scoped HomeViewModelV1 and, for
 * BaseMvvmActivity hosts, an activity-scoped NewZoneVM, and gives the first to the second before
 * loading. From then on three LiveData streams drive the list: sourceLiveData replaces every row,
 * while topPicksLiveData and flashSaleLiveData each update, or remove, one row found by its item
 * type code. initView builds the adapter from mVhMapModel, which pairs each type code with a
 * layout and a row view-model factory. Row view models report taps through the shared ClickEvent,
 * which logs events and opens target pages.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.ToastUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeFragmentDataWrapper
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentNewZoneLayoutBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.adapter.HomeSortRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.v2.BestSellingItemDecoration
import com.prirevik.fd.kotlin.module.home.v4.HomeBestSellingTabCategoryHelperV1
import com.prirevik.fd.kotlin.module.home.v4.HomeViewModelV1
import com.prirevik.fd.kotlin.module.home.vm.HomeKeyWordsRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeNavigationRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeOneWithThreeRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.HomeDailyRecommendedRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.NewZoneActivity
import com.prirevik.fd.kotlin.module.newzone.NewZoneAndHomeStickContract
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneClearanceGoodsRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneHalfBannerRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.vm.NewZoneVM
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * New zone page fragment
 */
class NewZoneFragment : BaseFragment<FragmentNewZoneLayoutBinding>() {

    /**
     * Created in initView. Every observer reaches it through safe calls, so data that arrives
     * while it is still null is dropped without error.
     */
    private var mAdapter: BaseRecyclerViewAdapter<HomeFragmentData>? = null
    /**
     * Scoped to this fragment, so the same instance survives while the fragment is retained. Its
     * mPageCode is set to "userZone" each time doTransaction runs.
     */
    private var mHomeVM: HomeViewModelV1? = null
    /**
     * Scoped to the host activity, so the activity and this fragment share one instance. It stays
     * null when the host is not a BaseMvvmActivity.
     */
    var mNewZoneVM: NewZoneVM? = null

    /**
     * Used only in onScrollStateChanged, to report which list items are fully visible. It is a
     * separate instance from viewItemShowUtils, which row view models receive.
     */
    private var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null

    /**
     * One instance is shared by every row view model built from mVhMapModel. It is declared above
     * mVhMapModel, so it exists before the factories that capture it are registered.
     */
    var mClickEvent = ClickEvent()

    /**
     * Passed to several row view models and told to track() on every scroll callback.
     */
    val viewItemShowUtils = RecyclerViewItemShowUtils()

    /**
     * Selected top picks animation
     */
    private var anim: RotateAnimation? = null
    /**
     * The view spun by the top picks loading animation. picksChange sets it; the delayed stop in
     * showRotationAnim clears it.
     */
    private var tgtView: View? = null

    // Cell item width delegate
    private val mMiddleGoodsTargetWidthDelegate = lazy {
        ((KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2 - mMiddleGoodsLeftRightSeparate * 2) / 3)
    }

    // View item width
    internal val mMiddleGoodsTargetWidth: Int by mMiddleGoodsTargetWidthDelegate

    /**
     * Keys are the itemViewType codes carried by HomeFragmentData rows; the topPicks and flashSale
     * observers look for 3001 and 5001. Each factory lambda runs only when its row view model is
     * built, so the lazy widths it reads are first computed then, not when the fragment is
     * constructed.
     */
    private val mVhMapModel: SparseArray<RecyclerViewVHMapModel<HomeFragmentData>> = sparseOf(
            Pair(1001, RecyclerViewVHMapModel(R.layout.item_home_banner, homeBannerModel())),
            Pair(2001,
                    RecyclerViewVHMapModel(R.layout.item_home_secondary_navigation) { HomeNavigationRecyclerVM(mClickEvent) }),
            Pair(3001, RecyclerViewVHMapModel(R.layout.item_home_top_picks, topPicksModel(this))),
            Pair(4001,
                    RecyclerViewVHMapModel(R.layout.item_home_daily_recommended) { HomeDailyRecommendedRecyclerVM(mClickEvent, viewItemShowUtils) }),
            Pair(5001, RecyclerViewVHMapModel(R.layout.item_home_flash_sale_v2, flashSaleModel(this))),
            Pair(7001, RecyclerViewVHMapModel(R.layout.item_home_half_banner) {
                NewZoneHalfBannerRecyclerVM(mClickEvent, mMiddleGoodsMidSeparate)
            }),
            Pair(8001, RecyclerViewVHMapModel(R.layout.item_home_one_with_three) {
                // Reading mMiddleGoodsTargetWidth here evaluates the lazy width: (screen width − 2
                // × mid gap − 2 × side margin) / 3. For example, a 1080 px screen with a 30 px gap
                // and 45 px margins gives (1080 − 60 − 90) / 3 = 310 px per cell.
                HomeOneWithThreeRecyclerVM(mClickEvent, viewItemShowUtils, mMiddleGoodsTargetWidth)
            }),
            Pair(9001, RecyclerViewVHMapModel(R.layout.item_home_key_words) { HomeKeyWordsRecyclerVM(mClickEvent, id) }),
            Pair(10001, RecyclerViewVHMapModel(R.layout.item_home_index_theme, indexThemeModel())),
            Pair(13001, RecyclerViewVHMapModel(R.layout.item_reward_clear_sale_layout) { NewZoneClearanceGoodsRecyclerVM(mMiddleGoodsTargetWidth, viewItemShowUtils) }),
            Pair(12002, RecyclerViewVHMapModel(R.layout.item_home_best_selling_title, bestSellingTitleModel())),
            Pair(6001, RecyclerViewVHMapModel(R.layout.item_home_tab_best_selling, bestSellingTabModel(this))),
            Pair(14001, RecyclerViewVHMapModel(R.layout.item_new_zone_new_coupon_layout, newCouponModel(this))),
            Pair(15001, RecyclerViewVHMapModel(R.layout.item_new_zone_shipping_layout, shippingModel())),
            Pair(18001, RecyclerViewVHMapModel(R.layout.item_new_zone_free_gift_layout, freeGiftModel(this)))
    )

    /**
     * Time stamp sent with each top picks or flash sale reload. It is reset just before every such
     * request.
     */
    private var mStartTime = System.currentTimeMillis()
    /**
     * A single observer is reused for every flash sale countdown. LiveData ignores a second
     * observe() call with the same observer and owner, so repeated updateCountDownText calls only
     * replace its data.
     */
    private val mFlashSaleObserver = FlashSaleObserver(this)

    // RecyclerView item span count
    internal val topPicksSpanCount = 3
    /**
     * Used only to turn a flat daily-recommended position into a 1-based row number for analytics
     * event names.
     */
    private val dailyRecommendSpanCount = 3
    /**
     * With two columns, onKeyWordsWordsClick turns a flat position into a row and column label.
     */
    private val keyWordsSpanCount = 2

    // Home fragment initialization layout flag bit
    var mFirstCompleteLayout = true

    /**
     * The binding this layout produces supplies contentContainerRv and ivToTop.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_new_zone_layout

    companion object {
        /**
         * Takes no arguments; all page data is loaded later, in doTransaction.
         */
        fun getInstance() = NewZoneFragment()
    }

    /**
     * Evaluated on first access. The width formula and the half-banner factory both read it.
     */
    private val mMiddleGoodsMidSeparate by lazy { mMiddleGoodsMidSeparateInitializer() }

    /**
     * Side margin of 15 dp converted to pixels; it is subtracted twice, once per side, in the cell
     * width formula.
     */
    private val mMiddleGoodsLeftRightSeparate by lazy { CommonUtil.dip2px(context, 15f) }

    // best selling sticky view helper
    var mBestSellingHelper: HomeBestSellingTabCategoryHelperV1? = null

    /**
     * Network request processing
     */
    override fun doTransaction() {
        /**
         * v4 homepage viewmodel
         */
        val activity = activity
        // The page code is assigned inside also(), so it is set before mHomeVM is stored and
        // before any observer below is registered.
        mHomeVM = ViewModelProviders.of(this).get(HomeViewModelV1::class.java).also { it.mPageCode = "userZone" }

        // Hosts that are not BaseMvvmActivity get no NewZoneVM, no loadData call and no screen
        // event, but the observers below are still registered on mHomeVM.
        if (activity is BaseMvvmActivity<*, *>) {
            // homeVM is assigned before loadData() is called, so the view model holds the
            // fragment's HomeViewModelV1 when loading starts.
            mNewZoneVM = ViewModelProviders.of(activity).get(NewZoneVM::class.java).also {
                // Inject the home viewmodel
                it.homeVM = mHomeVM
                // Load page data
                it.loadData()
            }

            // The screen event uses "homepage" as its page name, although the view model's page
            // code is "userZone".
            TrackerUtils.screen(
                AppCommon(
                    "homepage", activity.screenReferrer,
                    activity.uri()
                ),
                Screen("homepage", "homepage")
            )
        }

        /**
         * Stop top picks loading and update top picks data
         */
        mHomeVM?.topPicksLiveData?.observe(this, object : Observer<MultiTypeRecyclerItemData?> {
            // Stops the spinner, then handles only the first row of type 3001. If data is null,
            // the row is removed only when it has never had a config; otherwise its old content
            // stays. A TopPicksModuleData payload with a null or empty goods_list also removes the
            // row. A non-empty one becomes the row's config and the row is rebound. Any other
            // payload leaves the row as it was.
            override fun onChanged(data: MultiTypeRecyclerItemData?) {
                showRotationAnim(false)
                mAdapter?.getData()?.apply {
                    for (i in 0 until this.size) {
                        val homeFragmentData: HomeFragmentData = this[i] as HomeFragmentData
                        if (homeFragmentData.itemViewType == 3001 && (homeFragmentData is HomeFragmentData)) {
                            // top_picks has no goods
                            if (data == null) {
                                if (homeFragmentData.config == null) {
                                    // The row is taken out of the data list and the removal is
                                    // announced as two separate calls. The loop then breaks, so
                                    // indices shifted by the removal are never read.
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                                // With no new data, a row that already holds a config keeps
                                // showing it.
                                break
                            }
                            val mData: Any? = data.mData
                            if (mData is HomeFragmentDataWrapper<*>) {
                                if (mData.moduleContentData is TopPicksModuleData) {
                                    val list = (mData.moduleContentData as TopPicksModuleData?)?.goods_list
                                    // top_picks has no goods
                                    if (list == null || list.isEmpty()) {
                                        mAdapter?.removeByIndex(i)
                                        mAdapter?.notifyItemRemoved(i)
                                        break
                                    }
                                    // Storing the payload on the row itself means the rebind
                                    // triggered by notifyItemChanged reads the new goods.
                                    homeFragmentData.config = mData.moduleContentData as TopPicksModuleData?
                                    mAdapter?.notifyItemChanged(i)
                                    break
                                }
                            }
                            // A 3001 row whose payload is not a TopPicksModuleData wrapper also
                            // ends the search, so no later row is examined.
                            break
                        }
                    }
                }
            }
        })

        /**
         * Update flash_sale data
         */
        mHomeVM?.flashSaleLiveData?.observe(this, object : Observer<MultiTypeRecyclerItemData?> {
            // Follows the same rules as the top picks observer, for the first row of type 5001 and
            // a FlashSalePageInfo payload, whose goods live under data.goodsList. A null or empty
            // list removes the row; otherwise the payload becomes the row's config and the row is
            // rebound. This observer does not touch the rotation animation.
            override fun onChanged(data: MultiTypeRecyclerItemData?) {
                mAdapter?.getData()?.apply {
                    for (i in 0 until this.size) {
                        val homeFragmentData: HomeFragmentData = this[i] as HomeFragmentData
                        if (homeFragmentData.itemViewType == 5001 && (homeFragmentData is HomeFragmentData)) {
                            // flash_sale has no goods
                            if (data == null) {
                                if (homeFragmentData.config == null) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                                break
                            }
                            val mData: Any? = data.mData
                            if (mData is HomeFragmentDataWrapper<*>) {
                                if (mData.moduleContentData is FlashSalePageInfo) {
                                    val list =
                                            (mData.moduleContentData as FlashSalePageInfo?)?.data?.goodsList
                                    // flash_sale has no goods
                                    if (list == null || list.isEmpty()) {
                                        mAdapter?.removeByIndex(i)
                                        mAdapter?.notifyItemRemoved(i)
                                        break
                                    }
                                    homeFragmentData.config = mData.moduleContentData as FlashSalePageInfo?
                                    mAdapter?.notifyItemChanged(i)
                                    break
                                }
                            }
                            break
                        }
                    }
                }
            }
        })

        /**
         * Homepage index interface list layout data source
         */
        mHomeVM?.sourceLiveData?.observe(this, object : Observer<List<HomeFragmentData>?> {
            // A null list is ignored and the current rows stay. A non-null list replaces the
            // adapter's contents entirely and is then passed to requestModuleInterface.
            override fun onChanged(list: List<HomeFragmentData>?) {
                list ?: return
                mAdapter?.clear()
                mAdapter?.addData(list)
                // Get interface data
                mHomeVM?.requestModuleInterface(list)
            }
        })
    }

    /**
     * Builds the adapter from mVhMapModel, the host's screen referrer and uri, and this fragment's
     * lifecycle, then configures the list.
     */
    override fun initView() {

        mAdapter = HomeSortRecyclerAdapter(
            mVhMapModel, (activity as BaseMvvmActivity<*, *>).screenReferrer,
            (activity as BaseMvvmActivity<*, *>).uri(), lifecycle
        )
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        // A host implementing NewZoneAndHomeStickContract gets a reference to this fragment's
        // RecyclerView.
        if (activity is NewZoneAndHomeStickContract) {
            (activity as NewZoneAndHomeStickContract).mHomeSortRecyclerView =
                    mBinding.contentContainerRv
        }
        mBinding.contentContainerRv.run {
            // 提高性能
            setHasFixedSize(true)
            // With no item animator, the frequent notifyItemChanged and notifyItemRemoved calls
            // from the observers redraw rows without change animations.
            itemAnimator = null
            // The layout manager receives the RecyclerView, the top picks span count of 3 and this
            // fragment.
            layoutManager =
                    NewZoneLayoutManager(this, mContext, topPicksSpanCount, this@NewZoneFragment)
            // Drops the first existing decoration, so running initView again does not stack a
            // second BestSellingItemDecoration on the same list. Only index 0 is removed.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }

            addItemDecoration(BestSellingItemDecoration(topPicksSpanCount, mContext))
            adapter = mAdapter
            // intercept multi-touch event
            setMotionEventSplittingEnabled(false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The back-to-top button shows once the last visible adapter position is above 8.
                // For example, position 8 keeps it hidden and position 9 shows it. The sticky
                // best-selling helper is also updated on every scroll; it stays null unless
                // something assigns mBestSellingHelper.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let { lm ->
                        // Show the back-to-top button once scrolled past the first items
                        if (8 < lm.findLastVisibleItemPosition()) {
                            mBinding.ivToTop.visibility = View.VISIBLE
                        } else {
                            mBinding.ivToTop.visibility = View.INVISIBLE
                        }

                        mBestSellingHelper?.handleStickTopView()
                    }

                    // Runs on every scroll callback, whatever the layout manager's type.
                    viewItemShowUtils.track()
                }

                // Runs on every scroll state change, but reports impressions only when the host is
                // a NewZoneActivity. The final 1f argument is passed as the visibility ratio.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Report exposure of the visible items
                    activity.let {
                        (it as? NewZoneActivity)?.let { act ->
                            mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                                act.screenReferrer,
                                act.uri,
                                "homepage",
                                "best_selling",
                                recyclerView,
                                1f
                            )
                        }
                    }
                }
            })
        }
        // back to the top
        mBinding.ivToTop.setOnClickListener {
            // Jumps straight to the first position without a smooth scroll.
            mBinding.contentContainerRv.scrollToPosition(0)
        }
    }

    /**
     * topPicks animation
     *
     * @param view
     * @param configModuleData
     */
    internal fun picksChange(view: View, configModuleData: HomeFragmentData) {
        // The check against false returns early both while a load is running and when mHomeVM is
        // null. A request is sent only when the flag is known to be false.
        if (mHomeVM?.isTopPicksDataLoading != false) {
            return
        }
        AnalyticsAssistUtil.logEvent("click_hp_toppicks_change")
        if (activity is BaseMvvmActivity<*, *>) {
            TrackerUtils.commonClick(
                AppCommon(
                    "homepage", (activity as BaseMvvmActivity<*, *>).screenReferrer,
                    (activity as BaseMvvmActivity<*, *>).uri
                ),
                CommonClick(
                    "change",
                    "homepage",
                    null,
                    "top_picks", "top_picks", null, "button", null, null
                )
            )
        }
        // tgtView must be set before showRotationAnim(true), because the animation starts on
        // whatever tgtView holds.
        tgtView = view
        showRotationAnim(true)
        mStartTime = System.currentTimeMillis()
        // The new time stamp goes with the request; the result comes back through
        // topPicksLiveData, whose observer stops the spinner.
        mHomeVM?.getIndexTopPicksInfo(configModuleData, mStartTime)
    }

    /**
     * flash_sale countdown
     *
     * @param dateBean
     * @param homeModuleData
     * @param timerContainer
     */
    internal fun updateCountDownText(
        dateBean: FlashSalePageInfo.DataBean?,
        homeModuleData: HomeFragmentData,
        timerContainer: View
    ) {
        (mFlashSaleObserver).setData(dateBean, homeModuleData, timerContainer)
        // Attaches the shared observer to the global timer LiveData for this fragment's lifecycle.
        // flashSaleTimeOut detaches it.
        TimerManager.get().timeLD.observe(this, mFlashSaleObserver)
    }

    /**
     * flash_sale countdown end
     *
     * @param homeModuleData
     */
    internal fun flashSaleTimeOut(homeModuleData: HomeFragmentData?) {
        // Stops countdown ticks before requesting fresh flash sale data with a new time stamp.
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mStartTime = System.currentTimeMillis()
        mHomeVM?.getIndexFlashSaleInfo(
            homeModuleData,
            mStartTime
        )
    }

    /**
     * v4 OnIndexGiftShowListener
     * index_gift_container item visibility Listener
     *
     * @param visibility
     */
    fun onIndexGiftShow(visibility: Int) {
    }

    /**
     * Rotating animation
     *
     * @param show
     */
    private fun showRotationAnim(show: Boolean) {
        // rotate animation
        if (show) {
            // A new animation is built on every start. It makes one full turn about the view's
            // centre and uses the settings set on the next two lines.
            anim = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            // One turn takes 1500 ms and repeats until the stop path cancels it.
            anim!!.duration = 1500
            anim!!.repeatCount = Animation.INFINITE
            tgtView?.apply {
                this.startAnimation(anim)
            }
        } else {
            // Nothing is posted when tgtView is already null. Otherwise the stop runs 1000 ms
            // later and acts on whatever tgtView holds at that moment, not at posting time.
            tgtView?.apply {
                postDelayed(object : Runnable {
                    override fun run() {
                        tgtView?.clearAnimation()
                        anim?.apply {
                            // also() is called without a safe call, so tgtView is cleared even
                            // when anim is null.
                            this.reset()
                            this.cancel()
                        }.also {
                            tgtView = null
                        }
                    }
                }, 1000) // top_picks data loading animation normal shutdown 1s delay
            }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.switchCurrency -> {
                // Rebinding every row lets all visible prices redraw after a currency switch.
                mAdapter?.notifyDataSetChanged()
            }

            EventType.bestSellingCountDownEnd -> {
                // Forwards the best-selling countdown end to the sticky helper; this does nothing
                // while mBestSellingHelper is null.
                mBestSellingHelper?.countDownEndAndRemoveSaleTab()
            }

            else -> {}
        }
    }

    /**
     * A single instance is handed to every row view model. Each handler logs analytics, and most
     * also navigate, either through RouteManager or the base class's goodsClick overloads.
     */
    inner class ClickEvent : NewZoneAndHomeClickEvent() {
        override fun topPicksCategoryClick(context: Context, route_sn: String?, event: String?) {
            // Only shows a long toast with the route and event values; nothing is opened.
            ToastUtils.showLong("topPicksCategoryClick $route_sn, $event")
        }

        /**
         * Navigates from the banner's data first, then sends a keyword-banner click event when the
         * host is a BaseMvvmActivity. A null data argument does nothing at all.
         */
        override fun onKeyWordsBannerClick(data: CommonExtraData?) {
            data?.apply {
                RouteManager.parseIntentHref(mContext, this)
                // Statistical point burying
                activity.let {
                    if (it is BaseMvvmActivity<*, *>) {
                        val id = HomeCommonHelper.getRealIdWithHref(data.href ?: "", "")
                        TrackerUtils.commonClick(
                            AppCommon(
                                "homepage", it.screenReferrer,
                                it.uri()
                            ),
                            CommonClick(
                                "keywordbanner",
                                "homepage",
                                this.event,
                                "keyword_banner",
                                "keyword_banner",
                                id,
                                "banner", null, "1"
                            )
                        )
                    }
                }
            }
        }

        override fun onKeyWordsWordsClick(data: CommonExtraData?, position: Int) {
            data?.apply {
                RouteManager.parseIntentHref(mContext, this)
                // Statistical point burying
                activity.let {
                    // With two columns, the row is position % 2 + 1 and the column is position / 2
                    // + 1. For example, position 3 gives row 2, column 2, and position 4 gives row
                    // 1, column 3. The label is sent as "column_row".
                    val row = position % keyWordsSpanCount + 1
                    val column = position / keyWordsSpanCount + 1
                    if (it is BaseMvvmActivity<*, *>) {
                        val id = HomeCommonHelper.getRealIdWithHref(data.href ?: "", "")
                        TrackerUtils.commonClick(
                            AppCommon(
                                "homepage", it.screenReferrer,
                                it.uri()
                            ),
                            CommonClick(
                                "keywordwords",
                                "homepage",
                                this.event,
                                "keyword_words",
                                "keyword_words",
                                id,
                                "button", null, "${column}_${row}"
                            )
                        )
                    }
                }
            }
        }

        /**
         * This counts as an enter tap when position is null or the current flash sale value is not
         * a FlashSalePageInfo wrapper. Otherwise it counts only when position equals the goods
         * list size. For example, with five goods at positions 0 to 4, position 5 opens the flash
         * sale page, and any other position is treated as a goods tap.
         */
        override fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?) {
            val data = mHomeVM?.flashSaleLiveData?.value
            val isEnter =
                if (position == null || data?.mData !is HomeFragmentDataWrapper<*> || (data.mData as HomeFragmentDataWrapper<*>)?.moduleContentData !is FlashSalePageInfo) {
                    true
                } else {
                    // A missing data block or goods list counts as size 0, so only position 0 then
                    // counts as the enter tap.
                    val size = ((data.mData as HomeFragmentDataWrapper<*>)?.moduleContentData as FlashSalePageInfo?)?.data?.goodsList?.size ?: 0
                    (position == size)
                }
            if (isEnter) {
                // Enter the flash sale page
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")
                KActivityUtils.toFlashSaleAty(mContext)
                activity.let {
                    if (it is BaseMvvmActivity<*, *>) {
                        TrackerUtils.commonClick(
                            AppCommon(
                                "userZone", it.screenReferrer,
                                it.uri()
                            ),
                            CommonClick(
                                "flashsale", "userZone", "",
                                "flash_sale", "flash_sale", null, null, null, "1"
                            )
                        )
                    }
                }
            } else {
                // Goods taps log an event named with the raw position; the enter tap uses the
                // fixed "enter" name.
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_goods_$position")
                goods?.apply {
                    val entryId = analysisExt.get("list_uri").toString()
                    val source = analysisExt.get("list_type").toString()
                    val grdsId = virtual_goods_id.toString()
                    val name = goods_thumb ?: ""
                    val pgPst = analysisExt.page_position.toString()
                    val pst = analysisExt.absolute_position.toString()
                    val pgSize = analysisExt.page_size
                    val pgNo = analysisExt.page_no
                    val id = analysisExt.element_id ?: ""
                    val href = analysisExt.element_url ?: ""
                    val picture_group = goods.picture_group
                    val picture_batch = goods.picture_batch
                    val goodsClick =
                        GoodsClick(entryId, source, grdsId, name, pgPst, pst, pgSize, pgNo, id, href, picture_group, picture_batch)
                    if (activity is BaseMvvmActivity<*, *>) {
                        TrackerUtils.goodsClick(
                            AppCommon(
                                "userZone",
                                activity?.intent?.getStringExtra("analytics_screen_previous")
                                        ?: "",
                                (activity as BaseMvvmActivity<*, *>).uri()
                            ), goodsClick
                        )
                    }
                }

                if (goods != null) {
                    // Opens the goods through the base class with the flash sale list held by
                    // mHomeVM. Nothing opens when goods is null.
                    super.goodsClick(mContext, view, goods, position, mHomeVM?.mFlashSaleDataList, false)
                }
            }
        }

        override fun onSecondaryNavigationClick(data: CommonExtraData?, position: Int?) {
            data?.apply {
                RouteManager.parseIntentHref(mContext, this)
                // Click on burying points
                AnalyticsAssistUtil.logEvent("click_hp_multientrance_{$position}")
                // The tracked position is 1-based. For example, position 0 is sent as "1", and a
                // null position is sent as the text "null".
                val pstId = position?.plus(1)

                activity.let {
                    if (it is BaseMvvmActivity<*, *>) {
                        val id = HomeCommonHelper.getRealIdWithHref(data.href ?: "", "")
                        TrackerUtils.commonClick(
                            AppCommon(
                                "homepage", it.screenReferrer,
                                it.uri()
                            ),
                            CommonClick(
                                "multientrance_new", "homepage", this.event, "multi_entrancenew", "multi_entrancenew",
                                id, "banner", null, pstId.toString()
                            )
                        )
                    }
                }
            }
        }

        /**
         * Position stands in for both the page position and the absolute position, with a page
         * size of 3. The page number is position / 3 + 1, so position 4 is page 2. A null position
         * becomes the text "null" and page 1. The details page opens only for non-null goods,
         * using mOneWithThreeDataList.
         */
        override fun onOneWithThreeClick(
            context: Context,
            goods: Goods?,
            position: Int?
        ) {
            goods?.apply {
                val entryId = analysisExt.get("list_uri").toString()
                val source = analysisExt.get("list_type").toString()
                val grdsId = virtual_goods_id.toString()
                val name = goods_thumb ?: ""
                val pgPst = position.toString()
                val pst = position.toString()
                val pgSize = 3
                val pgNo = position?.div(3)?.plus(1) ?: 1
                val id = analysisExt.element_id ?: ""
                val href = analysisExt.element_url ?: ""
                val picture_group = goods.picture_group
                val picture_batch = goods.picture_batch
                val goodsClick =
                    GoodsClick(entryId, source, grdsId, name, pgPst, pst, pgSize, pgNo, id, href, picture_group, picture_batch)
                if (activity is BaseMvvmActivity<*, *>) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous")
                                ?: "",
                            (activity as BaseMvvmActivity<*, *>).uri()
                        ), goodsClick
                    )
                }
            }
            // Open product details page
            if (goods != null) {
                super.goodsClick(
                    context,
                    view,
                    goods,
                    position,
                    mHomeVM?.mOneWithThreeDataList, false
                )
            }
        }

        /**
         * Tracks the goods, then logs an event for clickArea 0 (top picks) or 1 (daily
         * recommended); any other area logs no named event. The name holds the 1-based row and
         * index: position 4 with three columns gives "click_hp_toppicks_goods_{2_5}". Everything
         * happens inside goods?.apply, so a null goods does nothing, and the three-argument
         * goodsClick overload opens the page.
         */
        override fun middleGoodsClick(
            context: Context,
            view: View?,
            goods: Goods?,
            position: Int,
            clickArea: Int
        ) {
            goods?.apply {
                val entryId = analysisExt.get("list_uri").toString()
                val source = analysisExt.get("list_type").toString()
                val grdsId = virtual_goods_id.toString()
                val name = goods_thumb ?: ""
                val pgPst = analysisExt.page_position.toString()
                val pst = analysisExt.absolute_position.toString()
                val pgSize = analysisExt.page_size
                val pgNo = analysisExt.page_no
                val id = analysisExt.element_id ?: ""
                val href = analysisExt.element_url ?: ""
                val picture_group = goods.picture_group
                val picture_batch = goods.picture_batch
                val goodsClick =
                    GoodsClick(entryId, source, grdsId, name, pgPst, pst, pgSize, pgNo, id, href, picture_group, picture_batch)
                if (activity is BaseMvvmActivity<*, *>) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous")
                                    ?: "",
                            (activity as BaseMvvmActivity<*, *>).uri()
                        ), goodsClick
                    )
                }

                when (clickArea) {
                    0 -> // top_picks
                    {
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_toppicks_goods_{${(position / topPicksSpanCount + 1)}_${position + 1}}"
                        )
                    }

                    1 -> // daily_recommended
                    {
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_dailyrecom_goods_{${(position / dailyRecommendSpanCount + 1)}_${position + 1}}"
                        )
                    }
                }

                // Open product details page
                super.goodsClick(
                    context,
                    view,
                    goods
                )
            }
        }

        /**
         * Tracks and logs the same way as middleGoodsClick. Here a null goods skips everything,
         * and the page opens through the six-argument overload with no goods list.
         */
        override fun topPicksGoodsClick(
            context: Context,
            view: View?,
            goods: Goods?,
            position: Int,
            clickArea: Int
        ) {
            if (goods != null) {
                goods.apply {
                    val entryId = analysisExt.get("list_uri").toString()
                    val source = analysisExt.get("list_type").toString()
                    val grdsId = virtual_goods_id.toString()
                    val name = goods_thumb ?: ""
                    val pgPst = analysisExt.page_position.toString()
                    val pst = analysisExt.absolute_position.toString()
                    val pgSize = analysisExt.page_size
                    val pgNo = analysisExt.page_no
                    val id = analysisExt.element_id ?: ""
                    val href = analysisExt.element_url ?: ""
                    val picture_group = goods.picture_group
                    val picture_batch = goods.picture_batch
                    val goodsClick =
                        GoodsClick(entryId, source, grdsId, name, pgPst, pst, pgSize, pgNo, id, href, picture_group, picture_batch)
                    if (activity is BaseMvvmActivity<*, *>) {
                        TrackerUtils.goodsClick(AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous")
                                ?: "",
                            (activity as BaseMvvmActivity<*, *>).uri()
                        ), goodsClick)
                    }
                }
                when (clickArea) {
                    0 -> AnalyticsAssistUtil.logEvent( // top_picks
                        "click_hp_toppicks_goods_{${(position / topPicksSpanCount + 1)}_${position + 1}}"
                    )

                    1 -> AnalyticsAssistUtil.logEvent( // daily_recommended
                        "click_hp_dailyrecom_goods_{${(position / dailyRecommendSpanCount + 1)}_${position + 1}}"
                    )
                }

                // Open product details page
                super.goodsClick(
                    context,
                    view,
                    goods,
                    position,
                    null, false
                )
            }
        }

        override fun onViewHistoryClick(goods: Goods?, view: View?, position: Int?) {
        }

        /**
         * Handles best-selling goods, which are never null here. It tracks the click, logs an
         * event named with the raw position, and opens the details page with no goods list.
         */
        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            // bestSelling
            goods.apply {
                val entryId = analysisExt.get("list_uri").toString()
                val source = analysisExt.get("list_type").toString()
                val grdsId = virtual_goods_id.toString()
                val name = goods_thumb ?: ""
                val pgPst = analysisExt.page_position.toString()
                val pst = analysisExt.absolute_position.toString()
                val pgSize = analysisExt.page_size
                val pgNo = analysisExt.page_no
                val id = analysisExt.element_id ?: ""
                val href = analysisExt.element_url ?: ""
                val picture_group = goods.picture_group
                val picture_batch = goods.picture_batch
                val goodsClick =
                    GoodsClick(entryId, source, grdsId, name, pgPst, pst, pgSize, pgNo, id, href, picture_group, picture_batch)
                if (activity is BaseMvvmActivity<*, *>) {
                    TrackerUtils.goodsClick(AppCommon(
                        "homepage",
                        activity?.intent?.getStringExtra("analytics_screen_previous")
                            ?: "",
                        (activity as BaseMvvmActivity<*, *>).uri()
                    ), goodsClick)
                }
            }
            AnalyticsAssistUtil.logEvent("click_hp_bestselling_goods_$position")

            // Open product details page
            super.goodsClick(
                context,
                view,
                goods,
                position,
                null, false
            )
        }

        /**
         * Intentionally left empty; this handler does nothing on this page.
         */
        override fun viewHistory(context: Context) {}

        override fun hideViewHistory() {
        }

    }
}

// View-model factories of mVhMapModel, one provider per item type, and the 10dp cell gap.
private fun homeBannerModel() = NewZoneBannerVmProvider
/**
 * Rows built by this provider receive the fragment itself; other providers here, such as the
 * banner's, take no argument.
 */
private fun topPicksModel(fragment: NewZoneFragment) = TopPicksVmProvider(fragment)
private fun flashSaleModel(fragment: NewZoneFragment) = FlashSaleVmProvider(fragment)
private fun indexThemeModel() = HomeIndexThemeVmProvider
private fun bestSellingTitleModel() = HomeBestSellingTitleVmProvider
private fun bestSellingTabModel(fragment: NewZoneFragment) = BestSellingVmProvider(fragment)
private fun newCouponModel(fragment: NewZoneFragment) = NewCouponVmProvider(fragment)
private fun shippingModel() = NewZoneShippingVmProvider
private fun freeGiftModel(fragment: NewZoneFragment) = FreeGiftVmProvider(fragment)
/**
 * The cell gap is read lazily through mMiddleGoodsMidSeparate, so it is first computed when a
 * width or a half-banner row first needs it.
 */
private fun mMiddleGoodsMidSeparateInitializer() = MiddleGoodsMidSeparateDp()
