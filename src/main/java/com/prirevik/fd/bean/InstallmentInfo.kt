/*
 * Wraps a nullable list of installment options, one InstallmentBean each.
 */
package com.prirevik.fd.bean

data class InstallmentInfo(val installment: List<InstallmentBean>?
)
