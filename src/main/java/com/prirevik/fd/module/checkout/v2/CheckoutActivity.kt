/*
 * Drives the checkout screen: it loads page data and price summaries through CheckoutViewModel,
 * shows address, coupon, points, balance, insurance, PUDO pickup and total rows, and starts a
 * payment flow once the order exists. Server data reaches the UI through LiveData observers
 * registered in initView, which call the refresh methods here and the payment, shipping and
 * order-item helpers that share mBinding and mCheckoutVM. Tapping continue runs doContinue, which
 * checks address data and then either opens a card or COD page directly or calls doPay;
 * createOrderSuccessLiveData then routes go2Pay to the chosen method. Many branches depend on
 * mEditCheckoutPageOrderSn: when it is set, the page edits an existing order, uses that order's
 * currency and ignores coupon, points and balance taps. doTransaction must run before the first
 * page request, because it fills the rec ids, the free gift id and the edit order number that the
 * request uses.
 */
package com.prirevik.fd.module.checkout.v2

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.FrameMetricsAggregator
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.perf.internal.AppStateMonitor
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.OrderInfoV2
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.PerformanceCheckoutData
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.getAddAddrBean
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.ItemCheckoutCouponLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.framework.utils.StatusBarUtil
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM
import com.prirevik.fd.module.checkout.pudo.PudoPickupPointFragment
import com.prirevik.fd.module.checkout.v2.coupons.CheckoutMyCouponsFragment
import com.prirevik.fd.module.checkout.v2.shipping.CheckoutShippingModuleHelper
import com.prirevik.fd.module.rewards.CouponExchangeHelper
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.GoogleUtils
import com.prirevik.fd.utils.GoogleWalletUtils
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.VerificationCodeInput
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import com.scwang.smartrefresh.layout.util.DensityUtil
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale
import org.json.JSONObject

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {

    /**
     * Filled from the page info's getPoints on every refresh and passed on to the add-address
     * page, both from the empty-address tap and from the required-tax-code dialog.
     */
    @JvmField var mCheckoutGetPoints: String? = null

    /**
     * Guest email from the extra_bundle_0 intent extra, passed unchanged to every add-address page
     * this screen opens.
     */
    @JvmField var mUserGuestEmail: String? = null

    /**
     * Guest birthday from extra_bundle_1, forwarded with mUserGuestEmail to the add-address page.
     */
    @JvmField var mUserGuestBirthday: String? = null

    /**
     * The helpers are built at the end of initView and share mBinding and mCheckoutVM with this
     * activity. Every use goes through ?., and when getCurPaymentId() falls back to 0 the code
     * treats it as no payment chosen.
     */
    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null

    private var shippingModuleHelper: CheckoutShippingModuleHelper? = null

    private var orderitemsHelper: CheckoutOrderItemHelper? = null

    /**
     * Created lazily by showCouponDialog and then reused; it is dismissed when a coupon is chosen
     * or when the coupon list reloads.
     */
    private var couponDialogFragment: CheckoutMyCouponsFragment? = null

    /**
     * Goods of the current order from the last page info. They build the analytics product lists,
     * and auto-selecting a coupon requires them to be present.
     */
    private var mOrderGoodsInfoList: List<OrderGoodsInfo>? = null

    @JvmField var isFromDetail = false

    /**
     * Number of an existing order being edited. It comes from extra_bundle_2, or is set after
     * certain payment errors or a Google Pay cancel. When non-null, prices use
     * mEditCheckoutCurrency and coupon, points and balance taps are ignored.
     */
    @JvmField var mEditCheckoutPageOrderSn: String? = null

    /**
     * Starts as the selected app currency. editCheckoutCurrencyLiveData replaces it, and a posted
     * null falls back to the selected currency again.
     */
    private var mEditCheckoutCurrency: String = CurrencyManager.get().getSelectedCurrencyValue()

    /**
     * Created once, on the first non-null payment method list, with the environment from the
     * Google Pay parameters. Until then it stays null, so a Google Pay request sends nothing.
     */
    private var mPaymentsClient: PaymentsClient? = null

    private var mCurCountryId: String? = null

    /**
     * 0 until an address is known. It is set from the default address or the last chosen one,
     * written into the order params for card and COD payments, and sent with the coupon request
     * after login.
     */
    private var mCurAddressId: Int = 0

    /**
     * ViewModelProviders scopes the view model to this activity, so it survives configuration
     * changes while initView registers the observers again.
     */
    val mCheckoutVM: CheckoutViewModel by lazy { ViewModelProviders.of(this).get(CheckoutViewModel::class.java) }

    private var mSummaryInfo: KSummaryInfo? = null

    private var mUserCouponAdapter: QuickAdp<UserCouponWrapper, ItemCheckoutCouponLayoutBinding>? = null

    /**
     * Tax code type of the current address; an empty string when the address has none. doContinue
     * compares it with the country rules once the total reaches the country limit.
     */
    private var mCurrentAddressTaxType: String = ""

    /**
     * Tax code value paired with mCurrentAddressTaxType. Its length is checked: at least 10 for
     * SA, exactly 15 for UAE.
     */
    private var mCurrentAddressTaxCode: String = ""

    /**
     * True until the first coupon list is handled, so the begin-checkout analytics event is sent
     * once per activity instance.
     */
    private var isInitData = true

    private var isPudoPickupPointShowing = false // pick up point 框是否显示

    private var isGooglePayRequesting = false    // 是否在请求Google Pay

    /**
     * Set when the 15-minute countdown finishes, so later calls to initNestedScrollView keep the
     * countdown hidden.
     */
    private var isCountDownFinish = false

    private var isFirstEmptyAddress = false

    private var needShowRequiredFieldTipsDlg = false

    /**
     * Free gift goods id from the free_gift extra. Every page-data request from this screen sends
     * it.
     */
    @JvmField var mFreeGiftId: String? = null

    /**
     * Set by the createOrderFailedDueToFreeGift event when it comes from free_gift_refresh.
     * refreshCheckoutPageInfo then skips one out-of-stock toast and clears the flag.
     */
    var mCurNeedNotShowFreeGiftTips = false

    /**
     * Country text of the current address, exposed through curCountryText. refreshAddress compares
     * mCurCountryId, not this text, to decide whether to show progress.
     */
    private var mCurCountryText: String? = null

    private val mPudoLoadingDrawable: ProgressDrawable by lazy { ProgressDrawable() }

    /**
     * Single countdown. It is created only when the binding has no timer yet, and onDestroy
     * cancels it.
     */
    private var mCountDownTimer: CountDownTimer? = null

    private val mTimeLong = 900000L // 15 分钟

    /**
     * Screen y at which the countdown bar stops following its placeholder. It starts at px_43 and
     * is recomputed on every global layout.
     */
    private var llTimeDownY: Float = 0f

    /**
     * Adapter position of the selected coupon, -1 for none. doUseCouponChange compares the tapped
     * position with it to decide between selecting and clearing.
     */
    private var mCurCouponPos = -1

    /**
     * Position that was selected before the latest change, used to redraw the row that lost its
     * selection.
     */
    private var mLastCouponPos = -1

    //没有优惠券金额时优惠券标签的右边距
    private val judgeEnd: Int

    /**
     * 订单倒计时的观察者
     */
    private val mOrderCountdownObs: CheckoutOrderCountdownObserver by lazy { CheckoutOrderCountdownObserver(this) }

    override fun getSkeletonScreenLayoutResId(): Int = R.layout.layout_checkout_preloader_view

    override fun getSkeletonScreenRootId(): Int = R.id.cl_root_scroll

    override fun getLayoutId(): Int = R.layout.activity_checkout

    /**
     * An address delivered with a new intent goes through addNewAddressLiveData to refreshAddress.
     * handleIntent then reads the edit order number again, so a new intent without extra_bundle_2
     * leaves edit mode.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getParcelableExtra<AddAddrBean>("address_bean")?.apply {
            mCheckoutVM.addNewAddressLiveData.postValue(this)
        }

        handleIntent(intent)
    }

    /**
     * Registers every view model observer, routes clicks to onClick and builds the three helpers.
     * Page data, summaries, payment results and error codes reach the UI only through these
     * observers.
     */
    override fun initView() {
        // These compare fixed literals, so the B and D versions are always off and the
        // payment-reduce version is always on. isPaymentReduceVersion gates the useRewardPoint and
        // useReduce order flags, and isNewRevisedDVersion gates the countdown bar.
        mCheckoutVM.isNewRevisedBVersion.set("revised_c" == "revised_b")
        mCheckoutVM.isNewRevisedDVersion.set("revised_c" == "revised_d")
        mCheckoutVM.isPaymentReduceVersion.set("revised_c" == "revised_c")

        mBinding.titlebar.run {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_checkout_title))
            // 设置toolbar监听
            uiSearchBar.setMenuClickListener {
                CheckoutTrackManager.trackBackClickEvent(screenReferrer)
                onBackPressed()
            }
            // 修改字体
            title.setTypeface("font/gothicb.ttf")

            // 是否展示右侧助手图标
            if (FDCommonSwitchesManager.getInstance().checkoutLivechatIsopen) {
                this.rightImg.visibility = View.VISIBLE
                this.rightImg.setImageResource(R.drawable.icon_checkout_livechat)
                // Forces a square px_72 icon and removes its padding before it is shown.
                this.rightImg.layoutParams.apply {
                    val sizeH = CommonUtil.getDimension(R.dimen.px_72).toInt()
                    height = sizeH
                    width = sizeH
                }
                this.rightImg.setPadding(0, 0, 0, 0)
                this.rightImg.setOnClickListener {
                    CheckoutTrackManager.trackRightSupportClickEvent(screenReferrer)
                    KActivityUtils.toThirdSdkLiveChatActivity(context = mContext)
                }
                CheckoutTrackManager.trackRightSupportImpressionEvent(screenReferrer)
            }

        }

        CheckoutTrackManager.trackBackImpressionEvent(screenReferrer)

        // The binding needs a lifecycle owner to observe LiveData inside the module; without one,
        // LiveData-bound views in the layout would not update.
        mBinding.lifecycleOwner = this
        mBinding.module = mCheckoutVM
        mBinding.clUseCouponTile.setOnClickListener(this)
        mBinding.clNoAddressLayout.setOnClickListener(this)
        mBinding.clUserAddressLayout.setOnClickListener(this)
        mBinding.ivCodDisableFlag.setOnClickListener(this)
        mBinding.ivInsuranceTipsFlag2.setOnClickListener(this)
        mBinding.tvContinueButton.setOnClickListener(this)
        mBinding.clUsePointsTile.setOnClickListener(this)
        mBinding.clUseBalanceTile.setOnClickListener(this)
        mBinding.clLayerInsuranceLayout.setOnClickListener(this)
        mBinding.vPudoSelectClickArea.setOnClickListener(this)
        mBinding.tvReselectButton.setOnClickListener(this)
        mBinding.tvPudoSelectButton.setOnClickListener(this)
        mBinding.ivPointsTips.setOnClickListener(this)
        mBinding.btnExchange.setOnClickListener(this)
        mBinding.ivCouponClose.setOnClickListener(this)
        // The same drawable instance is started in requestRecommendPudoAddressInfo and stopped in
        // the pudoRecommendDataLD observer.
        mBinding.ivPudoLoading.setImageDrawable(mPudoLoadingDrawable)

        mCheckoutVM.apply {
            // Each page response hides progress and refreshes the whole page. A null value only
            // hides progress.
            checkoutPageInfoLiveData.observe(
                this@CheckoutActivity,
                Observer { t ->
                    hideProgress()
                    t?.let { refreshCheckoutPageInfo(it) }
                },
            )
            editCheckoutCurrencyLiveData.observe(
                this@CheckoutActivity,
                Observer {
                    mEditCheckoutCurrency = it ?: CurrencyManager.get().selectedCurrencyValue
                },
            )

            summaryInfoLiveData.observe(
                this@CheckoutActivity,
                Observer { t ->
                    hideProgress()
                    t?.let { refreshSummaryInfo(it) }
                },
            )

            // On the first non-null list the Google Pay client is created and its readiness is
            // checked. The block after ?: runs only while the client is null, so later lists only
            // rebuild the payment adapter.
            paymentMethodLiveData.observe(
                this@CheckoutActivity,
                Observer { list ->
                    list?.let {
                        mPaymentsClient ?: let {
                            mPaymentsClient = GoogleWalletUtils.createPaymentsClient(
                                this@CheckoutActivity,
                                mCheckoutDotComGooglePayParametersData.checkoutEnv ?: "",
                            )
                            possiblyShowGooglePayButton()
                        }
                        paymentMethodHelper?.initPaymentMethodAdapter(list)
                    }
                },
            )

            // Only the arrival of a list matters here; initUserCouponAdapter reads the coupons
            // from mCheckoutVM.mUserCouponWrapperList.
            userCouponsLiveData.observe(
                this@CheckoutActivity,
                Observer { list ->
                    list?.let {
                        initUserCouponAdapter()
                    }
                },
            )

            shipmentMethodLiveData.observe(
                this@CheckoutActivity,
                Observer { list ->
                    list?.let {
                        shippingModuleHelper?.initShippingMethodData(it)
                    }
                },
            )

            // The order was created: the loading group shown by doContinue is hidden, and go2Pay
            // continues with the chosen payment method.
            createOrderSuccessLiveData.observe(
                this@CheckoutActivity,
                Observer { resultBean ->
                    hideProgress()
                    mBinding.groupLoading.visibility = View.GONE
                    resultBean?.let {
                        go2Pay(it)
                    }
                },
            )
            // Each payment-info response hides the progress shown in go2Pay and continues in its
            // own handler. A null value navigates nowhere.
            sofortRequestResponseLiveData.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.let(::goWebSofortPay)
                },
            )
            thirdWebPayInfoResponseLD.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.let(::goThirdWebPay)
                },
            )
            thirdOfflinePaymentInfoResponseLD.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.let(::goOfflinePay)
                },
            )
            googlePayRequestResponseLD.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.also(::onGooglePayResponse)
                },
            )
            blikPayRequestResponseLD.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.also(::onBilkPayResponse)
                },
            )
            pixPayRequestResponseLD.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.also(::onPixPayResponse)
                },
            )
            // These codes switch the page into editing the order just created and reload it. Any
            // other code opens the fail page with the message.
            payErrorResponseAndChange2EditCheckoutStatusLD.observe(
                this@CheckoutActivity,
                Observer {
                    when (it.code) {
                        // Reloads in edit mode with an empty coupon code, so the reload request
                        // carries no coupon.
                        10066 -> {
                            // 置true进入编辑购物页面的流程
                            mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                            mCheckoutVM.isEditCheckoutPageObs.set(mEditCheckoutPageOrderSn.isNullOrEmpty().not())
                            mCheckoutVM.requestCheckoutPageData(
                                recIds = mCheckoutVM.mRecIds,
                                freeGiftGoodsId = mFreeGiftId,
                                couponCode = "",
                                isFromDetail = isFromDetail,
                                editCheckoutOrderSn = mEditCheckoutPageOrderSn,
                            )
                        }

                        // BLIK错误 先走一遍编辑逻辑 获取order sn 然后重新请求页面数据
                        10011,
                        -> {
                            mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                            mCheckoutVM.isEditCheckoutPageObs.set(mEditCheckoutPageOrderSn.isNullOrEmpty().not())
                            // Marks the reload as coming from a BLIK error before the request is
                            // sent.
                            mCheckoutVM.isHandleErrorBlikCode = true
                            mCheckoutVM.requestCheckoutPageData(
                                recIds = mCheckoutVM.mRecIds,
                                freeGiftGoodsId = mFreeGiftId,
                                couponCode = "",
                                isFromDetail = isFromDetail,
                                editCheckoutOrderSn = mEditCheckoutPageOrderSn,
                            )
                        }

                        else -> onPaymentFailed(it.message)
                    }
                },
            )
            // 10097 runs the same edit-mode reload and then shows the CPF dialog, whose entered
            // code goes to cpfPayment. Other codes open the fail page.
            paymentFailedResponse.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.run {
                        when (code) {
                            10097 -> {
                                // CPF错误 走编辑逻辑重新请求页面数据 并弹出提示
                                mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                                mCheckoutVM.isEditCheckoutPageObs.set(mEditCheckoutPageOrderSn.isNullOrEmpty().not())
                                mCheckoutVM.requestCheckoutPageData(
                                    recIds = mCheckoutVM.mRecIds,
                                    freeGiftGoodsId = mFreeGiftId,
                                    couponCode = "",
                                    isFromDetail = isFromDetail,
                                    editCheckoutOrderSn = mEditCheckoutPageOrderSn,
                                )
                                showCpfErrorDialog()
                            }

                            else -> {
                                onPaymentFailed(msg)
                            }
                        }
                    }
                },
            )
            pageResponseLiveData.observe(
                this@CheckoutActivity,
                Observer {
                    hideProgress()
                    it?.run {
                        when (code) {
                            // Both codes refresh the cart, toast the server message and close
                            // checkout. Codes not listed in this when are ignored.
                            10030,
                            10051 -> {
                                notifyEvent(EventType.cartRefresh, "", "")
                                CommonUtil.ToastS(msg)
                                this@CheckoutActivity.finish()
                            }

                            10118 -> {
                                // The allGoodsSoldOutEvent branch of onMessageEventReceived shows
                                // a dialog that closes checkout when dismissed.
                                notifyEvent(EventType.allGoodsSoldOutEvent, "", "")
                            }
                        }
                    }
                },
            )
            // Payment errors without a special code are handled in CheckoutResponseObserver, not
            // inline here.
            payErrorResponse.observe(this@CheckoutActivity, CheckoutResponseObserver<Void?>(this@CheckoutActivity))

            // A selection from the coupon dialog closes the dialog and stores the coupon in the
            // view model. A chosen coupon passes its USD fee and its order-currency fee, parsed to
            // float, with the view model's current position as index.
            chooseCouponLiveData.observe(
                this@CheckoutActivity,
                Observer {
                    mCheckoutVM.selectedCoupon = it
                    couponDialogFragment?.run {
                        if (isVisible) dismissAllowingStateLoss()
                    }
                    // Clearing the coupon resets position to -1 and both fees to 0. usdValue
                    // takes the USD fee, while value takes the fee in order currency.
                    if (it == null) {
                        mCheckoutVM.isCheckboxChecked = false
                        mCheckoutVM.updateCouponCode(couponCode = null, index = -1, usdValue = 0f, value = 0f, isShippingCoupon = false)
                    } else {
                        mCheckoutVM.isCheckboxChecked = true
                        mCheckoutVM.updateCouponCode(
                            couponCode = it.couponCode,
                            index = mCheckoutVM.curSelectedCouponPos,
                            usdValue = it.bean.checkResult?.data?.couponUSDFee.parse2Float(),
                            value = it.bean.checkResult?.data?.couponFee.parse2Float(),
                            isShippingCoupon = it.isShippingCouponType,
                        )
                    }
                },
            )

            // New address from onNewIntent; refreshAddress applies it.
            addNewAddressLiveData.observe(
                this@CheckoutActivity,
                Observer {
                    it?.run {
                        refreshAddress(this)
                    }
                },
            )

            // The spinner always stops. Null data brings back the select button; otherwise the
            // current PUDO selected state is applied again.
            pudoRecommendDataLD.observe(
                this@CheckoutActivity,
                Observer {
                    mPudoLoadingDrawable.stop()
                    mBinding.ivPudoLoading.visibility = View.GONE
                    if (it == null) {
                        mBinding.tvPudoSelectButton.visibility = View.VISIBLE
                    } else {
                        mBinding.tvPudoSelectButton.visibility = View.GONE
                        mCheckoutVM.changePudoSelectedStatus(mCheckoutVM.isPudoShopSelected.get())
                    }
                },
            )

            // Refreshes only the shipping tips line, with no full page refresh.
            refreshOrderInfoLD.observe(
                this@CheckoutActivity,
                Observer {
                    refreshProcess24HoursInfo(it)
                },
            )

            checkoutExchangeCouponLD.observe(
                this@CheckoutActivity,
                Observer {
                    // The tip shows only when both change_id and exchangeMsg are non-empty. For
                    // example, an id with an empty message hides it.
                    if (it == null || null == it.change_id || it.change_id.isEmpty() || null == it.exchangeMsg || it.exchangeMsg.isEmpty()) {
                        mBinding.llExchangeCouponTips.visibility = View.GONE
                    } else {
                        mBinding.llExchangeCouponTips.visibility = View.VISIBLE
                        mBinding.tvExchangeCouponTips.text = it.exchangeMsg ?: ""
                    }
                },
            )
        }
        CheckoutTrackManager.trackContinueButtonImpressionEvent(screenReferrer)
        // The helpers are created after the observers are registered, and the observers call them
        // through ?.
        paymentMethodHelper = CheckoutPaymentMethodHelper(this@CheckoutActivity, mBinding, mCheckoutVM)
        shippingModuleHelper = CheckoutShippingModuleHelper(this@CheckoutActivity, mBinding, mCheckoutVM)
        orderitemsHelper = CheckoutOrderItemHelper(this@CheckoutActivity, mBinding, mCheckoutVM)
    }

    /**
     * Sets up the pinned countdown bar: decides whether it shows, follows its placeholder on
     * layout and scroll, and starts the 15-minute timer once. handleIntent and
     * handleGooglePayCancel both call it, so it runs again on new intents and after a Google Pay
     * cancel.
     */
    private fun initNestedScrollView() {
        // The bar shows only in the D version, outside edit mode, and only until the timer has
        // finished once.
        mCheckoutVM.isShowCountDown.set(
            mCheckoutVM.isNewRevisedDVersion.get() && !mCheckoutVM.isEditCheckoutPageObs.get() && !isCountDownFinish
        )
        llTimeDownY = resources.getDimension(R.dimen.px_43)
        // On layout the bar jumps to its placeholder's screen y. The pin point becomes half the
        // gap between a 48dp bar and px_60, plus the status bar height. For example, 144 px, 60 px
        // and a 72 px status bar give (144-60)/2+72 = 114.
        mBinding.clTimeDown.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val location = IntArray(2)
                mBinding.clTimeDown.getLocationOnScreen(location)
                mBinding.llTimeDown.y = location[1].toFloat()
                val dp2px = DensityUtil.dp2px(48F)
                llTimeDownY =
                    (dp2px - resources.getDimension(R.dimen.px_60)) /
                        2 + StatusBarUtil.getStatusBarHeight(baseContext)
            }
        })
        mBinding.nestedSv.isNestedScrollingEnabled = true
        // Scrolling clears focus from a verification code input once the keyboard is hidden, then
        // moves the countdown bar.
        mBinding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, i, i2, i3, i4 ->
            if (!KeyboardUtils.isSoftInputVisible(this) && currentFocus is VerificationCodeInput) {
                (currentFocus as? VerificationCodeInput)?.clearInputFocus()
            }
            // Keep the countdown bar pinned at llTimeDownY once its placeholder scrolls above it
            val location = IntArray(2)
            mBinding.clTimeDown.getLocationOnScreen(location)
            val y = location[1].toFloat()
            // With llTimeDownY at 114, a placeholder at y 300 puts the bar at 300, and a
            // placeholder at y 50 leaves the bar at 114.
            if (y > llTimeDownY) {
                mBinding.llTimeDown.y = y
            } else {
                mBinding.llTimeDown.y = llTimeDownY
            }
        })

        // The timer is created once per binding. A second call finds mBinding.timer already set
        // and leaves the running timer alone.
        if (mBinding.timer == null) {
            mBinding.timer = TimerModule()
            mCountDownTimer =
                object : CountDownTimer(mTimeLong, 1000) {
                    override fun onTick(l: Long) {
                        try {
                            // Splits the formatted remaining time on ':' into hours, minutes and
                            // seconds. A result with fewer than three parts throws, and that tick
                            // is skipped.
                            val countTimeByLong = DateUtil.getCountTimeByLong(l)
                            val list = countTimeByLong.split(":")
                            mBinding.timer?.apply {
                                timeH1.set(list[0])
                                timeM1.set(list[1])
                                timeS1.set(list[2])
                            }
                        } catch (_: Exception) {
                        }
                    }

                    // Hiding the bar and setting isCountDownFinish keeps it hidden if
                    // initNestedScrollView runs again.
                    override fun onFinish() {
                        mCheckoutVM.isShowCountDown.set(false)
                        isCountDownFinish = true
                    }
                }
            mCountDownTimer?.start()
        }
    }

    /**
     * Runs after the order is created: records the order number, refreshes the cart and starts the
     * selected method. Card and COD open their pages and finish. SOFORT and the web methods
     * request a URL, answered through sofortRequestResponseLiveData or thirdWebPayInfoResponseLD.
     * Offline methods request payment info, answered through thirdOfflinePaymentInfoResponseLD.
     * Google Pay, BLIK and Pix start their own requests.
     */
    private fun go2Pay(resultBean: ResultBean) {
        mCheckoutVM.isOrderCanCancelIn2HoursTipsShow = resultBean.isCancelIn2Hours

        // 0 means no payment method is selected. Nothing further happens, and the observer has
        // already hidden the loading group.
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (curPaymentId == 0) {
            return
        }
        val paymethod = CommonUtil.getPaymethod(curPaymentId)
        if (paymethod != null && mSummaryInfo != null) {
            val ordersn = resultBean.order_sn
            // In edit mode the edited order's number takes precedence over the one returned by
            // creation, so later payment calls use the existing order.
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.mOrderSn = mEditCheckoutPageOrderSn
            } else {
                mCheckoutVM.mOrderSn = ordersn
            }
            mCheckoutVM.mOrderSn?.let {
                trackCheckoutEvent(it, paymethod.payType, curPaymentId.toString())
            }
        }
        // The cart refresh is sent before the when, including for pay types that fall into the
        // empty else branch.
        notifyEvent(EventType.cartRefresh, "", "")
        when (paymethod.payType) {
            PayType.CREDIT -> {
                ActivityUtil.toCreditPayAty(
                    this,
                    mCheckoutVM.mOrderSn,
                    isFromDetail,
                    curPaymentId.toString()
                )
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                finish()
            }
            PayType.BRAINTREE -> {
                ActivityUtil.toBrainTreePayAty(
                    this,
                    mCheckoutVM.mOrderSn,
                    isFromDetail,
                    curPaymentId.toString()
                )
            }

            PayType.COD -> {
                ActivityUtil.toCodPayAty(
                    this,
                    mCheckoutVM.mOrderSn,
                    isFromDetail,
                    curPaymentId.toString()
                )
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                finish()
            }
            PayType.SOFORT -> {
                // The SOFORT and web branches show progress and wait for their response observer,
                // which hides it and navigates.
                showProgress()
                mCheckoutVM.requestSofortPayInfo(mCheckoutVM.mOrderSn)
            }
            PayType.P24 -> {
                //p24支付  oceanPay#p24
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("oceanPay#p24")
            }
            PayType.YANDEX -> {
                //yandex money支付  adyen#yandex_money
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#yandex_money")
            }
            PayType.IDEAL -> {
                //ideal支付  adyen_ideal
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen_ideal")
            }
            PayType.JAPAN -> {
                //konbini支付  adyen#konbini
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#konbini")
            }
            PayType.KLARNA_PAY_LATER -> {
                //klarna_pay_later支付  adyen#klarna
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#klarna")
            }
            PayType.KLARNA_SLICE -> {
                //klarna_slice支付  adyen#klarna_slice
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#klarna_slice")
            }
            PayType.OXXO -> {
                //OXXO支付  Ebanx#OXXO
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("Ebanx#OXXO")
            }
            PayType.BOLETO -> {
                //BOLETO支付  Ebanx#Boleto
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("Ebanx#Boleto")
            }
            PayType.WIRE_TRANSFER -> {
                //wire transfer支付 wire_transfer_vbridal
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("wire_transfer_vbridal")
            }
            PayType.GOOGLE_PAY -> {
                // Opens the wallet sheet; its result returns in onActivityResult under request
                // code 911.
                goGooglePayRequest()
            }
            PayType.DOT_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#dotpay")
            }
            PayType.BLIK_PAY -> {
                // Sends the code the user typed. When BLIK is selected, checkPaymentMethod has
                // already stopped codes shorter than six characters.
                mCheckoutVM.requestBlikPayInfo(
                    mCheckoutVM.mOrderSn,
                    mCheckoutVM.blikInputVerifyCodeStr
                )
            }
            PayType.PIX_PAY -> {
                mCheckoutVM.requestPixPayInfo(mCheckoutVM.mOrderSn)
            }
            PayType.GIRO_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("CHECKOUT#GIROPAY")
            }
            PayType.PSE_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("DLOCAL#PSE")
            }
            PayType.TRUSTLY_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen_trustly")
            }
            PayType.BANCONTACT_PAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("CHECKOUT#BANCONTACT")
            }
            else -> {}
        }
    }

    /**
     * Sends the checkout-option and add-payment-info analytics event for one order. Currency is
     * the edited order's currency in edit mode, otherwise the selected currency or USD. Each order
     * good becomes a ProductFieldObject with its USD price and a quantity read through
     * parse2Int(1).
     */
    private fun trackCheckoutEvent(orderSn: String, payType: PayType, curPaymentId: String) {
        val currency: String?
        if (mEditCheckoutPageOrderSn != null) {
            currency = mEditCheckoutCurrency
        } else {
            currency = CurrencyManager.get().selectedCurrencyValue ?: "USD"
        }
        val productFieldObjectList = mutableListOf<ProductFieldObject>()
        mOrderGoodsInfoList?.forEach {
            val fieldObject = ProductFieldObject(
                it.virtual_goods_id.toString(),
                it.goods_name,
                "acmewear",
                it.cat_id,
                null,
                it.shop_price_usd.parse2Float(),
                it.goods_number.parse2Int(1),
                null,
                null,
                currency
            )
            productFieldObjectList.add(fieldObject)
        }
        // bonusUsd is rounded half-up to two decimals through a BigDecimal built from its string.
        // For example, 3.456 becomes 3.46 and is sent as "3.46"; with no summary, "0.0" is sent.
        CheckoutTrackManager.trackEcommerceCheckoutOptionAndFBAddPaymentInfoEvent(
            screenReference = screenReferrer,
            orderSn = orderSn,
            orderTotalAmount = mSummaryInfo?.totalUsd ?: 0f,
            shippingPrice = mSummaryInfo?.shippingPriceUsd ?: 0f,
            bonusAmount = (BigDecimal(mSummaryInfo?.bonusUsd?.toString() ?: "0").setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            )).toFloat().toString(),
            paymentMethod = PayTypeConfig.getInstance()
                .getPayTypeBeanByPayId(curPaymentId.parse2Int())?.paymentNameEn.orEmpty(),
            products = productFieldObjectList
        )
    }

    /**
     * Opens the SOFORT URL in the web page with the order number, the current payment id (0 when
     * none) and the cancel-in-2-hours flag set in go2Pay, then closes checkout.
     */
    private fun goWebSofortPay(info: ThirdWebPayInfoBean) {
        ActivityUtil.toNewWebActivity(
            this,
            info.url,
            getString(R.string.app_checkout_payment_methods_sofort),
            mCheckoutVM.mOrderSn,
            true,
            (paymentMethodHelper?.getCurPaymentId() ?: 0).toString(),
            null,
            mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }

    /**
     * Picks a page title from the selected pay type and opens the returned URL under it. IDEAL
     * opens its own page and finishes inside the when, yielding "" so the web step is skipped.
     * Unknown types also yield "", which leaves the user on checkout with progress already hidden.
     */
    private fun goThirdWebPay(bean: ThirdWebPayInfoBean) {
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (curPaymentId == 0) {
            return
        }
        val payTypeBean = PayTypeConfig.instance.getPayTypeBeanByPayId(curPaymentId)
        val payType = payTypeBean?.payType
        val title = when (payType) {
            PayType.YANDEX -> CommonUtil.getText(R.string.page_payment_method_adyen_yandex_money)
            PayType.P24 -> CommonUtil.getText(R.string.app_payment_p24)
            PayType.JAPAN -> CommonUtil.getText(R.string.app_convenience_store_title)
            PayType.KLARNA_PAY_LATER -> CommonUtil.getText(R.string.app_payment_name_klarna_pay_later)
            PayType.KLARNA_SLICE -> CommonUtil.getText(R.string.app_payment_name_klarna_slice)
            PayType.DOT_PAY -> CommonUtil.getText(R.string.app_checkout_payment_methods_dotpay)
            PayType.IDEAL -> {
                ActivityUtil.toIdeaActivity(this, mCheckoutVM.mOrderSn)
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                finish()
                ""
            }
            PayType.GIRO_PAY -> CommonUtil.getText(R.string.app_checkout_payment_methods_giro)
            PayType.PSE_PAY -> CommonUtil.getText(R.string.app_checkout_payment_methods_pse)
            PayType.TRUSTLY_PAY -> CommonUtil.getText(R.string.app_checkout_payment_methods_trustly)
            PayType.BANCONTACT_PAY -> CommonUtil.getText(R.string.app_checkout_payment_methods_bancontact)
            else -> ""
        }
        if (title.isNotEmpty()) {
            ActivityUtil.toNewWebActivity(
                this,
                bean.url,
                title,
                mCheckoutVM.mOrderSn,
                true,
                curPaymentId.toString(),
                null,
                mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
            )
            overridePendingTransition(R.anim.anim_push_bottom_in, 0) //webViewActivity下方弹出效果
            finish()
        }
    }

    /**
     * Offline methods end on the success page with the returned payment info, banner, coupon tips
     * and ticket URL, passing the pay type's ordinal as its type. Nothing happens if the payment
     * id has no config entry.
     */
    private fun goOfflinePay(bean: PaymentinfoData) {
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (curPaymentId == 0) {
            return
        }
        val payTypeBean = PayTypeConfig.instance.getPayTypeBeanByPayId(curPaymentId)
        payTypeBean?.payType?.let {
            val paymentInfo = bean.payment_info
            paymentInfo.pointsMultiple = bean.pointsMultiple  //在接口中拿到倍率
            ActivityUtil.toPaySucessAty(
                this,
                bean.payment_info,
                bean.bannerImage,
                it.ordinal,
                "",
                curPaymentId.toString(),
                bean.couponTipsInfo,
                bean.ticketUrl
            )
            overridePendingTransition(R.anim.anim_push_bottom_in, 0) //webViewActivity下方弹出效果
            finish()
        }
    }


    /**
     * 走google pay支付请求
     */
    private fun goGooglePayRequest() {
        // Prevents a second wallet sheet; onActivityResult clears the flag after any result for
        // request 911.
        if (isGooglePayRequesting) {
            return
        }
        // A missing summary counts as 0, and no request is made, so Google Pay needs a positive
        // total.
        val totalPrice = mSummaryInfo?.total ?: 0f

        if (totalPrice <= 0) {
            return
        }

        // The elvis binds to the else branch: edit mode uses mEditCheckoutCurrency, otherwise the
        // selected currency or USD.
        val currencyCode =
            if (mEditCheckoutPageOrderSn != null) mEditCheckoutCurrency else CurrencyManager.get().selectedCurrencyValue
                ?: "USD"

        // The total is sent as Float.toString; for example, 59.9f becomes "59.9".
        val paymentDataRequestJson =
            GoogleWalletUtils.createPaymentDataRequest(
  "${totalPrice}",
                currencyCode,
                mCheckoutVM.mCheckoutDotComGooglePayParametersData
            )
        // The requesting flag is set only when the JSON, the request and the client all exist, so
        // a failed build does not block later attempts.
        paymentDataRequestJson?.let {
            val request = PaymentDataRequest.fromJson(it.toString())
            request?.let { request ->
                mPaymentsClient?.let { mPaymentsClient ->
                    isGooglePayRequesting = true
                    // AutoResolveHelper shows the Google Pay sheet and delivers its result to
                    // onActivityResult with request code 911.
                    AutoResolveHelper.resolveTask(
                        mPaymentsClient.loadPaymentData(request),
                        this,
                        911
                    )
                }
            }
        }
    }

    /**
     * 是否支付GooglePlayServices服务是否可用，如果可用则显示google pay
     */
    private fun possiblyShowGooglePayButton() {
        // Reset first, so Google Pay counts as unavailable until the async readiness check answers
        // true. Without Play services it stays false.
        mCheckoutVM.isGooglePayEnableNow = false
        if (!GoogleUtils.isGooglePlayServicesAvailable(this)) {
            return
        }

        val isReadyToPayJson = GoogleWalletUtils.getIsReady2PayRequest()
        isReadyToPayJson?.let {
            val request = IsReadyToPayRequest.fromJson(it.toString())
            request?.let { request ->
                mPaymentsClient?.let { mPaymentsClient ->
                    mPaymentsClient.isReadyToPay(request)
                        ?.addOnCompleteListener(object : OnCompleteListener<Boolean?> {
                            // Runs asynchronously. A null result leaves the flag false and the
                            // helper untouched, and an ApiException forces false.
                            override fun onComplete(task: Task<Boolean?>) {
                                try {
                                    val result = task.getResult(ApiException::class.java)
                                    if (result != null) {
                                        mCheckoutVM.isGooglePayEnableNow = result
                                        paymentMethodHelper?.updateGooglePayAvailable(result)
                                    }
                                } catch (exception: ApiException) {
                                    exception.printStackTrace()
                                    mCheckoutVM.isGooglePayEnableNow = false
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Google Pay支付成功回调
     */
    private fun onGooglePayResponse(bean: PaymentinfoData) {
        // Reached after requestGooglePayInfo from onActivityResult succeeds. Copies the points
        // multiple into payment_info and opens the success page with the Google Pay ordinal.
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (curPaymentId == 0) {
            return
        }
        val paymentInfo = bean.payment_info
        paymentInfo.pointsMultiple = bean.pointsMultiple  //在接口中拿到倍率
        ActivityUtil.toPaySucessAty(
            this,
            bean.payment_info,
            bean.bannerImage,
            PayType.GOOGLE_PAY.ordinal,
            "",
            curPaymentId.toString(),
            bean.couponTipsInfo,
            bean.ticketUrl
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }

    /**
     * BILK Pay支付成功回调
     */
    private fun onBilkPayResponse(bean: PaymentinfoData) {
        // Same as the Google Pay success path, but with the BLIK ordinal and no ticket URL.
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (curPaymentId == 0) {
            return
        }

        val paymentInfo = bean.payment_info
        paymentInfo.pointsMultiple = bean.pointsMultiple  //在接口中拿到倍率
        ActivityUtil.toPaySucessAty(
            this,
            bean.payment_info,
            bean.bannerImage,
            PayType.BLIK_PAY.ordinal,
            "",
            curPaymentId.toString(),
            bean.couponTipsInfo,
            null
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }

    /**
     * Pix Pay支付成功回调
     */
    private fun onPixPayResponse(data: PixPaymentResultData) {
        // Pix results go to a detail page that receives the whole result data, not to the common
        // success page.
        KActivityUtils.toPixPaymentDetailActivity(this, data)
        finish()
    }

    private fun goWeb3DPay(url: String, paymentMethod: String) {
        ActivityUtil.toNewWebActivity(
            this,
            url,
            CommonUtil.getText(R.string.app_payment_method_3ds),
            mCheckoutVM.mOrderSn,
            true,
            paymentMethod,
            null,
            mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0) //webViewActivity下方弹出效果
        finish()
    }

    /**
     * Opens the fail page with the order number, the pay type ordinal and the server message, then
     * finishes. With no payment selected, the user stays on checkout.
     */
    private fun onPaymentFailed(msg: String?) {
        val curPaymentId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (curPaymentId != 0) {
            val type = CommonUtil.getPayType(curPaymentId)
            ActivityUtil.toPayFailAty(
                this@CheckoutActivity,
                mCheckoutVM.mOrderSn,
                type.ordinal,
                msg
            )
            finish()
        }
    }


    /**
     * Order matters: rec_ids, free gift, buy-now flag and guest data are read before handleIntent
     * and the first page request, which use them.
     */
    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(
            mBinding.titlebar.uiSearchBar
        ).statusBarDarkFont(true, 0.3f).init()

        CheckoutTrackManager.trackCheckoutScreenEvent(screenReferrer)
        AnalyticsAssistUtil.logEvent("checkout_qty")

        intent?.getIntegerArrayListExtra("rec_ids")?.let {
            // Cleared before adding, so a recreated activity does not duplicate ids in the view
            // model list that survives recreation.
            mCheckoutVM.mRecIds.clear()
            mCheckoutVM.mRecIds.addAll(it)
        }

        mFreeGiftId = intent?.getStringExtra("free_gift")
        isFromDetail = intent?.getBooleanExtra("is_jump_from_buy_now", false) ?: false
        mUserGuestEmail = intent?.getStringExtra("extra_bundle_0")
        mUserGuestBirthday = intent?.getStringExtra("extra_bundle_1")
        handleIntent(intent)
        mCheckoutVM.requestCheckoutPageData(
            mCheckoutVM.mRecIds,
            mFreeGiftId,
            "",
            isFromDetail,
            mEditCheckoutPageOrderSn,
        )
    }

    /**
     * A non-empty extra_bundle_2 turns edit mode on and sends one impression event; otherwise edit
     * mode is off and the other event is sent. initNestedScrollView runs last because the
     * countdown's visibility depends on edit mode.
     */
    private fun handleIntent(intent: Intent?) {
        mEditCheckoutPageOrderSn = intent?.getStringExtra("extra_bundle_2")
        if (!mEditCheckoutPageOrderSn.isNullOrEmpty()) {
            mCheckoutVM.isEditCheckoutPageObs.set(true)
            CheckoutTrackManager.trackCouponPopupsImpressionEvent(this.screenReferrer)
        } else {
            mCheckoutVM.isEditCheckoutPageObs.set(false)
            CheckoutTrackManager.trackCouponPopupsCanCheckImpressionEvent(this.screenReferrer)
        }
        initNestedScrollView()
    }

    /**
     * Applies a full page response: sold-out and free gift notices, address state, feature
     * switches, points and wallet amounts, analytics, the goods list, return policy, shipping
     * tips, delivery countdown and the edit-order cancel countdown. It hides the skeleton at the
     * end.
     */
    private fun refreshCheckoutPageInfo(infoV2: CheckoutPageInfoV2) {
        mCheckoutGetPoints = infoV2.getPoints
        // The event is posted with empty data, so the someGoodsSoldOutEvent branch in this
        // activity shows no dialog for it.
        if (infoV2.isFlushCart) {
            notifyEvent(EventType.someGoodsSoldOutEvent, "", "")
        }
        // A free gift out-of-stock message refreshes the cart in both cases; only the toast is
        // skipped, and only once.
        if (!infoV2.freeGiftOutOfStock.isNullOrEmpty()) {
            if (!mCurNeedNotShowFreeGiftTips) {
                CommonUtil.ToastS(infoV2.freeGiftOutOfStock)
            } else {
                //标记为不展示时跳过本次Toast并重置标记
                mCurNeedNotShowFreeGiftTips = false
            }
            notifyEvent(EventType.cartRefresh, "", "")
        }
        // With a default address, continue is enabled and the address is stored. Without one,
        // continue stays disabled until refreshAddress runs.
        if (infoV2.defaultShippingAddress != null) {
            isFirstEmptyAddress = false
            mCheckoutVM.doContinueEnable.set(true)
            infoV2.defaultShippingAddress!!.let {
                mCurAddressId = it.address_id.parse2Int()
                mCheckoutVM.isShowDefaultAddress.set(true)
                mCurCountryId = it.country_id
                mCurCountryText = it.country_text
                mCurrentAddressTaxType = it.tax_code_type ?: ""
                mCurrentAddressTaxCode = it.tax_code_value ?: ""
                mCheckoutVM.currentAddressBeanLD.postValue(it.getAddAddrBean())
                if (!mCheckoutVM.isClearanceGoodsObs.get()) {
                    CheckoutTrackManager.trackPointsRulesImpressionEvent(screenReferrer)
                }
            }
        } else {
            CheckoutTrackManager.trackNewAddressImpressionEvent(screenReferrer)
            isFirstEmptyAddress = true
            mCheckoutVM.isShowDefaultAddress.set(false)
            mCheckoutVM.doContinueEnable.set(false)
            needShowRequiredFieldTipsDlg = false
            mCheckoutVM.currentAddressBeanLD.postValue(null)
        }
        // Price details show only when an address exists, the opposite of the no-address prompt.
        mBinding.clNoAddressLayout.visibility =
            if (mCheckoutVM.isShowDefaultAddress.get()) View.GONE else View.VISIBLE
        if (mCheckoutVM.isShowDefaultAddress.get()) {
            mBinding.clPriceDetailContainerTile.visibility = View.VISIBLE
        } else {
            mBinding.clPriceDetailContainerTile.visibility = View.GONE
        }
        mCheckoutVM.isSACountry.set(
            CommonUtil.isSACountry(
                infoV2.defaultShippingAddress?.country_text,
                infoV2.defaultShippingAddress?.country_id
            )
        )

        // Server switches decide whether the points, balance and coupon rows appear at all.
        mCheckoutVM.isUsePointSwitchVisible.set(infoV2.pointSwitch)
        mCheckoutVM.isUseBalanceSwitchVisible.set(infoV2.walletSwitch)
        mCheckoutVM.isUseCouponSwitchVisible.set(infoV2.couponSwitch)

        // Edit mode shows the order's user points and wallet in the order currency. A new checkout
        // shows points and the wallet in the app currency. A null wallet leaves the previous text
        // unchanged.
        if (mEditCheckoutPageOrderSn != null) {
            mCheckoutVM.mPoints.set(infoV2.orderInfo?.userPoints ?: "0")
            if (infoV2.orderInfo?.userWallet != null) {
                mCheckoutVM.mWalletAmount.set(
                    CommonUtil.formatDollarRule(
                        infoV2.orderInfo.userWallet,
                        mEditCheckoutCurrency
                    )
                )
            }
        } else {
            mCheckoutVM.mPoints.set(infoV2.orderInfo?.points ?: "0")
            if (infoV2.orderInfo?.walletAmount != null) {
                mCheckoutVM.mWalletAmount.set(
                    CommonUtil.getCurrencyValueWithDollar(
                        infoV2.orderInfo.walletAmount
                    )
                )
            }
        }
        mOrderGoodsInfoList = infoV2.orderInfo?.orderGoodsList
        var fbPrice = BigDecimal(0)
        val fbProductId = ArrayList<String>()
        mOrderGoodsInfoList?.let { mOrderGoodsInfoList ->
            val listProductFields = mutableListOf<ProductFieldObject>()
            mOrderGoodsInfoList.forEach {
                // Facebook content id built from country, language and goods id. For example,
                // country us, language en and goods 123 give FDcUSleng123.
                fbProductId.add("FDc" + CountryManager.get().getSelectedCountryCodeValue().uppercase(Locale.getDefault()) + "l" + LanguageManager.get().getSelectedLanguageValueForWeb() + "g" + it.goods_id)
                listProductFields.add(
                    ProductFieldObject(
                        it.virtual_goods_id.toString(),
                        it.goods_name,
                        "selvevan",
                        it.cat_id,
                        null,
                        it.shop_price_usd.parse2Float(),
                        it.goods_number.parse2Int(1),
                        null,
                        null,
                        if (mEditCheckoutPageOrderSn != null) mEditCheckoutCurrency else CurrencyManager.get()
                            .getSelectedCurrencyValue()
                            ?: "USD"
                    )
                )
                // Prices that BigDecimal cannot parse are skipped, so the Facebook value is the
                // sum of the parsable USD prices.
                try {
                    fbPrice = fbPrice.add(BigDecimal(it.shop_price_usd))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Uses the summary held at this moment. Totals fall back to 0, and the bonus to an
            // empty string, when no summary has arrived yet.
            CheckoutTrackManager.trackEcommerceCheckoutEvent(
                screenReferrer,
                mCheckoutVM.mOrderSn ?: "",
                mSummaryInfo?.totalUsd ?: 0f, mSummaryInfo?.shippingPriceUsd ?: 0f,
                mSummaryInfo?.bonusUsd?.toString() ?: "",
                PayTypeConfig.getInstance()
                    .getPayTypeBeanByPayId(paymentMethodHelper?.getCurPaymentId() ?: 0)?.paymentNameEn
                    ?: "",
                listProductFields
            )
        }

        // The Facebook currency is always the selected app currency, even in edit mode.
        val facebookPriceCurrency = CurrencyManager.get().getSelectedCurrencyValue()
            ?: "USD"
        TrackerUtils.logFacebookCheckoutEvent(
            JSONUtils.object2JSON(fbProductId),
            fbProductId.size, facebookPriceCurrency, fbPrice.toDouble()
        )

        // The goods adapter is rebuilt on every page response.
        orderitemsHelper?.initGoodsAdapter()
        //新退换货政策时展示底部的退换货政策文案
        if (FDCommonSwitchesManager.getInstance().isNewReturnPolicy) {
            mBinding.groupBottomReturnPolicyTips.visibility = View.VISIBLE
            mBinding.tvLayerShippingNote.visibility = View.GONE
            CheckoutTrackManager.trackReturnPolicyImpressionEvent(screenReferrer)
        } else {
            mBinding.groupBottomReturnPolicyTips.visibility = View.GONE
            mBinding.tvLayerShippingNote.visibility = View.VISIBLE
        }
        // A selected PUDO shop keeps its detail container visible across refreshes.
        if (mCheckoutVM.isPudoShopSelected.get()) {
            mBinding.clPudoDetailInfoContainer.visibility = View.VISIBLE
        }
        refreshProcess24HoursInfo(infoV2.orderInfo)
        //限时清仓需要展示delivery time，普通商品根据库存判断是否展示
        var showDeliveryCountdown = false
        // A clearance sale always shows the processing time. Otherwise it shows only when the page
        // asks for delivery time and every item's stock is above showDeliveryTimeInventory.
        if (infoV2.isClearanceSale) {
            mCheckoutVM.isProcess24HoursTimeShow = true
        } else {
            mCheckoutVM.isProcess24HoursTimeShow = false
            //普通商品的判断逻辑
            if (infoV2.isShowDeliveryTime) {
                // With threshold 5, stocks 10 and 3 give false because 3 <= 5, while stocks 10 and
                // 8 give true.
                infoV2.orderInfo?.orderGoodsList?.let { orderGoodsList ->
                    showDeliveryCountdown =
                        orderGoodsList.none { info ->
                            info.skuAmount.parse2Int(-1) <= infoV2.showDeliveryTimeInventory.parse2Int()
                        }
                    mCheckoutVM.isProcess24HoursTimeShow = showDeliveryCountdown
                }
            }
        }
        convertEditOrderCancelCountdown(infoV2.orderInfo)
        hideBreathing()
    }

    /**
     * Toggles only the shipping tips line and renders showShippingMsg as HTML. Null order info
     * changes nothing, and a null showShipping counts as false.
     */
    private fun refreshProcess24HoursInfo(orderInfo: OrderInfoV2?) {
        orderInfo?.apply {
            mCheckoutVM.showShipping = showShipping ?: false
            if (orderInfo.showShipping == true) {
                mBinding.ftvShippingTips.visibility = View.VISIBLE
                mBinding.ftvShippingTips.text = Html.fromHtml(orderInfo.showShippingMsg)
            } else {
                mBinding.ftvShippingTips.visibility = View.GONE
            }
        }
    }

    /**
     * Runs only in edit mode with a positive cancelTime. A fresh timer module is bound, and the
     * observer is removed before it observes TimerManager again, so repeated refreshes keep one
     * registration.
     */
    private fun convertEditOrderCancelCountdown(orderInfo: OrderInfoV2?) {
        if (mEditCheckoutPageOrderSn != null && orderInfo != null && orderInfo.cancelTime > 0) {
            mBinding.clCountdownContainer.root.visibility = View.VISIBLE
            val fdTimeCounterModule = FDTimeCounterModule()
            mBinding.clCountdownContainer.timerModule = fdTimeCounterModule
            TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
            mOrderCountdownObs.setTimerModule(fdTimeCounterModule, orderInfo.cancelTime)
            TimerManager.get().timeLD.observe(this, mOrderCountdownObs)
        } else {
            mBinding.clCountdownContainer.root.visibility = View.GONE
        }
    }

    /**
     * judgeEnd is 0 for the Chinese package and 65dp in pixels otherwise. initBonus uses it as the
     * coupon label's end margin when no coupon amount is shown.
     */
    init {
        judgeEnd = if (CommonUtil.isChinesePackage()) {
            0
        } else {
            DensityUtil.dp2px(65f)
        }
    }

    /**
     * 倒计时结束的相关操作
     */
    fun orderOrderCountdownFinish() {
        // Stops observing the shared timer before closing the page.
        TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
        finish()
    }

    /**
     * 刷新KSummaryInfo数据
     */
    private fun refreshSummaryInfo(kSummaryInfo: KSummaryInfo) {
        // Stored first, so the later steps here and the payment code read this summary.
        mSummaryInfo = kSummaryInfo

        //通知配送模块刷新
        shippingModuleHelper?.updateUIDue2RefreshSummaryInfo(mCheckoutVM.selectedCoupon, kSummaryInfo)

        //运费计算
        val totalShippingPrice = CommonUtil.caclulateBigDecimalValue(kSummaryInfo.shippingPrice, kSummaryInfo.shippingCodFee)
        if (mEditCheckoutPageOrderSn != null) {
            //编辑订单时, 按订单货币显示邮费和COD费用
            val freeShippingFeeText = CommonUtil.formatDollarRule(totalShippingPrice.toString(), mEditCheckoutCurrency)
            mCheckoutVM.mDeliveryExchange.set(freeShippingFeeText)
            mCheckoutVM.mShippingExchange.set(freeShippingFeeText)
        } else {
            //运费
            mCheckoutVM.mDeliveryExchange.set(CommonUtil.getCurrencyValueWithDollar(totalShippingPrice))
            mCheckoutVM.mShippingExchange.set(CommonUtil.getCurrencyValueWithDollar(totalShippingPrice))
        }

        // 运费不小于0才显示
        mCheckoutVM.isShippingExchangeTextViewVisible.set(kSummaryInfo.shippingPrice >= 0)

        //优惠券的具体逻辑, 使用运费券时取运费优惠金额
        var bonusValue = if (mCheckoutVM.isUseShippingCoupon) kSummaryInfo.shippingBonus else kSummaryInfo.checkoutCalculateModule.bonus

        //bonusValue可能超过SubTotal, 最多等于SubTotal
        if (bonusValue > kSummaryInfo.checkoutCalculateModule.subtotal) {
            // For example, a bonus of 12.5 with a subtotal of 10 shows 10, and a bonus of -1
            // becomes 0 in the next check.
            bonusValue = kSummaryInfo.checkoutCalculateModule.subtotal
        }

        //负数处理
        if (bonusValue < 0.0f) {
            bonusValue = 0.0f
        }

        //如果返回的是特殊货币，需要做相应的处理
        var exchangeCurrency = mEditCheckoutCurrency
        if (exchangeCurrency == null) {
            exchangeCurrency = CurrencyManager.get().selectedCurrencyValue ?: "USD"
        }
        // For special currencies, getCorrectPriceValue adjusts the bonus before display.
        if (CommonUtil.isSpecialCurrency(exchangeCurrency)) {
            bonusValue = CheckoutCalculateHelper.getCorrectPriceValue(bonusValue, exchangeCurrency)
        }

        // The second argument is true when no coupon is usable, which blanks the coupon label
        // instead of showing a count.
        initBonus(bonusValue, mCheckoutVM.enableCouponCount <= 0)

        //Points
        val isCalculateUsePointPrice = kSummaryInfo.isUsePointsEnable && kSummaryInfo.isUsePoints && kSummaryInfo.checkoutCalculateModule.points > 0
        val pointsValue = if (isCalculateUsePointPrice) kSummaryInfo.checkoutCalculateModule.points else 0.0f

        //根据Bonus是否为0,显示"-"符号
        val symbol = if (bonusValue <= 0) "" else "-"
        if (mEditCheckoutPageOrderSn != null) {
            //有order sn时，使用订单的货币
            var totalValue = kSummaryInfo.total
            // Totals in special currencies drop the fraction before formatting; for example,
            // 1234.56 becomes 1234.0.
            if (CommonUtil.isSpecialCurrency(mEditCheckoutCurrency)) {
                //特殊货币取整
                totalValue = totalValue.toInt().toFloat()
            }
            mCheckoutVM.mBonus_exchange.set(symbol + CommonUtil.formatDollarRule(bonusValue.toString(), mEditCheckoutCurrency))
            mCheckoutVM.mSubTotal.set(CommonUtil.formatDollarRule(kSummaryInfo.checkoutCalculateModule.subtotal.toString(), mEditCheckoutCurrency))
            mCheckoutVM.mTotal.set(CommonUtil.formatDollarRule(totalValue.toString(), mEditCheckoutCurrency))
        } else {
            //普通情况
            var totalValue = kSummaryInfo.total
            if (CommonUtil.isSpecialCurrency(CurrencyManager.get().selectedCurrencyValue)) {
                //特殊货币取整
                totalValue = totalValue.toInt().toFloat()
            }
            mCheckoutVM.mBonus_exchange.set(symbol + CommonUtil.getCurrencyValueWithDollar(bonusValue))
            mCheckoutVM.mSubTotal.set(CommonUtil.getCurrencyValueWithDollar(kSummaryInfo.checkoutCalculateModule.subtotal.toString()))
            mCheckoutVM.mTotal.set(CommonUtil.getCurrencyValueWithDollar(totalValue))
        }


        //计算可获取到的积分,如果有recommendId再加上recommendReward
        if (kSummaryInfo.canGetPoints <= 0 && (kSummaryInfo.chooseRecommendRewardPoints <= 0 || !mCheckoutVM.isNewRevisedBVersion.get())) {
            mCheckoutVM.isPointsBottleVisible.set(false)
        } else {
            mCheckoutVM.isPointsBottleVisible.set(true)
            val pointsMultipleValue = kSummaryInfo.pointMultiple
            // For example, 120 earned plus 30 recommended with multiple 2 gives "150 * 2"; with
            // multiple 1 it is just "150".
            val pointsText = (kSummaryInfo.canGetPoints + kSummaryInfo.chooseRecommendRewardPoints).toString() + if (pointsMultipleValue > 1) {
                //有积分累进
                " * $pointsMultipleValue"
            } else {
                //没有积分累进
                ""
            }
            //赋值可以获取到的积分文字
            val rewardText = String.format(Locale.US, CommonUtil.getText(R.string.app_checkout_reward), pointsText)
            val spannableString = SpannableString(rewardText)
            //设置颜色
            val startIndex = rewardText.indexOf(pointsText)
            val stopIndex = startIndex + pointsText.length
            // The number is coloured only when it is found after the first character, so a
            // template that starts with the number gets no colour.
            if (startIndex > 0 && stopIndex > 0 && stopIndex > startIndex) {
                spannableString.setSpan(
                    ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b)),
                    startIndex,
                    stopIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mBinding.tvGetPointsTips.text = spannableString
        }


        //只有有选择使用积分,且积分使用金额大于0的时候, 才显示积分
        mCheckoutVM.isPointsExchargeTextViewVisible.set(isCalculateUsePointPrice)
        if (isCalculateUsePointPrice) {
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.mPointsExchange.set("-" + CommonUtil.formatDollarRule(pointsValue.toString(), mEditCheckoutCurrency))
            } else {
                mCheckoutVM.mPointsExchange.set("-" + CommonUtil.getCurrencyValueWithDollar(pointsValue))
            }
        }

        //优惠券金额大于0时显示Bonus, 延迟300ms设置
        DispatcherManager.get().postToMainThread(
            Runnable {
                mCheckoutVM.isBonusExchargeTextViewVisible.set(
                    kSummaryInfo.bonus > 0
                )
            }, 300
        )


        //促销折扣, 和默认值0.0f进行比较
        val XYFeeValue = kSummaryInfo.xYFee
        // The promotion discount shows only when xYFee is positive. Outside edit mode,
        // formatDollarRule formats it without a currency argument.
        if (XYFeeValue > 0) {
            mCheckoutVM.isPromotionDiscountTextViewVisible.set(true)
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.promotionDiscountExchangeObs.set("-" + CommonUtil.formatDollarRule(kSummaryInfo.xYFee.toString(), mEditCheckoutCurrency))
            } else {
                mCheckoutVM.promotionDiscountExchangeObs.set("-" + CommonUtil.formatDollarRule(kSummaryInfo.xYFee.toString()))
            }
        } else {
            mCheckoutVM.isPromotionDiscountTextViewVisible.set(false)
        }

        //当积分可用且积分大于0时，判断为积分可用
        mCheckoutVM.isUsePointEnable.set(kSummaryInfo.isUsePointsEnable && kSummaryInfo.points > 0)

        //当前可使用的余额，大于0时显示
        if (kSummaryInfo.isUseBalanceEnable && kSummaryInfo.isUseBalance && kSummaryInfo.canUseBalanceAmount > 0) {
            mCheckoutVM.isBalanceExchargeTextViewVisible.set(true)
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.mUseBalanceAmount.set("-" + CommonUtil.formatDollarRule(kSummaryInfo.canUseBalanceAmount.toString(), mEditCheckoutCurrency))
            } else {
                mCheckoutVM.mUseBalanceAmount.set("-" + CommonUtil.getCurrencyValueWithDollar(kSummaryInfo.canUseBalanceAmount))
            }
        } else {
            mCheckoutVM.isBalanceExchargeTextViewVisible.set(false)
        }

        //根据用户余额判断是否可使用余额
        mCheckoutVM.isUseBalanceEnable.set(kSummaryInfo.isUseBalanceEnable && kSummaryInfo.balanceAmount > 0)

        //保险费
        mCheckoutVM.isInsuranceVisible.set(kSummaryInfo.isUseInsurance)
        mBinding.switchInsurance.isChecked = kSummaryInfo.isUseInsurance
        if (mEditCheckoutPageOrderSn != null) {
            mCheckoutVM.mInsurancePrice.set(" " + CommonUtil.formatDollarRule(kSummaryInfo.insureFee.toString(), mEditCheckoutCurrency))
        } else {
            mCheckoutVM.mInsurancePrice.set(" " + CommonUtil.getCurrencyValueWithDollar(kSummaryInfo.insureFee))
        }

        //支付优惠
        if (kSummaryInfo.chooseRecommendPaymentReduceMoney > 0) {
            mCheckoutVM.isPaymentDiscountTextViewVisible.set(true)
            if (mEditCheckoutPageOrderSn != null) {
                mCheckoutVM.mPaymentDiscountExchange.set("-" + CommonUtil.formatDollarRule(kSummaryInfo.chooseRecommendPaymentReduceMoney.toString(), mEditCheckoutCurrency))
            } else {
                mCheckoutVM.mPaymentDiscountExchange.set("-" + CommonUtil.getCurrencyValueWithDollar(kSummaryInfo.chooseRecommendPaymentReduceMoney))
            }
        } else {
            mCheckoutVM.isPaymentDiscountTextViewVisible.set(false)
        }
    }

    /**
     * 初始化优惠券的信息数据
     */
    private fun initUserCouponAdapter() {
        couponDialogFragment?.takeIf { it.isVisible }?.run {
            dismissAllowingStateLoss()
        }
        //非编辑订单且非清关商品时, 处理优惠券的默认选择
        if (mEditCheckoutPageOrderSn == null && !mCheckoutVM.isClearanceGoodsObs.get()) {

            //有可用优惠券时勾选
            mCheckoutVM.isCheckboxChecked = mCheckoutVM.enableCouponCount > 0
            // With no usable coupon, everything resets to none: no selection, both positions -1
            // and both fees 0.
            if (mCheckoutVM.enableCouponCount <= 0) {
                mCheckoutVM.selectedCoupon = null
                mCurCouponPos = -1
                mLastCouponPos = -1
                mCheckoutVM.updateCouponCode(null, -1, 0.0f, 0.0f, false)
            }

            // Auto-selection needs goods and a summary already loaded; otherwise the earlier
            // selection stays as it is.
            if (mOrderGoodsInfoList != null && mSummaryInfo != null) {

                //默认选择第一项
                if (mCheckoutVM.enableCouponCount > 0 && !mCheckoutVM.mUserCouponWrapperList.isEmpty()) {
                    // A coupon already chosen (picked or entered by code) stays chosen when the
                    // list is fetched again after a shipment or payment change, if still usable.
                    // The current position is reset to -1 first, so selecting it counts as a
                    // change from the previous position.
                    val chosen = mCheckoutVM.mUserCouponWrapperList.indexOfFirst {
                        // For example, with list A, B, C where B is chosen and still passes its
                        // check, the index is 1. If B is gone or fails, indexOfFirst gives -1 and
                        // coerceAtLeast picks A.
                        it.couponCode == mCheckoutVM.selectedCoupon?.couponCode && it.bean.checkResult?.code == 0
                    }.coerceAtLeast(0)
                    mCurCouponPos = -1
                    val defaultSelected = mCheckoutVM.mUserCouponWrapperList[chosen]
                    doUseCouponChange(chosen, defaultSelected)
                }

            }

            // 埋点统计 - 初始化时上报开始结算
            if (mSummaryInfo != null && isInitData) {
                // Sends the coupon amount and the total in USD from the current summary; the null
                // check above covers the !!.
                AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseBeginCheckout(mSummaryInfo!!.bonusUsd, mSummaryInfo!!.totalUsd)
            }
            isInitData = false
        } else {
            // 埋点统计 - 编辑订单或清关商品时, 不含优惠券金额上报开始结算
            if (mSummaryInfo != null && isInitData) {
                AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseBeginCheckout(0F, mSummaryInfo!!.totalUsd)
            }
            isInitData = false
        }
    }


    /**
     * 显示优惠券金额, 并调整优惠券标签的背景和右边距
     */
    private fun initBonus(bonusValue: Float, isEmpty: Boolean) {
        val bonusLayoutParams = mBinding.tvUseCouponBonus.layoutParams
        if (mEditCheckoutPageOrderSn != null) {
            if (bonusValue > 0) {
                mCheckoutVM.mBonus_title.set("-" + CommonUtil.formatDollarRule(bonusValue.toString(), mEditCheckoutCurrency))
                mBinding.tvUseCouponBonus.setBackgroundResource(0)
                //调整右边距
                if (bonusLayoutParams is ConstraintLayout.LayoutParams && bonusLayoutParams.marginEnd != 0) {
                    bonusLayoutParams.marginEnd = 0
                    mBinding.tvUseCouponBonus.layoutParams = bonusLayoutParams
                }

            } else {
                mCheckoutVM.mBonus_title.set("")
                mBinding.tvUseCouponBonus.setBackgroundResource(R.drawable.icon_checkout_used_coupon_bonus_disable_bg)
                //调整右边距
                if (bonusLayoutParams is ConstraintLayout.LayoutParams && bonusLayoutParams.marginEnd != judgeEnd) {
                    bonusLayoutParams.marginEnd = judgeEnd
                    mBinding.tvUseCouponBonus.layoutParams = bonusLayoutParams
                }
            }
        } else {
            if (bonusValue > 0) {
                mCheckoutVM.mBonus_title.set("-" + CommonUtil.getCurrencyValueWithDollar(bonusValue))
                mBinding.tvUseCouponBonus.setBackgroundResource(0)
                //调整右边距
                if (bonusLayoutParams is ConstraintLayout.LayoutParams && bonusLayoutParams.marginEnd != 0) {
                    bonusLayoutParams.marginEnd = 0
                    mBinding.tvUseCouponBonus.layoutParams = bonusLayoutParams
                }

            } else {
                if (!isEmpty) {
                    // For example, 3 usable coupons and no bonus show "3" on the enabled badge.
                    mCheckoutVM.mBonus_title.set(mCheckoutVM.enableCouponCount.toString() + "")
                    mBinding.tvUseCouponBonus.setBackgroundResource(R.drawable.icon_checkout_used_coupon_bonus_enable_bg)
                } else {
                    mCheckoutVM.mBonus_title.set("")
                    mBinding.tvUseCouponBonus.setBackgroundResource(R.drawable.icon_checkout_used_coupon_bonus_disable_bg)
                }

                //调整右边距
                if (bonusLayoutParams is ConstraintLayout.LayoutParams && bonusLayoutParams.marginEnd != judgeEnd) {
                    bonusLayoutParams.marginEnd = judgeEnd
                    mBinding.tvUseCouponBonus.layoutParams = bonusLayoutParams
                }
            }
        }
    }

    /**
     * Applies a newly chosen or added address: stores the id, country and tax data, enables
     * continue and asks the view model to change the address. Progress shows only when the country
     * id changes. If a PUDO shop is selected, a recommendation is requested again for the new
     * address.
     */
    private fun refreshAddress(info: AddAddrBean) {
        if (mCurCountryId != info.country) {
            this@CheckoutActivity.showProgress()
        }

        mCurAddressId = info.address_id
        mCurCountryText = info.country_text
        mCurCountryId = info.country
        mCurrentAddressTaxType = info.tax_code_type ?: ""
        mCurrentAddressTaxCode = info.tax_code_value ?: ""

        mCheckoutVM.currentAddressBeanLD.postValue(info)
        mCheckoutVM.isShowDefaultAddress.set(true)

        mBinding.clNoAddressLayout.visibility = View.GONE
        mBinding.clPriceDetailContainerTile.visibility = View.VISIBLE

        mCheckoutVM.doContinueEnable.set(true)

        mCheckoutVM.isSACountry.set(
            CommonUtil.isSACountry(
                info.country_text,
                info.country
            )
        )

        mCheckoutVM.changeAddress(info.address_id, isFromDetail, mEditCheckoutPageOrderSn)

        if (mCheckoutVM.isPudoShopSelected.get()) {
            requestRecommendPudoAddressInfo()
        }
    }

    /**
     * 商品失效提示，点击确定刷新购物车并关闭页面
     */
    internal fun showGoodsExpired() {
        // Confirming refreshes the cart and closes checkout; dismissing without confirming keeps
        // the page.
        val dialog: FDDialogFragment =
            DialogFactory.createCommonTipsAdapterDlg(
                this,
                getString(R.string.app_surprisegift_checkout_tip),
                getString(R.string.app_ok)
            ) { isConfirm: Boolean ->
                if (isConfirm) {
                    notifyEvent(EventType.cartRefresh, "", "")
                    finish()
                }
            }
        if (!this@CheckoutActivity.isFinishing) {
            dialog.show(this@CheckoutActivity.supportFragmentManager, "")
        }
    }

    /**
     * Reuses one dialog instance; the isAdded check stops a second show while it is already
     * attached.
     */
    private fun showCouponDialog() {
        if (couponDialogFragment == null) couponDialogFragment = CheckoutMyCouponsFragment()
        if (!this@CheckoutActivity.isFinishing) {
            if (couponDialogFragment != null && !couponDialogFragment!!.isAdded) {
                couponDialogFragment?.show(this@CheckoutActivity.supportFragmentManager, "my coupon")
            }
        }
    }

    override fun onBackPressed() {
        // Back does not close the page here; it only shows the exit dialog.
        showBackDlg()
    }

    private fun showBackDlg() {
        if (!this@CheckoutActivity.isFinishing) {
            val builder = FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_edit_address_exit_editing))
                .setPositiveButton(CommonUtil.getText(R.string.app_common_exit),
                    object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(
                            dialog: FDAlertStyleDialog,
                            editContent: String?
                        ): Boolean {
                            // Leaving an edited order opens that order's page before finishing.
                            if (mEditCheckoutPageOrderSn != null) {
                                mEditCheckoutPageOrderSn?.let {
                                    ActivityUtil.toOrderAty(this@CheckoutActivity, it)
                                }
                            }

                            CheckoutTrackManager.trackBackSureClickEvent(screenReferrer)
                            finish()
                            return false
                        }
                    })
                .setNegativeButton(CommonUtil.getText(R.string.app_cancel),
                    object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(
                            dialog: FDAlertStyleDialog,
                            editContent: String?
                        ): Boolean {
                            CheckoutTrackManager.trackBackCancelClickEvent(screenReferrer)
                            return false
                        }
                    })
            builder.show(this@CheckoutActivity.supportFragmentManager, "")
            CheckoutTrackManager.trackBackDialogImpressionEvent(screenReferrer)
        }
    }

    override fun onClick(v: View?) {
        // Tile taps flip their switch before telling the view model, so the switch shows the new
        // state before the summary returns. Coupon, points and balance taps are ignored in edit
        // mode, and points taps also for clearance goods.
        when (v?.id) {
            R.id.cl_no_address_layout -> doAddAddress()
            R.id.cl_user_address_layout -> changeAddressByChoose()
            R.id.iv_cod_disable_flag -> doQuestionMark(0)
            R.id.iv_insurance_tips_flag2 -> insuranceHelpQuestionMark()
            R.id.tv_continue_button -> doContinue()
            R.id.cl_use_coupon_tile -> {
                CheckoutTrackManager.trackUseCouponClickEvent(screenReferrer)
                if (mEditCheckoutPageOrderSn == null) {
                    showCouponDialog()                          //编辑订单不能再使用
                }
            }
            R.id.cl_use_points_tile -> {
                if (mEditCheckoutPageOrderSn == null &&         //编辑订单不能再使用
                    !mCheckoutVM.isClearanceGoodsObs.get()      //清仓商品时不可用
                ) {
                    val state = !mBinding.switchPoints.isChecked
                    mBinding.switchPoints.isChecked = state
                    doUsePoints(state)
                }
            }
            R.id.cl_use_balance_tile -> {
                if (mEditCheckoutPageOrderSn == null) {         //编辑订单不能再使用
                    val state = !mBinding.switchBalance.isChecked
                    mBinding.switchBalance.isChecked = state
                    doUseBalance(state)
                }
            }
            R.id.cl_layer_insurance_layout -> {
                val state = !mBinding.switchInsurance.isChecked
                mBinding.switchInsurance.isChecked = state
                doUseInsurance(state)
            }
            R.id.iv_points_tips -> {
                CheckoutTrackManager.trackUsePointsClickEvent(screenReferrer)
                // avoidDouleClick filters repeated taps before the dialog opens.
                if (avoidDouleClick(v)) {
                    showPointsTipsDlg()
                }
            }

            R.id.v_pudo_select_click_area -> {
                // Turning PUDO on requests a recommended pickup point; turning it off clears the
                // stored shop and tells the view model.
                val purState = !mCheckoutVM.isPudoShopSelected.get()
                mCheckoutVM.isPudoShopSelected.set(purState)
                if (purState) {
                    requestRecommendPudoAddressInfo()
                } else {
                    mCheckoutVM.pudoRecommendAddressShopInfoObs.set(null)
                    mCheckoutVM.changePudoSelectedStatus(false)
                }
            }
            R.id.tv_reselect_button, R.id.tv_pudo_select_button -> {
                showPudoAddressListPage()
            }
            R.id.btn_exchange -> {
                mCheckoutVM.checkoutExchangeCouponLD.value?.let {
                    // An unparsable change_id ends the click without an exchange.
                    val changeId = it.change_id?.parse2Int() ?: return
                    CouponExchangeHelper.getInstance().pointsExchangeCoupon(changeId) { status ->
                        if (status) {
                            mBinding.llExchangeCouponTips.visibility = View.GONE
                            CommonUtil.ToastS(CommonUtil.getText(R.string.app_exchange_success_titp))
                            // After a successful exchange the page reloads and keeps the selected
                            // coupon code.
                            mCheckoutVM.requestCheckoutPageData(
                                recIds = mCheckoutVM.mRecIds,
                                freeGiftGoodsId = mFreeGiftId,
                                couponCode = mCheckoutVM.selectedCoupon?.couponCode ?: "",
                                isFromDetail,
                                mEditCheckoutPageOrderSn
                            )
                        }
                    }
                }
            }
            R.id.iv_coupon_close -> {
                mBinding.llExchangeCouponTips.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the old shop and shows the spinner; pudoRecommendDataLD stops it when the request
     * answers.
     */
    private fun requestRecommendPudoAddressInfo() {
        mCheckoutVM.pudoRecommendAddressShopInfoObs.set(null)
        mPudoLoadingDrawable.start()
        mBinding.ivPudoLoading.visibility = View.VISIBLE
        mBinding.tvPudoSelectButton.visibility = View.GONE
        mCheckoutVM.getRecommendPudoAddressInfo()
    }

    private fun showPudoAddressListPage() {
        // isPudoPickupPointShowing blocks a second pickup list until the first one is dismissed.
        if (this@CheckoutActivity.isFinishing) return
        if (isPudoPickupPointShowing) return
        isPudoPickupPointShowing = true
        val dialog = PudoPickupPointFragment().apply {
            setOnDismissListener {
                isPudoPickupPointShowing = false
            }
        }
        dialog.show(supportFragmentManager, "pudo address list")
    }

    private fun showPointsTipsDlg() {
        if (!this@CheckoutActivity.isFinishing) {
            // The tip text takes pointsDeductionRate from the view model and is formatted with
            // Locale.US.
            val msg = String.format(
                Locale.US,
                CommonUtil.getText(R.string.app_checkout_points_tip),
                mCheckoutVM.pointsDeductionRate
            )
            val points_tips_ddg = DialogFactory.createCommonTipsAdapterDlg(
                this,
                msg, CommonUtil.getText(R.string.app_ok)
            ) { }
            points_tips_ddg.show(this@CheckoutActivity.supportFragmentManager, "points tips")
        }
    }

    /**
     * Handles two independent results: address pages return result code 4097 with an address, and
     * Google Pay returns under request code 911.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code returned by the address page
        if (resultCode == 4097) {
            val addrBean: AddAddrBean? = data?.getParcelableExtra("address_bean")
            if (null != addrBean) {
                refreshAddress(addrBean)
            }
        }
        // Request code of the Google Pay flow
        if (requestCode == 911) {
            when (resultCode) {
                // The payment token from the wallet is sent with the current order number; the
                // response reaches onGooglePayResponse.
                Activity.RESULT_OK ->
                    data?.let {
                        PaymentData.getFromIntent(it)?.let { paymentData ->
                            showProgress()
                            mCheckoutVM.requestGooglePayInfo(
                                mCheckoutVM.mOrderSn,
                                GoogleWalletUtils.handlePaymentSuccessData4GetToken(paymentData)
                            )
                        }
                    }

                Activity.RESULT_CANCELED ->
                    // The user cancelled without selecting a payment method.
                    handleGooglePayCancel()

                // Errors open the fail page for Google Pay and close checkout.
                AutoResolveHelper.RESULT_ERROR -> {
                    AutoResolveHelper.getStatusFromIntent(data)
                    ActivityUtil.toPayFailAty(this, mCheckoutVM.mOrderSn, PayType.GOOGLE_PAY.ordinal, null)
                    finish()
                }
            }
            // Allow a new Google Pay request.
            isGooglePayRequesting = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.createOrderFailedNotify, EventType.paypal_finish_checkout -> finish()
            EventType.FdLoginIn, EventType.addressDelete -> {
                mCheckoutVM.requestCheckoutPageData(
                    recIds = mCheckoutVM.mRecIds as List<Int>,
                    freeGiftGoodsId = mFreeGiftId,
                    couponCode = mCheckoutVM.selectedCoupon?.couponCode ?: "",
                    isFromDetail = isFromDetail,
                    editCheckoutOrderSn = mEditCheckoutPageOrderSn
                )
            }
            EventType.fdloginFinish -> {
                // Rec ids go as a JSON array string, for example [12,15], together with the
                // current address id.
                val body = Gson().toJson(mCheckoutVM.mRecIds)
                mCheckoutVM.getUserCouponInfo(recIdListStr = body, isFromDetail = isFromDetail, addressId = mCurAddressId)
            }

            EventType.createOrderSucNotify -> {
                val paymethodId = this.paymentMethodHelper?.getCurPaymentId() ?: 0
                // With no selected payment method the event is ignored and the page stays open.
                if (paymethodId == 0) {
                    return
                }
                val currentPaymethod = CommonUtil.getPaymethod(paymethodId)
                if (currentPaymethod != null && mSummaryInfo != null) {
                    event.data?.let {
                        trackCheckoutEvent(
                            orderSn = it,
                            payType = currentPaymethod.payType,
                            curPaymentId = paymethodId.toString(),
                        )
                    }
                }
                notifyEvent(EventType.cartRefresh, "", "")
                finish()
            }
            EventType.createOrderFailedDueToFreeGift -> {
                // When the failure came from the free gift refresh, the next out-of-stock toast is
                // skipped.
                if ("free_gift_refresh" == event.from) mCurNeedNotShowFreeGiftTips = true
                mCheckoutVM.requestCheckoutPageData(
                    recIds = mCheckoutVM.mRecIds as List<Int>,
                    freeGiftGoodsId = mFreeGiftId,
                    couponCode = mCheckoutVM.selectedCoupon?.couponCode ?: "",
                    isFromDetail = isFromDetail,
                    editCheckoutOrderSn = mEditCheckoutPageOrderSn
                )
            }
            EventType.someGoodsSoldOutEvent -> {
                if ("showDialog" == event.data && !isFinishing) { // some goods sold out
                    val dialog = DialogFactory.createCheckoutSomeGoodsSoldOutTipsDialog(
                        object : BaseDialogVM.DialogCallback {
                            override fun onConfirm(type: Int) {
                                // Type 1 reloads page data with the current coupon; type 2 closes
                                // checkout.
                                when (type) {
                                    1 -> {
                                        mCheckoutVM.requestCheckoutPageData(
                                            recIds = mCheckoutVM.mRecIds as List<Int>,
                                            freeGiftGoodsId = mFreeGiftId,
                                            couponCode = mCheckoutVM.selectedCoupon?.couponCode
                                                ?: "",
                                            isFromDetail = isFromDetail,
                                            editCheckoutOrderSn = mEditCheckoutPageOrderSn
                                        )
                                    }

                                    2 -> {
                                        finish()
                                    }
                                }
                            }

                            override fun onDismiss(type: Int) {}
                        }
                    )
                    dialog.show(supportFragmentManager, "some goods sold out")
                }
            }
            EventType.allGoodsSoldOutEvent -> {
                // Dismissing this dialog always closes checkout.
                if (!isFinishing) { // all goods sold out
                    val allSoldOutDialog: FDDialogFragment = DialogFactory.createLongButtonStyleDlg(
                        this, CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_all_soldout_tip),
                        CommonUtil.getText(com.prirevik.fd.R.string.app_ok),
                        null, dismissF = { finish() }
                    )
                    allSoldOutDialog.show(supportFragmentManager, "all goods sold out")
                }
            }
            else -> {}
        }
    }

    private fun showCpfErrorDialog() {
        // The dialog's own callbacks do nothing; only the entered code is used, and it is sent
        // through cpfPayment.
        val cpfErrorDialog = DialogFactory.createCheckoutCpfErrorDialog(object : BaseDialogVM.DialogCallback {
            override fun onConfirm(type: Int) {}
            override fun onDismiss(type: Int) {}
        }, object : CheckoutCpfErrorVM.InfoCallback {
            override fun getCpfCode(textCodeValue: String) {
                mCheckoutVM.cpfPayment(textCodeValue)
            }
        })
        cpfErrorDialog.show(supportFragmentManager, "cpf error")
    }

    fun isFromDetail(): Boolean {
        return isFromDetail
    }

    /**
     * Read-only views of private checkout state.
     */
    val editCheckoutOrderSn: String? get() {
        return mEditCheckoutPageOrderSn
    }

    val editCheckoutCurrency: String? get() {
        return mEditCheckoutCurrency
    }

    val curCountryText: String? get() {
        return mCurCountryText
    }

    val curCountryId: String? get() {
        return mCurCountryId
    }

    private fun doAddAddress() {
        CheckoutTrackManager.trackAddAddressClickEvent(screenReferrer)
        ActivityUtil.toAddressAddAty(
            this,
            null,
            true,
            mCheckoutGetPoints,
            mUserGuestEmail,
            mUserGuestBirthday,
            null,
            false,
            false
        )
    }

    // Opens the address list unless the order is being edited
    private fun changeAddressByChoose() {
        if (mCheckoutVM.isEditCheckoutPageObs.get()) return
        ActivityUtil.toAddressEditAty(this, mCurAddressId)
    }

    private fun doUseInsurance(isChecked: Boolean) {
        mCheckoutVM.doUseShippingInsurance(isChecked)
    }

    /**
     * Shows a tips dialog chosen by tipsType, following the branch comments: 0 COD, 1 store, 2
     * PayPal, 3 Klarna, 4 BLIK alert, 5 Pix steps. Other values show a dialog with empty texts,
     * and any exception is only printed.
     */
    fun doQuestionMark(tipsType: Int) {
        CheckoutTrackManager.trackPaymentQuestionMarkClickEvent(screenReferrer)
        try {
            var title = ""
            var subTitle = ""
            var content = ""
            var sure = ""
            when (tipsType) {
                0 -> {
                    //cod
                    title = CommonUtil.getText(com.prirevik.fd.R.string.app_cod_tips_title_strong)
                    // The three placeholder arguments are fixed literals inserted into the COD
                    // explanation string.
                    content = String.format(
                        Locale.US,
                        CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_payment_explanation_COD),
                        "{US$ 0}",
                        "{US$ 500}",
                        "{3-5}"
                    )
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                    CheckoutTrackManager.trackCodTipsClickEvent(screenReferrer)
                }
                1 -> {
                    //store
                    content = String.format(Locale.US, CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_payment_store_tip))
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                }
                2 -> {
                    //paypal
                    content = String.format(Locale.US, CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_payment_explanation_paypal), "Paypal")
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                }
                3 -> {
                    //klarna
                    title = CommonUtil.getText(com.prirevik.fd.R.string.app_klarna_pay_later_tips_title_strong)
                    subTitle = CommonUtil.getText(com.prirevik.fd.R.string.app_klarna_pay_later_tips_subtitle)
                    content = CommonUtil.getText(com.prirevik.fd.R.string.app_klarna_pay_later_tips_content)
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                    CheckoutTrackManager.trackKlarnaTipsClickEvent(screenReferrer)
                }
                4 -> {
                    content = CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_blik_alert_title) +
                            "\n" + CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_blik_alert_content)
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                }
                5 -> {
                    content = CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_payment_pix_step_1) +
                            "\n\n" + CommonUtil.getText(com.prirevik.fd.R.string.app_checkout_payment_pix_step_2)
                    sure = CommonUtil.getText(com.prirevik.fd.R.string.app_ok)
                }
            }
            val customDlgFragment: FDDialogFragment = DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(
                mContext, title, subTitle, content, sure, { }
            )
            // Checks mContext for finishing before showing on its fragment manager.
            if (!mContext.isFinishing) {
                customDlgFragment.show(mContext.supportFragmentManager, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles the selection at pos. Tapping the selected position clears the coupon and sends zero
     * fees; any other position selects that wrapper with its USD and order-currency fees. For
     * example, with current 2: tapping 2 clears it to -1, and tapping 4 redraws rows 2 and 4 and
     * makes 4 current.
     */
    private fun doUseCouponChange(pos: Int, wrapper: UserCouponWrapper) {
        mLastCouponPos = mCurCouponPos
        if (mLastCouponPos != -1 && mLastCouponPos != pos) {
            mUserCouponAdapter?.notifyItemChanged(mLastCouponPos)
        }
        if (mCurCouponPos == pos) {
            mCheckoutVM.selectedCoupon = null
            mCurCouponPos = -1
            mCheckoutVM.updateCouponCode(null, -1, 0f, 0f, false)
        } else {
            mCheckoutVM.selectedCoupon = wrapper
            mCurCouponPos = pos
            mCheckoutVM.updateCouponCode(wrapper.couponCode, pos, wrapper.bean.checkResult?.data?.couponUSDFee.parse2Float(), wrapper.bean.checkResult?.data?.couponFee.parse2Float(), wrapper.isShippingCouponType)
        }
        mUserCouponAdapter?.notifyItemChanged(pos)
    }

    private fun doUsePoints(checked: Boolean) {
        mCheckoutVM.doUsePoints(checked)
    }

    private fun doUseBalance(checked: Boolean) {
        mCheckoutVM.doUseBalance(checked)
    }

    private fun insuranceHelpQuestionMark() {
        val helpDescribeDlg = DialogFactory.createCommonTipsAdapterDlg(this, getString(R.string.insurance_help_describe), getString(R.string.app_ok))
        if (!isFinishing) {
            helpDescribeDlg.show(supportFragmentManager, "")
        }
    }

    /**
     * Checks run only for new orders: the SA phone format first, then the tax code rules above the
     * country limit. Edit mode goes straight to payment. If checkPaymentMethod returns true, it
     * has already navigated or shown an error; otherwise the loading group shows and doPay creates
     * the order, answered by createOrderSuccessLiveData.
     */
    private fun doContinue() {
        CheckoutTrackManager.trackContinueClickEvent(screenReferrer)
        if (mEditCheckoutPageOrderSn == null) {
            val addAddressBean = mCheckoutVM.currentAddressBeanLD.value
            val addrPhone = addAddressBean?.tel
            // Applies only to SA addresses with a phone, which must start with 5 and have 9
            // characters. For example, 512345678 passes, while 0512345678 and 51234 show the phone
            // tip; a null phone passes.
            if (CommonUtil.isSACountry(null, mCurCountryId) && (addrPhone != null && !addrPhone.startsWith("5") || addrPhone != null && addrPhone.startsWith("5") && addrPhone.length != 9)) {
                val arPhoneTipNumberDlg = DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(this,
                        CommonUtil.getText(R.string.app_alert_special_notes_title), null,
                        CommonUtil.getText(R.string.payment_module_phonenum_alert_content),
                        CommonUtil.getText(R.string.app_ok),
                        { })
                arPhoneTipNumberDlg.show(supportFragmentManager, "ar phone number")
                return
            }
            // Tax rules apply only when a limit is set and the total reaches it, for example a
            // limit of 1000 and a total of 1200.
            if ((mSummaryInfo?.total ?: 0f) >= mCheckoutVM.mCurrentCountryLimitAmount && mCheckoutVM.mCurrentCountryLimitAmount > 0) {
                // SA needs tax type "3" and a code of at least 10 characters; UAE, below, needs
                // type "9" and exactly 15 characters.
                if (CommonUtil.isSACountry(null, mCurCountryId) && (!isSpecialSAIDTaxType(mCurrentAddressTaxType) || mCurrentAddressTaxCode.length < 10)) {
                    showRequiredTipsDialog()
                    return
                }
                if (CommonUtil.isUAECountry(null, mCurCountryId) && (!isSpecialUAEIDTaxType(mCurrentAddressTaxType) || mCurrentAddressTaxCode.length != 15)) {
                    showRequiredTipsDialog()
                    return
                }
            }
            // The order list refresh is sent only for new orders that passed these checks, before
            // payment starts.
            notifyEvent(EventType.orderListRefresh, "", "")
        }
        if (!checkPaymentMethod()) {
            mBinding.groupLoading.visibility = View.VISIBLE
            mCheckoutVM.doPay(isFromDetail, mEditCheckoutPageOrderSn)
        }
    }

    /**
     * Returns true when it takes over: card and COD fill mOrderParams and open their pages
     * directly, and a BLIK code shorter than six characters shows an error. No payment, an unknown
     * method or no summary returns false, so doContinue still calls doPay.
     */
    private fun checkPaymentMethod(): Boolean {
        val payId = paymentMethodHelper?.getCurPaymentId() ?: 0
        if (payId == 0) {
            return false
        }
        val curPayment = CommonUtil.getPaymethod(payId)
        if (curPayment == null || mSummaryInfo == null) {
            return false
        }
        if (curPayment.payType == PayType.CREDIT) {
            val orderParams = mCheckoutVM.mOrderParams
            orderParams.setShipping_address_id(mCurAddressId)
            orderParams.setPayment_method_id(payId)
            // The flag is "1" only with a positive recommended value and the payment-reduce
            // version on. For example, 50 reward points give "1", and 0 gives "0".
            orderParams.setUseRewardPoint(if ((mSummaryInfo?.chooseRecommendRewardPoints  ?: 0) > 0 && mCheckoutVM.isPaymentReduceVersion.get())"1" else "0")
            orderParams.setUseReduce(if ((mSummaryInfo?.chooseRecommendPaymentReduceMoney ?: 0f) > 0 && mCheckoutVM.isPaymentReduceVersion.get())"1" else "0")
            // The parcel shop id is null unless a PUDO shop is stored.
            orderParams.setParcel_shop_id(mCheckoutVM.pudoRecommendAddressShopInfoObs.get()?.parcelShopId?.toString())
            // Performance add
            val performanceCheckoutData = PerformanceCheckoutData()
            // A snapshot of the displayed price strings, sent to the card page together with the
            // order params.
            performanceCheckoutData.client_order_sn = mCheckoutVM.mOrderSn
            performanceCheckoutData.client_subtotal = mCheckoutVM.mSubTotal.get()
            performanceCheckoutData.client_bonus = mCheckoutVM.mBonus_exchange.get()
            performanceCheckoutData.client_points = mCheckoutVM.mPointsExchange.get()
            performanceCheckoutData.client_balance = mCheckoutVM.mUseBalanceAmount.get()
            performanceCheckoutData.client_shipping = mCheckoutVM.mShippingExchange.get()
            performanceCheckoutData.client_shipping_insurance = mCheckoutVM.mInsurancePrice.get()
            performanceCheckoutData.client_payment_discount = mCheckoutVM.mPaymentDiscountExchange.get()
            performanceCheckoutData.client_total = mCheckoutVM.mTotal.get()
            ActivityUtil.toCreditPayAtyDirectly(this, mCheckoutVM.mOrderParams, isFromDetail, mEditCheckoutPageOrderSn, payId.toString(), performanceCheckoutData)
            overridePendingTransition(R.anim.anim_push_bottom_in, 0)
            return true
        } else if (curPayment.payType == PayType.COD) {
            val orderParams = mCheckoutVM.mOrderParams
            orderParams.setShipping_address_id(mCurAddressId)
            orderParams.setPayment_method_id(payId)
            orderParams.setUseRewardPoint(if ((mSummaryInfo?.chooseRecommendRewardPoints  ?: 0) > 0 && mCheckoutVM.isPaymentReduceVersion.get())"1" else "0")
            orderParams.setUseReduce(if ((mSummaryInfo?.chooseRecommendPaymentReduceMoney ?: 0f) > 0 && mCheckoutVM.isPaymentReduceVersion.get())"1" else "0")
            ActivityUtil.toCodPayAtyDirectly(this, mCheckoutVM.mOrderParams, isFromDetail, mEditCheckoutPageOrderSn, payId.toString())
            overridePendingTransition(R.anim.anim_push_bottom_in, 0)
            return true
        } else if (curPayment.payType == PayType.BLIK_PAY) {
            if (mCheckoutVM.blikInputVerifyCodeStr.length < 6) {
                paymentMethodHelper?.showBlikInputCodeError()
                return true
            }
            return false
        } else {
            return false
        }
    }

    private fun isSpecialUAEIDTaxType(value: String?): Boolean {
        return value == "9"
    }

    private fun isSpecialSAIDTaxType(value: String?): Boolean {
        return value == "3"
    }

    private fun showRequiredTipsDialog() {
        // The message includes the country limit. Confirming opens the add-address page with the
        // current address and the last flag set to true.
        val specialRequiredTipsDlg = DialogFactory.createCommonTipsAdapterDlg(this, String.format(CommonUtil.getText(R.string.app_checkout_limit_tip), CommonUtil.formatDollarRule(mCheckoutVM.mCurrentCountryLimitAmount.toString())), CommonUtil.getText(R.string.app_ok)) {state ->
            if (state) {
                CheckoutTrackManager.trackSpecialRequiredTipsOkClickEvent(screenReferrer)
                ActivityUtil.toAddressAddAty(this, mCheckoutVM.currentAddressBeanLD.value, true, mCheckoutGetPoints, mUserGuestEmail, mUserGuestBirthday, null, false, true)
            }
        }
        if (!isFinishing && !specialRequiredTipsDlg.isAdded) {
            specialRequiredTipsDlg.show(supportFragmentManager, "required tips")
            CheckoutTrackManager.trackSpecialRequiredTipsDialogImpressionEvent(screenReferrer)
        }
    }

    private fun handleGooglePayCancel() {
        // After a cancelled wallet sheet the order already exists, so the page switches to editing
        // it. mOrderSn becomes the edit number, the countdown setup runs again and page data
        // reloads with no coupon code.
        mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
        mCheckoutVM.isEditCheckoutPageObs.set(!mEditCheckoutPageOrderSn.isNullOrEmpty())
        initNestedScrollView()
        showProgress()
        mCheckoutVM.requestCheckoutPageData(mCheckoutVM.mRecIds, mFreeGiftId, "", isFromDetail, mEditCheckoutPageOrderSn)
    }

    override fun onPause() {
        // Hides the soft keyboard before pausing when it is visible.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.toggleSoftInput()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Cancels the countdown so onTick and onFinish stop updating the binding after destroy.
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
        super.onDestroy()
    }

    // Reaches into Firebase Performance's frame metrics aggregator via reflection and appends an entry to its first metrics array
    override fun onStop() {
        // Any failure, such as a missing class or field or a different type, is caught and
        // printed, so onStop still reaches super.
        try {
            val clazz = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val field = clazz.getDeclaredField("mFrameMetricsAggregator")
            field.isAccessible = true
            val ag = field[AppStateMonitor.getInstance()] as FrameMetricsAggregator
            val metrics = ag.metrics
            if (metrics != null && metrics.size > 0) {
                val minus = metrics[0]
                if (minus != null) {
                    // Appends key 1, with the array's current size as the value, to the first
                    // metrics array; a null array or empty metrics are skipped.
                    minus.append(1, minus.size())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun uri(): String {
        return "checkout"
    }
}
