/*
 * A view model that pages free-gift goods from FreeGiftRepository into a recycler adapter with one
 * item layout, and supplies the spacing decoration for that list. setup builds the adapter around
 * the owner's lifecycle and then requests the first page. loadMore repeats the same request. The
 * result callback appends each page, advances mPage and sets noMoreData once the response reports
 * the end.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import android.app.Application
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.utils.CommonUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil

class FreeGiftVM(application: Application) : BaseMvvmVm(application) {

    private val mRepository: FreeGiftRepository by lazy { FreeGiftRepository(viewModelScope) }

    var adapter: BaseRecyclerViewAdapter<KCartGoodsInfo>? = null

    override fun setup(lifecycle: Lifecycle) {
        // The adapter is built before loadData runs because the result callback appends through
        // adapter?.addData; pages that arrive while it is null are dropped.
        adapter = object : BaseRecyclerViewAdapter<KCartGoodsInfo>(
            outVHMap = sparseOf(0 to RecyclerViewVHMapModel(R.layout.item_free_gift_layout) { FreeGiftRecyclerVM() }),
            outerLifecycle = lifecycle
        ) {}
        loadData()
    }

    /**
     * The next page to request, starting at 1. Only a page-1 request turns on the loading
     * indicator.
     */
    private var mPage: Int = 1

    var noMoreData = MutableLiveData<Boolean>()

    override fun loadData() {
        if (mPage == 1) loading.value = true
        mRepository.getFreeGift(this, mPage, {}) {
            // The page advances only inside the result callback, so calling loadMore again before
            // it runs requests the same page a second time.
            mPage++
            if (!it.giftList.isNullOrEmpty()) {
                adapter?.addData(it.giftList)
            }
            if (it.isEnd) {
                // Only ever set to true here; nothing in this class resets it.
                noMoreData.value = true
            }
        }
    }

    fun loadMore() {
        loadData()
    }

    fun itemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Alternate positions get the 5dp on facing sides: in LTR position 0 gets right
                // 5dp and position 1 gets left 5dp, giving a 10dp gap between them. RTL swaps the
                // sides because the even item is drawn on the right.
                if ((parent.getChildLayoutPosition(view)) % 2 == 0) {
                    if (CommonUtil.isRtl(Utils.getApp().applicationContext)) {
                        outRect.left = UIUtil.dip2px(view.context, 5.0)
                    } else {
                        outRect.right = UIUtil.dip2px(view.context, 5.0)
                    }
                } else {
                    if (CommonUtil.isRtl(Utils.getApp().applicationContext)) {
                        outRect.right = UIUtil.dip2px(view.context, 5.0)
                    } else {
                        outRect.left = UIUtil.dip2px(view.context, 5.0)
                    }
                }
            }
        }
    }
}
