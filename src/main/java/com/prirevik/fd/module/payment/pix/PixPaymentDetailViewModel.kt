/*
 * Holds the state behind a Pix payment detail screen: the order number to query, the latest
 * fetched status, and one-shot click events for the view to observe. Status refreshes go through
 * the repository on viewModelScope, so pending requests are tied to this view model's lifetime.
 */
package com.prirevik.fd.module.payment.pix

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.PixOrderStatus
import com.prirevik.fd.livedata.SingleLiveEvent

class PixPaymentDetailViewModel(application: Application) : BaseMvvmVm(application) {


    /**
     * Empty until assigned; each refresh sends whatever value this holds at the moment of the
     * click.
     */
    var orderSn = ""

    val pixOrderStatusLD by lazy { MutableLiveData<PixOrderStatus>() }

    val checkOrderClickLD by lazy { SingleLiveEvent<Void>() }

    val copyTransactionIDClickLD by lazy { SingleLiveEvent<Void>() }

    private val mRepository by lazy {
        PixPaymentDetailRepository(
            scope = this.viewModelScope
        )
    }

    override fun setup(lifecycle: Lifecycle) {
        loadData()
    }

    override fun loadData() {

    }

    fun onRefreshPaymentStatusClick() {
        // Loading is switched on before the request and switched off in both callbacks, so it ends
        // on success and on failure.
        loading.value = true
        mRepository.getCurrentPixOrderStatus(
            orderSn = orderSn,
            onFailed = {
                loading.value = false
                pixOrderStatusLD.postValue(null)
            },
            onSuccess = {
                loading.value = false
                pixOrderStatusLD.postValue(it)
            }
        )
    }

    fun onCheckOrderClick() {
        checkOrderClickLD.call()
    }

    fun onCopyIDClick() {
        copyTransactionIDClickLD.call()
    }
}
