/*
 * Binds one goods cell in the horizontal flash-sale row. It refreshes the goods status, then
 * passes the click handler, goods and position into the generated binding. After that it adjusts
 * the background, the image ratio and the discount tag, and finally reports an impression. Tag
 * colours are read from the page-info supplier on every bind, so they follow whatever page info is
 * current at that moment.
 */
package com.prirevik.fd.kotlin.module.home.vm.flashsale

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemV1Binding
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

class HomeFlashSaleGoodsVM(
    private val clickEvent: NewZoneAndHomeClickEvent,
    private val flashSalePageInfo: () -> FlashSalePageInfo?,
    val addGoodsTrackImpression: (View, Goods, Int) -> Unit
) : BaseRecyclerViewVM<Goods>() {

    companion object {
        /**
         * ConstraintLayout dimensionRatio strings: "h" means height is derived from width, so
         * 1:1.34 makes a 100 px wide image 134 px tall.
         */
        private const val NORMAL_RATIO = "h, 1:1.34"
        private const val SQUARE_RATIO = "h, 1:1"
    }

    override fun bind(data: Goods, position: Int) {
        // Runs before anything is bound, so every field read below is read after the status
        // refresh.
        data.refreshStatus()
        (viewDataBinding as ItemHomeFlashSaleHorizontalItemV1Binding).apply {
            setClick(clickEvent)
            setModule(data)

            flashSaleMarketPrice.apply {
                // Assigning with = replaces every other paint flag with strike-through alone,
                // rather than adding it to them.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            setPosition(position)

            // Non-shoe items clear the background explicitly, because a recycled view may still
            // carry the shoe background from an earlier bind.
            if(!data.isShoe) {
                containerView.setBackgroundResource(0)
            } else {
                containerView.setBackgroundResource(R.drawable.item_shoes_bg)
            }

            //鞋子图片ui对齐（因为鞋子图片都是正方形，所以不对齐看起来会大小不一样）
            goodsImg.let {
                (it.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    if(data.isShoe) {
                        // The comparison leaves the params untouched when a recycled view already
                        // has the right ratio.
                        if (params.dimensionRatio != SQUARE_RATIO) params.dimensionRatio = SQUARE_RATIO
                    } else if (params.dimensionRatio != NORMAL_RATIO) params.dimensionRatio = NORMAL_RATIO
                }
            }

            ftvFavourable?.let {
                // && binds tighter than ||. A flash-sale item shows any discount above 0, while
                // others need at least 45: non-flash 30 hides, non-flash 50 shows, flash 5 shows.
                // A null kOff counts as 0.
                it.isVisible = data.is_flash_sale && (data.kOff.get() ?: 0) > 0 || (data.kOff.get() ?: 0) >= 45 // 特卖商品有折扣即显示，否则折扣达到45才显示
                // The text is set even when the tag is hidden.
                it.text = "-${data.kOff.get()}%"
                // White background and black text are used when the page info or its field is
                // null. Color.parseColor throws IllegalArgumentException on a malformed string.
                val backgroundColor = flashSalePageInfo()?.tagBackground ?: "#ffffff"
                val textColor = flashSalePageInfo()?.tagTextColor ?: "#000000"
                it.backgroundColor = Color.parseColor(backgroundColor)
                it.textColor = Color.parseColor(textColor)
            }
            // Called on every bind, so rebinding the same position reports it again.
            addGoodsTrackImpression(root, data, position)
        }
    }
}
