package com.prirevik.fd.bean.model

/**
 * One country of the init/countries list: region id, code (e.g. "us"), display name and flag image.
 */
data class CountryBean(
    val region_id: Int,
    val region_code: String? = null,
    val region_name: String? = null,
    val img_url: String? = null
)
