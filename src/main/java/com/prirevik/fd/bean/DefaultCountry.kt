/*
 * Pairs a required title with a CountryBean that is null unless supplied.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.CountryBean

data class DefaultCountry(
    val title: String,
    val countries: CountryBean? = null
)
