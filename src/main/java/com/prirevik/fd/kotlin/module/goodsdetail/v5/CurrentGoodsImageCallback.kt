/*
 * Keeps the goods-detail page in step with the product's image pager. Scroll-state changes set the
 * activity's child-scrolling flag. Position changes store the picture position and first/last
 * flags, save the selected image URL on the goods and find which color's image range holds the
 * position. When that color is not the one the color adapter has selected, it reselects it, stores
 * its style id in mStyleMap and refreshes price, button and size chart, then updates the indicator
 * and stock tips. Both of these callbacks act only when the goods matches model.mProduct by
 * virtual_goods_id.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.SkuBean
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.utils.UrlUtil

class CurrentGoodsImageCallback(
    private val owner: PictureBindingScope,
    private val galleries: java.util.ArrayList<GoodsGallery>
) : GoodsDetailCurrentImageHelperV5.CurrentImageBindingCallback {
    override fun onScrollStateChange(goods: Goods, newState: Int) {
        val virtualGoodsId = goods.virtual_goods_id
        owner.model.mProduct?.let {
            // isChildScrolling is true only for SCROLL_STATE_DRAGGING; settling and idle both
            // reset it to false.
            if (virtualGoodsId == it.virtual_goods_id) {
                (owner.model.mContext as GoodsDetailActivityV5).isChildScrolling =
                    (newState == RecyclerView.SCROLL_STATE_DRAGGING)
            }
        }
    }

    override fun onImagePositionChange(goods: Goods, position: Int) {
        val virtualGoodsId = goods.virtual_goods_id
        owner.model.mProduct?.let {
            if (virtualGoodsId == it.virtual_goods_id) {
                // The flags below compare against the whole flattened galleries list: with 5
                // images, position 0 is first and position 4 is last.
                owner.model.mPicturePosition = position
                (owner.model.mContext as GoodsDetailActivityV5).isFirstPicture =
                    (owner.model.mPicturePosition == 0)
                (owner.model.mContext as GoodsDetailActivityV5).isLastPicture =
                    (owner.model.mPicturePosition == galleries.size - 1)
                val recyclerView =
                    owner.model.mTargetColorsBinding?.colorContainer
                val adapter = recyclerView?.adapter
                // If the position falls outside galleries, the indexing throws and the goods
                // thumbnail becomes the selected image URL instead.
                try {
                    goods.currentSelectedImgUrl =
                        UrlUtil.refactorUrl(galleries[owner.model.mPicturePosition].img_full_url)
                } catch (e: java.lang.Exception) {
                    goods.currentSelectedImgUrl =
                        UrlUtil.refactorUrl(goods.goods_thumb)
                }
                // Each range that does not contain the position sets subPosition to position minus
                // (end + 1): with ranges [0,3] and [4,8], position 6 gives 6 - 4 = 2 inside the
                // second color.
                var subPosition = position
                val n = galleries.size

                // Stays n when no color range contains the position, so the indicator then counts
                // the whole gallery.
                var iniitalGallery = n

                // 根据当前图片位置找到所属颜色，并算出在该颜色图集中的位置
                val goodsColors = goods.goods_colors
                if (goodsColors != null) {
                    for (i in 0 until goodsColors.size) {
                        val colorIndex = i
                        // Range keys are virtual_goods_id@style_id, for example 12@7; a missing
                        // entry or one whose size is not 2 is skipped without touching
                        // subPosition.
                        val styleKey = buildString {
                            append(goods.virtual_goods_id)
                            append("@")
                            append(goodsColors[i].style_id)
                        }
                        val range = GoodsDetailGoodsListImageHelperV5.styleFirstPositon
                            .get(styleKey)
                        if (range != null && range.size == 2) {
                            val start = range[0]
                            val end = range[1]
                            // Both bounds are inclusive; start and end are forced non-null and
                            // would throw if stored as null.
                            if (owner.model.mPicturePosition >= start!! && owner.model.mPicturePosition <= end!!) {
                                val adp =
                                    adapter as? QuickAdp<*, *>
                                // The refresh runs only when this color is not the adapter's
                                // current selection, or the adapter is not a QuickAdp, so paging
                                // within one color's images does not repeat it.
                                if (adp?.mSelectedPos == null
                                    || adp.mSelectedPos != colorIndex
                                ) {
                                    adp?.mSelectedPos = colorIndex
                                    adapter?.notifyDataSetChanged()
                                    owner.model.changeAddCartBtnStatus(false)
                                    // mStyleMap is keyed by the product's virtual_goods_id,
                                    // falling back to -1000 if there is no product.
                                    owner.model.mStyleMap.put(
                                        owner.model.mProduct?.virtual_goods_id
                                            ?: -1000,
                                        goodsColors[colorIndex].style_id
                                    )
                                    owner.model.sizeChartAdatper?.notifyDataSetChanged()
                                    if (owner.model.mContext is GoodsDetailActivityV5) {
                                        // Reads back the style id stored for this product and
                                        // turns it into the string form the skuHelper lookups
                                        // take.
                                        val currentStyleId =
                                            owner.model.mStyleMap.get(
                                                owner.model.mProduct?.virtual_goods_id
                                                    ?: -1
                                            ).toString()
                                        val selectBean: SkuBean? =
                                            owner.model.skuHelper
                                                ?.getSkuBeanBySizeAndColor(
                                                    owner.model
                                                        .currentSelectedSizeStyleId,
                                                    currentStyleId
                                                )
                                        // With a size chosen (non-zero mSelectSizeStyleId), sale
                                        // status comes from that size and color, defaulting to
                                        // false when skuHelper is null; with no size chosen it
                                        // asks whether all sizes of the color are on sale,
                                        // defaulting to true.
                                        val isOnSale = if (owner.model.mSelectSizeStyleId != 0) {
                                            owner.model.skuHelper
                                                ?.getSkuIsOnSale(
                                                    owner.model.mSelectSizeStyleId.toString(),
                                                    currentStyleId,
                                                    owner.model.mPresenter.isClearanceSale
                                                ) ?: false
                                        } else {
                                            owner.model.skuHelper
                                                ?.allSizeIsOnSale(
                                                    currentStyleId,
                                                    owner.model.mPresenter.isClearanceSale
                                                ) ?: true
                                        }
                                        (owner.model.mContext as GoodsDetailActivityV5).refreshPriceAndBtn(
                                            selectBean,
                                            owner.model.mProduct,
                                            isOnSale
                                        )
                                    }
                                }
                                // The matching color's own gallery size becomes the indicator
                                // total, 0 if it has no gallery, and the search stops at the first
                                // match.
                                iniitalGallery = goodsColors[i].gallery?.size ?: 0
                                break
                            }
                            subPosition = position - (end!! + 1)
                        }
                    }
                }
                // Runs on every position change of this product, whether or not the color changed,
                // passing the color-local count and position plus the flat position and total.
                GoodsDetailGoodsListImageHelperV5.updateIndicator(
                    owner.parentBinding,
                    owner.model.mProduct,
                    iniitalGallery,
                    subPosition,
                    owner.model.mPicturePosition,
                    n
                )
                // Stock tips are refreshed with the selected size and the model's current style
                // id, after any color change above has been stored.
                owner.model.updateStockTips(
                    owner.model.mSelectSizeStyleId,
                    owner.model.currentStyleId
                )
            }
        }
    }

    override fun onLoadFinished(goods: Goods) {
    }
}
