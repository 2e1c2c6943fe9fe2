/*
 * Wraps an optional list of assignments as a single value.
 */
package com.prirevik.fd.bean

data class PaymentTestInfo(val assignments: List<Assignment>?)
