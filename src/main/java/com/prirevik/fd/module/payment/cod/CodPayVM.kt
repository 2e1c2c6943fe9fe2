/*
 * Backs the cash-on-delivery payment screen: it forwards SMS sending, code checking, payment-info
 * loading and order creation or editing to a CodRepository built with viewModelScope. Each
 * repository callback result is posted to a LiveData field the screen observes. Because the
 * callbacks use postValue, they may arrive from any thread.
 */
package com.prirevik.fd.module.payment.cod

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.WasabiABTestManager
import com.google.gson.Gson

class CodPayVM : BaseVM() {
    /**
     * Carries the BusinessStatus returned by sendCodSms. The two fields below do the same for
     * payVerify and loadPaymentInfo.
     */
    val codSMSStatus = SingleLiveEvent<BusinessStatus>()
    val codeVerifyStatus = SingleLiveEvent<BusinessStatus>()
    val paymentPageInfoStatus = SingleLiveEvent<BusinessStatus>()

    /**
     * Both order creation and order editing report success here, and the ResultBean's result flag
     * tells them apart.
     */
    val createOrderSuccLD: MutableLiveData<ResultBean> by lazy { MutableLiveData<ResultBean>() }
    val payErrorResponse: MutableLiveData<BaseResponse<Void>> by lazy { MutableLiveData<BaseResponse<Void>>() }

    /**
     * The repository is built on first use, and it receives the ViewModel's coroutine scope.
     */
    private val mRepository: CodRepository by lazy {
        CodRepository(viewModelScope)
    }

    fun sendCodSms(orderSn: String,
                   phone: String) {
        mRepository.sendCodSms(orderSn, phone) {
            codSMSStatus.postValue(it)
        }
    }

    fun payVerify(orderSn: String,
                  phone: String,
                  code: String) {
        // The payment method is fixed to "aramex#cod", the same value loadPaymentInfo sends.
        mRepository.payVerify(orderSn, "aramex#cod", phone, code) {
            codeVerifyStatus.postValue(it)
        }
    }


    /**
     * 获取payment_info接口访问
     */
    fun loadPaymentInfo(orderSn: String, isCreateOrder: Boolean) {
        mRepository.loadPaymentInfo(orderSn, "aramex#cod") {
            // The generate-lead event is only reported when the data is a PaymentPageInfo with a
            // non-null payment_info.
            if (it.data is PaymentPageInfo) {
                val orderInfo = (it.data as PaymentPageInfo).payment_info
                if (orderInfo != null) {
                    // Any exception from the float conversions or the bridge call is printed and
                    // swallowed, so the status below is still posted.
                    try {
                        // When no analytics bridge is set, the ?. call skips tracking.
                        AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseGenerateLead(
                            orderInfo.couponFeeUSD.toFloat(), orderInfo.goods_us_amount.toFloat()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            // This is posted whatever the data type and whether or not tracking succeeded.
            paymentPageInfoStatus.postValue(it)
        }
    }


    /**
     * create order
     */
    fun requestOrder(
        orderParams: OrderParams,
        isFromDetail: Boolean,
        editOrderSn: String?
    ) {
        // A null or empty editOrderSn, such as "", creates a new order. Any other value edits the
        // order with that number.
        if (editOrderSn.isNullOrEmpty()) {
            //订单创建
            mRepository.createOrder(
                orderParams.shipping_address_id,
                orderParams.shipping_method_id,
                orderParams.payment_method_id,
                orderParams.coupon_code,
                orderParams.use_points,
                Gson().toJson(orderParams.rec_ids),
                orderParams.use_insurance_fee,
                orderParams.useBalance,
                isFromDetail,
                orderParams.useRewardPoint,
                orderParams.useReduce,
                WasabiABTestManager.getInstance().getWasabiAbTestValueStr(),
                orderParams.isClearanceSale,
                orderParams.is_delivery_24,
                {
                    // Failure responses from both branches go to the same payErrorResponse.
                    payErrorResponse.postValue(it)
                },
                {
                    // A result of true marks that a new order was created.
                    it.result = true
                    createOrderSuccLD.postValue(it)
                }
            )
        } else {
            //订单编辑
            mRepository.editOrder(
                orderParams.shipping_method_id,
                orderParams.payment_method_id,
                orderParams.use_insurance_fee,
                editOrderSn,
                orderParams.useRewardPoint,
                orderParams.useReduce,
                {
                    payErrorResponse.postValue(it)
                },
                {
                    // A result of false marks the success as an edit of an existing order.
                    it.result = false
                    createOrderSuccLD.postValue(it)
                }
            )
        }
    }
}
