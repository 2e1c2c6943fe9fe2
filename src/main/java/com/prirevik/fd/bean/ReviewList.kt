/*
 * Pairs a page of reviews with its paging data; the review list may be null.
 */
package com.prirevik.fd.bean

data class ReviewList(
    val data : List<ReviewBean>?,
    val paging : Paging
)
