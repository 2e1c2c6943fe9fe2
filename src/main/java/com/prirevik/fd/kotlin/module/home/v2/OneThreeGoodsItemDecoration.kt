/*
 * Draws a centred row of small square marks below a list, one per adapter item, and fills the mark
 * of the first visible item in black. getItemOffsets reserves 20dp under each item once there is
 * more than one item, made of the 15dp height plus the 5dp stroke. onDraw paints the inactive
 * marks and then the highlight into that space. Each draw helper resets the shared Paint's color,
 * so the call order decides which mark is on top.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.util.DensityUtil

/*
 * 1 and 3 goods small indicators
 */
class OneThreeGoodsItemDecoration(
        var topPicksSpanCount: Int,
        var context: Context
) : RecyclerView.ItemDecoration() {

    private val mIndicatorHeight = DensityUtil.dp2px(15f)
    private val mIndicatorStrokeWidth = DensityUtil.dp2px(5f)
    /**
     * Equal to the stroke width, so with Paint's default butt cap each mark is a 5dp square.
     */
    private val mIndicatorItemLength = DensityUtil.dp2px(5f)
    /**
     * With the length above, each mark starts 10dp after the previous one.
     */
    private val mIndicatorItemPadding = DensityUtil.dp2px(5f)
    private val mInterpolator = AccelerateDecelerateInterpolator()
    private val colorActive = Color.BLACK
    private val colorInactive = Color.parseColor("#E5E5E5")
    private val mPaint = Paint()

    init {
        mPaint.strokeWidth = mIndicatorStrokeWidth.toFloat()
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter?.itemCount ?: 0 > 1) {
            outRect.bottom = mIndicatorHeight + mIndicatorStrokeWidth
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount <= 1) return

        // Example: 4 items give 4*5dp + 3*5dp = 35dp, so the row starts (width - 35dp) / 2 from
        // the left edge.
        val indicatorTotalWidth = (mIndicatorItemLength * itemCount + Math.max(0, itemCount - 1) * mIndicatorItemPadding).toFloat()
        var indicatorStartX = (parent.width - indicatorTotalWidth) / 2f
        // The stroke is centred on this y, so the marks cover 7.5dp to 2.5dp above the bottom
        // edge.
        val indicatorPosY = (parent.height - mIndicatorStrokeWidth).toFloat()
        //Draw unselected state
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)
        //Current position
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // Needs the LinearLayoutManager cast above to succeed. A result of -1 means nothing is
        // visible, and then only the inactive marks are drawn.
        val currentPosition = layoutManager.findFirstVisibleItemPosition()
        if (currentPosition == -1) return
        //Draw selected state
        drawHighlights(c, indicatorStartX, indicatorPosY, currentPosition, 0f, itemCount)
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        var indicatorStartX = indicatorStartX
        mPaint.color = colorInactive
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // The x advances by mark length plus padding, which matches the width summed in onDraw and
        // keeps the row centred.
        for (i in 0 until itemCount) {
            c.drawLine(indicatorStartX, indicatorPosY, indicatorStartX + mIndicatorItemLength, indicatorPosY, mPaint)
            indicatorStartX += itemWidth.toFloat()
        }
    }

    /**
     * progress is a fraction of one mark. At 0, the whole mark at highlightPosition is drawn. At
     * 0.4, 2dp is trimmed from the mark's start and 2dp of the next mark is drawn; on the last
     * mark only the trimming happens. onDraw passes 0f.
     */
    private fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float, itemCount: Int) {
        mPaint.color = colorActive
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        if (progress == 0f) {
            //No cap sliding situation
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawLine(highlightStart, indicatorPosY, highlightStart + mIndicatorItemLength, indicatorPosY, mPaint)
        } else {
            var highlightStart = indicatorStartX + itemWidth * highlightPosition
            val partialLength = mIndicatorItemLength * progress
            //Draw only partial progress if progress is >0 and the selected index is < total. -1
            if (highlightPosition < itemCount - 1) {
                //Left side progress
                c.drawLine(highlightStart + partialLength, indicatorPosY, highlightStart + mIndicatorItemLength, indicatorPosY, mPaint)
                //Right side progress
                highlightStart += itemWidth
                c.drawLine(highlightStart, indicatorPosY, highlightStart + partialLength, indicatorPosY, mPaint)
            } else {
                //Progress until total -1 reached
                c.drawLine(highlightStart + partialLength, indicatorPosY, highlightStart + mIndicatorItemLength, indicatorPosY, mPaint)
            }
        }
    }

}
