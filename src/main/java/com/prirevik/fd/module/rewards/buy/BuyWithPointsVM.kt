/*
 * attach builds the adapter and starts the first load; loadMore and any later call go through
 * loadData. In loadData, mRequesting keeps requests from overlapping and noMoreData stops paging
 * after a short page. Progress, failure and the end of the list reach observers through the three
 * LiveData flags.
 */
package com.prirevik.fd.module.rewards.buy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf

/**
 * Goods that can be bought with points, loaded page by page into [adapter]; a failed page is
 * asked again by the next load.
 */
class BuyWithPointsVM : BaseVM() {

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    val noMoreData = MutableLiveData<Boolean>()

    var adapter: BuyWithPointsAdapter? = null

    private val mRepository by lazy { BuyWithPointsRepository(viewModelScope) }
    private var mPage = 1
    private val mLimit = 20
    private var mRequesting = false

    fun attach(screenReferrer: String, uri: String, lifecycle: Lifecycle) {
        // Every goods reports view type 1.
        adapter = BuyWithPointsAdapter(
            sparseOf(1 to RecyclerViewVHMapModel(R.layout.item_buy_with_points) { BuyWithPointsRecyclerVM() }),
            screenReferrer, uri, lifecycle)
        loadData()
    }

    fun loadData() {
        // Calls while a request is in flight, or after the last page, are dropped.
        if (mRequesting || noMoreData.value == true) return
        mRequesting = true
        loading.value = true
        mRepository.getGoodsWithPoints(mPage, mLimit, onError = {
            mRequesting = false
            loading.value = false
            error.value = true
        }) { list ->
            mRequesting = false
            mPage++
            adapter?.addData(list)
            // A page shorter than mLimit ends paging: 13 items set noMoreData. Exactly 20 leaves
            // it open, so one more request may come back empty.
            if (list.size < mLimit) noMoreData.value = true
            loading.value = false
            error.value = false
        }
    }

    fun loadMore() {
        loadData()
    }
}
