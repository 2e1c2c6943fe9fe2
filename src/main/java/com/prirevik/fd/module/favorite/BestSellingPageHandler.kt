/*
 * Applies a successful wishlist page response to the fragment. It clears the request state, tags
 * each item with tracking data, stores the next-page cursor and renders the items. On page 1, and
 * only inside FavoriteActivity, it also updates the title count and leaves delete mode when the
 * count is zero.
 */
package com.prirevik.fd.module.favorite

import com.prirevik.fd.bean.FavoritesList
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress

internal class BestSellingPageHandler(private val fragment: WishlistFragment, private val mPage: Int?) : (FavoritesList) -> Unit {
    override fun invoke(it: FavoritesList) {
        fragment.isRequesting = false
        fragment.activity?.hideProgress()
        // Positions are 1-based: with three items, page_position runs 1 to 3 and page_size is 3,
        // and a null page is tracked as page_no 0.
        it.favorites_list?.forEachWithIndex { i, goods -> goods.convertTrackData(page_no = mPage ?: 0, page_position = i + 1, page_size = it.favorites_list.size, list_uri = fragment.mPageCode + "/" + fragment.mListType, list_type = fragment.mListType) }
        fragment.after = it.after?.toString() ?: "1"
        fragment.initUI(it.favorites_list)
        fragment.mBinding.ptrFrame?.finishLoadMore()
        if (fragment.activity is FavoriteActivity) {
            if (mPage == 1) {
                if (it.favorites_count == 0) {
                    fragment.deleteItemOrCancel(false)
                    fragment.mBinding.ivAllSelected.isSelected = false
                    (fragment.activity as FavoriteActivity).hideOrShowDeleteBtn(false)
                }
                (fragment.activity as FavoriteActivity).updateTitle("${it.favorites_count}")
            }
        }
    }
}
