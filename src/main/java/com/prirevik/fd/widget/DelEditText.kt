/*
 * Wraps the platform input connection so that backspace reaches this field even when the soft
 * keyboard reports it as a text deletion. onCreateInputConnection wraps what super returns, or the
 * private BaseInputConnection when that is null, in MyInputConnection. That wrapper turns
 * one-character backward deletes into DEL key presses and sends every DEL key event to the private
 * connection. On detach, the private connection is closed and the keyboard hidden.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.prirevik.fd.utils.KeyboardUtils

/**
 * 解决edit删除键无效的问题
 */
class DelEditText : AppCompatEditText {
    @JvmOverloads
    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Acts as the fallback target and receives all DEL key events; false marks it as not a full
     * editor.
     */
    private val inputConnection = BaseInputConnection(this@DelEditText, false)

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        var inputConnection = super.onCreateInputConnection(outAttrs)
        if (inputConnection == null) inputConnection = this@DelEditText.inputConnection
        return MyInputConnection(inputConnection, true)
    }

    override fun onDetachedFromWindow() {
        // closeConnection exists only from API 24 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            inputConnection.closeConnection()
        }
        KeyboardUtils.hideSoftInput(this@DelEditText)
        super.onDetachedFromWindow()
    }

    inner class MyInputConnection(target: InputConnection, mutable: Boolean) :
        InputConnectionWrapper(target, mutable) {

        override fun sendKeyEvent(event: KeyEvent?): Boolean {
            if (event?.keyCode == KeyEvent.KEYCODE_DEL) {
                // DEL goes to the private connection rather than the wrapped target, and is
                // reported as handled whatever that call returns.
                inputConnection.sendKeyEvent(event)
                return true
            }
            return super.sendKeyEvent(event)
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            return when {
                // Deleting exactly one character before the cursor becomes a DEL down and up pair,
                // which sendKeyEvent above reroutes; any other lengths go to the wrapped
                // connection.
                beforeLength == 1 && afterLength == 0 -> sendKeyEvent(
                    KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                ) && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                else -> super.deleteSurroundingText(beforeLength, afterLength)
            }
        }
    }
}
