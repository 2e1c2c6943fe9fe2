/*
 * Keeps the state of a checkout screen, for a new order or for editing an existing one, and turns
 * repository responses into LiveData and data-binding observables for the view. The first page
 * load fills the shared mOrderParams, the single mSummaryInfo, the payment list and the shipment
 * list. Later changes to address, payment, shipment, coupon, points, balance or insurance update
 * those same objects, recompute prices and post the summary again. Shipment costs pass through the
 * mCurShip* fields into the summary before each calculatePrice call. doPay then sends an edit or a
 * create request built from mOrderParams, and the payment-specific request methods post their
 * results to their own LiveData.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.CheckoutDotComGooglePayParametersData
import com.prirevik.fd.bean.CheckoutExchangeCoupon
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.OrderInfoV2
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.PudoShopInfo
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ValidPaymentV2
import com.prirevik.fd.bean.ValidPaymentWrapperV2
import com.prirevik.fd.bean.ValidShipmentV2
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.bean.type.ShipMethodType
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.extensions.parse2Double
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.checkout.CheckoutEventUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.google.gson.Gson

class CheckoutViewModel : BaseVM() {
    /**
     * Set from the order number given to requestCheckoutPageData when that request succeeds. A
     * non-empty value makes getUserCouponInfo return at once. It is also the order number sent by
     * the third-party web and offline payment requests.
     */
    var mOrderSn: String? = null
    /**
     * Order info from the last page load, stored for new and edited orders alike.
     * updateShipmentMethodByChoose reads its coupon fields to recompute the bonus of a
     * shipping-fee coupon.
     */
    var mEditOrderInfo: OrderInfoV2? = null

    val checkoutPageInfoLiveData: MutableLiveData<CheckoutPageInfoV2> by lazy { MutableLiveData<CheckoutPageInfoV2>() }
    val summaryInfoLiveData: MutableLiveData<KSummaryInfo> by lazy { MutableLiveData<KSummaryInfo>() }
    val paymentMethodLiveData: MutableLiveData<List<ValidPaymentWrapperV2>> by lazy { MutableLiveData<List<ValidPaymentWrapperV2>>() }
    val userCouponsLiveData: MutableLiveData<List<UserCouponWrapper>> by lazy { MutableLiveData<List<UserCouponWrapper>>() }
    val shipmentMethodLiveData: MutableLiveData<List<ValidShipmentV2>> by lazy { MutableLiveData<List<ValidShipmentV2>>() }
    val createOrderSuccessLiveData: MutableLiveData<ResultBean> by lazy { MutableLiveData<ResultBean>() }
    /**
     * Receives the response passed to the page request's first callback; a successful load goes to
     * checkoutPageInfoLiveData instead.
     */
    val pageResponseLiveData: MutableLiveData<BaseResponse<Void>> by lazy { MutableLiveData<BaseResponse<Void>>() }
    /**
     * Gets null from the first callback and the payment info from the second, so observers tell
     * the two cases apart by null.
     */
    val sofortRequestResponseLiveData: MutableLiveData<ThirdWebPayInfoBean> by lazy { MutableLiveData<ThirdWebPayInfoBean>() }
    val thirdWebPayInfoResponseLD: MutableLiveData<ThirdWebPayInfoBean> by lazy { MutableLiveData<ThirdWebPayInfoBean>() }
    val thirdOfflinePaymentInfoResponseLD: MutableLiveData<PaymentinfoData> by lazy { MutableLiveData<PaymentinfoData>() }
    /**
     * Like the Sofort LiveData, this receives null from the first callback, so observers must
     * handle null.
     */
    val googlePayRequestResponseLD: MutableLiveData<PaymentinfoData> by lazy { MutableLiveData<PaymentinfoData>() }
    val blikPayRequestResponseLD: MutableLiveData<PaymentinfoData> by lazy { MutableLiveData<PaymentinfoData>() }
    /**
     * Failures from the Blik and Pix requests arrive here as ResponseError. Failures from the web
     * and offline payment-info requests go to paymentFailedResponse instead.
     */
    val payErrorResponseAndChange2EditCheckoutStatusLD: MutableLiveData<ResponseError> by lazy { MutableLiveData<ResponseError>() }
    val pixPayRequestResponseLD: MutableLiveData<PixPaymentResultData> by lazy { MutableLiveData<PixPaymentResultData>() }
    val payErrorResponse: MutableLiveData<BaseResponse<Void>> by lazy { MutableLiveData<BaseResponse<Void>>() }
    val paymentFailedResponse: MutableLiveData<BaseResponse<Void>> by lazy { MutableLiveData<BaseResponse<Void>>() }
    val editCheckoutCurrencyLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //----------------------pudo-recommend-start-------------------------

    val pudoRecommendDataLD: MutableLiveData<PudoShopInfo> by lazy { MutableLiveData<PudoShopInfo>() }
    /**
     * The recommended parcel shop. It is set on page load and by getRecommendPudoAddressInfo, and
     * doPay sends its parcelShopId as parcel_shop_id.
     */
    val pudoRecommendAddressShopInfoObs = ObservableField<PudoShopInfo>()
    /**
     * When this is true and a shop is present, the pickup shipments replace the selected payment's
     * shipments in initPaymentMethod and in changePudoSelectedStatus.
     */
    val isPudoShopSelected = ObservableBoolean()
    var pudoRecommendAddressShopId: String? = null
    /**
     * Shipments offered for pickup points, replaced from each page load and each checkout update
     * response.
     */
    var pudoShipmentsData: List<ValidShipmentV2>? = null
    //----------------------pudo-recommend-end-------------------------

    val refreshOrderInfoLD: MutableLiveData<OrderInfoV2> by lazy { MutableLiveData<OrderInfoV2>() }
    var cancelSelectedCouponPos = -1
    var isCheckboxChecked = true
    val chooseCouponLiveData: MutableLiveData<UserCouponWrapper> by lazy { MutableLiveData<UserCouponWrapper>() }
    val checkoutCouponCodeErrorLiveData: MutableLiveData<BusinessStatus> by lazy { MutableLiveData<BusinessStatus>() }
    val addNewAddressLiveData: MutableLiveData<AddAddrBean> by lazy { MutableLiveData<AddAddrBean>() }
    /**
     * The one summary object that every price change mutates and posts. Observers of
     * summaryInfoLiveData receive this same instance each time, so a later mutation also changes
     * what they already hold.
     */
    private val mSummaryInfo by lazy { KSummaryInfo() }

    var selectedCoupon: UserCouponWrapper? = null
    var totalGoodsNums = 0
    /**
     * Request parameters built up across many calls. doPay fills the address, payment,
     * reward-point, reduce and parcel shop fields just before it sends the request.
     */
    val mOrderParams by lazy { OrderParams() }
    /**
     * Cart record ids of the ordered goods, rebuilt by refreshRecIds. mOrderParams.rec_ids points
     * at this same list instance.
     */
    val mRecIds by lazy { ArrayList<Int>() }
    /**
     * Shipments for the current payment or pickup shop. refreshShipmentInfo treats the first entry
     * as the default choice, and sendAnalytics compares the chosen method against it.
     */
    val mShipmentsList by lazy { ArrayList<ValidShipmentV2>() }
    val mUserCouponWrapperList by lazy { ArrayList<UserCouponWrapper>() }
    /**
     * Used and expired coupons; each page load appends the wrappers from its response.
     */
    val mUsedExpiredCouponList by lazy { ArrayList<UserCouponWrapper>() }
    /**
     * Payment id kept as a string. While it is "0", changePudoSelectedStatus matches no payment.
     */
    var mCurPaymentId = "0"
    val currentAddressBeanLD by lazy { MutableLiveData<AddAddrBean>() }
    val mOrderGoodsInfoList by lazy { ArrayList<OrderGoodsInfo>() }
    val isShowDefaultAddress = ObservableBoolean()
    val isBonusExchargeTextViewVisible = ObservableBoolean()
    val isPointsExchargeTextViewVisible = ObservableBoolean()
    val isCountryTextViewVisible = ObservableBoolean()
    val isPointsBottleVisible = ObservableBoolean()
    val isInsuranceVisible = ObservableBoolean()
    val isSACountry = ObservableBoolean()
    val isUsePointSwitchVisible = ObservableBoolean()
    val isUsePointEnable = ObservableBoolean()
    val isUseBalanceSwitchVisible = ObservableBoolean()
    val isUseBalanceEnable = ObservableBoolean()
    val isUseCouponSwitchVisible = ObservableBoolean()
    val isClearanceGoodsObs = ObservableBoolean()
    val isCanUseInsurance = ObservableBoolean()
    val isBalanceExchargeTextViewVisible = ObservableBoolean()
    val isShippingExchangeTextViewVisible = ObservableBoolean()
    val isCodFeeTextViewVisibile = ObservableBoolean()
    val isEditCheckoutPageObs = ObservableBoolean()
    val isEmptyUserCoupons = ObservableBoolean()
    val isPaymentDiscountTextViewVisible = ObservableBoolean()
    val isShippingFeeDiscountTextViewVisible = ObservableBoolean()
    val isPromotionDiscountTextViewVisible = ObservableBoolean()
    val isPudoInfoVisible = ObservableBoolean()
    val mCountryInfo = ObservableField<String>()
    val mBonus_title = ObservableField<String>()
    val mBonus_exchange = ObservableField<String>()
    val mPoints = ObservableField<String>()
    val mDeliveryExchange = ObservableField<String>()
    val mSubTotal = ObservableField<String>()
    val mPointsExchange = ObservableField<String>()
    val mShippingExchange = ObservableField<String>()
    val mTotal = ObservableField<String>()
    val mGetPoints = ObservableField<String>()
    val mUseBalanceAmount = ObservableField<String>()
    val mWalletAmount = ObservableField<String>()
    val mInsurancePrice = ObservableField<String>()
    val doContinueEnable = ObservableBoolean(false)
    val mCodFee = ObservableField<String>()
    val mPaymentDiscountExchange = ObservableField<String>()
    val mShippingFeeDiscountExchangeObs = ObservableField<String>()
    val promotionDiscountExchangeObs = ObservableField<String>()
    val isShowCountDown = ObservableBoolean()
    /**
     * COD fee taken from the page and update responses, with "0" when the response has none.
     */
    var newCodFee = "0"
    val isNewRevisedBVersion = ObservableBoolean()
    val isNewRevisedDVersion = ObservableBoolean()
    val isPaymentReduceVersion = ObservableBoolean()
    /**
     * Only the payments that PayTypeConfig knows. changePudoSelectedStatus searches it for the
     * selected payment's original shipments.
     */
    private val mValidPaymentList = ArrayList<ValidPaymentV2>()
    /**
     * Starts as the app's selected currency and is replaced by the order's currency on page load.
     * Every calculatePrice call receives it.
     */
    private var mCurCurrency = CurrencyManager.get().selectedCurrencyValue
    var pointsDeductionRate = ""
    val mCheckoutDotComGooglePayParametersData = CheckoutDotComGooglePayParametersData()

    val checkoutExchangeCouponLD by lazy { MutableLiveData<CheckoutExchangeCoupon>() }
    /**
     * The repository is built with this view model's viewModelScope.
     */
    private val mRepository by lazy { CheckoutRepository(viewModelScope) }

    /**
     * Parsed as a Float and then widened to Double on page load, so it carries only Float
     * precision. It stays 0.0 until the page loads.
     */
    private var mExchangeRate = 0.0
    /**
     * Points multiple from the page data, passed to every calculatePrice call.
     */
    private var mPointsMultiple = 0

    var blikInputVerifyCodeStr = ""

    // number of coupons currently usable for this order
    var enableCouponCount = 0

    /**
     * Country limit amount, parsed with 0f as the parse2Float argument on page load and on each
     * checkout update.
     */
    var mCurrentCountryLimitAmount = 0f

    var curSelectedCouponPos = 0
    private var isDifferentAddress = false
    var selectedPaymentPos: Int = 0
    var selectedShipmentPos = 0
    /**
     * Sm_id of the chosen shipment. The refreshes assign it from mShipmentsList, while
     * updateShipmentMethodByChoose leaves it as it is.
     */
    var selectedShipmentId = -1
    var isHandleErrorBlikCode = false
    var isGooglePayEnableNow = false
    var isUseShippingCoupon = false
    var showShipping = false
    var isOrderCanCancelIn2HoursTipsShow = false
    var isOrderContainsXYActivityGoods = false
    /**
     * Shipping cost of the chosen shipment in order currency. The summary refresh methods copy it
     * into mSummaryInfo.shippingPrice.
     */
    private var mCurShipExchangeValue = 0f
    /**
     * COD fee of the chosen shipment, taken from its codFee or "0" when that is null.
     */
    private var mCurShippingCodFee = 0f
    private var mCurShipExchangeValueUsd = 0f
    private var mCurShippingCodeFeeUsd = 0f
    /**
     * Starts from the default shipping address id on page load and is changed by changeAddress.
     * doPay sends it as shipping_address_id.
     */
    private var mCurAddressId = 0
    /**
     * Balance and points flags that every calculatePrice call receives, so toggling one choice
     * keeps the other.
     */
    private var mIsUseBalance = false
    private var mIsUsePoints = false
    var isProcess24HoursTimeShow = false
    private var isFromDetail = false
    var mBannerCouponFee: String? = ""
    private var isUserCouponInfoFirstRequested = false

    /**
     * JSON array of the rec ids: recIds 12 and 34 give "[12,34]". It is null when the caller
     * passes none, and refreshRecIds later overwrites it.
     */
    private var recIdListStr: String? = ""
    /**
     * Loads the screen's page data. On success it stores the order number and COD fee and parses
     * the data into order params, payments, shipments and summary, all before
     * checkoutPageInfoLiveData is posted. A null editCheckoutOrderSn means a new order.
     */
    fun requestCheckoutPageData(recIds: List<Int>?, freeGiftGoodsId: String?, couponCode: String?, isFromDetail: Boolean, editCheckoutOrderSn: String?) {
        this.isFromDetail = isFromDetail
        recIdListStr = if (recIds != null) {
            Gson().toJson(recIds)
        } else {
            null
        }
        mRepository.getCheckoutPageData(recIdListStr, freeGiftGoodsId, couponCode, isFromDetail, editCheckoutOrderSn, {
            pageResponseLiveData.postValue(it)
        }, {
            mOrderSn = editCheckoutOrderSn
            newCodFee = it.codFee ?: "0"
            parseCheckoutPageData(it, editCheckoutOrderSn)
            checkoutPageInfoLiveData.postValue(it)
            pointsDeductionRate = it.pointsDeductionRate ?: ""
            // Read from limitAmount with 0f passed to parse2Float; changeCheckoutMethod refreshes
            // it later.
            mCurrentCountryLimitAmount = it.limitAmount.parse2Float(0f)
        })
        // Started alongside the page request rather than after it. Its results are appended to
        // mUsedExpiredCouponList.
        getUsedExpiredCoupon()
    }

    /**
     * Takes the order number as an argument instead of reading mOrderSn.
     */
    fun requestSofortPayInfo(orderSn: String?) {
        mRepository.getSofortPaymentInfo(orderSn, {
            sofortRequestResponseLiveData.postValue(null)
        }, {
            sofortRequestResponseLiveData.postValue(it)
        })
    }

    /**
     * Sends mOrderSn, which has to be set by the page load or by the caller before this runs.
     */
    fun requestThirdWebPayInfoByPaymentCode(paymentCode: String) {
        mRepository.getThirdWebPaymentInfo(mOrderSn, paymentCode, {
            paymentFailedResponse.postValue(it)
        }, {
            thirdWebPayInfoResponseLD.postValue(it)
        })
    }

    /**
     * Same flow as the web payment request, but success posts PaymentinfoData to the offline
     * LiveData.
     */
    fun requestThirdOfflinePaymentInfoByPaymentCode(paymentCode: String) {
        mRepository.getPaymentInfoByPaymentCode(mOrderSn, paymentCode, {
            paymentFailedResponse.postValue(it)
        }, {
            thirdOfflinePaymentInfoResponseLD.postValue(it)
        })
    }

    fun cpfPayment(textCodeValue: String) {
        mRepository.cpfPayment(mOrderSn, textCodeValue, {}, {})
    }

    /**
     * A failure goes to the LiveData whose name marks a change to the edit-checkout state, not to
     * paymentFailedResponse.
     */
    fun requestBlikPayInfo(orderSn: String?, blikCode: String) {
        mRepository.getBlikPayInfo(orderSn, blikCode, {
            payErrorResponseAndChange2EditCheckoutStatusLD.postValue(it)
        }, {
            blikPayRequestResponseLD.postValue(it)
        })
    }

    /**
     * Sends the Google Pay payment token together with the given order number.
     */
    fun requestGooglePayInfo(orderSn: String?, googlePaymentMethodToken: String) {
        mRepository.getGooglePayInfo(orderSn, googlePaymentMethodToken, {
            googlePayRequestResponseLD.postValue(null)
        }, {
            googlePayRequestResponseLD.postValue(it)
        })
    }

    /**
     * Like Blik, a failure goes to payErrorResponseAndChange2EditCheckoutStatusLD.
     */
    fun requestPixPayInfo(orderSn: String?) {
        mRepository.getPixPayInfo(orderSn, {
            payErrorResponseAndChange2EditCheckoutStatusLD.postValue(it)
        }, {
            pixPayRequestResponseLD.postValue(it)
        })
    }

    /**
     * Stores the flag, sets use_points to 1 or 0, and recomputes the totals with the current
     * balance flag, so the balance choice survives. The same summary instance is then posted.
     */
    fun doUsePoints(useFlag: Boolean) {
        mIsUsePoints = useFlag
        mOrderParams.use_points = if (useFlag) 1 else 0
        mSummaryInfo.calculatePrice(useFlag, mPointsMultiple, mIsUseBalance, mCurCurrency)
        summaryInfoLiveData.postValue(mSummaryInfo)
    }

    /**
     * Mirrors doUsePoints: the balance flag changes while the stored points flag is kept.
     */
    fun doUseBalance(useFlag: Boolean) {
        mIsUseBalance = useFlag
        mOrderParams.useBalance = if (useFlag) 1 else 0
        mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, useFlag, mCurCurrency)
        summaryInfoLiveData.postValue(mSummaryInfo)
    }

    /**
     * With isForce true, the insurance choice and totals change but nothing is posted. For
     * example, doUseShippingInsurance(false, true) clears use_insurance_fee, and observers see the
     * new totals only at the next summary post.
     */
    fun doUseShippingInsurance(useFlag: Boolean, isForce: Boolean = false) {
        mOrderParams.use_insurance_fee = if (useFlag) 1 else 0
        mSummaryInfo.isUseInsurance = useFlag
        mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, mIsUseBalance, mCurCurrency)
        if (!isForce) {
            summaryInfoLiveData.postValue(mSummaryInfo)
        }
    }

    /**
     * Clears the list and the count before the request, so the list stays empty while it runs. On
     * success each coupon is wrapped and refreshed, counted when enabled, and the list and
     * exchange coupon are posted. A failure posts null to checkoutExchangeCouponLD and leaves the
     * list empty.
     */
    fun getUserCouponInfo(recIdListStr: String?, isFromDetail: Boolean, addressId: Int) {
        // coupons are not requested while editing an existing order
        if (!mOrderSn.isNullOrEmpty()) {
            return
        }
        if (mUserCouponWrapperList.isNotEmpty()) {
            mUserCouponWrapperList.clear()
        }
        enableCouponCount = 0
        // The current shipping cost is sent as text, so 3.5f becomes "3.5". This is why
        // updateShipmentMethodByChoose requests the coupons again.
        mRepository.getCheckoutUnusedCoupon(recIdListStr, isFromDetail, addressId.toString(), mCurShipExchangeValue.toString(), {
            checkoutExchangeCouponLD.postValue(null)
        }, {
            // Reset again inside the callback so the count reflects only this response.
            enableCouponCount = 0
            val userCoupons = it.user_coupons
            if (!userCoupons.isNullOrEmpty()) {
                for (bean in userCoupons) {
                    val wrapper = UserCouponWrapper(bean)
                    wrapper.refresh(0f, 0, 0f)
                    // Only a checkResult code of 0 counts as enabled; a null checkResult does not
                    // count.
                    if (bean.checkResult?.code == 0) {
                        enableCouponCount++
                    }
                    mUserCouponWrapperList.add(wrapper)
                }
            }
            isEmptyUserCoupons.set(mUserCouponWrapperList.isEmpty())
            // Posts the list instance itself, so a later insert by checkEditCouponCode also
            // changes the list that observers hold.
            userCouponsLiveData.postValue(mUserCouponWrapperList)
            checkoutExchangeCouponLD.postValue(it.exchange_coupon)
        })
    }

    /**
     * There is no failure callback, so a failed request adds nothing.
     */
    private fun getUsedExpiredCoupon() {
        mRepository.getCheckoutUsedExpiredCoupon {
            val userCoupons = it.user_coupons
            if (!userCoupons.isNullOrEmpty()) {
                for (bean in userCoupons) {
                    val wrapper = UserCouponWrapper(bean)
                    wrapper.refresh(0f, 0, 0f)
                    mUsedExpiredCouponList.add(wrapper)
                }
            }
        }
    }

    /**
     * Checks a typed code against the current goods, address and shipping cost. A code already in
     * the list moves the selection to its index; a new code is inserted at 0, selected and
     * counted. Either way the new wrapper is posted to chooseCouponLiveData, and a failure posts
     * the BusinessStatus to the error LiveData.
     */
    fun checkEditCouponCode(couponCode: String?) {
        mRepository.checkEditCouponCode(couponCode, isFromDetail, recIdListStr, mCurAddressId.toString(), mCurShipExchangeValue.toString(), {
            checkoutCouponCodeErrorLiveData.postValue(it)
        }, {
            var isNewCoupon: Boolean
            val coupon = it?.coupon
            if (coupon != null) {
                val wrapper = UserCouponWrapper(coupon)
                // Refreshed with mExchangeRate, while sortUserCouponWrappers uses
                // mSummaryInfo.exchangeRate.
                wrapper.refreshByOrders(mOrderGoodsInfoList, mExchangeRate, mSummaryInfo)
                isNewCoupon = true
                // Codes are matched by couponCode. With list codes [A, B] and a typed B,
                // curSelectedCouponPos becomes 1 and nothing is inserted.
                for (index in 0 until mUserCouponWrapperList.size) {
                    if (wrapper.couponCode == mUserCouponWrapperList[index].couponCode) {
                        curSelectedCouponPos = index
                        isNewCoupon = false
                        break
                    }
                }
                chooseCouponLiveData.postValue(wrapper)
                if (isNewCoupon) {
                    curSelectedCouponPos = 0
                    // Inserting at 0 shifts every other coupon down by one position.
                    mUserCouponWrapperList.add(0, wrapper)
                    enableCouponCount++
                }
            } else {
                // A null coupon leaves the list, the selection and the empty flag unchanged.
                isNewCoupon = false
            }
            if (isNewCoupon) {
                isEmptyUserCoupons.set(false)
            }
        })
    }

    /**
     * Refreshes each wrapper against the current goods and summary, then sorts so enabled coupons
     * come first. sortWith is stable, so each group keeps its earlier order.
     */
    private fun sortUserCouponWrappers() {
        if (mUserCouponWrapperList.isNotEmpty()) {
            for (wrapper in mUserCouponWrapperList) {
                wrapper.refreshByOrders(mOrderGoodsInfoList, mSummaryInfo.exchangeRate, mSummaryInfo)
            }
            // The comparison runs from o2 to o1, which puts true isEnable values before false.
            mUserCouponWrapperList.sortWith(Comparator { o1, o2 -> o2.isEnable.compareTo(o1.isEnable) })
        }
    }

    /**
     * Fills the last order params from the current selections, then edits orderSn's order or
     * creates a new one. Failures go to payErrorResponse and successes to
     * createOrderSuccessLiveData. Only the create path records analytics, and it records them as
     * soon as the request starts, without waiting for the result.
     */
    fun doPay(isFromDetail: Boolean, orderSn: String? = null) {
        mOrderParams.shipping_address_id = mCurAddressId
        mOrderParams.payment_method_id = mCurPaymentId.parse2Int()
        // "1" only when the recommended reward points are above 0 and the B-version flag is set.
        // The reduce flag below follows the same rule with the reduce money and the payment-reduce
        // flag.
        mOrderParams.setUseRewardPoint(if (mSummaryInfo.chooseRecommendRewardPoints > 0 && isNewRevisedBVersion.get()) "1" else "0")
        mOrderParams.setUseReduce(if (mSummaryInfo.chooseRecommendPaymentReduceMoney > 0f && isPaymentReduceVersion.get()) "1" else "0")
        // Null when no shop is recommended.
        mOrderParams.parcel_shop_id = pudoRecommendAddressShopInfoObs.get()?.parcelShopId?.toString()
        if (!orderSn.isNullOrEmpty()) {
            // The edit request sends only shipping method, payment, insurance, the two flags and
            // the parcel shop. Address, coupon, points and balance are not sent.
            mRepository.editOrder(
                mOrderParams.shipping_method_id,
                mOrderParams.payment_method_id,
                mOrderParams.use_insurance_fee,
                orderSn,
                if (mSummaryInfo.chooseRecommendRewardPoints > 0 && isNewRevisedBVersion.get()) "1" else "0",
                if (mSummaryInfo.chooseRecommendPaymentReduceMoney > 0f && isPaymentReduceVersion.get()) "1" else "0",
                mOrderParams.parcel_shop_id,
                {
                    payErrorResponse.postValue(it)
                }, {
                    createOrderSuccessLiveData.postValue(it)
                })
        } else {
            mRepository.createOrder(
                mOrderParams.shipping_address_id,
                mOrderParams.shipping_method_id,
                mOrderParams.payment_method_id,
                mOrderParams.coupon_code,
                mOrderParams.use_points,
                Gson().toJson(mOrderParams.rec_ids),
                mOrderParams.use_insurance_fee,
                mOrderParams.useBalance,
                isFromDetail,
                if (mSummaryInfo.chooseRecommendRewardPoints > 0 && isNewRevisedBVersion.get()) "1" else "0",
                if (mSummaryInfo.chooseRecommendPaymentReduceMoney > 0f && isPaymentReduceVersion.get()) "1" else "0",
                WasabiABTestManager.instance.getWasabiAbTestValueStr(),
                if (isClearanceGoodsObs.get()) "1" else "0",
                mOrderParams.parcel_shop_id,
                mOrderParams.is_delivery_24,
                {
                    payErrorResponse.postValue(it)
                }, {
                    // The Firebase lead event gets the USD bonus and total before success is
                    // posted.
                    AppDiffManager.instance.firebaseAnalyticsBridge?.trackFirebaseGenerateLead(mSummaryInfo.bonusUsd, mSummaryInfo.totalUsd)
                    createOrderSuccessLiveData.postValue(it)
                })
            sendAnalytics()
        }
    }

    /**
     * Records a new address id, then always refreshes the checkout info with no payment id, even
     * when the id is unchanged. This rebuilds the payment methods from the response.
     */
    fun changeAddress(addressId: Int, isFromDetail: Boolean, editCheckoutOrderSn: String?) {
        if (mCurAddressId != addressId) {
            mCurAddressId = addressId
            isDifferentAddress = true
        }
        changeCheckoutMethod(null, isFromDetail, editCheckoutOrderSn, false)
    }

    /**
     * Stores the payment id and copies its recommended points and reduce money only when their
     * version flags are set. COD turns insurance off and recomputes without posting; the shipment
     * reload at the end is what posts the summary.
     */
    fun changePaymentMethod(paymentId: Int, paymentRewardsPoints: Int, paymentReduceMoney: Float, paymentReduceMoneyUsd: Float, isFromDetail: Boolean, editCheckoutOrderSn: String?, isAutoChangeByEdit: Boolean) {
        mCurPaymentId = paymentId.toString()
        if (isNewRevisedBVersion.get()) {
            mSummaryInfo.chooseRecommendRewardPoints = paymentRewardsPoints
        }
        if (isPaymentReduceVersion.get()) {
            mSummaryInfo.chooseRecommendPaymentReduceMoney = paymentReduceMoney
            mSummaryInfo.chooseRecommendPaymentReduceMoneyUsd = paymentReduceMoneyUsd
        }
        if (CommonUtil.getPaymethod(paymentId).payType == PayType.COD) {
            // cash on delivery cannot be combined with shipping insurance
            mOrderParams.use_insurance_fee = 0
            mSummaryInfo.isUseInsurance = false
            mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, mIsUseBalance, mCurCurrency)
        }
        // The summary is posted through refreshShipmentInfo, and only when it finds a non-empty
        // shipment list.
        changePudoSelectedStatus(isPudoShopSelected.get())
    }

    /**
     * Does not set isPudoShopSelected itself, so callers pass the state. With a selected shop
     * present it shows the pickup shipments, otherwise the current payment's original shipments.
     * When neither list exists, the shipments and summary stay as they were.
     */
    fun changePudoSelectedStatus(isSelected: Boolean) {
        if (isSelected && pudoRecommendAddressShopInfoObs.get() != null) {
            pudoShipmentsData?.let {
                refreshShipmentInfo(it)
            }
        } else {
            for (payment in mValidPaymentList) {
                if (payment.paymentId == mCurPaymentId && mCurPaymentId != "0") {
                    payment.originValidShipments?.let {
                        refreshShipmentInfo(it)
                    }
                }
            }
        }
    }

    /**
     * Replaces mShipmentsList and selects its first entry. A first entry with shipping_orig "4.99"
     * and sm_id "2" gives mCurShipExchangeValue 4.99f and shipping_method_id 2. An empty list is
     * still posted, but the previous shipping values and summary are kept.
     */
    private fun refreshShipmentInfo(shipmentList: List<ValidShipmentV2>) {
        mShipmentsList.clear()
        mShipmentsList.addAll(shipmentList)
        if (mShipmentsList.isNotEmpty()) {
            mCurShipExchangeValue = mShipmentsList[0].shipping_orig.parse2Float()
            mCurShipExchangeValueUsd = mShipmentsList[0].shipping_orig_USD.parse2Float()
            mCurShippingCodFee = (mShipmentsList[0].codFee ?: "0").parse2Float()
            mCurShippingCodeFeeUsd = (mShipmentsList[0].codFeeUsd ?: "0").parse2Float()
            selectedShipmentId = mShipmentsList[0].sm_id.parse2Int()
            mOrderParams.shipping_method_id = mShipmentsList[0].sm_id.parse2Int()
            refreshSummaryWhenShipChange()
        }
        shipmentMethodLiveData.postValue(mShipmentsList)
    }

    /**
     * Asks the server to recompute the order for the current address, goods and clearance flag. On
     * success it updates pickup data, goods, order info and COD fee, rebuilds the payments when no
     * payment id was given, and reprices. A failure posts null to summaryInfoLiveData, so
     * observers must handle null.
     */
    private fun changeCheckoutMethod(paymentIdStr: String?, isFromDetail: Boolean, editCheckoutOrderSn: String?, isAutoChangeByEdit: Boolean) {
        mRepository.updateCheckoutInfo(
            mCurAddressId.toString(),
            paymentIdStr,
            Gson().toJson(mRecIds),
            isFromDetail,
            editCheckoutOrderSn,
            if (isClearanceGoodsObs.get()) "1" else "0",
            {
                summaryInfoLiveData.postValue(null)
            }, {
                isPudoInfoVisible.set(it.pudoStatus)
                refreshRecIds(it.orderInfo?.orderGoodsList)
                refreshOrderInfoLD.postValue(it.orderInfo)
                // A response without pickup support drops any shop selection, so initPaymentMethod
                // falls back to the payment's own shipments.
                if (!it.pudoStatus) {
                    isPudoShopSelected.set(false)
                }
                pudoShipmentsData = it.shipmentsListPudo
                newCodFee = it.codFee ?: "0"
                if (paymentIdStr == null) {
                    // No edit order info is passed, so the first enabled payment and the first
                    // shipment are selected.
                    initPaymentMethod(it.validPayments, null, it.orderInfo?.orderAmountUSD)
                }
                // Posts a summary with the new shipping values; refreshSummaryWhenAddressChange
                // then rebuilds and posts it a second time when order info is present.
                refreshSummaryWhenShipChange()
                mCurrentCountryLimitAmount = it.limitAmount.parse2Float(0f)
                it.orderInfo?.let { orderInfo ->
                    isOrderContainsXYActivityGoods = orderInfo.xYFee.parse2Float() > 0
                    refreshSummaryWhenAddressChange(orderInfo)
                }
            })
    }

    /**
     * Rebuilds the summary from fresh order info. The coupon fee becomes the goods bonus, and
     * shipping comes from the current mCurShip* fields. Edit mode is passed as false and 1 as
     * parse2Int's argument for totalGoods, then the totals are computed and posted.
     */
    private fun refreshSummaryWhenAddressChange(orderInfo: OrderInfoV2) {
        mSummaryInfo.bonus = orderInfo.couponFee.parse2Float()
        mSummaryInfo.bonusUsd = orderInfo.couponFeeUSD.parse2Float()
        mSummaryInfo.shippingPrice = mCurShipExchangeValue
        mSummaryInfo.shippingPriceUsd = mCurShipExchangeValueUsd
        mSummaryInfo.shippingCodFee = mCurShippingCodFee
        mSummaryInfo.shippingCodFeeUsd = mCurShippingCodeFeeUsd
        mSummaryInfo.balanceAmount = orderInfo.walletAmount.parse2Float()
        mSummaryInfo.balanceAmountUsd = orderInfo.walletAmountUSD.parse2Float()
        mSummaryInfo.initCheckoutSummaryInfoV2(
            orderInfo.goodsAmount.parse2Float(),
            orderInfo.goodsAmountUSD.parse2Float(),
            mExchangeRate,
            false,
            orderInfo.pointsMoney.parse2Float(0f),
            orderInfo.pointsMoneyUSD.parse2Float(0f),
            mSummaryInfo.shippingPrice,
            orderInfo.totalGoods.parse2Int(1),
            orderInfo.xYFee.parse2Float(),
            orderInfo.xYFeeUSD.parse2Float(),
            orderInfo.goodsAmountUSD.parse2Float()
        )
        // Insurance fees are set before calculatePrice, so they count in this calculation.
        mSummaryInfo.insureFee = orderInfo.insureFee.parse2Float()
        mSummaryInfo.insureFeeUsd = orderInfo.insureFeeUSD.parse2Float()
        mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, mIsUseBalance, mCurCurrency)
        summaryInfoLiveData.postValue(mSummaryInfo)
    }

    /**
     * Turns the page response into view-model state, and the order of steps matters. Pickup and
     * edit-mode flags come first because initPaymentMethod reads them. initPaymentMethod sets the
     * mCurShip* values that the coupon bonus and summary steps below read.
     */
    private fun parseCheckoutPageData(info: CheckoutPageInfoV2, editCheckoutOrderSn: String?) {
        // The order counts as containing XY activity goods when xYFee parses above 0.
        isOrderContainsXYActivityGoods = info.orderInfo?.xYFee.parse2Float() > 0
        info.googlePayParams?.let {
            mCheckoutDotComGooglePayParametersData.checkoutEnv = it.checkoutEnv
            mCheckoutDotComGooglePayParametersData.googleMerchantId = it.googleMerchantId
            mCheckoutDotComGooglePayParametersData.googleMerchantName = it.googleMerchantName
            mCheckoutDotComGooglePayParametersData.gatewayMerchantId = it.gatewayMerchantId
        }
        pudoRecommendAddressShopInfoObs.set(info.parcelShopInfo)
        pudoRecommendAddressShopId = info.parcelShopInfo?.parcelShopId?.toString()
        // A recommended shop is preselected, which makes initPaymentMethod choose the pickup
        // shipments.
        if (info.parcelShopInfo != null) {
            isPudoShopSelected.set(true)
        }
        mCurCurrency = info.orderInfo?.currency ?: CurrencyManager.get().selectedCurrencyValue
        isClearanceGoodsObs.set(info.isClearanceSale)
        isPudoInfoVisible.set(info.pudoStatus)
        pudoShipmentsData = info.shipmentsListPudo
        mOrderParams.setIsClearanceSale(if (info.isClearanceSale) "1" else "0")
        refreshRecIds(info.orderInfo?.orderGoodsList)
        mEditOrderInfo = info.orderInfo
        totalGoodsNums = info.orderInfo?.totalGoods.parse2Int()
        mBannerCouponFee = info.bannerCouponFee
        // Comes from the default address id through parse2Int, so a missing address gives
        // parse2Int's result for null.
        mCurAddressId = info.defaultShippingAddress?.address_id.parse2Int()
        mPointsMultiple = info.pointsMultiple.parse2Int()
        mExchangeRate = info.exchangeRate.parse2Float().toDouble()
        mOrderParams.is_delivery_24 = if (info.orderInfo?.showShipping == true) 1 else 0
        // When editing, points and balance usage are inferred from stored amounts: a walletAmount
        // of "2.00" sets useBalance to 1, and "0" sets it to 0.
        if (editCheckoutOrderSn != null) {
            mIsUsePoints = info.orderInfo?.pointsMoney.parse2Float() > 0
            mIsUseBalance = info.orderInfo?.walletAmount.parse2Float() > 0
            mOrderParams.use_points = if (mIsUsePoints) 1 else 0
            mOrderParams.useBalance = if (mIsUseBalance) 1 else 0
            mSummaryInfo.editUsedBalanceAmount = info.orderInfo?.walletAmount.parse2Float()
            mSummaryInfo.isUseInsurance = info.orderInfo?.hasInsureFee ?: false
            mOrderParams.use_insurance_fee = if (mSummaryInfo.isUseInsurance) 1 else 0
            editCheckoutCurrencyLiveData.postValue(info.orderInfo?.currency)
        }
        // Also sets mCurShipExchangeValue and the other shipping fields from the selected
        // shipment, or from the order's stored smId when editing.
        initPaymentMethod(info.validPayments, info.orderInfo, info.orderInfo?.orderAmountUSD)
        if (editCheckoutOrderSn != null) {
            mSummaryInfo.editUsedBalanceAmount = info.orderInfo?.walletAmount.parse2Float()
            mSummaryInfo.editPoints = info.orderInfo?.pointsMoney.parse2Float(0f)
        }
        if ("shipping_fee" == info.orderInfo?.couponApplyType) {
            // a shipping coupon reduces the shipping fee instead of the goods amount
            mSummaryInfo.bonus = 0f
            mSummaryInfo.bonusUsd = 0f
            // The shipping bonus is computed from the coupon value and type against the shipping
            // price chosen just above. The exchange rate is parsed to Double here rather than
            // taken from mExchangeRate.
            mSummaryInfo.shippingBonus = CheckoutCalculateHelper.calculateShippingBonus4EditCheckout(
                info.orderInfo?.couponValue.parse2Float(),
                info.orderInfo?.couponConfigType ?: "",
                mCurShipExchangeValue,
                mCurShipExchangeValueUsd,
                info.exchangeRate.parse2Double(),
                info.orderInfo?.currency ?: CurrencyManager.get().selectedCurrencyValue
            )
            isUseShippingCoupon = true
        } else {
            mSummaryInfo.bonus = info.orderInfo?.couponFee.parse2Float()
            mSummaryInfo.bonusUsd = info.orderInfo?.couponFeeUSD.parse2Float()
        }
        mSummaryInfo.shippingPrice = mCurShipExchangeValue
        mSummaryInfo.shippingPriceUsd = mCurShipExchangeValueUsd
        mSummaryInfo.shippingCodFee = mCurShippingCodFee
        mSummaryInfo.shippingCodFeeUsd = mCurShippingCodeFeeUsd
        mSummaryInfo.balanceAmount = info.orderInfo?.walletAmount.parse2Float()
        mSummaryInfo.balanceAmountUsd = info.orderInfo?.walletAmountUSD.parse2Float()
        // The edit flag is true whenever an order number was given, and totalGoods is read with 1
        // as parse2Int's argument.
        mSummaryInfo.initCheckoutSummaryInfoV2(
            info.orderInfo?.goodsAmount.parse2Float(),
            info.orderInfo?.goodsAmountUSD.parse2Float(),
            info.exchangeRate.parse2Float().toDouble(),
            editCheckoutOrderSn != null,
            info.orderInfo?.pointsMoney.parse2Float(0f),
            info.orderInfo?.pointsMoneyUSD.parse2Float(0f),
            mSummaryInfo.shippingPrice,
            info.orderInfo?.totalGoods.parse2Int(1),
            info.orderInfo?.xYFee.parse2Float(),
            info.orderInfo?.xYFeeUSD.parse2Float(),
            info.orderInfo?.goodsAmountUSD.parse2Float()
        )
        // Insurance fees are set before calculatePrice so they count in the first total.
        mSummaryInfo.insureFee = info.orderInfo?.insureFee.parse2Float()
        mSummaryInfo.insureFeeUsd = info.orderInfo?.insureFeeUSD.parse2Float()
        mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, mIsUseBalance, mCurCurrency)
        summaryInfoLiveData.postValue(mSummaryInfo)
    }

    /**
     * A null list leaves everything unchanged. Otherwise the goods, rec ids and recIdListStr are
     * replaced, and rec_ids is pointed at mRecIds. Goods with rec_id 7 and 9 give mRecIds [7, 9]
     * and recIdListStr "[7,9]".
     */
    private fun refreshRecIds(orderGoodsInfoList: List<OrderGoodsInfo>?) {
        if (orderGoodsInfoList != null) {
            if (mOrderGoodsInfoList.isNotEmpty()) {
                mOrderGoodsInfoList.clear()
            }
            mOrderGoodsInfoList.addAll(orderGoodsInfoList)
            if (mRecIds.isNotEmpty()) {
                mRecIds.clear()
            }
            mRecIds.addAll(orderGoodsInfoList.map { it.rec_id })
            recIdListStr = Gson().toJson(mRecIds)
            mOrderParams.rec_ids = mRecIds
        }
    }

    /**
     * A null or empty list changes and posts nothing. Otherwise it keeps the payments that
     * PayTypeConfig knows, disables COD for large orders, selects a payment, and takes its
     * shipments or the pickup shipments. It then selects a shipment, sets the current shipping
     * values and posts both lists.
     */
    private fun initPaymentMethod(paymentList: List<ValidPaymentV2>?, editOrderInfo: OrderInfoV2? = null, orderAmountUSD: String?) {
        if (!paymentList.isNullOrEmpty()) {
            if (mShipmentsList.isNotEmpty()) {
                mShipmentsList.clear()
            }
            if (mValidPaymentList.isNotEmpty()) {
                mValidPaymentList.clear()
            }
            selectedPaymentPos = 0
            val list = ArrayList<ValidPaymentWrapperV2>()
            for (payment in paymentList) {
                if (PayTypeConfig.instance.getPayTypeBeanByPayId(payment.paymentId.parse2Int()) != null) {
                    mValidPaymentList.add(payment)
                    val wrapper = ValidPaymentWrapperV2(payment)
                    // COD is disabled from 500 upward: an orderAmountUSD of "499.99" keeps it
                    // enabled, and "500" disables it.
                    if (wrapper.isCodPay && orderAmountUSD.parse2Float() >= 500) {
                        wrapper.isEnable = false
                    }
                    list.add(wrapper)
                }
            }
            // "-1" and "0" both mean no stored payment. In that case the first enabled payment
            // wins, and position 0 stays when none is enabled.
            val paymentId = editOrderInfo?.paymentId ?: "-1"
            if (paymentId.isNotEmpty() && paymentId != "-1" && paymentId != "0") {
                for (i in 0 until list.size) {
                    if (list[i].paymentsBean.paymentId == paymentId) {
                        selectedPaymentPos = i
                        break
                    }
                }
            } else {
                for (i in 0 until list.size) {
                    if (list[i].isEnable) {
                        selectedPaymentPos = i
                        break
                    }
                }
            }
            // When no entry passed the PayTypeConfig filter, empty payments and shipments are
            // posted. A stored payment id that is not in the list leaves position 0.
            if (list.isEmpty()) {
                paymentMethodLiveData.postValue(list)
                shipmentMethodLiveData.postValue(mShipmentsList)
                return
            }
            // Falls back to "-1" when the chosen payment has no id.
            mCurPaymentId = list[selectedPaymentPos].paymentsBean.paymentId ?: "-1"
            if (isPudoShopSelected.get() && pudoRecommendAddressShopInfoObs.get() != null) {
                pudoShipmentsData?.let {
                    mShipmentsList.addAll(it)
                }
            } else {
                list[selectedPaymentPos].paymentsBean.originValidShipments?.let {
                    mShipmentsList.addAll(it)
                }
            }
            if (isNewRevisedBVersion.get()) {
                // Reward points that do not parse, or are null, fall back to 0.
                mSummaryInfo.chooseRecommendRewardPoints = list[selectedPaymentPos].paymentsBean.rewardPoints?.parse2Int() ?: 0
            }
            if (isPaymentReduceVersion.get()) {
                mSummaryInfo.chooseRecommendPaymentReduceMoney = list[selectedPaymentPos].paymentsBean.reduce_exchange.parse2Float()
                mSummaryInfo.chooseRecommendPaymentReduceMoneyUsd = list[selectedPaymentPos].paymentsBean.reduce.parse2Float()
            }
            paymentMethodLiveData.postValue(list)
            // The stored smId of the edit order selects a shipment. An smId "5" matching the third
            // entry gives position 2; no match keeps 0.
            if (mShipmentsList.isNotEmpty()) {
                selectedShipmentPos = 0
                val smId = editOrderInfo?.smId ?: "0"
                if (smId.isNotEmpty() && smId != "0") {
                    for (i in 0 until mShipmentsList.size) {
                        if (mShipmentsList[i].sm_id == smId) {
                            selectedShipmentPos = i
                            break
                        }
                    }
                }
                val shipment = mShipmentsList[selectedShipmentPos]
                mCurShipExchangeValue = shipment.shipping_orig.parse2Float()
                mCurShipExchangeValueUsd = shipment.shipping_orig_USD.parse2Float()
                mCurShippingCodFee = (shipment.codFee ?: "0").parse2Float()
                mCurShippingCodeFeeUsd = (shipment.codFeeUsd ?: "0").parse2Float()
                // Uses -1 as parse2Int's argument here, while refreshShipmentInfo calls parse2Int
                // without an argument.
                selectedShipmentId = shipment.sm_id.parse2Int(-1)
                mOrderParams.shipping_method_id = shipment.sm_id.parse2Int(-1)
            }
            // Posted even when empty, which clears the shipments shown.
            shipmentMethodLiveData.postValue(mShipmentsList)
        }
    }

    /**
     * Applies a shipment the user picked. A shipping-fee coupon on the stored order gets its bonus
     * recomputed against the new cost. The totals are repriced and the coupons requested again,
     * since that request includes the shipping cost.
     */
    fun updateShipmentMethodByChoose(smId: Int, value: Float, valueUsd: Float, shippingCodFee: Float, shippingCodFeeUsd: Float) {
        mOrderParams.shipping_method_id = smId
        mCurShipExchangeValue = value
        mCurShipExchangeValueUsd = valueUsd
        mCurShippingCodFee = shippingCodFee
        mCurShippingCodeFeeUsd = shippingCodFeeUsd
        val editOrderInfo = mEditOrderInfo
        if (editOrderInfo != null && "shipping_fee" == editOrderInfo.couponApplyType) {
            mSummaryInfo.shippingBonus = CheckoutCalculateHelper.calculateShippingBonus4EditCheckout(
                editOrderInfo.couponValue.parse2Float(),
                editOrderInfo.couponConfigType ?: "",
                mCurShipExchangeValue,
                mCurShipExchangeValueUsd,
                mExchangeRate,
                editOrderInfo.currency ?: CurrencyManager.get().selectedCurrencyValue
            )
        }
        refreshSummaryWhenShipChange()
        // Returns at once when editing, because mOrderSn is then set.
        getUserCouponInfo(recIdListStr, isFromDetail, mCurAddressId)
    }

    /**
     * Callers must set the mCurShip* fields first, because this copies them into the summary,
     * recomputes and posts.
     */
    private fun refreshSummaryWhenShipChange() {
        mSummaryInfo.shippingPrice = mCurShipExchangeValue
        mSummaryInfo.shippingPriceUsd = mCurShipExchangeValueUsd
        mSummaryInfo.shippingCodFee = mCurShippingCodFee
        mSummaryInfo.shippingCodFeeUsd = mCurShippingCodeFeeUsd
        mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, mIsUseBalance, mCurCurrency)
        summaryInfoLiveData.postValue(mSummaryInfo)
    }

    /**
     * A shipping coupon puts its value into shippingBonus and zeroes the goods bonus, ignoring
     * usdValue. For example, (code, 2, 5f, 25f, false) gives bonus 25, bonusUsd 5 and
     * shippingBonus 0.
     */
    fun updateCouponCode(couponCode: String?, index: Int, usdValue: Float, value: Float, isShippingCoupon: Boolean) {
        mOrderParams.coupon_code = couponCode
        curSelectedCouponPos = index
        isUseShippingCoupon = isShippingCoupon
        if (isShippingCoupon) {
            mSummaryInfo.bonusUsd = 0f
            mSummaryInfo.bonus = 0f
            mSummaryInfo.shippingBonus = value
        } else {
            mSummaryInfo.bonusUsd = usdValue
            mSummaryInfo.bonus = value
            mSummaryInfo.shippingBonus = 0f
        }
        mSummaryInfo.currentCouponIndex = index
        mSummaryInfo.calculatePrice(mIsUsePoints, mPointsMultiple, mIsUseBalance, mCurCurrency)
        summaryInfoLiveData.postValue(mSummaryInfo)
    }

    /**
     * Records one event for the payment type, with none for MERCADOPAGE, and one for the shipping
     * type. It then adds points, missing-address, balance and insurance events from mOrderParams.
     */
    private fun sendAnalytics() {
        when (CommonUtil.getPaymethod(mCurPaymentId.parse2Int()).payType) {
            PayType.CREDIT -> CheckoutEventUtil.recordEvent_checkout_pay_card()
            PayType.BRAINTREE -> CheckoutEventUtil.recordEvent_checkout_pay_paypal()
            PayType.COD -> CheckoutEventUtil.recordEvent_checkout_pay_cod()
            PayType.SOFORT -> CheckoutEventUtil.recordEvent_checkout_pay_sofort()
            PayType.P24 -> CheckoutEventUtil.recordEvent_checkout_pay_p24()
            PayType.MERCADOPAGE -> {
            }
            else -> CheckoutEventUtil.recordEvent_checkout_verify_no_payment()
        }
        // a selected first shipment that costs nothing counts as free shipping
        val shipMethodType = CommonUtil.getShipMethodType(
            if (mShipmentsList.isNotEmpty()
                && (mShipmentsList[0].shipping_orig_USD.parse2Float() != 0f
                        || mShipmentsList[0].sm_id.parse2Int() != mOrderParams.shipping_method_id)
            ) mOrderParams.shipping_method_id else 0
        )
        // The first entry with sm_id "3" and shipping_orig_USD "0", with 3 chosen, looks up type
        // 0. An empty list also gives 0, and any other choice looks up shipping_method_id.
        when (shipMethodType) {
            ShipMethodType.SHIPPING_FREE -> CheckoutEventUtil.recordEvent_checkout_shipping_free()
            ShipMethodType.SHIPPING_STANDARD -> CheckoutEventUtil.recordEvent_checkout_shipping_standard()
            ShipMethodType.SHIPPING_EXPRESS -> CheckoutEventUtil.recordEvent_checkout_shipping_express()
            ShipMethodType.SHIPING_COD -> CheckoutEventUtil.recordEvent_checkout_shipping_cod()
            else -> {
            }
        }
        if (mOrderParams.use_points == 1) {
            CheckoutEventUtil.recordEvent_checkout_use_points()
        }
        // An address id of 0 or less counts as no address.
        if (mOrderParams.shipping_address_id <= 0) {
            CheckoutEventUtil.recordEvent_checkout_verify_no_address()
        }
        if (mOrderParams.useBalance == 1) {
            CheckoutEventUtil.recordEvent_checkout_use_balance()
        }
        if (mOrderParams.use_insurance_fee == 1) {
            AnalyticsAssistUtil.logEvent("checkout_use_insure")
        }
    }

    /**
     * Fetches a shop for the current address. Success replaces the shop and its id and posts it;
     * failure posts null but keeps the previous shop. isPudoShopSelected is left unchanged in both
     * cases.
     */
    fun getRecommendPudoAddressInfo() {
        mRepository.getRecommendPudoAddressInfo(mCurAddressId.toString(), {
            pudoRecommendDataLD.postValue(null)
        }, {
            pudoRecommendAddressShopInfoObs.set(it.pudoShopInfo)
            pudoRecommendAddressShopId = it.pudoShopInfo?.parcelShopId?.toString()
            pudoRecommendDataLD.postValue(it.pudoShopInfo)
        })
    }
}
