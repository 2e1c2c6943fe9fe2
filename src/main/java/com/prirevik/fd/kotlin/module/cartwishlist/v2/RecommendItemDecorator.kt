/*
 * Binds one recommended goods card in the cart. It refreshes the goods' status, hands the goods to
 * the data binding, sets the ad brand mark, market price and thumbnail, and wires the add button.
 * The root view is then tagged with the goods and a page-code/list-type string for impression
 * reporting.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.content.Context
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemCartRecommendWishListBinding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil

class RecommendItemDecorator(private val fragment: CartFragment) : (ItemCartRecommendWishListBinding, Int, Goods?, Boolean) -> Unit {

    override fun invoke(binding: ItemCartRecommendWishListBinding, position: Int, item: Goods?, isInit: Boolean) {
        // A null item leaves the card exactly as a previous bind left it.
        item?.let { goods ->
            goods.refreshStatus()
            binding.goods = goods
            // The mark shows only when isADAppStation() is true and the goods is editorial.
            // Otherwise it is hidden explicitly, so a reused card does not keep it.
            if (isADAppStation() && goods.isEditorial) binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
            else binding.ivAdBrandMark.setVisibilityOnce(View.GONE)

            CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketPrice, goods)
            PictureUtil.loadImageWithoutCircle(fragment.mContext as Context, goods.goods_thumb, 0, binding.goodsImg)
            binding.ivBtnAdd.setOnClickListener {
                // The click event carries the position captured at bind time along with the
                // referrer.
                fragment.trackEventUseScreenReferrer(trackFunc = {
                    CartTrackManager.trackYMALAddClickEvent(it, position)
                })
                fragment.mClickEventHelper?.onRecommendModuleAdd2CartClick(goods)
            }

            binding.root.setTag(R.id.tag_impression_goods, goods)
            // For example, page code "cart" with list_type "ymal" gives "cart/ymal".
            binding.root.setTag(R.id.tag_impression_goods_type_uri, "${fragment.mPageCode}/${goods.analysisExt["list_type"]}")
        }
    }
}
