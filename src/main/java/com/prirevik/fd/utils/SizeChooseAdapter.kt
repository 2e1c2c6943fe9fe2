/*
 * Binds each StyleAttr size option into a list item, draws the selected one bold and disabled, and
 * greys out and disables sizes whose SKU is not on sale for the current color. Selection state is
 * shared: each item's isSelected flag, the selectedPosition holder, and the model's
 * mSelectSizeStyleId and currentProduct.mSelectedPosition. A tap runs in order: record the
 * position, clear every flag, mark the tapped item, refresh price and buttons in the activity,
 * show the size detail text, update the stock tip, then pass the position to sizeChartF.
 * updateStockTips also pushes sizeList into the adapter held by sizeChartAdatper.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableField

import com.prirevik.fd.R
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogGoodsDetailSizeChooseBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailModelV5

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.textColor

/**
 * sizeList is the list whose flags are cleared on tap and that is handed to the adapter in
 * sizeChartAdatper; context2, list1 and intArray go only to the base Adapter.
 */
class SizeChooseAdapter(private val goodsDetailModelV5: GoodsDetailModelV5,
                        private val isClearSale: Boolean,
                        private val binding: DialogGoodsDetailSizeChooseBinding?,
                        private val selectedPosition: Ref.IntRef,
                        private val sizeList: ArrayList<StyleAttr>,
                        private val context: Context,
                        private val sizeChartF:((Int)->Unit)?,
                        private val sizeChartAdatper: Ref.ObjectRef<Adapter<StyleAttr>?>,
                        private val isShore:Boolean?,
                        context2: Context, list1: MutableList<StyleAttr>?, vararg intArray: Int) :
        Adapter<StyleAttr>(context2, list1, intArray) {
    override fun convert(helper: AdapterHelper?, item: StyleAttr?) {
        helper?.setText(R.id.ftv_size, item?.value)
        var textView = helper?.getView(R.id.ftv_size) as TextView?
        if (textView != null) {
            textView.setBackgroundResource(R.drawable.size_chart_item_bg_selector)
            // isEnabled doubles as the selection mark: a selected item is disabled and bold, an
            // unselected one enabled and normal.
            textView.isEnabled = !item?.isSelected!!
            if (textView.isEnabled) {
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Binding the selected row records its position in the model and refreshes the
                // size detail text.
                goodsDetailModelV5.currentProduct?.mSelectedPosition = ObservableField<Int>(helper?.position ?: -1)
                showSelectedSizeChartDetail(item)

            }
        }
        // 判断是否有库存
        val onsaleSKU = goodsDetailModelV5?.skuHelper?.getSkuIsOnSale(item?.style_id.toString(), goodsDetailModelV5?.mStyleMap!![goodsDetailModelV5.currentProduct?.virtual_goods_id
                ?: -1].toString(), isClearSale)
        // Only an explicit false disables the item; a null result, such as when skuHelper is null,
        // leaves it as bound above. The color used is mStyleMap's entry for the current
        // virtual_goods_id, or for -1.
        if (onsaleSKU == false) {
            textView?.setBackgroundResource(R.drawable.size_chart_item_bg_disable)
            textView?.textColor = CommonUtil.getColor(R.color.color_cccccc)
            // 字体重置
            textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // 去掉点击事件
            textView?.isEnabled = false
            // 如果已被选中，就去掉选中状态
            if (item?.isSelected == true) {
                // An off-sale item that was selected loses its selection, the model's position is
                // reset to -1 and the detail text is hidden.
                item?.isSelected = false
                goodsDetailModelV5.currentProduct?.mSelectedPosition = ObservableField<Int>(-1)
                binding?.ftvSizeDetails?.visibility = View.GONE
            }
        }
        if (helper != null) {
            textView = helper.getView(R.id.ftv_size) as TextView?
            textView?.setOnClickListener {
                // 清空状态
                selectedPosition.element = helper.position
                // Every flag is cleared before the tapped one is set, so at most one item in
                // sizeList stays selected.
                clearItems(sizeList)
                item?.isSelected = true
                // 更新价格和按钮状态
                if (context is GoodsDetailActivityV5) {
                    // Price refresh only happens when the adapter's context is the goods detail
                    // activity; allSizeIsOnSale falls back to true when skuHelper is null.
                    val colorStyleId: String = goodsDetailModelV5?.mStyleMap!![goodsDetailModelV5.currentProduct?.virtual_goods_id
                            ?: -1].toString()
                    // 0 is stored when the item is null, and updateStockTips treats 0 as no chosen
                    // size.
                    goodsDetailModelV5.mSelectSizeStyleId = item?.style_id ?: 0
                    var skuBean = goodsDetailModelV5?.skuHelper?.getSkuBeanBySizeAndColor(item?.style_id.toString(), colorStyleId)
                    context.refreshPriceAndBtn(skuBean, goodsDetailModelV5.currentProduct, goodsDetailModelV5?.skuHelper?.allSizeIsOnSale(colorStyleId, isClearSale)
                            ?: true)
                }
                // 显示SizeDetails
                showSelectedSizeChartDetail(item)
                // 判断是否有库存
                goodsDetailModelV5.currentProduct?.mSelectedPosition = ObservableField<Int>(helper?.position)

                // The size id just stored and the model's currentStyleId as color drive the stock
                // tip.
                updateStockTips(goodsDetailModelV5?.mSelectSizeStyleId!!, goodsDetailModelV5?.currentStyleId!!)

                // The callback runs last, after the model and views reflect the new selection.
                sizeChartF?.invoke(selectedPosition.element!!)
            }
        }
    }

    /**
     * Replaces the data of the adapter in sizeChartAdatper with sizeList, stores the color as
     * defaultColorId, and looks up the display values of the color and size by style id in the
     * page info; each stays an empty string when no attr matches. The stock tip is only updated
     * when lowSkuAmount is non-null.
     */
    fun updateStockTips(sizeStyleId: Int, colorStyleId: Int) {
        sizeChartAdatper.element?.replaceAll(sizeList)
        goodsDetailModelV5.currentProduct?.defaultColorId = colorStyleId
        var mSelectedSizeValue: String = ""
        var currentColorValue: String = ""
        goodsDetailModelV5?.mPresenter?.mGoodsDetailPageInfo?.apply {
            color_style?.attrList?.apply {
                for (item in this) {
                    if (item.style_id == colorStyleId) {
                        currentColorValue = item.value!!
                        break
                    }

                }
            }
            size_style?.attrList?.apply {
                for (item in this) {
                    if (item.style_id == sizeStyleId) {
                        mSelectedSizeValue = item.value!!
                        break
                    }
                }
            }

        }
        // 获取库存状态
        goodsDetailModelV5.currentProduct?.lowSkuAmount?.apply {
            var sku_amount = this.parse2Int()
            val sizeIsSaleOn = goodsDetailModelV5?.skuHelper?.getSkuBeanBySizeAndColor(sizeStyleId.toString(), colorStyleId.toString())?.is_on_sale
            // If this size and color SKU is off sale, the chosen size is dropped: with
            // mSelectSizeStyleId at 0, an empty size id is passed below, so the tip is computed
            // for the color alone.
            if (sizeIsSaleOn == false) {
                //点击事件无效
                goodsDetailModelV5.mSelectSizeStyleId = 0
            }
            // The callback sets the tip's visibility, text color and text; the trailing true
            // argument is passed as given.
            goodsDetailModelV5?.skuHelper?.initStockStrAndColor(if (goodsDetailModelV5.mSelectSizeStyleId != 0) sizeStyleId.toString() else "", mSelectedSizeValue, colorStyleId.toString(), currentColorValue, sku_amount, true) { contentColorId, showContent, showView ->
                binding?.tvSkuAmountTips?.apply {
                    visibility = if (showView) View.VISIBLE else View.GONE
                    textColor = CommonUtil.getColor(contentColorId)
                    text = showContent
                }
            }
        }


    }

    /**
     * Builds the detail text from a fits line formatted with the size chart prefix for this size
     * (isShore treated as false when null) and, when size_data is present, the size tips string, a
     * space and size_data. Any exception inside the try leaves the view unchanged.
     */
    private fun showSelectedSizeChartDetail(item: StyleAttr?) {
        binding!!.ftvSizeDetails?.apply {
            try {
                val rfSizeData = item?.size_data
                val sizeStr = SizeChartUtils.getInstance().getSizeChartPrefixByCountryAndSize(item?.value, isShore
                        ?: false)

                val spanStr: StringBuilder = StringBuilder()
                if (!sizeStr.isNullOrEmpty()) {
                    CommonUtil.getText(R.string.detail_fits).format(sizeStr).apply {
                        spanStr.append(this)
                    }
                }
                if (!rfSizeData.isNullOrEmpty()) {
                    spanStr.append(this@SizeChooseAdapter.context.resources.getString(R.string.app_detail_size_tips))
                    spanStr.append(" ")
                    spanStr.append(item?.size_data)
                }

                val spanSizeStr = "$spanStr"
                // The text is empty only when neither part was appended, in which case the view is
                // hidden.
                if (!spanSizeStr.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    spanSizeChartStr(spanSizeStr, this)
                } else {
                    visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Resets isSelected on every item; a null list is ignored.
     */
    private fun clearItems(baseData: MutableList<StyleAttr>?) {
        baseData?.let {
            for (item in baseData) {
                item.isSelected = false
            }
        }
    }

    /**
     * 显示数据
     * @param spanStr 数据
     */
    private fun spanSizeChartStr(spanStr: String, textView: TextView) {
        //截取前面
        if (spanStr.contains(":")) {
            // With a colon, the text up to and including the first colon is bold and colored; for
            // "Fits: M", split[0] is "Fits" (length 4), so the spans cover positions 0 to 5,
            // "Fits:".
            val styleSpanHeight = StyleSpan(Typeface.BOLD)
            val split = spanStr.split(":")
            val spanString = SpannableString(spanStr)
            val style = ForegroundColorSpan(CommonUtil.getColor(R.color.color_222222))
            // When the text starts with a colon, split[0] is empty and the text is shown without
            // spans.
            if (split.size > 0 && split[0].isNotEmpty()) {
                spanString.setSpan(style, 0, split[0].length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spanString.setSpan(styleSpanHeight, 0, split[0].length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textView.text = spanString
            } else {
                textView.text = spanStr
            }

        } else {
            // Without a colon, the whole text is bold and colored and every slash is removed, so
            // "S/M" shows as "SM".
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.textColor = CommonUtil.getColor(R.color.color_222222)
            textView.text = spanStr.replace("/", "")
        }
    }
}
