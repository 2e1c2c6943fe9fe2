/*
 * Drives a paged order list for one order type: it fetches pages from the order-list service,
 * binds each row by view type, and wires per-row click, touch, countdown and impression tracking.
 * The pull-load framework calls load/pull for data and convertRecyclerItemData for each row, using
 * mLayoutMap to pick the layout for types 1015, 1010 and 1050. Order rows get a Module holding
 * preformatted text and observable flags, an OrderStatusListPLClickEvent for button actions, and a
 * goods adapter chosen by comment state. Countdown rows attach an observer to TimerManager's
 * shared LiveData; the observer is kept in the row's root tag so a recycled row can detach it
 * before binding again. Tracking uses mAppCommon, which the init block rebuilds from the hosting
 * activity when that is an OrderStatusListAty.
 */
package com.prirevik.fd.kotlin.module.order

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.GestureDetector
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData
import com.prirevik.fd.databinding.KBaseTabhostViewpageBinding
import com.prirevik.fd.databinding.KOrderAdvertLayoutBinding
import com.prirevik.fd.databinding.KOrderlistEmptyViewLayoutBinding
import com.prirevik.fd.databinding.KOrderlistRecyclerItemLayoutBinding
import com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding
import com.prirevik.fd.extensions.activity
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OrderStatusListPL<T> constructor(context: LifecycleProvider<T>,
                                       notify: QuickPLActionNotify,
                              vararg args: String?) : QuickPLAction<T>(notify,context) {
    /**
     * The first vararg is required and must be a decimal integer: a null or missing argument
     * throws, and non-numeric text fails toInt. It is passed as the list type on every request.
     */
    var mType = args[0]!!.toInt()
    private var page_code = "orderList"
    private var uri: String = ""
    private var screenReferrer : String = ""
    /**
     * Default tracking context; the init block replaces it once the host activity is known.
     */
    internal var mAppCommon:AppCommon = AppCommon(page_code, uri, screenReferrer)

    /**
     * Per-row view model for an order item. The strings are formatted once per bind, and the three
     * ObservableBoolean flags are set later in convertRecyclerItemData, so the bound layout
     * updates when they change.
     */
    class Module(val mOrder: Order,
                 val mOderSnStr: String,
                 val mItems: String,
                 val mOrderTotal: String,
                 var mIsComment: Boolean,
                 val isNeedCommentSingleGoods:ObservableBoolean = ObservableBoolean(),
                 val commentDoneNeedShow:ObservableBoolean = ObservableBoolean(),
                 val isOrderCanReorder:ObservableBoolean = ObservableBoolean())

    /**
     * after is the next page cursor as text and must parse as an Int, otherwise toInt throws
     * before any request is made.
     */
    override fun load(event: T, after: String) {
        L.v("OrderStatusListPL load start: $after")
        KApi.instance.netPageService.getOrderList(type = mType, page = after.toInt())
            .runWithContext(event,true, LoadHandler(this))
    }

    /**
     * Omits the page argument, so the service's default page is fetched; b is handed to
     * PullHandler with this instance.
     */
    override fun pull(event: T, b: () -> Unit) {
        L.v("FlashSalePL pull start")
        KApi.instance.netPageService.getOrderList(type = mType)
            .runWithContext(event, false, PullHandler(this, b))
    }

    /**
     * Opens the link only when href is non-null and non-empty. mContext must be an Activity here
     * or the cast throws.
     */
    private fun handleLink(d: MiddleData) {
        val link = d.href
        if (link != null) {
            L.v(" onClickEvent  handleLink " + d.href + " ")
            if (link.length > 0) {
                ActivityUtil.toNewWebActivity(mContext as Activity, link, null, d.title)
            }
        }
    }

    /**
     * Binds one row by viewType, each branch also checking the binding class. For 1015 it builds
     * the Module, tracks impressions, sets up goods touch handling, and, only when hosted by a
     * QuickPullLoadFrag, fills in click handling, comment flags, goods adapter and points text.
     * The countdown part runs for every order row.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        when (viewType) {
            1015 -> {
                if (binding is KOrderlistRecyclerItemLayoutBinding) {
                    val order = (data as MultiTypeRecyclerItemData).mData
                    when (order) {
                        is Order -> {
                            // Order number label, e.g. the detail-number string, then ": " and
                            // order_sn, formatted with Locale.US so digits stay ASCII.
                            val orderSnStr = String.format(Locale.US, "%s: %s",
                                            (mContext as BaseFragment<*>).getString(R.string.app_acc_orderdetail_number), order.order_sn)
                            // Counts above 1 use the plural string with the count passed as text;
                            // 1, 0 or a negative count use the singular string prefixed by "%d ",
                            // e.g. 1 gives "1 " followed by the singular word.
                            val items = if (order.order_goods_number > 1) String.format(Locale.US, CommonUtil.getString(R.string.app_checkout_summary_items), "${order.order_goods_number}") else
                                String.format(Locale.US, "%d " + CommonUtil.getString(R.string.app_checkout_summary_item),  order.order_goods_number)
                            val orderTotal = CurrencyManager.getAmountWithCurrency(order.currency, order.order_amount)
                            // Called before the Module is built, so the order's derived fields are
                            // current when the layout reads them.
                            order.refresh()
                            val module = Module(order, orderSnStr, items, orderTotal, order.is_commented)
                            val binding = binding as KOrderlistRecyclerItemLayoutBinding
                            binding.module = module

                            // Fires on every bind, so a row scrolled back into view is tracked
                            // again.
                            trackOrderButtonImpression(module)

                            val context = binding.orderGoodsRecyclerview.context


                            //forward touches on the goods list to a gesture detector
                            val gestureDetector = GestureDetector(context,
                                    OrderGoodsGestureListener(order, context, this, binding))
                            // The touch listener hands events to the detector, which acts on the
                            // whole order through OrderGoodsGestureListener.
                            binding.orderGoodsRecyclerview.setOnTouchListener(OrderGoodsTouchListener(gestureDetector))

                            // mContext here is the hosting fragment; everything inside needs its
                            // context and getString.
                            if (mContext is QuickPullLoadFrag) {
                                //re-adjust width between order sn and order status
                                if (binding.orderStausText.width +
                                        binding.orderSn.width >
                                        CommonUtil.getScreenWidth((mContext as QuickPullLoadFrag).context)) {
                                    // If order status text and order number together are wider
                                    // than the screen, the number shrinks to 12sp, otherwise 14sp.
                                    // On a row not yet laid out both widths are 0, so 14sp is
                                    // used.
                                    binding.orderSn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                                } else {
                                    binding.orderSn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                }

                                // A new click handler per bind; its constructor casts the context
                                // to OrderStatusListAty.
                                val orderListPLClickEvent = OrderStatusListPLClickEvent(module, (mContext as QuickPullLoadFrag).context!!, this.mType)
                                binding.orderClick = orderListPLClickEvent


                                // Stays true only if every goods item has comment_type "2"; an
                                // empty goods list leaves it true.
                                var isAllCommented = true
                                // The labelled run lets return@breaking leave forEach at the first
                                // goods item that is not "2", instead of only skipping that
                                // element.
                                run breaking@ {
                                    order.orderGoodsList.forEach{
                                        if (it.comment_type != "2") {
                                            isAllCommented = false
                                            return@breaking
                                        }
                                    }
                                }

                                // Status 6 with at least one goods item not "2" shows per-item
                                // comment layout; status 6 with all "2" (or no goods) sets
                                // commentDoneNeedShow instead. Other statuses set both false.
                                val isNeedCommentSingleGoods = order.order_status_id == 6 && !isAllCommented

                                module.isNeedCommentSingleGoods.set(isNeedCommentSingleGoods)

                                val commentDoneNeedShow = order.order_status_id == 6 && isAllCommented

                                module.commentDoneNeedShow.set(commentDoneNeedShow)

                                module.isOrderCanReorder.set(order.canReorder)

                                // set adapter for goods list
                                val adp = if (isNeedCommentSingleGoods) {
                                    // Per-item comment layout, vertical list, given the order,
                                    // click handler and this instance.
                                    QuickAdp((mContext as QuickPullLoadFrag).context!!,
                                            R.layout.item_order_received_comment,
                                            order.orderGoodsList,
                                            convert = OrderReceivedCommentFunction(order, orderListPLClickEvent, context, this, binding))
                                } else {
                                    // Plain goods layout, shown as a horizontal strip.
                                    QuickAdp((mContext as QuickPullLoadFrag).context!!,
                                            R.layout.k_checkout_goods_recycleritem_layout,
                                            order.orderGoodsList,
                                            convert = OrderGoodsAdapterFunction(context))
                                }


                               // The layout manager is replaced on every bind because a recycled
                               // row may switch between the comment list and the plain strip.
                               binding.orderGoodsRecyclerview.apply(){
                                   // Keeps the nested list from taking focus in touch mode.
                                   isFocusableInTouchMode = false
                                   adapter = adp
                                   layoutManager = LinearLayoutManager(context).apply {
                                       if (!isNeedCommentSingleGoods){
                                           // Left at the default vertical orientation for the
                                           // comment list.
                                           orientation = LinearLayoutManager.HORIZONTAL
                                       }
                                   }
                               }




                                // Payment reward arrives as text; parse2Int falls back to 0 when
                                // it cannot be parsed.
                                val paymentReward = order.paymentRewardPoints.parse2Int(0)

                                // Hidden only when both point sources are 0 or less.
                                if (order.singlePoints <= 0 && paymentReward <= 0) {
                                    binding.getPointsFlag.visibility = View.GONE
                                } else {
                                    // Points string with a literal "{$points}" placeholder (the
                                    // backslash escapes Kotlin's template).
                                    val points = (mContext as QuickPullLoadFrag).getString(R.string.app_common_points_reward)
                                    // Multiplier 1 or less puts in the sum, e.g. 10 single + 5
                                    // reward gives "15". A larger multiplier puts in
                                    // "sum*multiplier", e.g. multiplier 2 gives "15*2", but only
                                    // if the placeholder is present; otherwise the text becomes
                                    // empty while the view is still shown.
                                    val pointsString =
                                            if (order.pointsMultiple <= 1) points.replace("{\$points}", String.format(Locale.US, "%d", order.singlePoints + paymentReward)) else {
                                                if (points.contains("{\$points}")) {
                                                    points.replace("{\$points}", String.format(Locale.US, "%d*%d", order.singlePoints + paymentReward, order.pointsMultiple))
                                                } else {
                                                    ""
                                                }
                                            }

                                    binding.getPointsFlag.visibility = View.VISIBLE
                                    binding.getPointsFlag.text = pointsString
                                }

                            }

                            // A positive cancelTime shows the countdown and starts observing the
                            // timer; 0 or less hides the block and attaches no new observer.
                            val cancelTime = order.cancelTime
                            val orderCountdownBinding = binding.clCountdownContainer
                            if (cancelTime > 0) {
                                binding.clCountdownContainerRoot.visibility = View.VISIBLE
                                updateOrderCountdownStatus(cancelTime, orderCountdownBinding)
                            } else {
                                binding.clCountdownContainerRoot.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            // Advert row: only the first MiddleData is shown; an empty list leaves the binding as
            // it was.
            1010 -> {
                val datas= (data as MultiTypeRecyclerItemData).mData
                when (binding){
                    is KOrderAdvertLayoutBinding->{
                        // Unchecked cast; a payload that is not a list of MiddleData fails only
                        // when an element is read.
                        val maindatas: List<MiddleData> = datas as List<MiddleData>
                        if (maindatas.size > 0) {
                            val binding = binding as KOrderAdvertLayoutBinding
                            binding.advertText.text = maindatas[0].title
                            binding.advertText.setOnClickListener { handleLink(maindatas[0]) }
                        }
                    }
                }
            }
            // Empty-state row: the click handler needs an Activity found from the image's context;
            // if none is found orderClick is set to null.
            1050 -> {
                when (binding) {
                    is KOrderlistEmptyViewLayoutBinding -> {
                        val binding = binding as KOrderlistEmptyViewLayoutBinding
                        binding.orderClick = binding.depressedFaceImg.context.activity?.let { EmptyClickEvent(it) }
                    }
                }
            }
        }

    }

    /**
     * Rebinds the countdown for one row. Any observer left in the root tag by an earlier bind is
     * removed first, so a recycled row never has two observers updating it. A fresh
     * FDTimeCounterModule and observer are then created and stored in the tag.
     */
    private fun updateOrderCountdownStatus(cancelTime: Long, countdownContainerBinding: LayoutOrderCountdownTipsBinding) {
        if (cancelTime > 0) {
            if (countdownContainerBinding.root.tag != null) {
                // Safe cast: a tag of another type yields null and nothing is removed.
                val viewHolderObserver = countdownContainerBinding.root.tag as? Observer<Long>
                viewHolderObserver?.let { TimerManager.get().timeLD.removeObserver(it) }
            }
            countdownContainerBinding.timerModule = FDTimeCounterModule()
            val observer =
                    OrderStatusListPLCountdownObserver(countdownContainerBinding.timerModule!!,
                            this,
                            countdownContainerBinding,
                            cancelTime)
            // Stored before observing so orderCountdownFinish and the next bind can find and
            // remove it.
            countdownContainerBinding.root.tag = observer
            if (mContext is QuickPullLoadFrag) {
                // Observing with the fragment as lifecycle owner means LiveData drops the observer
                // when the fragment is destroyed. Other hosts store the observer but never
                // observe.
                TimerManager.get().timeLD.observe((mContext as QuickPullLoadFrag), observer)
            }
        }
    }

    /**
     * Button actions for one order row. Each public method logs a click event first, then opens a
     * dialog, screen or request. The context must be an OrderStatusListAty or the init block
     * throws.
     */
    class OrderStatusListPLClickEvent(val mModule: Module, val mContext: Context, val mType: Int) {
        var mAty:OrderStatusListAty
        private var page_code = "orderList"
        private var uri: String = ""
        private var screenReferrer : String = ""
        private var mAppCommon:AppCommon
        init{
            // Cast to OrderStatusListAty; any other context throws ClassCastException when the row
            // is bound.
            mAty = mContext as OrderStatusListAty
            uri = mAty.uri()
            screenReferrer = mAty.screenReferrer
            mAppCommon = AppCommon(page_code, screenReferrer, uri)
        }
        val COMMENT_POS = 4

        /**
         * The confirmation dialog's listener receives this handler; it is shown only while the
         * activity is not finishing, so no fragment transaction runs on a dying activity.
         */
        fun unPaidCancelClick() {
            TrackerUtils.commonClick(mAppCommon,CommonClick("cancel", "", "unpaid", "order_list", "order_list", elementType = "button"))
            val dialog = DialogFactory.createDialogStyleABCD(mContext, null,
                    mContext.getString(R.string.app_acc_orders_cancel_tip),
                    mContext.getString(R.string.app_sure), mContext.getString(R.string.app_cancel), f = UnPaidCancelDialogListener(this))
            if (mContext is FragmentActivity && !mContext.isFinishing) {
                dialog.show(mContext.supportFragmentManager, "")
            }
        }

        /**
         * Reads order_sn and payment_id from the row's order and goes through the expiry check in
         * go2pay.
         */
        fun unPaid2Pay() {
            TrackerUtils.commonClick(mAppCommon,CommonClick("pay", "", pageCode = "order_list", pageModule = "order_list", elementType = "button"))
            mModule.mOrder.apply {
                go2pay(order_sn, payment_id)
            }
        }

        /**
         * Marks the activity before leaving for the online form page; only order_sn, contact
         * fields and an unpaid flag (status 1) are put into the parcel.
         */
        fun preparingCancel() {
            TrackerUtils.commonClick(mAppCommon,CommonClick("cancel", "", "preparing", "order_list", "order_list", elementType = "button"))
            mModule.mOrder.apply {
                var isNoPay = order_status_id == 1
                val nopaid = OrderHelpParcelData()
                nopaid.mOrderSn = order_sn
                nopaid.mUserName = consignee
                nopaid.mEmail = email
                nopaid.mPhoneNumber = tel
                nopaid.setNopaid(isNoPay)
                if (mContext is OrderStatusListAty)
                    (mContext as OrderStatusListAty).isSelfJump2IssueListFlag = true
                ActivityUtil.toNewWebActivity(mContext,
                        CommonUtil.getUrlForHttps("/about/email.php"),
                        CommonUtil.getText(R.string.app_acc_online_form), "")
            }
        }

        /**
         * Shows the receive-order notice dialog, skipped when the activity is finishing.
         */
        fun questionMark() {
            TrackerUtils.commonClick(mAppCommon,CommonClick("receive_order_tips", "", pageCode = "order_list", pageModule = "order_list", elementType = "button"))
            if (mContext is FragmentActivity && !mContext.isFinishing) {
                DialogFactory.createLongButtonStyleDlg(mContext, CommonUtil.getText(R.string.app_receive_order_notice),
                        CommonUtil.getText(R.string.app_ok), null,
                        false, dismissF = QuestionMarkListener).show((mContext as FragmentActivity).supportFragmentManager, "receive order tips")
            }
        }

        /**
         * The dialog is built and the analytics event logged before the finishing check, so both
         * happen even when the dialog is not shown.
         */
        fun reciveGoodsClick(){
            TrackerUtils.commonClick(mAppCommon,CommonClick("receive_order", "", pageCode = "order_list", pageModule = "order_list", elementType = "button"))
            val dialog = DialogFactory.createDialogStyleABCD(mContext,
                    CommonUtil.getText(R.string.app_are_you_sure),
                            CommonUtil.getText(R.string.app_receive_order_warning_tips),
                            CommonUtil.getText(R.string.app_common_upper_yes),
                            CommonUtil.getText(R.string.app_common_upper_not_yet),
                            leftTextColor = CommonUtil.getColor(R.color.color_666666),
                            rightTextColor = CommonUtil.getColor(R.color.color_111111),
                            f = ReciveGoodsDialogListener(this))
            AnalyticsAssistUtil.logEvent("received_in_shipped")
            if (mContext is FragmentActivity && !mContext.isFinishing) {
                dialog.show((mContext as FragmentActivity).supportFragmentManager,"")
            }
        }

        /**
         * Reads orderGoodsList[0]; an order with no goods throws IndexOutOfBoundsException here.
         */
        fun commentClick() {
            KActivityUtils.toCommentOrder(mContext, 0, mModule.mOrder.order_sn, mModule.mOrder.orderGoodsList[0], "list")
            AnalyticsAssistUtil.logEvent("commet_channel_order_list")
        }

        /**
         * Opens the order detail screen for this order's order_sn.
         */
        fun orderGoodsClick() {
            L.v("OrderStatusListPL orderGoodsClick")
            mModule.mOrder.apply {
                ActivityUtil.toOrderAty(mContext as Activity, order_sn, false)
            }
        }

        /**
         * rec_id identifies the goods line to reorder. The tracked content comes from the status:
         * 5 "cancelled", 7 "comment done", anything else "received".
         */
        fun onReorderClick(rec_id: String,orderStatusId:Int) {
            TrackerUtils.commonClick(mAppCommon,CommonClick("reorder", "",when(orderStatusId){
                                                                                5 -> "cancelled"
                                                                                7 -> "comment done"
                                                                                else -> "received"
                                                                            }, "order_list", "order_list", elementType = "button"))
            // Progress is hidden in both the error and success callbacks; the request is tied to
            // the activity's DESTROY event.
            mContext.showProgress()
            KApi.instance.netPageService.doOrderGoodsReorderRequest(order_sn = mModule.mOrder.order_sn, rec_id = rec_id)
                    .runWithContext(mContext as LifecycleProvider<ActivityEvent>,ActivityEvent.DESTROY,
                            { _, _ -> mContext.hideProgress() }, {
                        mContext.hideProgress()
                        showReorderResultDialog(it.reorderStatus)
                    })
        }

        /**
         * Success offers going to the cart or not now; failure shows one OK button and does
         * nothing on click. Only which == 1 on success opens the cart.
         */
        private fun showReorderResultDialog(reorderSuccess:Boolean){
            if (mContext is FragmentActivity && !mContext.isFinishing) {
                val dialog = DialogFactory.createLongButtonStyleDlg(mContext,
                        if (reorderSuccess)CommonUtil.getText(R.string.app_reorder_add_to_cart_suc_tips) else CommonUtil.getText(R.string.app_reorder_add_to_cart_failed_tips),
                        if (reorderSuccess) CommonUtil.getText(R.string.app_common_upper_go_to_cart) else CommonUtil.getText(R.string.app_ok),
                        if (reorderSuccess) CommonUtil.getText(R.string.app_not_now) else null,reorderSuccess
                ){which ->
                    if (which == 1 && reorderSuccess){
                        ActivityUtil.toCartActivity(mContext as Activity,"")
                    }
                }

                dialog.show((mContext as FragmentActivity).supportFragmentManager,"reorder result")
            }
        }

        /**
         * Checks a surprise-gift expiry before opening checkout. Both times become 14-digit
         * numbers of the form yyyyMMddHHmmss, so plain Long comparison follows time order.
         */
        fun go2pay(order_sn: String, paymentId: Int) {
            val paymentInfo = CommonUtil.getPaymethod(paymentId)
            val payType = paymentInfo.payType
            val currentOrder = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            // Now is taken in the America/Los_Angeles zone; the expiry text is compared as given,
            // with no zone conversion.
            currentOrder.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
            val expire = currentOrder.format(Date())

            val currentTime = expire.toLong()

            val surpriseGiftExpire = mModule.mOrder.surpriseGiftExpireTime

            // With no expiry string the check is skipped and checkout opens.
            if (!TextUtils.isEmpty(surpriseGiftExpire)){
                // Dashes, spaces and colons are stripped, so text shaped like "yyyy-MM-dd
                // HH:mm:ss" becomes the same 14-digit form. Any other character left makes toLong
                // throw.
                val convertStr = if (surpriseGiftExpire!!.contains("-")) surpriseGiftExpire.replace("-","") else surpriseGiftExpire
                val expireStr = if (convertStr.contains(" ")) convertStr.replace(" ","")  else convertStr
                val expireTime = if (expireStr.contains(":")) expireStr.replace(":","") else expireStr
                // An expired gift posts orderListRefresh and returns without opening checkout.
                if (currentTime > expireTime.toLong()){
                    EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh,"",""))
                    return
                }
            }

            // Checkout opens only from an OrderStatusListAty, with this order_sn and all other
            // options empty or default.
            if (mContext is OrderStatusListAty) {
                ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, null, null, false, null, null, order_sn)
            }
        }
    }

    /**
     * Click handler for the empty-list row; goShop opens the home screen at index 0.
     */
    class EmptyClickEvent(val mContext: Activity) {
        fun goShop() {
            ActivityUtil.toHomeActivity(mContext,0)
        }
    }

    /**
     * Expands the app bar only when the hosting fragment sits in an OrderStatusListAty.
     */
    override fun stick2Top() {
        (mContext as? QuickPullLoadFrag)?.activity?.let {
            if (it is OrderStatusListAty) {
                val binding = (it.mBinding as KBaseTabhostViewpageBinding)
                binding.appbar.setExpanded(true)
            }
        }
    }

    /**
     * Maps each view type handled in convertRecyclerItemData to its layout; a type not listed here
     * has no layout.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            1015 to R.layout.k_orderlist_recycler_item_layout,
            1010 to R.layout.k_order_advert_layout,
            1050 to R.layout.k_orderlist_empty_view_layout
        )

    /**
     * Runs after the property initializers above it, so it overwrites the default mAppCommon with
     * the activity's uri and screen referrer when the host fragment's activity is an
     * OrderStatusListAty.
     */
    init {
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag)?.let {
                val activity = it.activity
                if (activity is OrderStatusListAty){
                    uri = activity.uri()
                    screenReferrer = activity.screenReferrer
                    mAppCommon = AppCommon(page_code, screenReferrer, uri)
                }
            }
        }
    }

    /**
     * Sends order-level button impressions by mOrderStatusId: 1 cancel and pay, 2 or 3 cancel, 4
     * receive and receive tips, other values none. A reorder impression is added whenever
     * canReorder is true.
     */
    private fun trackOrderButtonImpression(module: OrderStatusListPL.Module) {
        when (module.mOrder.mOrderStatusId.get()) {
            1 -> {
                val impressionItem1 = CommonImpressionItem(elementName = "cancel", elementType = "button", elementContent = "unpaid")
                val impressionItem2 = CommonImpressionItem(elementName = "pay", elementType = "button")
                TrackerUtils.commonImpression(mAppCommon,"order_list", "order_list", arrayListOf(impressionItem1, impressionItem2))
            }
            2,
            3 -> {
                val impressionItem1 = CommonImpressionItem(elementName = "cancel", elementType = "button", elementContent = "preparing")
                TrackerUtils.commonImpression(mAppCommon,"order_list", "order_list", listOf(impressionItem1))
            }
            4 -> {
                val receiveOrderItem = CommonImpressionItem(elementName = "receive_order", elementType = "button")
                val receiveOrderTipsItem = CommonImpressionItem(elementName = "receive_order_tips", elementType = "button")
                TrackerUtils.commonImpression(mAppCommon,"order_list", "order_list", arrayListOf(receiveOrderItem,receiveOrderTipsItem))
            }
        }
        if (module.mOrder.canReorder){
            // Content for the reorder impression is "cancelled" for 5, "comment done" for 7,
            // otherwise empty.
            val impressionItem = CommonImpressionItem(elementName = "reorder", elementType = "button", elementContent = when(module.mOrder.mOrderStatusId.get()){
                                                                                                5 -> "cancelled"
                                                                                                7 -> "comment done"
                                                                                                else -> ""
                                                                                            })
            TrackerUtils.commonImpression(mAppCommon,"order_list", "order_list", listOf(impressionItem))
        }
    }

    /**
     * Builds impressions for one goods item: reorder if canReorder, plus upload_images for
     * comment_type "0" or comment for "1". Nothing is sent when the list stays empty, e.g.
     * comment_type "2" with no reorder.
     */
    internal fun trackItemButtonImpression(orderGoods:OrderGoods){
        val impressionList = arrayListOf<CommonImpressionItem>()
        if (orderGoods.canReorder){
            val impressItem = CommonImpressionItem(elementName = "reorder", elementType = "button", elementContent = "received")
            impressionList.add(impressItem)
        }
        if (orderGoods.comment_type == "0"){
            val impressItem = CommonImpressionItem(elementName = "upload_images", elementType = "button")
            impressionList.add(impressItem)
        }else if(orderGoods.comment_type == "1"){
            val impressItem = CommonImpressionItem(elementName = "comment", elementType = "button")
            impressionList.add(impressItem)
        }

        if (!impressionList.isEmpty()){
            TrackerUtils.commonImpression(mAppCommon,"order_list", "order_list", impressionList)
        }
    }

    /**
     * Refreshes the whole list, then detaches this row's observer so the finished timer stops
     * updating it.
     */
    internal fun orderCountdownFinish(countdownContainerBinding: LayoutOrderCountdownTipsBinding) {
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).refresh()
        }
        if (countdownContainerBinding.root.tag != null) {
            val viewHolderObserver = countdownContainerBinding.root.tag as? Observer<Long>
            viewHolderObserver?.let { TimerManager.get().timeLD.removeObserver(it) }
        }
    }
}
