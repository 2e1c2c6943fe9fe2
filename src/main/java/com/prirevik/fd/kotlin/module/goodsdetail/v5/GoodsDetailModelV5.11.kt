package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.CommonUtil
import java.math.BigDecimal
import java.math.RoundingMode

class GoodsDetailModelV5 : BaseDecorator() {
    companion object

    private lateinit var mContext: BaseUI<*>
    private var mClickEvent: GoodsClickEventV5? = null
    private var mTargetPriceNameInfoBinding: ItemGoodsPriceNameInfoBinding? = null
    private var mTargetPriceNameInfoBinding0308: ItemGoodsPriceNameInfo0308Binding? = null
    private lateinit var mPresenter: GoodsDetailPresenterV5

   fun updatePrice0308(
        goods: Goods
    ) {
        val priceNameInfoV0308Binding = mTargetPriceNameInfoBinding0308

        // Price
        priceNameInfoV0308Binding?.shopPrice?.setText(goods.kShopPrice.get())
        priceNameInfoV0308Binding?.shopPrice?.setTextColor(
            CommonUtil.getColor(
                if (goods.is_flash_sale) {
                    R.color.color_theme
                } else {
                    R.color.color_111111
                }
            )
        )
        val marketPriceExchange = goods.market_price_exchange
        if (TextUtils.isEmpty(marketPriceExchange)) {
            priceNameInfoV0308Binding?.marketPrice?.visibility = View.GONE
        } else {
            goods.market_price_exchange?.let { marketPriceExchange ->
                val marketPriceValue: Float = marketPriceExchange.parse2Float()

                // A market price that is empty, zero or fails to parse is hidden, not shown as a
                // struck-out zero.
                if (marketPriceValue > 0) {
                    priceNameInfoV0308Binding?.marketPrice?.text = CommonUtil.formatDollarRule(marketPriceExchange)
                    priceNameInfoV0308Binding?.marketPrice?.visibility = CommonUtil.getMarketPriceVisibility(goods)
                    // getMarketPriceVisibility is called a second time here. An INVISIBLE result
                    // is turned into GONE so the hidden price takes no space.
                    if (CommonUtil.getMarketPriceVisibility(goods) == View.INVISIBLE) {
                        priceNameInfoV0308Binding?.marketPrice?.visibility = View.GONE
                    }
                    // Assigning flags replaces every existing paint flag with strike-through only.
                    priceNameInfoV0308Binding?.marketPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    priceNameInfoV0308Binding?.marketPrice?.visibility = View.GONE
                }
            }
        }
        if (mPresenter.isClearanceSale) {
            priceNameInfoV0308Binding?.ftvPoints?.text = goods.defaultPoints
            // Points are shown only in a clearance sale and only when defaultPoints parses to a
            // positive number. Text that fails to parse counts as 0.
            if (TextUtils.isEmpty(goods.defaultPoints)) {
                priceNameInfoV0308Binding?.llPoints?.visibility = View.GONE
            } else if (goods.defaultPoints.parse2Int(0) > 0) {
                priceNameInfoV0308Binding?.llPoints?.visibility = View.VISIBLE
            } else {
                priceNameInfoV0308Binding?.llPoints?.visibility = View.GONE
            }
        } else {
            priceNameInfoV0308Binding?.llPoints?.visibility = View.GONE

        }
    }

    /**
     * 评论星星
     */
    private fun updateCommentRatingBar0308(goods: Goods?, binding: ItemGoodsPriceNameInfo0308Binding) {
        goods?.showRatingBar?.set(false)
        // The rating bar starts hidden and is shown only when comment_count parses to a positive
        // integer and comment_avg_rating parses as a float. Null or non-numeric values leave it
        // hidden.
        if (goods?.comment_count?.toIntOrNull()?.let { it > 0} == true) {
            goods.comment_avg_rating?.toFloatOrNull()?.let {
                updateCommentRating0308(
                    BigDecimal(it.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat(),
                    goods, binding
                )
                goods.showRatingBar.set(true)
            }
        }
    }

    private fun updateCommentRating0308(rate: Float, goods: Goods?, binding: ItemGoodsPriceNameInfo0308Binding) {
        val monthSales = goods?.monthSales ?: ""
        // 有月销量时使用底部的评论星星
        val (ratingBar, rateTv, ratingContainer)
                = when {
                // With no month sales the top stars are used. Otherwise the bottom group is used.
                TextUtils.isEmpty(monthSales) -> Triple(binding.commentRatingBar, binding.rate, binding.commentRatingContainer)
                else -> Triple(binding.commentRatingBarBottom,
                    binding.rateBottom,
                    binding.commentRatingContainerBottom
                )
            }
        // Draws at least five stars, and more only if the rounded-down rate is above five. For
        // example, a rate of 3.7 gives 5 stars and a rate of 7.2 gives 7.
        ratingBar.ratingCount = 1 * rate.toInt().coerceAtLeast(5)
        ratingBar.rating = rate
        ratingBar.isEnabled = false
        // French shows the decimal comma, so 4.5 becomes "4,5". Other languages keep the plain
        // Float string.
        rateTv.text = rate.toString().takeIf { LanguageManager.get().selectedLanguageValue != "fr" } ?: rate.toString().replace(".", ",")
        // Each view referenced by the container gets the same listener. The listener re-checks
        // showRatingBar at click time, so taps do nothing while the bar is hidden.
        for (i in ratingContainer.referencedIds) {
            binding.root.findViewById<View>(i).setOnClickListener {
                if (goods != null && goods.showRatingBar.get()) {
                    (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("goods_review")
                    toCommentsDetails(goods)
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun convertColor(
        binding: ItemGoodsColorsV5Binding,
        baseData: List<*>?,
        selectPosition: Int
    ) {
        var tempSelectedPosition = selectPosition
        // A negative selection is clamped to the first item.
        if (tempSelectedPosition < 0) {
            tempSelectedPosition = 0
        }
        // The list is used only if every element is a StyleAttr. Otherwise an empty list is used,
        // so mixed input renders no colors.
        val datas: List<StyleAttr> = baseData?.takeIf { it.all { it is StyleAttr } } as? List<StyleAttr> ?: arrayListOf()
        // The same data as the last bind only moves the selection and skips the rebuild. The tag
        // must be set before the adapter work below for this check to hold on later calls.
        if (binding.root.getTag(R.id.view_bind_data_tag) == datas) {
            val adp: QuickAdp<StyleAttr>? = binding.colorContainer.adapter as? QuickAdp<StyleAttr>
            // With no adapter the current position counts as 0. A selection of 0 then causes no
            // refresh.
            if (tempSelectedPosition != adp?.getMSelectedPos() ?: 0) {
                adp?.setMSelectedPos(tempSelectedPosition)
                adp?.notifyDataSetChanged()
            }
            return
        }
        binding.root.setTag(R.id.view_bind_data_tag, datas)
        (binding.colorContainer).run {
            if (layoutManager == null) {
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                this.layoutManager = layoutManager
            }
            if (adapter == null) {
                val adp = QuickAdp<StyleAttr>(
                    mContext,
                    R.layout.item_goods_detail_colors,
                    datas,
                    mClickEvent,
                    true
                ) { itemBinding: ItemGoodsDetailColorsBinding, _: Int, data: StyleAttr, isSelected: Boolean ->
                    if (data is StyleAttr) {
                        AppDiffManager.getInstance().getGoodsDetailDiffBridge()
                            .convertItemGoodsDetailColors(itemBinding, data, isSelected, getSelectedSize(), getUnSelectedSize())
                    }
                }
                adp.setMSelectedPos(tempSelectedPosition)
                this.adapter = adp
                // The default click fires only when baseData has a non-null item at the clamped
                // index. Because the index was clamped, an empty list skips it.
                if (baseData?.size ?: 0 > tempSelectedPosition && baseData?.get(tempSelectedPosition) != null) {
                    mClickEvent?.defaultOnSingleClick(baseData[tempSelectedPosition] as StyleAttr, tempSelectedPosition, true)
                }
            } else {
                (adapter as? QuickAdp<StyleAttr>)?.let {
                    it.setMSelectedPos(tempSelectedPosition)
                    if (datas.all { it is StyleAttr }) {
                        it.updateData(datas)
                    }
                }
                // On rebinding, the default click is posted with a 600 ms delay, after updateData.
                // The lambda captures baseData and the index from this call.
                DispatcherManager.get().postToMainThread({
                    if (baseData?.size ?: 0 > tempSelectedPosition && baseData?.get(tempSelectedPosition) != null) {
                        mClickEvent?.defaultOnSingleClick(baseData[tempSelectedPosition] as StyleAttr, tempSelectedPosition, true)
                    }
                }, 600)
            }
        }
    }
}
