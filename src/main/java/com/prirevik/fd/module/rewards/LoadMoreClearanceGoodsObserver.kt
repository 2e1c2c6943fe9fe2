/*
 * Handles each page of clearance goods that arrives after a load-more on the rewards page. It
 * first ends the refresh layout's load-more state. It marks the list finished when the reply says
 * is_end or carries no goods. Then it sets each goods' tracking data and appends it to the page
 * adapter as view type 105.
 */
package com.prirevik.fd.module.rewards

import androidx.lifecycle.Observer

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.databinding.ActivityMyRewardsBinding
import com.prirevik.fd.extensions.forEachWithIndex

class LoadMoreClearanceGoodsObserver(private val activity: MyRewardsActivity) : Observer<ClearanceModel> {

    override fun onChanged(t: ClearanceModel?) {
        (activity.mBinding as ActivityMyRewardsBinding).srlContentContainer.finishLoadMore()
        if (t != null) {
            // A null reply changes nothing beyond ending the load-more, so another load-more can
            // still be tried.
            if (t.is_end == true || t.goodsList == null || t.goodsList.isEmpty()) {
                (activity.mBinding as ActivityMyRewardsBinding).srlContentContainer.setNoMoreData(true)
            }
            val list = t.goodsList
            if (list != null && !list.isEmpty()) {
                val resultList = ArrayList<MultiTypeRecyclerItemData>(list.size)
                // Positions are 1-based, so the third goods of a 20-item page is given 3 and 20,
                // with the view model's mPage.
                list.forEachWithIndex { index, goods ->
                    goods.convertTrackData(activity.mViewModel.mPage, index + 1, list.size, "${activity.mPageCode}/shop_with_points", "shop_with_points", "${goods.virtual_goods_id}", "/product_detail/?goods_id=${goods.virtual_goods_id}")
                    resultList.add(MultiTypeRecyclerItemData(105, goods))
                }
                activity.mAdapter?.addAll(resultList, true)
            }
        }
    }

}
