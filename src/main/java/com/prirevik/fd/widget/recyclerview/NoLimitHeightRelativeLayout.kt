/*
 * Measures a RelativeLayout with no height limit so its children grow to their content, then
 * raises the measured height to the space left on screen after 44dp, the navigation bar and the
 * status bar whenever the content is shorter. The view's context must be an Activity, since it is
 * cast to one on every measure pass.
 */
package com.prirevik.fd.widget.recyclerview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.ScreenUtils
import com.gyf.immersionbar.ImmersionBar

class NoLimitHeightRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //高度不加限制进行测量，让子View按内容撑开
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.UNSPECIFIED
            )
        )

        //view的高没有限制时，设置当前view占满可用空间（除去44dp底部栏、导航栏和状态栏后的屏幕剩余空间）
        var maxHeight = (ScreenUtils.getScreenHeight() - CommonUtil.dip2px(context, 44f)
                - ImmersionBar.getNavigationBarHeight(context as Activity))
        maxHeight -= ImmersionBar.getStatusBarHeight(
            context as Activity
        )

        //实际view高小于修改后的高时，手动设置测量高度
        if (measuredHeight < maxHeight) {
            // Example: a 2000px screen, 44dp at density 3 as 132px, a 100px navigation bar and a
            // 60px status bar leave 1708px, so content measured at 900px gets a 1708px height spec
            // that keeps the parent's mode.
            setMeasuredDimension(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec))
            )
        }
    }

}
