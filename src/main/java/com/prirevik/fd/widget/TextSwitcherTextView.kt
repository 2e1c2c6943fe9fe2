/*
 * Cycles a list of strings in a TextSwitcher, animating to the next one every three seconds while
 * the view is attached. A Timer thread posts message 1 to mHandler, which runs updateTextSwitcher
 * on the handler's thread. Attaching starts the timer; detaching cancels it and clears pending
 * messages. currentIndex is shared by setTextList and the periodic updates and marks the next
 * string to show.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.ViewSwitcher
import com.prirevik.fd.R
import java.util.Timer
import java.util.TimerTask

class TextSwitcherTextView : TextSwitcher, ViewSwitcher.ViewFactory {
    private var mTimer: Timer? = null
    private var timerTask: TimerTask? = null
    private var mTextSize = 10F
    private var mTextColor = 0xFF000000.toInt() //默认黑色
    private var mTextStyle = 0
    private var mTypefacePath :  String? = null
    private var currentIndex: Int = 0
    /**
     * Handler() without a Looper binds to the thread creating the view, so updates run there
     * rather than on the Timer thread. The handler only advances when there are two or more
     * strings, so a single string stays after its first display.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            when (msg?.what) {
                1 -> {
                    if (mTextList.size > 1) {
                        updateTextSwitcher()
                    }
                }
            }
        }
    }
    private val mTextList: ArrayList<String> by lazy { arrayListOf() }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    constructor(context: Context) : this(context, null) {}

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   属性
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TextSwitcherTextView)
        // The attribute is read as a pixel dimension; the fallback of 10 stays 10px because
        // COMPLEX_UNIT_PX returns the value unchanged.
        mTextSize = a.getDimension(R.styleable.TextSwitcherTextView_inner_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 10f, resources.displayMetrics))
        mTextColor = a.getColor(R.styleable.TextSwitcherTextView_inner_text_color, 0xFF000000.toInt()) //默认黑色
        mTextStyle=a.getInt(R.styleable.TextSwitcherTextView_inner_text_style, Typeface.NORMAL)
        mTypefacePath = a.getString(R.styleable.TextSwitcherTextView_inner_text_font_path)
        a.recycle()
        // setFactory calls makeView for both child views right away, so the size, color, style and
        // font must already be read above.
        setFactory(this)
        setInAnimation(context, R.anim.switch_in_animation)
        setOutAnimation(context, R.anim.out_animation)
        // The first string appears without the in-animation.
        setAnimateFirstView(false)
    }

    fun setTextList(list: ArrayList<String>) {
        // The first list starts at index 0. A later list keeps the current index, so rotation goes
        // on from the same position in the new list.
        if (mTextList.isEmpty()) {
            mTextList.addAll(list)
            currentIndex=0
        } else {
            mTextList.clear()
            mTextList.addAll(list)
        }
        // Shows a string right away instead of waiting for the next timer tick.
        updateTextSwitcher()
    }

    /**
     * 更新TextView的文字
     */
    private fun updateTextSwitcher() {
        val textList = mTextList
        val size = textList.size
        // Example with 3 strings and index 2: the third string is shown, the index becomes 3 and
        // wraps to 0. If a shorter list left the index past its end, the index resets to 0 and
        // nothing is shown until the next tick.
        if ((currentIndex in 0..(size - 1))) {
            val nextView = nextView
            // makeView creates only FDFontTextView children, so this branch is taken; the font is
            // reapplied before each new text.
            if (nextView is FDFontTextView) {
                if (mTypefacePath != null) {
                    nextView.setTextFont(mTypefacePath!!)
                }
                nextView.text = textList[currentIndex++]
            }
            showNext()
            if (currentIndex >= textList.size) {
                currentIndex = 0
            }
        } else if (textList.isNotEmpty()) {
            currentIndex = 0
        }
    }

    /**
     * 开始
     */
    @Synchronized
    private fun startCountDownTimer() {
        // Releasing first ensures that repeated attaches never leave two timers running.
        releaseCountDownTimer()
        //实例化定时器
        timerTask = object : TimerTask() {
            override fun run() {
                val message = Message()
                message.what = 1
                mHandler.sendMessage(message)
            }
        }
        mTimer = Timer()
        // A delay of 0 fires the first tick at once, then one every 3000ms.
        mTimer?.schedule(timerTask, 0, 3 * 1000)
    }

    /**
     * 释放
     */
    @Synchronized
    private fun releaseCountDownTimer() {
        // Dropping queued messages prevents a switch after detach.
        mHandler.removeCallbacksAndMessages(null)
        if (timerTask != null) {
            timerTask?.cancel()
            timerTask = null
        }
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountDownTimer() //打开定时器
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseCountDownTimer() //关闭定时器
    }

    override fun makeView(): View {
        val textView = FDFontTextView(context)
        //设置布局参数
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        //设置最大行数
        textView.maxLines = 2
        // At most two lines, vertically centered in the full-size child.
        textView.gravity = Gravity.CENTER_VERTICAL
        //设置文字大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        //设置文字颜色
        textView.setTextColor(mTextColor)
        if (mTypefacePath != null) {
            //设置字体样式
            textView.setTextFont(mTypefacePath!!)
        }
        //设置字体效果
        textView.setTypeface(textView.typeface,mTextStyle);
        textView.layoutParams = params
        return textView
    }
}
