/*
 * Holds an address as eight mutable string parts, all nullable and defaulting to null.
 */
package com.prirevik.fd.bean

data class Address(
    var countryCode: String?=null,
    var province: String?=null,
    var city: String?=null,
    var postalCode: String?=null,
    var sublocality: String?=null,
    var route: String?=null,
    var street_number: String?=null,
    var addressLine: String?=null,
)
