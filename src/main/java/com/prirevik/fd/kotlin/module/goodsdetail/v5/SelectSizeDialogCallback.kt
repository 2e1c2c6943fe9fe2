/*
 * Size-dialog callback that asks the SKU helper for the stock text and color of the chosen style
 * and size. It passes the answer to a SelectSizeStockCallback bound to the given text view and
 * divider line. Nothing happens if the model, product or low-SKU amount is null.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.widget.FDFontTextView

class SelectSizeDialogCallback(private val clickEvent: GoodsClickEventV5)
    : Function4<Int, Int, FDFontTextView, View, Unit> {
    override fun invoke(styleId: Int, sizeStyleId: Int, fdFontTextView: FDFontTextView, line: View) {
        clickEvent.model?.currentProduct?.lowSkuAmount?.let {
            val lowSkuAmount = it.parse2Int()
            // A size style id of 0 is sent as an empty string rather than "0".
            clickEvent.model?.skuHelper?.initStockStrAndColor(
                if (sizeStyleId == 0) "" else sizeStyleId.toString(), "", styleId.toString(), "", lowSkuAmount, false,
                    SelectSizeStockCallback(this, sizeStyleId, styleId, fdFontTextView, line))
        }
    }
}
