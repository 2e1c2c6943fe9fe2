/*
 * Holds a nullable faqs list alongside a pageSize and a nullable string page.
 */
package com.prirevik.fd.bean

data class AllFAQBean(val faqs: List<QuestionData>?, val pageSize: Int, val page: String?)
