package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.utils.CommonUtil

class GoodsDetailModelV5(private var mPresenter: GoodsDetailPresenterV5) : BaseDecorator() {

    private var isUserClickColor = false
    private var mProduct: Goods? = null
    private var mTargetPictureParentBinding: ItemGoodsPictureV5Binding? = null
    private var mTargetPriceNameInfoBinding: ItemGoodsPriceNameInfoBinding? = null
    private var mTargetPriceNameInfoBinding0308: ItemGoodsPriceNameInfo0308Binding? = null
    private var mReviewBinding: ItemGoodsReviewV4Binding? = null
    private var mTargetColorsBinding: ItemGoodsColorsV5Binding? = null
    private var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null
    private var mItemSizeLayoutBinding: ItemSizeLayoutV5Binding? = null
    private var sizeChartAdatper: Adapter<StyleAttr>? = null
    private var skuHelper: SkuHelper? = null
    private var mClickEvent: GoodsClickEventV5? = null

    private var mScreenWidth: Int = 0
    private var mHeadHeight: Float = 0f

    private var mSelectSizeStyleId: Int = 0

    private var isShoe = false
    private var mContext: BaseUI<*>? = null

    private var mCurrentStylePosition = 0
    private val mStyleMap = SparseIntArray()

    /**
     * Moves the shipping text under the stock tips when both would not fit on one row, using
     * screen width minus 85dp, and moves it back once they fit. Each branch checks visibility
     * first, so repeated calls leave the layout unchanged.
     */
    fun judgeNewLine(){
        mItemSizeLayoutBinding?.let { binding ->
            if (binding.tvSkuAmountTips.paint.measureText(binding.tvSkuAmountTips.text.toString())
                + binding.ftvShipping.paint.measureText(binding.ftvShipping.text.toString()) >= (CommonUtil.getScreenWidth() - CommonUtil.dip2px(mContext,85f))){
                if (binding.ftvShipping.visibility == View.VISIBLE){
                    binding.ftvShipping.visibility = View.GONE
                    binding.ftvShippingBottom.text = binding.ftvShipping.text
                    binding.ftvShippingBottom.visibility = View.VISIBLE
                }
            }
            else{
                if (binding.ftvShippingBottom.visibility == View.VISIBLE){
                    binding.ftvShipping.visibility = View.VISIBLE
                    binding.ftvShippingBottom.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only acts when the colour actually changes and a product and picture binding exist;
     * re-selecting the current colour does nothing.
     */
    fun updateSelectedStyle(style: StyleAttr, position: Int, goodsImgPositon: Int) {
        val goods = mProduct
        val binding = mTargetPictureParentBinding

        if (binding != null && (position != mCurrentStylePosition) && goods !=null) {
            binding.rivVideo?.setImageResource(R.drawable.icon_camera_common)
            binding.rivImgs?.setImageResource(R.drawable.icon_imgs_selected)
            binding.root?.setTag(R.id.tag_show_video, false)

            mStyleMap.put(goods.virtual_goods_id, style.style_id)
            sizeChartAdatper?.notifyDataSetChanged()

            // With a size chosen, on-sale reflects that one size and colour SKU, defaulting to
            // false when there is no helper; with no size chosen (0), it asks whether all sizes of
            // the colour are on sale, defaulting to true.
            val onSale = if (mSelectSizeStyleId != 0) skuHelper?.getSkuIsOnSale(mSelectSizeStyleId.toString(),style.style_id.toString(),mPresenter.isClearanceSale()) ?: false else skuHelper?.allSizeIsOnSale(
                    style.style_id.toString(),mPresenter.isClearanceSale()) ?: true

            (mContext as GoodsDetailActivityV5).refreshPriceAndBtn(skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(),
                    style.style_id.toString()),goods,onSale)
            updateStockTips(mSelectSizeStyleId,style.style_id)
            GoodsDetailGoodsListImageHelperV5.updateStyles(
                mTargetPictureParentBinding,
                goods,
                style.style_id
            )
            val images = mTargetColorsBinding?.colorContainer?.adapter
            // The image list starts with one slot for the video when the product shows one, so
            // colour galleries are offset by 1.
            var totalImages =
                if (GoodsDetailGoodsListImageHelperV5.showVideo(goods)) 1 else 0
            var curSize = 0
            // totalImages ends as the index of the selected colour's first image
            goods.goods_colors?.run {

                // Gallery sizes of colours before the match are summed, e.g. with a video and
                // galleries of 3 and 4, picking the third colour gives 1 + 3 + 4 = 8. If no colour
                // matches, the total of all galleries plus the video offset is kept and the
                // selected position is not changed.
                for (i in indices) {
                    if (style.style_id == get(i).style_id) {
                        val adapter = images as? QuickAdp<*, *>
                        adapter?.setMSelectedPos(i)
                        images?.notifyDataSetChanged()
                        curSize = get(i).gallery?.size ?: 0
                        mCurrentStylePosition = i
                        break
                    }
                    totalImages += this[i]?.gallery?.size ?: 0
                }
            }

            GoodsDetailGoodsListImageHelperV5.updateIndicator(
                mTargetPictureParentBinding,
                mProduct,
                curSize,
                totalImages,
                totalImages,
                getTotalImages(goods)
            )
            if (mTargetPictureParentBinding != null) {
                // Index 1 right after the video is replaced by 0 so the video stays shown, unless
                // the user picked the colour.
                mGoodsDetailCurrentImageHelperV5?.setCurrentPosition(
                    goods,
                    if (GoodsDetailGoodsListImageHelperV5.showVideo(goods) && totalImages == 1
                        && !isUserClickColor
                    ) 0
                    else totalImages
                )
            }
            // The add-to-cart button is reset after every colour change.
            changeAddCartBtnStatus(false)
        }
    }

    /**
     * Counts only gallery images across all colours; the video slot is not included.
     */
    fun getTotalImages(goods: Goods): Int {
        var totalImages: Int = 0
        goods.goods_colors?.run {
            for (i in indices) {
                totalImages += this[i].gallery?.size ?: 0
            }
        }
       return totalImages
    }

    /**
     * Synchronized so concurrent refreshes cannot interleave the product swap with the binding
     * updates.
     */
    @Synchronized private fun updateGoodsInfo(goods: Goods) {
        mProduct = goods
        val defaultId = getDefaultStyleId(goods)

        // mProduct was just set to goods above, so the non-null assertion cannot fail here.
        mTargetPictureParentBinding?.let {
            GoodsDetailGoodsListImageHelperV5.updateIndicatorForStyle(
                    it,
                    goods,
                    getDefaultStyleId(mProduct!!),
                    0)
        }

        changeAddCartBtnStatus(false)
        mTargetPriceNameInfoBinding?.let { convertPriceNameInfo(it, goods) }
        mTargetPriceNameInfoBinding0308?.let { convertPriceNameInfo0308(it, goods) }
        mTargetColorsBinding?.let { convertColor(it, goods.goods_colors, getStylePosition(goods, defaultId)) }
        mReviewBinding?.let { convertReviews(it, goods) }

        // Errors from the bottom bar refresh are swallowed so the rest of the page still updates.
        if (mContext is GoodsDetailActivityV5){
            try {
                (mContext as GoodsDetailActivityV5).updateBottomPriceAndRating(goods)
            }
            catch (e : Exception){}
        }
    }

    /**
     * Shoe pictures are square at screen width; the others use the fixed height. The layout is
     * only re-applied when the height changes, to avoid needless relayouts.
     */
    private fun resizeParentPictureContainer(binding: ItemGoodsPictureV5Binding) {
        val layoutParams = binding.root.layoutParams
        val height = if (isShoe) mScreenWidth else NORMAL_PICTURE_HEIGHT
        if (layoutParams.height != height) {
            layoutParams.height = height
            binding.root.layoutParams = layoutParams
        }
        mHeadHeight = height.toFloat()
    }

    private fun convertPriceNameInfo(binding: ItemGoodsPriceNameInfoBinding, goods: Goods) {
        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackImpression("goods_review")
        binding.root.setTag(R.id.view_bind_data_tag, goods)
        setBean(goods, binding)
        binding.clickEvent = mClickEvent as GoodsClickEventV5
        // Refreshes derived status such as kOff before the price and badge below read it.
        goods.refreshStatus()
        updatePrice(goods)
        updateCommentRatingBar(goods, binding)

        val ftvSale = binding.ftvSale
        // Flash sales show the badge for any positive discount. Other goods need a discount of at
        // least 45 or the new flag, and a zero or missing discount always hides it.
        if (goods.is_flash_sale) {
            ftvSale?.visibility = View.VISIBLE
            if ((goods.kOff.get() ?: 0) <= 0) {
                ftvSale?.visibility = View.GONE
            }
        } else {
            if ((goods.kOff.get() ?: 0) >= 45 || goods.isNew == true) {
                ftvSale?.visibility = View.VISIBLE
                if ((goods.kOff.get() ?: 0) <= 0)
                    ftvSale?.visibility = View.GONE
            } else {
                ftvSale?.visibility = View.GONE
            }
        }
        // New goods show the "new" label instead of the discount. A null isNew counts as enabled.
        ftvSale?.text = if (goods.isNew == true)  CommonUtil.getText(R.string.app_category_new) else "-" + goods.kOff.get() + "%"
        ftvSale?.isEnabled = goods.isNew ?: true
        binding.ftvGoodsName.text = goods.name
        if (!TextUtils.isEmpty(goods.xyContent)){
            (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackNewImpression("X for Y items")
        }
    }

}
