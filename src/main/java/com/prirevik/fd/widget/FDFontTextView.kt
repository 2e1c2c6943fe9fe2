/*
 * Sets a typeface and tuned line spacing on a text view as it is created. When XML attributes are
 * given, init reads a font path and a default-font flag, asks FontManager for a typeface, and
 * replaces the current one only when a typeface comes back. The line-spacing step runs even
 * without attributes. Later, setTextFont applies a font only while the flag is false, and
 * setUseDefaultFont only stores the flag.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.prirevik.fd.R
import com.prirevik.fd.manager.FontManager

open class FDFontTextView: AppCompatTextView {
    private val defaultFontPath = "font/arial.ttf"
    private var useDefaultFont: Boolean? = true
    private var useFontPath: String? = "font/arial.ttf"


    companion object {
        val defaultFontList: ArrayList<String> = arrayListOf()
        init {
            defaultFontList.add("font/arialbd.ttf")
            defaultFontList.add("font/arial.ttf")
            defaultFontList.add("font/gothicb.ttf")
            defaultFontList.add("font/gothic.ttf")
        }
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.FDFontTextView)
            // The fallback keeps useFontPath non-null, which the !! calls below rely on.
            useFontPath = array.getString(R.styleable.FDFontTextView_fontPath) ?: defaultFontPath
            useDefaultFont = array.getBoolean(R.styleable.FDFontTextView_useDefaultFont, true)
            array.recycle()

            val finalUseDefaultFont = useDefaultFont ?: true

            // With the flag on, a path outside defaultFontList falls back to defaultFontPath; with
            // it off, any non-empty path is tried.
            if (finalUseDefaultFont) {
                if (isSupportFont(useFontPath!!)) {
                    FontManager.get().getTypeface(useFontPath!!)?.let { this.typeface = it }
                } else {
                    FontManager.get().getTypeface(defaultFontPath)?.let { this.typeface = it }
                }
            } else {
                if (!TextUtils.isEmpty(useFontPath)) {
                    FontManager.get().getTypeface(useFontPath!!)?.let { this.typeface = it }
                } else {
                    FontManager.get().getTypeface(defaultFontPath)?.let { this.typeface = it }
                }
            }
        }


        // Example: lineHeight 50 px and textSize 40 px give height 10 and onePointHeight 5. Since
        // 40 is in [24, 42), the extra spacing is 6 - 5 = 1 px. A zero or negative gap is
        // subtracted whole.
        val height = lineHeight.toFloat() - textSize
        var onePointHeight = height
        if (height > 0) {
            onePointHeight = height / 2
        }

        if (getTextSize() >= 42) {
            setLineSpacing(9.0f - onePointHeight, 1.0f)
        } else if (getTextSize() < 42 && getTextSize() >= 24) {
            setLineSpacing(6.0f - onePointHeight, 1.0f)
        } else {
            setLineSpacing(3.0f - onePointHeight, 1.0f)
        }
    }

    private fun isSupportFont(fontPath: String): Boolean {
        return defaultFontList.contains(fontPath)
    }

    fun setTextFont(fontPath: String) {
        // Only an explicit false applies the font; true or null leave the typeface unchanged.
        if (useDefaultFont == false) {
            FontManager.get().getTypeface(fontPath)?.let { this.typeface = it }
        }
    }

    fun setUseDefaultFont(useDefaultFont: Boolean? = true) {
        this.useDefaultFont = useDefaultFont
    }
}
