/*
 * Pairs a mutable, non-null page title with its URL string.
 */
package com.prirevik.fd.bean

data class Page(
        var title:String,
        var url:String
)
