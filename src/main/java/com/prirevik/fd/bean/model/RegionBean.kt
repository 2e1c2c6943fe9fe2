package com.prirevik.fd.bean.model

import com.prirevik.fd.db.Country

/**
 * A state, province or city of an address. Two regions are equal when their ids are, so a list
 * position is found with a probe that only carries the id.
 */
class RegionBean {
    var region_id: Int = 0
    var region_name: String = ""
    var region_code: String? = null

    /** The region as a row of the country/region picker, under the group title. */
    fun convertToCountry(title: String): Country {
        return Country(region_id, region_code, region_name, null, title)
    }

    /**
     * Only region_id is compared, so regions with the same id but different names or codes are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is RegionBean && other.region_id == region_id
    }

    /**
     * Returns the id, matching equals.
     */
    override fun hashCode(): Int {
        return region_id
    }
}
