/*
 * Wraps a single nullable FilterBean, so an absent filter simply stays null.
 */
package com.prirevik.fd.bean

data class FilterPageBean(
        val filter: FilterBean?
)
