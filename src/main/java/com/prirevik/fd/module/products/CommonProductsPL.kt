/*
 * Drives a product list screen: it fetches pages of goods from the plist or activityPlist
 * endpoint, turns each response into multi-type recycler rows, and binds banners, "you may like"
 * strips, keyword rows and three kinds of product card. Filter strings arrive through two
 * view-model observers. They rewrite mFilterParams and start a fresh pull. When a filtered list
 * runs out, paging switches to the recommendation endpoint through mIsNeedMayLike and the cursor
 * "-1". A flash-sale timer started in init drives countdown labels held in two index-aligned view
 * lists, and a lifecycle observer cancels it on destroy. Referrer, uri, cell count and favourites
 * are read from the hosting CommonProductsActivity.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.manager.LanguageManager
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Cursors
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.KeyWordBean
import com.prirevik.fd.bean.PListKeyWordBean
import com.prirevik.fd.bean.Paging
import com.prirevik.fd.bean.PlistBannerBean
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.PlistRouteSnItem
import com.prirevik.fd.bean.PlistYouMayLikeBean
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.bean.convert2Domain
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemCommonProductV730Binding
import com.prirevik.fd.databinding.ItemCommonProductsBannerLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsKeyWordV4AdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsYouMayLikeLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemProductsYouMayLikeChildAdapterBinding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.filter.FilterFragmentAdapter
import com.prirevik.fd.module.filter.FilterVM
import com.prirevik.fd.module.filter.TopFilterVM
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.CommonUtil.dip2px
import com.prirevik.fd.utils.CommonUtil.formatDollarRule
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.mercadopago.util.TextUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * Reads its settings from the positional args, whose field initializers below index up to 12, so
 * callers must pass at least 13 entries. It implements FilterFragCallBack so that a filter
 * fragment opened from onFilterClick inside a Fragment host can call onClickApply back on this
 * presenter.
 */
class CommonProductsPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) : CommonProductsListDelegate<T>(context, notify, *args), FilterFragmentAdapter.FilterFragCallBack {
    /**
     * Nullable, but load and pull both dereference it with !!, so a null route makes every request
     * throw before it is sent.
     */
    internal val mRouteSn = args[0]
    /**
     * Sent as the filter argument of every request; replaced by filter observer results and, once
     * per pull, by a pending tips sort parameter taken from the activity.
     */
    private var mFilterParams = args[1]
    /**
     * Defaults to the empty string; used in mElementUrl and in the impression tag written on
     * product rows.
     */
    internal val mTitle = args[2] ?: ""
    /**
     * A missing or non-numeric value becomes 0.
     */
    private val mPosition = args[3]?.toIntOrNull() ?: 0
    /**
     * The value -1, which is also the result of a missing or non-numeric arg, turns the scroll
     * check in globalScroll off; for "8", new tips are shown once the last visible position
     * reaches 8.
     */
    private val mTipsNeedShowItemPos = args[4]?.toIntOrNull() ?: -1//标记需要显示新的Tip从第几个Item
    private val mPlistType = args[5] ?: ""
    //配置是否有筛选
    private val mFilterSwitch = args[6] ?: "0"
    /**
     * Passed unchanged as an argument of both the plist and activityPlist requests.
     */
    private val mTopProductId = args[7] ?: ""
    /**
     * Passed as the last argument of both the plist and activityPlist requests.
     */
    private val mActivityType = args[8] ?: ""
    //通过什么页面进入的列表
    private val mOriginPage = args[9] ?: ""

    /**
     * When non-empty and parsing to a colour other than white, product and banner rows switch to
     * activity-background spacing, smaller banner heights and marked prices.
     */
    val mPageColor = args[10] ?: ""
    /**
     * Passed unchanged to the list requests; this class never changes it.
     */
    private val mid = args[11] ?: ""

    /**
     * An empty value routes load and pull to plist; any other value routes them to activityPlist
     * with the same arguments.
     */
    private val newPlistType = args[12] ?: ""
    /**
     * Built once at construction; a title "Dresses" with route "12" gives "Dresses/r12". It is
     * sent to the filter fragment and to banner and category impression tracking.
     */
    internal var mElementUrl = "$mTitle/r$mRouteSn"
    /**
     * Holds the part after "@" of the last filter result that contained one; it is written onto
     * every bound row under filter_selected_color.
     */
    private var mFilterSelectedColor = ""// 颜色筛选

    /**
     * Read once when the presenter is built, so a change to the AB test value only applies to
     * presenters created later; it gates the coupon label on 730 cards.
     */
    private val isListGoodsCouponAbtValueNew: Boolean =
        WasabiABTestManager.instance.abTestModel.listGoodsCouponAbtValue == "new"

    /**
     * Scoped to the Fragment or FragmentActivity host and created on first access; any other host
     * gives null, so every use goes through ?. and is skipped.
     */
    internal val mViewModel: FilterVM? by lazy {
        when (mContext) {
            is Fragment -> ViewModelProviders.of((mContext as Fragment)).get(FilterVM::class.java)
            is FragmentActivity -> ViewModelProviders.of((mContext as FragmentActivity)).get(FilterVM::class.java)
            else -> null
        }
    }
    /**
     * Only a Fragment host gets this view model. Under an activity host it is null, so the
     * top-filter observers are never registered, and the visibility check in pullPlistData (null
     * == false) always hides filterView.
     */
    private val mTopFilterVM: TopFilterVM? by lazy {
        when (mContext) {
            is Fragment -> ViewModelProviders.of((mContext as Fragment)).get(TopFilterVM::class.java)
            else -> null
        }
    }

    /**
     * Fixed page code sent in click tracking and used as the first segment of the impression tag.
     */
    val page_code = "list"
    /**
     * Captured in init from the host activity. Each tracking call re-reads screenReferrer and uri
     * from the activity when it can and falls back to these fields only when the host is not a
     * CommonProductsActivity.
     */
    var referrer: String = ""
    var uri: String = ""

    /**
     * Keyed by the activity's current page position; onClickApply stores -1 there. This class does
     * not read it.
     */
    private val keyPosMap = HashMap<Int, Int>()
    /**
     * Public and starts as an empty string; this class never writes it again.
     */
    var selectedKeyWords: String? = ""
    //是否过期
    private var timeOver: Boolean? = false
    // 卡片列表所有的可用优惠券数据,用来筛选商品所需的
    private val goodsCanUseCouponList = ArrayList<UserCouponBean>()

    /**
     * The decoration comes from itemDecorationOf, which receives this presenter.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? = itemDecorationOf(this)

    /**
     * Overwritten from is_square on every pull response. It selects the SHOES card layout, the
     * banner height table and the isSquareListType binding variable, and it is passed to the base
     * goods click.
     */
    var mIsSquare = false
    /**
     * While true, load calls plistRecommend instead of the list endpoint. The paging decisions set
     * it, and pull clears it.
     */
    private var mIsNeedMayLike = false

    /**
     * Set and cleared together with mIsNeedMayLike; this class never reads it.
     */
    var mIsNeedAddMayLikeHead = false

    //筛选过标志
    private var mIsFilter = false

    //倒计时
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Observers are only registered when the host is a LifecycleOwner, so LiveData stops
     * delivering once the host is destroyed.
     */
    init {
        when (mContext) {
            is LifecycleOwner -> {
                // A result has the form "param@color". For "a@b", params become "a" and the colour
                // "b". Without "@", the whole string becomes the params and the previous colour is
                // kept. Only the first two "@" parts are used.
                mViewModel?.getFilterResult()?.observe(mContext as LifecycleOwner, Observer { s ->
                    // 兼容颜色筛选 s.param@s.colorValue
                    mFilterParams = s
                    if (s.isNotEmpty() && s.contains("@")) {
                        val split = s.split("@")
                        mFilterParams = split[0]
                        mFilterSelectedColor = split[1]
                    }
                    // An empty result means the filter was cleared. That turns the filter head and
                    // the fallback off and deselects filterView.
                    mIsFilter = !TextUtil.isEmpty(mFilterParams)
                    filterView?.isSelected = mIsFilter
                    // When the user applies a filter, any pending countdown tips in the activity
                    // are cancelled first.
                    if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).activity is CommonProductsActivity) {
                        ((mContext as QuickPullLoadFrag).activity as CommonProductsActivity).cancelCountDownTipsByUserFilter()
                    }
                    // Re-pulls with the DESTROY event of the host kind as the lifecycle key. A
                    // LifecycleOwner that is neither an RxFragmentActivity nor an RxFragment
                    // updates its state but does not reload.
                    if (mContext is RxFragmentActivity) {
                        pull(ActivityEvent.DESTROY as T) { }
                    } else if (mContext is RxFragment) {
                        pull(FragmentEvent.DESTROY as T) { }
                    }
                    // Mirrors the raw string into the top filter view model. The top-filter
                    // observer below does not post back to mViewModel, so results do not bounce
                    // between the two.
                    mTopFilterVM?.postFilterResult(s)
                })
                // Handles results from the top filter bar exactly like the observer above,
                // including the "@" split and the reload, but without forwarding anywhere.
                mTopFilterVM?.getFilterResult()?.observe(mContext as LifecycleOwner, Observer { s ->
                    // 兼容颜色筛选 s.param@s.colorValue
                    mFilterParams = s
                    if (s.isNotEmpty() && s.contains("@")) {
                        val split = s.split("@")
                        mFilterParams = split[0]
                        mFilterSelectedColor = split[1]
                    }
                    mIsFilter = !TextUtil.isEmpty(mFilterParams)
                    filterView?.isSelected = mIsFilter
                    if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).activity is CommonProductsActivity) {
                        ((mContext as QuickPullLoadFrag).activity as CommonProductsActivity).cancelCountDownTipsByUserFilter()
                    }
                    if (mContext is RxFragmentActivity) {
                        pull(ActivityEvent.DESTROY as T) { }
                    } else if (mContext is RxFragment) {
                        pull(FragmentEvent.DESTROY as T) { }
                    }
                })
                // A tap on the top filter bar opens the same filter dialog as the list's own
                // filter button.
                mTopFilterVM?.getFilterClick()?.observe(mContext as LifecycleOwner, Observer {
                    onFilterClick()
                })
                (mContext as LifecycleOwner).lifecycle.addObserver(PLLifecycleObserver(this))
            }
        }

        // Initial fallback values for tracking. They are only filled when the host is a
        // QuickPullLoadFrag inside a CommonProductsActivity.
        if (mContext is QuickPullLoadFrag) {
            val activity = (mContext as QuickPullLoadFrag).activity
            if (activity is CommonProductsActivity) {
                referrer = activity.screenReferrer
                uri = activity.uri()
            }
        }

        // Every goods tap is tracked first and then handed to the base click handling, together
        // with all goods loaded so far and the current square flag.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                // Built from the goods' analysisExt (list uri and type, positions, page size and
                // number, element id and url) plus its picture group and batch; a null thumb or
                // element id or url becomes "".
                val goodsClick = GoodsClick(
                        goods.analysisExt["list_uri"].toString(),
                        goods.analysisExt["list_type"].toString(),
                        goods.virtual_goods_id.toString(),
                        goods.goods_thumb ?: "",
                        goods.analysisExt.page_position.toString(),
                        goods.analysisExt.absolute_position.toString(),
                        goods.analysisExt.page_size,
                        goods.analysisExt.page_no,
                        goods.analysisExt.element_id ?: "",
                        goods.analysisExt.element_url ?: "",
                        goods.picture_group,
                        goods.picture_batch
                )
                // These locals shadow the fields, so the activity's current values win for this
                // one event without overwriting the stored fallbacks.
                var referrer = referrer
                var uri = uri
                if (mContext is QuickPullLoadFrag) {
                    val activity = (mContext as QuickPullLoadFrag).activity
                    if (activity is CommonProductsActivity) {
                        referrer = activity.screenReferrer
                        uri = activity.uri()
                    }
                }
                TrackerUtils.goodsClick(
                        AppCommon(
                                page_code,
                                referrer,
                                uri),
                        goodsClick
                )
                // mGoodsList holds every goods loaded since the last pull, in load order, so the
                // base handler sees the whole list and not only the visible page.
                super.goodsClick(context, view, goods, null, mGoodsList,mIsSquare)
            }
        }
        //开启倒计时
        flashSaleCountDown()
    }

    /**
     * Cleared at the start of each pull response and appended on each page, so it always reflects
     * the current query only.
     */
    internal var mGoodsList: ArrayList<Goods> = ArrayList()
    /**
     * Reset to 1 by pull and incremented once per response whose product data is non-null, even
     * when that data is empty. bestSellingPageNo below is only reset here.
     */
    var commonProductPageNo = 1// 列表页循环请求码
    var bestSellingPageNo = 1// 列表页循环请求码

    /**
     * Maps view types to layouts. Half and full banners share one layout and are told apart at
     * bind time; the literal key 1010 maps to the advert banner layout.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_KEY_WORD to R.layout.item_common_products_key_word,
            1010 to R.layout.item_recycler_banner_advert_layout,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT to R.layout.item_common_products_layout_adapter,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES to R.layout.item_common_products_shoes_layout_adapter,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730 to R.layout.item_common_product_v730,
            BasePullLoadPresenter.VIEW_TYPE_YOU_MAY_ALSO_LIKE_HEAD to R.layout.item_common_youmaylike_layout_adapter,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_FILTER_HEAD to R.layout.item_common_products_filter_head_layout_adapter,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_HALF_BANNER to R.layout.item_common_products_banner_layout_adapter,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_FULL_BANNER to R.layout.item_common_products_banner_layout_adapter,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_YOU_MAY_LIKE to R.layout.item_common_products_you_may_like_layout_adapter,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_KEY_WORDS_V4 to R.layout.item_common_products_key_word_v4_adapter
    )

    /**
     * holdFtvTimeViews and holdFtvLLCountDownViews are parallel. Index i of each belongs to the
     * same row, and they are added, removed and cleared together. overTime reads the time view by
     * the container's index, so they must never be changed separately.
     */
    internal var holdFtvTimeViews = ArrayList<TextView>()
    internal var holdFtvLLCountDownViews = ArrayList<View>()

    //设置默认值
    var mCurrentTime: String = "00:00:00"

    /**
     * Works in seconds. With a saved end of 1000 and a current time of 940, the target is 60,
     * which gives a 60000 ms timer ticking every 1000 ms. An end at or before now marks the
     * countdown over without a timer.
     */
    private fun flashSaleCountDown() {
        // Whole seconds, to match the unit of the stored end time.
        val currentTime = System.currentTimeMillis() / 1000
        val endTime = SPUtils.getLong("count_down_end_time")
        if (endTime > currentTime) {
            val target = endTime - currentTime
            // Always true after the outer comparison; the timer only starts with a positive
            // duration.
            if (target > 0) {
                mCountDownTimer = flashSaleCountDownTimer(this, target * 1000, 1000)
                mCountDownTimer?.start()
            }
        } else {
            // The countdown is already over, so rows bound from now on hide their countdown
            // labels.
            timeOver = true
        }
    }

    /**
     * 倒计时结束后还原标签
     */
    internal fun overTime() {
        // Set before touching views, so rows bound during or after this pass take the hidden-label
        // path.
        timeOver = true
        // Containers carry their goods as a tag. Hot or new goods get their plain label text back
        // with the clock icon removed, and all other containers are hidden. The time view is taken
        // at the same index, relying on the two lists being aligned.
        for ((index, container) in holdFtvLLCountDownViews.withIndex()) {
            val goods = container.tag as? Goods
            if (goods != null && (goods.isNew == true || goods.isHot)) {
                val textView = holdFtvTimeViews[index]
                textView.text = CommonUtil.getText(if (goods.isHot) R.string.app_goodstype_hot else R.string.app_category_new)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else if (container.visibility != View.GONE) {
                container.visibility = View.GONE
            }
        }
        // Runs only after the loop, because it clears the lists being walked.
        cancelAllTimer()
    }

    /**
     * Also called from the destroy observer. Clearing the lists drops references to bound views,
     * and after this no later tick can reach a view through them.
     */
    fun cancelAllTimer() {
        mCountDownTimer?.cancel()
        holdFtvTimeViews.clear()
        holdFtvLLCountDownViews.clear()
    }

    /**
     * Removes every occurrence of the container and the time view at the same index, which keeps
     * both lists aligned. The loop covers a container that was registered more than once.
     */
    private fun releaseCountDownView(container: View) {
        var index = holdFtvLLCountDownViews.indexOf(container)
        while (index >= 0) {
            holdFtvLLCountDownViews.removeAt(index)
            holdFtvTimeViews.removeAt(index)
            index = holdFtvLLCountDownViews.indexOf(container)
        }
    }

    /**
     * Fetches the page after the given cursor and appends it to the list.
     */
    override fun load(t: T, after: String) {
        // In recommendation mode the raw cursor, including "-1", goes to plistRecommend, and the
        // result is handled by CommonProductsPLRecommendLoad instead of getPlistResponse.
        if (mIsNeedMayLike) {
            val call = KApi.getInstance().netPageService.plistRecommend(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn!!, mFilterParams, after)
            call.runWithContext(t, true, CommonProductsPLRecommendLoad(this))
            return
        }
        // "-1" is the same cursor value that the paging decisions create when they switch to
        // recommendations; list requests get null for it.
        val pAfter = if (TextUtils.equals(after, "-1")) null else after
        // The stored user type, defaulting to "1", is sent with each list request.
        val type = SPUtils.getString("user_type", "1")
        if (StringUtils.isEmpty(newPlistType)) {
            // Same argument order as in pull, except that pull always passes a null cursor.
            val call = KApi.getInstance().netPageService.plist(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn!!, mFilterParams, pAfter, mOriginPage, 12,
                    mTopProductId, mid, null, type, mActivityType)
            call.runWithContext(t, true) { plistPageBean -> getPlistResponse(plistPageBean) }
        } else {
            val call = KApi.getInstance().netPageService.activityPlist(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn!!, mFilterParams, pAfter, mOriginPage, 12,
                    mTopProductId, mid, null, type, mActivityType)
            call.runWithContext(t, true) { plistPageBean -> getPlistResponse(plistPageBean) }
        }
    }

    /**
     * Appends a loaded page. The goods go into mGoodsList, one layout type is chosen for all
     * product rows, and the next paging state is decided.
     */
    private fun getPlistResponse(plistPageBean: PlistPageBean): PullLoadBO {
        plistPageBean.productsList?.data?.let { data ->
            val responseList = ArrayList<Goods>()
            // Each row is handled by CommonProductsPLLoadMoreItemLambda, which receives
            // responseList; whatever it collects there is then appended to mGoodsList.
            data.forEachWithIndex(CommonProductsPLLoadMoreItemLambda(data, responseList, this))
            commonProductPageNo++
            mGoodsList.addAll(responseList)
        }
        val activity = ((mContext as? Fragment)?.activity as? CommonProductsActivity)
        val cellCount = activity?.itemCellCount
        // Two cells per row always use the 730 card, even for square lists. Otherwise, including
        // when the activity or cell count is null, square lists use SHOES and the rest use
        // PRODUCT; for example, 3 cells with a square list give SHOES.
        var layoutId = if (cellCount != null && cellCount == 2) {
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730
        } else {
            if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT
        }
        // Decides what comes next. For after "x" with 12 rows, paging continues. When there is no
        // next cursor or the page is empty, a filtered list with fewer than 50 rows in total
        // (headers included) switches to recommendations with cursor "-1". Otherwise an empty page
        // ends loading with null, and a non-empty last page keeps its paging.
        return plistPageBean.convert2Domain(layoutId) { paging, _ ->
            val after: String? = paging?.cursors?.after
            //无下一页或无数据时,筛选后数据少于50条则加载猜你喜欢
            val size = plistPageBean.productsList?.data?.size ?: 0
            when {
                after != null && size != 0 -> paging
                mNotify.allDatas.size < 50 && mIsFilter -> {
                    mIsNeedMayLike = true
                    mIsNeedAddMayLikeHead = true
                    Paging(Cursors("-1"))
                }
                size == 0 -> null
                else -> paging
            }
        }
    }

    /**
     * A refresh, as opposed to load, which appends. It clears recommendation mode and both page
     * counters and then requests the first page with no cursor.
     */
    override fun pull(t: T, b: () -> Unit) {
        mIsNeedMayLike = false
        mIsNeedAddMayLikeHead = false
        commonProductPageNo = 1
        bestSellingPageNo = 1
        // A tips sort parameter left by the activity replaces the filter params for this pull and
        // is then cleared on the activity, so later pulls keep the replaced params but do not
        // apply it again.
        if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).activity is CommonProductsActivity) {
            val mTipsSortParam = (((mContext as QuickPullLoadFrag).activity as CommonProductsActivity).mTipsSortParam)
            if (!TextUtils.isEmpty(mTipsSortParam)) {
                mFilterParams = mTipsSortParam
                (((mContext as QuickPullLoadFrag).activity) as CommonProductsActivity).mTipsSortParam = null
            }
        }
        // Read before requestUserType is started at the end of this method, so this request uses
        // the stored value.
        val type = SPUtils.getString("user_type", "1")
        if (StringUtils.isEmpty(newPlistType)) {
            val call = KApi.getInstance().netPageService.plist(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn!!, mFilterParams, null, mOriginPage, 12,
                    mTopProductId, mid, null, type, mActivityType)
            // The response is handled by pullPlistData, which replaces the list instead of
            // appending to it.
            call.runWithContext(t, false) { pullPlistData(it) }
        } else {
            val call = KApi.getInstance().netPageService.activityPlist(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn!!, mFilterParams, null, mOriginPage, 12,
                    mTopProductId, mid, null, type, mActivityType)
            call.runWithContext(t, false) { pullPlistData(it) }
        }
        ((mContext as? QuickPullLoadFrag)?.activity as? CommonProductsActivity)?.requestFavIdListInfo()
        ((mContext as? QuickPullLoadFrag)?.activity as? CommonProductsActivity)?.requestUserType()
    }

    /**
     * Rebuilds the list from a first page. The order matters: scrolling and clearing run before
     * new goods and coupons are added, so nothing from the previous query stays behind.
     */
    private fun pullPlistData(plistPageBean: PlistPageBean): PullLoadBO {
        scrollToTop()
        mGoodsList.clear()
        goodsCanUseCouponList.clear()
        plistPageBean.couponsList?.let {
            goodsCanUseCouponList.addAll(it)
        }
        plistPageBean.productsList?.data?.let { data ->
            val responseList = ArrayList<Goods>()
            // The first page uses CommonProductsPLPullItemLambda; later pages use the load-more
            // variant in getPlistResponse.
            data.forEachWithIndex(CommonProductsPLPullItemLambda(data, responseList, this))
            commonProductPageNo++
            mGoodsList.addAll(responseList)
        }
        // Updated before the layout choice below, so this page is already built with the new
        // square flag, which the activity also receives as isSquareTab.
        mIsSquare = plistPageBean.is_square ?: false
        ((mContext as? Fragment)?.activity as? CommonProductsActivity)?.isSquareTab = mIsSquare
        val cellCount = ((mContext as? Fragment)?.activity as? CommonProductsActivity)?.itemCellCount
        val layoutId = if (cellCount != null && cellCount == 2) {
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730
        } else {
            if (mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT
        }
        // Shown only when the switch arg is "1" and the top filter view model exists and reports
        // that its bar is hidden; in every other case it is hidden.
        filterView?.visibility = if ("1" == mFilterSwitch && mTopFilterVM?.topFilterShow == false) {
            View.VISIBLE
        } else {
            View.GONE
        }
        var referrer = referrer
        var uri = uri
        if (mContext is QuickPullLoadFrag) {
            val activity = (mContext as QuickPullLoadFrag).activity
            if (activity is CommonProductsActivity) {
                referrer = activity.screenReferrer
                uri = activity.uri()
            }
        }
        // A filter impression is sent for every refresh response, whether or not a filter is
        // active.
        ProductTrackManager.trackFilterImpressionEvent(referrer, uri)
        // On a refresh with an active filter, a head row carrying the total count is put at index
        // 0, and both view models get the total, which is 0 when missing.
        return plistPageBean.convert2Domain(layoutId) { paging, list ->
            //筛选过时在列表头部添加筛选结果数量
            if (mIsFilter) {
                list.add(0, MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_PRODUCT_FILTER_HEAD, plistPageBean.productsList?.total
                        ?: 0))
            }
            mViewModel?.setProductCount(plistPageBean.productsList?.total ?: 0)
            mTopFilterVM?.setProductCount(plistPageBean.productsList?.total ?: 0)
            val after: String? = paging?.cursors?.after
            val size = plistPageBean.productsList?.data?.size ?: 0
            // Unlike load, a filtered list with no next page falls back to recommendations
            // whatever its size. An unfiltered empty page ends paging with null.
            when {
                after != null && size != 0 -> paging
                mIsFilter -> {
                    mIsNeedMayLike = true
                    mIsNeedAddMayLikeHead = true
                    Paging(Cursors("-1"))
                }
                size == 0 -> null
                else -> paging
            }
        }
    }

    /**
     * Scrolls horizontally so that the item's centre meets the screen centre. For a width of 1080,
     * an item at x=700 that is 200 wide scrolls by 700-540+100 = 260. Nothing happens when no
     * WindowManager can be obtained.
     */
    private fun moveToCenter(recyclerView: RecyclerView, itemView: View) {
        val pos = IntArray(2)
        itemView.getLocationOnScreen(pos)
        val width = itemView.width
        val lContext = lifecycle2Context(mContext)
        val windowService = lContext?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowService?.let {
            val outMetrics = DisplayMetrics()
            it.defaultDisplay?.getMetrics(outMetrics)
            val winWidth = outMetrics.widthPixels
            val middle = winWidth / 2
            val toScroll = pos[0] - middle + width / 2
            recyclerView.smoothScrollBy(toScroll, 0)
        }
    }

    /**
     * Casts the host to Fragment and its activity to CommonProductsActivity without checks, so it
     * requires exactly that hosting and throws otherwise.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        val cellCount = ((mContext as Fragment).activity as CommonProductsActivity).itemCellCount
        val layoutParams = binding.root.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // Rows in the first line get a 7dp top margin. With 2 cells, positions 0 and 1
            // qualify; a null cell count is treated as 2.
            if (pos / (cellCount ?: 2) == 0) {
                layoutParams.topMargin = dip2px(lifecycle2Context(mContext), 7f)
            } else {
                layoutParams.topMargin = 0
            }
        }
        // Always true after the cast above under a QuickPullLoadFrag host. For other Fragment
        // hosts the per-type binding is skipped and only the tags and the base binding below run.
        if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).activity is CommonProductsActivity) {
            val activity = (mContext as QuickPullLoadFrag).activity as CommonProductsActivity
            data as MultiTypeRecyclerItemData
            val mData = data.mData
            var isHasActivityListBackground = false
            // A colour that fails to parse falls back to white, which counts as no activity
            // background.
            if (!TextUtils.isEmpty(mPageColor) && mPageColor.parseColorStr(Color.WHITE) != Color.WHITE) {
                isHasActivityListBackground = true
            }
            // Stored on the root so that code reading the view later can tell which background
            // mode the row was bound in.
            binding.root.setTag(R.id.common_product_background_color, isHasActivityListBackground)
            when (viewType) {
                BasePullLoadPresenter.VIEW_TYPE_PRODUCT_HALF_BANNER, BasePullLoadPresenter.VIEW_TYPE_PRODUCT_FULL_BANNER -> {
                    if (binding is ItemCommonProductsBannerLayoutAdapterBinding && mData is PlistBannerBean) {
                        binding.imgUrl = mData.url
                        // 设置底部下边距
                        val bannerLayoutParams = binding.ivProductAdBanner.layoutParams as? ViewGroup.MarginLayoutParams
                        bannerLayoutParams?.let {
                            // With 2 cells the gap is 4.5dp, otherwise 3dp. It is converted to
                            // pixels first and then doubled, so the margin is twice the rounded
                            // pixel value.
                            val cellGap = if (cellCount != null && cellCount == 2) 4.5F else 3F
                            it.bottomMargin = dip2px(lifecycle2Context(mContext), cellGap) * 2
                        }
                        // 查找Imageveiw的控件
                        val ivAdBanner = binding.root.findViewById<ImageView>(R.id.iv_ad_banner)
                        // Half banners get fixed heights in dp by cell count and square flag: with
                        // 2 cells, square 150 or 161 and otherwise 205 or 220; with 3 cells, 98 or
                        // 106 and 135 or 145. The smaller value of each pair applies with an
                        // activity background. Any other cell count leaves the size unchanged.
                        if (viewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_HALF_BANNER) {
                            // Padding of 6dp with 2 cells and 4dp otherwise, and only with an
                            // activity background; the bottom edge always gets 0.
                            val padding = if (isHasActivityListBackground) {
                                val space = if (cellCount == null || cellCount != 2) 4f else 6f
                                dip2px(lifecycle2Context(mContext), space)
                            } else 0
                            binding.root.setPadding(padding, padding, padding, 0)
                            val cellCountNoLet = ((mContext as Fragment).activity as CommonProductsActivity).itemCellCount
                            when (cellCountNoLet) {
                                2 -> {
                                    if (mIsSquare) {
                                        val heightTp = if (isHasActivityListBackground) 150f else 161f
                                        ivAdBanner?.resize(dip2px(lifecycle2Context(mContext), heightTp), ivAdBanner.layoutParams.width, false)
                                    } else {
                                        val heightTp = if (isHasActivityListBackground) 205f else 220f
                                        ivAdBanner?.resize(dip2px(lifecycle2Context(mContext), heightTp), ivAdBanner.layoutParams.width, false)
                                    }
                                }
                                3 -> {
                                    if (mIsSquare) {
                                        val heightTp = if (isHasActivityListBackground) 98f else 106f
                                        ivAdBanner?.resize(dip2px(lifecycle2Context(mContext), heightTp), ivAdBanner.layoutParams.width, false)
                                    } else {
                                        val heightTp = if (isHasActivityListBackground) 135f else 145f
                                        ivAdBanner?.resize(dip2px(lifecycle2Context(mContext), heightTp), ivAdBanner.layoutParams.width, false)
                                    }
                                }
                            }
                            PictureUtil.loadImageFitCenter(binding.root.context, mData.url, 0, ivAdBanner)
                        } else {
                            // Full banners keep the image's proportions. Height "300" and width
                            // "750" give 0.4, and an unparsable side counts as 1.
                            val aspectRatio = mData.height.parse2Float(1F) / mData.width.parse2Float(1F)
                            ivAdBanner?.resize(aspectRatio)
                            PictureUtil.loadImageFitCenter(binding.root.context, mData.url, 0, ivAdBanner)
                        }
                        // Set on every bind, so a recycled view always clicks through to the
                        // banner it currently shows.
                        binding.root.setOnClickListener(bannerClickListener(mData, this, data, binding, viewType, cellCount, pos))

                        var referrer = referrer
                        var uri = uri
                        if (mContext is QuickPullLoadFrag) {
                            val hostActivity = (mContext as QuickPullLoadFrag).activity
                            if (hostActivity is CommonProductsActivity) {
                                referrer = hostActivity.screenReferrer
                                uri = hostActivity.uri()
                            }
                        }
                        // Sent on every bind, so a banner scrolled back into view is tracked
                        // again.
                        ProductTrackManager.trackTipsBannerImpressionEvent(referrer, uri, mElementUrl, mData.url ?: "", mData.event
                                ?: "")
                    }
                }
                BasePullLoadPresenter.VIEW_TYPE_PRODUCT_YOU_MAY_LIKE -> {
                    if (binding is ItemCommonProductsYouMayLikeLayoutAdapterBinding && mData is PlistYouMayLikeBean) {
                        binding.tvYouMayLikeTitle.text = mData.text ?: ""
                        // Without a context only the title is bound and the child strip is left
                        // unchanged.
                        lifecycle2Context(mContext)?.let { ctx ->
                            val rvYouMayLikeContainer = binding.rvYouMayLikeContainer
                            val adapter = rvYouMayLikeContainer.adapter
                            when {
                                // A view is given its horizontal child adapter and LayoutManager
                                // only once. Later binds of the same view only swap the data with
                                // a diff through ProductItemComparator.
                                adapter == null -> {
                                    val subAdapter = CommonProductsPLYouMayLikeChildBinder(ctx, mData, this, data, binding, viewType, cellCount, pos)
                                    val plistYouMayLikeChildAdp = QuickAdp<PlistRouteSnItem, ItemProductsYouMayLikeChildAdapterBinding>(
                                            ctx
                                            , R.layout.item_products_you_may_like_child_adapter
                                            , mData.littleTypeList, convert = subAdapter)
                                    // Category impressions are only sent when the adapter is
                                    // created, not when a recycled strip is refreshed.
                                    mData.littleTypeList?.let {
                                        var referrer = referrer
                                        var uri = uri
                                        if (mContext is QuickPullLoadFrag) {
                                            val hostActivity = (mContext as QuickPullLoadFrag).activity
                                            if (hostActivity is CommonProductsActivity) {
                                                referrer = hostActivity.screenReferrer
                                                uri = hostActivity.uri()
                                            }
                                        }
                                        ProductTrackManager.trackTipsCategoryImpressionEvent(referrer, uri, mElementUrl, mData.event
                                                ?: "", it)
                                    }
                                    rvYouMayLikeContainer.setHasFixedSize(true)
                                    rvYouMayLikeContainer.layoutManager = LinearLayoutManager(ctx).apply { orientation = RecyclerView.HORIZONTAL }
                                    rvYouMayLikeContainer.adapter = plistYouMayLikeChildAdp
                                }
                                else -> mData.littleTypeList?.let {
                                    (adapter as? QuickAdp<Any?, *>)?.updateDataByCalculate(it,
                                            ProductItemComparator(adapter, it))
                                }
                            }
                        }
                    }
                }
                // Keyword rows are bound by convertItemKeywords from the bean's keyword list.
                BasePullLoadPresenter.VIEW_TYPE_PRODUCT_KEY_WORDS_V4 -> if (binding is ItemCommonProductsKeyWordV4AdapterBinding && mData is PListKeyWordBean) {
                    val keyWordBean = mData.keyWordList
                    convertItemKeywords(binding, keyWordBean)
                }
                BasePullLoadPresenter.VIEW_TYPE_PRODUCT -> {
                    if (binding is ItemCommonProductsLayoutAdapterBinding && mData is Goods) {
                        // Same spacing rule as half banners: 6dp with 2 cells, 4dp otherwise, and
                        // only with an activity background.
                        val padding = if (isHasActivityListBackground) {
                            val space = if (cellCount == null || cellCount != 2) 4f else 6f
                            dip2px(lifecycle2Context(mContext), space)
                        } else 0
                        binding.root.setPadding(padding, padding, padding, 0)
                        // With an activity background, prices turn red only when the market price
                        // is shown and are dark otherwise. Without a background they are always
                        // dark.
                        if (isHasActivityListBackground) {
                            val layoutParamsList = binding.root.layoutParams
                            if (layoutParamsList is ViewGroup.MarginLayoutParams) {
                                val cellGap = if (cellCount != null && cellCount == 2) 4.5F else 3F
                                layoutParamsList.bottomMargin = dip2px(lifecycle2Context(mContext), cellGap) * 2
                            }
                            // 市场价格是否展示
                            val marketPriceVisibility = CommonUtil.getMarketPriceVisibility(mData)
                            if (marketPriceVisibility != View.VISIBLE) {
                                binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_111111))
                                binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_111111))
                            } else {
                                binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_ce2021))
                                binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_ce2021))
                            }
                        } else {
                            binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_111111))
                            binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_111111))
                        }
                        // The goods is stored only when the root has no tag yet, so an earlier
                        // value is never replaced here.
                        if (binding.root.tag == null) {
                            binding.root.tag = mData
                        }
                        // Falls back to 2 when the activity or its count is missing, unlike the
                        // earlier read, which may be null. The cart button only appears with 2
                        // cells.
                        val cellCountNoLet = ((mContext as Fragment).activity as? CommonProductsActivity)?.itemCellCount ?: 2
                        // 商品加入购物车
                        binding.ivGoodsAddToCart.visibility = if (cellCountNoLet != 2) View.GONE else View.VISIBLE
                        // 品牌角标
                        val isAdApp = isADAppStation()
                        // The brand mark appears only on the AD app station for editorial goods,
                        // sized 9 by 50 dp with 2 cells and 7 by 37 dp otherwise; without a
                        // context it is shown at its current size.
                        if (isAdApp&&(mData as? Goods)?.isEditorial==true){
                            binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
                            val ctx = lifecycle2Context(mContext)
                            if (ctx!=null){
                                when(cellCountNoLet){
                                    2->binding.ivAdBrandMark.resize(dip2px(ctx, 9f), dip2px(ctx, 50f),false)
                                    else->binding.ivAdBrandMark.resize(dip2px(ctx, 7f), dip2px(ctx, 37f),false)
                                }
                            }
                        }else{
                            binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
                        }
                        // Regular cards use AddCartGoodsClickListener, while square cards below
                        // use AddCartDialogClickListener.
                        binding.ivGoodsAddToCart.setOnClickListener(AddCartGoodsClickListener(activity, mData, this, data, binding, viewType, cellCount, pos))
                        // 收藏状态
                        val collectList = activity.mFavoritesIdList?.favoritesList
                        if (collectList != null) {
                            mData.isFavObs.set(collectList.contains(mData.virtual_goods_id.toString()))
                        }
                        //倒计时标签
                        convertItemCountDown(binding, pos, data)
                        // Impression tag in the form "list/title/rRoute/listType"; a missing list
                        // type appears as "null".
                        binding.root.setTag(R.id.tag_impression_goods_type_uri, "$page_code/$mTitle/r$mRouteSn/${mData.analysisExt["list_type"]}")
                        activity?.mRecyclerViewItemShowUtils?.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root,
                                mData, activity.screenReferrer, activity.uri(), "list", mData.analysisExt["list_type"].toString(), pos, 1.0F))
                    }
                }
                // Mirrors the regular card, except that marked prices use the theme colour and
                // adding to cart goes through a dialog listener.
                BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES -> {
                    if (binding is ItemCommonProductsShoesLayoutAdapterBinding && mData is Goods) {
                        val padding = if (isHasActivityListBackground) {
                            val space = if (cellCount == null || cellCount != 2) 4f else 6f
                            dip2px(lifecycle2Context(mContext), space)
                        } else 0
                        binding.root.setPadding(padding, padding, padding, 0)
                        if (isHasActivityListBackground) {
                            val layoutParamsShoes = binding.root.layoutParams
                            if (layoutParamsShoes is ViewGroup.MarginLayoutParams) {
                                val cellGap = if (cellCount != null && cellCount == 2) 4.5F else 3F
                                layoutParamsShoes.bottomMargin = dip2px(lifecycle2Context(mContext), cellGap) * 2
                            }
                            // 市场价格是否展示
                            val marketPriceVisibility = CommonUtil.getMarketPriceVisibility(mData)
                            if (marketPriceVisibility != View.VISIBLE) {
                                binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_111111))
                                binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_111111))
                            } else {
                                binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_theme))
                                binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_theme))
                            }
                        } else {
                            binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_111111))
                            binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_111111))
                        }
                        if (binding.root.tag == null) {
                            binding.root.tag = mData
                        }
                        val cellCountNoLet = ((mContext as Fragment).activity as? CommonProductsActivity)?.itemCellCount ?: 2
                        // 商品加入购物车
                        binding.ivGoodsAddToCart.visibility = if (cellCountNoLet != 2) View.GONE else View.VISIBLE
                        // 品牌角标
                        val isAdApp = isADAppStation()
                        if (isAdApp&&(mData as? Goods)?.isEditorial==true){
                            binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
                            val ctx = lifecycle2Context(mContext)
                            if (ctx!=null){
                                when(cellCountNoLet){
                                    2->binding.ivAdBrandMark.resize(dip2px(ctx, 9f), dip2px(ctx, 50f),false)
                                    else->binding.ivAdBrandMark.resize(dip2px(ctx, 7f), dip2px(ctx, 37f),false)
                                }
                            }
                        }else{
                            binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
                        }
                        binding.ivGoodsAddToCart.setOnClickListener(AddCartDialogClickListener(activity, mData, this, data, binding, viewType, cellCount, pos))
                        // 收藏状态
                        val collectList = activity.mFavoritesIdList?.favoritesList
                        if (collectList != null) {
                            mData.isFavObs.set(collectList.contains(mData.virtual_goods_id.toString()))
                        }
                        //倒计时标签
                        convertItemCountDown(binding, pos, data)
                        binding.root.setTag(R.id.tag_impression_goods_type_uri, "$page_code/$mTitle/r$mRouteSn/${mData.analysisExt["list_type"]}")
                        activity?.mRecyclerViewItemShowUtils?.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root,
                                mData, activity.screenReferrer, activity.uri(), "list", mData.analysisExt["list_type"].toString(), pos, 1.0F))
                    }
                }
                BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730 -> {
                    if (binding is ItemCommonProductV730Binding && mData is Goods) {
                        // Refreshes the goods' status before any field is read for binding.
                        mData.refreshStatus()
                        if (isListGoodsCouponAbtValueNew){
                            // A recycled card may still carry the narrowed sales width from an
                            // earlier goods, so it is reset before it is measured again.
                            if (binding.tvSales.maxWidth!=Int.MAX_VALUE) binding.tvSales.maxWidth=Int.MAX_VALUE
                            var canCouponBean :UserCouponBean?=null
                            // All coupons are scanned, and the last one whose code matches wins. A
                            // goods without a match gets no coupon label.
                            goodsCanUseCouponList.forEach {
                                if (it.coupon_code==mData.couponCode)canCouponBean = it
                            }
                            if (canCouponBean==null){
                                binding.tvGoodsCanUseCouponInfo.visible(false)
                            }else{
                                binding.tvGoodsCanUseCouponInfo.visible(true)
                                // Percent coupons show value times 100, truncated, so "0.15" gives
                                // "15%"; other types go through the dollar format.
                                var text= if (canCouponBean!!.coupon_config_coupon_type=="percent"){
                                    "${(canCouponBean!!.coupon_config_value.parse2Float()*100).toInt()}%"
                                }else{
                                    formatDollarRule(canCouponBean!!.coupon_config_value)
                                }
                                // N-item coupons use an ordinal: 1 gives "1st", 2 gives "2nd", 3
                                // gives "3rd", and any other number puts "th" after the raw
                                // string, so 5 gives "5th".
                                if (canCouponBean!!.isNItemsCoupon&&canCouponBean!!.coupon_config_minimum_goods_number.parse2Int(0)>0){
                                    val minGoodsNumber =canCouponBean!!.coupon_config_minimum_goods_number.parse2Int(1)

                                    val item= when (minGoodsNumber) {
                                        1->"1st"
                                        2->"2nd"
                                        3->"3rd"
                                        else->"${canCouponBean!!.coupon_config_minimum_goods_number}th"
                                    }
                                    text= String.format(CommonUtil.getText(R.string.app_coupon_item_discount), item,text)
                                }else if (canCouponBean!!.coupon_config_minimum_goods_number.parse2Int() > 0) {//满几件打折:满n件,优惠$yy
                                    text=String.format(CommonUtil.getText(if (canCouponBean!!.coupon_config_minimum_goods_number.parse2Int() == 1) R.string.app_coupon_item_discount else R.string.app_coupon_items_discount),
                                            canCouponBean!!.coupon_config_minimum_goods_number, text)
                                } else if (canCouponBean!!.coupon_config_minimum_amount.parse2Float()>0) {//满$x,优惠$yy
                                    text = String.format(CommonUtil.getText(R.string.app_coupon_over_discount), formatDollarRule(canCouponBean!!.coupon_config_minimum_amount), text)
                                }
                                binding.tvGoodsCanUseCouponInfo.text=text
                                val xyContent = mData.getXyContent()
                                // With no xy content and non-empty sales text, sales and coupon
                                // widths are measured together. For example, 100dp plus 70dp is
                                // 170dp, which reaches 163dp, so the sales text is capped at 84dp.
                                if (xyContent.isNullOrEmpty() && !mData.monthSales.isNullOrEmpty()) {
                                    val salesTextWidth = binding.tvSales.paint.measureText(mData.monthSales ?: "")
                                    val couponTextWidth = binding.tvGoodsCanUseCouponInfo.paint.measureText(text)
                                    if (salesTextWidth + couponTextWidth >= CommonUtil.dip2px(binding.tvSales.context, 163.0f)) {
                                        binding.tvSales.maxWidth = CommonUtil.dip2px(binding.tvSales.context, 84.0f)
                                    }
                                }
                            }
                        }else{
                            binding.tvGoodsCanUseCouponInfo.visible(false)
                        }
                        // The card's remaining fields come from data binding on these three
                        // variables rather than from code here.
                        binding.goods=mData
                        binding.isHasActivityListBackground=isHasActivityListBackground
                        binding.isSquareListType = mIsSquare
                        val isAdApp = isADAppStation()
                        // Uses visible(), not setVisibilityOnce, and applies no size change,
                        // unlike the other two card types.
                        binding.ivAdBrandMark.visible(isAdApp&&mData.isEditorial==true)
                        // 730 cards never get countdown labels; their cart tap goes through
                        // CommonProductsPLAdd2CartClickListener.
                        binding.ivGoodsAddToCart.setOnClickListener(CommonProductsPLAdd2CartClickListener(activity, mData))
                        // 收藏状态
                        val collectList = activity.mFavoritesIdList?.favoritesList
                        if (collectList != null) {
                            mData.isFavObs.set(collectList.contains(mData.virtual_goods_id.toString()))
                        }
                        binding.root.setTag(R.id.tag_impression_goods_type_uri, "$page_code/$mTitle/r$mRouteSn/${mData.analysisExt["list_type"]}")
                        activity?.mRecyclerViewItemShowUtils?.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root,
                                mData, activity.screenReferrer, activity.uri(), "list", mData.analysisExt["list_type"].toString(), pos, 1.0F))
                    }
                }
            }
        }
        // Written for every view type and every host, after the type-specific binding.
        binding.root.setTag(R.id.filter_selected_color, mFilterSelectedColor)
        binding.root.setTag(R.id.show_span_count, cellCount)
        // The base binding runs last, so it already sees every tag and layout change made above.
        super.convertRecyclerItemData(binding, pos, viewType, data)
    }

    /*关键词*/
    private fun convertItemKeywords(binding: ItemCommonProductsKeyWordV4AdapterBinding, keyWordBean: List<KeyWordBean>?) {
        // The root keeps the current keyword list as its tag. The flow layout's adapter is created
        // once and later refreshed in place with replaceAll.
        binding.root.tag = keyWordBean
        val keyWordsAdapter = binding.flKeys.getmAdapter()
        when {
            keyWordsAdapter == null -> {
                val activity = ((mContext as Fragment).activity as CommonProductsActivity)
                val adp = keywordsAdapter(this@CommonProductsPL, binding, keyWordBean, context = activity, datas = keyWordBean, layoutIdS = *intArrayOf(R.layout.item_key_words_layout_adapter))
                binding.flKeys.setAdapter(adp)
            }
            // Any other adapter type is left as it is and keeps showing its old keywords.
            keyWordsAdapter is Adapter<*> -> (keyWordsAdapter as Adapter<KeyWordBean?>).replaceAll(keyWordBean)
        }
        //对于上报数据的处理
        if (!keyWordBean.isNullOrEmpty()) {
            // The element url uses the first keyword's id up to its first "-" together with its
            // param; id "12-3" with param "x" gives "12/rx". A missing id or param becomes "".
            var firstKeywordId = keyWordBean[0].id ?: ""
            try {
                if (firstKeywordId.contains("-")) {
                    firstKeywordId = firstKeywordId.split("-")[0]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val elementUrl = "${firstKeywordId}/r${keyWordBean[0].param ?: ""}"
            var referrer = referrer
            var uri = uri
            if (mContext is QuickPullLoadFrag) {
                val hostActivity = (mContext as QuickPullLoadFrag).activity
                if (hostActivity is CommonProductsActivity) {
                    referrer = hostActivity.screenReferrer
                    uri = hostActivity.uri()
                }
            }
            ProductTrackManager.trackKeywordsImpressionEvent(referrer, uri, elementUrl, keyWordBean)
        }
    }

    /**
     * Label precedence is flash sale, then hot, then new, then hidden. Only flash-sale rows are
     * registered with the timer lists.
     */
    private fun convertItemCountDown(binding: ViewDataBinding, pos: Int, data: MultiTypeRecyclerItemData) {
        val mData = data.mData
        //倒计时已结束或三列显示时隐藏标签
        if (timeOver == true || ((mContext as Fragment).activity as CommonProductsActivity).itemCellCount == 3) {
            when (binding) {
                is ItemCommonProductsLayoutAdapterBinding -> binding.llTimeDown.visibility = View.GONE
                is ItemCommonProductsShoesLayoutAdapterBinding -> binding.llTimeDown.visibility = View.GONE
            }
            return
        }
        when (binding) {
            is ItemCommonProductsLayoutAdapterBinding -> {
                if (mData is Goods) {
                    // Clearing the tag and unregistering the container first means a recycled view
                    // never stays in the lists for goods it no longer shows.
                    binding.llTimeDown.tag = null
                    releaseCountDownView(binding.llTimeDown)
                    if (mData.is_flash_sale) {
                        binding.llTimeDown.visibility = View.VISIBLE
                        binding.ftvTime.text = mCurrentTime
                        val drawable = CommonUtil.getDrawable(R.drawable.icon_time_down)
                        // The clock icon marks a live countdown; the hot and new branches remove
                        // it again.
                        binding.ftvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                        // Earlier entries for this view are removed above, so a recycled view
                        // appears in the lists at most once.
                        holdFtvTimeViews.add(binding.ftvTime)
                        // overTime reads this tag to choose between restoring a label and hiding
                        // the container.
                        binding.llTimeDown.tag = mData
                        holdFtvLLCountDownViews.add(binding.llTimeDown)
                    } else if (mData.isHot) {
                        binding.llTimeDown.visibility = View.VISIBLE
                        val textView = binding.ftvTime
                        textView.text = CommonUtil.getText(R.string.app_goodstype_hot)
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    } else if (mData.isNew == true) {
                        binding.llTimeDown.visibility = View.VISIBLE
                        val textView = binding.ftvTime
                        textView.text = CommonUtil.getText(R.string.app_category_new)
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    } else {
                        binding.llTimeDown.visibility = View.GONE
                    }
                }
            }
            is ItemCommonProductsShoesLayoutAdapterBinding -> {
                if (mData is Goods) {
                    // Same registration rules as the regular card.
                    binding.llTimeDown.tag = null
                    releaseCountDownView(binding.llTimeDown)
                    if (mData.is_flash_sale) {
                        binding.llTimeDown.visibility = View.VISIBLE
                        binding.ftvTime.text = mCurrentTime
                        val drawable = CommonUtil.getDrawable(R.drawable.icon_time_down)
                        binding.ftvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                        holdFtvTimeViews.add(binding.ftvTime)
                        binding.llTimeDown.tag = mData
                        holdFtvLLCountDownViews.add(binding.llTimeDown)
                    } else if (mData.isHot) {
                        binding.llTimeDown.visibility = View.VISIBLE
                        val textView = binding.ftvTime
                        textView.text = CommonUtil.getText(R.string.app_goodstype_hot)
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    } else if (mData.isNew == true) {
                        binding.llTimeDown.visibility = View.VISIBLE
                        val textView = binding.ftvTime
                        textView.text = CommonUtil.getText(R.string.app_category_new)
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    } else {
                        binding.llTimeDown.visibility = View.GONE
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Shows the no-network layout over the swipe refresh area. A retry tap re-pulls with the
     * DESTROY event that matches the host kind.
     */
    override fun handleNetError() {
        val errorLayoutId = R.layout.activity_neterror_layout
        val emptyTarget = getEmptyTarget()
        NODataUtil.showNoNet(emptyTarget, errorLayoutId, object : ClickEvent() {
            override fun onNetClick() {
                if (mContext is RxFragmentActivity) {
                    pull(ActivityEvent.DESTROY as T) { }
                } else if (mContext is RxFragment) {
                    pull(FragmentEvent.DESTROY as T) { }
                }
            }
        })

    }

    /**
     * Only a QuickPullLoadFrag host has a recycler to reset; other hosts do not scroll.
     */
    private fun scrollToTop() {
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Checked on every scroll. Once the tips are recorded as shown, nothing more runs. This works
     * with any LinearLayoutManager, including grid managers that extend it.
     */
    override fun globalScroll(dy: Int) {
        super.globalScroll(dy)
        //每当在滑动的时候判断当前显示的Item是否大于等于mTipsNeedShowItemPos
        if (mTipsNeedShowItemPos == -1 || mContext !is QuickPullLoadFrag) return
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).activity?.let { activity ->
                if (activity is CommonProductsActivity) {
                    //已经显示过新的分类就不处理
                    if (!activity.isCurrentItemNewTipsShowed) {
                        (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mRecyclerView?.layoutManager?.let { layoutManager ->
                            if (layoutManager is LinearLayoutManager) {
                                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                                // For mTipsNeedShowItemPos 8, this fires as soon as position 8 or
                                // any later position is the last visible item.
                                if (lastVisibleItemPosition >= mTipsNeedShowItemPos) {
                                    activity.showNewTipsAnim(true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Null when the fragment has no view yet; hosts other than QuickPullLoadFrag use the base
     * target.
     */
    override fun getEmptyTarget(): View? = if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).view?.findViewById<View>(R.id.idSwipeRefreshLayout)
        } else super.getEmptyTarget()

    /**
     * Requires a Fragment host, because mContext is cast without a check.
     */
    override fun onClickApply() {
        val activity = ((mContext as Fragment).activity as? CommonProductsActivity)
        activity?.let {
            keyPosMap[it.getCurrentPagePos()] = -1
        }
    }

    /**
     * 筛选按钮点击
     */
    override fun onFilterClick() {
        // Tracks the click and then opens the filter in a sliding dialog; RTL layouts slide in
        // from the left. An Activity host shows it with supportFragmentManager and sets no
        // callback. A Fragment host uses childFragmentManager and registers this presenter, so
        // onClickApply reaches it.
        var referrer = referrer
        var uri = uri
        if (mContext is QuickPullLoadFrag) {
            val activity = (mContext as QuickPullLoadFrag).activity
            if (activity is CommonProductsActivity) {
                referrer = activity.screenReferrer
                uri = activity.uri()
            }
        }
        ProductTrackManager.trackFilterClickEvent(referrer, uri)

        if (mContext is Activity) {
            val fragment = FilterFragmentAdapter.instantiate(mRouteSn, null, mFilterParams, mElementUrl, null) as Fragment
            val udFragment = UDDialogFragment.instantiate(fragment)
            val direction = if (CommonUtil.isRtl((mContext as Activity))) {
                R.style.fd_left_in_out_style
            } else {
                R.style.fd_right_in_out_style
            }
            udFragment.setWindowAnimations(direction)
            val manager = (mContext as FragmentActivity).supportFragmentManager
            udFragment.show(manager, "FILTER")
        } else if (mContext is Fragment) {
            val fragment = FilterFragmentAdapter.instantiate(mRouteSn, null, mFilterParams, mElementUrl, null)
            fragment.setFilterFragCallBack(this)
            val udFragment = UDDialogFragment.instantiate((fragment as Fragment))
            val direction = if (CommonUtil.isRtl((mContext as Fragment).activity)) {
                R.style.fd_left_in_out_style
            } else {
                R.style.fd_right_in_out_style
            }
            udFragment.setWindowAnimations(direction)
            val manager = (mContext as Fragment).childFragmentManager
            udFragment.show(manager, "FILTER")
        }
    }

    /**
     * Holds a strong reference to the presenter until the lifecycle drops its observers. On
     * destroy it cancels the timer and clears the countdown view lists.
     */
    open class PLLifecycleObserver(var mCommonProductsPL: CommonProductsPL<*>) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            mCommonProductsPL.cancelAllTimer()
        }
    }
}
