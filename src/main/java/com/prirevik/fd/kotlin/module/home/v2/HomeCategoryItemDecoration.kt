/*
 * Draws a centred row of line segments below a list, one per adapter item, and draws the segment
 * of the first visible item over it in black. getItemOffsets reserves space under the items
 * whenever there is more than one item. onDraw paints every segment in the inactive colour first
 * and then redraws the current one. Both draw helpers share one Paint and set its color before
 * drawing, so the highlight lands on top.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil

/*
 * Home Category ItemDecoration
 */
class HomeCategoryItemDecoration(var context: Context) : RecyclerView.ItemDecoration() {

    private val mIndicatorHeight = CommonUtil.dip2px(context, 7f)
    private val mIndicatorStrokeWidth = CommonUtil.dip2px(context, 3f)
    private val mIndicatorItemLength = CommonUtil.dip2px(context, 22f)
    /**
     * Stays 0, so the segments touch end to end and the total width is the segment length times
     * the item count.
     */
    private var mIndicatorItemPadding = 0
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
            // Indicator height plus stroke width, which leaves room for the stroke that onDraw
            // places near the bottom edge of the parent.
            outRect.bottom = mIndicatorHeight + mIndicatorStrokeWidth
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount <= 1) return
        val totalLength = mIndicatorItemLength * itemCount
        val paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = (totalLength + paddingBetweenItems).toFloat()
        // Example: 3 items of 22dp with no padding span 66dp, so the row starts (width - 66dp) / 2
        // from the left edge.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f
        // The stroke is centred on this y, so a 3dp stroke covers 4.5dp to 1.5dp above the bottom
        // edge.
        val indicatorPosY = (parent.height - mIndicatorStrokeWidth).toFloat()
        //Draw unselected state
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)
        //Current position
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // The cast above throws ClassCastException for any other layout manager. A result of -1
        // means nothing is visible, and then only the inactive row is drawn.
        val currentPosition = layoutManager.findFirstVisibleItemPosition()
        if (currentPosition == -1) return
        //Draw selected state
        drawHighlights(c, indicatorStartX, indicatorPosY, currentPosition, 0f, itemCount)
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        var indicatorStartX = indicatorStartX
        mPaint.color = colorInactive
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        for (i in 0 until itemCount) {
            c.drawLine(indicatorStartX, indicatorPosY, indicatorStartX + mIndicatorItemLength, indicatorPosY, mPaint)
            indicatorStartX += itemWidth.toFloat()
        }
    }

    /**
     * With progress 0, the whole segment at highlightPosition is drawn. Otherwise the segment
     * shrinks from its start by length times progress and the next segment grows by the same
     * amount; for example, 0.25 on 22dp leaves 16.5dp and adds 5.5dp. onDraw passes 0f.
     */
    private fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float, itemCount: Int) {
        mPaint.color = colorActive
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        if (progress == 0f) {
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
