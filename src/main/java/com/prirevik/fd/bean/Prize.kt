/*
 * Holds one prize entry with a mutable selected flag, and derives a styled points label from
 * pointsNum.
 */
package com.prirevik.fd.bean

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan

data class Prize(
         val picture: String?,
         val pointsNum: String?,
         val key: Int,
         val type: String?,
         val docTranslate: String?,
         val couponValue: String?,
         var selected: Boolean = false
) {
    /**
     * The getter has no backing field, so each read builds a new SpannableString.
     */
    val convertPointsNum: Spannable
        get() {
            // A null or empty pointsNum gives an empty label instead of the text "xnull".
            if (!TextUtils.isEmpty(pointsNum)) {
                val sp = SpannableString("x$pointsNum")
                // The span covers only index 0, the leading "x", so only that character is set to
                // 10dp; for "x50", "50" keeps the view's text size.
                sp.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                return sp
            } else {
                return SpannableString("")
            }
        }
}
