package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.util.SparseIntArray
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.utils.CommonUtil
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

class GoodsDetailModelV5 : BaseDecorator() {

    private val mStyleMap: SparseIntArray = SparseIntArray()
    private var mCurrentStylePosition = 0
    private var mSelectSizeStyleId = 0
    private lateinit var mPresenter: GoodsDetailPresenterV5
    private var skuHelper: SkuHelper? = null
    private var mContext: BaseUI<*>? = null

    //加载颜色和图片
    private var mProduct: Goods? = null
    private var mItemSizeLayoutBinding: ItemSizeLayoutV5Binding? = null
    private var mTargetColorsBinding: ItemGoodsColorsV5Binding? = null
    private var mTargetPictureParentBinding: ItemGoodsPictureV5Binding? = null
    private var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null

    //尺码图数据
    private var sizeChartDatas: MutableList<StyleAttr>? = null

    private var sizeChartAdatper: Adapter<StyleAttr>? = null

    /**
     * 选择某一个尺码图
     */
    fun selectSizeChart(mSelectSizeStyleId: Int) {
        // This only marks the matching entry as selected; entries selected earlier keep their
        // flag.
        sizeChartDatas?.forEach {
            if (it.style_id == mSelectSizeStyleId) {
                it.selected = true
            }
        }
        sizeChartAdatper?.notifyDataSetChanged()
        // SparseIntArray returns 0 for a missing key, so a product without a saved color, or no
        // product at all (key -1), looks up color style 0.
        val proColorStyleId = mStyleMap[mProduct?.virtual_goods_id ?: -1]
        val skuBeanBySizeAndColor = skuHelper?.getSkuBeanBySizeAndColor(
            "$mSelectSizeStyleId",
            "$proColorStyleId"
        )

        var canBuy = false
        // A size style id of 0 means no size is picked yet, so availability is checked across all
        // sizes of the color instead of one SKU.
        if (mSelectSizeStyleId != 0) {
            canBuy = skuHelper?.getSkuIsOnSale(
                "$mSelectSizeStyleId",
                "$proColorStyleId",
                mPresenter.isClearanceSale
            ) ?: false
        } else {
            // With no skuHelper, an unpicked size counts as buyable, while a picked size (the
            // branch above) counts as not buyable.
            canBuy = skuHelper?.allSizeIsOnSale(
                "$proColorStyleId",
                mPresenter.isClearanceSale
            ) ?: true
        }
        (mContext as GoodsDetailActivityV5).refreshPriceAndBtn(skuBeanBySizeAndColor, mProduct, canBuy)
    }

    /**
     * 切换 图片 视频
     * @showPic，是否显示图片
     */
    fun switchTopPictureVideo(
        parentBinding: ItemGoodsPictureV5Binding,
        showPic: Boolean = false
    ) {
        // The tag holds !showPic from the last switch; if it already equals the requested state,
        // nothing is redrawn and the color selection is not reset.
        val isShow = mTargetPictureParentBinding?.root?.getTag(R.id.tag_show_video)
        if (isShow != null) {
            if (isShow == !showPic) {
                return
            }
        }
        // The tag lives on the stored picture binding, while the icons below are set on the
        // binding passed in.
        mTargetPictureParentBinding?.root?.setTag(R.id.tag_show_video, !showPic)

        if (!showPic) {
            parentBinding.rivVideo.imageResource = R.drawable.icon_camera_selected
            parentBinding.rivImgs.imageResource = R.drawable.icon_imgs_common
            // Position 0 is the video page and 1 is the picture page for the current-image helper.
            mGoodsDetailCurrentImageHelperV5?.setCurrentPosition(mProduct, 0)
        } else {
            parentBinding.rivVideo.imageResource = R.drawable.icon_camera_common
            parentBinding.rivImgs.imageResource = R.drawable.icon_imgs_selected
            mGoodsDetailCurrentImageHelperV5?.setCurrentPosition(mProduct, 1)
        }

        parentBinding.tvCurrentAndMax.visibility = View.VISIBLE

        // 切换后切换颜色选择

        mProduct?.let {
            // After a switch the color selection goes back to the first color, and the saved style
            // for this product is overwritten to match.
            it.goods_colors?.apply {
                if (this.size > 0) {
                    mCurrentStylePosition = 0
                    mStyleMap.put(it.virtual_goods_id, this[0].style_id)
                }
            }
        }
        val colorContainer = mTargetColorsBinding?.colorContainer
        (colorContainer?.adapter as? QuickAdp?)?.setMSelectedPos(0)
        colorContainer?.adapter?.notifyDataSetChanged()

    }

    /**
     * 默认选中style_id
     */
    private fun getDefaultStyleId(goods: Goods): Int {

        // 0 is returned when nothing is saved for this product; it is replaced below only when the
        // product has at least one color.
        var styleId = mStyleMap[goods.virtual_goods_id, 0]
        //判断保存的style_id有没有对应的颜色,
        if (goods.goods_colors != null) {
            var contain = false
            for (color in goods.goods_colors!!) {
                if (styleId == color.style_id) {
                    contain = true
                }
            }
            //如果没有对应的颜色,则默认选中第一个颜色的id,并更新已保存的styleid
            if (!contain && goods.goods_colors!!.isNotEmpty()) {
                styleId = goods.goods_colors!![0].style_id
                mStyleMap.put(goods.virtual_goods_id, styleId)
            }
        }
        return styleId
    }

    /**
     * 获取选中的style在请求回来的数据集中的位置
     */
    internal fun getStylePosition(goods: Goods, styleId: Int): Int {
        // -1 and ids not in the list both map to the first position, so the result is always a
        // valid index when the list is non-empty.
        if (styleId == -1) return 0

        val list = goods.goods_colors
        if (list == null || list.isEmpty()) return 0
        for (i in 0 until list.size) {
            if (list[i].style_id == styleId)
                return i
        }
        return 0
    }


    /**
     * 选择尺寸，颜色更新库存
     */
    fun updateStockTips(sizeStyleId: Int, colorStyleId: Int) {
        // The chosen color is written back to the product before the names are looked up.
        mProduct?.defaultColorId = colorStyleId
        var colorName = ""
        var sizeName = ""
        mPresenter.mGoodsDetailPageInfo?.run {
            color_style?.attrList
                ?.firstOrNull { it.style_id == colorStyleId }
                ?.let { colorName = it.value }
            size_style?.attrList
                ?.firstOrNull { it.style_id == sizeStyleId }
                ?.let { sizeName = it.value }
        }
        // Stock tips are refreshed only when the product carries a low-stock amount.
        mProduct?.lowSkuAmount?.let { lowSkuAmount ->

            val amount = lowSkuAmount.parse2Int()
            val canBuy = skuHelper?.getSkuIsOnSale(
                "$sizeStyleId",
                "$colorStyleId",
                mPresenter.isClearanceSale
            )
            val skuBeanBySizeAndColor = skuHelper?.getSkuBeanBySizeAndColor(sizeStyleId.toString(), colorStyleId.toString())
            // Only an explicit false hides the tips; a null result, when there is no skuHelper, is
            // treated as on sale.
            if (canBuy == false || mPresenter.global24HourSwitch) {
                mItemSizeLayoutBinding?.tvSkuAmountTips?.visible(false)
                mItemSizeLayoutBinding?.ftvShipping?.visible(false)
                mItemSizeLayoutBinding?.ftvShippingBottom?.visible(false)
                mItemSizeLayoutBinding?.ftvShipping?.text = ""
                mItemSizeLayoutBinding?.ftvShippingBottom?.text = ""
            } else {
                mItemSizeLayoutBinding?.ftvShipping?.visible(skuBeanBySizeAndColor?.showShipping == true)
                mItemSizeLayoutBinding?.ftvShipping?.text = LocalImpressionHelper.getInstance().allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
                // This checks the field mSelectSizeStyleId, not the parameter; while the field is
                // 0 an empty size id is passed, even if sizeStyleId is set.
                skuHelper?.initStockStrAndColor("${if (mSelectSizeStyleId != 0) sizeStyleId else ""}", sizeName, "$colorStyleId", colorName, amount, true) { tagIndex, content, visible ->

                    mItemSizeLayoutBinding?.tvSkuAmountTips?.let {

                        if (visible) {
                            it.visibility = View.VISIBLE
                            it.textColor = CommonUtil.getColor(tagIndex)
                            it.text = content
                        } else {
                            it.visibility = View.GONE
                            it.text = ""
                        }

                        // The layout is re-checked after each change, since showing or hiding the
                        // tip changes the text width.
                        judgeNewLine()
                    }

                }


            }

        }
    }

}
