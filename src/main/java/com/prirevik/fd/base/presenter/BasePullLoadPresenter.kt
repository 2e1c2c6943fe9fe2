/*
 * Drives a paged RecyclerView list that a pull refreshes and that grows page by page. The merged
 * rows live in mDatas and the latest cursor in mPaging. Data comes either from the QuickPLProxy
 * built in init, which answers through the QuickPLActionNotify callbacks e and sucess, or from
 * observables passed to pullWith and loadWith. Every path ends in refreshData, which stores the
 * new Paging, adds rows and tells mListener; a pull clears mDatas first and also passes the raw
 * response to notifyCommonData. Failures go through error, which closes the loading indicator and
 * shows either a toast or a retry screen.
 */
package com.prirevik.fd.base.presenter

import android.util.SparseIntArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPLProxy
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.Paging
import com.prirevik.fd.bean.TrackItem
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.CommonUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Observable

/**
 * T is the lifecycle event type of mContext; requests are bound to FragmentEvent.DESTROY when
 * mContext is an RxFragment and to ActivityEvent.DESTROY otherwise, each cast to T. type and args
 * go unchanged to the QuickPLProxy built in init.
 */
open class BasePullLoadPresenter<T : Any>(var mContext: LifecycleProvider<T>, type: QuickPLType = QuickPLType.NONE, vararg args: String) : PullLoadInterface, QuickPLActionNotify {

    /**
     * Null until the first refreshData; its non-empty cursors.after is what lets load fetch a next
     * page and makes hasMoreData true.
     */
    private var mPaging: Paging? = null

    /**
     * Receives data, item and error notifications; when it is null, results still change mDatas
     * but no one is told.
     */
    var mListener: BaseOnPullLoadInterface? = null

    /**
     * Read once when the presenter is built.
     */
    var mCurlanguage: String = LanguageManager.get().selectedLanguageValueForWeb

    /**
     * Cleared on every pull and appended to on every load; getAllDatas returns this same list.
     */
    var mDatas: MutableList<MultiTypeRecyclerItemData> = mutableListOf()
    /**
     * Set in init, but it serves requests only when isUseProxy returns true.
     */
    var mProxy: QuickPLProxy<T>? = null
    /**
     * Taken from the proxy in init when the proxy is in use; otherwise left for subclasses to
     * override.
     */
    open var mLayoutMap: Map<Int, Int>? = null
    /**
     * Copied from helper.isSquare by each refreshData whose helper carries a non-null list.
     */
    var isSquare = false

    companion object {
        /**
         * Ids stored as mViewType of MultiTypeRecyclerItemData rows; collectCount also uses them
         * as keys for counting rows per type.
         */
        const val VIEW_TYPE_NO_MORE_DATA = 1005

        /**
         * Type of the trailing row getPaging builds when a next-page cursor exists.
         */
        const val VIEW_TYPE_LOAD_MORE = 1000

        const val VIEW_TYPE_ADVERT = 1010
        const val VIEW_TYPE_WEEKHOT_LINE = 1015
        const val VIEW_TYPE_WEEKHOT_GRID = 1020
        const val VIEW_TYPE_NEW_ARRIVAL = 1025
        const val VIEW_TYPE_GOODSDETAIL_GALLERY = 1030
        const val VIEW_TYPE_GOODSDETAIL_PRICE = 1035
        const val VIEW_TYPE_GOODSDETAIL_DES = 1040
        const val VIEW_TYPE_GOODSDETAIL_COMMENT = 1045
        const val VIEW_TYPE_ORDERLIST_EMPTY = 1050
        const val VIEW_TYPE_EMPTY = 1055
        const val VIEW_TYPE_HEAD = 1060
        /*我的分销*/
        const val VIEW_TYPE_INVITE_RECORDS = 1065

        const val VIEW_TYPE_MY_COUPON = 1070
        const val VIEW_TYPE_MY_COUPON_BOTTOM = 1075

        const val VIEW_TYPE_GOODSDETAIL_OUTFIT = 1075
        const val VIEW_TYPE_GOODSDETAIL_MIGHT_LIKE = 1080
        const val VIEW_TYPE_GOODSDETAIL_EMPTY_VIEW = 1085

        const val VIEW_TYPE_CATEGORY_SHOES = 1090
        const val VIEW_TYPE_NEW_ARRIVAL_NEWIN_GRID = 1095
        const val VIEW_TYPE_1 = 80

        const val VIEW_TYPE_FOOT = 1105
        const val VIEW_TYPE_DISCOUNT_LINE = 1110
        const val VIEW_TYPE_ADDON = 1100
        const val VIEW_TYPE_DISCOUNT_GRID = 1115

        /*积分入口*/
        const val VIEW_TYPE_POINT_TIPS = 1120
        const val VIEW_TYPE_POINT_CATEGORY = 1125
        const val VIEW_TYPE_POINT_ITEM = 1130

        const val VIEW_TYPE_POINT_EXCHANGE_COUPONS = 1135
        const val VIEW_TYPE_POINT_PROGRAM = 1140


        /*商品列表*/
        const val VIEW_TYPE_PRODUCT = 1155

        /*商品列表搜索*/
        const val VIEW_TYPE_PRODUCT_SHOES = 1160

        /*钱包*/
        const val VIEW_TYPE_WALLET_RECORD = 1150

        /*积分收入、支出记录 */
        const val VIEW_TYPE_POINT_RECORD = 1145

        /*收藏项 头 分割线之类*/
        const val VIEW_TYPE_FAVORITE_HEAD = 1170

        /*购买过此款的还购买了 头 分割线之类*/
        const val VIEW_TYPE_YOU_MAY_ALSO_LIKE_HEAD = 1175

        /*商品列表,销量第一（品牌商品）*/
        const val VIEW_TYPE_BEST_SELLING = 1180
        const val VIEW_TYPE_BEST_SELLING_V4 = 1210

        /*商品列表筛选头*/
        const val VIEW_TYPE_PRODUCT_FILTER_HEAD = 1185

        /*商品列表半行Banner*/
        const val VIEW_TYPE_PRODUCT_HALF_BANNER = 1190

        /*商品列表整行Banner*/
        const val VIEW_TYPE_PRODUCT_FULL_BANNER = 1195

        /*广告版*/
        const val VIEW_TYPE_PRODUCT_YOU_MAY_LIKE = 1200
        /*关键词*/
        const val VIEW_TYPE_PRODUCT_KEY_WORD = 1205
        const val VIEW_TYPE_PRODUCT_KEY_WORDS_V4 = 1215

        const val VIEW_TYPE_PRODUCT_730 = 1220

        /*问卷*/
        const val VIEW_TYPE_INQUIRIES_V2 = 1225



        const val VIEW_TYPE_DISTB_ORDER_LIST = 1590
        const val VIEW_TYPE_DISTB_EARN_TODAY_LIST = 1595
        const val VIEW_TYPE_DISTB_EARN_LIST = 1600
        const val VIEW_TYPE_DISTB_FRIEDN_LIST = 1605
        const val VIEW_TYPE_DISTB_BILL_DETAIL_CASH = 1610
        const val VIEW_TYPE_DISTB_DETAIL_WITHDRAW = 1615
        const val VIEW_TYPE_FRIEND_EMPTY = 1620
    }

    /**
     * The !! throws if the proxy reports it is in use but has no layout map.
     */
    init {
        L.v(" BasePullLoadPresenter type:$type")
        mProxy = QuickPLProxy(type, mContext, this,*args)
        if (mProxy?.isUseProxy() == true) {
            mLayoutMap = mProxy?.mLayoutMap!!
        }
    }

    /**
     * Hands the filter header view to the proxy.
     */
    fun setFilterView(filterView: View?) {
        mProxy?.setFilterView(filterView)
    }

    // Subclasses that do not use the proxy load the next page here
    open fun load(after: String, b: (() -> Unit)? = null) {
    }

    /**
     * A page is requested only when the last paging has a non-empty after cursor, through the
     * proxy or the subclass load. Without a cursor the list gets an empty page with isMore true
     * and the old paging, e.g. after = "" gives refreshData(PullLoadBO(0, [], mPaging), true).
     */
    override fun load() {
        //如果应该加载但是还是加载的没有分页数据 就传0
        if (mPaging != null && !mPaging!!.cursors?.after.isNullOrEmpty()) {
            //使用公共库
            if (mProxy?.isUseProxy() == true) {
                // The host kind picks which DESTROY event ends the request.
                if (mContext is RxFragment) {
                    mProxy?.load(FragmentEvent.DESTROY as T, mPaging!!.cursors!!.after!!)
                } else {
                    mProxy?.load(ActivityEvent.DESTROY as T, mPaging!!.cursors!!.after!!)
                }
            } else {
                load(mPaging?.cursors?.after ?: "")
            }
        } else {
            // 将加载中状态更新为加更多载失败状态
            var t = ArrayList<MultiTypeRecyclerItemData>()
            refreshData(PullLoadBO(0, t, mPaging), true)
        }
    }

    /**
     * Only the proxy path refreshes; without the proxy nothing is requested and b is never
     * invoked.
     */
    override fun pull(b: (() -> Unit)?) {
        if (mProxy?.isUseProxy() == true) {
            if (mContext is RxFragment) {
                mProxy?.pull(FragmentEvent.DESTROY as T) {
                    b?.invoke()
                }
            } else {
                mProxy?.pull(ActivityEvent.DESTROY as T) {
                    b?.invoke()
                }
            }
        }
    }

    /**
     * A failure passes isPull true, so code -1 opens the retry screen instead of a toast. Success
     * replaces the list, and the !! throws if the response data is null.
     */
    fun <K> pullWith(o: Observable<BaseResponse<K>>, event: T, f: (K) -> PullLoadBO) {
        o.runWithContext(mContext, event, { code: Int, msg: String ->
            error(code, msg, true)
        }) {
            mDatas.clear()
            refreshData(f.invoke(it), false)
            notifyCommonData(it!!)
        }
    }

    /**
     * Appends the mapped page; a failure always ends in a toast, because isPull stays false.
     */
    fun <K> loadWith(o: Observable<BaseResponse<K>>, event: T, f: (K) -> PullLoadBO) {
        o.runWithContext(mContext, event, { code: Int, msg: String ->
            error(code, msg)
        }) {
            refreshData(f.invoke(it), true)
        }
    }

    /**
     * The same, bound until the page is destroyed; b runs after the page is added.
     */
    fun <K> loadWith(o: Observable<BaseResponse<K>>, b: (() -> Unit)?, f: (K) -> PullLoadBO) {
        // Same fragment or activity choice as pull and load.
        val event = (if (mContext is RxFragment) FragmentEvent.DESTROY else ActivityEvent.DESTROY) as T
        o.runWithContext(mContext, event, { code: Int, msg: String ->
            error(code, msg)
        }) {
            refreshData(f.invoke(it), true)
            b?.invoke()
        }
    }

    /**
     * True exactly when the last paging has a non-empty after cursor.
     */
    override fun hasMoreData(): Boolean {
        return if (mPaging == null) {
            false
        } else !mPaging!!.cursors?.after.isNullOrEmpty()
    }

    /**
     * Appends the load-more row only when getPaging yields one and list is non-null.
     */
    fun addPaging(list: MutableList<MultiTypeRecyclerItemData>?, paging: Paging?) {
        getPaging(paging)?.let {
            list?.add(it)
        }
    }

    /**
     * Builds a VIEW_TYPE_LOAD_MORE row carrying the Paging itself, e.g. after = "abc" gives a row
     * and after = null gives null.
     */
    fun getPaging(paging: Paging?): MultiTypeRecyclerItemData? {
        paging?.let {
            if (!it.cursors?.after.isNullOrEmpty()) {
                return MultiTypeRecyclerItemData(VIEW_TYPE_LOAD_MORE, it)
            }
        }
        return null
    }

    /**
     * Example: code -1 during a pull calls handleNetError with no toast, while code -1 during a
     * load shows msg as a toast.
     */
    fun error(code: Int, msg: String, isPull: Boolean = false) {
        mListener?.error(code, msg)
        if (mContext is BaseUI<*>) {
            (mContext as BaseUI<*>).dismissLoading()
        }
        // Only a pull failure with code -1 takes the retry-screen path.
        if (isPull && code == -1) {
            handleNetError()
        } else {
            CommonUtil.ToastS(msg)
        }
    }

    /**
     * On a BaseUI host, retrying calls pull and hides the error view in pull's callback, which
     * runs only when the proxy is in use. Other hosts leave the handling to the proxy.
     */
    open fun handleNetError() {
        if (mContext is BaseUI<*>) {
            L.v("   handleNetError 11")
            (mContext as BaseUI<*>).showNetError {
                pull {
                    (mContext as BaseUI<*>).hideNetError()
                }
            }
        } else {
            mProxy?.handleNetError()
        }
    }

    open fun notifyCommonData(data: Any) {
        mListener?.notifyCommonDataChanged(data)
    }

    open fun removeData(viewType: Int) {
        mListener?.removeItemDataChanged(viewType)
    }

    /**
     * The paging is replaced even when the helper has no list. A null list skips both the append
     * and the notification, while an empty list still updates isSquare and notifies with isMore as
     * given.
     */
    fun refreshData(helper: PullLoadBO, isMore: Boolean) {
        mPaging = helper.paging
        helper.data?.let {
            it?.let {
                if (it.isNotEmpty()) {
                    mDatas.addAll(it)
                } else {
                    L.v(" loadWith  empty")
                }
                mProxy?.setIsSquare(helper.isSquare)
                isSquare = helper.isSquare
                mListener?.notifyRecyclerDataChanged(it, isMore)
            }
        }
    }

    /**
     * Applies data already in hand exactly like a successful pull: clear, refresh, then
     * notifyCommonData.
     */
    fun <K> updateData(data: K, f: (K) -> PullLoadBO) {
        mDatas.clear()
        refreshData(f.invoke(data), false)
        notifyCommonData(data!!)
    }

    /**
     * Works like pullWith but through an OnResultListener object.
     */
    fun <K> pullWith1(o: Observable<BaseResponse<K>>, event: T, f: (K) -> PullLoadBO) {
        o.runWithContext(mContext, event, object : OnResultListener<K> {
            override fun e(code: Int, msg: String) {
                error(code, msg, isPull = true)
            }

            override fun sucess(data: K) {
                L.v(" pullWith  start")
                mDatas.clear()
                refreshData(f.invoke(data), false)
                notifyCommonData(data!!)
            }
        })
    }

    /**
     * Works like loadWith but through an OnResultListener object.
     */
    fun <K> loadWith1(o: Observable<BaseResponse<K>>, event: T, f: (K) -> PullLoadBO) {
        o.runWithContext(mContext, event, object : OnResultListener<K> {
            override fun e(code: Int, msg: String) {
                error(code, msg)
            }

            override fun sucess(data: K) {
                refreshData(f.invoke(data), true)
            }
        })
    }

    /**
     * Proxy failures take the same error path as direct requests.
     */
    override fun e(code: Int, msg: String, isPull: Boolean) {
        error(code, msg, isPull)
    }

    /**
     * isLoad true appends the page. Otherwise the list is replaced and t goes to notifyCommonData,
     * where a null t makes the cast throw.
     */
    override fun <K : Any?> sucess(data: PullLoadBO, t: K, isLoad: Boolean) {
        if (isLoad) {
            refreshData(data, true)
        } else {
            mDatas.clear()
            refreshData(data, false)
            notifyCommonData(t as Any)
        }
    }

    /**
     * Passes a single changed row to the listener without touching mDatas.
     */
    override fun refreshItem(data: MultiTypeRecyclerItemData) {
        mListener?.notifyItemDataChanged(data)
    }

    override fun getAllDatas(): MutableList<MultiTypeRecyclerItemData> {
        return mDatas
    }

    /**
     * Forwards to the proxy only when lifecycle2Context yields a non-null value for mContext.
     */
    open fun pointOut(page: Int, data: MutableList<MultiTypeRecyclerItemData>, count: SparseIntArray) {
        lifecycle2Context(mContext)?.apply {
            mProxy?.pointOut(page,data,count)
        }
    }

    /**
     * Counts continue from those already in dataCountMap, and a missing key reads as 0. Example:
     * with an empty map, three TrackItem rows of type 1155 get in_group_position 0, 1, 2 and leave
     * 1155 mapped to 3. Rows whose data is not a TrackItem are still counted.
     */
    open fun collectCount(dataCountMap: SparseIntArray, datas: MutableList<MultiTypeRecyclerItemData>) {
        datas.forEach {
            if (it.mData is TrackItem) {
                (it.mData as TrackItem).in_group_position = dataCountMap[it.mViewType]
            }
            dataCountMap.put(it.mViewType, dataCountMap[it.mViewType] + 1)
        }
    }

    /**
     * Gives the proxy's decoration, or null when there is no proxy.
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration? {
        mProxy?.let {
            return it.getItemDecoration()
        } ?: return null
    }


}
