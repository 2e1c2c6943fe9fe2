/*
 * Holds the buyer-show upload screen's observable state as LiveData fields, each created on first
 * access. The nickname and photo flags start at false and feed canSubmit, a mediator that
 * recomputes whenever either flag changes. Reading canSubmit therefore also creates both flags.
 * The order-history, load-more, update and selected-order holders start at null, and none of this
 * class's own code writes to them.
 */
package com.prirevik.fd.kotlin.module.buyershow.upload

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirevik.fd.bean.OrderListPageData

class BuyerShowUploadVM : ViewModel() {
    /**
     * Starting at false instead of leaving the value unset means canSubmit sees a definite value
     * the first time it computes.
     */
    val isNicknameNotEmpty: MutableLiveData<Boolean> by lazy {
        newIsNicknameNotEmptyData()
    }

    private fun newIsNicknameNotEmptyData(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        data.value = false
        return data
    }

    val isPhotoNotEmpty: MutableLiveData<Boolean> by lazy {
        newIsPhotoNotEmptyData()
    }

    private fun newIsPhotoNotEmptyData(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        data.value = false
        return data
    }

    // Submitting is allowed only once both a nickname and a photo are present
    val canSubmit: MediatorLiveData<Boolean> by lazy {
        val data = MediatorLiveData<Boolean>()
        // A missing value counts as not present because of the == true checks. postValue delivers
        // the result on the main thread later, so canSubmit lags a flag change by one main-loop
        // pass.
        val onChanged = {
            if (isNicknameNotEmpty.value == true && isPhotoNotEmpty.value == true) {
                data.postValue(true)
            } else {
                data.postValue(false)
            }
        }
        // Each flag change reruns the same check. For example, nickname true and photo false posts
        // false, and then setting photo to true posts true.
        data.addSource(isNicknameNotEmpty) {
            onChanged()
        }
        data.addSource(isPhotoNotEmpty) {
            onChanged()
        }
        data
    }

    val orderHistoryData: MutableLiveData<OrderListPageData>  by lazy {
        newOrderHistoryData()
    }

    val loadMoreHistoryData: MutableLiveData<OrderListPageData> by lazy{
        newLoadMoreHistoryData()
    }

    private fun newOrderHistoryData(): MutableLiveData<OrderListPageData> {
        val data = MutableLiveData<OrderListPageData>()
        // Assigning null, even though the value is already null, marks the data as set. An
        // observer that registers before any real result therefore receives null at once and must
        // handle it.
        data.value = null
        return data
    }

    private fun newLoadMoreHistoryData(): MutableLiveData<OrderListPageData> {
        val data = MutableLiveData<OrderListPageData>()
        data.value = null
        return data
    }

    val updateHistoryData: MutableLiveData<Boolean> by lazy {
        newUpdateHistoryData()
    }

    private fun newUpdateHistoryData(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        data.value = null
        return data
    }

    val selectedOrderData: MutableLiveData<String> by lazy {
        newSelectedOrderData()
    }

    private fun newSelectedOrderData(): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        data.value = null
        return data
    }

}
