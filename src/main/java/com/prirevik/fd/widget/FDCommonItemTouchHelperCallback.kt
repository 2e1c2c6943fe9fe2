/*
 * Turns ItemTouchHelper's swipe gesture into a horizontal scroll of the row's itemView, so a row
 * can reveal function buttons up to functionBtnWid pixels wide on either side without being
 * removed. While the finger drags, onChildDraw scrolls the itemView by the gesture offset plus the
 * scroll the row had when the gesture began. When the gesture ends, onSelectedChanged picks open
 * or closed from the last distance, and the swipe-state onChildDraw calls that follow animate the
 * row there. currentTouchedTargetViewHolder records the row being handled so other rows are left
 * alone, and resetLastItemStatus animates that row shut and forgets it.
 */
package com.prirevik.fd.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil
import kotlin.math.abs

class FDCommonItemTouchHelperCallback(
    private val functionBtnWid: Int = 0,
    private var rightScrollEnable: Boolean = true,
    private var leftScrollEnable: Boolean = true,
    private val itemTouchedFunc: (() -> Unit)? = null
) : ItemTouchHelper.Callback() {

    /**
     * The settle animation in progress, if any; it is set back to null when the animation ends or
     * is cancelled, so a new one can start.
     */
    private var animator: ValueAnimator? = null
    /**
     * The itemView's scrollX when a gesture starts, so a drag on a row that is already open
     * continues from its open position instead of jumping back to 0.
     */
    private var currentScrollOffset: Int = 0
    /**
     * Last scroll applied while dragging, read on release to choose open or closed, and reset to 0
     * when the next gesture starts.
     */
    private var scrolledDistance: Int = 0
    /**
     * This flag and the next are set only on release and never both true; while either is set,
     * onChildDraw animates instead of following the finger.
     */
    private var isNeedScrollToFunction: Boolean = false
    private var isNeedScrollToOrigin: Boolean = false
    var currentTouchedTargetViewHolder: RecyclerView.ViewHolder? = null
    // 允许左右滑动
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // No drag directions, and swipe in both directions.
        return makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)
    }


    // 不支持拖拽排序
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }


    /**
     * A hundredfold escape velocity keeps a quick fling from counting as a finished swipe, so the
     * row stays for the settle logic.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // 速率变为默认值的N倍
        return defaultValue * 100
    }

    // 阈值大于1，滑动不会触发onSwiped
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return 1.5f
    }

    // 不允许滑动删除Item
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // Integer threshold: with functionBtnWid 300 the limit is 100, so a release at -120
            // opens the row and one at 80 closes it.
            if (abs(scrolledDistance) > functionBtnWid / 3) {
                isNeedScrollToFunction = true
                isNeedScrollToOrigin = false
            } else {
                isNeedScrollToOrigin = true
                isNeedScrollToFunction = false
            }
        } else {
            // A gesture is starting, so take the row's current scroll as the base and clear the
            // previous release decision.
            currentScrollOffset = viewHolder?.itemView?.scrollX ?: 0

            isNeedScrollToOrigin = false
            isNeedScrollToFunction = false
            scrolledDistance = 0

            // itemTouchedFunc fires only when a different row is touched than the recorded one;
            // the idle branch never changes the record.
            if (currentTouchedTargetViewHolder != viewHolder) {
                itemTouchedFunc?.invoke()
                currentTouchedTargetViewHolder = viewHolder

            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (functionBtnWid <= 0) {
                return
            }

            // Once a row is recorded, swipes on any other row are neither scrolled nor given the
            // default drawing.
            if (currentTouchedTargetViewHolder != null && currentTouchedTargetViewHolder != viewHolder) {
                return
            }

            val itemView: View = viewHolder.itemView
            val currentScroll = itemView.scrollX
            if (isNeedScrollToOrigin || isNeedScrollToFunction) {
                // 方向与当前滚动偏移相反
                val trend = when {
                    currentScroll > 0 -> {
                        -1
                    }
                    currentScroll < 0 -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
                // Opening keeps the side the row already leans to: trend 1 targets
                // -functionBtnWid, trend -1 targets functionBtnWid, and closing or trend 0 targets
                // 0.
                val targetScroll = when {
                    isNeedScrollToFunction && trend > 0 -> {
                        -functionBtnWid
                    }
                    isNeedScrollToFunction && trend < 0 -> {
                        functionBtnWid
                    }
                    else -> {
                        0
                    }
                }
                // Repeated draws are harmless because animScrollToDistance ignores calls while its
                // animation runs.
                if (currentScroll != targetScroll) {
                    animScrollToDistance(viewHolder, currentScroll, targetScroll)
                }

            } else {
                // A scroll offset moves content opposite to the finger. From base 0, dX 50 gives
                // -50; from an open base of 300, dX 100 gives 200.
                var translationX = currentScrollOffset - dX.toInt()

                // The side each flag guards depends on layout direction. In left-to-right layouts
                // leftScrollEnable blocks positive scroll; in right-to-left layouts it blocks
                // negative scroll.
                if (CommonUtil.isRtl(recyclerView.context)) {
                    if ((!leftScrollEnable && translationX < 0) || (!rightScrollEnable && translationX > 0)) {
                        translationX = 0
                    }
                } else {
                    if ((!leftScrollEnable && translationX > 0) || (!rightScrollEnable && translationX < 0)) {
                        translationX = 0
                    }
                }

                // Clamped to the button width: with 300, a value of 450 becomes 300 and -450
                // becomes -300.
                translationX = when {
                    translationX > functionBtnWid     -> {
                        functionBtnWid
                    }
                    translationX < -functionBtnWid     -> {
                        -functionBtnWid
                    }
                    else                -> {
                        translationX
                    }
                }
                viewHolder.itemView.scrollTo(translationX, 0)
                scrolledDistance = translationX

            }

        } else {
            // Any action state other than swipe gets ItemTouchHelper's default drawing.
            super.onChildDraw(
                c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
            )
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
    }

    private fun animScrollToDistance(
        targetView: RecyclerView.ViewHolder,
        startOffset: Int,
        endOffset: Int
    ) {
        // A request made while an animation runs is dropped, not queued.
        if (animator != null && animator!!.isRunning) {
            return
        }
        animator = ValueAnimator.ofInt(startOffset, endOffset)

        animator?.addUpdateListener {
            val animatedValue = it.animatedValue as? Int
            animatedValue?.let {
                targetView.itemView.scrollTo(animatedValue, 0)
            }
        }


        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                animator = null
            }
        })

        animator?.duration = 200
        animator?.start()
    }

    /**
     * Returns true if a row was recorded and set closing, and false if none was. It uses its own
     * local animator, so the running-animation check in animScrollToDistance does not apply. The
     * record is cleared at once while the animation keeps running on the captured view.
     */
    fun resetLastItemStatus(): Boolean {
        if (currentTouchedTargetViewHolder != null) {


            val itemView: View? = currentTouchedTargetViewHolder?.itemView
            itemView?.apply {
                val animator = ValueAnimator.ofInt(itemView.scrollX, 0)
                animator.addUpdateListener {
                    val animatedValue = it.animatedValue as? Int
                    animatedValue?.let {
                        itemView.scrollTo(animatedValue, 0)
                    }
                }

                animator.duration = 200

                animator.start()
            }
            currentTouchedTargetViewHolder = null

            return true
        }
        return false
    }

}
