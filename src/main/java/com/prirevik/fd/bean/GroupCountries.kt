/*
 * Pairs a title with a country list that defaults to null.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.CountryBean

data class GroupCountries(
    val title: String,
    val countries: List<CountryBean>? = null
)
