/*
 * Blocks input that is exactly one space or one newline by replacing it with an empty string; any
 * other input passes unchanged.
 */
package com.prirevik.fd.module.address.v2.edit

import android.text.InputFilter
import android.text.Spanned

object SpaceAndNewlineFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return if (" " == source || "\n" == source) "" else source
    }
}
