/*
 * Adds an href's m_jump value to an id, e.g. m_jump=abc with mId 123 gives 123?m_jump=abc, an
 * empty mId gives m_jump=abc, and no m_jump returns mId.
 */
package com.prirevik.fd.kotlin.module.home

import android.text.TextUtils
import com.prirevik.fd.utils.UrlUtil

object HomeCommonHelper {
    fun getRealIdWithHref(href: String, mId: String): String {
        val map = UrlUtil.href2Params(href)
        var resultStr: String = mId
        if (map["m_jump"] != null) {
            resultStr = "m_jump" + "=" + map["m_jump"] as String
            if (!TextUtils.isEmpty(mId)) {
                resultStr = mId + "?" + resultStr
            }
        }
        return resultStr
    }
}
