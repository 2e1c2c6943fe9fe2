/*
 * Frame layout whose measured height is capped at mMaxHeight. initAttrs reads a height ratio and a
 * fixed height from XML, and init then turns them into a single pixel limit, so the two calls must
 * run in that order. The one-argument constructor skips initAttrs and so always gets the default
 * limit. onMeasure clamps the incoming height spec before measuring normally.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil
import kotlin.math.min

class MaxHeightView : FrameLayout {
    private val DEFAULT_MAX_DIMEN = 0f

    private val DEFAULT_MAX_RATIO = 0f
    /**
     * Fraction of the screen height used when neither attribute is positive.
     */
    private val DEFAULT_MAX_RATIO_WITHOUT_ARGU = 0.6f

    private var mMaxDimen: Float = DEFAULT_MAX_DIMEN
    private var mMaxRatio: Float = 0f
    private var mMaxHeight = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
        init()
    }

    /**
     * On a screen 2000 px tall: no attributes gives 1200; ratio 0.5 alone gives 1000; dimen 800
     * alone gives 800; both together give min(800, 1000) = 800.
     */
    private fun init() {
        if (mMaxDimen <= 0 && mMaxRatio <= 0) {
            mMaxHeight = DEFAULT_MAX_RATIO_WITHOUT_ARGU * CommonUtil.getScreenHeight()
            return
        }

        mMaxHeight = when {
            mMaxDimen <= 0 && mMaxRatio > 0 -> {
                mMaxRatio * CommonUtil.getScreenHeight()
            }
            mMaxDimen > 0 && mMaxRatio <= 0 -> {
                mMaxDimen
            }
            else -> {
                min(mMaxDimen, mMaxRatio * CommonUtil.getScreenHeight())
            }
        }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView)

        // Iterates only over attributes that are actually present, so unset ones keep their zero
        // defaults.
        for (i in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                R.styleable.MaxHeightView_mhv_HeightRatio ->
                    mMaxRatio = typedArray.getFloat(attr, DEFAULT_MAX_RATIO)
                R.styleable.MaxHeightView_mhv_HeightDimen ->
                    mMaxDimen = typedArray.getDimension(attr, DEFAULT_MAX_DIMEN)
            }
        }

        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var specSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // All three modes apply the same rule: a size above mMaxHeight is cut down to it and the
        // mode is kept. For example, AT_MOST 1500 with a limit of 1200 becomes AT_MOST 1200, and
        // any fraction of the limit is dropped by toInt.
        if (specMode == View.MeasureSpec.EXACTLY) {
            if (specSize <= mMaxHeight) {
                // In case of exact calculations for height, keep them.
            } else {
                specSize = mMaxHeight.toInt()
            }
        }

        if (specMode == View.MeasureSpec.UNSPECIFIED) {
            if (specSize <= mMaxHeight) {
                // In case of unspecified calculations for height, keep them.
            } else {
                specSize = mMaxHeight.toInt()
            }
        }

        if (specMode == View.MeasureSpec.AT_MOST) {
            if (specSize <= mMaxHeight) {
                // In case of at most calculation for height, keep them.
            } else {
                specSize = mMaxHeight.toInt()
            }
        }

        // Re-measure with new setting.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(specSize, specMode)
        )
    }
}
