/*
 * Backs an order-detail screen. It holds bindable observables for the layout and LiveData for
 * request results, and it forwards each request to a lazily built OrderDetailRepository. Each
 * request method sets loadingStatusLD to true and passes the repository two lambdas, and both of
 * them clear the flag. The second lambda posts its result to a matching LiveData. Only
 * receiveOrder publishes the first lambda's value, to orderDetailInfoErrorLD. View clicks are
 * passed on through clickLD.
 */
package com.prirevik.fd.module.order.orderdetail

import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.livedata.SingleLiveEvent

class OrderDetailViewModel : BaseVM() {

    /**
     * Fields
     */
    private val mRepository: OrderDetailRepository by lazy { OrderDetailRepository(viewModelScope) }

    /**
     * Obs
     */
    val mIsComment = ObservableBoolean()
    /**
     * These flags start false, and nothing in this class sets them, so the layout shows their
     * defaults until other code writes them.
     */
    val isPayNowBtnVisible = ObservableBoolean()
    val isBottleVisible = ObservableBoolean()
    val isPointsVisible = ObservableBoolean()
    val isGetPointsVisible = ObservableBoolean()
    val isDoublePointsVisible = ObservableBoolean()
    val isCountryTextViewVisible = ObservableBoolean()
    val isBonusTextViewVisible = ObservableBoolean()
    val isProcessingStatus = ObservableBoolean()
    val isInsuranceVisible = ObservableBoolean()
    val isSACountry = ObservableBoolean()
    val isUseBalanceAmountVisible = ObservableBoolean()
    val isPaymentDiscountVisible = ObservableBoolean()
    val isShippingFeeDiscountVisible = ObservableBoolean()
    val isJapanPaymentTipsVisibile = ObservableBoolean()
    val isSpecialPaymentTipsVisible = ObservableBoolean()
    val isOrderReorderVisible = ObservableBoolean()
    val isWorryFreeReturnVisible = ObservableBoolean()
    val isTotalReturnVisible = ObservableBoolean()
    val isChangeEmailVisible = ObservableBoolean()
    val mJapanPaymentTipsCompleteVisible = ObservableBoolean()
    val isPromotionDiscountVisible = ObservableBoolean()

    /**
     * Properties
     */
    var orderPlaceTime: String? = null
    var isNopaid: Boolean = false
    var isPayClickRequest: Boolean = false
    val mOrderNumber: ObservableField<String?> = ObservableField()
    val mOrderDate: ObservableField<String?> = ObservableField()
    val text: ObservableField<String?> = ObservableField()
    val mOrderStatus: ObservableField<String?> = ObservableField()
    val mUserName: ObservableField<String?> = ObservableField()
    val mAddressId: ObservableField<String?> = ObservableField()
    val mCountryInfo: ObservableField<String?> = ObservableField()
    val mTracking1Title: ObservableField<String?> = ObservableField()
    val mTracking2Title: ObservableField<String?> = ObservableField()
    val mTracking1Content: ObservableField<String?> = ObservableField()
    val mTracking2Content: ObservableField<SpannableString> = ObservableField()
    val mOrderGoodsCount: ObservableField<String> = ObservableField()
    val mSubtotal: ObservableField<String> = ObservableField()
    val mBonus: ObservableField<String> = ObservableField()
    val mPoints: ObservableField<String> = ObservableField()
    val mShippingPrice: ObservableField<String> = ObservableField()
    val mTotalPrice: ObservableField<String> = ObservableField()
    val mInsurancePrice: ObservableField<String> = ObservableField()
    val mUseBalanceAmount: ObservableField<String?> = ObservableField()
    val mPaymentDiscountReduceExchange: ObservableField<String?> = ObservableField()
    val mShippingFeeDiscountExchange: ObservableField<String?> = ObservableField()
    val mJapanPaymentTipsText: ObservableField<String?> = ObservableField()
    val mPromotionDiscountExchangeObs: ObservableField<String?> = ObservableField()
    var mEmail: String? = null
    var mPayType: PayType? = null
    var mTel: String? = null
    var mTicketUrl: String? = null
    var mUserNameStr: String? = null
    val mGetPoints: ObservableField<SpannableString> = ObservableField()
    val mDoublePoints: ObservableField<SpannableString> = ObservableField()
    /**
     * Has no initial value, so get() returns null until a status id is set.
     */
    val mOrderStatusId: ObservableField<Int> = ObservableField()

    val orderDetailBeanLD = MutableLiveData<OrderDetailBean>()
    val orderDetailInfoErrorLD = MutableLiveData<BusinessStatus>()

    /**
     * Set with setValue both before each request and inside the repository callbacks, so those
     * callbacks must run on the main thread.
     */
    val loadingStatusLD = MutableLiveData<Boolean>()
    /**
     * Receives the clicked View from onClickView so the screen can react to it.
     */
    val clickLD = SingleLiveEvent<View>()

    /**
     * @see [OrderBean]
     */
    val receiveOrderBeanLD = MutableLiveData<OrderBean>()

    /**
     * @see [ReorderResult]
     */
    val reorderSucLD = MutableLiveData<ReorderResult>()


    /**
     * Shows loading and then loads the order by its number. The first lambda only clears loading
     * and publishes nothing, so on that path orderDetailBeanLD keeps its previous value. The
     * second lambda posts the loaded bean.
     */
    fun getOrderDetailInfo(orderSn: String) {
        loadingStatusLD.value = true
        mRepository.getOrderDetailInfo(orderSn, {
            loadingStatusLD.value = false
        }) {
            loadingStatusLD.value = false
            orderDetailBeanLD.postValue(it)
        }
    }

    /**
     * Unlike the other requests, the first lambda forwards its BusinessStatus to
     * orderDetailInfoErrorLD. Observers can therefore tell a failed receive from a successful one,
     * which arrives through receiveOrderBeanLD.
     */
    fun receiveOrder(orderSn: String) {
        loadingStatusLD.value = true
        mRepository.receiveOrder(orderSn, {
            loadingStatusLD.value = false
            orderDetailInfoErrorLD.postValue(it)
        }) {
            loadingStatusLD.value = false
            receiveOrderBeanLD.postValue(it)
        }
    }

    /**
     * Needs both a record id and the order number. Only the second lambda publishes anything, a
     * ReorderResult on reorderSucLD.
     */
    fun reorderGoods(recId: String, orderSn: String) {
        loadingStatusLD.value = true
        mRepository.reorderGoods(recId, orderSn, {
            loadingStatusLD.value = false
        }) {
            loadingStatusLD.value = false
            reorderSucLD.postValue(it)
        }
    }

    /**
     * Runs without touching loadingStatusLD and ignores its result through an empty lambda, so the
     * screen gets no feedback from this call.
     */
    fun updateTicketSwitchStatus(){
        mRepository.updateTicketSwitchStatus { }
    }

    /**
     * postValue hands the View over asynchronously. If several clicks are posted before the main
     * thread handles them, only the last one is delivered.
     */
    fun onClickView(view: View) {
        clickLD.postValue(view)
    }
}
