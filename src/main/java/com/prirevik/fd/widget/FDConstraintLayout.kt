/*
 * A ConstraintLayout whose interception of child touch events is controlled only by the public
 * touch flag: true takes events from children and routes them to this layout's onTouchEvent.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirevik.common.util.L

class FDConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var touch = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return touch
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Logs each event's action before default handling.
        L.e("hhy", "FDConstraintLayout    ${e?.action}")
        return super.onTouchEvent(e)
    }

}
