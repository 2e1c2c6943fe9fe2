/*
 * Decorates a RecyclerView with divider strips: getItemOffsets reserves mDividerHight pixels on
 * every side of each child, and onDraw paints strips into those gaps before the children are
 * drawn. A GridLayoutManager gets both horizontal and vertical strips, while a plain
 * LinearLayoutManager gets only the strips between items along its scroll direction. Every strip
 * is painted twice, first with mDividerDarwable and then as a rectangle filled with mColorPaint on
 * top of it. Every constructor chains to the one-argument constructor, so the resource drawable is
 * loaded before the height, colour or drawable is overridden.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.SizeUtils
import com.prirevik.fd.R

class KGridDivider : RecyclerView.ItemDecoration {
    /**
     * 给分割线设置高
     */
    private var mDividerHight = SizeUtils.dp2px(0.5f)

    /**
     * 设置默认的颜色
     */
    private val mColorPaint = Paint().apply { color = Color.TRANSPARENT }

    /**
     * 设置drawable
     */
    private var mDividerDarwable: Drawable? = null

    constructor(context: Context) {
        mDividerDarwable = ContextCompat.getDrawable(context, R.drawable.grid_divider_line)
    }

    constructor(context: Context, dividerHight: Int, @ColorInt dividerColor: Int) : this(context) {
        mDividerHight = dividerHight

        // Without this constructor mColorPaint stays transparent.
        mColorPaint.color = dividerColor
    }

    constructor(context: Context, dividerHight: Int) : this(context) {
        mDividerHight = dividerHight
    }

    constructor(context: Context, dividerHight: Int, dividerDrawable: Drawable) : this(context) {
        mDividerHight = dividerHight
        // Replaces the resource drawable that the chained constructor loaded.
        mDividerDarwable = dividerDrawable
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Each child is inset on all four sides, so two neighbours sit 2 × mDividerHight apart;
        // with a height of 2 px the gap is 4 px, filled by one strip from each side.
        outRect.set(mDividerHight, mDividerHight, mDividerHight, mDividerHight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val layoutManager = parent.layoutManager

        // Checked first because GridLayoutManager is a subclass of LinearLayoutManager and would
        // otherwise fall into the linear branch.
        if (layoutManager is GridLayoutManager) {
            // 画横线
            drawHorizontalDivider(c, parent)
            // 画竖线
            drawVerticalDivider(c, parent)
        } else if (layoutManager is LinearLayoutManager) {
            // A horizontal list needs only strips between columns, and a vertical list only strips
            // between rows.
            if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                // 画竖线
                drawVerticalDivider(c, parent)
            } else {
                // 画横线
                drawHorizontalDivider(c, parent)
            }
        }
    }

    /**
     * 画竖线
     */
    private fun drawVerticalDivider(c: Canvas, parent: RecyclerView) {
        // Draws a strip in the right-hand gap of every attached child and, where the index rule
        // allows, one in its left-hand gap; the two strips together fill the 2 × mDividerHight
        // space between neighbours.
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)

            val params = childView
                .layoutParams as RecyclerView.LayoutParams

            // Top and bottom reach mDividerHight past the child's margins so the vertical strip
            // also covers the corners where it meets the horizontal gaps.
            val top = childView.top - params.topMargin - mDividerHight
            val bottom = childView.bottom + params.bottomMargin + mDividerHight
            // Starts right after the child's right margin and spans only this child's half of the
            // gap.
            val left = childView.right + params.rightMargin
            val right = left + mDividerHight
            mDividerDarwable!!.setBounds(left, top, right, bottom)
            mDividerDarwable!!.draw(c)
            c.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                mColorPaint
            )

            // 画item前面的竖线
            val spanCount =
                if (parent.layoutManager is GridLayoutManager)
                    (parent.layoutManager as GridLayoutManager).spanCount
                else
                    1

            // Also true for grids, since GridLayoutManager extends LinearLayoutManager.
            if (parent.layoutManager is LinearLayoutManager) {
                val layoutM = parent.layoutManager as LinearLayoutManager
                // i is the index among currently attached children. In a vertical grid with
                // spanCount 3, i = 0 and 3 skip the left strip and i = 1, 2 and 4 draw it. In a
                // horizontal layout only the first spanCount children skip it, so with spanCount 1
                // every child but the first draws it.
                val isDrawLeftItem =
                    if (layoutM.orientation == LinearLayoutManager.HORIZONTAL)
                        i / spanCount != 0
                    else
                        i % spanCount != 0


                if (isDrawLeftItem) {
                    // Occupies the mDividerHight pixels just left of the child's left margin,
                    // which is the other half of the gap shared with the previous neighbour.
                    val leftTemp = childView.left - params.leftMargin - mDividerHight
                    val rightTemp = leftTemp + mDividerHight

                    mDividerDarwable!!.setBounds(leftTemp, top, rightTemp, bottom)
                    mDividerDarwable!!.draw(c)
                    c.drawRect(
                        leftTemp.toFloat(),
                        top.toFloat(),
                        rightTemp.toFloat(),
                        bottom.toFloat(),
                        mColorPaint
                    )
                }
            }
        }
    }

    /**
     * 画横线
     */
    private fun drawHorizontalDivider(c: Canvas, parent: RecyclerView) {
        // Draws a strip under each child and, for grids only, one above children past the first
        // row, mirroring drawVerticalDivider.
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)

            val params = childView
                .layoutParams as RecyclerView.LayoutParams

            // Widened by mDividerHight on both sides so the horizontal strips join the vertical
            // ones at the corners.
            val left = childView.left - params.leftMargin - mDividerHight
            val right = childView.right + params.rightMargin + mDividerHight

            var needDrawTopLine = false

            val layoutManager = parent.layoutManager
            val isGridView = layoutManager is GridLayoutManager

            // In a linear list the last attached child gets no strip below it; in a grid every
            // child does.
            if (isGridView || i != childCount - 1) {
                val top = childView.bottom + params.bottomMargin
                val bottom = top + mDividerHight
                mDividerDarwable!!.setBounds(left, top, right, bottom)
                mDividerDarwable!!.draw(c)
                c.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    mColorPaint
                )
                // Records that the bottom strip was drawn; the top strip is only drawn alongside
                // it.
                needDrawTopLine = true
            }

            // 画item上面的横线
            val spanCount =
                if (parent.layoutManager is GridLayoutManager)
                    (parent.layoutManager as GridLayoutManager).spanCount
                else
                    1

            if (parent.layoutManager is LinearLayoutManager) {
                val layoutM = parent.layoutManager as LinearLayoutManager
                val isDrawTopLine =
                    if (layoutM.orientation == LinearLayoutManager.VERTICAL)
                        // In a vertical grid with spanCount 2, children 0 and 1 skip the top strip
                        // and children from 2 onward draw it; in a horizontal layout i % spanCount
                        // decides instead.
                        i / spanCount != 0
                    else
                        i % spanCount != 0

                // For a plain LinearLayoutManager this is always false, so linear lists never get
                // top strips.
                val needDraw = isDrawTopLine && isGridView

                if (needDrawTopLine && needDraw) {
                    val topTemp = childView.top - params.topMargin - mDividerHight
                    val bottomTemp = topTemp + mDividerHight

                    mDividerDarwable!!.setBounds(left, topTemp, right, bottomTemp)
                    mDividerDarwable!!.draw(c)
                    c.drawRect(
                        left.toFloat(),
                        topTemp.toFloat(),
                        right.toFloat(),
                        bottomTemp.toFloat(),
                        mColorPaint
                    )
                }
            }
        }

    }
}
