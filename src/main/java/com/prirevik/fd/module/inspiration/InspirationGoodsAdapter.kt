/*
 * Binds Goods items into the item_inspiration_good row layout. For each row, convert sets the
 * binding variable, then picks the image aspect ratio and backgrounds according to isShoe. It then
 * loads the first thumbnail, or the single thumbnail as a fallback, sets the market price and tags
 * the root view with the item. A null item only sets the variable to null.
 */
package com.prirevik.fd.module.inspiration

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemInspirationGoodBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.adapter.BaseDataBindingAdapter

class InspirationGoodsAdapter(context: Context, data:ArrayList<Goods>): BaseDataBindingAdapter<Goods, ItemInspirationGoodBinding>(R.layout.item_inspiration_good, data){


    /**
     * Both ratios fix the height from the width: 1:1 gives a square, and with 1:1.34 a 300px-wide
     * image gets a height of 402px.
     */
    private val SQUARE_RATIO="h, 1:1"
    private val NORMAL_RATIO="h, 1:1.34"

    override fun convert(b: ItemInspirationGoodBinding?, item: Goods?) {
        b?.setVariable(BR.module, item)
        item?.let {
            val goodsThumbs= it.goods_thumbs
            // Ratio and backgrounds are only applied when the image sits in a ConstraintLayout
            if(b?.goodsImg?.layoutParams is ConstraintLayout.LayoutParams){
                val params=b?.goodsImg?.layoutParams as ConstraintLayout.LayoutParams
                if(it.isShoe){
                    // Writing only on a change leaves recycled rows that already hold this ratio
                    // untouched.
                    if(params.dimensionRatio!=SQUARE_RATIO){
                        params.dimensionRatio=SQUARE_RATIO
                    }
                    // Each branch clears the background the other branch sets, so a recycled row
                    // never keeps both the shoe and default backgrounds.
                    b.goodsBg?.setBackgroundResource(R.drawable.item_shoes_bg)
                    b.clDefaultBg.setBackgroundResource(0)
                }else{
                    b.goodsBg?.setBackgroundResource(0)
                    b.clDefaultBg.setBackgroundResource(R.drawable.flash_sale_default)
                    if(params.dimensionRatio!=NORMAL_RATIO){
                        params.dimensionRatio=NORMAL_RATIO
                    }
                }
            }
            // The first entry of goods_thumbs wins, and a null or empty list falls back to
            // goods_thumb.
            if(goodsThumbs!=null&&goodsThumbs.isNotEmpty()){
                PictureUtil.loadImageNoDefault(b?.root?.context, UrlUtil.refactorUrl(goodsThumbs[0]), b?.goodsImg)
            }else{
                PictureUtil.loadImageNoDefault(b?.root?.context, UrlUtil.refactorUrl(it.goods_thumb), b?.goodsImg)
            }
            it.refreshStatus()
            CommonUtil.setMarketPriceWithGoodsInfo(b?.tvMarketPrice, it)
            // Stores the bound Goods on the row's root view under tag_impression_goods, so code
            // that holds only the view can read the item.
            b?.root?.setTag(R.id.tag_impression_goods,item)
        }
    }
}
