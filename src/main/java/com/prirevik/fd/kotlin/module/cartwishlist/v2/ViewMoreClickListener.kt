/*
 * Handles the view-more tap on the cart recommendation module. It logs the click every time, but
 * only the first tap expands the list, which is gated by a flag on the fragment. That first tap
 * hides the view-more group, logs impressions for the newly shown goods, and refreshes the adapter
 * with the full list.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import com.prirevik.fd.bean.Goods

internal class ViewMoreClickListener(
        private val fragment: CartFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.trackEventUseScreenReferrer(ViewMoreClickTracker)

        // The flag is set before anything else, so later taps only log the click.
        if (!fragment.isShowedMoreRecommendYMLData) {
            fragment.isShowedMoreRecommendYMLData = true

            fragment.mBinding.groupViewMore.visibility = View.GONE

            val list: List<Goods>
            // With 10 goods, indices 6 to 9 (four items) are logged; with 6 or fewer, all are
            // logged.
            if (fragment.mRecommendModuleGoodsList.size > 6) {
                //大于6个商品以后的商品才计入栏位
                list = fragment.mRecommendModuleGoodsList.subList(6, fragment.mRecommendModuleGoodsList.size)
            } else {
                list = fragment.mRecommendModuleGoodsList
            }
            fragment.trackRecommendAdd2CartImpression(list)

            fragment.mRecommendModuleAdapter?.apply {
                // Old and new items match when their ids, thumbnails and exchange prices are
                // equal.
                updateDataByCalculate(fragment.mRecommendModuleGoodsList) { oldIndex, newIndex ->
                    (mDataList[oldIndex] as Goods).virtual_goods_id == (fragment.mRecommendModuleGoodsList[newIndex] as Goods).virtual_goods_id &&
                            (mDataList[oldIndex] as Goods).goods_thumb == (fragment.mRecommendModuleGoodsList[newIndex] as Goods).goods_thumb &&
                            (mDataList[oldIndex] as Goods).shop_price_exchange == (fragment.mRecommendModuleGoodsList[newIndex] as Goods).shop_price_exchange &&
                            (mDataList[oldIndex] as Goods).market_price_exchange == (fragment.mRecommendModuleGoodsList[newIndex] as Goods).market_price_exchange &&
                            (mDataList[oldIndex] as Goods).market_price_exchange == (fragment.mRecommendModuleGoodsList[newIndex] as Goods).market_price_exchange
                }
            }
        }
    }
}
