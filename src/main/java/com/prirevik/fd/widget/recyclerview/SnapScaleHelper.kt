/*
 * Turns a horizontal RecyclerView into a paged card gallery: a scroll listener adds each
 * horizontal scroll step to an offset, derives the current page from it, and then scales, fades
 * and shifts the current card and up to two cards on each side by how far the offset has moved
 * from that page's start. A ScaleLinearSnapHelper snaps cards into place, and is told not to move
 * when scrolling comes to rest at offset 0 or at the item count times the page width. Page widths
 * are only known after layout, so they are read in a posted task. attachToRecyclerView must be
 * called before any scroll callback can run.
 */
package com.prirevik.fd.widget.recyclerview

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.common.util.L
import com.prirevik.fd.utils.CommonUtil

import kotlin.math.abs
import kotlin.math.max

/**
 * 根据RecyclerView的横向滚动偏移，对当前项及前后两项进行缩放、透明度和平移处理
 * translationX为左右移动的距离
 */
class SnapScaleHelper {
    /**
     * Set by attachToRecyclerView; reading it earlier throws because it is lateinit.
     */
    lateinit var mRecyclerView: RecyclerView
    private val mLinearSnapHelper = ScaleLinearSnapHelper()

    private var mCardWidth = 0
    /**
     * Card width minus one pixel; zero until the posted measurement runs, and page detection does
     * nothing while it is zero or less.
     */
    private var mOnePageWidth = 0
    private var mCardGalleryWidth = 0
    /**
     * Sum of every horizontal scroll step since attaching, subtracted instead of added in
     * right-to-left layouts, and compared with multiples of mOnePageWidth to find the page.
     */
    private var mCurrentItemOffset = 0
    private var mCurrentItemPos = 0
    private var mContext: Context? = null
    /**
     * Scale and alpha a card reaches one full page away from the current position; the current
     * card moves from 1 toward these values as percent grows.
     */
    private var mScale = 0.8f
    private var mTransparent = 0.7f
    private var mPagePadding = 0f
    /**
     * Peek width in dp on each side; twice this is taken from the RecyclerView width to get the
     * card width.
     */
    private var mShowLeftCardWidth = 58f

    private var mListener: OnPageChangeListener? = null
    private var mScaleListener: OnScaleListener? = null

    /**
     * 1 for left-to-right and -1 for right-to-left; flips the direction of the translation that
     * pulls side cards toward the centre.
     */
    private var mSymbol = 1

    fun getCurrentItemPos(): Int {
        return mCurrentItemPos
    }

    fun setCurrentItemPos(currentItemPos: Int) {
        mCurrentItemPos = currentItemPos
    }

    fun attachToRecyclerView(mRecyclerView: RecyclerView) {
        this.mRecyclerView = mRecyclerView
        mContext = mRecyclerView.context
        mSymbol = if (CommonUtil.isRtl(mContext)) -1 else 1
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // On rest at offset 0 or at the item count in pages, the snap helper keeps the
                // view still; any other state clears the flag again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mLinearSnapHelper.mNoNeedToScroll =
                        mCurrentItemOffset == 0 || mCurrentItemOffset == getDestItemOffset(
                            mRecyclerView.adapter?.itemCount?:-1
                        )
                } else {
                    mLinearSnapHelper.mNoNeedToScroll = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only horizontal movement counts, and the page is recomputed before the
                // transforms so they are based on the new page.
                if (dx != 0) {
                    if (CommonUtil.isRtl(mContext)) {
                        mCurrentItemOffset -= dx
                    } else {
                        mCurrentItemOffset += dx
                    }
                    computeCurrentItemPos()
                    L.v(
                        String.format(
                            "dx=%s, dy=%s, mScrolledX=%s",
                            dx,
                            dy,
                            mCurrentItemOffset
                        )
                    )
                    onScrolledChangedCallback()
                }
            }
        })
        initWidth()
        // Attached after the scroll listener above is added, so on each idle state that listener
        // sets mNoNeedToScroll before the snap helper's own listener computes its snap.
        mLinearSnapHelper.attachToRecyclerView(mRecyclerView)
    }

    private fun initWidth() {
        // Posted so the RecyclerView has been laid out and has a width.
        mRecyclerView.post(object : Runnable {
            override fun run() {
                mCardGalleryWidth = mRecyclerView.width
                // Example: a 1080px view with 58dp at density 3 (174px) gives a card width of 1080
                // - 348 = 732px and a page width of 731px.
                mCardWidth = mCardGalleryWidth - CommonUtil.dip2px(
                    mContext,
                    (2 * mShowLeftCardWidth)
                )

                mOnePageWidth = mCardWidth - 1
                // Scrolls to the stored position, so a setCurrentItemPos call made before this
                // task runs chooses the starting card.
                mRecyclerView.smoothScrollToPosition(mCurrentItemPos)
                onScrolledChangedCallback()
            }
        })
    }

    /**
     * Offset at which page destPos starts; with 731px pages, page 3 starts at 2193px.
     */
    private fun getDestItemOffset(destPos: Int): Int {
        return mOnePageWidth * destPos
    }

    private fun computeCurrentItemPos() {
        if (mOnePageWidth <= 0) return
        // A page change is noticed only once the offset is a whole page or more from the current
        // page's start.
        var pageChanged = false
        //滑动超过一页说明已翻页

        if (abs(mCurrentItemOffset - mCurrentItemPos * mOnePageWidth) >= mOnePageWidth) {
            pageChanged = true
        }
        L.v(
            "onCurrentItemPos",((mCurrentItemOffset - mCurrentItemPos * mOnePageWidth).toString() + ", " + mOnePageWidth)
        )
        if (pageChanged) {
            val tempPos = mCurrentItemPos
            // The new page is the offset divided by the page width, rounded toward zero: on page 0
            // an offset of 800 with 731px pages gives page 1, and a later offset of 1500 is 769px
            // past page 1 and gives page 2.
            mCurrentItemPos = mCurrentItemOffset / mOnePageWidth
            if (mListener != null) {
                mListener!!.onPageChange(mCurrentItemPos)
            }
            L.v(
                String.format(
                    "=======onCurrentItemPos Changed======= tempPos=%s, mCurrentItemPos=%s",
                    tempPos,
                    mCurrentItemPos
                )
            )
        }
    }

    private fun onScrolledChangedCallback() {
        L.v("onScrolledChangedCallback "+mCurrentItemPos)
        //当前偏移量相对当前页起点的距离
        val offset = mCurrentItemOffset - mCurrentItemPos * mOnePageWidth
        //这个百分比代表滑动页面的百分比
        val percent = max(abs(offset) * 1.0 / mOnePageWidth, 0.0001).toFloat()
        L.v(
            String.format(
                "offset=%s, percent=%s",
                offset,
                percent
            )
        )
        //position左边第一个cardView的位置
        if (mCurrentItemPos - 1 >= 0 && (mCurrentItemPos - 1) < mRecyclerView.adapter?.itemCount?:0) {
            //当前项的前一项 比例为 0.8到1
            mRecyclerView.layoutManager?.findViewByPosition(mCurrentItemPos - 1)?.let {
                // Grows from mScale toward 1 as percent rises: with 0.8 and percent 0.37 this
                // gives scale 0.874 and alpha 0.811.
                it.scaleY = mScale + (1 - mScale) * percent
                it.scaleX = it.scaleY
                it.alpha = mTransparent + (1 - mTransparent) * percent
                // Moves the card toward the centre by half the width lost to scaling, so a 732px
                // card at 0.874 shifts about 46px.
                it.translationX = mSymbol * (1 - it.scaleY) * it.width / 2
                mScaleListener?.onScaleChangeView(it.scaleY,it)
            }
        }
        //前第二项  保持缩小状态
        if (mCurrentItemPos - 2 >= 0 && (mCurrentItemPos - 2) < mRecyclerView.adapter?.itemCount ?:0) {
            // Two positions away the card stays at the resting scale and alpha, whatever percent
            // is.
            mRecyclerView.layoutManager?.findViewByPosition(mCurrentItemPos - 2)?.let {
                it.scaleY = mScale
                it.scaleX = it.scaleY
                it.alpha =  mTransparent
                it.translationX = mSymbol * (1 - it.scaleY) * it.width / 2
                mScaleListener?.onScaleChangeView(it.scaleY,it)
            }
        }
        //当前项  比例为正常到0.8
        mRecyclerView.layoutManager?.findViewByPosition(mCurrentItemPos)?.let {
            // Shrinks from 1 toward mScale as percent rises: percent 0.37 with 0.8 gives scale
            // 0.926 and alpha 0.889.
            it.scaleY = 1 + (mScale - 1) * percent
            it.scaleX = it.scaleY
            it.alpha =  1 - (1 - mTransparent) * percent
            it.translationX = mSymbol * (1 - it.scaleY) * it.width / 2
            mScaleListener?.onScaleChangeView(it.scaleY,it)
        }
        //后一项
        if (mCurrentItemPos >= 0 && (mCurrentItemPos + 1) < mRecyclerView.adapter?.itemCount ?:0) {
            // Grows by the same percent as the left neighbour, whichever way the offset moved.
            mRecyclerView.layoutManager?.findViewByPosition(mCurrentItemPos + 1)?.let {
                it.scaleY = mScale + (1 - mScale) * percent
                it.scaleX = it.scaleY
                it.alpha =  mTransparent + (1 - mTransparent) * percent
                // The opposite sign moves right-hand cards left, again toward the centre card.
                it.translationX = -mSymbol * (1 - it.scaleY) * it.width / 2
                mScaleListener?.onScaleChangeView(it.scaleY,it)
            }
        }
        //后第二项  保持缩小状态
        if (mCurrentItemPos >= 0 && (mCurrentItemPos + 2) < mRecyclerView.adapter?.itemCount ?:0) {
            mRecyclerView.layoutManager?.findViewByPosition(mCurrentItemPos + 2)?.let {
                it.scaleY = mScale
                it.scaleX = it.scaleY
                it.alpha = mTransparent
                it.translationX = -mSymbol * (1 - it.scaleY) * it.width / 2
                mScaleListener?.onScaleChangeView(it.scaleY,it)
            }
        }
        // Called once per pass after the individual views have been updated, with the page used in
        // this pass.
        mScaleListener?.onScaleChange(mCurrentItemPos)
    }

    /**
     * Read on every scroll pass, so a new value takes effect from the next scroll step.
     */
    fun setScale(scale: Float) {
        mScale = scale
    }

    fun setPagePadding(pagePadding: Float) {
        mPagePadding = pagePadding
    }

    /**
     * Only read by the posted width measurement, so it has effect only if set before that task
     * runs.
     */
    fun setShowLeftCardWidth(showLeftCardWidth: Float) {
        mShowLeftCardWidth = showLeftCardWidth
    }

    /**
     * Replaces any listener set before; one page listener is held at a time, and the same holds
     * for the scale listener.
     */
    fun addOnPageChangedListener(listener: OnPageChangeListener) {
        mListener = listener
    }

    fun addOnScaleListener(listener: OnScaleListener) {
        mScaleListener = listener
    }

    interface OnPageChangeListener {
        fun onPageChange(position: Int)
    }

    interface OnScaleListener {
        fun onScaleChange(position: Int)
        fun onScaleChangeView(scale: Float, view: View)
    }
}
