/*
 * Holds client-side and server-side copies of nine checkout values as nullable strings and reports
 * whether any pair disagrees. Callers fill the fields first, then call
 * isClientDataDifferentServer, which checks each pair through isDifferent. The class is
 * Serializable, so it can be passed wherever Java serialization is used.
 */
package com.prirevik.fd.bean

import java.io.Serializable

class PerformanceCheckoutData : Serializable {
    var client_order_sn: String? = null
    var server_order_sn: String? = null
    var client_subtotal: String? = null
    var server_subtotal: String? = null
    var client_bonus: String? = null
    var server_bonus: String? = null
    var client_points: String? = null
    var server_points: String? = null
    var client_balance: String? = null
    var server_balance: String? = null
    var client_shipping: String? = null
    var server_shipping: String? = null
    var client_shipping_insurance: String? = null
    var server_shipping_insurance: String? = null
    var client_payment_discount: String? = null
    var server_payment_discount: String? = null
    var client_total: String? = null
    var server_total: String? = null

    /**
     * Stops at the first differing pair, checked from order number through to total, and returns
     * false only when every pair matches or has a blank side.
     */
    fun isClientDataDifferentServer(): Boolean {
        return isDifferent(client_order_sn, server_order_sn)
                || isDifferent(client_subtotal, server_subtotal)
                || isDifferent(client_bonus, server_bonus)
                || isDifferent(client_points, server_points)
                || isDifferent(client_balance, server_balance)
                || isDifferent(client_shipping, server_shipping)
                || isDifferent(client_shipping_insurance, server_shipping_insurance)
                || isDifferent(client_payment_discount, server_payment_discount)
                || isDifferent(client_total, server_total)
    }

    /**
     * Whether client data is different from server data. If either value is empty,
     * the values are considered the same.
     */
    private fun isDifferent(client: String?, server: String?): Boolean {
        if (client.isNullOrEmpty() || server.isNullOrEmpty()) {
            return false
        }
        // Trimming makes " 10.00" equal "10.00", but "10.0" and "10.00" still differ because the
        // comparison is on the text, not on the numbers.
        return client.trim() != server.trim()
    }
}
