/*
 * A RecyclerView that caps its measured height at the android:maxHeight attribute. When no
 * positive maximum is set, it passes the parent's height constraint through unchanged.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R

class SupportMaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var mMaxHeight = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SupportMaxHeightRecyclerView)
        // getLayoutDimension returns negative values for match_parent and wrap_content; like the 0
        // default, these leave the cap off.
        mMaxHeight = a.getLayoutDimension(
            R.styleable.SupportMaxHeightRecyclerView_android_maxHeight,
            0
        )
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec,
            if (mMaxHeight > 0) {
                // AT_MOST replaces the parent's spec entirely, so short content can still shrink
                // the view, but the parent's own limit is not consulted.
                View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST)
            } else {
                heightSpec
            }
        )
    }

}
