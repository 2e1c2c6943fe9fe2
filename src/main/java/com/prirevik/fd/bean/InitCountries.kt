/*
 * Country setup data: a prior group, optional groups and a default.
 */
package com.prirevik.fd.bean

data class InitCountries(
    val priorCountries:GroupCountries,
    val allCountries: List<GroupCountries>?,
    val defaultCountry:DefaultCountry
)
