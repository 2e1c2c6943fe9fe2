/*
 * Shows one tab of the order list: a pull-to-refresh list whose rows are orders, an advert strip
 * or an empty view, filled from OrderStatusPageViewModel. The page type is set in getInstance,
 * read in doTransaction and passed to every list request. initView must run first, so the adapter
 * exists when the LiveData observers begin calling addAll. Row binding goes through
 * convertOrderPageItemView, which works out each order's comment and countdown state and builds a
 * nested goods list. Click events travel from the bindings through the view model's event LiveData
 * back to the handlers here, which track analytics and open screens, web pages or dialogs.
 */
package com.prirevik.fd.kotlin.module.order

import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommentOrderGoodsData
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData
import com.prirevik.fd.databinding.FdOrderListEmptyViewLayoutBinding
import com.prirevik.fd.databinding.FragmentOrderStatusPageBinding
import com.prirevik.fd.databinding.ItemOrderStatusPageBinding
import com.prirevik.fd.databinding.ItemOrderStatusPageNeedCommentGoodsBinding
import com.prirevik.fd.databinding.KCheckoutGoodsRecycleritemLayoutBinding
import com.prirevik.fd.databinding.KOrderAdvertLayoutBinding
import com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.order.cancel.OrderCancelActivity
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus

class OrderStatusPageFragment : BaseFragment<FragmentOrderStatusPageBinding>() {
    private val mActivityViewModel by lazy {
        ViewModelProviders.of(activity!!).get(OrderListViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so each page-type tab keeps its own view model and list state.
     */
    internal val mViewModel by lazy {
        ViewModelProviders.of(this).get(OrderStatusPageViewModel::class.java)
    }
    private val mAppCommon by lazy {
        val activity = this.activity
        if (activity is BaseUI<*>) {
            AppCommon("orderList", activity.screenReferrer, activity.uri())
        } else {
            AppCommon("orderList", "", "")
        }

    }
    /**
     * Read once on first use and cached for the fragment's lifetime. A host that is not a BaseUI
     * yields an empty string, which every tracking call below then receives unchanged.
     */
    internal val mScreenReferrer by lazy {
        if (activity is BaseUI<*>) {
            (activity as BaseUI<*>).screenReferrer
        } else {
            ""
        }
    }
    /**
     * Same lazy rule as mScreenReferrer: the host's uri() when it is a BaseUI, otherwise an empty
     * string.
     */
    internal val mUri by lazy {
        if (activity is BaseUI<*>) {
            (activity as BaseUI<*>).uri()
        } else {
            ""
        }
    }

    /**
     * Created in initView only when the fragment has an activity. The observers use safe calls, so
     * data that arrives while this is null is dropped.
     */
    private var mAdapter: BaseMultiTypeAdp? = null
    /**
     * Tab selector read from the arguments in doTransaction and sent with every list request.
     * During binding, value 10 turns off both the countdown strip and the per-goods comment
     * layout.
     */
    internal var mPageType = 0

    companion object {
        /**
         * Stores pageType under the same key and in the same Bundle that doTransaction reads.
         * Fragment arguments come back when the system recreates the fragment, so the tab survives
         * recreation.
         */
        fun getInstance(pageType: Int): OrderStatusPageFragment {
            val fragment = OrderStatusPageFragment()
            val args = Bundle()
            args.putInt("extra_bundle_0", pageType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId() = R.layout.fragment_order_status_page

    // view type -> item layout (order, advert, empty view)
    private val mLayoutMap = mapOf(
            1015 to R.layout.item_order_status_page,
            1010 to R.layout.k_order_advert_layout,
            1050 to R.layout.fd_order_list_empty_view_layout
    )

    /**
     * Wires the refresh layout to the view model and installs the multi-type adapter. The
     * adapter's decorator routes each bound row to convertOrderPageItemView.
     */
    override fun initView() {
        super.initView()
        mBinding.srlOrderStatusRoot.setEnableLoadMore(true)
        mBinding.srlOrderStatusRoot.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(p0: RefreshLayout) {
                // Clearing the no-more-data flag first lets load-more work again after an earlier
                // empty page had set it.
                mBinding.srlOrderStatusRoot.setNoMoreData(false)
                mViewModel.requestOrderListData(mPageType, true)
            }

            override fun onLoadMore(p0: RefreshLayout) {
                // Leaves off the true flag that onRefresh passes.
                mViewModel.requestOrderListData(mPageType)
            }
        })

        activity?.apply {
            val adapter = BaseMultiTypeAdp(this, mLayoutMap, null)
            // Only BindingViewHolder rows reach convertOrderPageItemView. Holder, position, view
            // type and item are passed through, so one method handles all three layouts in
            // mLayoutMap.
            adapter.mDecorator = { holder, position, viewType, data ->
                if (holder is BindingViewHolder<*>) {
                    convertOrderPageItemView(holder.binding, viewType, position, data)
                }
            }
            mAdapter = adapter
            mBinding.rvOrderStatusPageContent.adapter = mAdapter
            // With no item animator, rows rebound after a refresh change in place without
            // animation.
            mBinding.rvOrderStatusPageContent.itemAnimator = null
        }
    }

    override fun doTransaction() {
        arguments?.apply {
            // The key and the default of 0 must match getInstance; a missing arguments Bundle
            // leaves mPageType at 0.
            mPageType = getInt("extra_bundle_0", 0)
        }
        // First-page request with the true flag, the same call that pull-to-refresh makes.
        mViewModel.requestOrderListData(mPageType,true)
        addObserver()
    }

    /**
     * Every observer is tied to this fragment's lifecycle. Each one turns a view-model event into
     * navigation, tracking, a progress change or a dialog.
     */
    private fun addObserver() {
        mViewModel.emptyButtonClickEvent.observe(this, Observer {
            ActivityUtil.toHomeActivity(activity, 0)
        })
        mViewModel.singleOrderClickEvent.observe(this, Observer {
            ActivityUtil.toOrderAty(activity, it, false)
        })
        // A full-page result ends the refresh spinner and goes to the adapter without the true
        // flag that the load-more path adds.
        mViewModel.multiDataListLD.observe(this@OrderStatusPageFragment, Observer { multiDataList ->
            mBinding.srlOrderStatusRoot.finishRefresh()
            mAdapter?.addAll(multiDataList)
        })
        // An empty next page marks the end, so the footer stops asking. A non-empty page is copied
        // into a mutable list and given to the adapter with the true flag.
        mViewModel.loadMoreMultiDataListLD.observe(this@OrderStatusPageFragment, Observer { multiDataList ->
            mBinding.srlOrderStatusRoot.finishLoadMore()
            if (multiDataList.isEmpty()) {
                mBinding.srlOrderStatusRoot.setNoMoreData(true)
            } else {
                mAdapter?.addAll(multiDataList.toMutableList(), true)
            }
        })
        // 待支付(1)
        mViewModel.unPaidCancelClickEvent.observe(this, Observer {
            // Passes the clicked order's own status id and order_sn on to the cancel screen.
            onUnPaidCancelClick(it.order_sn, it.order_status_id)
        })
        mViewModel.unPaidPayClickEvent.observe(this, Observer {
            onUnPaidPayClick(it)
        })
        //待处理(2)
        mViewModel.preparingCancelEvent.observe(this, Observer {
            onPreparingCancelClick(it)
        })
        mViewModel.questionMarkClickEvent.observe(this, Observer {
            onQuestionMarkClick()
        })
        mViewModel.receiveGoodsClickEvent.observe(this, Observer {
            onReceiveGoodsClick(it)
        })
        mViewModel.commentClickEvent.observe(this, Observer {
            onCommentClick(it)
        })
        mViewModel.commentButtonClickEvent.observe(this, Observer {
            onCommentButtonClick(it)
        })
        mViewModel.reorderClickEvent.observe(this, Observer {
            onReorderClick(it)
        })
        mViewModel.worryFreeReturnClickEvent.observe(this, Observer {
            // Both branches open an https return page for the order_sn. A total return goes to the
            // return list; otherwise the item selection page opens.
            if (it.isTotalReturn) {
                ActivityUtil.toNewWebActivity(
                        activity,
                        CommonUtil.getUrlForHttps("/return/list.php?order_sn=${it.order_sn}"),
                        null,
                        "orderList",
                        true
                )
            } else {
                ActivityUtil.toNewWebActivity(
                        activity,
                        CommonUtil.getUrlForHttps("/return/select.php?order_sn=${it.order_sn}"),
                        null,
                        "orderList",
                        true
                )
            }

        })
        mViewModel.viewDetailClickEvent.observe(this, Observer {
            // A null or empty order_sn opens nothing.
            if (!it.isNullOrEmpty()) {
                ActivityUtil.toNewWebActivity(
                        activity,
                        CommonUtil.getUrlForHttps("/return/list.php?order_sn=$it"),
                        null,
                        "orderList",
                        true
                )
            }
        })
        // True shows the host's progress indicator and false hides it.
        mViewModel.loadingStatusLD.observe(this, Observer {
            if (it) {
                mContext.showProgress()
            } else {
                mContext.hideProgress()
            }
        })
        mViewModel.reorderSuccessLD.observe(this, Observer {
            showReorderResultDialog(it)
        })
        mViewModel.extraInfoClickEvent.observe(this, Observer {
            // Both the context and the fragment manager must be present, or no dialog appears. The
            // boolean event picks which tip text is shown, and the empty button callback means the
            // button only closes the dialog.
            context?.apply context@{
                fragmentManager?.apply {
                    DialogFactory.createLongButtonStyleDlg(
                            this@context,
                            if (it) {
                                CommonUtil.getText(R.string.app_extra_info_klarna_tips)
                            } else {
                                CommonUtil.getText(R.string.app_extra_info_not_klarna_tips)
                            },
                            CommonUtil.getText(R.string.app_ok),
                            ""
                    ) {
                    }.show(this, "extraInfoDialog")
                }
            }
        })
        // Result of the getOrderDetailStatus call made in onUnPaidPayClick. A null value is
        // ignored; status 1 opens checkout for that order_sn. Any other status broadcasts a list
        // refresh and shows a notice that the status changed.
        mViewModel.currentOrderStatusDetailLD.observe(this, Observer {
            if (it == null) return@Observer
            when (it.order_status_id) {
                1 -> {
                    mContext.apply {
                        ActivityUtil.toCheckoutAty(this, null, -1, null, null, false, null, null, it?.order_info?.order_sn)
                    }
                }
                else -> {
                    // The refresh goes out over EventBus, so any receiver that handles
                    // orderListRefresh, such as onMessageEventReceived, reloads its first page.
                    EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh, "", ""))
                    FDAlertStyleDialog.Builder()
                            .setContentMessage(CommonUtil.getText(R.string.app_order_unpaid_change_tip))
                            .setPositiveButton(CommonUtil.getText(R.string.app_sure), null)
                            .show(this.childFragmentManager, "status changed")
                }
            }

        })

    }

    /**
     * Binds one row by view type: 1050 gives the empty view the view model for its button, 1015
     * binds an order and 1010 binds an advert. Both the binding and the data are type-checked, so
     * a mismatched pair is left unbound without error.
     */
    private fun convertOrderPageItemView(binding: ViewDataBinding, viewType: Int, pos: Int, baseData: Any?) {
        when (viewType) {
            1050 -> {
                if (binding is FdOrderListEmptyViewLayoutBinding) {
                    binding.vm = mViewModel
                }
            }
            1015 -> {
                if (binding is ItemOrderStatusPageBinding && baseData is MultiTypeRecyclerItemData) {
                    val data = baseData.mData
                    if (data is Order) {
                        val order = data
                        // refresh() runs on every bind, before the binding reads the order.
                        order.refresh()
                        binding.vm = mViewModel
                        binding.order = order
                        // The nested goods list would otherwise take the taps. The touch listener
                        // returns the detector's result, which is true for a recognised single
                        // tap, and that tap opens the order.
                        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                            override fun onSingleTapUp(e: MotionEvent): Boolean {
                                onOrderGoodsClick(data)
                                return true
                            }
                        })
                        binding.orderGoodsRecyclerview.setOnTouchListener { _, event ->
                            gestureDetector.onTouchEvent(event)
                        }

                        // Starts true and turns false for any goods whose comment_type is not "2".
                        // Types "2","2" keep it true and "2","1" make it false; an empty or null
                        // goods list leaves it true.
                        var isAllGoodsNeedComment = true
                        order.orderGoodsList?.forEach {
                            if (it.comment_type != "2") {
                                isAllGoodsNeedComment = false
                            }
                        }
                        // Status 6 with at least one goods not of type "2" switches the row to the
                        // vertical per-goods comment layout, except on page type 10. Status 6 with
                        // all goods of type "2" shows the comment-done state instead.
                        // convertSingleOrderGoodsView reads isNeedCommentSingleGoods, so this must
                        // be set before it runs.
                        order.isNeedCommentSingleGoods.set(order.order_status_id == 6
                                && !isAllGoodsNeedComment && mPageType != 10)
                        order.commentDoneNeedShow.set(order.order_status_id == 6 && isAllGoodsNeedComment)
                        order.pageType.set(mPageType)

                        // A positive cancelTime starts a countdown. Both branches set visibility,
                        // so a recycled row that once showed a countdown hides it again.
                        if (order.cancelTime > 0 && mPageType != 10) {
                            binding.clCountdownContainerRoot.setVisibilityOnce(View.VISIBLE)
                            updateOrderCountdownStatus(order.cancelTime, binding.clCountdownContainer)
                        } else {
                            binding.clCountdownContainerRoot.setVisibilityOnce(View.GONE)
                        }
                        // Order goods
                        convertSingleOrderGoodsView(binding.orderGoodsRecyclerview, order)
                        // Impressions are sent from binding, so a row scrolled back into view is
                        // tracked again.
                        trackOrderButtonImpression(order)
                    }
                }
            }
            1010 -> {
                if (binding is KOrderAdvertLayoutBinding && baseData is MultiTypeRecyclerItemData) {
                    val data = baseData.mData
                    if (data is List<*>) {
                        // The list is used only if every element is MiddleData; a mixed list
                        // becomes null and an empty one is skipped. Only the first element's title
                        // and url are used.
                        val datas = if (data.all { it is MiddleData }) data else null
                        datas?.apply {
                            if (isNotEmpty()) {
                                binding.advertText.text = (datas[0] as MiddleData).title
                                binding.advertText.setOnClickListener {
                                    ActivityUtil.toNewWebActivity(activity, (this[0] as MiddleData).url, null, "orderList", true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The root view's tag holds the observer that currently drives this container. A recycled row
     * therefore removes its old observer from timeLD before attaching a new one, so one row is
     * never updated by two timers. A fresh FDTimeCounterModule is bound each time, and the
     * observer lives on the activity's lifecycle unless removed here or in orderCountdownFinish.
     */
    private fun updateOrderCountdownStatus(cancelTime: Long, countdownContainerBinding: LayoutOrderCountdownTipsBinding) {
        if (cancelTime > 0) {
            (countdownContainerBinding.root.tag as? Observer<Long>)?.let {
                TimerManager.get().timeLD.removeObserver(it)
            }
            val module = FDTimeCounterModule()
            countdownContainerBinding.timerModule = module
            // cancelTime is the seconds left to pay (as in OrderStatusListPL); the tick is wall-clock milliseconds.
            val observer = CountdownObserver<Long>(module, this, countdownContainerBinding, cancelTime)
            countdownContainerBinding.root.tag = observer
            // With no activity, the observer is stored in the tag but never registered.
            activity?.let {
                TimerManager.get().timeLD.observe(it, observer)
            }
        }
    }

    /**
     * Reloads the first page with load-more re-enabled, then detaches the observer stored in the
     * container's tag so that timer stops driving the row.
     */
    internal fun orderCountdownFinish(countdownContainerBinding: LayoutOrderCountdownTipsBinding) {
        mBinding.srlOrderStatusRoot.setNoMoreData(false)
        mViewModel.requestOrderListData(mPageType,true)
        (countdownContainerBinding.root.tag as? Observer<Long>)?.let {
            TimerManager.get().timeLD.removeObserver(it)
        }
    }

    /**
     * Builds a new adapter and layout manager on every bind. The isNeedCommentSingleGoods flag
     * picks both the item layout and the orientation: vertical comment rows, or a horizontal
     * thumbnail strip. Both adapters use order.orderGoodsList directly.
     */
    private fun convertSingleOrderGoodsView(orderGoodsRecyclerView: RecyclerView, order: Order) {
        val adapter = orderGoodsRecyclerView.adapter
        activity?.apply {
            val orderGoodsAdp = if (order.isNeedCommentSingleGoods.get()) {
                QuickAdp<OrderGoods, ItemOrderStatusPageNeedCommentGoodsBinding>(this, R.layout.item_order_status_page_need_comment_goods, order.orderGoodsList) { itemBinding, _, orderGoods, _ ->
                    if (orderGoods is OrderGoods) {
                        convertNeedCommentGoodsItemView(order, orderGoods, itemBinding)
                    }
                }
            } else {
                QuickAdp<OrderGoods, KCheckoutGoodsRecycleritemLayoutBinding>(this, R.layout.k_checkout_goods_recycleritem_layout, order.orderGoodsList) { itemBinding, _, orderGoods, _ ->
                    if (orderGoods is OrderGoods) {
                        convertCommonGoodsItemView(orderGoods, itemBinding)
                    }
                }
            }
            orderGoodsRecyclerView.apply {
                isFocusableInTouchMode = false
                setAdapter(orderGoodsAdp)
                layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = if (order.isNeedCommentSingleGoods.get()) {
                        LinearLayoutManager.VERTICAL
                    } else {
                        LinearLayoutManager.HORIZONTAL
                    }
                    // Lets RecyclerView prefetch four items of this nested list while the outer
                    // list lays out.
                    initialPrefetchItemCount = 4
                }
            }
        }
    }

    /**
     * Rewrites goods_number on the model itself. Gifts and surprise gifts get a label string;
     * other goods get an "x" prefix once. For example, "2" becomes "x2", and a later rebind leaves
     * "x2" unchanged because of the startsWith check.
     */
    private fun convertCommonGoodsItemView(orderGoods: OrderGoods, binding: KCheckoutGoodsRecycleritemLayoutBinding) {
        if (orderGoods.is_gift) {
            orderGoods.goods_number = context!!.getString(R.string.app_free_gift)
        } else if (orderGoods.is_surprise_gift) {
            if (orderGoods.is_surprise_gift_expired) {
                orderGoods.goods_number = context!!.getString(R.string.app_expired)
            } else {
                orderGoods.goods_number = context!!.getString(R.string.app_surprisegift_title)
            }
        } else {
            if (orderGoods.goods_number?.startsWith("x") != true) {
                orderGoods.goods_number = "x" + orderGoods.goods_number
            }
        }
        binding.module = orderGoods
        if (orderGoods.isShoe) {
            binding.goodsImgBg.setImageResource(R.drawable.item_shoes_bg)
        } else {
            // Resource 0 clears a shoe background left over on a recycled view.
            binding.goodsImgBg.setImageResource(0)
        }
        PictureUtil.loadImageFitCenter(context, orderGoods.goods_thumb, R.drawable.flash_sale_default, binding.goodsImg)
        // The brand mark shows only when isADAppStation() is true and the goods is editorial. Both
        // branches set visibility, so recycled rows do not keep a stale mark.
        if (isADAppStation() && orderGoods.isEditorial) {
            binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        } else {
            binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }
    }

    /**
     * Applies the same one-time "x" prefix as convertCommonGoodsItemView but without the gift
     * labels, then binds view model, order and goods for the comment row.
     */
    private fun convertNeedCommentGoodsItemView(order: Order, orderGoods: OrderGoods, itemBinding: ItemOrderStatusPageNeedCommentGoodsBinding) {
        if (orderGoods.goods_number?.startsWith("x") != true) {
            orderGoods.goods_number = "x" + orderGoods.goods_number
        }
        itemBinding.vm = mViewModel
        itemBinding.order = order
        itemBinding.module = orderGoods

        if (isADAppStation() && orderGoods.isEditorial) {
            itemBinding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        } else {
            itemBinding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }
        // Sends a "comment" impression for goods with a non-empty comment_type other than "2". "2"
        // is the value that, when every goods has it, leads to the comment-done state.
        if (!TextUtils.isEmpty(orderGoods.comment_type) && orderGoods.comment_type != "2") {
            OrderListTrackManager.trackImpression("comment")
        }
        trackItemButtonImpression(orderGoods)
    }
    /**
     * Status 1 tracks unpaid buttons and 2 or 3 track preparing buttons. Status 4 tracks shipped
     * buttons plus a "received goods" impression, and other statuses track nothing here. The
     * reorder impression is separate and carries the status id.
     */
    private fun trackOrderButtonImpression(order: Order) {
        when (order.order_status_id) {
            1 -> OrderListTrackManager.trackOrderUnpaidButtonImpressionEvent(mScreenReferrer, mUri)
            2, 3 -> OrderListTrackManager.trackOrderPreparingButtonImpressionEvent(mScreenReferrer, mUri)
            4 -> {
                OrderListTrackManager.trackImpression("received goods")
                OrderListTrackManager.trackOrderShippedButtonImpressionEvent(mScreenReferrer, mUri)
            }
        }
        if (order.canReorder) {
            OrderListTrackManager.trackOrderReorderButtonImpressionEvent(mScreenReferrer, mUri, order.order_status_id)
        }
    }

    /**
     * A null comment_type is sent as an empty string.
     */
    private fun trackItemButtonImpression(orderGoods: OrderGoods) {
        OrderListTrackManager.trackOrderGoodsItemImpressionEvent(mScreenReferrer,
                mUri,
                orderGoods.canReorder,
                orderGoods.comment_type ?: "")


    }

    /**
     * Skipped while the host activity is finishing; otherwise the cancel screen gets the status id
     * and order_sn.
     */
    private fun onUnPaidCancelClick(orderSn: String, orderStatusId: Int) {
        if (!mContext.isFinishing) {
            OrderListTrackManager.trackCancelOrderClick(mScreenReferrer, mUri)
            context?.let {
                OrderCancelActivity.goToActivity(it, orderStatusId, orderSn)
            }
        }
    }

    private fun onUnPaidPayClick(order: Order) {
        OrderListTrackManager.trackUnpaidPayClickEvent(mScreenReferrer, mUri)
        val payType = PayTypeConfig.instance.getPayTypeBeanByPayId(order.payment_id)?.payType
        // Current time in the America/Los_Angeles zone, as a 14-digit yyyyMMddHHmmss number. The
        // width is fixed and the year comes first, so numeric order matches time order.
        val fd = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        fd.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
        val format = fd.format(Date())

        val l = format.toLong()

        // If the surprise gift expiry has passed, the list is refreshed and payment stops.
        // Otherwise the order status is fetched, and the currentOrderStatusDetailLD observer
        // chooses between checkout and a changed-status notice. A null or empty expiry skips the
        // check.
        val time = order.surpriseGiftExpireTime
        // strip separators so the expiry time compares as yyyyMMddHHmmss
        if (!time.isNullOrEmpty()) {
            var time1 = time
            if (time1.contains("-")) {
                time1 = time1.replace("-", "")
            }
            if (time1.contains(" ")) {
                time1 = time1.replace(" ", "")
            }
            if (time1.contains(":")) {
                time1 = time1.replace(":", "")
            }
            // The comparison is strict, so at the exact expiry second payment still goes ahead.
            if (l > time1.toLong()) {
                EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh, "", ""))
                return
            }
        }
        // A null order_sn ends the click with nothing requested.
        order.order_sn?.apply { mViewModel.getOrderDetailStatus(this) }
    }

    private fun onPreparingCancelClick(order: Order) {
        val noPaid = order.order_status_id == 1
        val data = OrderHelpParcelData().apply {
            setmOrderSn(order.order_sn)
            setmUserName(order.consignee)
            setmEmail(order.email)
            setmPhoneNumber(order.tel)
            nopaid = noPaid
        }
        OrderListTrackManager.trackCancelOrderClick(mScreenReferrer, mUri)
        // The cancel screen opens only from the callback given to requestOrderCancel. It therefore
        // waits for the view model, and nothing opens if the fragment has lost its context by
        // then.
        mViewModel.requestOrderCancel(order.order_sn) {
            context?.let { ctx ->
                OrderCancelActivity.goToActivity(ctx, order.order_status_id, order.order_sn)
            }
        }
    }

    private fun onQuestionMarkClick() {
        OrderListTrackManager.trackQuestionMarkClickEvent(mScreenReferrer, mUri)
        if (!mContext.isFinishing) {
            DialogFactory.createLongButtonStyleDlg(mContext, CommonUtil.getText(R.string.app_receive_order_notice), CommonUtil.getText(R.string.app_ok), null, false) {
            }.show(childFragmentManager, "receive order tips")
        }
    }

    /**
     * Sends three tracking events, then asks for confirmation. The positive listener receives this
     * fragment and the order; the negative listener receives neither.
     */
    private fun onReceiveGoodsClick(order: Order) {
        OrderListTrackManager.trackReceiveGoodsClickEvent(mScreenReferrer, mUri)
        OrderListTrackManager.trackClick("received goods")
        AnalyticsAssistUtil.logEvent("received_in_shipped")
        if (!mContext.isFinishing) {
            FDAlertStyleDialog.Builder()
                    .setTitle(CommonUtil.getText(R.string.app_are_you_sure))
                    .setContentMessage(CommonUtil.getText(R.string.app_order_receive_confirm_warning_tips))
                    .setPositiveButton(CommonUtil.getText(R.string.app_common_upper_yes), ReceiveGoodsDialogListener(this, order))
                    .setNegativeButton(CommonUtil.getText(R.string.app_common_upper_not_yet), ReceiveGoodsCancelListener())
                    .show(childFragmentManager, "")
        }
    }

    private fun onCommentClick(order: Order) {
        // Opens the comment screen with type 0 for the order's first goods.
        KActivityUtils.toCommentOrder(mContext, 0, order.order_sn, order.orderGoodsList[0], "list")
        AnalyticsAssistUtil.logEvent("commet_channel_order_list")
    }

    /**
     * comment_type "1" becomes comment type 1 and is tracked as a comment-button click. Any other
     * value, null included, keeps 0 and is tracked as an image upload.
     */
    private fun onCommentButtonClick(commentOrderGoodsData: CommentOrderGoodsData) {
        var commentType = 0
        if (commentOrderGoodsData.orderGoods?.comment_type == "1") {
            OrderListTrackManager.trackCommentButtonClickEvent(mScreenReferrer, mUri)
            commentType = 1
        } else {
            OrderListTrackManager.trackUploadImageButtonClickEvent(mScreenReferrer, mUri)
        }
        KActivityUtils.toCommentOrder(mContext, commentType, commentOrderGoodsData.orderSn, commentOrderGoodsData.orderGoods, "list")
    }

    private fun onOrderGoodsClick(order: Order) {
        ActivityUtil.toOrderAty(mContext, order.order_sn, false)
    }

    /**
     * Only tracks the click: status 5 is labelled "cancelled", 7 "comment done" and any other
     * status "received".
     */
    private fun onReorderClick(orderStatusId: Int) {
        OrderListTrackManager.trackReorderButtonClickEvent(mScreenReferrer, mUri, when (orderStatusId) {
            5 -> "cancelled"
            7 -> "comment done"
            else -> "received"
        })
    }

    /**
     * Success offers go-to-cart and not-now buttons, while failure shows only OK. The callback
     * opens the cart only when it reports 1 after a success.
     */
    private fun showReorderResultDialog(reorderSuccess: Boolean) {
        if (!mContext.isFinishing) {
            DialogFactory.createLongButtonStyleDlg(mContext, if (reorderSuccess) {
                CommonUtil.getText(R.string.app_reorder_add_to_cart_suc_tips)
            } else {
                CommonUtil.getText(R.string.app_reorder_add_to_cart_failed_tips)
            }, if (reorderSuccess) {
                CommonUtil.getText(R.string.app_common_upper_go_to_cart)
            } else {
                CommonUtil.getText(R.string.app_ok)
            }, if (reorderSuccess) {
                CommonUtil.getText(R.string.app_not_now)
            } else {
                null
            }, reorderSuccess) {
                if (it == 1 && reorderSuccess) {
                    ActivityUtil.toCartActivity(mContext, "")
                }
            }.show(childFragmentManager, "reorder result")
        }
    }

    /**
     * orderListRefresh and orderCommentRefresh both reload the first page with load-more
     * re-enabled, the same path as pull-to-refresh; other events are ignored. The expired-gift and
     * changed-status paths post orderListRefresh, so this is where their reload happens when the
     * event is delivered here.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.orderListRefresh, EventType.orderCommentRefresh -> {
                mBinding.srlOrderStatusRoot.setNoMoreData(false)
                mViewModel.requestOrderListData(mPageType,true)
            }
            else -> {
            }
        }
    }

}
