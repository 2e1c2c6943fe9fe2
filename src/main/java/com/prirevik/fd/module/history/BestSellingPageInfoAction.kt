/*
 * Callback that ends a best-selling page load on the fragment and covers the list with a
 * network-error view whose retry requests the same page again.
 */
package com.prirevik.fd.module.history

import com.prirevik.fd.R
import com.prirevik.fd.databinding.LayoutWishlistEmptyV5Binding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil

class BestSellingPageInfoAction(private val fragment: ViewGoodsHistoryFragment, private val mPage: Int?) : () -> Unit {
    override fun invoke() {
        (fragment.mBinding as LayoutWishlistEmptyV5Binding).ptrFrame?.finishLoadMore()
        fragment.isRequesting = false
        fragment.activity?.hideProgress()
        // False goes to both calls; the activity call is skipped when the host is not a
        // ViewGoodsHistoryActivity.
        fragment.deleteItemOrCancel(false)
        (fragment.activity as? ViewGoodsHistoryActivity)?.hideOrShowDeleteBtn(false)
        NODataUtil.show(
            (fragment.mBinding as LayoutWishlistEmptyV5Binding).ptrFrame,
            R.layout.activity_neterror_layout, object : ClickEvent() {
                // Retries with the mPage captured at construction, which may be null.
                override fun onNetClick() {
                    fragment.getBestSellingPageInfo(mPage)
                }
            }
        )
    }
}
