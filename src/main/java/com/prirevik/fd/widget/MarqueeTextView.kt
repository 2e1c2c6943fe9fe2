/*
 * Text view derived from FDFontTextView that always reports itself as focused, whatever its real
 * focus state.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet

class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FDFontTextView(context, attrs, defStyleAttr)
{
    /**
     * 这个是使TextView在获取焦点状态下, 自动刷新
     */
    override fun isFocused(): Boolean {
        return true
    }
}
