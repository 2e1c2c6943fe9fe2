/*
 * Draws a vertical column of text labels, marks the current one with a filled circle, and reports
 * touches on it to a listener. setLabels sizes the view from the label count. onDraw and
 * getTouchYInScreen place rows with the same geometry: ceilHeight per row, shifted down by h.
 * dispatchTouchEvent reverses that geometry to turn a touch's y into a row index, then updates
 * currPosition and redraws.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

class SlideBar : View {
    private val mLabels = arrayListOf<String>()
    /**
     * Height of one label row; drawing, sizing and touch mapping all space rows by this value.
     */
    private val ceilHeight by lazy { CommonUtil.dip2px(context, 14F) }
    private var fontHeight = 0
    private var currPosition = 0
    private val mPaint = Paint()
    private val mCirclePaint = Paint()
    /**
     * Added to row positions when drawing and subtracted from the touch y when mapping, so both
     * use the same origin.
     */
    private val h by lazy { CommonUtil.dip2px(context, 13F) }
    /**
     * Diameter of the selection circle, so it is drawn with a 7dp radius.
     */
    private val circleHeight by lazy { CommonUtil.dip2px(context, 14F) }
    private var isTouch = false
    private var onTouchLetterChangeListenner: OnTouchLetterChangeListenner? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun setOnTouchLetterChangeListenner(onTouchLetterChangeListenner: OnTouchLetterChangeListenner) {
        this.onTouchLetterChangeListenner = onTouchLetterChangeListenner
    }

    private fun init() {
        fontHeight = this.getFontHeight()
        mPaint.setTextSize(CommonUtil.dip2px(context, 10F).toFloat())
        mPaint.typeface = Typeface.DEFAULT_BOLD
        mPaint.color = resources.getColor(R.color.color_999999)
        mPaint.isAntiAlias = true
        mPaint.isDither = false

        mCirclePaint.isAntiAlias = true
        mCirclePaint.isDither = false
        mCirclePaint.color = resources.getColor(R.color.color_theme)

    }

    fun setLabels(labels: ArrayList<String>) {
        mLabels.clear()
        mLabels.addAll(labels)
        layoutParams.height = 0
        // Needs layoutParams to exist already (view inflated into a parent or given params).
        // Height is 14dp per label plus 7dp at each end, e.g. 26 labels give 14*26+14 = 378dp.
        layoutParams.height = ceilHeight * mLabels.size + CommonUtil.dip2px(context, 7F) * 2
        requestLayout()
        postInvalidate()
    }

    private fun getFontHeight(): Int {
        // Distance from ascent to descent of the paint's current font, rounded up to whole pixels.
        return Math.ceil((mPaint.fontMetrics.descent - mPaint.fontMetrics.ascent).toDouble()).toInt()
    }

    private fun getTextWidth(label: String): Int {
        return mPaint.measureText(label).toInt()
    }

    fun setCurrPosition(position: Int) {
        // Redraws only when the position really changes; postInvalidate also works from a non-UI
        // thread.
        if (currPosition != position) {
            currPosition = position
            postInvalidate()
        }
    }

    fun setTypeface(fontPath: String) {
        try {
            // If the asset cannot be loaded, the stack trace is printed and the paint keeps its
            // previous typeface.
            val typeface = Typeface.createFromAsset(context.getAssets(), fontPath)
            mPaint.setTypeface(typeface)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTextColor(color: Int) {
        mPaint.setColor(color)
    }

    override fun onDraw(canvas: Canvas) {
        // The circle is centered at ceilHeight*currPosition + h, the same y that getTouchYInScreen
        // reports for that row.
        canvas.drawCircle(width / 2f, (ceilHeight * currPosition + h).toFloat(), circleHeight / 2f, mCirclePaint)
        for (i in 0 until mLabels.size) {
            // The selected label uses a light color so it stands out on the circle, and all others
            // are grey; this is recomputed for every label on each draw.
            if (currPosition == i) {
                mPaint.setColor(resources.getColor(R.color.color_fefefe))
            } else {
                mPaint.setColor(resources.getColor(R.color.color_999999))
            }
            // Centered horizontally by measured width; the baseline is the row middle minus half
            // the font height, plus h.
            canvas.drawText(mLabels[i], (width - getTextWidth(mLabels[i])) / 2f, (ceilHeight * (i + 0.5f) - fontHeight / 2f + h).toFloat(), mPaint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Row index from the touch y, e.g. height 378px, h 13px, 26 labels, y 200: (187/378)*26 =
        // 12.86, which gives row 12.
        val i = ((event.y-h) / height * mLabels.size).toInt()
        // Touches above or below the rows are consumed with no selection change and no callback,
        // including ACTION_UP.
        if (i < 0 || i >= mLabels.size) return true
        val oldPosition = currPosition
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouch = true
                // DOWN and MOVE notify the listener only when the row changes, with isTouch true.
                if (i != oldPosition && i >= 0 && i < mLabels.size) {
                    currPosition = i
                    if (onTouchLetterChangeListenner != null) {
                        onTouchLetterChangeListenner!!.onTouchLetterChange(isTouch, mLabels[i], i, getTouchYInScreen(i))
                    }
                    invalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                isTouch = true
                if (i != oldPosition && i >= 0 && i < mLabels.size) {
                    currPosition = i
                    if (onTouchLetterChangeListenner != null) {
                        onTouchLetterChangeListenner!!.onTouchLetterChange(isTouch, mLabels[i], i, getTouchYInScreen(i))
                    }
                    invalidate()
                }
            }
            // UP always notifies with isTouch false for the released row, even if it is unchanged,
            // so the listener learns the touch ended.
            MotionEvent.ACTION_UP -> {
                isTouch = false
                if (i in 0..(mLabels.size - 1)) {
                    if (onTouchLetterChangeListenner != null) {
                        onTouchLetterChangeListenner!!.onTouchLetterChange(isTouch, mLabels[i], i, getTouchYInScreen(i))
                    }
                }
                currPosition = i
                invalidate()
            }
        }
        // Returning true for every event keeps the whole gesture delivered to this bar.
        return true
    }

    private fun getTouchYInScreen(index: Int): Int {
        val point = IntArray(2)
        this@SlideBar.getLocationOnScreen(point)
        // On-screen y of the row's circle center: the onDraw formula plus the view's top on
        // screen.
        return index * ceilHeight + h + point[1]
    }

    interface OnTouchLetterChangeListenner {
        fun onTouchLetterChange(isTouch: Boolean, letter: String, position: Int, y: Int)
    }
}
