/*
 * Groups today's, accumulated and past-month income data; every field may be null, and paging
 * defaults to null but can be reassigned later.
 */
package com.prirevik.fd.bean.distb

import com.prirevik.fd.bean.Paging

data class DisIncome(val todayReview: TodayIncome?,
                     val accIncomeReview: AccIncome?,
                     val pastMonthsReviews: List<PathMonth>?,
                     var paging: Paging? = null)
