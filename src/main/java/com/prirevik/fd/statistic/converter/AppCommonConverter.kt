/*
 * Writes one string argument into an AppCommon kept in the parameter map under the AppCommon
 * annotation's class name, so converters that share that map fill the same object.
 */
package com.prirevik.fd.statistic.converter

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.statistic.type.AppCommonType

class AppCommonConverter(
    private val parameterMap: MutableMap<String, Any>,
    private val type: AppCommonType
) : Converter<AppCommon, String> {
    override fun convert(value: String): AppCommon? {
        // A missing entry, or an entry of another type, yields null here and is replaced by a
        // blank AppCommon.
        var appCommon = parameterMap[com.prirevik.fd.statistic.annomation.AppCommon::class.java.name] as? AppCommon
        if (appCommon == null) {
            appCommon = AppCommon("", "", "")
            parameterMap[com.prirevik.fd.statistic.annomation.AppCommon::class.java.name] = appCommon
        }
        when (type) {
            AppCommonType.PAGE_CODE -> appCommon.page_code = value
            AppCommonType.REFERRER -> appCommon.referrer = value
            AppCommonType.URI -> appCommon.uri = value
            else -> Unit
        }
        return appCommon
    }
}
