/*
 * Shows search results as a pull-to-refresh, load-more product grid. It adds a leading header row
 * with the result count, or an empty-state row, plus click and impression tracking, an add-to-cart
 * dialog and a shared flash-sale countdown. pull resets paging, fetches the first page for the
 * query held by the hosting SearchAty and, for logged-in users, fetches address info that the
 * add-to-cart dialog later receives; load appends pages only while the last pull was not empty. A
 * single CountDownTimer started at construction writes every tick into the time views registered
 * while binding rows; overTime hides them, and cancelAllTimer, also run on ON_DESTROY, stops the
 * timer and drops the held views.
 */
package com.prirevik.fd.kotlin.module.search

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.Paging
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.KSearchHeadLayoutBinding
import com.prirevik.fd.databinding.LayoutSearchEmptyViewBinding
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.products.CommonProductsListDelegate
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.utils.DialogFactory

/**
 * 搜索结果
 */
class SearchPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String):
    CommonProductsListDelegate<T>(context, notify) {
    /**
     * Page identifier passed to every tracking AppCommon, and the prefix of list URIs such as
     * "searchResult/search_result".
     */
    private val pageCode: String = "searchResult"
    /**
     * Copied from SearchAty at construction; stays "" when the context is not a QuickPullLoadFrag
     * inside a SearchAty.
     */
    private var referrer: String = ""
    private var uri: String = ""
    /**
     * Holds only goods whose goodsType is 1, gathered from every page. pull clears it and load
     * appends to it, and it is handed whole to the base goodsClick.
     */
    var mGoodsList = ArrayList<Goods>()
    private val mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
    /**
     * Page number written into each item's tracking data. pull resets it to 1, and each page that
     * carries productList data increments it, so the first load after a pull tracks as page 2.
     */
    var commonProductPageNo = 1
    /**
     * Set by pull when the result total is 0; while true, load fetches nothing.
     */
    var isEmpty = false
    /**
     * Taken from a successful address response and passed to the add-to-cart dialog; null until
     * then.
     */
    var getPoint:String? = null

    // 1155: 商品 item，1060: 搜索结果头部，1055: 搜索结果为空
    override var mLayoutMap: Map<Int, Int> = mapOf(
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT to R.layout.item_common_products_layout_adapter,
            1060 to R.layout.k_search_head_layout,
            1055 to R.layout.layout_search_empty_view)

    /**
     * True when no future end time was stored at construction, or after overTime; once true, newly
     * bound rows hide their countdown.
     */
    private var timeOver: Boolean? = false //倒计时是否已结束
    /**
     * Text views each tick writes into; filled by convertItemCountDown and emptied by
     * cancelAllTimer.
     */
    var holdFtvTimeViews: ArrayList<TextView> = arrayListOf()
    private var holdFtvLLCountDownViews: ArrayList<View> = arrayListOf()
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Latest formatted tick, shown at once on newly bound flash-sale rows instead of waiting for
     * the next tick.
     */
    var mCurrentTime = "00:00:00"

    /**
     * Starts true; pull sets it false for guests, and for logged-in users it becomes true when the
     * address list is null or empty. It is read when the add-to-cart dialog is created.
     */
    var isUserEmptyAddress = true

    /**
     * Ties the countdown to the host lifecycle: on destroy it stops the timer and releases the
     * held views.
     */
    open class PLLifecycleObserver(searchPL: SearchPL<*>) : LifecycleObserver {
        var mSearchPL: SearchPL<*>

        init {
            mSearchPL = searchPL
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            mSearchPL.cancelAllTimer()

        }
    }

    init {
        val context = mContext
        // The observer is registered only when mContext is a LifecycleOwner; otherwise nothing
        // stops the timer automatically.
        if (context is LifecycleOwner) {
            context.lifecycle?.addObserver(PLLifecycleObserver(this))
        }
        if (context is QuickPullLoadFrag) {
            (context.activity as? SearchAty)?.apply {
                this@SearchPL.referrer = screenReferrer
                this@SearchPL.uri = uri()
            }
        }
        // Reports the click with the goods' analysisExt fields, then lets the base listener handle
        // navigation with the full filtered goods list.
        mClickListener = object : BaseAdapter.ClickListener(){
            override fun goodsClick(context: Context, view: View?, goods: Goods) {

                TrackerUtils.goodsClick(AppCommon(pageCode, referrer, uri),
                        GoodsClick(
                                goods.analysisExt.get("list_uri").toString(),//商品所在列表页的uri
                                goods.analysisExt.get("list_type").toString(),//商品所在列表页的组件的名称
                                goods.virtual_goods_id.toString(),//商品的id
                                goods.goods_thumb ?: "",//商品图片
                                goods.analysisExt.page_position.toString(),//商品所在列表页大组件中的位置
                                goods.analysisExt.absolute_position.toString(),//商品在所在该列表页中的位置
                                goods.analysisExt.page_size,//当前组件的商品数量
                                goods.analysisExt.page_no,//当前商品展示的分页集合的页码
                                goods.analysisExt.element_id ?: "",//子组件的id
                                goods.analysisExt.element_url ?: "",//子组件的链接uri

                                goods.picture_group,
                                goods.picture_batch
                        ))
                super.goodsClick(context, view, goods,null,mGoodsList,false)

            }
        }
        // The countdown starts at construction, independently of any pull.
        flashSaleCountDown()

    }

    /**
     * 初始化
     */
    private fun flashSaleCountDown() {
        // Seconds, matching the stored end time. With an end time of 1000 and current 940,
        // renderTime is 60, giving a 60000 ms timer that ticks each second.
        val current = System.currentTimeMillis() / 1000

        val collectEnd = SPUtils.getLong("count_down_end_time")
        // An end time not later than now marks the sale over, and no timer is created.
        if (collectEnd > current) {
            val renderTime = collectEnd?.minus(current)
            if (renderTime != null) {
                if (renderTime > 0) {
                    mCountDownTimer = object : CountDownTimer(renderTime.times(1000), 1000) {
                        override fun onFinish() {
                            overTime()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            var current = DateUtil.getCountTimeByLong(millisUntilFinished)
                            mCurrentTime = current
                            for (item in holdFtvTimeViews) {
                                item.text = current
                            }
                            // A tick under one second ends the countdown at once; onFinish may
                            // still call overTime, which then finds both view lists already empty.
                            if (millisUntilFinished < 1000) {
                                overTime()
                            }
                        }
                    }
                    mCountDownTimer?.start()
                }
            }
        } else {
            timeOver = true
        }
    }

    /**
     * Hides every registered countdown container, then clears the lists through cancelAllTimer, so
     * later bindings depend on timeOver alone.
     */
    internal fun overTime() {
        timeOver = true
        for (item in holdFtvLLCountDownViews) {
            if (item.visibility != View.GONE) {
                item.visibility = View.GONE
            }
        }
        cancelAllTimer()
    }

    /**
     * Does not set timeOver; it only stops ticking and forgets the registered views.
     */
    fun cancelAllTimer() {
        mCountDownTimer?.cancel()
        holdFtvTimeViews.clear()
        holdFtvLLCountDownViews.clear()
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        commonProductPageNo = 1
        // The query comes from SearchAty.mQuery through the hosting fragment, and is "" when
        // either is unavailable.
        KApi.instance.netPageService.getSearchPlist(query = (mContext as? QuickPullLoadFrag)?.let { (it.activity as? SearchAty)?.mQuery }?:"")
                .runWithContext(event, false) {
                    // The list jumps to the top and the goods list is rebuilt from scratch for the
                    // new first page.
                    scrollToTop()
                    mGoodsList.clear()
                    it.productList?.data?.apply {
                        // Positions are 1-based within the page; the third item of the first page
                        // is tracked as page 1, position 3, with size as the page size.
                        forEachWithIndex({ index, item ->
                            if(item.goodsType == 1) {
                                item.convertTrackData(commonProductPageNo, index + 1, size, pageCode + "/" + "search_result", "search_result")
                                mGoodsList.add(item)
                            }
                        }
                        )
                        commonProductPageNo++
                    }
                    // After conversion a header row is inserted at index 0, shifting product rows
                    // down by one.
                    it.convertFromDomain(BasePullLoadPresenter.VIEW_TYPE_PRODUCT, true) { paging -> getPaging(paging) }.apply {
                        if(it.total > 0){
                            // The header row carries the total; 37 renders as "37" followed by the
                            // localized items text.
                            data?.add(0, MultiTypeRecyclerItemData(1060, it.total))
                            this@SearchPL.isEmpty = false
                        }else{
                            data?.add(0, MultiTypeRecyclerItemData(1055, it.total))
                            this@SearchPL.isEmpty = true
                        }
                    }.also { b?.invoke() }
                }

        // Address info is fetched only for logged-in users. Errors are ignored, leaving the
        // previous getPoint and isUserEmptyAddress in place.
        if (UserInfoManager.get().isLoginIn){//已经登录，查询是否有地址信息，无地址，则点击购物车区域，弹窗，填写地址信息
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().getSelectedLanguageValueForWeb())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mContext.bindUntilEvent(event))
                    .subscribe(object : MyObserver<BaseResponse<AddressListBean>>() {
                        override fun onNext1(paramT: BaseResponse<AddressListBean>) {
                            L.v("")
                            // Only a response code of 0 updates the address state.
                            if (paramT.code == 0) {
                                paramT.data?.apply {
                                    this@SearchPL.getPoint = this.getPoint
                                    isUserEmptyAddress = address_list == null || address_list.isEmpty()
                                }
                            }
                        }
                        override fun onError1(code: Int, msg: String) {

                        }
                    })
        }else{
            isUserEmptyAddress = false
        }
    }

    /**
     * Appends the page after the given cursor with no header row, and does nothing after an empty
     * pull.
     */
    override fun load(event: T, after: String) {
        if (!isEmpty) {
            KApi.instance.netPageService.getSearchPlist(query = (mContext as? QuickPullLoadFrag)?.let { (it.activity as? SearchAty)?.mQuery }?:"", after = after).runWithContext(event, true) {
                it.productList?.data?.apply {
                    forEachWithIndex({ index, item ->
                        if(item.goodsType == 1) {
                            item.convertTrackData(commonProductPageNo, index + 1, size, pageCode + "/" + "search_result", "search_result")
                            mGoodsList.add(item)
                        }
                    }
                    )
                    commonProductPageNo++
                }
                it.convertFromDomain(BasePullLoadPresenter.VIEW_TYPE_PRODUCT, true) { paging: Paging? -> getPaging(paging) }
            }
        }
    }

    /**
     * Binds each row by view type; the empty-state row needs no data, so its case only casts.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        val multiData = data as MultiTypeRecyclerItemData
        val mData = multiData.mData
        when (viewType) {
            1055 ->{
                binding as? LayoutSearchEmptyViewBinding
            }
            1060 ->{
                (binding as? KSearchHeadLayoutBinding)?.apply {
                    total.text = mData.toString()+" "+CommonUtil.getText(R.string.app_common_items)
                }
            }
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT ->{
                val itemBinding = binding as? ItemCommonProductsLayoutAdapterBinding
                val datum = mData as? Goods
                if (itemBinding != null && datum != null) {
                    convertProductInfo(itemBinding,datum, pos)
                }
            }
        }
        // Every row type, header and empty state included, is tagged with span count 2 before the
        // base class binds it.
        binding.root.setTag(R.id.show_span_count,2)
        super.convertRecyclerItemData(binding, pos, viewType, data)
    }

    /**
     * 商品 item：加购按钮、曝光埋点与限时抢购倒计时
     */
    private fun convertProductInfo(binding: ItemCommonProductsLayoutAdapterBinding,basebeans: Goods, index: Int) {
        (mContext as? QuickPullLoadFrag)?.apply {
            (activity as? SearchAty)?.apply {
                // Resolves the same SearchAty as the enclosing apply, and is used as the dialog
                // host.
                val aty = this@SearchPL.mContext.let { it as? Fragment }?.activity
                if (aty is SearchAty) {
                    val root = binding.root
                    // A root that already has a tag keeps it, so the first Goods bound to it stays
                    // attached.
                    if (root.tag == null) {
                        root.tag = basebeans
                    }
                    binding.ivGoodsAddToCart.visibility = View.VISIBLE
                    // Reports an impression of the add-to-cart button on every bind of the row.
                    TrackerUtils.commonImpression(AppCommon(pageCode, this@SearchPL.referrer, this@SearchPL.uri),
                            "search_result", "search_result", listOf(CommonImpressionItem("", basebeans.goods_thumb.toString(), index.toString(), "result_add_to_cart", "button", "")))

                    binding.ivGoodsAddToCart.setOnClickListener {
                        TrackerUtils.commonClick(AppCommon(pageCode, this@SearchPL.referrer, this@SearchPL.uri),
                                CommonClick("result_add_to_cart", "", "", "search_result", "search_result", "", "button", basebeans.goods_thumb.toString(), "$index"))
                        // A new dialog is built on each click, taking isUserEmptyAddress and
                        // getPoint as they are at click time.
                        val fragment = DialogFactory.createAdd2CartDialogAdapter(aty, basebeans.virtual_goods_id, isUserEmptyAddress, getPoint, pageCode, this@SearchPL.referrer, this@SearchPL.uri) { }
                        // Shown only while the activity is alive and this dialog is not already
                        // added, under the tag "add2cart".
                        if (!aty.isNullOrFinishing() && !fragment.isAdded) {
                            fragment?. let { aty.supportFragmentManager?.apply { fragment.show(this, "add2cart") } }
                        }
                    }

                    convertItemCountDown(binding, index, basebeans)
                    binding.root.setTag(R.id.tag_impression_goods_type_uri, pageCode + "/" +basebeans.analysisExt.get("list_type"))
                    // Registers the row for goods impression tracking, with its index and a
                    // visibility threshold of 1F.
                    mRecyclerViewItemShowUtils?.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root, basebeans, screenReferrer, uri, pageCode, basebeans.analysisExt.get("list_type").toString(), index, 1F))
                }
            }
        }
    }

    /**
     * Shows the shared countdown only on flash-sale goods while the sale is running, and hides it
     * on every other row.
     */
    private fun convertItemCountDown(binding: ViewDataBinding?, index: Int, data: Goods?) {
        if (timeOver == true) {
            if (binding is ItemCommonProductsLayoutAdapterBinding) {
                binding.llTimeDown.visibility = View.GONE
            }
        } else {
            if (binding is ItemCommonProductsLayoutAdapterBinding) {
                val is_flash_sale = data?.is_flash_sale
                if (is_flash_sale == true) {
                    binding.llTimeDown.visibility = View.VISIBLE
                    binding.ftvTime.text = mCurrentTime
                    // Registering the views lets each tick update this row's time and lets
                    // overTime hide its container.
                    holdFtvTimeViews.add(binding.ftvTime)
                    holdFtvLLCountDownViews.add(binding.llTimeDown)
                } else {
                    binding.llTimeDown.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Scrolls only when the hosting fragment's recycler view exists.
     */
    internal fun scrollToTop() {
        if ((mContext as? QuickPullLoadFrag)?.mQucikPullLoadManager?.mRecyclerView != null) {
            val commonRecView = (mContext as? QuickPullLoadFrag)?.mQucikPullLoadManager?.mRecyclerView
            commonRecView?.scrollToPosition(0)
        }
    }

    /**
     * Forwards the scroll distance to the hosting SearchAty.
     */
    override fun globalScroll(dy: Int) {
        if (mContext is QuickPullLoadFrag) {
            ((mContext as Fragment).context as SearchAty).globalScroll(dy)
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Only "true" and "false" change the address flag; any other data leaves it as it is.
            EventType.hasAddressOrNot ->{
                when(event.data){
                    "true" ->{
                        isUserEmptyAddress = false
                    }
                    "false" ->{
                        isUserEmptyAddress = true
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Intentionally does nothing for this list.
     */
    override fun stick2Top() {

    }
}
