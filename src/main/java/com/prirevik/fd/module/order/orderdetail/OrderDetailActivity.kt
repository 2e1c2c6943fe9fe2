/*
 * Shows one order's detail screen. It reads an order number from the launching intent, asks
 * OrderDetailViewModel to load that order, and observes the view model's LiveData. Each loaded
 * OrderDetailBean is turned into observable fields, direct view text, a RecyclerView of packages
 * or goods, and an optional cancel countdown. convertOrderDetailBean is the hub: every fresh bean
 * passes through the info, address, shipping and fee converters, then rebuilds the list and the
 * countdown. View clicks arrive through clickLD and are routed by view id in onViewClick, while
 * event-bus messages and the countdown finishing trigger reloads of the same order number.
 */
package com.prirevik.fd.module.order.orderdetail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.app.FrameMetricsAggregator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityOrderDetailBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.extensions.parse2Double
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parse2Long
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.order.adapter.OrderDetailPackageAdapter
import com.prirevik.fd.module.order.model.OrderPackage
import com.prirevik.fd.module.order.model.OrderPackageLine
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDURLSpan
import com.google.firebase.perf.internal.AppStateMonitor
import java.lang.reflect.Field
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The binding is typed to activity_order_detail, and initView also hands the view model to it as
 * vm, so most visible state lives in the view model's Observable fields.
 */
class OrderDetailActivity : BaseUI<ActivityOrderDetailBinding>() {

    /**
     * Current order number, taken from the "order_sn" extra. It stays "" when the extra is
     * missing, and every reload, reorder and navigation below reuses it.
     */
    var mOrderSn = ""

    /**
     * Resolved lazily through ViewModelProviders, so the instance is scoped to this activity and
     * created on first access.
     */
    val mViewModel: OrderDetailViewModel by lazy {
        ViewModelProviders.of(this).get(OrderDetailViewModel::class.java)
    }
    /**
     * A single observer instance is reused for every countdown, so it can be removed from
     * TimerManager's LiveData before being re-registered with a new module.
     */
    private val mOrderCountdownObs = OrderCountdownObserver(this)

    override fun getLayoutId(): Int = R.layout.activity_order_detail
    override fun initView() {
        super.initView()
        OrderDetailTrackManager.trackScreen(screenReferrer)

        mBinding.titleBar.apply {
            uiSearchBar.setMenuClickListener {
                finish()
            }
            uiSearchBar.title = CommonUtil.getText(R.string.app_acc_order_title)
            // The right-hand help icon opens the online-form web page over HTTPS, titled with
            // app_acc_online_form.
            uiSearchBar.setRightImageResourceId(R.drawable.help, true) {
                val orderHelpData = OrderHelpParcelData()
                orderHelpData.setmOrderSn(mOrderSn)
                orderHelpData.setmUserName(mViewModel.mUserNameStr)
                orderHelpData.setmEmail(mViewModel.mEmail)
                orderHelpData.setmPhoneNumber(mViewModel.mTel)
                orderHelpData.setNopaid(mViewModel.isNopaid)
                ActivityUtil.toNewWebActivity(
                    this@OrderDetailActivity,
                    CommonUtil.getUrlForHttps("/about/email.php"),
                    CommonUtil.getText(R.string.app_acc_online_form), "")
            }
        }

        // The ticket button has two meanings. For wire transfer it opens the payment-success
        // screen with the wire-transfer ordinal. Otherwise it opens mTicketUrl in a web page, but
        // only when that URL is non-empty.
        mBinding.tvSpecialPaymentTicket.setOnClickListener {
            if (mViewModel.mPayType == PayType.WIRE_TRANSFER) {
                //点击跳到支付成功页
                KActivityUtils.toPaymentSuccessActivity(
                    this, mOrderSn, PayType.WIRE_TRANSFER.ordinal)
            } else if (mViewModel.mTicketUrl?.isNotEmpty() == true)
                ActivityUtil.toNewWebActivity(
                    this, mViewModel.mTicketUrl, CommonUtil.getText(R.string.app_confirmation_title), null)
        }

        // Setting lifecycleOwner lets the layout's LiveData bindings update while this activity is
        // active.
        mBinding.vm = mViewModel
        mBinding.lifecycleOwner = this
    }

    override fun doTransaction() {
        // A missing intent or extra yields "", which is still passed to getOrderDetailInfo.
        mOrderSn = intent?.getStringExtra("order_sn") ?: ""
        mViewModel.getOrderDetailInfo(mOrderSn)
        // Observers are registered only here and not in onNewIntent, so a second intent reuses the
        // same subscriptions instead of duplicating them.
        addObserver()
    }

    override fun onResume() {
        // The flag is set only when the help-submit dialog sent the user to system settings. It is
        // cleared before the check so the ticket switch update runs at most once per visit, and
        // only if notifications are now enabled.
        if (needUpdateNotificationStatus) {
            needUpdateNotificationStatus = false
            if (CommonUtil.checkNotificationEnable(this)) {
                mViewModel.updateTicketSwitchStatus()
            }
        }
        super.onResume()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The order number is replaced and the order reloaded. The observers from addObserver keep
        // working, so the new bean flows through convertOrderDetailBean as usual.
        mOrderSn = intent?.getStringExtra("order_sn") ?: ""
        mViewModel.getOrderDetailInfo(mOrderSn)

    }

    private fun addObserver() {
        // Maps the view model's loading flag onto the shared progress indicator: true shows it,
        // false hides it.
        mViewModel.loadingStatusLD.observe(this, Observer {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        })
        // Null values are ignored, so a cleared LiveData never wipes the screen.
        mViewModel.orderDetailBeanLD
            .observe(this, Observer {
                it?.run {
                    convertOrderDetailBean(this)
                }
            })
        mViewModel.orderDetailInfoErrorLD.observe(this, Observer {
            // Only an error whose code equals 10053 is handled here: its message is toasted and
            // the screen closes. Any other error leaves the screen as it was.
            if (it?.code == 10053) {
                CommonUtil.ToastS(it.msg)
                finish()
            }
        })
        mViewModel.clickLD.observe(this, Observer {
            onViewClick(it)
        })
        // Receive-order and reorder results are handled by dedicated observer classes that are
        // given this activity.
        mViewModel.receiveOrderBeanLD
            .observe(this, ReceiveOrderObserver(this))

        mViewModel.reorderSucLD
            .observe(this, ReorderSucObserver(this))
    }

    private fun convertOrderDetailBean(bean: OrderDetailBean) {
        // isPayClickRequest is set by go2Pay just before a reload, so this branch runs once for
        // the bean that answers a pay tap. If the order is no longer in status 1 (unpaid), a
        // dialog explains the change. Otherwise the checkout screen opens for mOrderSn.
        if (mViewModel.isPayClickRequest) {
            mViewModel.isPayClickRequest = false
            if (bean.order_status_id != 1) {
                FDAlertStyleDialog.Builder()
                    .setContentMessage(CommonUtil.getText(R.string.app_order_unpaid_change_tip))
                    .setPositiveButton(CommonUtil.getText(R.string.app_sure), null)
                    .show(supportFragmentManager, "status changed")

            } else {
                ActivityUtil.toCheckoutAty(this as Activity, null, 0, null, "", false, null, null, mOrderSn)
            }
        }
        // isNopaid and mPayType are updated before the converters run, because the fee converter
        // reads both to pick the special payment tips.
        mViewModel.isNopaid = bean.order_status_id == 1
        val orderInfo = bean.order_info
        mViewModel.mPayType = CommonUtil.getPayType(orderInfo.payment_id)
        // The Japan tips show only for an unpaid order whose pay type is JAPAN.
        mViewModel.isJapanPaymentTipsVisibile.set(mViewModel.isNopaid && mViewModel.mPayType == PayType.JAPAN)
        // split here uses the literal two characters backslash and n, not a newline. Only the text
        // before the first such pair is shown, and the whole string if there is none. The full
        // text appears after the tips-complete click.
        mViewModel.mJapanPaymentTipsText.set(CommonUtil.getText(R.string.app_orderdetail_convenience_store_tip).split("\\n")[0])
        convertOrderInfoModuleInfo(bean)
        convertOrderAddressModuleInfo(bean)
        convertOrderShippingModuleInfo(bean)
        convertBottomDetailFeeModuelInfo(bean)

        // When showPackage is true the list holds OrderPackage items that get expanded into
        // titles, goods and separators. Otherwise the flat goods list is shown as is.
        val list =
            if (bean.order_info?.showPackage == true) bean.order_info.orderPackage else bean.order_info.orderGoodsList
        setupOrderPackageAdapter(list, bean.order_info.showPackage)
        OrderDetailTrackManager.trackOrderGoodsListImpressionEvent(screenReferrer, mViewModel.orderDetailBeanLD.value?.order_info?.orderGoodsList)
        // Runs last so the countdown reflects the cancelTime of the bean just converted.
        updateOrderCountdownStatus(bean)
    }

    /**
     * View-type keys used to pick the layout and view holder for each row in
     * OrderDetailPackageAdapter.
     */
    companion object {
        const val ORDER_PACKAGE_TITLE_TYPE = 1
        const val ORDER_PACKAGE_TRACK_CONTENT_TYPE = 3
        const val ORDER_PACKAGE_GOODS_TYPE = 2
        const val ORDER_PACKAGE_LINE_TYPE = 4
    }

    private var mPackageAdapter: OrderDetailPackageAdapter? = null
    /**
     * Rebuilds the order list from scratch on every bean. The adapter, its four view-type mappings
     * and the vertical LinearLayoutManager are created only on the first call; later calls clear
     * the adapter and add the rows again.
     */
    private fun setupOrderPackageAdapter(list: List<BaseRecyclerViewModel>, showPackage: Boolean) {
        if (mPackageAdapter == null) {
            mPackageAdapter = OrderDetailPackageAdapter(
                outVHMap =
                sparseOf(
                    Pair(
                        ORDER_PACKAGE_TITLE_TYPE,
                        RecyclerViewVHMapModel(
                            R.layout.item_order_detail_package_layout
                        , OrderPackageTitleVH(this))
                    ),
                    Pair(
                        ORDER_PACKAGE_TRACK_CONTENT_TYPE,
                        RecyclerViewVHMapModel(
                            R.layout.item_order_detail_track_content_status_layout
                        ) { OrderPackageTrackContentVH() }
                    ),
                    Pair(
                        ORDER_PACKAGE_GOODS_TYPE,
                        RecyclerViewVHMapModel(
                            R.layout.checkout_goods_recycleritem_layout
                        , OrderPackageGoodsVH(this))
                    ),
                    Pair(
                        ORDER_PACKAGE_LINE_TYPE,
                        RecyclerViewVHMapModel(
                            R.layout.item_order_detail_package_line_layout
                        ) { OrderPackageLineVH() }
                    )
                )
            )
            mBinding.orderGoodsRecyclerview.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mBinding.orderGoodsRecyclerview.adapter = mPackageAdapter
        }
        // Clearing first keeps rows from a previous load from piling up when the order is
        // reloaded.
        mPackageAdapter?.clear()
        if (showPackage) {
            // With showPackage, two packages become: a 10dp line, package 1 title, its goods, a
            // 1dp line, package 2 title, its goods, then a 10dp line. The leading line is added
            // for index 0 whatever that item's type.
            list.forEachWithIndex { index, info ->
                if (index == 0) {
                    mPackageAdapter?.addData(
                        OrderPackageLine(CommonUtil.dip2px(this, 10F))
                    )
                }
                // The title row is a copy of the package with packageIndex filled from
                // app_package_index. With index 0 the format argument is "1", so numbering starts
                // at one.
                if (info is OrderPackage) {
                    mPackageAdapter?.addData(
                        info.copy(
                            packageIndex = String.format(
                                CommonUtil.getText(R.string.app_package_index),
                                (index + 1).toString()
                            )
                        )
                    )
                    // A package with a null goodsList still gets its title and trailing separator.
                    val goodsList = info.goodsList
                    if (goodsList != null) {
                        mPackageAdapter?.addData(goodsList)
                    }
                    // The separator after the last package is 10dp and 1dp between packages. The
                    // "last" test compares against list.size, so it depends on the final list
                    // entry being an OrderPackage.
                    mPackageAdapter?.addData(
                        OrderPackageLine(
                            CommonUtil.dip2px(
                                this,
                                if (index != list.size - 1) 1F else 10F
                            )
                        )
                    )
                }
            }
        } else {
            // Without packages every entry is added as a single batch, with no titles or
            // separators.
            mPackageAdapter?.addData(list)
        }

    }

    /**
     * Copies the order number, date, ticket URL and status fields into the view model. The
     * order_info block is skipped when order_info is null, but the status fields are still set.
     */
    private fun convertOrderInfoModuleInfo(bean: OrderDetailBean) {

        mViewModel.apply {
            bean.order_info?.run {
                orderPlaceTime = order_time
                mTicketUrl = linkUrl
                mOrderNumber.set(order_sn)
                mOrderDate.set(order_time)
            }
            // A null bean.text is shown as an empty string.
            text.set(bean.text ?: "")
            mOrderStatus.set(bean.order_status)
            // Order status 3 marks the processing state.
            isProcessingStatus.set(bean.order_status_id == 3)

        }

    }

    /**
     * Fills the consignee name, phone, email, address and country lines. When shipping_address is
     * null nothing is touched, so values from a previous load remain.
     */
    private fun convertOrderAddressModuleInfo(bean: OrderDetailBean) {
        val consigneeInfo = bean.order_info.shipping_address
        if (consigneeInfo != null) {
            mViewModel.apply {
                mUserNameStr = consigneeInfo.consignee
                mEmail = consigneeInfo.email
                mTel = consigneeInfo.tel
                mUserName.set(consigneeInfo.consignee)
                mAddressId.set(consigneeInfo.tel)
                val countryInfo = CommonUtil.getCountryInfo(
                    consigneeInfo.country_text,
                    consigneeInfo.province_text,
                    consigneeInfo.city_text,
                    consigneeInfo.zip_code
                    )
                // The street line is the address and sign_building joined by one space. The
                // combined country/province/city/zip string is shown only if the street line does
                // not take exactly two lines.
                setupAddressInfo(
                    consigneeInfo.address + " " + consigneeInfo.sign_building,
                    countryInfo
                )
                isSACountry.set(
                    CommonUtil.isSACountry(
                        consigneeInfo.country_text,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Chooses what the two tracking rows show. Status 4, or a missing tracking number, shows the
     * shipment method and payment name. Otherwise the rows show the tracking number and a
     * clickable tracking link built from carrier_url.
     */
    private fun convertOrderShippingModuleInfo(bean: OrderDetailBean) {

        mViewModel.apply {
            val trackNumb = bean.order_info.track_number
            if (bean.order_status_id == 4 || trackNumb.isNullOrEmpty()) {//已发货或无物流号
                mTracking1Title
                    .set(CommonUtil.getText(R.string.app_acc_orderdetail_develivery) + " :")
                mTracking1Content.set(bean.order_info.shipment_name)
                mTracking2Title
                    .set(CommonUtil.getText(R.string.app_payment_title) + " :")
                mTracking2Content.set(
                    SpannableString(bean.order_info.payment_name)
                )
            } else {//未发货且有物流号
                mTracking1Title
                    .set(CommonUtil.getText(R.string.app_acc_orderdetail_track_numb))
                mTracking1Content.set(trackNumb)
                mTracking2Title
                    .set(CommonUtil.getText(R.string.app_acc_orderdetail_track_order) + " :")
                mTracking2Content
                    .set(getTrackingInfoSpanned(bean.order_info.carrier_url))

                // LinkMovementMethod is what makes the FDURLSpan in tracking2contentText respond
                // to taps. It is set only in this branch and stays set on later loads.
                mBinding.tracking2contentText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Fills the price summary and the reward-points text, then decides which pay, ticket and
     * return controls are visible. Each discount row goes through checkSummaryDetail, so it
     * appears only for a positive amount, shown with a leading minus.
     */
    private fun convertBottomDetailFeeModuelInfo(bean: OrderDetailBean) {

        mViewModel.apply {
            bean.order_info?.let {
                val currency = it.currency_code
                mSubtotal.set(
                    CommonUtil.formatDollarRule(it.subTotalExchange, currency)
                )

                // A coupon of type shipping_fee is shown as a shipping-fee discount and the bonus
                // row is hidden. Any other coupon type goes to the bonus row and the shipping
                // discount row is hidden, so at most one of the two shows the coupon.
                if ("shipping_fee" == it.couponApplyType) { // 这个代表优惠券节约的金额计入运费
                    checkSummaryDetail(
                        it.couponFee.parse2Float(),
                        currency,
                        isShippingFeeDiscountVisible,
                        mShippingFeeDiscountExchange
                    )
                    isBonusTextViewVisible.set(false)
                } else {
                    checkSummaryDetail(
                        it.couponFee.parse2Float(),
                        currency,
                        isBonusTextViewVisible,
                        mBonus
                    )
                    isShippingFeeDiscountVisible.set(false)
                }

                checkSummaryDetail(
                    it.points_money_USD.toFloat(),
                    currency,
                    isPointsVisible,
                    mPoints
                )
                mShippingPrice.set(
                    CommonUtil.formatDollarRule(it.shipping_fee_4display, currency)
                )
                mTotalPrice.set(
                    CommonUtil.formatDollarRule(it.grandTotalExchange, currency)
                )
                mOrderGoodsCount.set(String.format(Locale.US, CommonUtil.getText(R.string.app_checkout_summary_items), it.totalGoods.toString()))
                // The points base starts from subTotalUSD, or from grandTotalUSD when the subtotal
                // is null. The coupon, bonus, points, wallet and payment reductions are then
                // subtracted, and the fraction is dropped by toInt. For example, a subtotal of
                // 50.75 with a 5.0 coupon and no other reductions gives 45.75, which becomes 45.
                var orderTotal = if(it.subTotalUSD != null) BigDecimal(it.subTotalUSD)
                    .subtract(BigDecimal.valueOf(it.couponFeeUSD))
                    .subtract(BigDecimal.valueOf(it.xyBonusUsFee.parse2Double()))
                    .subtract(BigDecimal.valueOf(it.points_money_USD))
                    .subtract(BigDecimal.valueOf(it.wallet_fee_usd.toDouble()))
                    .subtract(BigDecimal.valueOf(it.paymentReduce.parse2Double()))
                    .toInt() else BigDecimal(it.grandTotalUSD)
                    .subtract(BigDecimal.valueOf(it.couponFeeUSD))
                    .subtract(BigDecimal.valueOf(it.xyBonusUsFee.parse2Double()))
                    .subtract(BigDecimal.valueOf(it.points_money_USD))
                    .subtract(BigDecimal.valueOf(it.wallet_fee_usd.toDouble()))
                    .subtract(BigDecimal.valueOf(it.paymentReduce.parse2Double()))
                    .toInt()

                // paymentRewardPoints is added after truncation. With a 45 base and "5" reward
                // points, orderTotal becomes 50.
                orderTotal += bean.paymentRewardPoints.parse2Int()

                var pointsRule = ""
                // Only a positive orderTotal yields reward text; otherwise mDoublePoints is null
                // and pointsRule stays "".
                val doublePoints = if (orderTotal > 0) {
                    var pointCalculate = "$orderTotal"
                    val pointsMultiple = bean.pointsMultiple
                    val pointsReply = CommonUtil.getText(R.string.app_double_points_order_tips)
                    // With a multiple above 1 the rule reads like "50*2" and the get-points row is
                    // shown. With a multiple of 1 or less the rule is just "50" and that row is
                    // hidden.
                    if (pointsMultiple > 1) {
                        isGetPointsVisible.set(true)
                        isDoublePointsVisible.set(false)
                        pointCalculate = String.format(Locale.US, "%d*%d", orderTotal, pointsMultiple)
                        pointsRule = "$orderTotal*$pointsMultiple"
                    } else {
                        pointsRule = "$orderTotal"
                        isGetPointsVisible.set(false)
                        isDoublePointsVisible.set(false)
                    }
                    // The app_double_points_order_tips string is used only if it contains the
                    // literal placeholder 10*2. That placeholder is replaced by the calculation,
                    // and the calculation alone is colored green.
                    if (pointsReply.contains("10*2")) {
                        CommonUtil.getCommonColorSpannableStr(
                            pointCalculate,
                            pointsReply.replace("10*2", pointCalculate),
                            CommonUtil.getColor(R.color.color_00aa5b)
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                mDoublePoints.set(doublePoints)

                // mGetPoints is always set, even when orderTotal is not positive. In that case the
                // formatted reward string receives an empty rule.
                mGetPoints.set(
                    CommonUtil.getCommonColorSpannableStr(
                        pointsRule,
                        String.format(
                            Locale.US,
                            CommonUtil.getText(R.string.app_checkout_reward),
                            pointsRule
                        ),
                        CommonUtil.getColor(R.color.color_00aa5b)
                    )
                )
                // wallet_fee is passed on directly, while the other amounts here are parsed from
                // text with parse2Float.
                checkSummaryDetail(
                    it.wallet_fee,
                    currency,
                    isUseBalanceAmountVisible,
                    mUseBalanceAmount
                )
                checkSummaryDetail(
                    it.paymentReduceExchange.parse2Float(),
                    currency,
                    isPaymentDiscountVisible,
                    mPaymentDiscountReduceExchange
                )

                // Only an unpaid order (status 1) shows the pay button. The bottle view
                // additionally needs a positive points base.
                if (bean.order_status_id == 1) {
                    isBottleVisible.set(orderTotal > 0)
                    isPayNowBtnVisible.set(true)
                } else {
                    isBottleVisible.set(false)
                    isPayNowBtnVisible.set(false)
                }

                // Insurance is shown without a minus sign, unlike the discount rows, and only when
                // the parsed fee is above zero.
                val insuranceFee = it.insure_fee.parse2Float()
                if (insuranceFee > 0) {
                    isInsuranceVisible.set(true)
                    mInsurancePrice.set(
                        CommonUtil.formatDollarRule(
                            insuranceFee.toString(),
                            currency
                        )
                    )
                } else {
                    isInsuranceVisible.set(false)
                }
                // Promotion discounts use the currency-side xyBonusCurrencyFee, while the points
                // base above subtracted the USD-side xyBonusUsFee.
                checkSummaryDetail(
                    it.xyBonusCurrencyFee.parse2Float(),
                    currency,
                    isPromotionDiscountVisible,
                    mPromotionDiscountExchangeObs
                )
            }
            mIsComment.set(bean.isIs_commented)
            mOrderStatusId.set(bean.order_status_id)
            trackOrderStatusButtonImpression(bean)
            // OXXO or BOLETO tips need an unpaid order and a non-empty ticket URL. Each type
            // writes its own two tip lines and button label straight into the binding's views.
            if (mTicketUrl?.isNotEmpty() == true && isNopaid && (mPayType == PayType.OXXO || mPayType == PayType.BOLETO)) {
                isSpecialPaymentTipsVisible.set(true)
                if (mPayType == PayType.BOLETO) {
                    mBinding.tvSpecialPaymentTips1.text =
                        CommonUtil.getText(R.string.app_payment_boleto_tip1)
                    mBinding.tvSpecialPaymentTips2.text =
                        CommonUtil.getText(R.string.app_payment_boleto_tip2)
                    mBinding.tvSpecialPaymentTicket.text =
                        CommonUtil.getText(R.string.app_ticket_boleto)
                } else {
                    mBinding.tvSpecialPaymentTips1.text =
                        CommonUtil.getText(R.string.app_payment_oxxo_tip1)
                    mBinding.tvSpecialPaymentTips2.text =
                        CommonUtil.getText(R.string.app_payment_oxxo_tip2)
                    mBinding.tvSpecialPaymentTicket.text =
                        CommonUtil.getText(R.string.app_ticket_oxxo)
                }
            } else if (isNopaid && mPayType == PayType.WIRE_TRANSFER) {
                //wire transfer
                isSpecialPaymentTipsVisible.set(true)
                // Wire-transfer tips need only an unpaid order, since the ticket click for this
                // type goes to the payment-success screen instead of a URL.
                mBinding.tvSpecialPaymentTips1.text =
                    CommonUtil.getText(R.string.app_payment_wire_title)
                mBinding.tvSpecialPaymentTips2.text =
                    CommonUtil.getText(R.string.app_payment_wire_tip)
                mBinding.tvSpecialPaymentTicket.text =
                    CommonUtil.getText(R.string.app_wire_get_ticket)
            } else {
                // Any other case hides the tips block, and the view text written on an earlier
                // load stays in place underneath.
                isSpecialPaymentTipsVisible.set(false)

            }
            // Reorder, worry-free return and total return visibility come straight from the bean's
            // flags.
            isOrderReorderVisible.set(bean.isCanReorder)
            isWorryFreeReturnVisible.set(bean.isAutoReturn)
            isTotalReturnVisible.set(bean.isTotalReturn)

            // The change-email impression is tracked each time a bean with isCanChangeEmail
            // arrives, so every reload tracks it again.
            isChangeEmailVisible.set(bean.isCanChangeEmail)
            if (bean.isCanChangeEmail) {
                OrderDetailTrackManager.trackChagneEmailTipsImpressionEvent(screenReferrer)
            }
        }
    }

    /**
     * Set by the needHelpSubmit dialog when it sends the user to system settings; onResume reads
     * and clears it.
     */
    private var needUpdateNotificationStatus = false
    /**
     * A cancelTime of zero or less hides the countdown group. A positive value binds a fresh
     * FDTimeCounterModule and restarts the timer observer with that time.
     */
    private fun updateOrderCountdownStatus(orderDetailBean: OrderDetailBean) {
        if (orderDetailBean.cancelTime > 0) {
            val timeCounterModule = FDTimeCounterModule()
            mBinding.clCountdownContainer.timerModule = timeCounterModule
            updateOrderCountdownView(timeCounterModule, orderDetailBean.cancelTime)
            mBinding.groupCountdown.visibility = View.VISIBLE
        } else {
            mBinding.groupCountdown.visibility = View.GONE
        }

    }

    private fun updateOrderCountdownView(timeCounterModule: FDTimeCounterModule, cancelTime: Long) {
        // The shared observer is removed first, then given its new module and cancel time, and
        // only then registered again. This order ensures it never ticks with the old module while
        // it is registered.
        TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
        mOrderCountdownObs.setTimerModule(timeCounterModule, cancelTime)
        TimerManager.get().timeLD.observe(this, mOrderCountdownObs)
    }

    /**
     * Reloads the order when the countdown ends and stops listening to timer ticks, so it does not
     * keep firing until a new bean restarts it.
     */
    fun orderOrderCountdownFinish() {
        mViewModel.getOrderDetailInfo(mOrderSn)
        TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
    }

    private fun setupAddressInfo(addressData: String, country: String) {
        mBinding.orderAddrText.text = addressData
        // lineCount is only meaningful after layout, so the check is posted to run after the text
        // has been measured.
        mBinding.orderAddrText.post {
            // Exactly two lines hides the separate country row. Any other count, one line
            // included, shows it with the country string.
            if (mBinding.orderAddrText.lineCount == 2) {
                mViewModel.isCountryTextViewVisible.set(false)
            } else {
                mViewModel.isCountryTextViewVisible.set(true)
                mViewModel.mCountryInfo.set(country)
            }
        }
    }

    /**
     * Builds the tracking link text. The FDURLSpan carrying carrier_url, an underline and a blue
     * color all cover the whole string from 0 to its length.
     */
    private fun getTrackingInfoSpanned(url: String): SpannableString {
        val text = CommonUtil.getText(R.string.app_acc_orderdetail_tracking)
        return SpannableString(text).apply {
            setSpan(
                FDURLSpan(url),
                0,
                text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                UnderlineSpan(),
                0,
                text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(CommonUtil.getColor(R.color.color_0000ff)),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Shows a summary row only for a positive amount, with text such as "-" followed by the
     * currency-formatted value. The in-projection accepts fields declared for any supertype of
     * String.
     */
    private fun checkSummaryDetail(
        detailFee: Float, currency: String, visibleObs: ObservableBoolean,
        detailFeeTextObs: ObservableField<in String>
    ) {
        if (detailFee > 0) {
            visibleObs.set(true)
            detailFeeTextObs.set(
                "-" + CommonUtil.formatDollarRule(
                    detailFee.toString(),
                    currency
                )
            )
        } else {
            // When the row is hidden its text field is left unchanged.
            visibleObs.set(false)
        }
    }

    /**
     * Receives every click forwarded through clickLD and routes it by view id. Ids without a
     * branch fall into the empty else.
     */
    private fun onViewClick(view: View) {
        when (view.id) {
            // Both the goods arrow and the goods row open the full goods list, passing the current
            // status id. Nothing happens until a bean with a goods list has loaded.
            R.id.goods_jump_img, R.id.order_recycler_goods_parent -> {
                mViewModel.orderDetailBeanLD.value?.order_info?.orderGoodsList?.run {
                    KActivityUtils.toOrderGoodsDetailItemActivity(
                        this@OrderDetailActivity,
                        this,
                        mOrderSn,
                        mViewModel.orderDetailBeanLD.value?.order_status_id
                    )
                }
            }
            R.id.order_pay_btn -> {
                OrderDetailTrackManager.trackDoPayClickEvent(screenReferrer)
                go2Pay()
            }

            // Opens the order status page with the place time stored by
            // convertOrderInfoModuleInfo.
            R.id.order_info_parent -> {
                ActivityUtil.toOrderStatusAty(this, mOrderSn, mViewModel.orderPlaceTime, "")
            }

            // The isFinishing checks keep dialogs from being shown on a closing activity.
            R.id.map_flag_iv -> {
                if (!isFinishing)
                    FDAlertStyleDialog.Builder()
                        .setTitle(CommonUtil.getText(R.string.app_sa_location_tips_title))
                        .setContentMessage(CommonUtil.getText(R.string.app_sa_location_tips_content))
                        .setPositiveButton(CommonUtil.getText(R.string.app_ok), null)
                        .show(supportFragmentManager, "map notice")

            }
            // Opens the update-email dialog under this screen's uri "orderDetail". Only a dismiss
            // with type 1 hides the change-email tip; confirm does nothing here.
            R.id.ll_bind_email_tips -> {
                OrderDetailTrackManager.trackUpdateEmailClickEvent(screenReferrer)
                if (!isFinishing) {
                    val dialog = DialogFactory.createUpdateEmailAddressDialog("orderDetail",
                        screenReferrer,
                        uri(),
                        object : BaseDialogVM.DialogCallback {
                            override fun onConfirm(type: Int) {

                            }

                            override fun onDismiss(type: Int) {
                                if (type == 1) {
                                    mViewModel.isChangeEmailVisible.set(false)
                                }
                            }
                        })
                    dialog.show(supportFragmentManager, "bind email address")
                }
            }
            // Expands the Japan payment tips from the first segment set in convertOrderDetailBean
            // to the full string.
            R.id.tv_japan_payment_tips_complete -> {
                mViewModel.mJapanPaymentTipsCompleteVisible.set(true)
                mViewModel.mJapanPaymentTipsText.set(CommonUtil.getText(R.string.app_orderdetail_convenience_store_tip))
            }
            // The order number is used as both the clip label and its text. If no ClipboardManager
            // is returned, nothing is copied and no toast is shown.
            R.id.iv_copy_order_sn -> {
                (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.apply {
                    setPrimaryClip(
                        ClipData.newPlainText(
                            mViewModel.mOrderNumber.get(),
                            mViewModel.mOrderNumber.get()
                        )
                    )
                    CommonUtil.ToastL(R.string.app_order_deatil_copy_success)
                }
            }

            R.id.iv_question_mark -> {
                OrderDetailTrackManager.trackQuestionMarkClickEvent(screenReferrer)
                if (!isFinishing) {
                    FDAlertStyleDialog.Builder()
                        .setContentMessage(CommonUtil.getText(R.string.app_receive_order_notice))
                        .setPositiveButton(CommonUtil.getText(R.string.app_ok), null)
                        .show(supportFragmentManager, "receive order tips")
                }
            }

            // Confirming receipt calls receiveOrder with the loaded bean's order_sn; with no bean
            // or no order_sn nothing is sent. The result arrives through receiveOrderBeanLD.
            R.id.receivedbtn -> {
                OrderDetailTrackManager.trackReciveGoodsClickEvent(screenReferrer)
                OrderDetailTrackManager.trackClick("received goods")
                if (!isFinishing) {
                    AnalyticsAssistUtil.logEvent("received_in_detail")
                    FDAlertStyleDialog.Builder()
                        .setTitle(CommonUtil.getText(R.string.app_are_you_sure))
                        .setContentMessage(CommonUtil.getText(R.string.app_receive_order_warning_tips))
                        .setPositiveButton(CommonUtil.getText(R.string.app_common_upper_yes),
                            object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(
                                    dialog: FDAlertStyleDialog,
                                    editContent: String?
                                ): Boolean {
                                    mViewModel.orderDetailBeanLD.value?.run {
                                        order_info?.order_sn?.let {
                                            mViewModel.receiveOrder(it)
                                        }
                                    }
                                    return false
                                }
                            })
                        .setNegativeButton(CommonUtil.getText(R.string.app_common_upper_not_yet),
                            OrderDetailActivityNotYetListener())
                        .show(supportFragmentManager, "receive order")
                }
            }

            // Passes an empty recId, and -1 as the status when no bean is loaded, which
            // requestReorderGoods labels as "received".
            R.id.tv_reorder_goods -> {
                requestReorderGoods("", mViewModel.orderDetailBeanLD.value?.order_status_id ?: -1)
            }

            // Both return buttons need a non-empty order_sn. Orders flagged isTotalReturn open the
            // return list page; others open the return selection page.
            R.id.btn_worry_free_return, R.id.btn_worry_free_return_shipped -> {
                val orderSn = mViewModel.orderDetailBeanLD.value?.order_info?.order_sn
                if (orderSn?.isNotEmpty() == true) {
                    if (mViewModel.orderDetailBeanLD.value?.isTotalReturn == true) {
                        ActivityUtil.toNewWebActivity(
                            this, CommonUtil.getUrlForHttps("/return/list.php?order_sn=$orderSn"),
                            null, "orderDetail", true)
                    } else {
                        ActivityUtil.toNewWebActivity(
                            this, CommonUtil.getUrlForHttps("/return/select.php?order_sn=$orderSn"),
                            null, "orderDetail", true)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Before paying, checks whether the surprise gift has expired. The current time is formatted
     * as yyyyMMddHHmmss in America/Los_Angeles. The expiry string loses its dashes, spaces and
     * colons, so the same layout compares as numbers. If expired, the order and the order list are
     * refreshed and the pay flow stops.
     */
    private fun go2Pay() {
        mViewModel.orderDetailBeanLD.value?.run {
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
            val currentTime = sdf.format(Date())
            val surpriseGiftExpireTime = getSurpriseGiftExpireTime()
            if (surpriseGiftExpireTime.isNullOrEmpty().not()) {
                val expireTime = surpriseGiftExpireTime!!.replace(
                    "-", ""
                ).replace(
                    " ", ""
                ).replace(":", "")
                if (currentTime.parse2Long() > expireTime.parse2Long()) {
                    mViewModel.getOrderDetailInfo(mOrderSn)
                    notifyEvent(EventType.orderListRefresh, "", "")
                    return
                }
            }

        }
        // The flag must be set before the reload, because convertOrderDetailBean reads it when the
        // fresh bean arrives to choose between checkout and the status-changed dialog.
        mViewModel.isPayClickRequest = true
        mViewModel.getOrderDetailInfo(mOrderSn)
    }

    /**
     * Tracks the reorder tap with a source label and asks the view model to reorder. Status 5 is
     * labelled "cancelled", 7 "comment done" and any other value "received". The result comes back
     * through reorderSucLD.
     */
    fun requestReorderGoods(recId: String, orderStatusId: Int) {
        val from =
            if (orderStatusId == 5) "cancelled" else if (orderStatusId == 7) "comment done" else "received"
        OrderDetailTrackManager.trackDoReorderGoodsClickEvent(screenReferrer, from)
        mViewModel.reorderGoods(recId, mOrderSn)
    }

    /**
     * Logs button impressions for the unpaid (1) and shipped (4) states, then the reorder button
     * impression when reordering is allowed.
     */
    private fun trackOrderStatusButtonImpression(orderDetailBean: OrderDetailBean) {
        when (orderDetailBean.order_status_id) {
            1 -> {
                OrderDetailTrackManager.trackUnpaidStatusButtonImpressionEvent(screenReferrer)
            }

            4 -> {
                OrderDetailTrackManager.trackShippedStatusButtonImpressionEvent(screenReferrer)
                OrderDetailTrackManager.trackImpression("received goods")
            }
        }
        if (orderDetailBean.isCanReorder) {
            val from =
                if (orderDetailBean.order_status_id == 5) "cancelled" else if (orderDetailBean.order_status_id == 7) "comment done" else ""
            OrderDetailTrackManager.trackReorderButtonImpressionEvent(screenReferrer, from)
        }
    }

    /**
     * Screen identifier, also passed to the update-email dialog above.
     */
    override fun uri(): String = "orderDetail"


    /**
     * Handles event-bus messages. Order list or comment refreshes reload this order, and a
     * remote-login confirmation closes the screen.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        event.eventType?.run {
            when (this) {
                EventType.orderListRefresh,
                EventType.orderCommentRefresh -> {
                    mViewModel.getOrderDetailInfo(mOrderSn)
                }

                EventType.remoteLoginDlgSureClick -> {
                    finish()
                }
                EventType.needHelpSubmit -> {
                    // After a help submission whose data is not "1", a dialog reports success. Its
                    // wording and buttons depend on whether notifications are enabled at that
                    // moment.
                    if ("1" != event.data && !isFinishing) {
                        val notificationEnable = CommonUtil.checkNotificationEnable(this@OrderDetailActivity)
                        FDAlertStyleDialog.Builder()
                            .setContentMessage(CommonUtil.getText(if (notificationEnable) {
                                R.string.app_notification_enable_Inquiry_submit_success
                            } else {
                                R.string.app_notification_disable_Inquiry_submit_success
                            }))
                            .setPositiveButton(CommonUtil.getText(if (notificationEnable) R.string.app_ok else R.string.app_go_setting), object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                    // Notifications are checked again on the tap. If still
                                    // disabled, the user goes to system settings and the flag
                                    // defers the ticket switch update to onResume; otherwise the
                                    // switch is updated at once.
                                    if (!CommonUtil.checkNotificationEnable(this@OrderDetailActivity)) {
                                        CommonUtil.goToSystemSetting(this@OrderDetailActivity)
                                        needUpdateNotificationStatus = true
                                    } else {
                                        mViewModel.updateTicketSwitchStatus()
                                    }

                                    return false
                                }
                            })
                            .setNegativeButton(if (notificationEnable) null else CommonUtil.getText(R.string.app_not_now), null)
                            .show(supportFragmentManager, "")
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun applyScreenAdapter(): Boolean = true

    /**
     * Before stopping, reaches Firebase Performance's AppStateMonitor singleton through reflection
     * and reads its private mFrameMetricsAggregator field. It then appends one entry to the first
     * frame-metrics array: key 1, with the array's current size as the value.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onStop() {
        // Adjusts Firebase Performance's frame metrics through reflection
        try {
            val appStateMonitorClass: Class<*> = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val aggregatorField: Field = appStateMonitorClass.getDeclaredField("mFrameMetricsAggregator")
            aggregatorField.isAccessible = true
            val mFrameMetricsAggregator: FrameMetricsAggregator = aggregatorField
                .get(AppStateMonitor.getInstance()) as FrameMetricsAggregator
            val frames = mFrameMetricsAggregator.metrics
            // The append runs only when the metrics array exists, is non-empty and its first slot
            // holds a SparseIntArray.
            if (frames != null && frames.isNotEmpty() && frames[0] != null) {
                frames[0]!!.append(1, frames[0]!!.size())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any reflection failure is caught and printed above, so super.onStop always runs.
        super.onStop()
    }
}
