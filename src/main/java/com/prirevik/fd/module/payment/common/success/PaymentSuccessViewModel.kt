/*
 * Requests the data shown after a payment through a repository and publishes each result on its
 * own LiveData for the screen to observe. orderSn must be set before the detail and after-payment
 * calls, because both send it with the request. Only the detail call sets loadingLD, and the
 * best-selling list moves forward one page for each call that reaches its trailing callback.
 */
package com.prirevik.fd.module.payment.common.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.PaymentCouponTipsInfo
import com.prirevik.fd.bean.PaymentDetailInfo
import com.prirevik.fd.bean.RateAppRewards

class PaymentSuccessViewModel : BaseVM() {

    /**
     * Built on first use and given viewModelScope, the coroutine scope that is cancelled when this
     * ViewModel is cleared.
     */
    private val mTaskRepository by lazy { PaymentSuccessTaskRepository(viewModelScope) }

    var orderSn: String = ""
    val loadingLD = MutableLiveData<Boolean>()

    val paymentDetailInfoLD = MutableLiveData<PaymentDetailInfo>()
    val indexCouponListLD = MutableLiveData<IndexCouponList>()
    val paymentCouponTipsInfoLD = MutableLiveData<PaymentCouponTipsInfo>()
    val paySuccessGetPointsLD = MutableLiveData<RateAppRewards?>()
    /**
     * Next page to request. It stays the same when the first callback posts null, so a retry asks
     * for the same page. It starts at 1 and becomes 2 after one successful call.
     */
    private var bestSellingPage = 1
    val bestSellingDataListLD = MutableLiveData<BestSelling?>()


    fun getPaymentDetailPageInfo() {
        loadingLD.value = true
        mTaskRepository.getPaymentDetailPageInfo(orderSn, {
            loadingLD.value = false
        }) {
            loadingLD.value = false
            paymentDetailInfoLD.postValue(it)

        }
    }

    fun getAfterPaymentInfo() {
        mTaskRepository.getAfterPaymentInfo(orderSn, {

        }) {
            indexCouponListLD.postValue(it)
        }
    }

    fun getBestSellingPageInfo() {
        mTaskRepository.getBestSellingPageInfo(bestSellingPage, {
            bestSellingDataListLD.postValue(null)
        }) {
            bestSellingPage++
            bestSellingDataListLD.postValue(it)
        }
    }

    fun getPaymentCouponTipsInfo() {
        mTaskRepository.getPaymentCouponInfo({
        }) {
            paymentCouponTipsInfoLD.postValue(it)
        }

    }

    fun requestPaySuccessGetPoints(){
        mTaskRepository.requestPaySuccessGetPoints {
            paySuccessGetPointsLD.postValue(it)
        }

    }
}
