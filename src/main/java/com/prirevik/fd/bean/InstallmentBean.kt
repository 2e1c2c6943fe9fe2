/*
 * Holds one installment option: its count, its rate and amounts as strings. It is Serializable, so
 * it can go through Java serialization.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class InstallmentBean(val installments: Int?,
                           val installment_rate: Double?,
                           val min_allowed_amount: String?,
                           val amount: String?,
                           val total_amount: String?
): Serializable
