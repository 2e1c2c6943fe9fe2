/*
 * Wraps an optional list of Faq entries, which may be null.
 */
package com.prirevik.fd.bean

data class FAQBean(
    val faqs:List<Faq>?
)
