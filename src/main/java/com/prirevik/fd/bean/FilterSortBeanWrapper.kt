package com.prirevik.fd.bean

/**
 * A sort or category choice as shown in a picker row, with the row's own selected state (the
 * bean's selected flag is the server's default choice).
 */
class FilterSortBeanWrapper(val bean: FilterSortBean?, var selected: Boolean) {
    /**
     * Reads the row's own flag, never the bean's, so the server's default choice stays as sent.
     */
    val isSelected: Boolean
        get() = selected
}
