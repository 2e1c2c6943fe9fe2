/*
 * Shows the screen after an order payment: a header card with the order, amount, reward points and
 * pay-type tips, followed by a paged two-column best-selling grid, all in one multi-type adapter.
 * Intent extras set the payment info, pay type and order number. PaymentSuccessViewModel then
 * loads coupon tips, products, payment details (for wire transfer and PIX) and after-payment
 * rewards, and each result comes back through a LiveData observer that refreshes the adapter or
 * opens a dialog. The header item is added first, so observers that change header data redraw
 * position 0 or the whole list. Purchase tracking, a rate-app prompt with a points follow-up, and
 * a permission-gated screenshot of wire transfer bank details hang off this flow.
 */
package com.prirevik.fd.module.payment.common.success

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.appdiff.bridge.FirebaseAnalyticsBridge
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ActionFieldObject
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.PaymentCouponTipsInfo
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.bean.model.PaymentResultInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityPaymentSuccessBinding
import com.prirevik.fd.databinding.ItemBankInfoBinding
import com.prirevik.fd.databinding.ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding
import com.prirevik.fd.databinding.ItemPaymentSuccessHeaderLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.module.payment.common.PayEventUtil
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KPhotoUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.CenterAlignImageSpan
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.Locale

class PaymentSuccessActivity : BaseUI<ActivityPaymentSuccessBinding>() {

    /**
     * Multi-type adapter created in initView. Every later use goes through ?., so a null adapter
     * silently skips header insertion and refreshes.
     */
    private var mAdapter: BaseMultiTypeAdp? = null
    /**
     * Payment method id as a string. parse2Int turns it into the number used for PayType lookups,
     * the tracked payment name and the coupon page.
     */
    private var mPaymentId: String? = null
    /**
     * Set from the pay_code intent extra. It selects the header layout, whether payment details
     * are fetched and which special tips show.
     */
    private var mPayType: PayType? = null
    /**
     * Comes from the payment_info extra and is replaced by the detail response's payment_info when
     * that arrives. The standard header skips binding while this is null.
     */
    private var mPaymentResultInfo: PaymentResultInfo? = null
    private var mBannerImage: PaymentinfoData.BannerImage? = null
    /**
     * Ticket page URL opened by the get-ticket button for non wire-transfer payments. The button
     * does nothing when this is null or empty.
     */
    private var mTicketUrl: String? = null
    private var noticeTips: String? = null
    /**
     * Set only when the rate dialog reports -1. showDialog clears it once a points result exists,
     * so the reward dialog opens at most once each time it is set.
     */
    private var isGo2GooglePlay: Boolean = false
    /**
     * Coupon tips from the view model. initOrder hides the coupon row while this is null.
     */
    private var mCouponTipsInfo: PaymentCouponTipsInfo? = null

    /**
     * Created on the first screenshot request and reused afterwards, so its listener keeps the
     * view passed on that first request.
     */
    private var mPermissionManager: PermissionManager? = null

    /**
     * Maps view type to item layout: 80 is the wire transfer header, 1060 the standard header and
     * VIEW_TYPE_PRODUCT a best-selling card. convertData switches on the same keys.
     */
    private val mLayoutMap: Map<Int, Int> = mapOf(
        80 to R.layout.item_payment_success_header_for_wire_transform_payment_layout,
        1060 to R.layout.item_payment_success_header_layout,
        BasePullLoadPresenter.VIEW_TYPE_PRODUCT to ItemBestSelling.getLayoutId()
    )
    /**
     * Every product loaded so far, across all pages. Its size is passed to each product binding.
     */
    private val mBestSellingDataList = ArrayList<Goods>()
    /**
     * Created lazily on first access and scoped to this activity through ViewModelProviders.
     */
    private val mViewModel: PaymentSuccessViewModel by lazy {
        ViewModelProviders.of(this)[PaymentSuccessViewModel::class.java]
    }

    companion object {
        /**
         * Request code shared by PermissionManager and its onSucceed callback, so the storage
         * grant is routed to handleScreenShot.
         */
        private const val REQUEST_STORAGE = 600
    }

    override fun getLayoutId(): Int = R.layout.activity_payment_success

    override fun initView() {
        // Places the search bar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar).statusBarDarkFont(true).init()

        val ctx = this
        // No initial data list is given. The header item is added later in handleIntent, and
        // products in the best-selling observer.
        mAdapter = BaseMultiTypeAdp(ctx, mLayoutMap, null).apply {
            // The decorator binds only BindingViewHolder holders, passing their data binding to
            // convertData. Other holders are left unbound.
            mDecorator = { holder, position, viewType, data ->
                if (holder is BindingViewHolder<*>) {
                    convertData(holder.binding, position, viewType, data)
                }
            }
        }
        mBinding.rvContainer.run {
            layoutManager = GridLayoutManager(ctx, 2)
            adapter = mAdapter
        }
        // Each load-more gesture calls getBestSellingPageInfo. The result arrives in
        // bestSellingDataListLD, whose observer ends the loading state.
        mBinding.srlContentContainer.setOnLoadMoreListener {
            mViewModel.getBestSellingPageInfo()
        }
    }

    /**
     * Sets up the title bar, then starts observers, intent parsing and the view model requests in
     * the order below.
     */
    override fun doTransaction() {
        mBinding.titlebar.run {
            uiSearchBar.title = CommonUtil.getText(R.string.app_common_confirmation)
            uiSearchBar.setMenuClickListener {
                onBackPressed()
            }
            //添加自定义字体
            title.setTypeface("font/gothicb.ttf")
            // Turns the right icon into a 17dp home button that opens the home screen and closes
            // this page.
            rightImg.setImageResource(R.drawable.tabbar_home_selected)
            rightImg.layoutParams.run {
                height = CommonUtil.dip2px(this@PaymentSuccessActivity, 17f)
                width = CommonUtil.dip2px(this@PaymentSuccessActivity, 17f)
            }
            rightImg.setOnClickListener {
                ActivityUtil.toHomeActivity(this@PaymentSuccessActivity, 0)
                finish()
            }
        }

        // Observers are attached before any request is made. handleIntent must run before the
        // check below because it sets mPayType; it also sets the view model's orderSn before any
        // request is issued.
        addObserver()
        handleIntent()
        mViewModel.getPaymentCouponTipsInfo()
        mViewModel.getBestSellingPageInfo()
        // Only wire transfer and PIX payments fetch the payment detail. That detail later replaces
        // the intent's payment info, id and banner.
        if (mPayType == PayType.WIRE_TRANSFER || mPayType == PayType.PIX_PAY) {
            mViewModel.getPaymentDetailPageInfo()
        }
        mViewModel.getAfterPaymentInfo()
        // These same two events are sent again each time initOrder binds the standard header.
        notifyEvent(EventType.nativeAccRefresh, "", "")// 通知用户中心，刷新所有数值和列表
        notifyEvent(EventType.orderListRefresh, "", "")// 通知用户中心，刷新已完成订单
    }

    /**
     * Covers the return from another app after the rate dialog: if the points result is already
     * loaded, the reward dialog opens here.
     */
    override fun onResume() {
        super.onResume()
        showDialog()
    }

    /**
     * Registers every LiveData observer, with this activity as lifecycle owner.
     */
    private fun addObserver() {
        mViewModel.run {
            // Mirrors the view model's loading flag into the progress indicator.
            loadingLD.observe(this@PaymentSuccessActivity) {
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }

            paymentDetailInfoLD.observe(this@PaymentSuccessActivity) {
                // Copies the response's top-level pointsMultiple onto payment_info before storing
                // it, because the headers read the multiple from PaymentResultInfo.
                it?.let { info -> info.payment_info?.pointsMultiple = info.pointsMultiple }
                mPaymentResultInfo = it?.payment_info
                mPaymentId = it?.payment_id
                mBannerImage = it?.banner_image
                // Re-runs tracking and refreshes the whole adapter, so the header binds with the
                // new info.
                handlePaymentResultInfo()
            }

            indexCouponListLD.observe(this@PaymentSuccessActivity) {
                // May open a rewards dialog or schedule the rate-app prompt.
                convertAfterPaymentInfoData(it)
            }

            paymentCouponTipsInfoLD.observe(this@PaymentSuccessActivity) {
                mCouponTipsInfo = it
                // Position 0 is the header; rebinding it shows or hides the coupon tips row.
                mAdapter?.notifyItemChanged(0)
            }

            paySuccessGetPointsLD.observe(this@PaymentSuccessActivity) {
                // Opens the reward dialog only if the user took the rate dialog's -1 path.
                showDialog()
            }

            bestSellingDataListLD.observe(this@PaymentSuccessActivity) {
                // Ends the load-more state before the null check, so it runs even when no data
                // came back.
                mBinding.srlContentContainer.finishStatus()
                it?.run {
                    // Products are appended after the header. Nothing is added when PullLoadBO
                    // data is null.
                    convertData4Main(this).data?.let {
                        mAdapter?.add(it)
                    }
                }
            }
        }
    }

    /**
     * Reads the points result straight from the LiveData, so it behaves the same whether called by
     * the observer or by onResume. It clears the flag first so the dialog cannot open twice.
     */
    private fun showDialog() {
        val toCalculateData = mViewModel.paySuccessGetPointsLD.value
        if (isGo2GooglePlay && toCalculateData != null) {
            isGo2GooglePlay = false
            toCalculateData.getPoint?.run {
                // Example: a getPoint of 10 is put into the rate success text with String.format.
                // A value of 0 or less shows nothing, but the flag has already been cleared.
                if (this.toInt() > 0) {
                    FDAlertStyleDialog.Builder()
                        .setContentMessage(String.format(CommonUtil.getString(R.string.app_rate_success_tip), this))
                        .setPositiveButton(
                            CommonUtil.getText(R.string.app_signup_success_window_button1),
                            object : IAlertStyleDialogClickListener {
                                // Opens the rewards page and closes this one; the false return is
                                // handed back to the dialog.
                                override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                    KActivityUtils.toRewardsActivity(mContext)
                                    finish()
                                    return false
                                }
                            }
                        )
                        .setNegativeButton(CommonUtil.getText(R.string.app_ok), null)
                        .show(mContext.supportFragmentManager, "commentRateApp")
                }
            }
        }
    }

    /**
     * Shows the rate-app dialog only while the rate_app preference is false. The flag is written
     * before the dialog is built, so it stays set even if the dialog never shows.
     */
    fun initRateAppDlg() {
        if (!SPUtils.getBoolean("rate_app")) {
            SPUtils.putBoolean("rate_app", true)
            // The first callback's value picks the tracking. -1 is logged as an app_store click
            // and starts the points request; 0 is logged as submit; any other value shows a toast
            // and also logs submit.
            DialogFactory.createPaySuccessCommentDlg(mContext, "10", {
                when (it) {
                    -1 -> {
                        TrackerUtils.commonClick(
                            AppCommon("afterPay", screenReferrer, uri()),
                            CommonClick("app_store", "", null, "order_rate", "order_rate", "", "button", null, "")
                        )
                        // The flag must be set before points are requested, so that showDialog,
                        // whether triggered by the result or by onResume, knows to open the reward
                        // dialog.
                        isGo2GooglePlay = true
                        mViewModel.requestPaySuccessGetPoints()
                    }
                    0 -> {
                        TrackerUtils.commonClick(
                            AppCommon("afterPay", screenReferrer, uri()),
                            CommonClick("submit", "", null, "order_rate", "order_rate", "", "button", null, "")
                        )
                    }
                    else -> {
                        CommonUtil.ToastL(CommonUtil.getString(R.string.td_payment_success_comment_result))
                        TrackerUtils.commonClick(
                            AppCommon("afterPay", screenReferrer, uri()),
                            CommonClick("submit", "", null, "order_rate", "order_rate", "", "button", null, "")
                        )
                    }
                }
            }, {
                // Second callback: only 0 is tracked, as a close click.
                when (it) {
                    0 -> {
                        TrackerUtils.commonClick(
                            AppCommon("afterPay", screenReferrer, uri()),
                            CommonClick("close", "", null, "order_rate", "order_rate", "", "button", null, "")
                        )
                    }
                }
            })?.apply {
                this.show(mContext.supportFragmentManager, "commentRateApp")
            }

            // Impressions for all three buttons are logged inside the preference check, even if
            // the dialog factory returned null.
            val commonImpressionList = ArrayList<CommonImpressionItem>()
            commonImpressionList.add(CommonImpressionItem("", null, "", "submit", "button", null))
            commonImpressionList.add(CommonImpressionItem("", null, "", "app_store", "button", null))
            commonImpressionList.add(CommonImpressionItem("", null, "", "close", "button", null))
            TrackerUtils.commonImpression(AppCommon("afterPay", screenReferrer, uri()), "order_rate", "order_rate", commonImpressionList)
        }
    }

    /**
     * Reads the launch extras, tracks the screen view and inserts the header item. Does nothing if
     * the intent is null.
     */
    private fun handleIntent() {
        intent?.run {
            mPaymentResultInfo = this.getParcelableExtra("payment_info")
            // pay_code is used as an index into PayType.values(), so callers must pass the enum
            // ordinal.
            mPayType = PayType.values()[this.getIntExtra("pay_code", -1)]
            noticeTips = this.getStringExtra("extra_bundle_0")
            mBannerImage = this.getSerializableExtra("extra_bundle_1") as? PaymentinfoData.BannerImage
            mPaymentId = this.getStringExtra("extra_bundle_2")
            mTicketUrl = this.getStringExtra("extra_bundle_4")
            // 订单号为空时，从支付信息中获取订单号
            mViewModel.orderSn = this.getStringExtra("order_sn") ?: ""
            if (mViewModel.orderSn.isEmpty()) {
                mViewModel.orderSn = mPaymentResultInfo?.order_sn ?: ""
            }


            TrackerUtils.screen(AppCommon("afterPay", screenReferrer, uri()), Screen(uri(), uri()))

            // Wire transfer gets view type 80 and every other pay type gets 1060. The Any()
            // payload is ignored, because convertData reads activity fields for headers.
            if (mPayType == PayType.WIRE_TRANSFER) {
                mAdapter?.mDataList?.add(
                    MultiTypeRecyclerItemData(80, Any())
                )
            } else {
                mAdapter?.mDataList?.add(
                    MultiTypeRecyclerItemData(1060, Any())
                )
            }
            // Tracks the purchase from intent data right away. For wire transfer and PIX it runs
            // again when the details arrive.
            handlePaymentResultInfo()
        }
    }

    /**
     * Sends purchase tracking from mPaymentResultInfo when it is present, then always refreshes
     * the full adapter so the header rebinds.
     */
    private fun handlePaymentResultInfo() {
        mPaymentResultInfo?.run {
            // The catch keeps any failure in the Firebase call from skipping the GA and Facebook
            // tracking below.
            try {
                val firebaseAnalyticsBridge: FirebaseAnalyticsBridge? =
                    AppDiffManager.getInstance().firebaseAnalyticsBridge
                firebaseAnalyticsBridge?.trackFirebaseEcommercePurchase(
                    this.couponFeeUSD.toFloat(),
                    this.goods_us_amount.toFloat()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // GA
            if (mPayType != PayType.WIRE_TRANSFER
                && mPayType != PayType.OXXO
                && mPayType != PayType.BOLETO
            ) {
                // GA and Facebook purchase events are skipped for WIRE_TRANSFER, OXXO and BOLETO.
                // Every other pay type, including null, sends them.
                val ecommerceProducts: MutableList<ProductFieldObject> = mutableListOf()
                val contentIdList = ArrayList<Any>()

                // Adds one product entry and one Facebook content id per ordered item. Currency
                // falls back from the order currency to the selected currency, then to USD.
                this.orderGoodsList?.forEach { orderGoodsInfo: OrderGoodsInfo ->
                    ecommerceProducts.add(
                        ProductFieldObject(
                            orderGoodsInfo.virtual_goods_id.toString(),
                            orderGoodsInfo.goods_name,
                            "selvevan",
                            orderGoodsInfo.cat_id,
                            null,
                            orderGoodsInfo.shop_price_usd.parse2Float(),
                            orderGoodsInfo.goods_number.parse2Int(1),
                            null,
                            null,
                            this.order_currency_code ?: CurrencyManager.get().getSelectedCurrencyValue() ?: "USD"
                        )
                    )
                    // A missing goods_id becomes an empty string before conversion.
                    contentIdList.add(TrackerUtils.getFacebookTrackContentId(orderGoodsInfo.goods_id ?: ""))
                }
                // The payment name comes from PayTypeConfig by mPaymentId, with an empty string
                // when nothing matches.
                TrackerUtils.ecommerce(
                    AppCommon("afterPay", screenReferrer, uri()),
                    "purchase",
                    ActionFieldObject(
                        this.order_sn,
                        null,
                        this.goods_us_amount.parse2Float(0f),
                        null,
                        this.shipping_fee_us_amount.parse2Float(0f),
                        this.couponFeeUSD ?: "",
                        null,
                        null,
                        PayTypeConfig.getInstance().getPayTypeBeanByPayId(mPaymentId.parse2Int())?.paymentNameEn ?: ""
                    ),
                    ecommerceProducts
                )

                //Facebook
                TrackerUtils.logFacebookPurchasedEvent(
                    JSONUtils.object2JSON(contentIdList),
                    this.order_sn,
                    this.order_us_amount
                )
            }
        }
        // Refreshes everything rather than item 0, because the header binds all its fields from
        // activity state that may have just changed.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Binds one adapter item by view type. Headers ignore data and read activity fields; products
     * bind the Goods stored in data.
     */
    private fun convertData(
        binding: ViewDataBinding,
        pos: Int,
        viewType: Int,
        data: Any
    ) {
        when (viewType) {
            80 -> {
                if (binding is ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding) {
                    convertWireTransformPaymentHeader(binding)
                }
            }
            1060 -> {
                if (binding is ItemPaymentSuccessHeaderLayoutBinding) {
                    mPaymentResultInfo?.let { initOrder(binding, it) }
                }
            }
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT -> {
                // Items with the product view type but no Goods payload are left unbound.
                if (data is MultiTypeRecyclerItemData && data.mData is Goods) {
                    ItemBestSelling.bindingTo(
                        binding,
                        data.mData as Goods,
                        pos,
                        null,
                        mBestSellingDataList.size,
                        object : BaseAdapter.ClickListener() {
                            // After the base click handling, logs the best-selling click events
                            // and closes this page.
                            override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
                                super.goodsClick(context, view, goods, position)
                                AnalyticsAssistUtil.logEvent("products_channel_best_paysuccess")
                                PayEventUtil.recordEvent_products_channel_ac_xxx()
                                finish()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Fills the wire transfer header from mPaymentResultInfo and from the bank details in the view
     * model's latest payment detail. Missing values show as empty text.
     */
    private fun convertWireTransformPaymentHeader(binding: ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding) {
        binding.tvOrderNumberDetail.text = mPaymentResultInfo?.order_sn ?: ""

        val goodsAmount = mPaymentResultInfo?.order_currency_amount ?: ""
        val goodsAmountCurrency = mPaymentResultInfo?.order_currency_code ?: ""
        binding.tvGrandTotalDetail.text =
            CommonUtil.formatDollarRule(goodsAmount, goodsAmountCurrency)

        // Example: single_points 20, paymentRewardPoints "5" and pointsMultiple 2 give "25*2". A
        // multiple of 1 or null shows "25". If both values are zero, the points group is hidden.
        val singleReward = mPaymentResultInfo?.single_points ?: 0
        val addReward = mPaymentResultInfo?.paymentRewardPoints.parse2Int()

        val totalReward = singleReward + addReward
        if (singleReward > 0 || addReward > 0) {
            binding.groupPoints.visibility = View.VISIBLE
            val pointsMultiple = mPaymentResultInfo?.pointsMultiple ?: 1
            binding.tvPointsDetail.text =
                if (pointsMultiple > 1) String.format("%d*%d", totalReward, pointsMultiple) else totalReward.toString()
        } else {
            binding.groupPoints.visibility = View.GONE
        }

        // Opens the order page for this order and closes this page. Does nothing without an order
        // number.
        binding.btnCheckOrder.setOnClickListener {
            mPaymentResultInfo?.order_sn?.run {
                ActivityUtil.toOrderAty(this@PaymentSuccessActivity, this)
                PayEventUtil.recordEvent_pay_success_check_click()// 记录埋点事件
                finish()
            }
        }

        /**添加银行转账处理相关逻辑*/
        val bankInfoList = mViewModel.paymentDetailInfoLD.value?.bankInfo
        // Stays empty when there is no bank info, so the tip strings below are formatted with an
        // empty value.
        var lastBankId = ""
        if (bankInfoList?.isNullOrEmpty() == false) {

            // Rows are cleared first because the header can be rebound many times; otherwise
            // duplicate bank rows would stack up.
            binding.llBankInfoContainer.removeAllViews()
            for (bankInfo in bankInfoList) {
                val itemBinding = DataBindingUtil.inflate<ItemBankInfoBinding>(
                    layoutInflater,
                    R.layout.item_bank_info,
                    null,
                    false
                )
                itemBinding.tvName.text = bankInfo.name ?: ""
                itemBinding.tvValue.text = bankInfo.value ?: ""
                binding.llBankInfoContainer.addView(itemBinding.root)
            }

            // The last bank entry's value is the one put into both tip strings.
            lastBankId = bankInfoList[bankInfoList.lastIndex].value ?: ""
        }

        val tipStr1 = CommonUtil.getText(R.string.app_payment_wire_transfer_info_1)
        // Example: with a last bank value V, tipStr1 formatted with V is passed as the first
        // argument. The full text is "1." + that text + tipStr2, with color_ce2021.
        val noteContent1 = String.format(tipStr1, lastBankId)

        val tipStr2 = CommonUtil.getText(R.string.app_payment_wire_transfer_info_2)
        binding.tvNoteInfo1.text = CommonUtil.getCommonColorSpannableStr(
            noteContent1, "1.$noteContent1$tipStr2", CommonUtil.getColor(R.color.color_ce2021)
        )

        val tipStr3 = CommonUtil.getText(
            R.string.app_payment_wire_transfer_info_3)
        val noteContent2 = String.format(tipStr3, lastBankId)
        binding.tvNoteInfo2.text = noteContent2

        // INVISIBLE rather than GONE keeps the button's space when there is no bank info.
        binding.tvScreenShotButton.setVisibilityOnce(if (mViewModel.paymentDetailInfoLD.value?.bankInfo.isNullOrEmpty()){
            View.INVISIBLE
        }
        else{
            View.VISIBLE
        })
        // Captures the wire info layout. On API 23 and later this first goes through the storage
        // permission request.
        binding.tvScreenShotButton.setOnClickListener {
            binding.clWireInfoLayout.run {
                doScreenShot(this)
            }
        }

    }


    /**
     * Binds the standard header from info. It runs on every rebind, so listeners and visibilities
     * are set again each time.
     */
    private fun initOrder(binding: ItemPaymentSuccessHeaderLayoutBinding, info: PaymentResultInfo) {
        binding.tvOrderNumberDetail.text = info.order_sn ?: ""
        val currency = info.order_currency_code
        val amount = info.order_currency_amount
        binding.tvAmountDetail.text = CurrencyManager.getAmountWithCurrency(currency, amount)
        binding.tvConsigneeDetail.text = info.consignee
        binding.tvPhoneNumberDetail.text = info.tel
        binding.tvAddressDetail.text = info.address
        // Same points rule as the wire header, but pointsMultiple is used directly and formatted
        // with Locale.US; for example, a total of 30 with multiple 3 gives "30*3".
        val singleReward = info.single_points
        val addReward = info.paymentRewardPoints.parse2Int()
        val total = singleReward + addReward
        if (singleReward > 0 || addReward > 0) {
            val pointsMultiple = info.pointsMultiple
            val point =
                if (pointsMultiple > 1) String.format(Locale.US, "%d*%d", total, pointsMultiple) else total.toString()
            binding.tvPointsDetail.text = point
        } else {
            binding.groupPoints.visibility = View.GONE
        }

        // Both check-order buttons do the same thing. Which one is visible is decided by the
        // pay-type block at the end.
        binding.btnCheckOrder.setOnClickListener {
            info.order_sn?.run {
                ActivityUtil.toOrderAty(this@PaymentSuccessActivity, this)
                PayEventUtil.recordEvent_pay_success_check_click()// 记录埋点事件
                finish()
            }
        }
        // Wire transfer opens the confirmation screen for the order. Other types open mTicketUrl
        // in a web page, or do nothing when it is empty.
        binding.btnGetTicket.setOnClickListener {
            if (mPayType == PayType.WIRE_TRANSFER) {
                KActivityUtils.toWireTransferConfirmationActivity(
                    this,
                    info.order_sn
                )
            } else {
                if (!mTicketUrl.isNullOrEmpty()) {
                    ActivityUtil.toNewWebActivity(
                        this@PaymentSuccessActivity, mTicketUrl,
                        CommonUtil.getText(R.string.app_confirmation_title), null
                    )
                }
            }
        }

        binding.btnCheckOrderBlack.setOnClickListener {
            info.order_sn?.run {
                ActivityUtil.toOrderAty(this@PaymentSuccessActivity, this)
                PayEventUtil.recordEvent_pay_success_check_click()// 记录埋点事件
                finish()
            }
        }

        // 通知用户中心，刷新所有数值和列表
        notifyEvent(EventType.nativeAccRefresh, "", "")
        // 通知用户中心，刷新已完成订单
        notifyEvent(EventType.orderListRefresh, "", "")

        // The banner shows only when its href is non-empty. It is sized to screen width using its
        // width_height string and opens href on click.
        val bannerUrl = mBannerImage?.href
        if (bannerUrl.isNullOrEmpty()) {
            binding.ivBanner.visibility = View.GONE
        } else {
            mBannerImage?.run {
                binding.ivBanner.visibility = View.VISIBLE
                //auto resize
                binding.ivBanner.resize(KUIUtils.getScreenW(), "${this.width}_${this.height}")
                PictureUtil.loadImageDefault(
                    this@PaymentSuccessActivity,
                    this.url,
                    R.drawable.bestselling_default,
                    binding.ivBanner
                )
                binding.ivBanner.setOnClickListener {
                    ActivityUtil.toNewWebActivity(this@PaymentSuccessActivity, this.href, "", null)
                }
            }
        }

        // The coupon row shows only when tips exist, content and amount are both non-empty, and
        // content contains the %@ placeholder. Every other case hides it.
        if (mCouponTipsInfo != null) {
            val content = mCouponTipsInfo?.content
            val amount = mCouponTipsInfo?.amount
            if (content.isNullOrEmpty()) {
                binding.groupCouponTips.setVisibilityOnce(View.GONE)
            } else if (amount.isNullOrEmpty()) {
                binding.groupCouponTips.setVisibilityOnce(View.GONE)
            } else {
                if (content.contains("%@")) {
                    binding.groupCouponTips.setVisibilityOnce(View.VISIBLE)
                    // 设置优惠券提示
                    val tipsStr = "  ${content.replace("%@", amount)}"
                    val tipsSpannable = SpannableString(tipsStr)
                    val bitmap =
                        BitmapFactory.decodeResource(resources, R.drawable.icon_payment_suc_coupon)
                    val imageSpan =
                        CenterAlignImageSpan(this@PaymentSuccessActivity, bitmap).apply {
                            drawable.setBounds(
                                0,
                                0,
                                CommonUtil.dip2px(this@PaymentSuccessActivity, 16f),
                                CommonUtil.dip2px(this@PaymentSuccessActivity, 16f))
                        }
                    tipsSpannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    // Only the first occurrence of amount is coloured, found with indexOf.
                    if (tipsStr.contains(amount)) {
                        val start = tipsStr.indexOf(amount)
                        val end = start + amount.length
                        if (start >= 0 && end > 0 && start < end) {
                            tipsSpannable.setSpan(
                                ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b)),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    binding.tvCouponTips.text = tipsSpannable
                } else {
                    binding.groupCouponTips.setVisibilityOnce(View.GONE)
                }
            }
        } else {
            binding.groupCouponTips.setVisibilityOnce(View.GONE)
        }

        // With no mPaymentId, none of the special visibilities below are touched and the layout
        // defaults apply.
        if (mPaymentId != null) {
            // Whether the special block shows depends on mPaymentId, but its texts are chosen by
            // mPayType from the intent. If mPayType is none of the four listed, the else branch
            // hides the block again.
            val payType = CommonUtil.getPayType(mPaymentId.parse2Int())
            if (payType == PayType.OXXO || payType == PayType.BOLETO
                || payType == PayType.WIRE_TRANSFER
                || payType == PayType.BLIK_PAY
            ) {
                binding.groupSpecialTipsContainer.setVisibilityOnce(View.VISIBLE)
                binding.groupSpecialButton.setVisibilityOnce(View.VISIBLE)
                binding.btnCheckOrder.setVisibilityOnce(View.GONE)

                when (mPayType) {
                    PayType.OXXO -> {
                        binding.tvSpecialPaymentTips1.text =
                            CommonUtil.getText(R.string.app_payment_oxxo_tip1)
                        binding.tvSpecialPaymentTips2.text =
                            CommonUtil.getText(R.string.app_payment_oxxo_tip2)
                        binding.btnGetTicket.text = CommonUtil.getText(R.string.app_ticket_oxxo)
                    }
                    PayType.BOLETO -> {
                        binding.tvSpecialPaymentTips1.text =
                            CommonUtil.getText(R.string.app_payment_boleto_tip1)
                        binding.tvSpecialPaymentTips2.text =
                            CommonUtil.getText(R.string.app_payment_boleto_tip2)
                        binding.btnGetTicket.text = CommonUtil.getText(R.string.app_ticket_boleto)
                    }
                    PayType.WIRE_TRANSFER -> {
                        binding.tvSpecialPaymentTips1.text =
                            CommonUtil.getText(R.string.app_payment_wire_title)
                        binding.tvSpecialPaymentTips2.text =
                            CommonUtil.getText(R.string.app_payment_wire_tip)
                        binding.btnGetTicket.text = CommonUtil.getText(R.string.app_wire_get_ticket)
                    }
                    // BLIK shows the tips but keeps the plain check-order button instead of the
                    // ticket buttons.
                    PayType.BLIK_PAY -> {
                        binding.tvSpecialPaymentTips1.text =
                            CommonUtil.getText(R.string.app_checkout_blik_tip1)
                        binding.tvSpecialPaymentTips2.text =
                            CommonUtil.getText(R.string.app_checkout_blik_tip2)
                        binding.groupSpecialButton.setVisibilityOnce(View.GONE)
                        binding.btnCheckOrder.setVisibilityOnce(View.VISIBLE)
                    }
                    else -> {
                        binding.groupSpecialTipsContainer.setVisibilityOnce(View.GONE)
                        binding.groupSpecialButton.setVisibilityOnce(View.GONE)
                        binding.btnCheckOrder.setVisibilityOnce(View.VISIBLE)
                    }
                }
            } else {
                // Any other pay type keeps only the plain check-order button.
                binding.groupSpecialTipsContainer.setVisibilityOnce(View.GONE)
                binding.groupSpecialButton.setVisibilityOnce(View.GONE)
                binding.btnCheckOrder.setVisibilityOnce(View.VISIBLE)
            }
        }
    }

    /**
     * Picks at most one follow-up after payment from the reward info: a points-and-coupon dialog,
     * a points-only dialog, or the rate-app prompt posted to the main thread 3000 ms later.
     */
    private fun convertAfterPaymentInfoData(toCalculateData: IndexCouponList?) {
        toCalculateData?.run {
            // The first branch needs a pointsReward that is non-empty and not "0", and a
            // couponText that is non-empty and not "$0.0", "$0" or "0".
            if (!StringUtils.isEmpty(this.pointsReward) && "0" != this.pointsReward && !StringUtils.isEmpty(this.couponText) && this.couponText != "\$0.0" && this.couponText != "\$0" && this.couponText != "0") {
                val payType = CommonUtil.getPayType(mPaymentId.parse2Int())
                // Points text: a pointsMultiple of "1" shows, for example, "50"; any other value
                // shows "50*2". The fourth argument is 12 for long-shipping coupons paid by
                // CREDIT, BRAINTREE, SOFORT or GOOGLE_PAY, 13 for other long-shipping coupons, and
                // 8 otherwise.
                DialogFactory.createExchangeDlg(
                    mContext,
                    this.couponText,
                    if (this.pointsMultiple == "1") this.pointsReward else "${this.pointsReward}*${this.pointsMultiple}",
                    if (this.isLongShippingCoupon) (if (payType === PayType.CREDIT || payType === PayType.BRAINTREE || payType === PayType.SOFORT || payType === PayType.GOOGLE_PAY) 12 else 13) else 8,
                    0,
                    false,
                    {
                        TrackerUtils.commonClick(
                            AppCommon("afterPay", screenReferrer, uri()),
                            CommonClick("earn_free_points", "", null, "order_reward_points_coupon", "order_reward_points_coupon", "", "button", null, "")
                        )
                        KActivityUtils.toRewardsActivity(this@PaymentSuccessActivity)
                    },
                    {
                        TrackerUtils.commonClick(
                            AppCommon("afterPay", screenReferrer, uri()),
                            CommonClick("check_coupons", "", null, "order_reward_points_coupon", "order_reward_points_coupon", "", "button", null, "")
                        )
                        ActivityUtil.toCouponActivity(this@PaymentSuccessActivity, arrayListOf(mPaymentId.parse2Int()), true, Screen(uri(), uri()))
                    }
                ).run {
                    // The dialog is shown and its impressions logged only if this activity is not
                    // finishing and the dialog is not already added.
                    if (!this@PaymentSuccessActivity.isFinishing && !this.isAdded) {
                        this.show(supportFragmentManager, "points")
                        TrackerUtils.commonImpression(
                            AppCommon("afterPay", screenReferrer, uri()),
                            "order_reward_points_coupon", "order_reward_points_coupon",
                            arrayListOf(
                                CommonImpressionItem(null, null, null, "earn_free_points", "button", null),
                                CommonImpressionItem(null, null, null, "check_coupons", "button", null),
                                CommonImpressionItem(null, null, null, "close", "button", null)
                            )
                        )
                    }
                }
            } else if ((!StringUtils.isEmpty(this.pointsReward) && "0" == this.pointsReward) || StringUtils.isEmpty(this.couponText) || this.couponText == "\$0.0" || this.couponText == "\$0" || this.couponText == "0") {
                // Reached when points are "0" or the coupon is empty or zero. Non-zero points
                // still get the points-only dialog; otherwise the rate prompt is scheduled.
                if (!StringUtils.isEmpty(this.pointsReward) && "0" != this.pointsReward) {
                    DialogFactory.createExchangeDlg(
                        mContext,
                        "",
                        if (this.pointsMultiple == "1") this.pointsReward else "${this.pointsReward}*${this.pointsMultiple}",
                        9,
                        R.drawable.icon_signup_step_1_success,
                        false,
                        {
                            TrackerUtils.commonClick(
                                AppCommon("afterPay", screenReferrer, uri()),
                                CommonClick("earn_free_points", "", null, "order_reward_points", "order_reward_points", "", "button", null, "")
                            )
                            KActivityUtils.toRewardsActivity(this@PaymentSuccessActivity)
                        },
                        {
                            TrackerUtils.commonClick(
                                AppCommon("afterPay", screenReferrer, uri()),
                                CommonClick("close", "", null, "order_reward_points", "order_reward_points", "", "button", null, "")
                            )
                        }
                    ).run {
                        if (!this@PaymentSuccessActivity.isFinishing && !this.isAdded) {
                            this.show(supportFragmentManager, "points")
                            TrackerUtils.commonImpression(
                                AppCommon("afterPay", screenReferrer, uri()),
                                "order_reward_points", "order_reward_points",
                                arrayListOf(
                                    CommonImpressionItem(null, null, null, "earn_free_points", "button", null),
                                    CommonImpressionItem(null, null, null, "close", "button", null)
                                )
                            )
                        }
                    }
                } else {
                    DispatcherManager.get().postToMainThread({
                        initRateAppDlg()
                    }, 3000)
                }
            } else {
                // Reached when pointsReward is empty but the coupon text is a non-zero value. Only
                // the rate prompt is scheduled.
                DispatcherManager.get().postToMainThread({
                    initRateAppDlg()
                }, 3000)
            }
        }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    /**
     * Page name used in every AppCommon and Screen built here.
     */
    override fun uri(): String {
        return "afterPay"
    }

    //增加大卖场页面数据
    private fun convertData4Main(bestSellingBean: BestSelling): PullLoadBO {
        // Turns one best-selling page into product items and appends its goods to
        // mBestSellingDataList.
        val basicData: ArrayList<MultiTypeRecyclerItemData> = ArrayList()

        bestSellingBean.data?.let {
            if (it.isNotEmpty()) {
                mBestSellingDataList.addAll(it)
                basicData.addAll(it.map { item ->
                    MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_PRODUCT, item)
                })
            }
        }

        // Paging is dropped when the page had no items, so PullLoadBO gets null paging for an
        // empty or null page.
        return PullLoadBO(
            bestSellingBean.data?.size ?: 0,
            basicData,
            if (basicData.isNullOrEmpty()) null else bestSellingBean.paging
        )
    }

    /**
     * On API 23 and later, storage permission must be granted first. Older versions save the
     * screenshot directly.
     */
    private fun doScreenShot(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionManager == null) {
                mPermissionManager = PermissionManager(this,
                    object : PermissionManager.PermissionListener {
                        override fun onSucceed(requestCode: Int) {
                            when (requestCode) {
                                REQUEST_STORAGE -> handleScreenShot(view)
                            }
                        }

                        override fun onFailed(requestCode: Int) {
                        }

                    }, REQUEST_STORAGE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
            }
            // Requests permission on every tap. onSucceed with REQUEST_STORAGE triggers the
            // capture; a refusal does nothing.
            mPermissionManager?.requestPermission()
        } else {
            handleScreenShot(view)
        }
    }

    private fun handleScreenShot(view: View) {
        // The view must be laid out with a non-zero size, because createBitmap rejects zero
        // dimensions. RGB_565 drops alpha.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        view.draw(Canvas(bitmap))
        // A toast appears only when saving to the gallery succeeds.
        if (KPhotoUtils.saveBitmap2Gallery(this, bitmap)) {
            CommonUtil.ToastS(R.string.app_edit_address_add_success)
        }
    }
    /**
     * Forwards permission results to the manager so its listener can run.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
