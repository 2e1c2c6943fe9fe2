/*
 * Converts a recommendation page on the products list's load path in three steps. First it
 * collects tracked Goods from the raw products into the owner's mGoodsList. Then it converts the
 * page to a PullLoadBO with a view type taken from the host activity. Finally it prepends the
 * you-may-also-like header once. The page number and header flag live on the CommonProductsPL
 * owner, so they carry across pages only through it.
 */
package com.prirevik.fd.module.products

import androidx.fragment.app.Fragment

import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.PlistRecommendBean
import com.prirevik.fd.bean.convert2Domain
import com.prirevik.fd.bean.domain.MultiProductEntity
import com.prirevik.fd.extensions.forEachWithIndex

/*
    convert when is load
 */
class CommonProductsPLRecommendLoad(val owner: CommonProductsPL<*>) : (PlistRecommendBean) -> PullLoadBO {

    override fun invoke(pageBean: PlistRecommendBean): PullLoadBO {
        // When the page has no product data, the page counter is not advanced and nothing is
        // appended to mGoodsList.
        pageBean.productsArray?.data?.let { mutablelist ->
            val tempGoodsList = arrayListOf<Goods>()
            // The item step reads bestSellingPageNo before the increment below, so items are
            // tracked with the page being loaded.
            mutablelist.forEachWithIndex(CommonProductsPLLoadItemLambda(mutablelist, tempGoodsList, this))
            owner.apply {
                // The page counter moves forward only after a page actually returned data, so an
                // empty page is requested again.
                bestSellingPageNo++
                mGoodsList.addAll(tempGoodsList)
            }
        }

        // item view type depends on the cell count of the hosting activity and the square mode
        val bo = pageBean.convert2Domain(if (((owner.mContext as? Fragment)?.activity as? CommonProductsActivity)?.itemCellCount == 2) {
            // Taken only when mContext is a Fragment whose activity is a CommonProductsActivity
            // with itemCellCount 2; any failed cast falls to the else branch.
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730
        } else {
            if (owner.mIsSquare) BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES else BasePullLoadPresenter.VIEW_TYPE_PRODUCT
        })

        // The header row is put at position 0 of the first loaded page only. Clearing the flag
        // stops later pages from repeating it.
        if (owner.mIsNeedAddMayLikeHead) {
            // A null bo.data skips the insert, but the flag is still cleared below.
            bo.data?.add(0, MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_YOU_MAY_ALSO_LIKE_HEAD, Any()))
            owner.mIsNeedAddMayLikeHead = false
        }

        return bo
    }
}
