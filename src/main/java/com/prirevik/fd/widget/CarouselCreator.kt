/*
 * Runs an endlessly cycling image banner on a ViewPager, advancing one page every few seconds and
 * keeping a row of dot indicators in step with the page shown. The url list in mDatas drives
 * everything: each url gets one inflated page view in guideViewList and, when a dot layout is
 * given, one dot in indexViewlist. A Handler bound to the creating thread's looper delivers the
 * timed scroll messages and the refresh message, so auto-scroll is a chain of delayed messages
 * that stops only when they are removed. A touch listener pauses scrolling while a finger is down
 * and tells an enclosing ListView or RecyclerView whether it may take the gesture.
 */
package com.prirevik.fd.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView

import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil

import org.jetbrains.anko.layoutInflater

/**
 * The url list is copied into mDatas at construction, and the whole pager, dot row and auto-scroll
 * are set up before the constructor returns; mDotLayout may be null, in which case no dots are
 * built.
 */
class CarouselCreator(urlList: List<String>?, val mViewPager: FDViewPager,var mDotLayout: LinearLayout? = null,var mClickListener: CarouselClick) {
    val mContext: Context = mViewPager.context
    private val interval: Long = DEFAULT_INTERVAL.toLong()

    private var currentItem = VIEWPAGER_FIRST_STARTPOS
    private var isAutoScroll = false
    private var isStopByTouch = false
    lateinit var mPagerAdapter: PagerAdapter
    private val guideViewList: MutableList<View> by lazy { ArrayList<View>() }
    private val indexViewlist: MutableList<ImageView> by lazy { ArrayList<ImageView>() }
    internal val mDatas: MutableList<String> by lazy { ArrayList<String>() }

    /**
     * Last value passed to an enclosing list's requestDisallowInterceptTouchEvent, kept so the
     * view tree is only walked when the request changes.
     */
    private var mIsParentVerticiallyScrollableViewDisallowingInterceptTouchEvent: Boolean = false

    /**
     * Handler() with no argument binds to the looper of the thread that builds this object, so
     * handleMessage runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Moves one page forward with animation and queues the next step, so scrolling
                // keeps repeating until stopAutoScroll removes the pending message.
                SCROLL_WHAT -> {
                    val currentItem = mViewPager.currentItem
                    mViewPager.setCurrentItem(currentItem + 1, true)
                    sendScrollMessage(interval)
                }
                SCROLL_REFRESH -> refresh()
            }
        }

    }

    init {
        // A null list leaves mDatas empty, which also keeps auto-scroll off.
        urlList?.let { mDatas.addAll(urlList) }
        initView()
    }

    private fun initView() {
        mDotLayout?.removeAllViews()
        //引导界面的条目
        (0 until mDatas.size).forEach {
            buildGuideItem(mContext.layoutInflater, it)
        }

        mPagerAdapter = object : CyclicPageAdp(guideViewList) {
            override fun instantiateCyclicItem(view: View, pos: Int) {
                val imageview = view.findViewById<View>(R.id.img_vp_item) as ImageView
                // Guards against a page position with no matching url, leaving that image unloaded
                // rather than failing.
                if (pos < mDatas.size) {
                    PictureUtil.loadImageNoDefault(mContext, mDatas[pos], imageview)
                }
                view.setOnClickListener {
                    mClickListener.onItemClick(pos)
                }
            }
        }

        mViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val max = guideViewList.size
                // Maps the large pager position back to a dot: with 3 images the start position
                // 30000 gives dot 0 and 30001 gives dot 1.
                val now = position % max
                for (iv in this@CarouselCreator.indexViewlist) {
                    iv.setImageResource(R.drawable.shape_circle_notselected)
                }
                // getOrNull keeps this safe when no dots were built because mDotLayout is null.
                this@CarouselCreator.indexViewlist.getOrNull(now)?.setImageResource(R.drawable.shape_circle_selected)
            }
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
            }
            override fun onPageScrollStateChanged(arg0: Int) {

            }
        })
        // last touch position, used to tell horizontal from vertical moves
        var startPointX = 0
        var startPointY = 0
        mViewPager.setOnTouchListener { v, event ->
            val pointY = event.rawY.toInt()
            val pointX = event.rawX.toInt()

            val action = MotionEventCompat.getActionMasked(event)
            L.v("mHomeBannerGuideVp----ontouch--- " + action)

            // Only a touch that interrupts running auto-scroll sets isStopByTouch, and lifting the
            // finger then restarts it.
            if (action == MotionEvent.ACTION_DOWN && isAutoScroll) { // stoptouch
                isStopByTouch = true
                stopAutoScroll()
            } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                if (isStopByTouch) { // resumeTouch
                    startAutoScroll()
                }
            }

            /*
             * 在touch时,我们不希望父亲View会拦截我的焦点
             */
            if (action == MotionEvent.ACTION_DOWN) {
                L.v("banner home ptr fd setenable false")
                startPointX = pointX
                startPointY = pointY
                requestParentListViewToNotInterceptTouchEvents(true)
            }

            if (action == MotionEvent.ACTION_MOVE) {
                // Deltas are taken from the previous event, since the start point moves on each
                // MOVE: a step of 12 px across and 5 px down keeps the gesture in the pager, while
                // 3 px across and 9 px down lets the parent list scroll.
                val deltaX = Math.abs(pointX - startPointX)
                val deltaY = Math.abs(pointY - startPointY)

                if (deltaX >= deltaY) {
                    requestParentListViewToNotInterceptTouchEvents(true)
                } else {
                    requestParentListViewToNotInterceptTouchEvents(false)
                }

                startPointX = pointX
                startPointY = pointY
            }

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                L.v("banner home ptr fd setenable true")
                requestParentListViewToNotInterceptTouchEvents(false)
            }
            // Returning false leaves the event to the ViewPager, so swiping still works after this
            // bookkeeping.
            false
        }
        // Starting far from zero lets the pager be swiped backwards for many pages before reaching
        // position 0; a multiple of the item count keeps the first image the first page shown.
        currentItem = mDatas.size * 10000
        // Set after the adapter is attached, since the pager ignores a page it has no adapter for.
        mViewPager.adapter = mPagerAdapter
        mViewPager.currentItem = currentItem
        startAutoScroll()
    }

    fun startAutoScroll(delayTimeInMills: Long = interval) {
        // With zero or one image there is nothing to cycle, so no message is queued.
        if (mDatas.size <= 1) {
            return
        }
        isAutoScroll = true
        sendScrollMessage(delayTimeInMills)
    }

    fun stopAutoScroll() {
        L.v("stopAutoScroll=========")
        isAutoScroll = false
        mHandler.removeMessages(SCROLL_WHAT)
    }

    private fun sendScrollMessage(delayTimeInMills: Long) {
        // Clearing first means at most one scroll message is pending, so repeated starts never
        // speed up the cycle.
        mHandler.removeMessages(SCROLL_WHAT)
        mHandler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills)
    }

    fun refreshView(beans: List<String>) {
        stopAutoScroll()
        // New urls replace the existing list, so each refresh shows just the given images.
        mDatas.clear()
        mDatas.addAll(beans)
        // The rebuild is posted to the handler rather than run here, so it happens in a later
        // message on the handler's thread.
        mHandler.sendEmptyMessage(SCROLL_REFRESH)
    }

    private fun refresh() {
        val currentDatas = mDatas
        // Page views and dots are rebuilt from scratch to match the new urls before the adapter is
        // told the data changed.
        indexViewlist.clear()
        guideViewList.clear()
        mDotLayout?.removeAllViews()
        //引导界面的条目
        currentDatas.indices.forEach {
            buildGuideItem(mContext.layoutInflater, it)
        }
        mDotLayout?.visibility = View.VISIBLE
        //刷新的时候：
        mPagerAdapter.notifyDataSetChanged()
        startAutoScroll()
    }

    private fun buildGuideItem(inflater: LayoutInflater, index: Int) {

        val inflate: View = inflater.inflate(R.layout.banner_guide_vp_item, null, false)
        val imageView = inflate.findViewById<View>(R.id.img_vp_item)
        imageView.resize(0.53066665f)
        guideViewList.add(inflate)
        mDotLayout?.let {
            val view = ImageView(mContext)
            val pointLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every dot except the last gets 4 dp of end spacing and 10 dp of bottom margin; this
            // compares against mDatas, so mDatas must be filled before dots are built.
            if (index < mDatas.size - 1) {
                pointLayoutParams.rightMargin = KUIUtils.dp2px(4f)
                pointLayoutParams.marginEnd = KUIUtils.dp2px(4f)
                pointLayoutParams.bottomMargin = KUIUtils.dp2px(10f)
            }
            view.layoutParams = pointLayoutParams
            view.setImageResource(R.drawable.shape_circle_notselected)
            mDotLayout?.addView(view)
            indexViewlist.add(view)
        }
    }

    private fun requestParentListViewToNotInterceptTouchEvents(disallowIntercept: Boolean?) {
        // Unchanged requests return at once; when no ListView or RecyclerView ancestor exists, the
        // cache is never set and the walk repeats on each call.
        if (mIsParentVerticiallyScrollableViewDisallowingInterceptTouchEvent != disallowIntercept) {
            var p = mViewPager as View
            // Climbs the parents and stops at the nearest ListView or RecyclerView, so only that
            // one ancestor receives the request.
            while (p.parent is View) {
                if (p.parent is ListView || p.parent is RecyclerView) {
                    L.v("ScrollView requestDisallowInterceptTouchEvent --" + disallowIntercept!!)

                    p.parent.requestDisallowInterceptTouchEvent(disallowIntercept!!)
                    mIsParentVerticiallyScrollableViewDisallowingInterceptTouchEvent = disallowIntercept
                    break
                }
                p = p.parent as View
            }
        }
    }

    companion object {
        /**
         * Message codes telling the handler whether to advance a page or rebuild the views.
         */
        val SCROLL_WHAT = 0x0
        var SCROLL_REFRESH = 0x1
            private set
        private var VIEWPAGER_FIRST_STARTPOS = 1000
        var DEFAULT_INTERVAL = 3000//default Interval
            private set
    }
}
