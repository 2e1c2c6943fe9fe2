/*
 * Handles a failed wishlist page request by resetting loading, progress and delete mode, then
 * showing a network-error view whose tap calls getBestSellingPageInfo again.
 */
package com.prirevik.fd.module.favorite

import com.prirevik.fd.R
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil

internal class BestSellingNetErrorAction(private val fragment: WishlistFragment, private val mPage: Int?) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.ptrFrame?.finishLoadMore()
        fragment.isRequesting = false
        fragment.activity?.hideProgress()
        fragment.deleteItemOrCancel(false)
        (fragment.activity as? FavoriteActivity)?.hideOrShowDeleteBtn(false)
        NODataUtil.show(fragment.mBinding.ptrFrame, R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                // Retries with the same page this action was built with.
                fragment.getBestSellingPageInfo(mPage)
            }
        })

    }
}
