/*
 * A search input that can show a search icon at the start and a clear icon at the end; the clear
 * icon appears only while the field has text and focus. Text and focus changes recompute both
 * icons. Releasing a tap over the end icon calls the delete callback and then empties the field,
 * which in turn hides that icon. The keyboard search action calls the search callback only for
 * non-empty text.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

class FDSearchEditTextWithDelFunc : AppCompatEditText {
    private var showSearchIcon: Boolean = false
    private var mContext: Context? = null
    private val mDelDrawable = CommonUtil.getDrawable(R.drawable.icon_del_fun_edit_clear)
    private val mSearchIconDrawable = CommonUtil.getDrawable(R.drawable.icon_search)


    private var mSearchActionCallback: (() -> Unit)? = null
    private var mSearchDelCallback: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        this.mContext = context
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setDrawable()
            }
        })

        // setCompoundDrawablesRelative uses the drawables' existing bounds, so the sizes must be
        // set before setDrawable runs.
        mSearchIconDrawable.setBounds(0, 0, CommonUtil.getDimension(R.dimen.px_39).toInt(),
                CommonUtil.getDimension(R.dimen.px_39).toInt())
        mDelDrawable.setBounds(0, 0, CommonUtil.getDimension(R.dimen.px_89).toInt(),
                CommonUtil.getDimension(R.dimen.px_89).toInt())
        compoundDrawablePadding = CommonUtil.getDimension(R.dimen.px_17).toInt()

        setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the action; empty text or any other action returns false
                // and keeps the default handling.
                if ( length() > 0) {
                    mSearchActionCallback ?. let {
                        it ?. invoke()
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        setDrawable()
    }

    private fun setDrawable() {
        // Slot order is start, top, end, bottom.
        setCompoundDrawablesRelative(if (showSearchIcon) mSearchIconDrawable else null, null,
                if (length() > 0 && hasFocus()) mDelDrawable else null, null)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {     // 抬起的时候
            val drawable = compoundDrawablesRelative[2]     // 获得右边的图
            // Only the x coordinate is tested. Example in left-to-right layout: width 600,
            // paddingRight 20 and an 80-wide icon make x from 500 to 580 a hit. Right-to-left
            // mirrors this, measuring from paddingLeft.
            if (drawable != null
                    && ((!CommonUtil.isRtl(context)
                            && event.x <= width - paddingRight
                            && event.x >= width - paddingRight - drawable.bounds.width())
                    || (CommonUtil.isRtl(context) && event.x <= (paddingLeft + drawable.bounds.width())
                    && event.x >= paddingLeft))) {
                // The callback runs before the text is cleared, so it still sees the old text.
                mSearchDelCallback ?. let {
                    it.invoke()
                }
                setText("")     // 执行点击事件，直接把文字清空
            }
        }
        // The event always reaches the base class, so normal touch handling still runs after a
        // clear.
        return super.onTouchEvent(event)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        setDrawable()

    }

    /**
     * Toggles focusability and the cursor together; the clear icon also depends on focus.
     */
    fun setOwnEditable(editable: Boolean) {
        if (editable) {
            isFocusable = true
            isFocusableInTouchMode = true
            isCursorVisible = true
        } else {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
        }
    }

    fun setShowSearchIcon(showSearchIcon: Boolean) {
        this.showSearchIcon = showSearchIcon
        setDrawable()
    }

    fun setOnSearchActionClickListener(searchActionCallback: (() -> Unit)) {
        this.mSearchActionCallback = searchActionCallback
    }

    fun setOnSearchDelClickCallback(delCallback: (() -> Unit)) {
        this.mSearchDelCallback = delCallback
    }
}
