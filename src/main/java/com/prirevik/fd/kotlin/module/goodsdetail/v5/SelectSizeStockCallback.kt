/*
 * Applies a stock lookup to one row of the size dialog. The text view and divider are visible only
 * when isEnsure is true. Otherwise they are INVISIBLE, so they keep their layout space.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.textColor

class SelectSizeStockCallback(private val dialogCallback: SelectSizeDialogCallback,private val sizeStyleId : Int, private val colorStyleId : Int, private val fdFontTextView: FDFontTextView, private val line: View)
    : Function3<Int, String, Boolean, Unit> {
    override fun invoke(stock: Int, showSelectSize: String, isEnsure: Boolean) {
        fdFontTextView.visibility = if (isEnsure) View.VISIBLE else View.INVISIBLE
        line.visibility = if (isEnsure) View.VISIBLE else View.INVISIBLE
        // The color and text are set even while the row is hidden, so they are already current
        // when it becomes visible.
        val color = CommonUtil.getColor(stock)
        fdFontTextView.textColor = color
        fdFontTextView.text = showSelectSize
    }
}
