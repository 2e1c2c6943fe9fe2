/*
 * Cleans text for display: tabs, carriage returns and newlines are removed, null gives an empty
 * string, and the first letter is raised by transform2FirstUp unless the web language value is ar
 * or iw.
 */
package com.prirevik.fd.utils

import com.prirevik.fd.extensions.transform2FirstUp
import com.prirevik.fd.manager.LanguageManager

import java.util.regex.Pattern

object KStringUtils {

    fun upFirstTextStr(value: String?): String {
        var newValue = replaceSpecialStr(value)
        if (newValue != null) {
            val lang = LanguageManager.get().selectedLanguageValueForWeb
            if (lang != "ar" && lang != "iw") {
                newValue = newValue.transform2FirstUp()
            }
            return newValue.replace("\n", "")
        }
        return ""
    }

    private fun replaceSpecialStr(str: String?): String {
        return if (str == null) {
            ""
        } else {
            // For example, a, tab, b, carriage return, newline becomes ab.
            val p = Pattern.compile("\t|\r|\n")
            val m = p.matcher(str)
            m.replaceAll("")
        }
    }
}
