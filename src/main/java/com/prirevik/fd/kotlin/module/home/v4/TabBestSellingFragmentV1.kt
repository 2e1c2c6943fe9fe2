/*
 * Shows a paged three-column grid of best-selling goods, or of flash-sale goods when the
 * flash-sale flag is set, with load-more on scroll and from the refresh layout. doTransaction
 * reads the arguments written by newInstance, optionally shows cached goods, and then calls
 * requestData for a first pull. Both loaders share isLoading, which allows one request at a time,
 * and mRequestGeneration, which lets callbacks drop stale responses. The best-selling path pages
 * with pageNo, and the flash-sale path pages with the mAfter cursor. The scroll listener set up in
 * initView switches the list's vertical-scroll interception and tells a
 * NewZoneAndHomeStickContract host whether the list is stuck to the top.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeConvertBestSellingData
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentTabBestSellingBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.kotlin.module.home.adapter.TabBestSellingRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.repository.BestSellingRepository
import com.prirevik.fd.kotlin.module.home.repository.HomeSortRepository
import com.prirevik.fd.kotlin.module.home.vm.tab.TabEndInTimeRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.tab.TabProductRecyclerVM
import com.prirevik.fd.kotlin.module.home.vm.tab.TabProductShoesVM
import com.prirevik.fd.kotlin.module.newzone.NewZoneAndHomeStickContract
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import org.greenrobot.eventbus.EventBus

/**
 * Cached rows in doTransaction go through mAdapter?.addData, so they reach the screen only if
 * initView has already created the adapter.
 */
class TabBestSellingFragmentV1 : BaseFragment<FragmentTabBestSellingBinding>() {

    /**
     * Installed into the grid in initView only when it is set before then; while null, the
     * RecyclerView keeps its own pool.
     */
    var sRecyclerViewPool: RecyclerView.RecycledViewPool? = null

    private var mRouteSn: String? = null
    private var mIsFlashSalePage = false
    private var mNeedReadCacheData = false
    /**
     * Null unless assigned from outside. Every use is null-safe, so impression tracking is skipped
     * until then, and view models created earlier keep the null they captured.
     */
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    private var mAdapter: BaseRecyclerViewAdapter<BaseRecyclerViewModel>? = null
    private var mViewPager: ViewPager? = null
    /**
     * Next best-selling page to request: set to 1 on a pull and raised by one after each non-empty
     * page. The flash-sale path only writes it into track data and never raises it.
     */
    var pageNo: Int = 1
    private var mPageCode: String = ""

    /**
     * Load-more threshold in rows. For example, with 36 items and last visible position 28, 36 −
     * 28 = 8 ≤ 8, so the scroll listener asks for more.
     */
    val PRE_LOAD_COUNT: Int = 8

    /**
     * Holds goods only, never the flash-sale header bean, and is passed whole to goodsClick. It is
     * cleared only by a successful pull, at the same point as the adapter.
     */
    val mGoodsList: ArrayList<Goods> = ArrayList()

    /**
     * Bound to the view lifecycle scope, so it must first be touched while the fragment has a
     * view; viewLifecycleOwner throws when there is none.
     */
    private val mBestSellingRepository: BestSellingRepository by lazy {
        BestSellingRepository(viewLifecycleOwner.lifecycleScope)
    }

    private val mHomeSortRepository: HomeSortRepository by lazy {
        HomeSortRepository(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Switches route and mode on a live fragment. mNeedReadCacheData is cleared here, but only
     * doTransaction reads it.
     */
    fun refreshDataByData(data: HomeConvertBestSellingData) {
        mRouteSn = data.routeSn
        mNeedReadCacheData = false
        mIsFlashSalePage = data.isFlashSale
        // A request still in flight is superseded and its response is ignored.
        mRequestGeneration++
        isLoading = false
        // Runs as a pull, so a successful response replaces the current rows, and a failure keeps
        // them.
        requestData()
    }

    companion object {

        /**
         * The bundle keys written below are the same keys doTransaction reads back. A missing
         * boolean reads as false, and a missing page code reads as "".
         */
        fun newInstance(
            routeSn: String?,
            needReadCacheData: Boolean,
            isFlashSale: Boolean,
            pageCode: String
        ): TabBestSellingFragmentV1 {
            val instance = TabBestSellingFragmentV1()
            val bundle = Bundle()
            bundle.putString("route_sn", routeSn)
            bundle.putBoolean("extra_bundle_0", needReadCacheData)
            bundle.putBoolean("extra_bundle_1", isFlashSale)
            bundle.putString("extra_bundle_2", pageCode)
            instance.arguments = bundle
            return instance
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab_best_selling
    }

    /**
     * Maps each adapter view type to a layout and a view-model factory. The factories read
     * mRouteSn and mRecyclerViewItemShowUtils when each view model is created. The bind lambdas
     * read mIsFlashSalePage, the adapter size and mPageCode each time a row is bound.
     */
    private val vhMapModel: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>> =
        sparseOf(
            1060 to RecyclerViewVHMapModel(
                R.layout.item_end_in_time_layout
            ) {
                TabEndInTimeRecyclerVM()
            },
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT to RecyclerViewVHMapModel(
                ItemBestSelling.bestSellingNormalLayoutIdV5
            ) {
                // Every bind records an impression first, so a row that is scrolled back into view
                // is reported again through trackGoodsImpression.
                TabProductRecyclerVM(mRouteSn, mRecyclerViewItemShowUtils) { binding, data ->
                    mRecyclerViewItemShowUtils?.trackGoodsImpression(data, mPageCode, screenReferrer, uri, getListType(), null, null)
                    ItemBestSelling.bindingToHomeBestSellingV5(
                        binding,
                        data,
                        CommonUtil.dip2px(context, 108f),
                        null,
                        mAdapter?.data?.size ?: 0,
                        mIsFlashSalePage,
                        mClickEvent
                    )
                }
            },
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES to RecyclerViewVHMapModel(
                ItemBestSelling.bestSellingShoesLayoutIdV5
            ) {
                TabProductShoesVM(mRouteSn, mRecyclerViewItemShowUtils) { binding, data ->
                    mRecyclerViewItemShowUtils?.trackGoodsImpression(data, mPageCode, screenReferrer, uri, getListType(), null, null)
                    ItemBestSelling.bindingToBestSellingShoes(binding, data, null, mIsFlashSalePage, mClickEvent)
                }
            },
        )

    /**
     * screenReferrer and uri come from whichever of the two host base types applies; with any
     * other host they keep their "" defaults.
     */
    override fun initView() {
        val activity = activity
        if ((activity as? BaseUI<*>) != null) {
            screenReferrer = (activity as? BaseUI<*>)?.screenReferrer
            uri = (activity as? BaseUI<*>)?.uri()
        } else if ((activity as? BaseMvvmActivity<*, *>) != null) {
            screenReferrer = (activity as? BaseMvvmActivity<*, *>)?.screenReferrer
            uri = (activity as? BaseMvvmActivity<*, *>)?.uri()
        }
        // Adapter, layout manager and scroll listeners are set up only while mAdapter is null; the
        // load-more switch and listener below are set on every call.
        if (mAdapter == null) {
            // The adapter captures screenReferrer and uri as they are now, so they must be set
            // above first. setupPreLoad adds its own scroll listener with a count of 6.
            mAdapter = TabBestSellingRecyclerAdapter(vhMapModel, screenReferrer ?: "", uri ?: "").also {
                mBinding.rvGoodsContainer.addOnScrollListener(
                    it.setupPreLoad(this, 6)
                )
            }

            val recyclerView = mBinding.rvGoodsContainer
            var layoutManager: GridLayoutManager? = null
            mAdapter?.let {
                sRecyclerViewPool?.also { recyclerView.setRecycledViewPool(it) }
                // Three columns. The 300dp of extra layout space lays out rows beyond the screen
                // edge before they scroll in.
                layoutManager = object : GridLayoutManager(mContext, 3) {
                    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
                        return CommonUtil.dip2px(recyclerView.context, 300f)
                    }
                }
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = it
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val manager = recyclerView.layoutManager
                        if (manager is GridLayoutManager) {
                            val gridLayoutManager = manager
                            val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
                            // Only when position 0 is on screen can the list be at its top. The
                            // local visible rect of that view has top 0 only when none of it is
                            // clipped above, so 40px scrolled off gives top 40 and keeps
                            // interception on.
                            if (firstVisibleItemPosition == 0) {
                                //需要拦截父scrollView的向下滑动
                                val firstImpressionGoodsIV: View? =
                                    gridLayoutManager.findViewByPosition(firstVisibleItemPosition)
                                val rect = Rect()
                                // If the view is null, rect stays all zero, so the branch below
                                // treats the list as being at its top.
                                firstImpressionGoodsIV?.getLocalVisibleRect(rect)
                                if (rect.top == 0) {
                                    mBinding.rvGoodsContainer.setInterceptScrollVerticalDown(false)
                                    if (activity is NewZoneAndHomeStickContract) {
                                        (activity as? NewZoneAndHomeStickContract)?.setBestSellingToTop(true) //吸顶
                                    }
                                } else {
                                    mBinding.rvGoodsContainer.setInterceptScrollVerticalDown(true)
                                    if (activity is NewZoneAndHomeStickContract) {
                                        (activity as? NewZoneAndHomeStickContract)?.setBestSellingToTop(false)
                                    }
                                }
                            } else {
                                mBinding.rvGoodsContainer.setInterceptScrollVerticalDown(true)
                                if (activity is NewZoneAndHomeStickContract) {
                                    (activity as? NewZoneAndHomeStickContract)?.setBestSellingToTop(false)
                                }
                            }
                            // Runs on every scroll event. The isLoading guard inside each loader,
                            // together with the check here, keeps repeated events from starting a
                            // second request.
                            val adapter = recyclerView.adapter
                            if ((adapter?.itemCount
                                    ?: 0) - gridLayoutManager.findLastVisibleItemPosition() <= PRE_LOAD_COUNT
                            ) {
                                if (mBinding.srlGoodsLayout.isEnableLoadMore && !isLoading) {
                                    if (mIsFlashSalePage) {
                                        // Called as load-more; without an mAfter cursor it only
                                        // finishes the spinner.
                                        getFlashSalePageInfo(false)
                                    } else {
                                        getIndexBestSellingInfo(false)
                                    }
                                }
                            }
                        }
                    }
                })
                // Starts with no interception in either direction until the first scroll decides.
                invalidRecyclerViewIntercept()
            }
        }
        //上拉加载
        mBinding.srlGoodsLayout.setEnableLoadMore(true)
        // Shares the loaders and their isLoading guard with the scroll trigger, so whichever fires
        // first wins and the other returns early.
        mBinding.srlGoodsLayout.setOnLoadMoreListener {
            if (mIsFlashSalePage) {
                getFlashSalePageInfo(false)
            } else {
                getIndexBestSellingInfo(false)
            }
        }
    }

    /**
     * Runs after arguments exist; each missing value falls back to false or "".
     */
    override fun doTransaction() {
        mRouteSn = arguments?.getString("route_sn")
        mNeedReadCacheData = arguments?.getBoolean("extra_bundle_0") ?: false
        mIsFlashSalePage = arguments?.getBoolean("extra_bundle_1") ?: false
        mPageCode = arguments?.getString("extra_bundle_2") ?: ""

        //拿缓存数据
        if (mNeedReadCacheData && mPageCode != "userZone") {

            val homeData = HomeDataCache.getInstance().goodList

            if (homeData != null && !homeData.isEmpty()) {
                // Positions are 1-based within the cached list and use the current pageNo. The
                // pull started below then replaces these rows on success.
                homeData.forEachWithIndex { index, goods ->
                    goods.convertTrackData(
                        pageNo,
                        index + 1, homeData.size,
                        getListUri(),
                        getListType(), "${goods.virtual_goods_id}",
                        "/product_detail/?goods_id=${goods.virtual_goods_id}"
                    )
                }
                mGoodsList.addAll(homeData)
                mAdapter?.addData(homeData)

            }
        }
        requestData()
    }

    /**
     * Always a pull, so paging restarts and a successful response clears old rows.
     */
    private fun requestData() {
        if (mIsFlashSalePage) {
            getFlashSalePageInfo(true)
        } else {
            getIndexBestSellingInfo(true)
        }
    }

    /**
     * 更新倒计时
     */
    private fun updateCountDownView(dataBean: FlashSalePageInfo.DataBean?) {

        // The observer is removed first so that repeated pulls never register it twice on timeLD.
        // It then gets the new bean before any tick can arrive.
        val activity = activity
        //销毁掉发送的事件
        val get = TimerManager.get()
        get.timeLD.removeObserver(mFlashSaleObserver)
        mFlashSaleObserver.setData(dataBean)
        val end = dataBean?.end ?: 0L
        // A missing bean reads as start 0 and end 0, giving diff 0. Likewise, start 100 with end
        // 100 gives diff 0, so the sale times out at once and no observer is added.
        val diff = end - (dataBean?.start ?: 0L)
        if (diff <= 0) {
            flashSaleTimeOut()
            return
        }
        // Ticks are observed only with one of these two host types, and only for the host's
        // lifecycle; any other host gets no countdown updates.
        if (activity is MainActivity || activity is BaseMvvmActivity<*, *>) {
            val manager = TimerManager.get()
            manager.timeLD.observe(activity as LifecycleOwner, mFlashSaleObserver)
        }
    }

    /**
     * flashSale时间终止事件
     */
    private fun flashSaleTimeOut() {
        // Removing the observer first stops further ticks from reaching onChanged before the end
        // event is posted.
        val manager = TimerManager.get()
        manager.timeLD.removeObserver(mFlashSaleObserver)
        //通知倒计时结束
        EventBus.getDefault().post(MessageEvent(EventType.bestSellingCountDownEnd, "", ""))
    }


    /**
     * Flash-sale paging cursor. A pull sets it to null to fetch the first page; a null cursor on
     * load-more means no further page.
     */
    private var mAfter: String? = null
    var isLoading = false
    /**
     * Each loader captures this value when it starts; a callback whose value no longer matches
     * returns before touching any state.
     */
    private var mRequestGeneration = 0

    /**
     * 获取bestSelling数据
     */
    private fun getIndexBestSellingInfo(isPull: Boolean) {
        // Only one request at a time; a call made while loading is dropped, not queued.
        if (isLoading) {
            return
        }
        isLoading = true
        val generation = mRequestGeneration
        // A pull resets paging to page 1. mGoodsList and the adapter are both cleared only after
        // a successful response, so on failure they keep the same old rows.
        if (isPull) {
            pageNo = 1
        }
        // Pages of 12. On failure the spinner is finished and the error view offered only for
        // pulls; a failed load-more leaves pageNo unchanged, so the next trigger asks for the same
        // page.
        mBestSellingRepository.getIndexBestSellingInfo(pageNo, 12, mRouteSn, failure@{
            if (generation != mRequestGeneration) return@failure
            isLoading = false
            if (mBinding.srlGoodsLayout.isLoading) {
                mBinding.srlGoodsLayout.finishLoadMore()
            }
            if (isPull) {
                showErrorView {
                    getIndexBestSellingInfo(true)
                }
            }
        }) success@{
            if (generation != mRequestGeneration) return@success
            isLoading = false
            if (mBinding.srlGoodsLayout.isLoading) {
                mBinding.srlGoodsLayout.finishLoadMore()
            }
            // An empty page on load-more changes nothing, so pageNo stays and the same page is
            // requested again on the next trigger.
            if (it.data.isNullOrEmpty()) {
                if (isPull) {
                    showErrorView {
                        getIndexBestSellingInfo(true)
                    }
                }
            } else {
                hideErrorView()
                // is_square from the latest response sets the view type of every good on this page
                // and the mIsSquare later passed to goodsClick.
                mIsSquare = (it.is_square ?: false)
                val viewType = if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT

                // Track positions run 1..size within this page; for example, the third good of
                // page 2 gets page 2, position 3.
                it.data.forEachWithIndex { index, goods ->
                    goods.convertTrackData(
                        pageNo,
                        index + 1,
                        it.data.size,
                        getListUri(),
                        getListType(), "${goods.virtual_goods_id}",
                        "/product_detail/?goods_id=${goods.virtual_goods_id}"
                    )
                    goods.itemVieType = viewType
                }
                if (isPull) {
                    mGoodsList.clear()
                }
                mGoodsList.addAll(it.data)
                if (isPull) {
                    mAdapter?.clear()
                }
                mAdapter?.addData(it.data)
                // Raised only after a non-empty page. A pull that returns 12 goods leaves pageNo
                // at 2 for the next load-more.
                pageNo++
            }
        }
    }

    /**
     * Like the best-selling loader, but it pages by cursor, and a pull also puts the sale bean as
     * the first row and restarts the countdown.
     */
    private fun getFlashSalePageInfo(isPull: Boolean) {
        if (isLoading) {
            return
        }
        // Load-more with no cursor finishes the spinner and returns without setting isLoading.
        if (!isPull && mAfter == null) {
            if (mBinding.srlGoodsLayout.isLoading) {
                mBinding.srlGoodsLayout.finishLoadMore()
            }
            return
        }
        isLoading = true
        val generation = mRequestGeneration

        if (isPull) {
            mAfter = null
        }
        mHomeSortRepository.getFlashSalePageInfoV3("1", mAfter, "", failure@{
            if (generation != mRequestGeneration) return@failure
            isLoading = false
            if (mBinding.srlGoodsLayout.isLoading) {
                mBinding.srlGoodsLayout.finishLoadMore()
            }
            if (isPull) {
                showErrorView {
                    getFlashSalePageInfo(true)
                }
            }
        }) success@{
            if (generation != mRequestGeneration) return@success
            isLoading = false
            if (mBinding.srlGoodsLayout.isLoading) {
                mBinding.srlGoodsLayout.finishLoadMore()
            }
            // Both a missing bean and an empty goods list count as empty; only a pull then offers
            // the error view.
            if (it.data == null || it.data?.goodsList.isNullOrEmpty()) {
                if (isPull) {
                    showErrorView {
                        getFlashSalePageInfo(true)
                    }
                }
            } else {
                hideErrorView()

                // If the response has no after cursor, mAfter becomes null. The next load-more
                // then ends without a request.
                mAfter = it.paging?.cursors?.after
                // 下拉刷新时把一级的列表型item加进去
                val dataList = arrayListOf<BaseRecyclerViewModel>()
                // Only a pull adds the bean as the header row and restarts the countdown;
                // load-more pages contain goods only.
                if (isPull) {
                    it.data?.let {
                        updateCountDownView(it)
                        dataList.add(it)
                    }
                }
                mIsSquare = (it.is_square ?: false)
                val viewType = if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT
                // page_no in the track data is the unchanged pageNo on every flash-sale page,
                // while positions restart at 1 for each page.
                it.data?.goodsList?.let { goodsList ->
                    goodsList.forEachWithIndex { index, goods ->
                        goods.convertTrackData(
                            pageNo,
                            index + 1,
                            goodsList.size,
                            getListUri(),
                            getListType(), "${goods.virtual_goods_id}",
                            "/product_detail/?goods_id=${goods.virtual_goods_id}"
                        )
                        goods.itemVieType = viewType
                        dataList.add(goods)
                    }
                    if (isPull) {
                        mGoodsList.clear()
                    }
                    mGoodsList.addAll(goodsList)
                }
                if (isPull) {
                    mAdapter?.clear()
                }
                // dataList holds the header plus goods on a pull and goods only otherwise, while
                // mGoodsList never holds the header.
                mAdapter?.addData(dataList)
            }
        }
    }

    /**
     * 处理空和异常数据
     */
    fun showErrorView(tryAgainFunc: () -> Unit) {
        // Shown only when the adapter has no rows, so a failed pull over existing rows changes
        // nothing visible. The retry calls the loader again as a pull.
        if (mAdapter?.data?.isEmpty() == true) {
            NODataUtil.show(
                mBinding.srlGoodsLayout,
                R.layout.layout_home_best_selling_empty_error,
                object : ClickEvent() {
                    override fun onNoDataClick() {
                        tryAgainFunc.invoke()
                    }
                }
            )
        }
    }

    /**
     * Called on every non-empty success, whether from a pull or a load-more.
     */
    private fun hideErrorView() {
        NODataUtil.dismiss(mBinding.srlGoodsLayout)
    }

    /**
     * Both start as "" and are replaced in initView when the host is one of the two base types;
     * they feed the adapter, tracking and click reports.
     */
    private var screenReferrer: String? = ""
    private var uri: String? = ""
    var mIsSquare = false
    /**
     * Builds the click report from analysisExt, which convertTrackData filled in. The report is
     * sent only from the two host types, and the super call always receives the whole mGoodsList
     * and the current mIsSquare.
     */
    val mClickEvent = object : BaseAdapter.ClickListener() {
        override fun goodsClick(
            context: Context,
            view: View?,
            goods: Goods,
            position: Int
        ) {
            val click = GoodsClick(
                "${goods.analysisExt["list_uri"]}",
                "${goods.analysisExt["list_type"]}",
                "${goods.virtual_goods_id}",
                goods.goods_thumb ?: "",
                "${goods.analysisExt.page_position}",
                "${goods.analysisExt.absolute_position}",
                goods.analysisExt.page_size,
                goods.analysisExt.page_no,
                goods.analysisExt.element_id ?: "",
                goods.analysisExt.element_url ?: "",
                goods.picture_group,
                goods.picture_batch
            )
            if (activity is MainActivity || activity is BaseMvvmActivity<*, *>) {
                TrackerUtils.goodsClick(AppCommon(mPageCode, screenReferrer, uri), click)
            }
            super.goodsClick(context, view, goods, position, mGoodsList, mIsSquare)
        }
    }

    /**
     * Holds the bean of the latest pull; each tick hands the timeout callback to that bean's
     * onTimeChanged, so a null bean makes ticks do nothing.
     */
    private val mFlashSaleObserver = object : Observer<Long> {
        private var dateBean: FlashSalePageInfo.DataBean? = null

        fun setData(dateBean: FlashSalePageInfo.DataBean?) {
            this.dateBean = dateBean
        }

        override fun onChanged(aLong: Long?) {
            dateBean?.onTimeChanged {
                flashSaleTimeOut()
            }
        }
    }

    /**
     * Only the first ViewPager passed in is kept. When stuck, upward scrolling inside the list is
     * intercepted and the host is told to stick.
     */
    fun handleOwnScrollEvent(
        isSticked: Boolean,
        needReset: Boolean,
        mViewPager: ViewPager
    ) {
        val activity = activity
        if (this.mViewPager == null) {
            this.mViewPager = mViewPager
        }
        if (isSticked) {
            //activity需要吸顶
            //需要拦截RecyclerView的向上滑动
            mBinding.rvGoodsContainer.setInterceptScrollVerticalUp(true)
            //通知Activity吸顶
            if (activity is NewZoneAndHomeStickContract) {
                (activity as? NewZoneAndHomeStickContract)?.setBestSellingToTop(true)
            }
        } else {
            //Activity未吸顶
            //通知Activity未吸顶
            if (activity is NewZoneAndHomeStickContract) {
                (activity as? NewZoneAndHomeStickContract)?.setBestSellingToTop(false)
            }
            // When a reset is asked for, the list scrolls to position 0 only if it is not already
            // there, and interception is then cleared in both directions.
            if (needReset) {
                //回到顶部并取消拦截
                val manager = mBinding.rvGoodsContainer.layoutManager
                if (manager is GridLayoutManager && manager.findFirstVisibleItemPosition() != 0) {
                    mBinding.rvGoodsContainer.scrollToPosition(0)
                }
                invalidRecyclerViewIntercept()
            }
        }
    }

    /**
     * Reports views that are visible with a threshold of 1.0f; any exception from the report is
     * caught and dropped.
     */
    fun track() {
        try {
            mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                screenReferrer,
                uri,
                mPageCode,
                getListType(),
                mBinding.rvGoodsContainer,
                1.0f
            )
        } catch (e: Exception) {
        }
    }

    private fun invalidRecyclerViewIntercept() {
        mBinding.rvGoodsContainer.setInterceptScrollVerticalDown(false)
        mBinding.rvGoodsContainer.setInterceptScrollVerticalUp(false)
    }

    /**
     * For example, "userZone" gives "bestselling", and any other page code gives
     * "bestselling_new".
     */
    private fun getListType(): String {
        val listType = "bestselling_new"
        if (mPageCode == "userZone") {
            return "bestselling"
        }
        return listType
    }

    /**
     * For example, page code "home" with route "12" gives "home/bestselling_new_12", and a null
     * route gives "home/bestselling_new_". The "userZone" page code gives "userZone/bestselling".
     */
    private fun getListUri(): String {
        if (mPageCode == "userZone") {
            return "$mPageCode/bestselling"
        }
        return "${mPageCode}/bestselling_new_${mRouteSn ?: ""}"
    }
}
