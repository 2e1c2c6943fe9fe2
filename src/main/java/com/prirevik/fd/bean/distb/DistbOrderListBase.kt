/*
 * Pairs a non-null, reassignable order list with optional paging that defaults to null.
 */
package com.prirevik.fd.bean.distb

import com.prirevik.fd.bean.Paging

data class DistbOrderListBase(var orderList: List<CustomDistbOrderBean>,
                              var paging: Paging? = null)
