/*
 * String helpers for title-casing words, parsing colour strings, parsing numbers with a fallback,
 * counting regex matches and case-insensitive containment. The numeric parsers all share one rule.
 * A null receiver yields the given default. A parse failure prints the stack trace and also yields
 * the default. When no default was passed, the result is zero.
 */
package com.prirevik.fd.extensions

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.prirevik.common.util.L
import java.util.Locale
import java.util.regex.Pattern

/**
 * Lowercases the text, then upper-cases the first character of each whitespace-separated part and
 * rejoins the parts with single spaces, so "hELLO   wORLD" becomes "Hello World". Any exception
 * ends the loop and returns whatever was appended so far.
 */
fun String.transform2FirstUp(): String {
    val sBuilder = StringBuilder()
    try {
        // trailing empty parts of the split are dropped, leading ones are kept
        val chars = this.lowercase(Locale.getDefault()).split("\\s+".toRegex())
                .dropLastWhile { it.isEmpty() }
        for (i in chars.indices) {
            if (i >= 1) {
                sBuilder.append(" ")
            }
            sBuilder.append(chars[i].substring(0, 1).uppercase(Locale.getDefault()))
            if (chars[i].length > 1) {
                sBuilder.append(chars[i].substring(1))
            }
        }
    } catch (ignored: Exception) {
    }
    return sBuilder.toString()
}

/**
 * 解析字符串颜色数据如"#ff885a"
 */
@ColorInt
fun String?.parseColorStr(@ColorInt defaultColor : Int? = null): Int {
    // TextUtils.isEmpty treats both null and "" as empty, so either one returns the default
    // colour, or black if no default was given.
    return if (TextUtils.isEmpty(this)) {
        defaultColor ?: Color.BLACK
    } else {
        try {
            // 去空格
            Color.parseColor(this!!.trim())
        } catch (e: IllegalArgumentException) {
            L.d("Petalshop", e.toString())
            e.printStackTrace()
            defaultColor ?: Color.BLACK
        }
    }
}

/**
 * For example, "12" returns 12, while "1.5" or "abc" throws inside toInt and returns defaultValue
 * ?: 0. A null receiver skips parsing and falls to defaultValue ?: 0.
 */
fun String?.parse2Int(defaultValue : Int? = null): Int {
    val d : Int?
    try {
        d = this?.toInt() ?: defaultValue
    } catch (e: Exception) {
        e.printStackTrace()
        return defaultValue ?: 0
    }
    return d ?: 0
}

/**
 * Same flow as parse2Int, so "2.5" returns 2.5f and "x" returns defaultValue ?: 0f.
 */
fun String?.parse2Float(defaultValue : Float? = null ): Float {
    val d : Float?
    try {
        d = this?.toFloat() ?: defaultValue
    } catch (e: Exception) {
        e.printStackTrace()
        return defaultValue ?: 0f
    }
    return d ?: 0f
}

/** parse2Int and parse2Float for callers that pass the string first: parse2Int(text, 0). */
@JvmName("parse2IntOf")
fun parse2Int(text: String?, defaultValue: Int? = null): Int = text.parse2Int(defaultValue)

/**
 * Both forwarders need distinct JVM names because an extension compiles to a static method taking
 * the receiver as its first parameter, which would give the same JVM signature as these
 * two-argument functions.
 */
@JvmName("parse2FloatOf")
fun parse2Float(text: String?, defaultValue: Float? = null): Float = text.parse2Float(defaultValue)

/**
 * Same flow as parse2Int, returning defalutValue ?: 0.0 on null or unparseable input.
 */
fun String?.parse2Double(defalutValue : Double? = null ): Double {
    val d : Double?
    try {
        d = this?.toDouble() ?: defalutValue
    } catch (e: Exception) {
        e.printStackTrace()
        return defalutValue ?: 0.0
    }
    return d ?: 0.0
}

/**
 * Same flow as parse2Int, returning defaultValue ?: 0L on null or unparseable input.
 */
fun String?.parse2Long(defaultValue : Long? = null): Long {
    val d : Long?
    try {
        d = this?.toLong() ?: defaultValue
    } catch (e: Exception) {
        e.printStackTrace()
        return defaultValue ?: 0L
    }
    return d ?: 0L
}

/**
 * The argument is compiled as a regex, not matched literally, and non-overlapping matches are
 * counted, so "aaaa".findMatchStrCount("aa") is 2. An invalid pattern throws
 * PatternSyntaxException to the caller.
 */
fun String.findMatchStrCount(s: String): Int {
    val p = Pattern.compile(s)
    val m = p.matcher(this)
    var count = 0
    while (m.find())
        count++
    return count
}

fun String?.containsIgnore(str: String?): Boolean {
    // Returns false when either string is null; otherwise it does a case-insensitive substring
    // test.
    return this?.contains(str ?: return false, true) ?: return false
}
