/*
 * Binds each size option of the product's size chart to a text cell and handles taps on it. When a
 * cell is bound, a selected size is disabled and bold, records its position on the product and
 * loads its size details, while sizes the sku helper does not report as on sale are greyed out. A
 * tap logs a click event and moves the selection to the tapped size in model.sizeChartDatas. It
 * then refreshes price, buttons and shipping text on GoodsDetailActivityV5. Finally it rebinds
 * every cell through model.sizeChartAdatper and updates the stock tips.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableField

import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils

/**
 * The binding is passed to the model so that the chosen size can write its details and shipping
 * text into the enclosing size layout.
 */
class SizeChartAdapter (
    private val model : GoodsDetailModelV5,
    private val binding: ItemSizeLayoutV5Binding,
    context: Context,
    baseDatas: List<StyleAttr>?,
    layoutIds: IntArray
) : Adapter<StyleAttr>(context,baseDatas,layoutIds) {

    override fun convert(helper: AdapterHelper?, baseData: StyleAttr?) {
        var flag : Boolean? = null
        helper?.setText(R.id.ftv_size,baseData?.value)

        val view = helper?.getView<TextView>(R.id.ftv_size)
        view?.apply {
            this.setTextColor(CommonUtil.getColor(R.color.black))
            this.setBackgroundResource(R.drawable.size_chart_item_bg_selector)
            // A selected size is disabled so it cannot be tapped again; the !! throws if the bound
            // item is null.
            this.isEnabled = !(baseData?.isSelected!!)

            if (this.isEnabled) {
                this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                //加粗
                this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                // The position recorded here is what the tap handler later compares with the
                // tapped position.
                model.mProduct?.apply {
                    this.mSelectedPosition = ObservableField(
                        helper?.position ?:  -1
                    )
                }

                //设置尺码数据
                model.setupSizeDetail(binding = binding,item = baseData,sizeDetail = baseData.size_data_update)

            }
        }

        val styleId = model.mStyleMap[model.mProduct?.virtual_goods_id ?: -1]

        // flag stays null when there is no sku helper; null greys the cell like false does, but
        // counts as true when the price is refreshed after a tap.
        flag = model.skuHelper?.getSkuIsOnSale(
            baseData?.style_id.toString(),
            styleId.toString(),
            model.mPresenter.isClearanceSale
        )
        if (flag == false || flag == null) {

            view?.setTextColor(CommonUtil.getColor(R.color.color_cccccc))
            //设置字体
            view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        var param : View? = null
        helper?.also {
            param = it.getView<TextView>(R.id.ftv_size)
        }

        param?.setOnClickListener {
            val trkPageName = (model.mContext as GoodsDetailActivityV5).screenReferrer
            val viewUri = (model.mContext as GoodsDetailActivityV5).uri()
            val appCommon = AppCommon("product", trkPageName, viewUri)
            // The click reports the cell's position as a string, so the third cell sends "2".
            val indexPos = helper!!.position.toString()
            val commonClick =
                CommonClick(
                    "size",
                    "",
                    null,
                    "goods_size",
                    "goods_size",
                    "",
                    "button",
                    null,
                    indexPos
                )
            TrackerUtils.commonClick(appCommon, commonClick)

            // Only one size is selected at a time, since every item is cleared before the tapped
            // one is marked, and the cells are redrawn only by replaceAll at the end.
            clearItems(model.sizeChartDatas!!)
            baseData?.apply {
                isSelected = true
            }


            if (model.mContext is GoodsDetailActivityV5) {
                // The style map is keyed by the product's virtual goods id, or by -1 when there is
                // no product, and this entry together with the tapped size picks the sku.
                val styleColorId = model.mStyleMap[model.mProduct?.virtual_goods_id ?: -1]
                model.also {
                    it.mSelectSizeStyleId = baseData?.style_id ?: 0
                }

                val colorId = styleColorId.toString()
                val skuBean = model.skuHelper?.getSkuBeanBySizeAndColor(
                    baseData?.style_id.toString(),
                    colorId
                )

                (model.mContext as GoodsDetailActivityV5).refreshPriceAndBtn(
                    skuBean,
                    model.mProduct,
                    flag ?: true
                )

                skuBean?.also {

                    //判断是否需要标出发货时间
                    val skuIsOnSale =   model.skuHelper?.getSkuIsOnSale(
                        baseData?.style_id.toString(),
                        styleId.toString(),
                        model.mPresenter.isClearanceSale
                    )

                    // Shipping text shows only when the global 24-hour switch is off, the sku is
                    // marked for shipping and the size is on sale; otherwise both shipping labels
                    // are hidden and emptied.
                    if (!model.mPresenter!!.global24HourSwitch && (skuBean?.showShipping == true) && skuIsOnSale == true) {
                        binding.ftvShipping.visibility = View.VISIBLE
                        binding.ftvShipping.text =
                            LocalImpressionHelper.getInstance().allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
                        model.judgeNewLine()
                    } else {
                        binding.ftvShipping.visibility = View.GONE
                        binding.ftvShipping.text = ""
                        binding.ftvShippingBottom.visibility = View.GONE
                        binding.ftvShippingBottom.text = ""
                    }

                }

            }

            model.setupSizeDetail(binding = binding,item = baseData,sizeDetail = baseData?.size_data_update)


            // Whenever the recorded position differs from the tapped one, including when none is
            // recorded, the add-to-cart button status is set to false; both branches then record
            // the tapped position.
            val stylePosition = model.mProduct?.mSelectedPosition?.get()

            if (stylePosition != helper.position) {
                //修改当前选中position ,并切换数据
                model.mProduct?.apply {
                    when (stylePosition) {
                        null -> model.changeAddCartBtnStatus(false)
                        helper.position ->{}
                        else -> model.changeAddCartBtnStatus(false)
                    }
                    mSelectedPosition =
                        ObservableField(
                            helper.position
                        )
                }
            } else {
                model.mProduct?.apply {
                    mSelectedPosition = ObservableField(helper.position)
                }
            }

            // Rebinding runs convert again, so the newly selected cell turns disabled and bold and
            // reloads its size details.
            model.sizeChartAdatper!!.replaceAll(model.sizeChartDatas)
            // mSelectSizeStyleId was updated above only when the context is GoodsDetailActivityV5.
            model.updateStockTips(model.mSelectSizeStyleId,model.currentStyleId)
        }

    }

    /**
     * Marks every item as unselected; a null list is ignored.
     */
    internal fun clearItems(baseDatas : List<StyleAttr>?) {
        baseDatas ?: return

        baseDatas?.run {
            baseDatas?.forEach {
                it.isSelected = false
            }
        }
    }

}
