/*
 * Wraps the checkout network calls (page data, coupon lookup and validation, shipping and payment
 * updates, order creation and editing, pickup-point lookup and payment info for each payment
 * method) behind callback-style methods. Each method hands `scope.request` three things: a success
 * handler that unwraps the response's `data`, an error handler that reshapes the failure into
 * whatever type its caller expects, and a block that builds the actual call. The injected scope is
 * the only shared state. No method here calls another, so the caller decides the order, for
 * example creating an order before asking for payment info by its `orderSn`.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.CheckCouponCodeResult
import com.prirevik.fd.bean.CheckoutMethodBeanV2
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.PudoAddressShopInfo
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.CpfCheckBean
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request

import kotlinx.coroutines.CoroutineScope

/**
 * Every request this class launches runs in `scope`. The class keeps no other state, so one call
 * cannot affect another through the repository.
 */
class CheckoutRepository(private val scope: CoroutineScope) {

    fun getCheckoutPageData(
        recIdsStr: String?,
        freeGiftGoodsId: String?,
        couponCode: String?,
        isFromDetail: Boolean,
        editCheckoutOrderSn: String?,
        onFailed: (BaseResponse<Void>) -> Unit,
        onSuccess: (CheckoutPageInfoV2) -> Unit
    ) {

        // When the call succeeds but `data` is null, neither callback fires, so a caller waiting
        // on one of them hears nothing.
        scope.request({
            it.data?.let { data -> onSuccess(data) }
        }, {
            // The failure is flattened to a `BaseResponse<Void>` that keeps only the code and
            // message.
            onFailed(BaseResponse(it.code, it.message))
        }) {
            // The block's value is what `scope.request` consumes; all five arguments pass through
            // unchanged.
            fetchCheckoutPageData(recIdsStr, freeGiftGoodsId, couponCode, isFromDetail, editCheckoutOrderSn)
        }
    }

    /**
     * sofort支付信息
     * @param orderSn 订单号
     * @param onFailed 失败回调
     * @param onSuccess 成功回调
     */
    fun getSofortPaymentInfo(
        orderSn: String?,
        onFailed: () -> Unit,
        onSuccess: (ThirdWebPayInfoBean) -> Unit
    ) {
        scope.request({
            it.data?.let { info -> onSuccess(info) }
        }, {
            // The error's code and message are dropped here; the caller only learns that the call
            // failed.
            onFailed()
        }) { SofortPaymentInfoRequest(orderSn).request() }
    }

    /**
     * 第三方支付信息
     * @param orderSn 订单号
     * @param paymentCode 支付方式
     */
    fun getThirdWebPaymentInfo(
        orderSn: String?,
        paymentCode: String,
        onFailed: (BaseResponse<Void>) -> Unit,
        onSuccess: (ThirdWebPayInfoBean) -> Unit
    ) {
        scope.request({
            it.data?.let { info -> onSuccess(info) }
        }, {
            onFailed(BaseResponse(it.code, it.message))
        }) {
            getThirdWebPayInfo(orderSn, paymentCode)
        }
    }

    /**
     * cpf 支付方式
     */
    fun cpfPayment(
        orderSn: String?,
        code: String?,
        onFailed: (BaseResponse<Void>) -> Unit,
        onSuccess: (CpfCheckBean) -> Unit
    ) {
        scope.request({
            // Unlike most methods here, `data` is handed over without the null filter.
            onSuccess(it.data)
        }, {
            onFailed(BaseResponse(it.code, it.message))
        }) {
            CpfPaymentRequest(orderSn, code)()
        }
    }

    /**
     * 获取按支付方式支付信息
     * @param orderSn 订单号
     * @param paymentCode 支付方式码
     * @param onFailed 失败回调
     * @param onSuccess 成功回调获数据
     */
    fun getPaymentInfoByPaymentCode(
        orderSn: String?,
        paymentCode: String,
        onFailed: (BaseResponse<Void>) -> Unit,
        onSuccess: (data: PaymentinfoData?) -> Unit
    ) {
        // An explicit `RequestCallback` object replaces the two lambdas, but the routing is the
        // same: success goes to `onSuccess`, errors are turned into `BaseResponse`.
        scope.request(object : RequestCallback<PaymentinfoData> {
            override suspend fun onSuccess(response: ResponseSuccess<PaymentinfoData>) {
                // Null `data` is forwarded as is, because this callback's parameter type accepts
                // null, so the caller must handle that case.
                onSuccess.invoke(response.data)
            }

            override suspend fun onError(error: ResponseError) {
                onFailed.invoke(BaseResponse(error.code, error.message))
            }
        }) {
            PaymentInfoByPaymentCodeRequest(orderSn, paymentCode).request()
        }
    }

    /**
     * 获取GooglePay支付信息
     */
    fun getGooglePayInfo(
        orderSn: String?,
        googlePaymentMethodToken: String,
        onFailed: () -> Unit,
        onSuccess: (PaymentinfoData) -> Unit
    ) {
        scope.request({
            it.data?.let { info -> onSuccess(info) }
        }, {
            onFailed()
        }) {
            fetchGooglePayInfo(orderSn, googlePaymentMethodToken)
        }
    }

    /**
     * 获取 Blik 支付信息
     * @param orderSn 订单sn
     * @param blikCode Blik 支付码
     */
    fun getBlikPayInfo(
        orderSn: String?,
        blikCode: String,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (data: PaymentinfoData) -> Unit
    ) {
        scope.request(object : RequestCallback<PaymentinfoData> {
            override suspend fun onSuccess(response: ResponseSuccess<PaymentinfoData>) {
                // Null `data` is dropped here, so `onSuccess` only ever receives a real value.
                response.data?.let { data -> onSuccess.invoke(data) }
            }

            override suspend fun onError(error: ResponseError) {
                // The raw `ResponseError` goes to the caller, which can then inspect more than
                // just the code and message.
                onFailed.invoke(error)
            }
        }) {
            BlikPayInfoRequest(orderSn, blikCode)()
        }
    }

    /**
     * Pix 支付方式获取信息
     */
    fun getPixPayInfo(
        orderSn: String?,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (PixPaymentResultData) -> Unit
    ) {
        // Success with null data triggers no callback; failures pass through as the unmodified
        // `ResponseError`.
        scope.request({
            it.data?.let { data -> onSuccess(data) }
        }, {
            onFailed(it)
        }) {
            PixPayInfoRequest(orderSn).request()
        }
    }

    /**
     * 获取优惠券信息
     * @param recIdsStr 购物车 游标个字符串, 逗号分隔
     */
    fun getCheckoutUnusedCoupon(
        recIdsStr: String?,
        isFromDetail: Boolean,
        addressId: String,
        shipping_fee: String?,
        onFailed: () -> Unit,
        onSuccess: (UserCoupons) -> Unit
    ) {
        // The unused-coupon list depends on cart items, address and shipping fee, so it must be
        // refetched whenever any of them changes.
        scope.request({
            it.data?.let { data ->
                onSuccess(data)
            }
        }, {
            onFailed()
        }) {
            // `shipping_fee` may be null and is forwarded unchanged.
            fetchCheckoutUnusedCoupon(recIdsStr, isFromDetail, addressId, shipping_fee)
        }
    }

    /**
     * 获取优惠券信息， 已用以及过期
     */
    fun getCheckoutUsedExpiredCoupon(
        onSuccess: (UserCoupons) -> Unit
    ) {
        // Only a success handler is given, so a failed request reaches the caller through neither
        // callback.
        scope.request({
            it.data?.let { data ->
                onSuccess(data)
            }
        }) {
            fetchCheckoutUsedExpiredCoupon()
        }
    }

    /**
     * 检测优惠码是否有效
     */
    fun checkEditCouponCode(
        couponCode: String?,
        isFromDetail: Boolean,
        recIdsStr: String?,
        addressId: String,
        shippingFee: String?,
        onFailed: (BusinessStatus) -> Unit,
        onSuccess: (CheckCouponCodeResult?) -> Unit
    ) {
        scope.request({
            // A null result reaches `onSuccess`, which is why its parameter is nullable.
            onSuccess(it.data)
        }, {
            // The error is wrapped as a `BusinessStatus` rather than a `BaseResponse`.
            onFailed(BusinessStatus(it.code, it.message))
        }) {
            // the first parameter keeps its default value
            KApi.instance.netPageService.checkCouponByCouponCode(
                isFromDetail = if (isFromDetail) "1" else "0",
                rec_ids = recIdsStr,
                address_id = addressId,
                couponCode = couponCode ?: "",
                shipping_fee = shippingFee
            )
        }
    }


    /**
     * 当预定发生变化，进行购物车信息的更新
     */
    fun updateCheckoutInfo(
        addressId: String,
        paymentId: String?,
        recIdsStr: String,
        isFromDetail: Boolean,
        editCheckoutOrderSn: String?,
        isClearanceSale: String,
        onFailed: () -> Unit,
        onSuccess: (CheckoutMethodBeanV2) -> Unit
    ) {
        scope.request({
            it.data?.let { motf -> onSuccess(motf) }
        }, {
            onFailed()
        }) {
            // This is the six-argument `updateCheckoutInfo`, not this eight-argument method, so
            // there is no recursion; the arguments are positional and must stay in the callee's
            // order.
            updateCheckoutInfo(addressId, paymentId, recIdsStr, isFromDetail, editCheckoutOrderSn, isClearanceSale)
        }
    }

    /**
     * 编辑订单，选择预定方式是，需要获取正确的预定方式以及支付方式
     */
    fun editOrder(
        shippingMethodId: Int,
        paymentMethodId: Int,
        useInsureFee: Int,
        editCheckoutOrderSn: String?,
        useRewardPoint: String?,
        useReduce: String?,
        parcelShopId: String?,
        onFailed: (BaseResponse<Void>) -> Unit,
        onSuccess: (ResultBean) -> Unit
    ) {
        // Null `data` on success is ignored, while failures keep their code and message.
        scope.request({
            it.data?.let { res -> onSuccess(res) }
        }, {
            onFailed(BaseResponse(it.code, it.message))
        }) {
            // The arguments are positional. `useRewardPoint`, `useReduce` and `parcelShopId` are
            // all `String?`, and the three ids are all `Int`, so swapping two of the same type
            // still compiles and sends wrong values.
            EditOrderRequest(
                shippingMethodId,
                paymentMethodId,
                useInsureFee,
                editCheckoutOrderSn,
                useRewardPoint,
                useReduce,
                parcelShopId
            )()
        }
    }

    /**
     * 从购物车的结算页面，创建订单, 正常的结算流程
     */
    fun createOrder(
        shippingAddressId: Int,
        shippingMethodId: Int,
        paymentMethodId: Int,
        couponCode: String?,
        usePoints: Int,
        recIdsStr: String,
        useInsureFee: Int,
        useWallet: Int,
        isFromDetail: Boolean,
        useRewardPoint: String?,
        useReduce: String?,
        abTestInfo: String?,
        isClearanceSale: String,
        parcelShopId: String?,
        isDelivery24: Int,
        onFailed: (BaseResponse<Void>) -> Unit,
        onSuccess: (ResultBean) -> Unit
    ) {

        // Success without `data` produces no callback, so a UI waiting for the order result gets
        // no signal in that case.
        scope.request(object : RequestCallback<ResultBean> {
            override suspend fun onSuccess(response: ResponseSuccess<ResultBean>) {
                response.data?.let { res -> onSuccess.invoke(res) }
            }

            override suspend fun onError(error: ResponseError) {
                onFailed.invoke(BaseResponse(error.code, error.message))
            }
        }) {
            // Fifteen positional arguments are passed here; many share a type (the `Int` ids and
            // flags, the `String?` options), so any reordering must match `CreateOrderRequest`
            // exactly or values will silently land in the wrong fields.
            CreateOrderRequest(
                shippingAddressId,
                shippingMethodId,
                paymentMethodId,
                couponCode,
                usePoints,
                recIdsStr,
                useInsureFee,
                useWallet,
                isFromDetail,
                useRewardPoint,
                useReduce,
                abTestInfo,
                isClearanceSale,
                parcelShopId,
                isDelivery24
            )()
        }
    }

    /**
     * 获取推荐地址
     */
    fun getRecommendPudoAddressInfo(
        addressId: String,
        onFailed: () -> Unit,
        onSuccess: (PudoAddressShopInfo) -> Unit
    ) {
        // The suggested pickup point is looked up from `addressId` alone. A null result is
        // ignored, and failures reach `onFailed` without any details.
        scope.request({
            it.data?.let { data ->
                onSuccess(data)
            }
        }, {
            onFailed()
        }) {
            RecommendPudoAddressRequest(addressId).request()
        }
    }

}
