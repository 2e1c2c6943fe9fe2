/*
 * Holds an address lookup's country, province, city, address and zip.
 */
package com.prirevik.fd.bean

class GoogleMapApiResponse(val country_code: String, val province_text: String, val city_text: String, val address_text: String, val address_zip: String)
