package com.prirevik.fd.bean

/**
 * One sort or category choice of a list: its label, the value sent back as the filter/sort
 * param, and whether it is the current choice.
 */
data class FilterSortBean(
        var name: String? = null,
        var param: String? = null,
        var selected: Boolean? = false
)
