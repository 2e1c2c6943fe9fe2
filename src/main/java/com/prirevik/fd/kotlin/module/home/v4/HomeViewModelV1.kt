/*
 * Builds the home screen's module list from a server-supplied list of HomeFragmentData, and loads
 * the content of the top picks and flash sale modules on its own. handleHomeConfigData resets all
 * per-load state, attaches tracking data to goods, inserts title and placeholder rows, drops empty
 * modules and posts the result to sourceLiveData. It also sets startTime, which later requests use
 * as their load stamp. requestModuleInterface then reads the flash sale disk cache, posts it if
 * present, and always follows with a network request whose result is posted and written back to
 * that cache. Failed top picks and flash sale requests are retried on the main thread after a
 * delay, up to a per-type limit kept in mInterfaceRequestCountMap; once top picks reaches that
 * limit, a one-shot timer requests it again.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.os.CountDownTimer
import android.util.SparseIntArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.BuyerShowListModel
import com.prirevik.fd.bean.BuyerShowModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeBestSelling
import com.prirevik.fd.bean.HomeClearanceGoodsModel
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.HomeFragmentDataWrapper
import com.prirevik.fd.bean.HomeSubcategory
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.bean.NewZoneListModel
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.StickyBannerModel
import com.prirevik.fd.bean.TempStickyBannerModel
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.ViewHistoryListModel
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.kotlin.module.home.repository.HomeSortRepository
import com.prirevik.fd.module.history.ViewGoodsHistoryRepository
import com.prirevik.fd.utils.JSONUtils
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class HomeViewModelV1 : BaseVM() {

    /**
     * Module type codes compared against HomeFragmentData.type. Any type from 1001 to 1999 is
     * handled alike by the range branch in handleHomeConfigData. TYPE_BEST_SELLING_TITLE and
     * TYPE_TEMP_STICKY_BANNER are only produced by that method, as copies of a received module.
     */
    companion object {
        const val TYPE_BANNER = 1001
        const val TYPE_NAVIGATION = 2001
        const val TYPE_TOP_PICKS = 3001
        const val TYPE_DAILY_RECOMMEND = 4001
        const val TYPE_FLASH_SALE = 5001
        const val TYPE_BEST_SELLING = 6001
        const val TYPE_HALF_BANNER = 7001
        const val TYPE_ONE_WITH_THREE = 8001
        const val TYPE_KEY_WORDS = 9001
        const val TYPE_INDEX_THEME = 10001
        const val TYPE_BEST_SELLING_TITLE = 12002
        const val TYPE_CLEARANCE_GOODS = 13001
        const val TYPE_NEW_COUPON = 14001
        const val TYPE_NEW_ZONE_SHIPPING = 15001
        const val TYPE_BUYER_SHOW = 16001
        const val TYPE_VIEW_HISTORY = 17001
        const val TYPE_FREE_GOODS = 18001
        const val TYPE_CATEGORY = 19001
        const val TYPE_SUB_CATEGORY = 20001
        const val TYPE_RECOMMEND_FOR_YOU = 20002
        const val TYPE_RECTANGLE_NAVIGATION = 21001
        const val TYPE_STICKY_BANNER = 22001
        const val TYPE_ACTIVITY_ENTRANCE = 23001
        const val TYPE_TEMP_STICKY_BANNER = 44002
    }

    /**
     * Load stamp of the latest config load. A top picks error is acted on only when its own time
     * equals this value, so callbacks from an older load are ignored.
     */
    internal var startTime: Long = 0
    private var bestStartTime: Long = 0
    /**
     * Time of the latest top picks request. A success is applied only when its time still equals
     * this, so a response overtaken by a newer request is dropped.
     */
    internal var topPickTime: Long = 0

    // 接口 request 次数
    internal val mInterfaceRequestCountMap: SparseIntArray by lazy { SparseIntArray() }

    /**
     * Retry limit shared by top picks and flash sale. A missing count reads as 1, so with 3 a
     * module is retried after its first and second failures (count becomes 2, then 3) and gives up
     * on the third. Each retry waits perRequestDelay, 3000 ms.
     */
    internal var mRequestEnableNum = 3
    internal val perRequestDelay = 3 * 1000L

    /**
     * Module rows built by handleHomeConfigData and posted to sourceLiveData. The posted object is
     * this same list, which the next load clears and refills.
     */
    private val mDataList = ArrayList<HomeFragmentData>()
    /**
     * Holds indexes into the input list of the current load, not into mDataList, whose positions
     * shift when title rows are inserted.
     */
    private val mRemoveIndexList = ArrayList<Int>()

    val sourceLiveData = MutableLiveData<List<HomeFragmentData>>()
    val topPicksLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }
    val flashSaleLiveData by lazy { MutableLiveData<MultiTypeRecyclerItemData>() }
    val viewHistoryLiveData by lazy { MutableLiveData<ViewHistoryBean>() }
    /**
     * Receives the sticky banner config during handleHomeConfigData through setValue, which
     * LiveData only allows on the main thread.
     */
    val preLoaderStickyImage by lazy { MutableLiveData<StickyBannerModel>() }
    /**
     * Collects flash sale goods from every successful request; only handleHomeConfigData empties
     * it.
     */
    val mFlashSaleDataList: ArrayList<Goods> by lazy { ArrayList<Goods>() }
    var mViewHistoryDataList: ArrayList<Goods> = ArrayList()

    val mTopPicksDataList: ArrayList<Goods> by lazy { ArrayList<Goods>() }
    /**
     * Holds the products of the last TYPE_ONE_WITH_THREE module in the latest load that had both
     * banners and products.
     */
    val mOneWithThreeDataList: ArrayList<Goods> by lazy { ArrayList<Goods>() }
    /**
     * Page asked for by the next top picks call. It starts at 1 per load, moves past the page
     * supplied inline in the config, and moves again after each accepted response.
     */
    var topPicksPage = 1
    /**
     * Reset to 1 per load and passed as the page number in best selling tracking data.
     */
    internal var bestSellingPage = 1

    /**
     * Created on first use, with viewModelScope passed in.
     */
    private val mHomeSortRepository by lazy { HomeSortRepository(viewModelScope) }

    private val mViewHistoryRepository by lazy { ViewGoodsHistoryRepository(viewModelScope) }

    // 上报内容
    var mPageCode = "homepage"

    /**
     * Takes the full module list of one load and the load's start time; a null list only updates
     * the three time fields and posts nothing. Modules are copied to mDataList in order. Each type
     * branch attaches tracking data or marks its index for removal, and marked modules are removed
     * before posting. A module whose config is not of the expected class skips its branch and is
     * kept.
     */
    fun handleHomeConfigData(list: List<HomeFragmentData>?, startTime: Long) {
        // Set when a valid sticky banner is seen. The flag is read during the same pass, so only
        // best selling modules that come later in the list get the placeholder row.
        var hasStickyBanner = false

        this.startTime = startTime
        bestStartTime = startTime
        topPickTime = startTime
        L.v("handleHomeConfigData ${list?.size}")
        list?.let {
            if (mRemoveIndexList.isNotEmpty()) {
                mRemoveIndexList.clear()
            }
            if (mDataList.isNotEmpty()) {
                mDataList.clear()
            }
            // 清缓存
            if (mFlashSaleDataList.isNotEmpty()) {
                mFlashSaleDataList.clear()
            }
            if (mViewHistoryDataList.isNotEmpty()) {
                mViewHistoryDataList.clear()
            }
            if (mTopPicksDataList.isNotEmpty()) {
                mTopPicksDataList.clear()
            }
            if (mOneWithThreeDataList.isNotEmpty()) {
                mOneWithThreeDataList.clear()
            }

            // Paging and retry counts restart, so a reload asks for first pages again with a full
            // retry budget.
            topPicksPage = 1
            bestSellingPage = 1
            mInterfaceRequestCountMap.delete(TYPE_TOP_PICKS)
            mInterfaceRequestCountMap.delete(TYPE_FLASH_SALE)

            // Each module is added before its branch runs, so branches that insert rows place them
            // relative to the module's slot at the end of mDataList.
            it.forEachIndexed { index, data ->
                mDataList.add(data)
                when (data.type) {
                    in 1001..1999 -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? BannerModuleData
                        itconfig?.let { config ->
                            if (config.banner.isNullOrEmpty()) {
                                mRemoveIndexList.add(index)
                            } else {
                                // Each product gets page 1, its 1-based position and the list
                                // size; for example, the third of four products gets 3 and 4.
                                config.productsList?.forEachWithIndex { pos: Int, goods: Goods ->
                                    goods.convertTrackData(
                                        1,
                                        pos + 1,
                                        config.productsList?.size ?: 0,
                                        "${mPageCode}/oneplusthree_banner",
                                        "oneplusthree_banner",
                                        null,
                                        "/product_detail/?goods_id=${goods.virtual_goods_id}"
                                    )
                                }
                            }
                        }
                    }
                    // All three navigation styles share NavigationInfo and are dropped when it has
                    // no entries.
                    TYPE_NAVIGATION, TYPE_CATEGORY, TYPE_RECTANGLE_NAVIGATION -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? NavigationInfo
                        itconfig?.let { config ->
                            if (config.navigation.isNullOrEmpty()) {
                                mRemoveIndexList.add(index)
                            }
                        }
                    }
                    // Removed when either the banner list or the product list is empty; both must
                    // have entries for the module to stay.
                    TYPE_ONE_WITH_THREE -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? BannerModuleData
                        itconfig?.let { config ->
                            if (config.banner.isNullOrEmpty()) {
                                mRemoveIndexList.add(index)
                            } else {
                                if (config.productsList.isNullOrEmpty()) {
                                    mRemoveIndexList.add(index)
                                } else {
                                    config.productsList?.forEachWithIndex { pos: Int, goods: Goods ->
                                        goods.convertTrackData(
                                            1,
                                            pos + 1,
                                            config.productsList?.size ?: 0,
                                            "${mPageCode}/oneplusthree_banner",
                                            "oneplusthree_banner",
                                            null,
                                            "/product_detail/?goods_id=${goods.virtual_goods_id}"
                                        )
                                    }
                                    // Cleared before filling, so with several such modules only
                                    // the last one's products remain.
                                    mOneWithThreeDataList.clear()
                                    config.productsList?.let { list ->
                                        mOneWithThreeDataList.addAll(list)
                                    }
                                }
                            }
                        }
                    }
                    // Only the inline goods are checked here; the module's live content comes from
                    // getIndexFlashSaleInfo.
                    TYPE_FLASH_SALE -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? FlashSalePageInfo
                        itconfig?.let { config ->
                            if (config.data?.goodsList.isNullOrEmpty()) {
                                mRemoveIndexList.add(index)
                            }
                        }
                    }
                    // Uses the same keep rule and tracking values as the banner range branch.
                    TYPE_HALF_BANNER -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? BannerModuleData
                        itconfig?.let { config ->
                            if (config.banner.isNullOrEmpty()) {
                                mRemoveIndexList.add(index)
                            } else {
                                config.productsList?.forEachWithIndex { pos: Int, goods: Goods ->
                                    goods.convertTrackData(
                                        1,
                                        pos + 1,
                                        config.productsList?.size ?: 0,
                                        "${mPageCode}/oneplusthree_banner",
                                        "oneplusthree_banner",
                                        null,
                                        "/product_detail/?goods_id=${goods.virtual_goods_id}"
                                    )
                                }
                            }
                        }
                    }
                    // Both types get a title row placed just before them. Example: if mDataList
                    // holds 4 rows after adding this module, titleIndex is 3, the title goes to 3
                    // and the module moves to 4. With a sticky banner seen earlier, the
                    // placeholder goes to 4 and the module moves to 5, giving title, placeholder,
                    // module.
                    TYPE_BEST_SELLING, TYPE_RECOMMEND_FOR_YOU -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? HomeBestSelling
                        itconfig?.let { config ->
                            val titleIndex = mDataList.size - 1
                            mDataList.add(titleIndex, data.copy(type = TYPE_BEST_SELLING_TITLE))

                            // The placeholder is added only for TYPE_BEST_SELLING, never for
                            // TYPE_RECOMMEND_FOR_YOU, and carries a new TempStickyBannerModel in
                            // place of the config.
                            if (hasStickyBanner && data.type == TYPE_BEST_SELLING) {
                                mDataList.add(
                                    titleIndex + 1,
                                    data.copy(
                                        type = TYPE_TEMP_STICKY_BANNER,
                                        config = TempStickyBannerModel("")
                                    )
                                )
                            }

                            val ad = config.goods.is_square
                            // The goods view type comes from is_square: 1160 when it is true,
                            // 1155 otherwise. A null result also gives 1155.
                            val vieType = if (ad == true) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT
                            // A null or empty goods list skips tracking and leaves HomeDataCache
                            // untouched.
                            config.goods.data?.let {
                                if (it.isNotEmpty()) {
                                    it.forEachWithIndex { pos: Int, goods: Goods ->
                                        goods.convertTrackData(
                                            bestSellingPage,
                                            pos + 1,
                                            it.size,
                                            "${mPageCode}/bestselling_new",
                                            "bestselling_new",
                                            null,
                                            "/product_detail/?goods_id=${goods.virtual_goods_id}"
                                        )
                                        // Stored on every goods of this module, so all of them
                                        // share one view type.
                                        goods.itemVieType = vieType
                                    }

                                    if (data.type == TYPE_BEST_SELLING) {
                                        // Only best selling goods go to HomeDataCache;
                                        // recommend-for-you goods do not, and an empty list does
                                        // not replace an earlier one.
                                        HomeDataCache.getInstance().goodList = it
                                    }
                                }

                            }
                        }
                    }
                    // Kept even when it has no clearance goods. With the default mPageCode, the
                    // tab is homepage/home_clearance and the module type is list_activity; with
                    // userZone, both use shop_with_points.
                    TYPE_CLEARANCE_GOODS -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? HomeClearanceGoodsModel
                        itconfig?.let { config ->
                            config.clearanceGoods?.let {
                                val tab = "${mPageCode}/${if (mPageCode == "userZone") "shop_with_points" else "home_clearance"}"
                                val moduleType =
                                    if (mPageCode == "userZone") "shop_with_points" else "list_activity"
                                it.forEachWithIndex { index, entryGoods ->
                                    entryGoods.convertTrackData(
                                        1,
                                        index + 1,
                                        config.clearanceGoods.size,
                                        tab,
                                        moduleType,
                                        null,
                                        "/product_detail/?goods_id=${entryGoods.virtual_goods_id}"
                                    )
                                }
                            }
                        }
                    }
                    // No removal rule applies; the config only has initCountDownVM called on it.
                    TYPE_NEW_COUPON -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? NewZoneListModel
                        itconfig?.let { config ->
                            config.initCountDownVM()
                        }
                    }
                    // Each banner's goods are numbered within that banner, so positions restart at
                    // 1 for every banner.
                    TYPE_BUYER_SHOW -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? BuyerShowListModel
                        itconfig?.let { config ->
                            config.bannerList?.forEach { item: BuyerShowModel ->
                                item.goodsList?.forEachWithIndex { position: Int, goods: Goods ->
                                    goods.convertTrackData(
                                        1,
                                        position + 1,
                                        item.goodsList?.size ?: 0,
                                        "${mPageCode}/style_gallery",
                                        "style_gallery",
                                        null,
                                        "/product_detail/?goods_id=${goods.virtual_goods_id}"
                                    )
                                }
                            }
                        }
                    }
                    // Never removed. Instead, show is true only with at least 5 goods; for
                    // example, 4 goods or a null list gives false.
                    TYPE_VIEW_HISTORY -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? ViewHistoryListModel
                        itconfig?.let { config ->
                            if (!config.goodsList.isNullOrEmpty() && config.goodsList.size >= 5) {
                                data.show = true
                            } else {
                                data.show = false
                            }
                        }
                    }
                    // Inline top picks are tracked as page 1, since topPicksPage was just reset.
                    // The counter then moves to 2, so the first network request asks for the next
                    // page.
                    TYPE_TOP_PICKS -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? TopPicksModuleData
                        itconfig?.let { config ->
                            if (config.goods_list.isNullOrEmpty()) {
                                mRemoveIndexList.add(index)
                            } else {
                                config.goods_list?.forEachWithIndex { pos: Int, goods: Goods ->
                                    goods.convertTrackData(topPicksPage, pos + 1, config.goods_list.size,
                                        "${mPageCode}/top_picks",
                                        "top_picks", null, "/product_detail/?goods_id=${goods.virtual_goods_id}")
                                }
                                topPicksPage++
                            }
                        }
                    }
                    // Always kept, and goodsList is used without a null check.
                    TYPE_DAILY_RECOMMEND -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? SaleListData
                        itconfig?.let { config ->
                            config.goodsList.forEachWithIndex { pos: Int, goods: Goods ->
                                goods.convertTrackData(
                                    1,
                                    pos + 1,
                                    config.goodsList.size,
                                    "${mPageCode}/daily_recommanded",
                                    "daily_recommanded",
                                    null,
                                    "/product_detail/?goods_id=${goods.virtual_goods_id}"
                                )
                            }
                        }
                    }
                    // Dropped when it has no children.
                    TYPE_SUB_CATEGORY -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? HomeSubcategory
                        itconfig?.let { config ->
                            if (config.children.isNullOrEmpty()) {
                                mRemoveIndexList.add(index)
                            }
                        }
                    }

                    // Dropped when the banner is empty, size is null or width is 0. Otherwise it
                    // is handed to preLoaderStickyImage at once and turns on the best selling
                    // placeholder.
                    TYPE_STICKY_BANNER -> {
                        @Suppress("UNCHECKED_CAST")
                        val itconfig = data.config as? StickyBannerModel
                        itconfig?.let { config ->
                            if (config.banner.isNullOrEmpty()
                                || (config.size == null
                                        || config.size.width == 0)
                            ) {
                                mRemoveIndexList.add(index)
                            } else {
                                hasStickyBanner = true
                                preLoaderStickyImage.value = config
                            }
                        }
                    }
                }
            }

            // 数据移除 不需要的数据
            for (removeIndex in mRemoveIndexList) {
                // Each marked index is looked up in the input list, and that module is removed
                // from mDataList with ArrayList.remove. The inserted title and placeholder rows
                // are separate copies with another type, so they stay.
                it[removeIndex]?.let { value ->
                    mDataList.remove(value)
                }
            }

            // postValue delivers on the main thread later, so observers see the list only after
            // this method returns.
            sourceLiveData.postValue(mDataList)
        }
    }

    /**
     * Only flash sale modules start a request here; other types are passed over. It uses
     * startTime, so call it after handleHomeConfigData for the same load. With refresh true, the
     * cache is skipped and the network is hit directly.
     */
    fun requestModuleInterface(list: List<HomeFragmentData>?, refresh: Boolean? = false, routeSn: String = "") {
        list?.forEachIndexed { index, data ->
            when (data.type) {
                TYPE_FLASH_SALE -> {
                    readModuleCache("flash_sale_cache.txt", TYPE_FLASH_SALE, refresh) {
                        // 读取缓存后走接口
                        getIndexFlashSaleInfo(data, startTime, routeSn)
                    }
                }
            }
        }
    }

    /**
     * True while a top picks request is in flight; either callback clears it.
     */
    var isTopPicksDataLoading = false

    /**
     * A direct call stops any pending timer, while calls made by the timer pass looper = true so
     * they don't cancel it. A null module does nothing.
     */
    fun getIndexTopPicksInfo(module: HomeFragmentData?, time: Long, looper: Boolean = false) {
        if (!looper) {
            cancelTopPicksLooper()
        }

        module?.let {
            // Recording this time makes any earlier top picks request stale for the success check
            // below.
            topPickTime = time
            isTopPicksDataLoading = true
            mHomeSortRepository.getIndexTopPicksInfo(topPicksPage, {
                isTopPicksDataLoading = false
                // Errors count only for the current load, and retries pass startTime so they keep
                // matching. A request fired by the timer carries the clock time instead, so its
                // failure normally matches startTime only by chance and nothing follows.
                if(time == startTime) {
                    val count = mInterfaceRequestCountMap.get(HomeViewModelV1.TYPE_TOP_PICKS, 1)
                    if (count < mRequestEnableNum) {
                        mInterfaceRequestCountMap.put(TYPE_TOP_PICKS, count + 1)
                        DispatcherManager.get().postToMainThread(Runnable {
                            getIndexTopPicksInfo(it, startTime, looper)
                        }, perRequestDelay)
                    } else {
                        // After the last retry, observers get null and the timer requests again
                        // 3000 ms later.
                        topPicksLiveData.postValue(null)
                        startTopPicksLooper(it)
                    }
                }
            }, { data: TopPicksModuleData? ->
                isTopPicksDataLoading = false
                // Only the newest request's data is applied, and a success resets the retry count.
                if (time == topPickTime) {
                    mInterfaceRequestCountMap.delete(TYPE_TOP_PICKS)
                    // A null result still advances topPicksPage below but posts nothing.
                    data?.let {
                        // 数据埋点
                        it.goods_list?.forEachWithIndex { pos: Int, goods: Goods ->
                            goods.convertTrackData(topPicksPage, pos + 1, it.goods_list.size,
                                "${mPageCode}/top_picks",
                                "top_picks", null, "/product_detail/?goods_id=${goods.virtual_goods_id}")
                        }

                        // Pairs the requesting module with its fetched content and posts them
                        // under TYPE_TOP_PICKS.
                        val tWrapper = HomeFragmentDataWrapper<TopPicksModuleData>()
                        tWrapper.moduleData = module
                        tWrapper.moduleContentData = data
                        topPicksLiveData.postValue(MultiTypeRecyclerItemData(TYPE_TOP_PICKS, tWrapper))
                    }
                    topPicksPage++
                }
            })
        }
    }

    /**
     * Created once and reused, so it keeps the module from the first startTopPicksLooper call even
     * if later calls pass another one.
     */
    private var mCountDownTimer: CountDownTimer? = null
    fun startTopPicksLooper(data: HomeFragmentData) {

        if (mCountDownTimer == null) {
            // Ticks are ignored. Only onFinish matters: 3000 ms after a start, it makes a looper
            // request stamped with the clock time.
            mCountDownTimer = object : CountDownTimer(3000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    getIndexTopPicksInfo(data, System.currentTimeMillis(), true)
                }
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * Cancel keeps the instance, so a later startTopPicksLooper reuses it with its original
     * module.
     */
    fun cancelTopPicksLooper() {
        mCountDownTimer?.cancel()
    }

    /**
     * Loads page 1 of view history and publishes it with setValue. Errors are ignored and leave
     * the previous value.
     */
    fun refreshViewHistory() {
        mViewHistoryRepository.getViewGoodsDetailHistory(1, {
        }, { list: ViewHistoryBean ->
            viewHistoryLiveData.value = list
        })
    }

    /**
     * On failure, the same retry budget as top picks applies, but after the last failure only null
     * is posted and no timer starts. Retries pass startTime and the same routeSn.
     */
    fun getIndexFlashSaleInfo(module: HomeFragmentData?, time: Long, routeSn: String = "") {
        module?.let {
            mHomeSortRepository.getFlashSalePageInfoV3(
                route_sn = routeSn,
                onError = {
                    val count = mInterfaceRequestCountMap.get(TYPE_FLASH_SALE, 1)
                    if (count < mRequestEnableNum) {
                        mInterfaceRequestCountMap.put(TYPE_FLASH_SALE, count + 1)
                        DispatcherManager.get().postToMainThread(Runnable {
                            getIndexFlashSaleInfo(module, startTime, routeSn)
                        }, perRequestDelay)
                    } else {
                        flashSaleLiveData.postValue(null)
                    }
                },
                onSuccess = { result: FlashSalePageInfo ->
                    result.data?.goodsList?.let {
                        // Goods are appended without clearing, so repeated successes within one
                        // load add up in mFlashSaleDataList.
                        mFlashSaleDataList.addAll(it)
                    }
                    // 数据埋点
                    result.data?.goodsList?.forEachWithIndex { pos: Int, goods: Goods ->
                        goods.convertTrackData(1, pos + 1, result.data?.goodsList?.size ?: 0,
                            "${mPageCode}/flash_sale",
                            "flash_sale", null, "/product_detail/?goods_id=${goods.virtual_goods_id}")
                    }
                    val tWrapper = HomeFragmentDataWrapper<FlashSalePageInfo>()
                    tWrapper.moduleData = it
                    tWrapper.moduleContentData = result

                    val s = JSONUtils.object2JSON(tWrapper)
                    Observable.just("1")
                        .map {
                            L.v("wirteHomeCache map ${Thread.currentThread().name}  $s")
                            // Writes the wrapper JSON on an io thread to
                            // xmlCache/flash_sale_cache.txt under the app cache directory, the
                            // same file readModuleCache reads. writeText replaces any earlier
                            // content.
                            val cacheDir = File("${Utils.getApp().cacheDir}/xmlCache")
                            if (!cacheDir.exists()) {
                                // Only the xmlCache folder is created here; its parent is the app
                                // cache directory.
                                cacheDir.mkdir()
                            }
                            val cacheFile = File("${Utils.getApp().cacheDir}/xmlCache/flash_sale_cache.txt")
                            if (!cacheFile.exists()) {
                                cacheFile.createNewFile()
                            }
                            cacheFile.writeText(s)
                            "111"
                        }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : MyObserver<String>() {
                            // Both callbacks only log. A failed write is not retried, and the
                            // posting below does not wait for the write.
                            override fun onNext1(paramT: String) {
                                L.v("wirteHomeCache onNext1 ${Thread.currentThread().name}")
                            }

                            override fun onError1(code: Int, msg: String) {
                                L.v("wirteHomeCache onError1 ${Thread.currentThread().name}")
                            }
                        })

                    flashSaleLiveData.postValue(MultiTypeRecyclerItemData(TYPE_FLASH_SALE, tWrapper))
                })
        }
    }

    /**
     * 从缓存中读取数据
     */
    private fun readModuleCache(file: String, readType: Int, refresh: Boolean?, request: () -> Unit) {
        // With refresh true, request is called at once and the cache is skipped; false or null
        // reads the cache first.
        refresh?.let { forceUpdate ->
            if (forceUpdate) {
                request.invoke()
                return
            }
        }
        // The read runs on an io thread and yields an empty string when the file is missing, so a
        // first launch goes straight to the request.
        Observable.just("1")
            .subscribeOn(Schedulers.io())
            .map {
                val cacheFile = File("${Utils.getApp().cacheDir}/xmlCache/$file")
                if (cacheFile.exists()) cacheFile.readText() else ""
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<String>() {
                override fun onNext1(paramT: String) {
                    L.v("asynReadCache $paramT")
                    paramT.let {
                        // An empty string skips parsing.
                        if (it.isNotEmpty()) {
                            try {
                                // Only TYPE_FLASH_SALE is parsed; for other readType values the
                                // file is read but nothing is posted.
                                when(readType) {
                                    TYPE_FLASH_SALE -> {
                                        // The cache is read back as HomeModuleBeanWrapper, while
                                        // it is written from HomeFragmentDataWrapper. Both are
                                        // posted to flashSaleLiveData under TYPE_FLASH_SALE.
                                        val bean: HomeModuleBeanWrapper<FlashSalePageInfo>? =
                                            KApi.gson.fromJson(it,
                                                object : TypeToken<HomeModuleBeanWrapper<FlashSalePageInfo>?>() {}.type)
                                        // A cache entry that parses to null posts nothing.
                                        bean?.let {
                                            flashSaleLiveData.postValue(MultiTypeRecyclerItemData(TYPE_FLASH_SALE, it))
                                        }
                                    }

                                }
                            }catch (ex : Exception) {
                                // Parse failures are only printed, so a corrupt cache does not
                                // block the request below.
                                ex.printStackTrace()
                            }
                        }
                    }
                    // The network request runs after the cached value is posted, whether or not
                    // anything was found, so observers may get the cached item first and the fresh
                    // one later.
                    request.invoke()
                }

                override fun onError1(code: Int, msg: String) {
                    // A failed read still goes on to the request.
                    request.invoke()
                }

            })
    }


}
