/*
 * Backs the comment-success screen: setup builds a list adapter from a view-type map, and loadData
 * fetches the header data and then pages of recommended goods into it. Item converter VMs receive
 * the shared callback and turn button taps into one-shot events for the screen to observe. setup
 * must run before loadData, or every addData call is skipped on the null adapter.
 */
package com.prirevik.fd.kotlin.module.comment.success.vm

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.comment.success.adapter.CommentSuccessDataAdapter
import com.prirevik.fd.kotlin.module.comment.success.repository.CommentSuccessTaskRepository
import com.prirevik.fd.livedata.SingleLiveEvent

class CommentSuccessViewModel(application: Application) : BaseMvvmVm(application) {

    /**
     * Created on first use and bound to viewModelScope, so it cannot exist before the ViewModel
     * does.
     */
    private val mTaskRepository: CommentSuccessTaskRepository by lazy {
        CommentSuccessTaskRepository(viewModelScope)
    }

    val continueShoppingLD = SingleLiveEvent<Void>()

    val orderDetailLD = SingleLiveEvent<Void>()

    var orderSn: String? = null

    val orderListLD = SingleLiveEvent<Void>()

    val userCouponLD = SingleLiveEvent<Void>()

    val add2CartClickLD = SingleLiveEvent<Int>()

    /**
     * True once a page returns no goods; false after a page with goods or after a failure.
     */
    val topPickGoodsLoadMoreAndNoMoreLD = MutableLiveData<Boolean>()

    var commentRewardPoints = ""

    var commentRewardCouponNum = ""

    /**
     * Paging cursor for the recommend request, starting at 10 and rising by one per successful
     * response, even an empty one, e.g. 10, 11, 12.
     */
    private var mAfter = 10

    var adapter: CommentSuccessDataAdapter? = null

    // 1060: header item view type, 1155: top pick goods item view type
    private val mSparseArray: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>> =
        sparseOf(
            1060 to RecyclerViewVHMapModel(R.layout.item_comment_success_header) { CommentSuccessHeaderConvertVM(callback) },

            BasePullLoadPresenter.VIEW_TYPE_PRODUCT to RecyclerViewVHMapModel(R.layout.item_comment_success_top_pick_goods) { CommentSuccessGoodsConverterVM(callback) },
    )

    override fun setup(lifecycle: Lifecycle) {
        // Passes the same lifecycle the screen gives to setup.
        adapter = CommentSuccessDataAdapter(mSparseArray, screenReference, uri, lifecycle = lifecycle)
    }

    override fun loadData() {
        // This flag is cleared only in the callbacks of loadTopPickRecommendGoodsData.
        loading.value = true
        mTaskRepository.getCommentSuccessPageData(commentRewardPoints, commentRewardCouponNum,
            {
                handlerResponseStatus(NetworkErrorResponseStatus())
            },
            { response ->
                adapter?.addData(response)
                // Goods are requested only after the header data is added, so header rows come
                // before goods rows.
                loadTopPickRecommendGoodsData()
            }
        )
    }

    fun loadTopPickRecommendGoodsData() {
        mTaskRepository.getRecommendGoodsList(mAfter,
            {
                loading.value = false
                topPickGoodsLoadMoreAndNoMoreLD.postValue(false)
            },
            { response ->
                loading.value = false
                mAfter += 1
                val goodsList = response.goodsList
                if (goodsList.isNullOrEmpty()) {
                    topPickGoodsLoadMoreAndNoMoreLD.postValue(true)
                } else {
                    topPickGoodsLoadMoreAndNoMoreLD.postValue(false)
                    goodsList.forEach { goods ->
                        goods.itemVieType = BasePullLoadPresenter.VIEW_TYPE_PRODUCT
                    }
                    adapter?.addData(goodsList)
                }
            })
    }

    /**
     * Passed to each converter VM when mSparseArray builds it; each tap maps to its own event.
     */
    private val callback = object : DataCallBack {
        override fun onContinueShoppingButtonClick() {
            this@CommentSuccessViewModel.continueShoppingLD.call()
        }

        override fun onOrderDetailButtonClick() {
            this@CommentSuccessViewModel.orderDetailLD.call()
        }

        override fun onCommentButtonClick() {
            this@CommentSuccessViewModel.orderListLD.call()
        }

        override fun onViewButtonClick() {
            this@CommentSuccessViewModel.userCouponLD.call()
        }

        override fun onAdd2CartButtonClick(virtualGoodsId: Int) {
            // Uses a direct value set, so the tap must arrive on the main thread.
            this@CommentSuccessViewModel.add2CartClickLD.value = virtualGoodsId
        }
    }

    /**
     * Implemented by callback; the item converter VMs call it.
     */
    interface DataCallBack {
        fun onContinueShoppingButtonClick()
        fun onOrderDetailButtonClick()
        fun onCommentButtonClick()
        fun onViewButtonClick()

        fun onAdd2CartButtonClick(virtualGoodsId: Int)
    }
}
