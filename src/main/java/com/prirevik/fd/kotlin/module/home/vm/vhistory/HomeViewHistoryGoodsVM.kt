/*
 * Binds one goods entry to a row of the horizontal view-history list. Each bind refreshes the
 * goods status and passes the click handler and goods to the row binding. It then styles the row
 * by whether the goods is a shoe, shows or hides the discount tag, and reports an impression
 * through the supplied callback. Flash-sale page info is read through a lambda at bind time, so
 * tag colours follow whatever the owner holds then.
 */
package com.prirevik.fd.kotlin.module.home.vm.vhistory

import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeViewHistoryHorizontalItemBinding
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent

class HomeViewHistoryGoodsVM(private val clickEvent: NewZoneAndHomeClickEvent,
                             private val flashSalePageInfo: () -> FlashSalePageInfo?,
                             val addGoodsTrackImpression: (v: View, goods: Goods, position: Int) -> Unit) : BaseRecyclerViewVM<Goods>() {
    companion object{
        /**
         * This is a ConstraintLayout ratio with height derived from width: at 1:1.34, an image 100
         * px wide is 134 px tall.
         */
        private const val NORMAL_RATIO = "h, 1:1.34"
        private const val SQUARE_RATIO = "h, 1:1"
    }

    override fun bind(data: Goods, position: Int) {
        data.refreshStatus()
        (viewDataBinding as ItemHomeViewHistoryHorizontalItemBinding).apply {
            click = clickEvent
            module = data
            flashSaleMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            this.position = position

            // Rows are recycled, so both branches must set the background; resource 0 clears a
            // shoe background left by an earlier item.
            if (!data.isShoe)
                containerView.setBackgroundResource(0)
            else
                containerView.setBackgroundResource(R.drawable.item_shoes_bg)

            // Both shapes are handled so a reused row never keeps the wrong ratio, and the ratio
            // is only rewritten when it differs.
            var lp = goodsImg.layoutParams
            if (lp is ConstraintLayout.LayoutParams) {
                var dimensionRatio = lp.dimensionRatio
                if (data.isShoe) {
                    if (dimensionRatio != SQUARE_RATIO) {
                        lp.dimensionRatio = SQUARE_RATIO
                    }
                } else {
                    if (dimensionRatio != NORMAL_RATIO) {
                        lp.dimensionRatio = NORMAL_RATIO
                    }
                }
            }

            ftvFavourable?.also {
                // Discount tag shows for flash-sale goods with any discount, or any goods at 45% off or more
                var off = if ((data.is_flash_sale && (data.kOff.get() ?: 0) > 0) || (data.kOff.get() ?: 0) >= 45) {
                    0
                } else {
                    8
                }
                it.visibility = off
                it.text = "-${data.kOff.get()}%"

                // Falls back to white and black when no page info exists; Color.parseColor throws
                // on an unparsable colour string.
                val background = flashSalePageInfo()?.tagBackground ?: "#ffffff"
                val textColor = flashSalePageInfo()?.tagTextColor ?: "#000000"
                it.setBackgroundColor(Color.parseColor(background))
                it.setTextColor(Color.parseColor(textColor))
            }

            addGoodsTrackImpression(root, data, position)
        }
    }
}
