package com.prirevik.fd.bean

/**
 * Price range of a filtered list as numeric strings, in dollars, in the site currency and in the
 * currency the user selected.
 */
data class FilterPriceBean(
        val pmin_dollar: String?,
        val pmax_dollar: String?,
        val pmin_current_currency: String?,
        val pmax_current_currency: String?,
        val pmin_select_currency: String?,
        val pmax_select_currency: String?
)
